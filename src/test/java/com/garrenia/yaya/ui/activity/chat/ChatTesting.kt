/*
 * Builds chat fixtures for tests against the test server. ChatPair creates two users under the
 * server's lock and signs the first one into the app by writing that user's token and id to
 * MyMMKV. It can then add a college both users belong to, or a private conversation between them.
 * PeerPhone opens a second websocket with the peer's token, collects the binary frames pushed to
 * it, and sends text in the same length-prefixed layout it decodes. A test makes the ChatPair
 * first, because PeerPhone connects with the token the pair issued, and closes both sockets when
 * done.
 */
package com.garrenia.yaya.ui.activity.chat

import backend.Group
import backend.Server
import backend.User
import backend.Conversation
import backend.addMember
import backend.conversations
import backend.groups
import backend.sockets
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/** Two users on the server: [me] signed in to the app, [peer] on a phone of its own. */
class ChatPair(val server: Server) {
    val me: User
    val peer: User
    val peerToken: String

    init {
        synchronized(server) {
            // n is the user count before these two are added, so me takes index n and peer takes n
            // + 1. With n = 3 the padded phone formats end in 0003 and 0004. The lock keeps two
            // pairs made at the same time from reading the same n.
            val n = server.state.users.size
            me = server.state.newUser("1370000%04d".format(n), 1).apply { nickname = "小明$n" }
            peer = server.state.newUser("1370000%04d".format(n + 1), 1).apply { nickname = "小红$n" }
            peerToken = server.state.issueToken(peer.id)
            val token = server.state.issueToken(me.id)
            // These three keys hold the app's signed-in state: the token, the login flag and the
            // current user's id. All three belong to me, never to the peer, whose token is only
            // kept in peerToken.
            MyMMKV.mmkv.encode("token", token)
            MyMMKV.mmkv.encode("isLogin", true)
            MyMMKV.mmkv.encode("user_id", me.id)
        }
    }

    /** A college with both users as members (CollegeRoutes' memberships); its group chat is its conversation. */
    fun college(): Group = synchronized(server) {
        val id = server.groups.newId()
        // The group is its own parent, and its code is C followed by its id, so id 5 gives C5. Its
        // room's id is taken from the conversations table, the one single() also draws from,
        // rather than from groups.
        val group = Group(id = id, owner = me.id, code = "C$id", title = "聊天学院$id", parent_id = id,
            conversation_id = server.state.table<Any>("conversations").newId(), create_time = server.state.now())
        server.groups.put(id, group)
        server.addMember(group, me)
        server.addMember(group, peer)
        group
    }

    /** The private chat [peer] started with [me] (a ChatRoutes conversation), as a push or a link names it. */
    fun single(): Conversation = synchronized(server) {
        val id = server.conversations.newId()
        // Conversation type 1 with peer as user_id_1 records peer as the one who started the chat.
        // The value put returns is what the caller gets.
        server.conversations.put(id, Conversation(id, 1, peer.id, me.id, create_time = server.state.now()))
    }

    fun online(): Boolean = synchronized(server) { server.sockets.online(me.id) }
}

/** The other user's phone: its own IM websocket, frames in the layout the app's sdk.Sdk writes. */
class PeerPhone(server: Server, token: String, private val userId: Long) {
    val messages = CopyOnWriteArrayList<JsonObject>()
    private val socket: WebSocket
    @Volatile var open = false

    init {
        // replaceFirst turns http into ws (and https into wss). The bearer token makes the server
        // treat this socket as the peer's.
        val request = Request.Builder().url(server.url.replaceFirst("http", "ws") + "/socket")
            .header("Authorization", "Bearer $token").build()
        socket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // This flag is volatile because OkHttp calls the listener on its own thread while
                // the test polls the flag from another.
                open = true
            }

            // Only binary frames are handled; text frames fall to the listener's empty default.
            // Byte 0 is the version and bytes 1 to 4 are a big-endian length, so the JSON starts
            // at offset 5. A 40-byte body arrives as a 45-byte frame.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                val buffer = ByteBuffer.wrap(bytes.toByteArray())
                buffer.get()
                val length = buffer.int
                messages.add(JsonParser.parseString(String(bytes.toByteArray(), 5, length)).asJsonObject)
            }
        })
    }

    /**
     * Every collected frame must carry a data object with content_type, or the mapping throws.
     * received(1), for example, keeps only the frames whose data has content_type 1.
     */
    fun received(contentType: Int): List<JsonObject> =
        messages.map { it.getAsJsonObject("data") }.filter { it.get("content_type").asInt == contentType }

    /**
     * Returns content.text.text of every type-1 frame, in the order the frames arrived.
     */
    fun texts(): List<String> = received(1).map { it.getAsJsonObject("content").getAsJsonObject("text").get("text").asString }

    fun sendText(conversationId: Long, text: String) {
        val data = JsonObject().apply {
            addProperty("conversation_id", conversationId)
            addProperty("send_id", userId)
            addProperty("content_type", 1)
            addProperty("quote", 0)
            add("content", JsonObject().apply { add("text", JsonObject().apply { addProperty("text", text) }) })
        }
        val model = JsonObject().apply {
            addProperty("id", 0)
            addProperty("user_id", userId)
            addProperty("protocol", 2)
            // nanoTime makes the client id differ on every call.
            addProperty("mid", "peer" + System.nanoTime())
            add("data", data)
        }
        val body = model.toString().toByteArray()
        // The buffer is sized exactly, so array() is the whole frame: version byte 1, the body
        // length, then the body. This is the same layout onMessage reads.
        socket.send(ByteBuffer.allocate(5 + body.size).put(1).putInt(body.size).put(body).array().toByteString())
    }

    fun close() {
        // 1000 is the WebSocket normal-closure code.
        socket.close(1000, null)
    }
}

/** The app's socket is one for the process: closed between tests so the next one signs in afresh. */
fun closeAppSocket(context: android.content.Context) {
    ImWebSocketBackgroundService.getInstance(context).stopHeartBeat()
}
