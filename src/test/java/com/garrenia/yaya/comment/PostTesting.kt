package com.garrenia.yaya.comment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Comment
import backend.Group
import backend.Post
import backend.PostContent
import backend.PostRich
import backend.Server
import backend.User
import backend.addMember
import backend.addPost
import backend.addTextComment
import backend.groups
import com.garrenia.yaya.signIn
import org.robolectric.shadows.ShadowLooper

/** A new user (a fresh phone number) signed in the way the login screen leaves it (HomeTesting's signIn). */
fun signInNew(server: Server, nickname: String): User =
    signIn(server, "139" + (10_000_000 + synchronized(server) { server.state.users.size }), nickname)

/** A public college whose members are [members] (the first owns it). */
fun newCollege(server: Server, vararg members: User): Group = synchronized(server) {
    val now = server.state.now()
    val id = server.groups.newId()
    // The id also names the group, for example code P12 and title 学院12, so each college is
    // distinct. With no members, first() throws.
    val group = server.groups.put(id, Group(id = id, owner = members.first().id, code = "P$id", title = "学院$id",
        nickname = "学院$id", group_type = 1, level = 1, create_time = now, update_time = now))
    // The owner is added as a member like the rest.
    members.forEach { server.addMember(group, it) }
    group
}

/** A rich post by [author] in [group] whose text is [text]. */
fun richPost(server: Server, author: User, group: Group, title: String, text: String): Post = synchronized(server) {
    // The same text goes in simple, and wrapped in a div in full.
    server.addPost(author.id, group.id, PostContent(content_type = 2, title = title,
        rich = PostRich(simple = text, full = "<div>$text</div>")))
}

/** A main comment with [text] by [user] on [post], stored on the server. */
fun commentOn(server: Server, post: Post, user: User, text: String): Comment = synchronized(server) {
    server.addTextComment(post, user.id, text)
}

/** Runs the main looper, the clock moving on, until [done] holds (replies come back on it; the screens post delayed work). */
fun waitUntil(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
    // The timeout is wall-clock time. The looper's clock moves separately, by 50 ms each turn.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first lets work posted by the last step, including delayed posts, run before the
        // check.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        // The pause lets replies from other threads arrive between turns.
        Thread.sleep(20)
    }
}

/** Every text shown under [view]. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * This is a substring match, and visibility is never checked: a TextView that is hidden or gone
 * still counts.
 */
fun Activity.shows(text: String): Boolean = texts(window.decorView).any { it.contains(text) }

