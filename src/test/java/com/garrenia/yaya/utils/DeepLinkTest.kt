/*
 * Points the server's entrance link, path_android in its start data, at a post or at a private
 * chat. It then shows HomeFragment, taps the floating entrance and checks which activity the
 * resulting intent names. The start data belongs to the server and outlives a test, so each test
 * saves the old path and restores it in finally. tapEntrance gets round the app's one-second tap
 * guard by retrying once per simulated second until an intent is started.
 */
package com.garrenia.yaya.utils

import android.content.Intent
import android.os.Looper
import backend.startData
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.postInNewCollege
import com.garrenia.yaya.show
import com.garrenia.yaya.signIn
import com.garrenia.yaya.signOut
import com.garrenia.yaya.ui.activity.chat.ChatPair
import com.garrenia.yaya.ui.activity.chat.PrivateChatActivity
import com.garrenia.yaya.ui.activity.chat.closeAppSocket
import com.garrenia.yaya.ui.fragment.main.HomeFragment
import com.garrenia.yaya.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A yaya:// link from the Home tab's activity entrance opens the screen it names. */
@RunWith(AppTestRunner::class)
class DeepLinkTest {

    /**
     * Taps the entrance as a user does, again a second later while nothing opens: the app drops a
     * tap that comes less than a second after the last link (its own guard, kept across tests).
     */
    private fun tapEntrance(home: HomeFragment): Intent {
        // Up to ten rounds, each moving the main looper on by one second before tapping, so a
        // guard left by an earlier link has lapsed by the second tap.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            home.binding.homeFloatInfo.performClick()
            // The first started intent is returned. If nothing started, the tap was dropped and
            // another round follows.
            shadowOf(home.requireActivity()).nextStartedActivity?.let { return it }
        }
        // Reached only after ten taps that started nothing.
        throw AssertionError("the entrance opened nothing")
    }

    @Test
    fun entranceLinkOpensThePostItNames() {
        val server = AppServer.get()
        val me = signIn(server, "13700000021")
        val post = postInNewCollege(server, "活动帖", "活动详情", me.id)
        val entrance = server.startData.entrance
        val before = entrance.path_android
        // The link names the post and its group as query parameters; the post's id must then
        // arrive as the long extra post_id.
        entrance.path_android = "yaya://app/post/comment/common?post_id=${post.id}&group_id=${post.group_id}"
        try {
            val home = show(HomeFragment())
            // Tapping before the entrance has a click listener would do nothing, so the test waits
            // for one.
            waitFor("the entrance") { home.binding.homeFloatInfo.hasOnClickListeners() }
            val opened = tapEntrance(home)
            assertEquals(PostDetailActivity::class.java.name, opened.component!!.className)
            assertEquals(post.id, opened.getLongExtra("post_id", 0))
        } finally {
            entrance.path_android = before
        }
    }

    @Test
    fun entranceLinkOpensThePrivateChat() {
        val server = AppServer.get()
        val pair = ChatPair(server)
        val chat = pair.single()
        val entrance = server.startData.entrance
        val before = entrance.path_android
        entrance.path_android = "yaya://app/conversation/single/detail?user_id=${pair.peer.id}&conversation_id=${chat.id}"
        try {
            val home = show(HomeFragment())
            waitFor("the entrance") { home.binding.homeFloatInfo.hasOnClickListeners() }
            val opened = tapEntrance(home)
            assertEquals(PrivateChatActivity::class.java.name, opened.component!!.className)
            // Feeds the started intent to a real PrivateChatActivity to check that its user_id
            // leads to the peer's name being shown.
            val screen = Robolectric.buildActivity(PrivateChatActivity::class.java, opened).setup().get()
            waitFor("the peer's name") { screen.binding.nameTv.text.toString() == pair.peer.nickname }
        } finally {
            entrance.path_android = before
            // Closing the app socket and signing out leaves the next test with no open connection
            // and no session.
            closeAppSocket(RuntimeEnvironment.getApplication())
            signOut()
        }
    }
}
