// Stand-in for the app's backend: the message tips (@me, replies to me, trades), their unread counts and clearing.
// Tips are read from the comments (PostRoutes' "comments" table) and posts (HomeRoutes' "posts"), as JSON rows;
// trade tips are the users' exchange orders (ManorRoutes).
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object MessageRoutes {
    /** RequestUnreadCount.type */
    const val AT = 1001
    const val REPLY = 1004
    const val TRADE = 1007

    /** Per user and type: the id of the newest tip read. */
    private fun Server.readMarks(): HashMap<String, Long> = state.value("message:read") { HashMap<String, Long>() }

    private fun Server.rows(table: String): List<JsonObject> =
        state.table<Any>(table).all().map { gson.toJsonTree(it).asJsonObject }

    private fun JsonObject.long(name: String): Long = get(name)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L

    /** The users a comment @-mentions (content.at.ats[].at_user_id). */
    private fun mentioned(comment: JsonObject): List<Long> =
        comment.getAsJsonObject("content")?.get("at")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("ats")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { a -> a.isJsonObject }?.asJsonObject?.long("at_user_id") } ?: emptyList()

    /** Shown comments by others, newest first, that are tips of [type] for [me]. */
    fun Server.tips(me: Long, type: Int): List<JsonObject> {
        val posts = rows("posts").associateBy { it.long("id") }
        return rows("comments").filter { c ->
            c.long("status") == 1L && c.long("user_id") != me && when (type) {
                AT -> me in mentioned(c)
                // a comment on my post, or an answer to my comment
                REPLY -> c.long("parent_user_id") == me ||
                    (c.long("parent_id") == 0L && posts[c.long("post_id")]?.long("user_id") == me)
                else -> false
            }
        }.sortedByDescending { it.long("id") }
    }

    /** Ids of the tips of [type] for [me], newest first; a trade is unread for its seller only (the buyer made it). */
    private fun Server.tipIds(me: Long, type: Int): List<Long> =
        if (type == TRADE) tradeTips(me).filter { it.user_id_sell == me }.map { it.id } else tips(me, type).map { it.long("id") }

    fun Server.unread(me: Long, type: Int): Int {
        val mark = readMarks()["$me:$type"] ?: 0L
        return tipIds(me, type).count { it > mark }
    }

    /** One tip as AtMessageResponse / ReplyMessageResponse. */
    private fun Server.tipJson(c: JsonObject, me: Long, type: Int): JsonObject {
        val post = rows("posts").firstOrNull { it.long("id") == c.long("post_id") }
        val group = rows("groups").firstOrNull { it.long("id") == c.long("group_id") }
        // the comment as the post's readers get it: its author and the users it mentions filled in
        val read = comments[c.long("id")]?.let { commentJson(it, null) }
        return JsonObject().apply {
            addProperty("id", c.long("id"))
            addProperty("comment_id", c.long("id"))
            add("comment_info", JsonObject().apply {
                add("content", read?.get("content"))
                addProperty("create_time", c.long("create_time"))
                addProperty("favorites", 0)
                addProperty("id", c.long("id"))
                addProperty("like", c.long("like"))
                addProperty("main_id", c.long("main_id"))
                addProperty("status", c.long("status"))
                addProperty("update_time", c.long("update_time"))
            })
            addProperty("create_time", c.long("create_time"))
            addProperty("update_time", c.long("update_time"))
            addProperty("group_id", c.long("group_id"))
            add("group_info", group as JsonElement?)
            addProperty("post_id", c.long("post_id"))
            add("post_info", post?.let { p -> JsonObject().apply { add("content", p.get("content")) } })
            addProperty("status", 1)
            addProperty("user_id", c.long("user_id"))
            add("user_info", read?.get("user_info"))
            if (type == AT) {
                addProperty("at_type", 1)
                addProperty("at_user_id", me)
                addProperty("at_group_id", c.long("group_id"))
            }
        }
    }

    fun register(server: Server) {
        fun list(type: Int) = { call: Call ->
            val me = call.me().id
            call.page(server.tips(me, type).map { server.tipJson(it, me, type) }, 10)
        }
        server.post("api/chat/tip/at/list", handler = list(AT))
        server.post("api/chat/tip/comment/list", handler = list(REPLY))

        server.post("api/message/unread/system/count") { call ->
            mapOf("count" to server.unread(call.me().id, call.int("type")))
        }
        server.post("api/message/read/system/all") { call ->
            val me = call.me().id
            val type = call.int("type")
            server.tipIds(me, type).firstOrNull()?.let { server.readMarks()["$me:$type"] = it }
            null
        }
    }
}
