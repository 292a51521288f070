package com.garrenia.yaya

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Group
import backend.PostContent
import backend.PostRich
import backend.Server
import backend.User
import backend.addPost
import backend.groups
import com.bit.baselib.utils.MyMMKV
import org.robolectric.Robolectric

/**
 * What the manifest's androidx.startup provider does before the app's onCreate (Robolectric does not create
 * manifest providers here): a no-op once it has run.
 */
fun startProviders() {
    androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
        .initializeComponent(com.bit.baselib.base.AppInitializer::class.java)
}

/** Signs a new user in the way the login screen leaves it: the server's token and the user in MMKV. */
fun signIn(server: Server, phone: String, nickname: String? = null): User {
    startProviders()
    val user = synchronized(server) {
        server.state.newUser(phone, 1).also { if (nickname != null) it.nickname = nickname }
    }
    val token = synchronized(server) { server.state.issueToken(user.id) }
    MyMMKV.mmkv.encode("token", token)
    MyMMKV.mmkv.encode("isLogin", true)
    MyMMKV.mmkv.encode("user_id", user.id)
    return user
}

fun signOut() {
    MyMMKV.mmkv.encode("token", "")
    MyMMKV.mmkv.encode("isLogin", false)
    MyMMKV.mmkv.encode("user_id", 0L)
}

/** A public college with [members] and a post of [title] / [text] by its first member, stored on the server. */
fun postInNewCollege(server: Server, title: String, text: String, vararg members: Long): backend.Post = synchronized(server) {
    val now = server.state.now()
    val id = server.groups.newId()
    val group = server.groups.put(id, Group(id = id, owner = members.first(), code = "C$id", title = "学院$id", nickname = "学院$id",
        group_type = 1, conversation_id = 1000 + id, create_time = now, update_time = now))
    group.members.addAll(members.toList())
    server.addPost(members.first(), id, PostContent(content_type = 2, title = title, rich = PostRich(simple = text)))
}

/** Shows [fragment] in an activity of its own, as the app's tabs host it. */
fun <F : Fragment> show(fragment: F): F {
    startProviders()
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** Another screen opens over [fragment] and closes again: its view is made anew, the fragment stays. */
fun coverAndUncover(fragment: Fragment) {
    val screens = fragment.parentFragmentManager
    screens.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
    screens.executePendingTransactions()
    screens.popBackStackImmediate()
}
