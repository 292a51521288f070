/*
 * Drives VideoDetailActivity together with the EmojiActivity editor. Robolectric only records the
 * activities a screen starts, so the test takes the intent the video page started for a result,
 * builds the editor from it, and hands the editor's result back through receiveResult. The first
 * test checks that the comment reaches the server under the viewer's id and appears in the comment
 * sheet's dialog. The second test opens the editor alone, types an @ prefix, picks the first
 * member found, and checks the mention text and its single colour span.
 */
package com.garrenia.yaya.comment

import android.app.Activity
import android.content.Intent
import android.text.style.ForegroundColorSpan
import android.view.View
import backend.addVideoPost
import backend.comments
import backend.solidPng
import backend.storeFile
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.ui.activity.EmojiActivity
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A video post's comment, typed in the full-screen editor (EmojiActivity) the comment sheet opens. */
@RunWith(AppTestRunner::class)
class VideoCommentTest {

    @Test
    fun commentThroughEmojiEditorReachesServer() {
        // The server, read and written under its lock.
        val server = AppServer.get()
        // The author signs in first.
        val author = signInNew(server, "拍客")
        // The viewer signs in last and writes the comment.
        val viewer = signInNew(server, "观众")
        // Both users belong to the college that holds the video.
        val college = newCollege(server, author, viewer)
        val post = synchronized(server) {
            // The video file is 64 bytes and the cover is a solid png; nanoTime keeps the stored
            // paths distinct.
            server.addVideoPost(author.id, college.id, "我的视频", "周末去爬山",
                server.storeFile("video/${System.nanoTime()}.mp4", ByteArray(64), "video/mp4"),
                server.storeFile("cover/${System.nanoTime()}.png", solidPng(9, 16, 0x336699), "image/png"))
        }

        // The same extras the lists pass, with an empty tag.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity::class.java)
            .putExtra("post_id", post.id).putExtra("college_id", college.id).putExtra("tag", "")
        // The controller is kept so the page can be torn down at the end.
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup()
        val video = controller.get()
        // The college details must also be loaded before the comment bar is used.
        waitUntil("the video post") { video.shows("周末去爬山") && video.collegeDetail != null }

        // the comment bar opens the comment sheet; its input opens the editor
        video.bind.linCommentGroup.performClick()
        // The sheet is a dialog of its own, so its input is found through the latest dialog.
        waitUntil("the comment sheet") { video.window.decorView.rootView != null && sheetInput(video) != null }
        // The sheet's input starts the editor for a result.
        sheetInput(video)!!.performClick()
        // The recorded intent and request code, needed later to route the result back.
        val editorIntent = shadowOf(video).nextStartedActivityForResult
        // The started intent targets the editor.
        assertEquals(EmojiActivity::class.java.name, editorIntent.intent.component!!.className)

        // The editor is built from the recorded intent, so it receives the extras the video page
        // gave it.
        val editor = Robolectric.buildActivity(EmojiActivity::class.java, editorIntent.intent).setup().get()
        editor.binding.editChat.setText("风景真美")
        // Sending sets the editor's result.
        editor.binding.tvSend.performClick()
        val result = shadowOf(editor)
        // A successful send sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Delivers the editor's result to the video page, which then sends the comment.
        shadowOf(video).receiveResult(editorIntent.intent, result.resultCode, result.resultIntent)

        // The send is asynchronous, so the server is polled.
        waitUntil("the comment on the server") { synchronized(server) { server.comments.any { it.post_id == post.id } } }
        val stored = synchronized(server) { server.comments.first { it.post_id == post.id } }
        assertEquals(viewer.id, stored.user_id)
        // The stored comment's text is read under the lock.
        assertEquals("风景真美", synchronized(server) { stored.text() })
        // the sheet's list shows it
        val list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.rcvComments)
        // The list must be shown and laid out before its row texts are read.
        waitUntil("the comment in the sheet") { list.isShown && list.height > 0 && texts(list).any { it.contains("风景真美") } }
        // Tears the page down so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /** The comment sheet's input (a bottom-sheet dialog of its own). */
    private fun sheetInput(video: VideoDetailActivity): View? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById(R.id.et_comment_input)

    @Test
    fun mentionPickedInTheEditorShowsInTheMentionColour() {
        val server = AppServer.get()
        // The friend, whose nickname will be searched for, signs in first.
        val friend = signInNew(server, "Momo")
        // The viewer signs in last and types the mention.
        val viewer = signInNew(server, "观众乙")
        // Both users are members, so the editor can find the friend in this college.
        val college = newCollege(server, friend, viewer)

        // the editor as the video page opens it for a reply
        val intent = Intent(RuntimeEnvironment.getApplication(), EmojiActivity::class.java)
            .putExtra("college_id", college.id).putExtra(EmojiActivity.COMMENT_TYPE, 1)
        // Opened directly with college_id and COMMENT_TYPE 1, the way the video page opens it for
        // a reply.
        val editor = Robolectric.buildActivity(EmojiActivity::class.java, intent).setup().get()
        // Typing @ and the start of the friend's nickname starts the member search.
        editor.binding.editChat.text.append("@Mo")
        val found = editor.binding.recycleContentUser
        // Waits for a result row to be laid out, since findViewHolderForAdapterPosition returns
        // null before layout.
        waitUntil("the member found") { (found.adapter?.itemCount ?: 0) > 0 && found.findViewHolderForAdapterPosition(0) != null }
        // Picks the first member found.
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val text = editor.binding.editChat.text
        // The typed "@Mo" is replaced by @, the college's title, a colon, the nickname and a
        // trailing space.
        assertEquals("@${college.title}:Momo ", text.toString())
        // single() fails unless exactly one ForegroundColorSpan covers the text.
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor
        // The span's colour must be color_BD98F5.
        assertEquals(editor.getColor(R.color.color_BD98F5), colour)
    }
}
