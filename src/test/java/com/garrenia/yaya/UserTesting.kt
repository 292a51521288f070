package com.garrenia.yaya

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Group
import backend.Post
import backend.PostContent
import backend.PostRich
import backend.User
import backend.addMember
import backend.addPost
import backend.groups
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.ui.MainActivity
import com.garrenia.yaya.ui.fragment.main.UserFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.garrenia.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A user of the server with [nickname], made as sign-up makes one (invited by the official account). */
fun newUser(phone: String, nickname: String): User {
    // Every helper here reads and writes server state only while holding the server's monitor, as
    // onServer does.
    val server = AppServer.get()
    return synchronized(server) {
        (server.state.userByPhone(phone) ?: server.state.newUser(phone, 1)).also { it.nickname = nickname }
    }
}

/** A public college owned by [owner], with [members] in it too. */
fun newCollege(title: String, owner: User, vararg members: User): Group {
    val server = AppServer.get()
    return synchronized(server) {
        val now = System.currentTimeMillis()
        val id = server.groups.newId()
        // The college is its own parent (parent_id = id) and its code is "C" plus the id, so id 7
        // gets "C7".
        val group = server.groups.put(id, Group(id = id, owner = owner.id, code = "C$id", title = title, parent_id = id,
            create_time = now, update_time = now))
        (listOf(owner) + members).forEach { server.addMember(group, it) }
        group
    }
}

/** A rich-text post by [user] in [group], as publishing leaves it on the server. */
fun newPost(user: User, group: Group, title: String): Post {
    val server = AppServer.get()
    // The post goes straight into server state, so it exists before any screen asks for it.
    return synchronized(server) {
        server.addPost(user.id, group.id, PostContent(content_type = 2, title = title, rich = PostRich(simple = "$title 正文")))
    }
}

/** Reads server state under its lock. */
fun <T> onServer(read: backend.Server.() -> T): T = AppServer.get().let { synchronized(it) { it.read() } }

/** [user] signed in on a device whose user agreed to the terms (push registered, as the app does after consent). */
fun signedIn(user: User) {
    // Push is registered before signing in, in that order, as after consent.
    PushServiceFactory.init(RuntimeEnvironment.getApplication())
    signInAs(user)
}

/** The app started (terms agreed before) with its User tab chosen in the bottom bar: the activity and the tab. */
fun openUserTab(): Pair<MainActivity, UserFragment> {
    // The flag is written before the activity is built, so setup already sees the terms as agreed.
    MyMMKV.mmkv.encode("IS_AGREE_PROTOCOL_KEY", true)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.mainBNV).selectedItemId = R.id.UserFragment
    // Fragments can sit under other fragments' child managers, so the search walks every level.
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    // Choosing a tab doesn't resume its fragment at once; the looper runs until it is resumed.
    waitFor("the User tab") { all(main.supportFragmentManager).any { it is UserFragment && it.isResumed } }
    // The wait above found one, so this first/cast can't fail.
    return main to all(main.supportFragmentManager).first { it is UserFragment } as UserFragment
}
