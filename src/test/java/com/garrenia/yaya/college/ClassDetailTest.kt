/*
 * Drives ClassDetailActivity under Robolectric against the in-process server from AppServer.get().
 * Each test seeds users, groups or posts on the server, opens the page through openClass, and
 * polls the page's views until its asynchronous answers arrive. Server state is touched only
 * inside synchronized(server). Each CollegeUsers.newUser() call changes who is signed in, so the
 * order of sign-ins decides whose view the page shows. Joining and quitting on a class page are
 * checked on the group named by the class's parent_id, not on the class itself.
 */
package com.garrenia.yaya.college

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.PostContent
import backend.PostRich
import backend.addPost
import backend.groups
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.college.adapter.CollegePostListAdapter
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.pickedPicture
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.chat.closeAppSocket
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.garrenia.yaya.ui.activity.clazz.EditClassActivity
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The class page a post's class tag opens: the class's posts, newest reply first. */
@RunWith(AppTestRunner::class)
class ClassDetailTest {

    @Test
    fun classPageListsItsPosts() {
        // The test server holds every group, post and membership the page will ask for.
        val server = AppServer.get()
        val author = CollegeUsers.newUser()
        // Created while the author is signed in; onlyTheOwnerSeesTheSettings shows that the page
        // treats this user as the college's owner.
        val id = createCollege("竹影学院", type = 1)
        synchronized(server) {
            // The post is written straight into the server rather than published through the app,
            // so only the listing is under test.
            server.addPost(CollegeUsers.idOf(author), id, PostContent(content_type = 2, title = "竹林小记", rich = PostRich(simple = "风过竹林")))
        }

        // The title extra is passed as a post's class tag would pass it; the page still loads the
        // posts from the server.
        val page = openClass(id, "竹影学院")
        val list = page.findViewById<RecyclerView>(R.id.rcvPostList)
        // The list may hold items other than RichPostModel, and the safe cast skips them; await
        // keeps polling until a post with this title is present.
        await("the class's post") {
            (list.adapter as CollegePostListAdapter).data.firstOrNull { (it as? RichPostModel)?.title == "竹林小记" }
        }
    }

    /** The seeded class 问题反馈 (level 2) counts its college's members: joining and quitting on its page act on 意见反馈. */
    @Test
    fun visitorJoinsAndQuitsThroughTheClassPage() {
        // A visitor signed in after the seeding, so at first they belong to no college.
        val server = AppServer.get()
        val visitor = CollegeUsers.idOf(CollegeUsers.newUser())
        // The first level-2 group is a seeded class; its parent_id points to the college that
        // membership changes act on.
        val group = synchronized(server) { server.groups.first { it.level == 2 } }
        // Kept as a local function so a fresh page can be opened at the end, after quitting.
        fun open() = openClass(group.id, group.title)
        // the layout's own text already reads 加入: the page's answer is in once the button has its click handler
        fun ClassDetailActivity.button(text: Int) =
            await("the ${getString(text)} button") { findViewById<TextView>(R.id.btnJoin).takeIf { it.text == getString(text) && it.hasOnClickListeners() } }

        val page = open()
        // The button reading join_btn with a click handler attached means the page already knows
        // the visitor is not a member.
        page.button(R.string.join_btn).performClick()
        // The sheet is a DialogFragment found by its tag, so its own views live in its dialog
        // rather than in the page.
        val join = await("the join sheet") { page.supportFragmentManager.findFragmentByTag("joinCollegeDialog") as DialogFragment? }
        // The sheet has its own btnJoin, the same id as the page's button, so the lookup must
        // start from the dialog.
        join.requireDialog().findViewById<View>(R.id.btnJoin).performClick()
        // Membership is checked on the class's college, reached through parent_id.
        waitFor("the college's membership") { synchronized(server) { visitor in server.groups[group.parent_id]!!.members } }
        // The page's button switching to joined shows that the page refreshed its own state after
        // the join.
        page.button(R.string.joined)
        // The join sheet dismisses itself only after the join has succeeded.
        waitFor("the join sheet closed") { page.supportFragmentManager.findFragmentByTag("joinCollegeDialog") == null }

        // publishing and the class chat no longer ask to join
        page.findViewById<View>(R.id.iv_publish).performClick()
        // The publish sheet opening, rather than the join sheet, shows the page now treats the
        // visitor as a member.
        await("the publish sheet") { page.supportFragmentManager.findFragmentByTag("publishPost") }
        // Publishes through the Retrofit service directly to the class id, bypassing the sheet's
        // form, to check the server accepts a member's post.
        val published = runBlocking {
            RetrofitClient.publishService.publishPost(PublishRequest(group.id.toString(), arrayListOf(),
                PostContentRequest(2, "班里的帖子", 0L), arrayListOf(1)))
        }
        // A code of 0 means success; msg is used as the assertion message so a refusal shows the
        // server's reason.
        assertEquals(published.msg, 0, published.code)
        page.findViewById<View>(R.id.to_chat_rl).performClick()
        // Robolectric only records the started intent, so the chat is built from that recorded
        // intent.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        try {
            // The chat shows the class's title once it has loaded the group.
            waitFor("the class chat") { chat.binding.collegeTv.text.toString() == group.title }
        } finally {
            // Runs in finally so the socket the chat opened is closed even when the wait fails.
            closeAppSocket(chat)
        }
        // Neither publishing nor chatting brought back the join sheet.
        assertEquals(null, page.supportFragmentManager.findFragmentByTag("joinCollegeDialog"))

        // quitting on the class page leaves the college: the page closes, and opened again it offers to join
        page.button(R.string.joined).performClick()
        // For a member, the same button now opens the quit sheet.
        val quit = await("the quit sheet") { page.supportFragmentManager.findFragmentByTag("quitCollegeDialog") as DialogFragment? }
        quit.requireDialog().findViewById<View>(R.id.btnQuit).performClick()
        // Leaving the class removes the visitor from its college, reached again through parent_id.
        waitFor("the membership gone") { synchronized(server) { visitor !in server.groups[group.parent_id]!!.members } }
        // After quitting, the class page closes itself.
        waitFor("the page closing") { page.isFinishing }
        // A new page instance offers to join again.
        open().button(R.string.join_btn)
    }

    @Test
    fun onlyTheOwnerSeesTheSettings() {
        // The first user signed in creates the college and becomes its owner.
        CollegeUsers.newUser()
        val id = createCollege("松风学院", type = 1)
        fun settingsShown(): Boolean {
            val page = openClass(id, "松风学院")
            waitFor("the class") { page.findViewById<TextView>(R.id.txtClassTitle).text.toString() == "松风学院" }
            // isShown is true only when the view and all of its ancestors are visible.
            return page.findViewById<View>(R.id.btnSetting).isShown
        }
        assertTrue(settingsShown())
        // a visitor, who may not edit the class
        CollegeUsers.newUser()
        // The second newUser call signed a visitor in, so the same college's page now hides the
        // settings.
        assertFalse(settingsShown())
    }

    @Test
    fun ownerChangesTheAvatarFromTheSettings() {
        val server = AppServer.get()
        CollegeUsers.newUser()
        val id = createCollege("桂香学院", type = 1)
        val page = openClass(id, "桂香学院")
        // The settings button appears only once the page has confirmed the owner, so the test
        // waits for it before clicking.
        await("the settings button") { page.findViewById<View>(R.id.btnSetting).takeIf { it.isShown } }.performClick()
        // The edit screen is built from the intent the page started.
        val edit = Robolectric.buildActivity(EditClassActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The form is filled from the server once the class name appears.
        waitFor("the form") { edit.bind.editClassName.text.toString() == "桂香学院" }
        // Calls the screen's result listener directly with a picture file, as if one had been
        // picked.
        edit.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(edit.cacheDir)))
        // classAvatarInfo stays null until the upload finishes; its url is what the server should
        // store.
        val avatar = await("the avatar upload") { edit.classAvatarInfo }
        // Saving sends the form together with the uploaded avatar.
        edit.bind.btnEditClass.performClick()

        // The edit screen closes only after the save has answered.
        waitFor("the edit screen closing") { edit.isFinishing }
        // The server now keeps the uploaded url as the class's avatar.
        assertEquals(avatar.url, synchronized(server) { server.groups[id]!!.avatar })
    }

    /** Opens the class page with the extras a post's class tag gives it. */
    private fun openClass(id: Long, title: String): ClassDetailActivity = Robolectric.buildActivity(ClassDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity::class.java)
            .putExtra("college_id", id).putExtra("college_title", title)).setup().get()
}
