// Stand-in for the app's backend: chat. Conversations (single between two users, group = a college's or class's
// room), messages over the IM websocket (each stored with a server id, sent out with an event sequence, echoed to
// the sender with the sender's client id and delivered to the conversation's other members), the conversation and
// message REST endpoints, and custom emoji. Colleges and their members are CollegeRoutes' (Group.members).
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** A conversation; conversation_type 1 single (user_id_1 started it with user_id_2), 2 a group's room. */
class Conversation(
    val id: Long,
    val conversation_type: Int,
    val user_id_1: Long = 0,
    val user_id_2: Long = 0,
    /** single: the college it was started from (0: none); group: the group */
    val group_id: Long = 0,
    val create_time: Long = 0,
    var update_time: Long = 0,
    var last_message_id: Long = 0,
    var last_message_time: Long = 0,
)

/** A stored message; JSON keys = the app's MessageModel. content_status 1 shown, 2 recalled. */
class Message(
    val id: Long,
    val conversation_id: Long,
    val send_id: Long,
    val receive_id: Long,
    val session_type: Int,
    val content_type: Int,
    val content: JsonObject,
    var content_status: Int = 1,
    val quote: Long = 0,
    val send_time: Long = 0,
    val create_time: Long = 0,
    var update_time: Long = 0,
    val msg_from: Int = 0,
    val privacy: Long = 0,
    val status: Long = 1,
) {
    /** the sender's client id (not listed) */
    @Transient var mid: String = ""
}

/** A user's custom emoji; JSON keys = the app's CustomEmojiModel. */
class Emoji(
    val resource_id: Long,
    val user_id: Long,
    val url: String,
    val type: String,
    val size: Long,
    val width: Int,
    val height: Int,
    val hash_normal: String,
    val create_time: Long,
)

class ChatData {
    val messages = Table<Message>()
    /** the sequence of the events sent over the socket (the frame's id) */
    var seq = 0L
    /** ids handed out by api/unique/message */
    var uniqueId = 0L
    /** the last message id each user has read, by "userId:conversationId" */
    val readUpTo = HashMap<String, Long>()
    /** custom emoji by user, newest last */
    val emojis = HashMap<Long, LinkedHashMap<Long, Emoji>>()
}

val Server.chat: ChatData get() = state.value("chat") { ChatData() }

/** Conversation ids are shared with CollegeRoutes, which takes one for each college and class it makes. */
val Server.conversations: Table<Conversation> get() = state.table("conversations")

/** The conversation by id; a group's room is made on first use from the group that holds its id. */
fun Server.conversation(id: Long): Conversation? {
    if (id == 0L) return null
    conversations[id]?.let { return it }
    val group = groups.firstOrNull { it.conversation_id == id && it.status == 1L } ?: return null
    return conversations.put(id, Conversation(id, 2, group_id = group.id, create_time = group.create_time, update_time = group.create_time))
}

fun Server.members(c: Conversation): Set<Long> =
    if (c.conversation_type == 1) setOf(c.user_id_1, c.user_id_2)
    else groups[c.group_id]?.takeIf { it.status == 1L }?.let { memberGroup(it).members.toSet() } ?: emptySet()

fun Server.singleBetween(a: Long, b: Long): Conversation? = conversations.firstOrNull {
    it.conversation_type == 1 && ((it.user_id_1 == a && it.user_id_2 == b) || (it.user_id_1 == b && it.user_id_2 == a))
}

/** The app's UserSimpleModel of a user as a conversation shows them (in a college: with their alias there). */
fun Server.chatUser(userId: Long, groupId: Long): Map<String, Any?>? =
    state.users[userId]?.let { if (groupId != 0L) memberSimple(it, groupId) else userSimple(it, groupId) }

/** A member muted in the college (CollegeRoutes' mutes). */
fun Server.mutedIn(groupId: Long, userId: Long): Boolean {
    val mute = college.mutes["$groupId:$userId"] ?: return false
    return mute.duration < 0 || state.now() < mute.start + mute.duration * 1000
}

fun Server.groupSimple(groupId: Long): Group? = groups[groupId]

private fun Server.messageJson(m: Message): JsonObject = gson.toJsonTree(m).asJsonObject

/** A message as the chat lists read it (ChatListApply): with its sender and the message it quotes. */
fun Server.chatItem(m: Message, c: Conversation): JsonObject {
    val json = messageJson(m)
    json.add("send_info", gson.toJsonTree(chatUser(m.send_id, c.group_id)))
    val quoted = if (m.quote != 0L) chat.messages[m.quote]?.takeIf { it.conversation_id == m.conversation_id } else null
    json.add("quote_info", quoted?.let { q -> messageJson(q).also { it.add("send_info", gson.toJsonTree(chatUser(q.send_id, c.group_id))) } })
    json.addProperty("mid", m.mid)
    return json
}

fun Server.unreadCount(c: Conversation, userId: Long): Int {
    val read = chat.readUpTo["$userId:${c.id}"] ?: 0L
    return chat.messages.count { it.conversation_id == c.id && it.id > read && it.send_id != userId }
}

/** The conversation as [me] reads it (ConversationDetailModel / SingleConversationModel): user_info_1 is [me]. */
fun Server.conversationJson(c: Conversation, me: User): Map<String, Any?> {
    val other = if (c.conversation_type == 1) (if (c.user_id_1 == me.id) c.user_id_2 else c.user_id_1) else 0L
    val last = chat.messages[c.last_message_id]
    val group = groupSimple(c.group_id)
    return linkedMapOf(
        "id" to c.id, "conversation_id" to c.id, "conversation_type" to c.conversation_type,
        "owner" to (if (c.conversation_type == 1) c.user_id_1 else group?.owner ?: 0L),
        "notification" to (push.chatNotification["${me.id}:${c.id}"] ?: 1),
        "user_id_1" to me.id, "user_info_1" to chatUser(me.id, c.group_id),
        "user_id_2" to other, "user_info_2" to if (other != 0L) chatUser(other, c.group_id) else null,
        "group_id" to c.group_id, "group_info" to group, "group_user_count" to group?.let { memberGroup(it).members.size },
        "last_message" to last?.let { messageJson(it) }, "last_message_id" to c.last_message_id,
        "last_message_time" to c.last_message_time, "index" to 0,
        "unread_count" to unreadCount(c, me.id), "unread_start" to (chat.readUpTo["${me.id}:${c.id}"] ?: 0L),
        "create_time" to c.create_time, "update_time" to c.update_time, "status" to 1,
    )
}

/** Messages from the app's socket, sent on to the members of their conversation. */
class ChatSocket(private val server: Server) : ChatFrameHook() {

    private fun JsonObject.long(name: String): Long = get(name)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
    private fun JsonObject.int(name: String): Int = get(name)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
    private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun drop(userId: Long, why: String) {
        println("[server] chat message from user $userId dropped: $why")
    }

    override fun onMessage(userId: Long, json: String) {
        val model = server.gson.fromJson(json, JsonObject::class.java) ?: return drop(userId, "not JSON")
        val data = model.obj("data") ?: return drop(userId, "no data")
        val mid = model.get("mid")?.takeIf { !it.isJsonNull }?.asString ?: ""
        val c = server.conversation(data.long("conversation_id")) ?: return drop(userId, "no such conversation")
        val members = server.members(c)
        if (userId !in members) return drop(userId, "not in conversation ${c.id}")
        if (c.conversation_type == 2 && server.mutedIn(c.group_id, userId)) return drop(userId, "muted in college ${c.group_id}")
        val content = data.obj("content") ?: return drop(userId, "no content")
        val type = data.int("content_type")
        val now = server.state.now()
        val chat = server.chat
        val sent: JsonObject
        if (type == RECALL) {
            val target = chat.messages[content.obj("recall")?.long("id") ?: 0L]
            if (target == null || target.conversation_id != c.id) return drop(userId, "recall of an unknown message")
            if (target.send_id != userId) return drop(userId, "recall of another's message")
            target.content_status = 2
            target.update_time = now
            sent = JsonObject().apply {
                addProperty("id", 0); addProperty("send_id", userId); addProperty("receive_id", target.receive_id)
                addProperty("msg_from", 0); addProperty("session_type", target.session_type); addProperty("content_type", RECALL)
                add("content", content); addProperty("content_status", 1); addProperty("send_time", now)
                addProperty("status", 1); addProperty("create_time", now); addProperty("update_time", now)
                addProperty("quote", 0); addProperty("conversation_id", c.id); addProperty("privacy", 0)
            }
        } else {
            if (!checkContent(type, content)) return drop(userId, "empty or unknown content (type $type)")
            val quote = data.long("quote").takeIf { q -> q != 0L && chat.messages[q]?.conversation_id == c.id } ?: 0L
            val receive = if (c.conversation_type == 1) members.first { it != userId } else c.group_id
            val m = Message(chat.messages.newId(), c.id, userId, receive, c.conversation_type, type, content,
                quote = quote, send_time = now, create_time = now, update_time = now)
            m.mid = mid
            chat.messages.put(m.id, m)
            c.last_message_id = m.id
            c.last_message_time = now
            c.update_time = now
            // the sender has read up to their own message
            chat.readUpTo["$userId:${c.id}"] = m.id
            sent = server.gson.toJsonTree(m).asJsonObject
            if (c.conversation_type == 2) server.groups[c.group_id]?.last_message = sent.deepCopy()
        }
        val frame = JsonObject().apply {
            addProperty("id", ++chat.seq)
            addProperty("user_id", userId)
            addProperty("protocol", 4)
            addProperty("mid", mid)
            add("data", sent)
        }
        val text = server.gson.toJson(frame)
        members.forEach { server.sockets.sendMessage(it, text) }
    }

    /** Text must have text; media must carry the uploaded file's address (registered as a resource). */
    private fun checkContent(type: Int, content: JsonObject): Boolean = when (type) {
        TEXT -> !content.obj("text")?.get("text")?.takeIf { !it.isJsonNull }?.asString.isNullOrBlank()
        IMAGE, EMOJI -> register(content.obj("image"), Resources.IMAGE)
        AUDIO -> register(content.obj("audio"), Resources.AUDIO)
        VIDEO -> register(content.obj("video"), Resources.VIDEO)
        else -> false
    }

    private fun register(media: JsonObject?, kind: Int): Boolean {
        val url = media?.get("url")?.takeIf { !it.isJsonNull }?.asString ?: return false
        if (!url.startsWith("http")) return false
        val stored = server.gson.fromJson(media, Media::class.java)
        server.resources.register(kind, stored)
        media.addProperty("resource_id", stored.resource_id)
        return true
    }

    companion object {
        const val TEXT = 1
        const val IMAGE = 2
        const val AUDIO = 3
        const val VIDEO = 4
        const val RECALL = 6
        const val EMOJI = 7
    }
}

object ChatRoutes {
    const val MAX_EMOJI = 200

    fun register(server: Server) {
        val state = server.state
        server.sockets.hook = ChatSocket(server)

        /** The conversation [call] names by [key], which the caller must be in. */
        fun mine(call: Call, key: String): Conversation {
            val c = server.conversation(call.long(key)) ?: fail("会话不存在", Codes.NOT_FOUND)
            if (call.me().id !in server.members(c)) fail("你不在该会话中")
            return c
        }

        fun receiver(call: Call): User {
            val id = call.long("receive_id")
            if (id == call.me().id) fail("不能和自己私聊")
            return state.users[id] ?: fail("用户不存在", Codes.NOT_FOUND)
        }

        server.post("api/unique/message") { _ -> mapOf("id" to ++server.chat.uniqueId) }

        // the single chat with a user, as it stands (conversation_id 0 until upset makes it)
        server.post("api/conversation/single") { call ->
            val me = call.me()
            val other = receiver(call)
            val c = server.singleBetween(me.id, other.id)
            if (c != null) server.conversationJson(c, me)
            else mapOf("conversation_id" to 0, "conversation_type" to 1, "group_id" to call.long("group_id"),
                "user_id_1" to me.id, "user_info_1" to userSimple(me, call.long("group_id")),
                "user_id_2" to other.id, "user_info_2" to userSimple(other, call.long("group_id")), "notification" to 1)
        }

        // makes the single chat if it is new
        server.post("api/conversation/upset") { call ->
            val me = call.me()
            val other = receiver(call)
            val c = server.singleBetween(me.id, other.id) ?: run {
                val now = state.now()
                val id = server.conversations.newId()
                server.conversations.put(id, Conversation(id, 1, me.id, other.id, call.long("group_id"), now, now))
            }
            mapOf("conversation_id" to c.id, "user_info_1" to userSimple(me, c.group_id), "user_info_2" to userSimple(other, c.group_id))
        }

        server.post("api/conversation/detail") { call -> server.conversationJson(mine(call, "id"), call.me()) }

        server.post("api/conversation/detail/ids") { call ->
            val me = call.me()
            val ids = call.json.getAsJsonArray("ids")?.map { it.asLong } ?: emptyList()
            val items = ids.mapNotNull { server.conversation(it) }.filter { me.id in server.members(it) }.map { server.conversationJson(it, me) }
            Page(items, items.size, 0, items.size)
        }

        // my conversations, latest first; conversationType 1 single, 2 group, 0 both
        server.post("api/conversation/list/new") { call ->
            val me = call.me()
            val type = call.int("conversationType")
            server.groups.filter { it.status == 1L && it.conversation_id != 0L && server.isMember(it.id, me.id) }.forEach { server.conversation(it.conversation_id) }
            val all = server.conversations.filter { me.id in server.members(it) && (type == 0 || it.conversation_type == type) }
                .filter { it.conversation_type == 2 || it.last_message_id != 0L }
                .sortedWith(compareByDescending<Conversation> { maxOf(it.last_message_time, it.create_time) }.thenByDescending { it.id })
            val page = call.page(all)
            Page(page.items.map { server.conversationJson(it, me) }, page.limit, page.offset, page.total)
        }

        // a member as the conversation shows them (ConversationUserModel)
        server.post("api/conversation/user") { call ->
            val c = mine(call, "id")
            val userId = call.long("user_id")
            if (userId !in server.members(c)) fail("该用户不在会话中", Codes.NOT_FOUND)
            val simple = LinkedHashMap(server.chatUser(userId, c.group_id) ?: fail("用户不存在", Codes.NOT_FOUND))
            simple["id"] = userId
            simple
        }

        server.post("api/chat/list") { call ->
            val c = mine(call, "conversation_id")
            val endId = call.long("end_id")
            val startId = call.long("start_id")
            var rows = server.chat.messages.filter { it.conversation_id == c.id }
            if (endId != 0L) rows = rows.filter { it.id < endId }
            if (startId != 0L) rows = rows.filter { it.id > startId }
            rows = if (call.str("order").trim().endsWith("asc")) rows.sortedBy { it.id } else rows.sortedByDescending { it.id }
            val page = call.page(rows)
            Page(page.items.map { server.chatItem(it, c) }, page.limit, page.offset, page.total)
        }

        server.post("api/chat/detail") { call ->
            val m = server.chat.messages[call.long("id")] ?: fail("消息不存在", Codes.NOT_FOUND)
            val c = server.conversation(m.conversation_id)!!
            if (call.me().id !in server.members(c)) fail("你不在该会话中")
            server.chatItem(m, c)
        }

        server.post("api/message/read/all") { call ->
            val me = call.me()
            val c = mine(call, "conversation_id")
            server.chat.readUpTo["${me.id}:${c.id}"] = c.last_message_id
            mapOf("conversation_id" to c.id, "num" to server.unreadCount(c, me.id))
        }

        // ---- custom emoji ----

        fun emojisOf(user: User) = server.chat.emojis.getOrPut(user.id) { LinkedHashMap() }

        server.post("api/chat/emoji/list") { call ->
            val all = emojisOf(call.me()).values.reversed()
            call.page(all)
        }

        server.post("api/chat/emoji/insert") { call ->
            val me = call.me()
            val url = call.str("url").trim()
            if (!url.startsWith("http")) fail("表情地址无效")
            val mine = emojisOf(me)
            if (mine.size >= MAX_EMOJI) fail("表情包库内存已满，添加失败")
            val media = Media(hash_normal = call.str("hash"), size = call.long("size"), width = call.int("width"),
                height = call.int("height"), type = call.str("type"), url = url, resource_id = call.long("resource_id"))
            server.resources.register(Resources.IMAGE, media)
            if (mine.containsKey(media.resource_id)) fail("该表情已添加")
            mine[media.resource_id] = Emoji(media.resource_id, me.id, url, media.type, media.size, media.width, media.height,
                media.hash_normal, state.now())
            mapOf("size" to media.size, "width" to media.width, "resource_id" to media.resource_id, "type" to media.type,
                "hash_normal" to media.hash_normal, "url" to url, "height" to media.height)
        }

        server.post("api/chat/emoji/remove") { call ->
            val ids: List<JsonElement> = call.json.getAsJsonArray("resource_id")?.toList() ?: emptyList()
            val mine = emojisOf(call.me())
            ids.forEach { mine.remove(it.asLong) }
            null
        }
    }
}
