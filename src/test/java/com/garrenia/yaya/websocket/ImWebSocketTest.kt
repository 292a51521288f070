/*
 * Starts the app's IM socket the way the signed-in app does and checks three things against the
 * test server. The socket connects as the signed-in user, and a text sent by the peer arrives on
 * the server_to_client_msg LiveEventBus channel. After the server drops the connection, the socket
 * reconnects and delivers again. A PeerPhone acts as the other user, and finally removes the bus
 * observer, closes both sockets and signs out.
 */
package com.garrenia.yaya.websocket

import android.os.Looper
import backend.sockets
import com.bit.baselib.model.IMMessageModel
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.activity.chat.ChatPair
import com.garrenia.yaya.ui.activity.chat.PeerPhone
import com.garrenia.yaya.ui.activity.chat.closeAppSocket
import com.garrenia.yaya.signOut
import com.garrenia.yaya.waitFor
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The IM socket as the app starts it after login: the token on the upgrade, messages on the bus, a reconnect. */
@RunWith(AppTestRunner::class)
class ImWebSocketTest {

    @Test
    fun connectsWithTheTokenDeliversAndReconnects() {
        val server = AppServer.get()
        val pair = ChatPair(server)
        val college = pair.college()
        val phone = PeerPhone(server, pair.peerToken, pair.peer.id)
        waitFor("the peer's socket") { phone.open }
        val texts = CopyOnWriteArrayList<String>()
        // Records only messages that carry a text body; the others are ignored.
        val observer = androidx.lifecycle.Observer<IMMessageModel> { m -> m.data?.content?.text?.text?.let { texts.add(it) } }
        LiveEventBus.get("server_to_client_msg", IMMessageModel::class.java).observeForever(observer)
        try {
            // what MainActivity does once signed in
            ImWebSocketInitUtils.getInstance().init()
            waitFor("the app's socket, signed in as its user") { pair.online() }

            phone.sendText(college.conversation_id, "第一条")
            waitFor("the message on the bus") { "第一条" in texts }

            // Closing the user's socket from the server side simulates a dropped connection.
            synchronized(server) { server.sockets.close(pair.me.id) }
            waitFor("the socket closed") { !pair.online() }
            // Each poll moves the main looper on half a second so that a delayed reconnect can
            // run; the wait allows up to thirty seconds.
            waitFor("the socket back", 30_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                pair.online()
            }
            // A second message shows that the new socket receives messages, not just that it is
            // connected.
            phone.sendText(college.conversation_id, "第二条")
            waitFor("the next message on the bus") { "第二条" in texts }
        } finally {
            LiveEventBus.get("server_to_client_msg", IMMessageModel::class.java).removeObserver(observer)
            phone.close()
            closeAppSocket(RuntimeEnvironment.getApplication())
            signOut()
        }
    }
}
