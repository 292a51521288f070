/*
 * Drives the dean's edit flow end to end. A college is created on the in-process server, and its
 * detail screen is built with the college's id. The information screen is then built from the
 * intent the detail screen started, and the edit form from the intent the information screen
 * started, so the clicks must come in this order. The server's group record is the shared state
 * the test reads, and every read of it here is under the server's lock.
 */
package com.garrenia.yaya.college

import android.content.Intent
import backend.groups
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.activity.college.EditCollegeActivity
import com.garrenia.yaya.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dean opens the college's information from its page and edits the college from there. */
@RunWith(AppTestRunner::class)
class EditCollegeTest {

    @Test
    fun infoThenEditReachesTheServer() {
        val server = AppServer.get()
        CollegeUsers.newUser()
        val id = createCollege("松林学院")
        // The invite code is read from the server now, so the information screen can later be
        // matched against this exact value.
        val code = synchronized(server) { server.groups[id]!!.code }

        val detail = Robolectric.buildActivity(
            CollegeDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity::class.java).putExtra("college_id", id)
        ).setup().get()
        await("the college") { detail.collegeDetail }
        // The info group's first referenced view is clicked; the test expects that view to start
        // the information screen.
        detail.findViewById<android.view.View>(detail.bind.collegeInfoGroup.referencedIds[0]).performClick()
        val info = Robolectric.buildActivity(CollegeInfoActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor("the college's information") { info.code == code }

        info.bind.editImg.performClick()
        val edit = Robolectric.buildActivity(EditCollegeActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        // The form is filled in only once it shows the current name; typing earlier could be
        // overwritten when the loaded data arrives.
        waitFor("the form") { edit.bind.editCollegeName.text.toString() == "松林学院" }
        edit.bind.editCollegeName.setText("松涛学院")
        edit.bind.editCollegeDesc.setText("听松涛")
        edit.bind.btnEditCollege.performClick()

        // The title is polled because the save reaches the server asynchronously; the description
        // is asserted only after the new title has landed.
        waitFor("the new name on the server") { synchronized(server) { server.groups[id]!!.title } == "松涛学院" }
        assertEquals("听松涛", synchronized(server) { server.groups[id]!!.desc })
        waitFor("the edit screen closing") { edit.isFinishing }
    }
}
