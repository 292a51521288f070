/*
 * Exercises a college's moderation under Robolectric: the dean names an admin, mutes a member and
 * hides a post from the list. Users are switched with CollegeUsers.use. Actions go through the
 * app's own CollegeRepository and PersonInfoViewModel, and their results are checked in the
 * server's college data, always under the server's lock. The UI checks then open the college page
 * as each user in turn.
 */
package com.garrenia.yaya.college

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.PostContent
import backend.addPost
import backend.college
import com.drabevo.graphql.queries.MuteOptionsInfoQuery
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.idleFor
import com.garrenia.yaya.model.user.PersonInfoViewModel
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dean makes one member an admin and mutes another: the admin gets the college's settings, the muted one can't publish. */
@RunWith(AppTestRunner::class)
class ModerationTest {

    private fun openCollege(id: Long) = Robolectric.buildActivity(
        CollegeDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity::class.java).putExtra("college_id", id)
    ).setup().get()

    @Test
    fun deanSetsAdminAndMutes() {
        val server = AppServer.get()
        val dean = CollegeUsers.newUser()
        val id = createCollege("清风学院", type = 1)
        val admin = CollegeUsers.newUser()
        // Each join runs as the user just created, so first the admin and then the talker become
        // members.
        runBlocking { assertEquals(0, CollegeRepository().joinCollege(id, null, null).code) }
        val talker = CollegeUsers.newUser()
        runBlocking { assertEquals(0, CollegeRepository().joinCollege(id, null, null).code) }

        CollegeUsers.use(dean)
        val person = PersonInfoViewModel()
        person.getGraphqlAddAdmin(id, CollegeUsers.idOf(admin))
        // The admin call returns no result to the test, so the test polls the server until the
        // admin's id appears under the college.
        waitFor("the admin") { synchronized(server) { server.college.admins[id]?.contains(CollegeUsers.idOf(admin)) == true } }
        var options: MuteOptionsInfoQuery.MuteOptionsInfo? = null
        // observeForever needs no lifecycle owner, which a bare view model in a test lacks; the
        // options arrive after getNoSpeakList asks for them.
        person.getNoSpeakListResult().observeForever { options = it }
        person.getNoSpeakList()
        val oneDay = await("the mute options") { options?.items?.firstOrNull { it?.title == "1天" } }
        // The chosen option's time is passed as the length of the mute, for the talker in this
        // college.
        person.BannedPost(oneDay.time!!.toLong(), CollegeUsers.idOf(talker), id)
        // The server keys mutes by college id and user id joined with a colon.
        waitFor("the mute") { synchronized(server) { server.college.mutes.containsKey("$id:${CollegeUsers.idOf(talker)}") } }

        CollegeUsers.use(admin)
        val adminPage = openCollege(id)
        waitFor("the admin's settings button") { adminPage.bind.btnSetting.visibility == View.VISIBLE }

        CollegeUsers.use(talker)
        val talkerPage = openCollege(id)
        // Waits until the page has loaded the talker's own membership, so the tap below acts on
        // the loaded page.
        await("the joined state") { talkerPage.collegeDetail?.user }
        // the publish button ignores taps within a second of the last (the clock starts at 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        talkerPage.bind.ivPublish.performClick()
        waitFor("the mute answer") { talkerPage.isBanned }
        // Gives a publish sheet time to appear, so its absence below is not just a slow start.
        idleFor(300)
        assertNull(talkerPage.supportFragmentManager.findFragmentByTag("publishPost"))
        // The muted member, who is neither dean nor admin, also gets no settings button.
        assertTrue(talkerPage.bind.btnSetting.visibility != View.VISIBLE)
    }

    @Test
    fun deanHidesThePostHeLongPresses() {
        val server = AppServer.get()
        val dean = CollegeUsers.newUser()
        val id = createCollege("明月学院")
        // newest first: a post, an older kind the list does not show (content type 1), the post to hide
        val (target, other) = synchronized(server) {
            val target = server.addPost(CollegeUsers.idOf(dean), id, PostContent(content_type = 2, title = "要隐藏的帖"))
            val other = server.addPost(CollegeUsers.idOf(dean), id, PostContent(content_type = 1, title = "旧式帖子"))
            server.addPost(CollegeUsers.idOf(dean), id, PostContent(content_type = 2, title = "最新的帖"))
            target to other
        }
        val page = openCollege(id)
        val list = await("the college's page") {
            page.supportFragmentManager.fragments.filterIsInstance<CollegeDetailsListFragment>().firstOrNull { it.index == 1 }
        }.requireView().findViewById<RecyclerView>(R.id.rv)
        // The list shows two of the three posts, the newest at 0 and the target at 1; the holder
        // at 1 must be bound before it can be long-pressed.
        waitFor("the two posts") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }

        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        await("the manage sheet") { page.supportFragmentManager.findFragmentByTag("DeanPermissionDialogFragment")?.view }
            .findViewById<View>(R.id.textHint).performClick()
        await("the confirm dialog") { page.findViewById<View>(R.id.buttonSure) }.performClick()
        waitFor("the post hidden") { synchronized(server) { target.privacy == 1 } }
        // The post the list skips stays at 0, so only the long-pressed post was hidden.
        assertEquals(0, synchronized(server) { other.privacy })
    }
}
