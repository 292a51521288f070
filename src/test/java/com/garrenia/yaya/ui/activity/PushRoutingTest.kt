/*
 * Builds the push popup with a path and extras, then collects every activity it started, in start
 * order. The routing must open the main screen first and then the screen the path names, with
 * string extras carried over as the expected types and keys. An unknown path must open only the
 * main screen. The private-chat case also builds the chat screen and waits for the peer's name to
 * arrive from the server. Afterwards it closes the app socket and signs out.
 */
package com.garrenia.yaya.ui.activity

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.signOut
import com.garrenia.yaya.waitFor
import com.garrenia.yaya.ui.MainActivity
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.chat.ChatPair
import com.garrenia.yaya.ui.activity.chat.PrivateChatActivity
import com.garrenia.yaya.ui.activity.chat.closeAppSocket
import com.garrenia.yaya.ui.activity.message.SystemNoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push click opens the main screen, then the screen its `path` names. */
@RunWith(AppTestRunner::class)
class PushRoutingTest {

    /**
     * Every extra is put as a string, so each routed screen's numeric extras must come from
     * converting these strings.
     */
    private fun open(vararg extras: Pair<String, String>): List<Intent> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ThirdPushPopupActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val popup = Robolectric.buildActivity(ThirdPushPopupActivity::class.java, intent).setup().get()
        // The popup must finish right after routing; the started intents are read only after this
        // check.
        assertTrue(popup.isFinishing)
        // the shadow hands back the latest first
        return generateSequence { shadowOf(popup).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun tradePushOpensTradeNotices() {
        val started = open("path" to "/message/trade/list")
        assertEquals(MainActivity::class.java.name, started[0].component!!.className)
        assertEquals(SystemNoticeActivity::class.java.name, started[1].component!!.className)
        // The trade path must carry notice_type 1; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(1, started[1].getIntExtra("notice_type", -1))
    }

    @Test
    fun groupChatPushOpensTheConversation() {
        val started = open("path" to "/conversation/group/detail", "conversation_id" to "42")
        assertEquals(ChatActivity::class.java.name, started[1].component!!.className)
        // The string conversation_id must arrive as a long under the key conversationId.
        assertEquals(42L, started[1].getLongExtra("conversationId", 0))
    }

    @Test
    fun privateChatPushOpensTheChat() {
        val pair = ChatPair(AppServer.get())
        val chat = pair.single()
        // The finally block closes the socket and signs out even when an assertion fails, so later
        // tests do not inherit either.
        try {
            val started = open("path" to "/conversation/single/detail", "user_id" to "${pair.peer.id}",
                "group_id" to "0", "conversation_id" to "${chat.id}")
            assertEquals(PrivateChatActivity::class.java.name, started[1].component!!.className)
            // a push carries no names: the screen asks the server for the conversation
            val screen = Robolectric.buildActivity(PrivateChatActivity::class.java, started[1]).setup().get()
            waitFor("the peer's name") { screen.binding.nameTv.text.toString() == pair.peer.nickname }
        } finally {
            closeAppSocket(RuntimeEnvironment.getApplication())
            signOut()
        }
    }

    @Test
    fun unknownPathOpensOnlyTheMainScreen() {
        val started = open("path" to "/nothing/here")
        // The whole list is compared, so any second started screen fails this test.
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component!!.className })
    }
}
