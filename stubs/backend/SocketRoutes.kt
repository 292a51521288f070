// Stand-in for the app's backend: the IM websocket (GET /socket, Bearer token on the upgrade), connections per user.
package backend

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * What ChatRoutes plugs in: the frames' bytes are made by the app's sdk.Sdk
 * (wsMsgRequestUnmarshal out, wsMsgResponseMarshal in); the hook turns them into message JSON and back.
 */
interface SocketHook {
    /** A binary frame from the app, as message JSON (IMMessageModel). */
    fun decode(frame: ByteString): String

    /** Message JSON as the binary frame the app reads. */
    fun encode(json: String): ByteString

    /** A decoded message [json] from [userId]. */
    fun onMessage(userId: Long, json: String)

    fun onOpen(userId: Long) {}
    fun onClose(userId: Long) {}
}

class Sockets(private val server: Server) {
    private val byUser = HashMap<Long, MutableList<WebSocket>>()
    var hook: SocketHook? = null

    fun online(userId: Long): Boolean = synchronized(server) { byUser[userId]?.isNotEmpty() == true }

    /** Sends [frame] to every open socket of [userId]; gives how many. */
    fun send(userId: Long, frame: ByteString): Int = synchronized(server) {
        val sockets = byUser[userId] ?: return 0
        sockets.count { it.send(frame) }
    }

    /** Closes every socket of [userId], as a server going away does (the app connects again). */
    fun close(userId: Long) = synchronized(server) { byUser[userId]?.toList()?.forEach { it.close(1001, "going away") } }

    /** Sends message [json] to [userId], encoded by the hook. */
    fun sendMessage(userId: Long, json: String): Int = send(userId, (hook ?: error("no socket hook")).encode(json))

    fun listener(userId: Long): WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(server) {
                byUser.getOrPut(userId) { ArrayList() }.add(webSocket)
                hook?.onOpen(userId)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            synchronized(server) {
                val hook = hook
                if (hook == null) println("[server] socket frame from user $userId dropped (no hook): ${bytes.size} bytes")
                else hook.onMessage(userId, hook.decode(bytes))
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // the app sends binary frames only
            onMessage(webSocket, text.encodeUtf8())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)

        private fun gone(webSocket: WebSocket) {
            synchronized(server) {
                val sockets = byUser[userId] ?: return
                if (sockets.remove(webSocket)) hook?.onClose(userId)
                if (sockets.isEmpty()) byUser.remove(userId)
            }
        }
    }
}

val Server.sockets: Sockets get() = state.value("sockets") { Sockets(this) }

object SocketRoutes {
    fun register(server: Server) {
        server.route("GET", "socket") { call ->
            MockResponse().withWebSocketUpgrade(server.sockets.listener(call.me().id))
        }
    }
}
