/*
 * Tests quitting a college from CollegeDetailActivity against the in-process server. In each test
 * one user creates the college, then a second user signs in and joins it through CollegeRepository
 * directly. The test taps the page's sign_out button, confirms in the "quitCollegeDialog" sheet,
 * and polls the server until the membership is gone. The second test recreates the activity while
 * the sheet is open, then checks that the sheet is gone and the membership is untouched before
 * quitting on the new instance. Every server read holds the server's lock.
 */
package com.garrenia.yaya.college

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.college
import backend.groups
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A member quits from the college's page: the membership is gone on the server and the page closes. */
@RunWith(AppTestRunner::class)
class QuitCollegeTest {

    @Test
    fun quittingRemovesTheMembership() {
        // The in-process server holds the college and its membership records.
        val server = AppServer.get()
        // The creator signs in first, so the user who quits is someone other than the owner.
        CollegeUsers.newUser()
        // Created while the first user is signed in.
        val id = createCollege("星河学院", type = 1)
        // From here on the second user is the one signed in, and the one who joins and quits.
        val member = CollegeUsers.newUser()
        // Joins without the join sheet, leaving the two optional arguments null; a code of 0 means
        // the server accepted the join.
        runBlocking { assertEquals(0, CollegeRepository().joinCollege(id, null, null).code) }

        // The page gets only the college's id and loads everything else itself.
        val detail = Robolectric.buildActivity(
            CollegeDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity::class.java).putExtra("college_id", id)
        ).setup().get()
        // The button reads sign_out once the page knows the user is a member; in that state the
        // same button starts quitting.
        await("the joined state") { detail.bind.btnJoin.takeIf { it.text == detail.getString(R.string.sign_out) } }.performClick()
        // The quit sheet is a DialogFragment found by its tag.
        val sheet = await("the quit sheet") { detail.supportFragmentManager.findFragmentByTag("quitCollegeDialog") as DialogFragment? }
        // btnQuit belongs to the sheet's dialog, so the lookup starts there.
        sheet.requireDialog().findViewById<View>(R.id.btnQuit).performClick()

        val userId = CollegeUsers.idOf(member)
        // The group's member list loses the user.
        waitFor("the membership gone") { synchronized(server) { userId !in server.groups[id]!!.members } }
        // No membership record for this college and user is left in the server's college store
        // either.
        assertTrue(synchronized(server) { server.college.memberships.none { it.group_id == id && it.user_id == userId } })
        // The page closes itself after a successful quit.
        waitFor("the page closing") { detail.isFinishing }
    }

    @Test
    fun theQuitSheetOpenWhileTheScreenTurnsClosesAndQuittingStillWorks() {
        // The in-process server, read under its lock.
        val server = AppServer.get()
        // The first sign-in creates and owns the college.
        CollegeUsers.newUser()
        // Created while that first user is signed in.
        val id = createCollege("云海学院", type = 1)
        // The second sign-in is the member who will quit.
        val member = CollegeUsers.newUser()
        // Joins directly through the repository; a code of 0 means the join succeeded.
        runBlocking { assertEquals(0, CollegeRepository().joinCollege(id, null, null).code) }

        // The controller is kept rather than only the activity, because recreate is called on it.
        val page = Robolectric.buildActivity(
            CollegeDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity::class.java).putExtra("college_id", id)
        ).setup()
        val detail = page.get()
        // Opens the quit sheet on the first instance before the screen turns.
        await("the joined state") { detail.bind.btnJoin.takeIf { it.text == detail.getString(R.string.sign_out) } }.performClick()
        // Only checks that the sheet is showing; it is never confirmed.
        await("the quit sheet") { detail.supportFragmentManager.findFragmentByTag("quitCollegeDialog") as DialogFragment? }

        // the screen turns: the system builds the page and its fragments again
        val turned = page.recreate().get()
        // The new instance has loaded the college again once its title shows.
        waitFor("the page again") { turned.bind.txtCollegeTitle.text == "云海学院" }
        // The sheet that was open is not brought back with the new instance.
        waitFor("no sheet left") { turned.supportFragmentManager.findFragmentByTag("quitCollegeDialog") == null }
        val userId = CollegeUsers.idOf(member)
        // Turning the screen with the sheet open did not quit the college.
        assertTrue(synchronized(server) { userId in server.groups[id]!!.members })

        // Quitting is started again on the new instance, now through a freshly opened sheet.
        await("the joined state") { turned.bind.btnJoin.takeIf { it.text == turned.getString(R.string.sign_out) } }.performClick()
        // This sheet belongs to the new instance's fragment manager.
        val sheet = await("the quit sheet") { turned.supportFragmentManager.findFragmentByTag("quitCollegeDialog") as DialogFragment? }
        // Confirming on this sheet still reaches the server.
        sheet.requireDialog().findViewById<View>(R.id.btnQuit).performClick()
        // The membership disappears, showing the recreated page still quits.
        waitFor("the membership gone") { synchronized(server) { userId !in server.groups[id]!!.members } }
    }
}
