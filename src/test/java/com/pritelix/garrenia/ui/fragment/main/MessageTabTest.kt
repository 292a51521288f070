/*
 * Runs two Message tab scenarios against the test server. In the first, the other user is signed
 * in last, so the comment goes out through PostRepository as that user. The token and user_id in
 * MyMMKV are then switched back to the post's owner before MessageFragment is shown. Opening the
 * @me list and the reply list from the tab must bring the server's unread counts to zero, and the
 * badges must hide on resume. The second scenario has a peer post to a college room and a
 * one-to-one chat, then compares the layout of the two rows.
 */
package com.pritelix.garrenia.ui.fragment.main

import android.view.View
import backend.MessageRoutes
import backend.MessageRoutes.unread
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.activity.message.AtMessageActivity
import com.garrenia.yaya.ui.activity.message.ReplayMeActivity
import com.garrenia.yaya.postInNewCollege
import com.garrenia.yaya.show
import com.garrenia.yaya.signIn
import com.garrenia.yaya.waitFor
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.model.request.At
import com.garrenia.yaya.model.request.Content
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.Text
import com.pritelix.garrenia.mvvm.repository.PostRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.pritelix.garrenia.R
import backend.conversations
import com.garrenia.yaya.ui.activity.chat.ChatPair
import com.garrenia.yaya.ui.activity.chat.PeerPhone

/**
 * Another user comments on my post and @-mentions me: the Message tab counts one reply and one @me,
 * each list shows the comment, and opening the list clears its count.
 */
@RunWith(AppTestRunner::class)
class MessageTabTest {

    @Test
    fun commentAndMentionAreCountedListedAndCleared() {
        val server = AppServer.get()
        val me = signIn(server, "13977700013")
        // the other user comments on my post and @-mentions me, through the app's own client
        val other = signIn(server, "13977700014")
        val post = postInNewCollege(server, "我的帖子", "正文", me.id, other.id)
        // runBlocking waits for the comment request so its result can be checked before the tab
        // loads.
        val sent = runBlocking {
            PostRepository().sendComment(SendCommentReq(
                Content(At(listOf(PostCommentAtItemModel(at_user_id = me.id)), "[@0]说得好"),
                    Content.COMMENT_TYPE_TEXT_AT, null, Text("")),
                post.group_id.toString(), SendCommentReq.PARENT_DEFAULT, post.id.toString()))
        }
        // The test treats code 0 as the server accepting the comment.
        assertEquals(0, sent.code)
        // Issuing a fresh token for me and storing it with my id makes the tab's requests run as
        // the post's owner, not as the commenter.
        MyMMKV.mmkv.encode("token", synchronized(server) { server.state.issueToken(me.id) })
        MyMMKV.mmkv.encode("user_id", me.id)
        val tab = show(MessageFragment())
        val host = tab.requireActivity()
        val root = tab.requireView()
        val atCount = root.findViewById<TextView>(R.id.textAtCount)
        val replyCount = root.findViewById<TextView>(R.id.textReplyCount)
        // The badges are visible only once counts have loaded, so their visibility shows that the
        // counts arrived.
        waitFor("the counts") { atCount.visibility == View.VISIBLE && replyCount.visibility == View.VISIBLE }
        assertEquals("1", atCount.text.toString())
        assertEquals("1", replyCount.text.toString())

        root.findViewById<View>(R.id.imageAt).performClick()
        // The tab only starts the intent; the list activity is then built by hand from that
        // intent.
        val atIntent = shadowOf(host).nextStartedActivity
        assertEquals(AtMessageActivity::class.java.name, atIntent.component!!.className)
        val atList = Robolectric.buildActivity(AtMessageActivity::class.java, atIntent).setup().get()
        waitFor("the @me row") { firstRowText(atList.binding.recycleContent, R.id.txtCollegeTitle) == other.nickname }
        assertEquals("@${me.nickname} 说得好", firstRowText(atList.binding.recycleContent, R.id.txtLatestPostTitle))
        // Opening the @me list is expected to clear its unread count on the server; the poll waits
        // for that request.
        waitFor("the @me count cleared") { synchronized(server) { server.unread(me.id, MessageRoutes.AT) } == 0 }

        root.findViewById<View>(R.id.imageReply).performClick()
        val replyIntent = shadowOf(host).nextStartedActivity
        assertEquals(ReplayMeActivity::class.java.name, replyIntent.component!!.className)
        val replyList = Robolectric.buildActivity(ReplayMeActivity::class.java, replyIntent).setup().get()
        val replyRows = replyList.findViewById<RecyclerView>(R.id.recycleContent)
        // Waits until the reply list has loaded and shows the commenter in its first row.
        waitFor("the reply row") { firstRowText(replyRows, R.id.txtCollegeTitle) == other.nickname }
        assertEquals("@${me.nickname} 说得好", firstRowText(replyRows, R.id.txtLatestPostTitle))
        // As with @me, opening the reply list must bring the server's reply count to zero.
        waitFor("the reply count cleared") { synchronized(server) { server.unread(me.id, MessageRoutes.REPLY) } == 0 }

        // back on the tab the badges are gone
        tab.onResume()
        // The tab's onResume, called directly above, fetches the counts again; with both at zero
        // the badges are GONE, not just INVISIBLE.
        waitFor("the badges gone") { atCount.visibility == View.GONE && replyCount.visibility == View.GONE }
    }

    @Test
    fun oneToOneRowReadsLikeTheCollegeRow() {
        val server = AppServer.get()
        val pair = ChatPair(server)
        val college = pair.college()
        val single = pair.single()
        val phone = PeerPhone(server, pair.peerToken, pair.peer.id)
        // The peer's socket must be open before it sends anything.
        waitFor("the peer's socket") { phone.open }
        phone.sendText(college.conversation_id, "大家好")
        phone.sendText(single.id, "在吗")
        // A conversation has a last_message_id other than 0 only once the server has stored a
        // message in it, so both must have one before the tab is shown.
        waitFor("both messages") { synchronized(server) { listOf(single.id, college.conversation_id).all { server.conversations[it]?.last_message_id != 0L } } }
        // Only the stored messages matter to the tab, so the peer can disconnect first.
        phone.close()

        val list = show(MessageFragment()).requireView().findViewById<RecyclerView>(R.id.recycleContent)
        // Rows are keyed by their title text, because the test does not depend on their order.
        val rows = HashMap<String, View>()
        waitFor("both rows, laid out") {
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .forEach { rows[it.findViewById<TextView>(R.id.txtCollegeTitle).text.toString()] = it }
            // Each poll collects whichever rows are bound. A width above zero shows a row has been
            // laid out, so the positions compared below are real.
            rows.size == 2 && rows.values.all { it.width > 0 }
        }
        // the one-to-one row shows the user's avatar in place of the college's: its badge and name sit as the college row's do
        val one = rows.getValue(pair.peer.nickname)
        val group = rows.getValue(college.title)
        val avatar = one.findViewById<View>(R.id.imgUserAvatar)
        val badge = one.findViewById<TextView>(R.id.textUnread)
        val name = one.findViewById<View>(R.id.txtCollegeTitle)
        assertEquals(View.VISIBLE, avatar.visibility)
        assertEquals("1", badge.text.toString())
        // The badge must show to the right of the avatar's left edge and stay inside the row.
        assertTrue(badge.isShown && badge.left > avatar.left && badge.right <= one.width)
        // The name starts past the avatar and ends inside the row.
        assertTrue(name.left > avatar.right && name.right <= one.width)
        assertEquals(avatar.top, name.top)
        // The college row is the reference: same height, same badge right edge, and same name left
        // and top.
        assertEquals(group.height, one.height)
        assertEquals(group.findViewById<View>(R.id.textUnread).right, badge.right)
        assertEquals(group.findViewById<View>(R.id.txtCollegeTitle).left, name.left)
        assertEquals(group.findViewById<View>(R.id.txtCollegeTitle).top, name.top)
    }

    /** The text of view [id] in the list's first row (none while the list shows only its empty placeholder). */
    private fun firstRowText(list: RecyclerView, id: Int): String? =
        list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()
}
