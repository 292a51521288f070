/*
 * Follows a private-college application across two users. The dean creates the college through the
 * repository. A second user enters its invite code in CollegeNewFragment and submits the
 * application sheet, and the test then looks for the application in the backend's state. The dean
 * answers through CollegeRepository rather than the UI. Each CollegeUsers.newUser or use call
 * makes that user current, so call order decides who acts. Server state is read only under its
 * lock.
 */
package com.garrenia.yaya.college

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.college
import backend.groups
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.ui.fragment.main.CollegeNewFragment
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** A private college found by its invite code takes an application; the dean's agreement admits the applicant. */
@RunWith(AppTestRunner::class)
class ApplyPrivateCollegeTest {

    @Test
    fun applicationAgreedByTheDeanAdmits() {
        val server = AppServer.get()
        val dean = CollegeUsers.newUser()
        val id = createCollege("月光书院")
        // The code is read from the server because createCollege returns only the id.
        val code = synchronized(server) { server.groups[id]!!.code }
        // Creating the student after the college makes the student the signed-in user for the UI
        // steps that follow.
        val student = CollegeUsers.newUser()

        val main = host(CollegeNewFragment())
        main.findViewById<View>(R.id.applyButton).performClick()
        val codeInput = await("the invite code dialog") { main.window.decorView.findViewById<EditText>(R.id.editCode) }
        codeInput.setText(code)
        main.window.decorView.findViewById<View>(R.id.textApply).performClick()
        val sheet = await("the application sheet") { main.supportFragmentManager.findFragmentByTag("joinCollegeDialog") as DialogFragment? }
        sheet.requireDialog().findViewById<EditText>(R.id.editText).setText("我也喜欢月亮")
        sheet.requireDialog().findViewById<View>(R.id.buttonApply).performClick()

        // The application is polled for on the server, matched by both college and applicant,
        // since the sheet reports nothing back to the test.
        val apply = await("the application") {
            synchronized(server) { server.college.applies.firstOrNull { it.group_id == id && it.user_id == CollegeUsers.idOf(student) } }
        }
        assertEquals("我也喜欢月亮", apply.apply_desc)
        // Applying alone must not admit: the student is still outside the member list.
        assertFalse(synchronized(server) { CollegeUsers.idOf(student) in server.groups[id]!!.members })

        // the dean answers from the application notices
        CollegeUsers.use(dean)
        runBlocking {
            val repository = CollegeRepository()
            // The dean's notices are fetched newest first. The notice for this college must still
            // show apply_status 1, and answering it with 2 must return code 0.
            val notice = repository.getApplyList("id desc", 0, 10).data!!.items!!.first { it.group_id == id }
            assertEquals(1, notice.apply_status)
            assertEquals(0, repository.postApplyAgree(notice.apply_id, 2, notice.apply_desc).code)
        }
        // Membership is polled on the server until the student appears, failing after waitFor's
        // default 15 s.
        waitFor("the membership") { synchronized(server) { CollegeUsers.idOf(student) in server.groups[id]!!.members } }
    }
}
