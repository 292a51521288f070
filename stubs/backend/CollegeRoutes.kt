// Stand-in for the app's backend: colleges (groups) and their classes (channels), membership (join, the application
// to a private college and its dean's answer, quit, alias, move out, mute), notices, posts by class, and the GraphQL
// admin, notice and mute operations. Colleges live in HomeRoutes' Group table (members included); the rest is here.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** A member of a college; JSON keys = the app's JoinCollegeResponse. user_is_default_info 1: own name and avatar, 2: an alias. */
class Membership(
    var id: Long = 0,
    var group_id: Long = 0,
    var user_id: Long = 0,
    var user_nickname: String = "",
    var user_avatar: String = "",
    var user_is_default_info: Int = 1,
    var status: Long = 1,
    var create_time: Long = 0,
    var update_time: Long = 0,
)

/** An application to join a private college: apply_status 1 waiting, 2 agreed, 3 refused. */
class Apply(
    val id: Long,
    val group_id: Long,
    val user_id: Long,
    var apply_desc: String,
    var apply_status: Int = WAITING,
    var agree_desc: String = "",
    val create_time: Long,
    var update_time: Long,
) {
    companion object {
        const val WAITING = 1
        const val AGREED = 2
        const val REFUSED = 3
    }
}

/** A class (channel); JSON keys = the app's ClassModel. Index 1 (all posts) and 2 (essence) come with every college, classes count from 100. */
class Channel(
    var id: Long = 0,
    var group_id: Long = 0,
    var index: Int = 0,
    var title: String = "",
    var desc: String = "",
    /** 1 the college's own (综合, 精华), 2 a class */
    var channel_type: Int = 2,
    var channel_privacy: Int = 0,
    var status: Int = 1,
    var create_time: Long = 0,
    var update_time: Long = 0,
)

/** A college notice: title, time and rich content (its images as the app's CommonImageModel). */
class Notice(var title: String, var createTime: Long, var full: String?, var simple: String, var search: String?, var items: List<Media>)

/** A member's mute in a college: [duration] seconds from [start]. */
class Mute(val start: Long, val duration: Long)

class CollegeData {
    val memberships = Table<Membership>()
    /** admins by college id (the owner is not listed) */
    val admins = HashMap<Long, LinkedHashSet<Long>>()
    val applies = Table<Apply>()
    val channels = Table<Channel>()
    val notices = HashMap<Long, Notice>()
    /** by "groupId:userId" */
    val mutes = HashMap<String, Mute>()
    /** when each user last read the application notices */
    val appliesRead = HashMap<Long, Long>()
}

val Server.college: CollegeData get() = state.value("college") { CollegeData() }

const val ROLE_OWNER = 1
const val ROLE_ADMIN = 2
const val ROLE_MEMBER = 3
const val MAX_ADMINS = 2
/** the college the app's settings open for feedback */
const val FEEDBACK_COLLEGE = 72259531874916352L

fun Server.membership(groupId: Long, userId: Long?): Membership? =
    if (userId == null) null else college.memberships.firstOrNull { it.group_id == groupId && it.user_id == userId }

/** The group whose members and roles count for [group]: a class (level 2) has its parent college's. */
fun Server.memberGroup(group: Group): Group = if (group.level == 2) groups[group.parent_id] ?: group else group

/** 1 owner, 2 admin, 3 member, 0 none. */
fun Server.roleIn(group: Group, userId: Long?): Int = memberGroup(group).let { g ->
    when {
        userId == null || userId !in g.members -> 0
        g.owner == userId -> ROLE_OWNER
        college.admins[g.id]?.contains(userId) == true -> ROLE_ADMIN
        else -> ROLE_MEMBER
    }
}

fun Server.canManage(group: Group, userId: Long?): Boolean = roleIn(group, userId).let { it == ROLE_OWNER || it == ROLE_ADMIN }

/** An active college by id, or a failure the app shows. */
fun Server.activeGroup(id: Long): Group = groups[id]?.takeIf { it.status == 1L } ?: fail("学院不存在", Codes.NOT_FOUND)

/** Adds [user] to [group] with their own name and avatar. */
fun Server.addMember(group: Group, user: User): Membership {
    membership(group.id, user.id)?.let { return it }
    val now = state.now()
    val row = Membership(college.memberships.newId(), group.id, user.id, user.nickname, user.avatar, 1, 1, now, now)
    college.memberships.put(row.id, row)
    group.members.add(user.id)
    group.update_time = now
    return row
}

fun Server.removeMember(group: Group, userId: Long): Membership? {
    val row = membership(group.id, userId) ?: return null
    college.memberships.remove(row.id)
    group.members.remove(userId)
    college.admins[group.id]?.remove(userId)
    row.status = 2
    row.update_time = state.now()
    return row
}

/** The app's UserSimpleModel of [user] in [groupId], with their alias there when they set one. */
fun Server.memberSimple(user: User, groupId: Long): Map<String, Any?> {
    val m = membership(groupId, user.id)
    val simple = LinkedHashMap(userSimple(user, groupId))
    if (m != null && m.user_is_default_info == 2) {
        simple["nickname"] = m.user_nickname
        simple["avatar"] = m.user_avatar
    }
    simple["is_default_info"] = (m?.user_is_default_info ?: 1).toString()
    return simple
}

fun Server.channelsOf(groupId: Long): List<Channel> =
    college.channels.filter { it.group_id == groupId && it.status == 1 }.sortedBy { it.index }

/** The ClassModel rows of [groupId]'s channels with these indexes (for a post's group_channel). */
fun Server.channelRows(groupId: Long, indexes: Collection<Int>): List<JsonObject> =
    channelsOf(groupId).filter { it.index in indexes }.map { gson.toJsonTree(it).asJsonObject }

private fun JsonObject.index(): Int = get("index")?.takeIf { !it.isJsonNull }?.asInt ?: 0

fun Post.inChannel(index: Int): Boolean = index == 1 || group_channel.any { it.index() == index }

fun Server.groupPosts(groupId: Long): List<Post> = posts.filter { it.group_id == groupId && it.status == 1 }

/** Last activity: the newest post or reply in the college, else its creation. */
fun Server.lastActivity(group: Group): Long =
    groupPosts(group.id).maxOfOrNull { maxOf(it.comment_last_time, it.create_time) } ?: group.create_time

fun Server.noticeJson(groupId: Long): Map<String, Any?>? = college.notices[groupId]?.let { n ->
    mapOf("notice_title" to n.title, "notice_create_time" to n.createTime,
        "content" to mapOf("search" to n.search, "simple" to n.simple, "full" to n.full, "items" to n.items))
}

/** The college as [viewer] reads it: the app's CollegeDetail (and CollegeSearchModel / GroupSimpleModel). */
fun Server.collegeJson(group: Group, viewer: User?): LinkedHashMap<String, Any?> {
    val role = roleIn(group, viewer?.id)
    val latest = groupPosts(group.id).maxWithOrNull(compareBy<Post> { it.create_time }.thenBy { it.id })
    return linkedMapOf(
        "id" to group.id, "owner" to group.owner, "code" to group.code, "title" to group.title, "nickname" to group.nickname,
        "avatar" to group.avatar, "desc" to group.desc, "group_type" to group.group_type, "group_join" to if (role != 0) 1 else 0,
        "level" to group.level, "parent_id" to group.parent_id, "conversation_id" to group.conversation_id,
        "create_time" to group.create_time, "update_time" to group.update_time, "status" to group.status,
        "comment_last_time" to lastActivity(group), "user_count" to memberGroup(group).members.size, "count_post" to groupPosts(group.id).size,
        "latest_post" to latest?.let { postJson(it, viewer) },
        "user" to if (role != 0) memberSimple(viewer!!, group.id) else null,
        "user_role" to role, "conversation_unread_count" to 0, "conversation_unread_start" to 0,
        "notice_content" to noticeJson(group.id),
    )
}

/** The GraphQL GroupInfo (ids and counts as strings, as the app's queries read them). */
fun Server.groupInfo(group: Group, viewer: User?): Map<String, Any?> {
    val n = college.notices[group.id]
    return mapOf(
        "owner" to group.owner.toString(), "avatar" to group.avatar, "desc" to group.desc, "nickname" to group.nickname,
        "parent_id" to group.parent_id.toString(), "title" to group.title, "user_count" to memberGroup(group).members.size.toString(),
        "group_join" to if (roleIn(group, viewer?.id) != 0) 1 else 0,
        "group_notice_content" to n?.let {
            mapOf("title" to it.title, "notice_create_time" to it.createTime.toString(),
                "content" to mapOf("full" to it.full, "simple" to it.simple, "search" to it.search,
                    "items" to it.items.map { m -> mapOf("hash_compress" to m.hash_compress, "hash_normal" to m.hash_normal,
                        "height" to m.height, "width" to m.width, "size" to m.size, "type" to m.type, "url" to m.url,
                        "resource_id" to m.resource_id.toString()) }))
        },
    )
}

object CollegeRoutes {
    private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

    /** The rows after the one whose id is [afterId] (all of them when it is 0 or absent). */
    private fun <T> after(all: List<T>, afterId: Long, id: (T) -> Long): List<T> =
        if (afterId == 0L) all else all.drop(all.indexOfFirst { id(it) == afterId } + 1)

    private fun hits(text: String, term: String): Int {
        var n = 0
        var at = text.indexOf(term, ignoreCase = true)
        while (at >= 0) {
            n++
            at = text.indexOf(term, at + term.length, ignoreCase = true)
        }
        return n
    }

    fun register(server: Server) {
        val state = server.state
        val data = server.college

        fun newCode(): String {
            var code: String
            do {
                code = (1..6).map { CODE_CHARS[state.random.nextInt(CODE_CHARS.length)] }.joinToString("")
            } while (server.groups.any { it.code == code } || state.userByCode(code) != null)
            return code
        }

        fun image(json: JsonElement?): Media? {
            val o = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val media = server.gson.fromJson(o, Media::class.java)
            if (media.url.isEmpty()) return null
            server.resources.register(Resources.IMAGE, media)
            return media
        }

        fun addChannel(group: Group, index: Int, title: String, desc: String, type: Int): Channel {
            val now = state.now()
            val c = Channel(data.channels.newId(), group.id, index, title, desc, type, 0, 1, now, now)
            return data.channels.put(c.id, c)
        }

        fun managed(call: Call, groupId: Long): Group {
            val group = server.activeGroup(groupId)
            if (!server.canManage(group, call.me().id)) fail("没有权限")
            return group
        }

        fun owned(call: Call, groupId: Long): Group {
            val group = server.activeGroup(groupId)
            if (group.owner != call.me().id) fail("只有室主可以操作")
            return group
        }

        fun active(): List<Group> = server.groups.filter { it.status == 1L }

        /** Holds [group] with its [owner] as the first member and the two rows every college has. */
        fun found(group: Group, owner: User): Group {
            server.groups.put(group.id, group)
            server.addMember(group, owner)
            addChannel(group, 1, "综合", "全体成员", 1)
            addChannel(group, 2, "精华", "精华帖", 1)
            return group
        }

        /** A college of the official account, held from the start (the app opens some by id). */
        fun seed(id: Long, title: String, desc: String, level: Int, parentId: Long): Group {
            val now = state.now()
            return found(Group(id = id, owner = ManorData.OFFICIAL_USER, code = newCode(), title = title, nickname = title,
                desc = desc, group_type = 1, level = level, parent_id = parentId,
                conversation_id = state.table<Any>("conversations").newId(), create_time = now, update_time = now),
                state.users[ManorData.OFFICIAL_USER]!!)
        }

        // the feedback college (settings → 意见反馈) comes first, so the colleges after it number above 1 (the app
        // reads a group id of 0 or 1 as no college); a class group (level 2) under it, which no app call creates
        seed(FEEDBACK_COLLEGE, "意见反馈", "说说你的意见和建议", 1, FEEDBACK_COLLEGE)
        seed(server.groups.newId(), "问题反馈", "遇到的问题发在这里", 2, FEEDBACK_COLLEGE)

        // --- colleges ---

        server.post("api/group/insert") { call ->
            val me = call.me()
            val title = call.str("title").trim()
            if (title.isEmpty()) fail("请输入学院名称")
            if (active().any { it.owner == me.id }) fail("每人只能创建一个学院", 10002)
            val type = call.int("group_type", 3)
            if (type != 1 && type != 3) fail("学院类型错误")
            val now = state.now()
            val id = server.groups.newId()
            val group = found(Group(
                id = id, owner = me.id, code = newCode(), title = title, nickname = call.str("nickname").trim(),
                avatar = image(call.json.get("avatar_info"))?.url ?: "", desc = call.str("desc").trim(), group_type = type,
                level = 1, parent_id = id, conversation_id = state.table<Any>("conversations").newId(), create_time = now, update_time = now,
            ), me)
            server.collegeJson(group, me)
        }

        server.post("api/group/update") { call ->
            val group = managed(call, call.long("id"))
            call.str("title").trim().takeIf { it.isNotEmpty() }?.let { group.title = it }
            call.str("nickname").trim().takeIf { it.isNotEmpty() }?.let { group.nickname = it }
            if (call.has("desc")) group.desc = call.str("desc").trim()
            image(call.json.get("avatar_info"))?.let { group.avatar = it.url }
            group.update_time = state.now()
            server.collegeJson(group, call.me())
        }

        server.post("api/group/type") { call ->
            val group = owned(call, call.long("id"))
            val type = call.int("group_type")
            if (type != 1 && type != 3) fail("学院类型错误")
            group.group_type = type
            group.update_time = state.now()
            null
        }

        // a college (the owner's), or a class of a college the caller manages
        server.post("api/group/delete") { call ->
            val id = call.long("id")
            val group = server.groups[id]?.takeIf { it.status == 1L }
            if (group != null) {
                owned(call, id)
                group.status = 0
                group.members.toList().forEach { server.removeMember(group, it) }
                data.applies.filter { it.group_id == id && it.apply_status == Apply.WAITING }.forEach { it.apply_status = Apply.REFUSED }
            } else {
                val channel = data.channels[id]?.takeIf { it.status == 1 && it.index >= 100 } ?: fail("学院不存在", Codes.NOT_FOUND)
                managed(call, channel.group_id)
                removeChannel(server, channel)
            }
            null
        }

        server.post("api/group/detail", open = true) { call -> server.collegeJson(server.activeGroup(call.long("id")), call.user) }

        server.post("api/group/detailbycode", open = true) { call ->
            val code = call.str("code").trim()
            if (code.isEmpty()) fail("请输入邀请码")
            val group = active().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: fail("邀请码无效，没有找到对应的学院", Codes.NOT_FOUND)
            server.collegeJson(group, call.user)
        }

        server.post("api/group/detailwithinfo", open = true) { call ->
            val group = server.activeGroup(call.long("id"))
            val json = server.collegeJson(group, call.user)
            json["owner_detail"] = state.users[group.owner]?.let { server.memberSimple(it, group.id) }
            json["channels"] = server.channelsOf(group.id)
            json
        }

        // recommended: most recently active first; paged by the last row's time and id
        server.post("api/group/list/hot", open = true) { call ->
            val title = call.str("title").trim()
            val all = active().filter { title.isEmpty() || it.title.contains(title, ignoreCase = true) }
                .sortedWith(compareByDescending<Group> { server.lastActivity(it) }.thenByDescending { it.id })
            val rest = after(all, call.long("end_id"), Group::id)
            val limit = call.int("limit", 10)
            Page(rest.take(limit).map { server.collegeJson(it, call.user) }, limit, all.size - rest.size, all.size)
        }

        server.post("api/group/list", open = true) { call ->
            val all = active().sortedByDescending { it.id }
            val page = call.page(all, 10)
            Page(page.items.map { server.collegeJson(it, call.user) }, page.limit, page.offset, page.total)
        }

        fun mine(me: User, owned: Boolean): List<Group> = active()
            .filter { me.id in it.members && (!owned || server.canManage(it, me.id)) }
            .sortedWith(compareBy<Group> { server.roleIn(it, me.id) }.thenByDescending { server.lastActivity(it) }.thenByDescending { it.id })

        // the caller's colleges: the ones they run first, then by activity; paged by the last row
        fun myList(call: Call, owned: Boolean): Page<Any?> {
            val me = call.me()
            val all = mine(me, owned)
            val rest = after(all, call.long("end_group_id"), Group::id)
            val limit = call.int("limit", 10)
            return Page(rest.take(limit).map { server.collegeJson(it, me) }, limit, all.size - rest.size, all.size)
        }
        server.post("api/group/user/list/hot") { call -> myList(call, false) }
        server.post("api/group/user/list/ownerhot") { call -> myList(call, true) }
        server.post("api/group/user/list") { call ->
            val page = call.page(mine(call.me(), false), 10)
            Page(page.items.map { server.collegeJson(it, call.user) }, page.limit, page.offset, page.total)
        }

        // title, nickname and description; score = hits (title counts twice); paged by the last row's id
        server.post("api/group/search", open = true) { call ->
            val term = call.str("search").trim()
            if (term.isEmpty()) fail("请输入搜索内容")
            val found = active()
                .map { it to (2 * hits(it.title, term) + hits(it.nickname, term) + hits(it.desc, term)).toFloat() }
                .filter { it.second > 0 }
                .sortedWith(compareByDescending<Pair<Group, Float>> { it.second }.thenByDescending { it.first.id })
            val rest = after(found, call.long("start_id")) { it.first.id }
            val limit = call.int("limit", 10)
            Page(rest.take(limit).map { (g, score) -> server.collegeJson(g, call.user).also { it["score"] = score } },
                limit, found.size - rest.size, found.size)
        }

        // --- membership ---

        // a public college takes the user at once; a private one records an application for its dean
        server.post("api/group/user/add") { call ->
            val me = call.me()
            val group = server.activeGroup(call.long("id"))
            if (me.id in group.members) fail("你已经加入了该学院")
            if (group.group_type == 1) return@post server.addMember(group, me)
            val now = state.now()
            val desc = call.str("desc").trim()
            val apply = data.applies.firstOrNull { it.group_id == group.id && it.user_id == me.id && it.apply_status == Apply.WAITING }
                ?.also { it.apply_desc = desc; it.update_time = now }
                ?: data.applies.newId().let { data.applies.put(it, Apply(it, group.id, me.id, desc, create_time = now, update_time = now)) }
            Membership(0, group.id, me.id, me.nickname, me.avatar, 1, 0, apply.create_time, apply.update_time)
        }

        server.post("api/group/user/leave") { call ->
            val me = call.me()
            val group = server.activeGroup(call.long("id"))
            if (me.id !in group.members) fail("你还没有加入该学院")
            if (group.owner == me.id) fail("室主不能退出学院")
            server.removeMember(group, me.id)
        }

        // the alias (majia): is_default 2 sets a nickname and avatar for this college, 1 goes back to the user's own
        server.post("api/group/user/update") { call ->
            val me = call.me()
            val group = server.activeGroup(call.long("group_id"))
            val m = server.membership(group.id, me.id) ?: fail("你还没有加入该学院")
            if (call.int("is_default", 2) == 1) {
                m.user_is_default_info = 1
                m.user_nickname = me.nickname
                m.user_avatar = me.avatar
            } else {
                val nickname = call.str("nickname").trim()
                if (nickname.isEmpty()) fail("请输入昵称")
                if (nickname.length > 20) fail("昵称最多20个字")
                m.user_is_default_info = 2
                m.user_nickname = nickname
                m.user_avatar = image(call.json.get("avatar_info"))?.url ?: call.str("avatar").ifEmpty { m.user_avatar }
            }
            m.update_time = state.now()
            m
        }

        // move a member out of the college: the owner may move anyone else, an admin only plain members
        server.post("api/group/user/remove") { call ->
            val me = call.me()
            val group = managed(call, call.long("id"))
            val target = call.long("user_id")
            val role = server.roleIn(group, target)
            if (role == 0) fail("该用户不在学院中")
            if (role == ROLE_OWNER || (role == ROLE_ADMIN && group.owner != me.id)) fail("没有权限")
            server.removeMember(group, target)
            null
        }

        // members by name for @-mentions
        server.post("api/group/user/search") { call ->
            val group = server.activeGroup(call.long("group_id"))
            val term = call.str("search").trim()
            val limit = call.int("limit", 10)
            val found = group.members.mapNotNull { state.users[it] }.map { it to server.memberSimple(it, group.id) }
                .filter { term.isEmpty() || (it.second["nickname"] as String).contains(term, ignoreCase = true) }
                .take(limit)
            Page(found.map { (u, simple) ->
                val m = server.membership(group.id, u.id)!!
                mapOf("id" to m.id, "user_id" to u.id, "user_nickname" to simple["nickname"], "user_avatar" to simple["avatar"],
                    "user_is_default_info" to m.user_is_default_info, "group_id" to group.id, "group_title" to group.title,
                    "group_avatar" to group.avatar, "group_nickname" to group.nickname, "score" to 1f, "status" to 1,
                    "create_time" to m.create_time, "update_time" to m.update_time,
                    "user_class_title_type" to u.class_title_type, "user_class_title_name" to u.class_title_name)
            }, limit, 0, found.size)
        }

        // --- applications ---

        fun applyJson(a: Apply): Map<String, Any?> {
            val group = server.groups[a.group_id]!!
            return mapOf("apply_id" to a.id, "apply_status" to a.apply_status, "apply_desc" to a.apply_desc, "agree_desc" to a.agree_desc,
                "group_id" to a.group_id, "group_info" to server.collegeJson(group, null), "user_id" to a.user_id,
                "user_info" to state.users[a.user_id]?.let { userSimple(it, a.group_id) }, "status" to 1,
                "create_time" to a.create_time, "update_time" to a.update_time)
        }

        // the applications to the colleges the caller runs, and the caller's own, newest first
        fun appliesFor(me: User): List<Apply> = data.applies
            .filter { a -> a.user_id == me.id || server.groups[a.group_id]?.let { server.canManage(it, me.id) } == true }
            .sortedByDescending { it.id }

        server.post("api/group/user/apply/list") { call ->
            val all = appliesFor(call.me())
            val page = call.page(all, 10)
            Page(page.items.map { applyJson(it) }, page.limit, page.offset, page.total)
        }

        // the dean's (or an admin's) answer: status 2 admits the applicant, 3 turns them down
        server.post("api/group/user/agree") { call ->
            val apply = data.applies[call.long("id")] ?: fail("申请不存在", Codes.NOT_FOUND)
            val group = managed(call, apply.group_id)
            if (apply.apply_status != Apply.WAITING) fail("该申请已处理")
            val status = call.int("status")
            if (status != Apply.AGREED && status != Apply.REFUSED) fail("参数错误")
            apply.apply_status = status
            apply.agree_desc = call.str("desc")
            apply.update_time = state.now()
            if (status == Apply.AGREED) state.users[apply.user_id]?.let { server.addMember(group, it) }
            null
        }

        server.post("api/group/user/apply/unreadcount") { call ->
            val me = call.me()
            val since = data.appliesRead[me.id] ?: 0L
            mapOf("count" to appliesFor(me).count { it.user_id != me.id && it.apply_status == Apply.WAITING && it.update_time > since })
        }

        server.post("api/group/user/apply/readall") { call ->
            data.appliesRead[call.me().id] = state.now()
            null
        }

        // --- classes ---

        server.post("api/group/channel/list", open = true) { call ->
            val all = server.channelsOf(server.activeGroup(call.long("group_id")).id)
            Page(all, all.size, 0, all.size)
        }

        server.post("api/group/channel/insert") { call ->
            val group = managed(call, call.long("group_id"))
            val title = call.str("title").trim()
            if (title.isEmpty()) fail("请输入班级名称")
            if (server.channelsOf(group.id).any { it.title == title }) fail("班级名称已存在")
            val index = maxOf(99, server.channelsOf(group.id).maxOfOrNull { it.index } ?: 0) + 1
            addChannel(group, index, title, call.str("desc").trim(), 2)
        }

        server.post("api/group/channel/update") { call ->
            val channel = data.channels[call.long("id")]?.takeIf { it.status == 1 } ?: fail("班级不存在", Codes.NOT_FOUND)
            managed(call, channel.group_id)
            val title = call.str("title").trim()
            if (title.isEmpty()) fail("请输入班级名称")
            channel.title = title
            if (call.has("desc")) channel.desc = call.str("desc").trim()
            channel.update_time = state.now()
            server.posts.filter { it.group_id == channel.group_id }.forEach { p ->
                p.group_channel.filter { it.index() == channel.index }.forEach { it.addProperty("title", title) }
            }
            channel
        }

        server.post("api/group/channel/delete") { call ->
            val channel = data.channels[call.long("id")]?.takeIf { it.status == 1 && it.index >= 100 } ?: fail("班级不存在", Codes.NOT_FOUND)
            managed(call, channel.group_id)
            removeChannel(server, channel)
            null
        }

        // --- notices ---

        fun setNotice(group: Group, title: String, time: Long, content: JsonObject?) {
            val items = content?.getAsJsonArray("items")?.mapNotNull { image(it) } ?: emptyList()
            fun s(name: String) = content?.get(name)?.takeIf { !it.isJsonNull }?.asString
            data.notices[group.id] = Notice(title, if (time > 0) time else state.now(), s("full"), s("simple") ?: "", s("search"), items)
            group.update_time = state.now()
        }

        server.post("api/group/notice/insert") { call ->
            val group = managed(call, call.str("id").toLongOrNull() ?: 0L)
            val notice = call.json.getAsJsonObject("content") ?: fail("公告内容为空")
            val title = notice.get("notice_title")?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""
            if (title.isEmpty()) fail("请输入公告标题")
            setNotice(group, title, notice.get("notice_create_time")?.takeIf { !it.isJsonNull }?.asLong ?: 0, notice.getAsJsonObject("content"))
            server.collegeJson(group, call.me())
        }

        server.post("api/group/notice/delete") { call ->
            data.notices.remove(managed(call, call.long("group_id")).id)
            null
        }

        // --- posts by class ---

        fun ordered(list: List<Post>, orderType: Int): List<Post> =
            if (orderType == 2) list.sortedWith(compareByDescending<Post> { it.create_time }.thenByDescending { it.id })
            else list.sortedWith(compareByDescending<Post> { maxOf(it.comment_last_time, it.create_time) }.thenByDescending { it.id })

        // a class's posts (index 1: all of the college's), by last reply (order_type 1 or 0) or publish time (2); paged by the last post
        server.post("api/post/listinchannel", open = true) { call ->
            val group = server.activeGroup(call.long("group_id"))
            val index = call.int("index", 1)
            val all = ordered(server.groupPosts(group.id).filter { it.inChannel(index) }, call.int("order_type"))
            val rest = after(all, call.long("end_post_id"), Post::id)
            val limit = call.int("limit", 10)
            Page(rest.take(limit).map { server.postJson(it, call.user) }, limit, all.size - rest.size, all.size)
        }

        server.post("api/post/listbygroup", open = true) { call ->
            val group = server.activeGroup(call.long("group_id"))
            val all = ordered(server.groupPosts(group.id), 1)
            val rest = after(all, call.long("end_post_id"), Post::id)
            val limit = call.int("limit", 20)
            Page(rest.take(limit).map { server.postJson(it, call.user) }, limit, all.size - rest.size, all.size)
        }

        // status 1 puts the post in class [index] (out of any other class; 2 marks it essence), 2 takes it out;
        // the whole college's row (index 1) stays, so taking a post out of it leaves the post where it is
        fun move(call: Call, postId: Long, index: Int, status: Int, essenceOnly: Boolean): List<JsonObject> {
            val me = call.me()
            val post = server.posts[postId]?.takeIf { it.status == 1 } ?: fail("帖子不存在", Codes.NOT_FOUND)
            val group = server.activeGroup(post.group_id)
            val manager = server.canManage(group, me.id)
            if (!manager && (essenceOnly || index == 2 || post.user_id != me.id)) fail("没有权限")
            if (status != 1 && status != 2) fail("参数错误")
            if (index != 1 && index != 2 && index < 100) fail("班级不存在")
            val channel = server.channelsOf(group.id).firstOrNull { it.index == index } ?: fail("班级不存在", Codes.NOT_FOUND)
            if (index != 1) post.group_channel.removeAll { it.index() == index || (status == 1 && index >= 100 && it.index() >= 100) }
            if (status == 1 && post.group_channel.none { it.index() == index }) post.group_channel.add(server.gson.toJsonTree(channel).asJsonObject)
            post.update_time = state.now()
            return post.group_channel
        }

        server.post("api/post/channel/move") { call -> move(call, call.long("id"), call.int("index"), call.int("status"), false) }

        server.post("api/post/channel/essence") { call -> move(call, call.str("id").toLongOrNull() ?: 0L, 2, call.int("status"), true) }

        // --- mute ---

        fun muteOf(groupId: Long, userId: Long): Map<String, Any?> {
            val mute = data.mutes["$groupId:$userId"]
            val on = mute != null && (mute.duration < 0 || state.now() < mute.start + mute.duration * 1000)
            return mapOf("id" to 0, "user_id" to userId, "group_id" to groupId, "banned" to if (on) 2 else 1,
                "start_time" to (mute?.start ?: 0), "duration" to (mute?.duration ?: 0))
        }

        server.post("api/user/banned/detail") { call -> muteOf(call.long("group_id"), call.me().id) }

        // duration in seconds (0 lifts the mute); the owner and admins may mute plain members, the owner also admins
        server.post("api/user/banned/update") { call ->
            val me = call.me()
            val group = managed(call, call.long("group_id"))
            val target = call.long("user_id")
            val role = server.roleIn(group, target)
            if (role == 0) fail("该用户不在学院中")
            if (role == ROLE_OWNER || (role == ROLE_ADMIN && group.owner != me.id)) fail("没有权限")
            val duration = call.long("duration")
            if (duration == 0L) data.mutes.remove("${group.id}:$target") else data.mutes["${group.id}:$target"] = Mute(state.now(), duration)
            muteOf(group.id, target)
        }

        // --- GraphQL ---

        fun gqlGroup(vars: JsonObject, name: String): Group =
            server.activeGroup(vars.get(name)?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull() ?: 0L)

        server.graphql("GroupAdminList", open = true) { call, vars ->
            val group = gqlGroup(vars, "groupId")
            val admins = data.admins[group.id].orEmpty().mapNotNull { state.users[it] }.map {
                val simple = server.memberSimple(it, group.id)
                mapOf("user_id" to it.id.toString(), "user_nickname" to simple["nickname"], "user_avatar" to simple["avatar"])
            }
            mapOf("GroupUserListAdmin" to mapOf("items" to admins), "GroupInfo" to server.groupInfo(group, call.user))
        }

        server.graphql("GroupOwnerId", open = true) { call, vars -> mapOf("GroupInfo" to server.groupInfo(gqlGroup(vars, "id"), call.user)) }

        server.graphql("Noticequery", open = true) { call, vars -> mapOf("GroupInfo" to server.groupInfo(gqlGroup(vars, "id"), call.user)) }

        server.graphql("MutationsetAdmin") { call, vars ->
            val group = gqlGroup(vars, "groupId")
            if (group.owner != call.me().id) fail("只有室主可以设置管理员")
            val user = vars.get("userId")?.asString?.toLongOrNull() ?: 0L
            if (server.roleIn(group, user) != ROLE_MEMBER) fail(if (server.roleIn(group, user) == 0) "该用户不在学院中" else "该用户已是管理员")
            val admins = data.admins.getOrPut(group.id) { LinkedHashSet() }
            if (admins.size >= MAX_ADMINS) fail("最多设置${MAX_ADMINS}位管理员")
            admins.add(user)
            mapOf("GroupUserSetAdmin" to true)
        }

        server.graphql("MutationRemoveAdmin") { call, vars ->
            val group = gqlGroup(vars, "groupId")
            if (group.owner != call.me().id) fail("只有室主可以取消管理员")
            val user = vars.get("userId")?.asString?.toLongOrNull() ?: 0L
            if (data.admins[group.id]?.remove(user) != true) fail("该用户不是管理员")
            mapOf("GroupUserRemoveAdmin" to true)
        }

        server.graphql("MutationDeleteNotice") { call, vars ->
            val group = gqlGroup(vars, "groupId")
            if (!server.canManage(group, call.me().id)) fail("没有权限")
            data.notices.remove(group.id)
            group.update_time = state.now()
            mapOf("GroupDeleteNotice" to "ok")
        }

        server.graphql("MutationInsertNotice") { call, vars ->
            val group = gqlGroup(vars, "groupId")
            if (!server.canManage(group, call.me().id)) fail("没有权限")
            val insert = vars.get("insert")?.takeIf { it.isJsonObject }?.asJsonObject ?: fail("公告内容为空")
            val title = insert.get("notice_title")?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""
            if (title.isEmpty()) fail("请输入公告标题")
            val time = insert.get("notice_create_time")?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull() ?: 0L
            setNotice(group, title, time, insert.get("content")?.takeIf { it.isJsonObject }?.asJsonObject)
            mapOf("GroupInsertNotice" to mapOf("group_notice_content" to mapOf("notice_create_time" to data.notices[group.id]!!.createTime.toString())))
        }

        server.graphql("muteOptionsInfo") { _, _ ->
            mapOf("muteOptionsInfo" to mapOf("items" to listOf(
                mapOf("id" to 1, "time" to 3600, "title" to "1小时"),
                mapOf("id" to 2, "time" to 86400, "title" to "1天"),
                mapOf("id" to 3, "time" to 7 * 86400, "title" to "7天"),
                mapOf("id" to 4, "time" to 30 * 86400, "title" to "30天"),
            )))
        }
    }

    /** Takes a class away: its posts stay in the college, out of the class. */
    private fun removeChannel(server: Server, channel: Channel) {
        channel.status = 0
        server.posts.filter { it.group_id == channel.group_id }.forEach { p -> p.group_channel.removeAll { it.index() == channel.index } }
    }
}
