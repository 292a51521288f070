// Stand-in for the app's backend: posts and likes (shared with PostRoutes, PublishRoutes and CollegeRoutes), the home feed
// (hot, newest, recommended), post search and its history, user search and nice, banners, post view logs, hot college chat rooms.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

// --- posts: JSON keys = the app's post models (HomeRichPostModel / PostOutputModel / PostContentModel) ---

class PostLink(var link: String = "", var text: String = "")

/** Rich text: simple = plain text shown in lists, full = the HTML, items = media ({media_type, image, video}). */
class PostRich(var search: String? = null, var simple: String = "", var full: String? = null, var items: ArrayList<JsonObject> = ArrayList())

/** Video post: cover images (CommonImageModel), text, the video (CommonVideoModel). */
class PostVideo(var image: ArrayList<JsonObject> = ArrayList(), var text: String = "", var video: JsonObject = JsonObject())

class PostBase(var text: String = "", var items: ArrayList<JsonObject> = ArrayList())

/** content_type: 1 base, 2 rich, 3 link, 4 video (PostContentModel.TYPE_*). */
class PostContent(
    var content_type: Int = 2,
    var forward_type: Long = 0,
    var content_privacy: Int = 0,
    var title: String = "",
    var link: PostLink = PostLink(),
    var rich: PostRich = PostRich(),
    var rich_privacy: PostRich? = null,
    var video: PostVideo = PostVideo(),
    var base: PostBase = PostBase(),
) {
    /** All the words a search looks at besides the title. */
    fun text(): String = listOf(rich.simple, rich.search ?: "", base.text, video.text, link.text).filter { it.isNotEmpty() }.joinToString("\n")
}

/**
 * A post. Counts are kept in step with [likers] / [favoriters]; status 1 = shown. The per-viewer fields
 * (group_info, user_info, current_user_info, current_user) are added by [Server.postJson].
 */
class Post(
    var id: Long = 0,
    var user_id: Long = 0,
    var group_id: Long = 0,
    var content: PostContent = PostContent(),
    var tag: ArrayList<String> = ArrayList(),
    /** the classes (channels) it is posted in: ClassModel rows */
    var group_channel: ArrayList<JsonObject> = ArrayList(),
    var status: Int = 1,
    var privacy: Int = 0,
    var cover: Int = 0,
    var create_time: Long = 0,
    var update_time: Long = 0,
    var comment_last_time: Long = 0,
    var like: Int = 0,
    var favorites: Long = 0,
    var comment_count: Long = 0,
) {
    @Transient val likers: MutableSet<Long> = LinkedHashSet()
    @Transient val favoriters: MutableSet<Long> = LinkedHashSet()

    /** Hot order: likes and comments, newer first on ties. */
    fun heat(): Long = like.toLong() + 2 * comment_count
}

/**
 * A college (group) as the feed reads it; JSON keys = the app's GroupSimpleModel / CollegeDetail. CollegeRoutes
 * owns colleges and may add to this class; [members] are user ids (the owner included).
 */
class Group(
    var id: Long = 0,
    var owner: Long = 0,
    var code: String = "",
    var title: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var desc: String = "",
    /** 1 public, 3 private */
    var group_type: Int = 1,
    var group_join: Int = 0,
    var level: Int = 0,
    var parent_id: Long = 0,
    var conversation_id: Long = 0,
    var create_time: Long = 0,
    var update_time: Long = 0,
    var status: Long = 1,
) {
    @Transient val members: MutableSet<Long> = LinkedHashSet()
    /** the group chat's last message (the app's LastMessage), set by ChatRoutes */
    @Transient var last_message: JsonObject? = null
}

/** A nice (thumbs-up) from [user_id] to [niced_user_id]; nice 1 given, 2 taken back. */
class Nice(var user_id: Long, var niced_user_id: Long, var nice: Int, var update_time: Long)

class BannerImage(val url: String, val width: Long, val height: Long, val size: Long = 0, val type: String = "image/png")

/** A home banner; path_android is a yaya:// link the app opens. */
class Banner(val id: Long, val image: BannerImage, val path_android: String, val path_ios: String, val media_type: Long = 1, val type: Int = 1)

class PostLog(val user_id: Long, val post_id: Long, val start_time: Long, val end_time: Long, val from: Int)

class HomeData(server: Server) {
    /** search history by "userId:groupId" (0: global), newest first */
    val searchHistory = HashMap<String, ArrayList<String>>()
    /** recommended-list position by user id (0: not signed in) */
    val recommendCursor = HashMap<Long, Int>()
    val logs = ArrayList<PostLog>()
    val banners = arrayListOf(
        Banner(
            1,
            BannerImage(server.storeFile("static/banner_invite.png", solidPng(343, 120, 0x7A5CFA), "image/png"), 343, 120),
            "yaya://app/activity/user/invitationActivity", "yaya://app/activity/user/invitationActivity",
        ),
    )
}

val Server.posts: Table<Post> get() = state.table("posts")
val Server.groups: Table<Group> get() = state.table("groups")
val Server.nices: Table<Nice> get() = state.table("nices")
val Server.home: HomeData get() = state.value("home") { HomeData(this) }

/** A new post, stored (ids, times and counts set here). */
fun Server.addPost(userId: Long, groupId: Long, content: PostContent, tag: List<String> = emptyList()): Post {
    val now = state.now()
    val post = Post(id = posts.newId(), user_id = userId, group_id = groupId, content = content, tag = ArrayList(tag),
        create_time = now, update_time = now)
    return posts.put(post.id, post)
}

/** Likes ([like] 1) or unlikes (2) [post] for [userId]; the counts follow. */
fun Server.likePost(post: Post, userId: Long, like: Int) {
    if (like == 1) post.likers.add(userId) else post.likers.remove(userId)
    post.like = post.likers.size
}

fun Server.isMember(groupId: Long, userId: Long?): Boolean = userId != null && groups[groupId]?.let { userId in memberGroup(it).members } == true

/** The app's UserSimpleModel of [user] ([groupId] for the group fields). */
fun userSimple(user: User, groupId: Long = 0): Map<String, Any?> = mapOf(
    "id" to user.id, "user_id" to user.id, "group_id" to groupId, "nickname" to user.nickname, "avatar" to user.avatar,
    "is_default_info" to "1", "title_id" to user.title_id, "title_name" to user.title_name, "title_type" to user.title_type,
    "title_url" to user.title_url, "avatar_frame_id" to user.avatar_frame_id, "avatar_frame_type" to 0,
    "avatar_frame_url" to user.avatar_frame_url, "avatar_frame_name" to user.avatar_frame_name,
    "class_title_type" to user.class_title_type, "class_title_name" to user.class_title_name, "tag" to user.tag,
)

/** The post as [viewer] reads it: the stored fields plus group_info, user_info, current_user_info and current_user. */
fun Server.postJson(post: Post, viewer: User?): JsonObject {
    val json = gson.toJsonTree(post).asJsonObject
    val group = groups[post.group_id]
    json.add("group_info", group?.let { gson.toJsonTree(it) })
    json.add("user_info", state.users[post.user_id]?.let { gson.toJsonTree(memberSimple(it, post.group_id)) })
    val mine = JsonObject()
    mine.addProperty("like", if (viewer != null && viewer.id in post.likers) 1 else 2)
    mine.addProperty("favorites", if (viewer != null && viewer.id in post.favoriters) 1 else 2)
    json.add("current_user_info", mine)
    json.add("current_user", viewer?.let { gson.toJsonTree(userSimple(it, post.group_id)) })
    // a private college's post is covered for those outside it
    if (group != null && group.group_type == 3 && !isMember(group.id, viewer?.id)) json.addProperty("cover", 1)
    return json
}

/** One row of the app's post lists (HomeRichListItemModel): post_type 1 = a post; group is the paging cursor. */
fun Server.postItem(post: Post, viewer: User?, score: Float = 0f): Map<String, Any?> =
    mapOf("id" to post.id, "post_type" to 1, "post" to postJson(post, viewer), "comment" to null, "group" to "p${post.id}", "score" to score)

object HomeRoutes {
    /** Case-insensitive count of [term] in [text]. */
    private fun hits(text: String, term: String): Int {
        if (term.isEmpty()) return 0
        var n = 0
        var at = text.indexOf(term, ignoreCase = true)
        while (at >= 0) {
            n++
            at = text.indexOf(term, at + term.length, ignoreCase = true)
        }
        return n
    }

    /** [all] from after the row whose cursor is the body's `group` (when given), else from `offset`; `limit` rows. */
    private fun <T> pageByCursor(call: Call, all: List<T>, cursor: (T) -> String): Page<T> {
        val limit = call.int("limit", 10)
        val group = call.str("group")
        val from = if (group.isNotEmpty()) all.indexOfFirst { cursor(it) == group } + 1 else call.int("offset", 0)
        return call.server.page(all, from.coerceAtLeast(0), limit)
    }

    fun register(server: Server) {
        val state = server.state

        fun shown(): List<Post> = server.posts.filter { it.status == 1 }

        fun feed(call: Call, ordered: List<Post>): Page<Map<String, Any?>> {
            val page = pageByCursor(call, ordered) { "p${it.id}" }
            return Page(page.items.map { server.postItem(it, call.user, it.heat().toFloat()) }, page.limit, page.offset, page.total)
        }

        server.post("api/post/hot/list", open = true) { call ->
            feed(call, shown().sortedWith(compareByDescending<Post> { it.heat() }.thenByDescending { it.create_time }.thenByDescending { it.id }))
        }

        server.post("api/post/list", open = true) { call ->
            feed(call, shown().sortedWith(compareByDescending<Post> { it.create_time }.thenByDescending { it.id }))
        }

        // the user's colleges' posts, newest first, then the rest by heat; the app sends only a limit, so each call
        // continues where the last one ended and starts over after the end
        server.post("api/post/recommend/list", open = true) { call ->
            val me = call.user
            val mine = shown().filter { server.isMember(it.group_id, me?.id) }
                .sortedWith(compareByDescending<Post> { it.create_time }.thenByDescending { it.id })
            val rest = shown().filter { it !in mine }.sortedWith(compareByDescending<Post> { it.heat() }.thenByDescending { it.id })
            val all = mine + rest
            val limit = call.int("limit", 10)
            val key = me?.id ?: 0L
            var from = server.home.recommendCursor[key] ?: 0
            if (from >= all.size) from = 0
            val page = all.drop(from).take(limit)
            server.home.recommendCursor[key] = from + page.size
            Page(page.map { server.postItem(it, me) }, limit, from, all.size)
        }

        server.post("api/post/like") { call ->
            val me = call.me()
            val post = server.posts[call.long("id")]?.takeIf { it.status == 1 } ?: fail("帖子不存在", Codes.NOT_FOUND)
            val like = call.int("like")
            if (like != 1 && like != 2) fail("参数错误")
            server.likePost(post, me.id, like)
            mapOf("like" to like, "favorites" to if (me.id in post.favoriters) 1 else 2)
        }

        // search: title and text; score = hits (title twice); paged by the last row's score and id
        server.post("api/post/search", open = true) { call ->
            val term = call.str("search").trim()
            if (term.isEmpty()) fail("请输入搜索内容")
            val me = call.user
            val groupId = call.long("group_id")
            if (me != null) {
                val history = server.home.searchHistory.getOrPut("${me.id}:$groupId") { ArrayList() }
                history.remove(term)
                history.add(0, term)
            }
            val found = shown().filter { groupId == 0L || it.group_id == groupId }
                .map { it to (2 * hits(it.content.title, term) + hits(it.content.text(), term)).toFloat() }
                .filter { it.second > 0 }
                .sortedWith(compareByDescending<Pair<Post, Float>> { it.second }.thenByDescending { it.first.id })
            val startId = call.long("start_id")
            val from = if (startId == 0L) 0 else found.indexOfFirst { it.first.id == startId } + 1
            val limit = call.int("limit", 10)
            Page(found.drop(from).take(limit).map { server.postItem(it.first, me, it.second) }, limit, from, found.size)
        }

        server.post("api/post/search/history/list") { call ->
            val all = server.home.searchHistory["${call.me().id}:${call.long("group_id")}"] ?: emptyList<String>()
            mapOf("searches" to server.page(all, call.int("offset"), call.int("limit", 10)).items)
        }

        server.post("api/post/search/history/clear") { call ->
            server.home.searchHistory.remove("${call.me().id}:${call.long("group_id")}")
            null
        }

        // users by nickname; score = 1 for a whole-name match, less for a part; paged by the last row's user id
        server.post("api/user/search", open = true) { call ->
            val term = call.str("search").trim()
            if (term.isEmpty()) fail("请输入搜索内容")
            val me = call.user
            val found = state.users.filter { it.nickname.contains(term, ignoreCase = true) }
                .map { it to term.length.toFloat() / it.nickname.length }
                .sortedWith(compareByDescending<Pair<User, Float>> { it.second }.thenBy { it.first.id })
            val startId = call.long("start_id")
            val from = if (startId == 0L) 0 else found.indexOfFirst { it.first.id == startId } + 1
            val limit = call.int("limit", 10)
            fun given(from: Long?, to: Long) = from != null && server.nices.any { it.user_id == from && it.niced_user_id == to && it.nice == 1 }
            val items = found.drop(from).take(limit).map { (user, score) ->
                mapOf("score" to score, "user_id" to user.id, "user_nickname" to user.nickname, "user_avatar" to user.avatar,
                    "nice" to if (given(me?.id, user.id)) 1 else 2, "niced" to if (me != null && given(user.id, me.id)) 1 else 2)
            }
            Page(items, limit, from, found.size)
        }

        server.post("api/user/nice") { call ->
            val me = call.me()
            val target = state.users[call.long("user_id")] ?: fail("用户不存在", Codes.NOT_FOUND)
            if (target.id == me.id) fail("不能给自己点赞")
            val nice = call.int("nice")
            if (nice != 1 && nice != 2) fail("参数错误")
            val row = server.nices.firstOrNull { it.user_id == me.id && it.niced_user_id == target.id }
            if (row == null) server.nices.newId().let { server.nices.put(it, Nice(me.id, target.id, nice, state.now())) }
            else { row.nice = nice; row.update_time = state.now() }
            // UserInfo: nice_count = the nices given (我的nice), nice_me_count = the nices received (nice我的)
            me.nice_count = server.nices.count { it.user_id == me.id && it.nice == 1 }
            target.nice_me_count = server.nices.count { it.niced_user_id == target.id && it.nice == 1 }
            null
        }

        server.post("api/banner/info", open = true) { _ ->
            mapOf("count" to server.home.banners.size, "items" to server.home.banners)
        }

        fun log(call: Call, item: JsonElement) {
            val o = item.asJsonObject
            val postId = o.get("post_id")?.asLong ?: 0L
            if (server.posts[postId] == null) return
            server.home.logs.add(PostLog(call.user?.id ?: 0, postId, o.get("start_time")?.asLong ?: 0, o.get("end_time")?.asLong ?: 0, o.get("from")?.asInt ?: 0))
        }

        server.post("api/log/post", open = true) { call -> log(call, call.json); null }

        server.post("api/log/post/batch", open = true) { call ->
            call.json.getAsJsonArray("items")?.forEach { log(call, it) }
            null
        }

        // colleges' chat rooms, busiest first (members, then latest activity)
        server.post("api/conversation/list/hot", open = true) { call ->
            val me = call.user
            val rooms = server.groups.filter { it.status == 1L && it.conversation_id != 0L }
                .sortedWith(compareByDescending<Group> { server.memberGroup(it).members.size }.thenByDescending { it.update_time }.thenBy { it.id })
            val page = pageByCursor(call, rooms) { "g${it.id}" }
            Page(page.items.map { g ->
                val lastTime = g.last_message?.get("create_time")?.asLong ?: g.update_time
                mapOf("conversation_id" to g.conversation_id, "conversation_type" to 2, "group" to "g${g.id}", "group_id" to g.id,
                    "group_avatar" to g.avatar, "group_code" to g.code, "group_type" to g.group_type, "group_title" to g.title,
                    "group_user_count" to server.memberGroup(g).members.size, "last_message" to g.last_message,
                    "last_message_id" to (g.last_message?.get("id")?.asLong ?: 0L), "last_message_time" to lastTime,
                    "current_user" to if (me != null && server.isMember(g.id, me.id)) userSimple(me, g.id) else null)
            }, page.limit, page.offset, page.total)
        }
    }
}
