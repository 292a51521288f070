// Stand-in for the app's backend: a post's detail, favourite, privacy and delete, and its comments (send, the lists by
// likes and under a main comment, detail, like, delete). Posts are HomeRoutes' table; colleges and membership CollegeRoutes'.
package backend

import com.google.gson.JsonObject

/**
 * A comment on a post. A main comment has parent_id 0 and main_id = its own id; a reply has the comment it answers as
 * parent and that one's main_id. [content] is the app's comment content as sent (comment_type, text, image, at);
 * status 1 shown, 2 deleted.
 */
class Comment(
    val id: Long,
    val post_id: Long,
    val group_id: Long,
    val user_id: Long,
    val main_id: Long,
    val parent_id: Long,
    val parent_user_id: Long,
    val content: JsonObject,
    var status: Long = 1,
    var like: Int = 0,
    val create_time: Long = 0,
    var update_time: Long = 0,
) {
    @Transient val likers: MutableSet<Long> = LinkedHashSet()

    /** The comment's text (of a text comment, or the @ comment's text with its placeholders). */
    fun text(): String = listOf("text", "at").firstNotNullOfOrNull { key ->
        content.get(key)?.takeIf { it.isJsonObject }?.asJsonObject?.get("text")?.takeIf { it.isJsonPrimitive }?.asString
    } ?: ""
}

val Server.comments: Table<Comment> get() = state.table("comments")

/** The replies under main comment [mainId], oldest first. */
fun Server.repliesOf(mainId: Long): List<Comment> =
    comments.filter { it.main_id == mainId && it.id != mainId }.sortedBy { it.id }

/** A new comment by [userId] on [post] (answering [parent] when given), stored; the post's counts follow. */
fun Server.addComment(post: Post, userId: Long, parent: Comment?, content: JsonObject): Comment {
    val id = comments.newId()
    val now = state.now()
    val comment = Comment(id, post.id, post.group_id, userId, parent?.main_id ?: id, parent?.id ?: 0L, parent?.user_id ?: 0L,
        content, create_time = now, update_time = now)
    comments.put(id, comment)
    post.comment_count++
    post.comment_last_time = now
    return comment
}

/** A plain-text comment (as the app sends one). */
fun Server.addTextComment(post: Post, userId: Long, text: String): Comment =
    addComment(post, userId, null, JsonObject().apply {
        addProperty("comment_type", 1)
        add("text", JsonObject().apply { addProperty("text", text) })
    })

/** A video post (the app's CommonVideoModel and cover CommonImageModel from two stored files), stored. */
fun Server.addVideoPost(userId: Long, groupId: Long, title: String, text: String, videoUrl: String, coverUrl: String): Post {
    fun media(url: String, type: String) = gson.toJsonTree(Media(url = url, type = type, width = 720, height = 1280)).asJsonObject
    return addPost(userId, groupId, PostContent(content_type = 4, title = title,
        video = PostVideo(image = arrayListOf(media(coverUrl, "image/png")), text = text, video = media(videoUrl, "video/mp4"))))
}

/** The comment as [viewer] reads it (the app's PostCommentOutputModel / ChildCommentOutputModel). */
fun Server.commentJson(c: Comment, viewer: User?): JsonObject {
    val json = gson.toJsonTree(c).asJsonObject
    val group = groups[c.group_id]
    fun member(userId: Long) = state.users[userId]?.let { gson.toJsonTree(memberSimple(it, c.group_id)) }
    json.add("group_info", group?.let { gson.toJsonTree(it) })
    json.add("user_info", member(c.user_id))
    json.add("parent_user_info", if (c.parent_user_id != 0L) member(c.parent_user_id) else null)
    json.add("current_user", viewer?.let { member(it.id) })
    json.add("current_user_info", JsonObject().apply {
        addProperty("favorites", 0)
        addProperty("like", if (viewer != null && viewer.id in c.likers) 1 else 2)
    })
    json.addProperty("favorites", 0)
    json.addProperty("privacy", 0)
    json.addProperty("count_by_main_id", repliesOf(c.main_id).size)
    // the @-mentions with the users and colleges they name
    json.getAsJsonObject("content").get("at")?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("ats")?.forEach { item ->
        val at = item.asJsonObject
        val userId = at.get("at_user_id")?.asLong ?: 0L
        val groupId = at.get("at_group_id")?.asLong ?: 0L
        at.add("at_user_info", state.users[userId]?.let { gson.toJsonTree(memberSimple(it, groupId)) })
        at.add("at_group_info", groups[groupId]?.let { gson.toJsonTree(it) })
    }
    return json
}

object PostRoutes {
    fun register(server: Server) {
        val state = server.state

        fun shownPost(id: Long): Post = server.posts[id]?.takeIf { it.status == 1 } ?: fail("帖子不存在", Codes.NOT_FOUND)

        fun shownComment(id: Long): Comment = server.comments[id]?.takeIf { it.status == 1L } ?: fail("评论不存在", Codes.NOT_FOUND)

        /** The post's author, or the owner or an admin of its college. */
        fun mayManage(post: Post, me: User): Boolean =
            post.user_id == me.id || server.groups[post.group_id]?.let { server.canManage(it, me.id) } == true

        // the private part of a rich post only for its author and those who liked it
        server.post("api/post/detail", open = true) { call ->
            val post = shownPost(call.long("id"))
            val json = server.postJson(post, call.user)
            val me = call.user
            if (post.content.content_privacy == 2 && (me == null || (me.id != post.user_id && me.id !in post.likers)))
                json.getAsJsonObject("content").add("rich_privacy", null)
            json
        }

        server.post("api/post/favorites") { call ->
            val me = call.me()
            val post = shownPost(call.long("id"))
            val favorites = call.int("favorites")
            if (favorites != 1 && favorites != 2) fail("参数错误")
            if (favorites == 1) post.favoriters.add(me.id) else post.favoriters.remove(me.id)
            post.favorites = post.favoriters.size.toLong()
            mapOf("favorites" to favorites, "like" to if (me.id in post.likers) 1 else 2)
        }

        // "hint": the post is hidden from the lists (privacy 1)
        server.post("api/post/privacy") { call ->
            val post = shownPost(call.str("id").toLongOrNull() ?: 0L)
            if (!mayManage(post, call.me())) fail("没有权限")
            post.privacy = 1
            post.update_time = state.now()
            null
        }

        server.post("api/post/delete") { call ->
            val post = shownPost(call.str("id").toLongOrNull() ?: 0L)
            if (!mayManage(post, call.me())) fail("没有权限")
            post.status = 2
            post.update_time = state.now()
            null
        }

        // --- comments ---

        server.post("api/post/comment/insert") { call ->
            val me = call.me()
            val post = shownPost(call.str("post_id").toLongOrNull() ?: 0L)
            if (!server.isMember(post.group_id, me.id)) fail("加入学院后才能评论")
            val mute = server.college.mutes["${post.group_id}:${me.id}"]
            if (mute != null && (mute.duration < 0 || state.now() < mute.start + mute.duration * 1000)) fail("你已被禁言")
            val content = call.json.getAsJsonObject("content") ?: fail("评论内容不能为空")
            fun text(o: JsonObject?) = o?.get("text")?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
            when (content.get("comment_type")?.asInt ?: 0) {
                1 -> if (text(content.getAsJsonObject("text")).isEmpty()) fail("评论内容不能为空")
                2 -> if (content.get("image")?.takeIf { it.isJsonObject }?.asJsonObject?.get("url")?.asString.isNullOrEmpty()) fail("图片不能为空")
                3 -> if (text(content.get("at")?.takeIf { it.isJsonObject }?.asJsonObject).isEmpty()) fail("评论内容不能为空")
                else -> fail("参数错误")
            }
            val parent = (call.str("parent_id").toLongOrNull() ?: 0L).takeIf { it != 0L }?.let { shownComment(it) }
            if (parent != null && parent.post_id != post.id) fail("评论不存在", Codes.NOT_FOUND)
            server.commentJson(server.addComment(post, me.id, parent, content), me)
        }

        // main comments, most liked first (newest first on ties); the next page starts after (like, start_id)
        server.post("api/post/comment/listbylike", open = true) { call ->
            val post = shownPost(call.long("post_id"))
            val all = server.comments.filter { it.post_id == post.id && it.parent_id == 0L && it.status == 1L }
                .sortedWith(compareByDescending<Comment> { it.like }.thenByDescending { it.id })
            val startId = call.long("start_id")
            val like = call.int("like")
            val rest = if (startId == 0L) all else all.filter { it.like < like || (it.like == like && it.id < startId) }
            val limit = call.int("limit", 10)
            Page(rest.take(limit).map { server.commentJson(it, call.user) }, limit, all.size - rest.size, all.size)
        }

        // the replies under a main comment, oldest first (order_type 2) or newest first, after start_id
        server.post("api/post/comment/listbymain", open = true) { call ->
            val main = shownComment(call.long("main_id"))
            var all = server.repliesOf(main.id)
            if (call.int("order_type", 2) != 2) all = all.reversed()
            val startId = call.long("start_id")
            val rest = if (startId == 0L) all else all.drop(all.indexOfFirst { it.id == startId } + 1)
            val limit = call.int("limit", 10)
            Page(rest.take(limit).map { server.commentJson(it, call.user) }, limit, all.size - rest.size, all.size)
        }

        server.post("api/post/comment/detail", open = true) { call -> server.commentJson(shownComment(call.long("id")), call.user) }

        server.post("api/post/comment/like") { call ->
            val me = call.me()
            val comment = shownComment(call.long("id"))
            val like = call.int("like")
            if (like != 1 && like != 2) fail("参数错误")
            if (like == 1) comment.likers.add(me.id) else comment.likers.remove(me.id)
            comment.like = comment.likers.size
            mapOf("favorites" to 0, "like" to like)
        }

        // the author, the post's author, or the college's owner or admins; a main comment takes its replies with it
        server.post("api/post/comment/delete") { call ->
            val me = call.me()
            val comment = shownComment(call.long("id"))
            val post = server.posts[comment.post_id] ?: fail("帖子不存在", Codes.NOT_FOUND)
            if (comment.user_id != me.id && !mayManage(post, me)) fail("没有权限")
            val gone = listOf(comment) + if (comment.parent_id == 0L) server.repliesOf(comment.id).filter { it.status == 1L } else emptyList()
            gone.forEach { it.status = 2; it.update_time = state.now() }
            post.comment_count = (post.comment_count - gone.size).coerceAtLeast(0)
            null
        }
    }
}
