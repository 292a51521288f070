// Stand-in for the app's backend: publishing (rich, link and video posts into a college and its classes), editing a post,
// and the post tags (GraphQL PostTagInfo). Posts live in HomeRoutes' table, classes in CollegeRoutes'; a post's detail is PostRoutes'.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object PublishRoutes {
    /** Tags offered to every writer (the tag sheet's defaults). */
    val DEFAULT_TAGS = listOf("学习", "生活", "求助", "分享", "校园", "美食", "运动", "游戏")
    const val MAX_TAGS = 5
    const val MAX_HISTORY = 10

    private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
    private fun JsonObject.objects(name: String): ArrayList<JsonObject> =
        get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.mapTo(ArrayList()) { it.asJsonObject } ?: ArrayList()

    private fun rich(o: JsonObject?): PostRich? =
        o?.let { PostRich(it.text("search"), it.text("simple") ?: "", it.text("full"), it.objects("items")) }

    /** The post's content from the app's PostContentRequest (missing parts keep their empty form). */
    private fun content(o: JsonObject): PostContent {
        val c = PostContent(
            content_type = o.get("content_type")?.asInt ?: 0,
            forward_type = o.get("forward_type")?.takeIf { !it.isJsonNull }?.asLong ?: 0L,
            content_privacy = o.get("content_privacy")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
            title = o.text("title")?.trim() ?: "",
        )
        o.obj("link")?.let { c.link = PostLink(it.text("link")?.trim() ?: "", it.text("text") ?: "") }
        rich(o.obj("rich"))?.let { c.rich = it }
        c.rich_privacy = rich(o.obj("rich_privacy"))
        o.obj("video")?.let { c.video = PostVideo(it.objects("image"), it.text("text") ?: "", it.obj("video") ?: JsonObject()) }
        o.obj("base")?.let { c.base = PostBase(it.text("text") ?: "", it.objects("items")) }
        return c
    }

    private fun empty(rich: PostRich?): Boolean = rich == null || (rich.simple.isBlank() && rich.items.isEmpty())

    /** What each kind must hold: a rich post a title, text or a picture; a link post its link; a video post its video and cover. */
    private fun check(c: PostContent) {
        when (c.content_type) {
            PostTypes.RICH -> if (c.title.isEmpty() && empty(c.rich) && empty(c.rich_privacy)) fail("内容不能为空")
            PostTypes.LINK -> {
                val link = c.link.link
                if (!(link.startsWith("http://") || link.startsWith("https://")) || link.length < 10) fail("请正确输入链接")
            }
            PostTypes.VIDEO -> {
                if (c.video.video.get("url")?.takeIf { !it.isJsonNull }?.asString.isNullOrEmpty()) fail("视频不能为空")
                if (c.video.image.isEmpty()) fail("封面不能为空")
            }
            else -> fail("不支持的帖子类型")
        }
        // like-gated content (content_privacy 2) needs its hidden part
        if (c.content_privacy == 2 && empty(c.rich_privacy)) fail("点赞可见内容不能为空")
    }

    private fun tags(json: JsonElement?): ArrayList<String> {
        val list = (json as? JsonArray)?.mapNotNull { it.takeIf { t -> !t.isJsonNull }?.asString?.trim() }?.filter { it.isNotEmpty() }?.distinct()
            ?: emptyList()
        if (list.size > MAX_TAGS) fail("最多添加${MAX_TAGS}个标签")
        return ArrayList(list)
    }

    fun register(server: Server) {
        val state = server.state

        server.post("api/post/insert") { call ->
            val me = call.me()
            val group = server.activeGroup(call.str("group_id").toLongOrNull() ?: 0L)
            if (!server.isMember(group.id, me.id)) fail("请先加入学院")
            val body = call.json.obj("content") ?: fail("内容不能为空")
            val c = content(body)
            check(c)
            val post = server.addPost(me.id, group.id, c, tags(call.json.get("tag")))
            // the classes it goes to as the app names them (index 1: the whole college, where every post shows); essence (2) is the dean's
            val indexes = call.json.get("group_channel_index")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()
            post.group_channel.addAll(server.channelRows(group.id, indexes.filter { it != 2 }))
            group.update_time = post.create_time
            server.postJson(post, me)
        }

        // the author changes the title, content and tags; the kind and the college stay
        server.post("api/post/update") { call ->
            val me = call.me()
            val post = server.posts[call.str("id").toLongOrNull() ?: 0L]?.takeIf { it.status == 1 } ?: fail("帖子不存在", Codes.NOT_FOUND)
            if (post.user_id != me.id) fail("只能编辑自己的帖子")
            val c = content(call.json.obj("content") ?: fail("内容不能为空"))
            if (c.content_type != post.content.content_type) fail("不能修改帖子类型")
            check(c)
            post.content = c
            if (call.json.has("tag")) post.tag = tags(call.json.get("tag"))
            post.update_time = state.now()
            server.postJson(post, me)
        }

        // defaults, and the signed-in writer's own tags, latest post first
        server.graphql("PostTagInfo", open = true) { call, _ ->
            val history = call.user?.let { me ->
                server.posts.filter { it.user_id == me.id && it.status == 1 }.sortedByDescending { it.create_time }
                    .flatMap { it.tag }.distinct().take(MAX_HISTORY)
            } ?: emptyList()
            mapOf("postTag" to mapOf("defaultTags" to DEFAULT_TAGS, "historyTags" to history))
        }
    }

    object PostTypes {
        const val RICH = 2
        const val LINK = 3
        const val VIDEO = 4
    }
}
