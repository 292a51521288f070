// Stand-in for the app's backend: users. My lists (posts, favourites, likes, browse history), another user's
// profile in a college and their posts, the titles / avatar frames / chat bubbles a user owns (manor items) and wears,
// tags, the nice lists, the recommendation setting, invitations (relate count, GraphQL userInviteInfo) and the
// private-chat check. Sign-in, user detail/update and push binding are in AuthRoutes; the nice itself is in HomeRoutes.
package backend

import com.google.gson.JsonObject

class InviteReward(val id: Int, val image_url: String, val title: String, val sub_title: String, val highlight: String)

class InviteRule(val id: Int, val title: String, val sub_title: String)

class UserData(server: Server) {
    /** the recommendation switch by user id: 1 on (unset: on), 2 off */
    val recommend = HashMap<Long, Int>()
    /** the chat bubble (its sku id) each user wears */
    val chatBubble = HashMap<Long, Long>()
    /** the tags offered to choose from */
    val defaultTags = arrayListOf("学霸", "干饭人", "夜猫子", "运动达人", "二次元", "音乐控", "爱摄影", "旅行家", "游戏玩家", "追剧党")
    val inviteRewards = listOf(
        InviteReward(1, server.storeFile("static/invite_reward_1.png", solidPng(48, 48, 0xFFC83D), "image/png"),
            "每邀请1位好友注册", "好友填写你的邀请码完成注册，你可获得50鸭币", "50鸭币"),
        InviteReward(2, server.storeFile("static/invite_reward_2.png", solidPng(48, 48, 0xBD98F5), "image/png"),
            "累计邀请5位好友", "额外获得专属头像框一个", "专属头像框"),
    )
    val inviteRules = listOf(
        InviteRule(1, "如何邀请", "把你的邀请码发给好友，好友注册时填写即可"),
        InviteRule(2, "奖励发放", "好友注册成功后奖励自动发放到你的账户"),
    )
}

val Server.userData: UserData get() = state.value("user") { UserData(this) }

/** Titles (3), avatar frames (5) and chat bubbles (6): the manor's item categories a user wears. */
const val CATEGORY_TITLE = 3
const val CATEGORY_AVATAR_FRAME = 5
const val CATEGORY_CHAT_BUBBLE = 6

/** The kinds of [category] that [userId] owns and keeps (not on sale), one per sku. */
fun Server.ownedSkus(userId: Long, category: Int): List<BlindSku> =
    manor.items.filter { it.user_id == userId && it.category_id == category && it.status == 1 && it.sale_status == 1 }
        .map { it.sku_id }.distinct().mapNotNull { manor.skus[it] }

/** The picture (or animation) the app shows for a worn sku. */
fun BlindSku.url(): String = media?.lottie?.url ?: media?.image?.url ?: ""

/** 1 when [from] has niced [to] (and not taken it back), else 2. */
fun Server.niceOf(from: Long?, to: Long): Int =
    if (from != null && nices.any { it.user_id == from && it.niced_user_id == to && it.nice == 1 }) 1 else 2

object UserRoutes {
    fun register(server: Server) {
        val state = server.state

        /** The post lists' rows (PostOutputModel), newest first, one page by the body's offset and limit. */
        fun postPage(call: Call, posts: List<Post>): Page<JsonObject> {
            val page = call.page(posts, 10)
            return Page(page.items.map { server.postJson(it, call.user) }, page.limit, page.offset, page.total)
        }

        fun shown(): List<Post> = server.posts.filter { it.status == 1 }

        // --- my lists ---

        // order "id desc" (the app's) or "id asc"
        server.post("api/post/user/list") { call ->
            val me = call.me()
            val mine = shown().filter { it.user_id == me.id }
            postPage(call, if (call.str("order").trim().endsWith("asc", true)) mine.sortedBy { it.id } else mine.sortedByDescending { it.id })
        }

        server.post("api/post/user/favorites") { call ->
            val me = call.me()
            postPage(call, shown().filter { me.id in it.favoriters }.sortedByDescending { it.id })
        }

        server.post("api/post/user/likes") { call ->
            val me = call.me()
            postPage(call, shown().filter { me.id in it.likers }.sortedByDescending { it.id })
        }

        // the posts the user viewed (the app's post view logs), last viewed first
        server.post("api/post/browse/history/list") { call ->
            val me = call.me()
            val seen = server.home.logs.filter { it.user_id == me.id }.sortedByDescending { maxOf(it.start_time, it.end_time) }
                .map { it.post_id }.distinct().mapNotNull { id -> server.posts[id]?.takeIf { it.status == 1 } }
            postPage(call, seen)
        }

        // --- another user ---

        // a user's posts (PersonPostDetail rows), newest first, after the post start_id
        server.post("api/post/search/user", open = true) { call ->
            val userId = call.long("user_id")
            state.users[userId] ?: fail("用户不存在", Codes.NOT_FOUND)
            val all = shown().filter { it.user_id == userId && (it.privacy != 1 || it.user_id == call.user?.id) }
                .sortedByDescending { it.id }
            val startId = call.long("start_id")
            val from = if (startId == 0L) 0 else all.indexOfFirst { it.id == startId } + 1
            val limit = call.int("limit", 10)
            Page(all.drop(from).take(limit).map { server.postItem(it, call.user) }, limit, from, all.size)
        }

        // the user as seen in a college: their alias there, their title, frame, tags and the nices both ways
        server.post("api/user/group/detail") { call ->
            val me = call.me()
            val user = state.users[call.long("user_id")] ?: fail("用户不存在", Codes.NOT_FOUND)
            val groupId = call.long("group_id")
            val alias = server.membership(groupId, user.id)?.takeIf { it.user_is_default_info == 2 }
            mapOf(
                "user_id" to user.id, "avatar" to user.avatar, "nickname" to user.nickname, "group_id" to groupId,
                "group_user_is_default_info" to (alias?.user_is_default_info ?: 1),
                "group_user_nickname" to alias?.user_nickname, "group_user_avatar" to alias?.user_avatar,
                "title_id" to user.title_id, "title_name" to user.title_name, "title_url" to user.title_url,
                "title_type" to user.title_type, "tag" to user.tag,
                "nice" to server.niceOf(me.id, user.id), "niced" to server.niceOf(user.id, me.id),
                "class_title_type" to user.class_title_type, "class_title_name" to user.class_title_name,
                "avatar_frame_id" to user.avatar_frame_id, "avatar_frame_type" to 0,
                "avatar_frame_url" to user.avatar_frame_url, "avatar_frame_name" to user.avatar_frame_name,
            )
        }

        // a private chat needs a college both are in (the app sends group 1 when it has none)
        server.post("api/conversation/single/check") { call ->
            val me = call.me()
            val receiver = state.users[call.long("receive_id")] ?: fail("用户不存在", Codes.NOT_FOUND)
            if (receiver.id == me.id) fail("不能和自己私聊")
            var groupId = call.long("group_id")
            if (!(server.isMember(groupId, me.id) && server.isMember(groupId, receiver.id)))
                groupId = server.groups.firstOrNull { it.status == 1L && me.id in it.members && receiver.id in it.members }?.id ?: 0L
            mapOf("can" to if (groupId != 0L) 1 else 2, "conversation_type" to 1, "group_id" to groupId,
                "conversation_id" to 0, "receive_id" to receiver.id)
        }

        // --- nice lists: rows describe the other user (niced_user_*); nice / niced 1 yes, 2 no ---

        fun niceRow(row: Nice, me: User, other: User): Map<String, Any?> = mapOf(
            "user_id" to me.id, "niced_user_id" to other.id, "niced_user_avatar" to other.avatar,
            "niced_user_nickname" to other.nickname, "nice" to server.niceOf(me.id, other.id), "niced" to server.niceOf(other.id, me.id),
            "niced_user_class_title_type" to other.class_title_type, "niced_user_class_title_name" to other.class_title_name,
            "niced_avatar_frame_id" to other.avatar_frame_id, "niced_avatar_frame_type" to 0,
            "niced_avatar_frame_name" to other.avatar_frame_name, "niced_avatar_frame_url" to other.avatar_frame_url,
            "update_time" to row.update_time,
        )

        // the users I niced, latest first, by offset
        server.post("api/user/nice/list") { call ->
            val me = call.me()
            val rows = server.nices.filter { it.user_id == me.id && it.nice == 1 }
                .sortedWith(compareByDescending<Nice> { it.update_time }.thenByDescending { it.niced_user_id })
                .mapNotNull { row -> state.users[row.niced_user_id]?.let { niceRow(row, me, it) } }
            call.page(rows, 10)
        }

        // the users who niced me, latest first, after the row (niced_user_id, update_time) the app sends
        server.post("api/user/nice/me/list") { call ->
            val me = call.me()
            val rows = server.nices.filter { it.niced_user_id == me.id && it.nice == 1 }
                .sortedWith(compareByDescending<Nice> { it.update_time }.thenByDescending { it.user_id })
            val afterUser = call.long("niced_user_id")
            val from = if (afterUser == 0L) 0 else rows.indexOfFirst { it.user_id == afterUser && it.update_time == call.long("update_time") } + 1
            val limit = call.int("limit", 10)
            val items = rows.drop(from).take(limit).mapNotNull { row -> state.users[row.user_id]?.let { niceRow(row, me, it) } }
            Page(items, limit, from, rows.size)
        }

        // --- what the user wears: status 1 worn, 2 not; wearing one takes off the one worn before ---

        server.post("api/user/title/list") { call ->
            val me = call.me()
            val items = server.ownedSkus(me.id, CATEGORY_TITLE).map {
                mapOf("id" to it.id, "name" to it.name, "type" to TITLE_TYPE, "status" to if (me.title_id == it.id) 1 else 2, "url" to it.url())
            }
            Page(items, items.size, 0, items.size)
        }

        server.post("api/user/title/update") { call ->
            val me = call.me()
            val sku = server.ownedSkus(me.id, CATEGORY_TITLE).firstOrNull { it.id == call.long("title_id") } ?: fail("没有这个称号")
            when (call.int("status")) {
                1 -> { me.title_id = sku.id; me.title_name = sku.name; me.title_url = sku.url(); me.title_type = TITLE_TYPE }
                2 -> if (me.title_id == sku.id) { me.title_id = 0; me.title_name = ""; me.title_url = ""; me.title_type = 0 }
                else -> fail("参数错误")
            }
            me.update_time = state.now()
            null
        }

        server.post("api/user/avatarframe/list") { call ->
            val me = call.me()
            val items = server.ownedSkus(me.id, CATEGORY_AVATAR_FRAME).map {
                mapOf("id" to it.id, "name" to it.name, "type" to 0, "url" to it.url(), "status" to if (me.avatar_frame_id == it.id) 1 else 2)
            }
            Page(items, items.size, 0, items.size)
        }

        server.post("api/user/avatarframe/update") { call ->
            val me = call.me()
            val sku = server.ownedSkus(me.id, CATEGORY_AVATAR_FRAME).firstOrNull { it.id == call.long("avatar_frame_id") } ?: fail("没有这个头像框")
            when (call.int("status")) {
                1 -> { me.avatar_frame_id = sku.id; me.avatar_frame_name = sku.name; me.avatar_frame_url = sku.url(); me.avatar_frame_type = "0" }
                2 -> if (me.avatar_frame_id == sku.id) { me.avatar_frame_id = 0; me.avatar_frame_name = ""; me.avatar_frame_url = ""; me.avatar_frame_type = "" }
                else -> fail("参数错误")
            }
            me.update_time = state.now()
            Reply(if (call.int("status") == 1) "佩戴成功" else "已卸下")
        }

        server.post("api/user/chatbubble/list") { call ->
            val me = call.me()
            val worn = server.userData.chatBubble[me.id]
            val items = server.ownedSkus(me.id, CATEGORY_CHAT_BUBBLE).map {
                mapOf("id" to it.id, "name" to it.name, "type" to 0, "url" to it.url(), "status" to if (worn == it.id) 1 else 2)
            }
            Page(items, items.size, 0, items.size)
        }

        server.post("api/user/chatbubble/update") { call ->
            val me = call.me()
            val sku = server.ownedSkus(me.id, CATEGORY_CHAT_BUBBLE).firstOrNull { it.id == call.long("chat_bubble_id") } ?: fail("没有这个聊天气泡")
            when (call.int("status")) {
                1 -> server.userData.chatBubble[me.id] = sku.id
                2 -> server.userData.chatBubble.remove(me.id, sku.id)
                else -> fail("参数错误")
            }
            Reply(if (call.int("status") == 1) "佩戴成功" else "已卸下")
        }

        // --- tags ---

        server.post("api/user/tag/default") { _ -> mapOf("tag" to server.userData.defaultTags) }

        server.post("api/user/tag/update") { call ->
            val me = call.me()
            val tags = call.json.getAsJsonArray("tag")?.mapNotNull { it.takeIf { t -> !t.isJsonNull }?.asString?.trim() }
                ?.filter { it.isNotEmpty() }?.distinct() ?: emptyList()
            if (tags.size > MAX_TAGS) fail("最多选择${MAX_TAGS}个标签")
            if (tags.any { it.length > MAX_TAG_LENGTH }) fail("标签太长了")
            me.tag = ArrayList(tags)
            me.update_time = state.now()
            Reply("保存成功", mapOf("tag" to me.tag))
        }

        // --- settings ---

        server.post("api/user/setting/detail") { call -> mapOf("recommend" to (server.userData.recommend[call.me().id] ?: 1)) }

        server.post("api/user/setting/update/user") { call ->
            val me = call.me()
            val recommend = call.int("recommend")
            if (recommend != 1 && recommend != 2) fail("参数错误")
            server.userData.recommend[me.id] = recommend
            mapOf("recommend" to recommend)
        }

        // --- invitations ---

        server.post("api/user/relate") { call ->
            val me = call.me()
            mapOf("code" to me.code, "nickname" to me.nickname, "relate_count" to state.users.count { it.inviter == me.id },
                "id" to me.id, "avatar" to me.avatar)
        }

        server.graphql("userInviteInfo", open = true) { _, _ ->
            mapOf("userInviteInfo" to mapOf("reward_list" to server.userData.inviteRewards, "rule_list" to server.userData.inviteRules))
        }
    }

    /** Titles bought in the manor are ordinary titles (type 1 is the veterans'). */
    const val TITLE_TYPE = 2
    const val MAX_TAGS = 6
    const val MAX_TAG_LENGTH = 16
}
