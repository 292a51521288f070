/*
 * Tests the signed-in user's profile screens against the test server. Each test seeds users,
 * colleges and posts, signs in, then opens the tab, a page or a bare list. It then polls the views
 * and the server until they match what was seeded. Each test uses a phone number that no other
 * test in this class uses. The one test that replaces the user-detail handler puts a plain handler
 * back in a finally block.
 */
package com.garrenia.yaya.ui.fragment.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.push
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.FragmentHostActivity
import com.garrenia.yaya.coverAndUncover
import com.garrenia.yaya.idleFor
import com.garrenia.yaya.comment.adapter.UserPostListAdapter
import com.garrenia.yaya.comment.ui.UserPostListFragment
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.newCollege
import com.garrenia.yaya.newPost
import com.garrenia.yaya.newUser
import com.garrenia.yaya.onServer
import com.garrenia.yaya.openUserTab
import com.garrenia.yaya.show
import com.garrenia.yaya.signedIn
import com.garrenia.yaya.startedFrom
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.user.UserSetActivity
import com.garrenia.yaya.waitFor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritelix.garrenia.BuildConfig
import com.pritelix.garrenia.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.util.concurrent.atomic.AtomicInteger

/** The User tab (UserFragment, MainFragment's page 4) against the server. */
@RunWith(AppTestRunner::class)
class UserTabTest {

    @Test
    fun showsTheSignedInUsersNameAndPosts() {
        // Two posts are made so that the posts list can be checked later for an exact count of 2.
        val me = newUser("13600000001", "小明同学")
        val college = newCollege("测试学院", me)
        newPost(me, college, "第一帖")
        newPost(me, college, "第二帖")
        signedIn(me)

        // Only the fragment is needed here, so the host half of the pair is ignored.
        val (_, tab) = openUserTab()
        waitFor("the nickname") { tab.requireView().findViewById<TextView>(R.id.userNickname1).text.toString() == "小明同学" }
        // the nice counts sit inside their boxes
        for ((count, box) in listOf(R.id.txtMyNice to R.id.userNiceList, R.id.txtNiceMe to R.id.niceUserList)) {
            // Each pair is a count view and the box it must sit in. The check passes only once the
            // count is shown, has a non-zero width, and its left and right edges lie within the
            // box. For example, a box spanning 0..200 passes text at 20..80 but not text at
            // 150..260.
            val text = tab.requireView().findViewById<View>(count)
            val frame = tab.requireView().findViewById<View>(box)
            waitFor("a nice count in its box") { text.isShown && text.width > 0 && text.left >= frame.left && text.right <= frame.right }
        }
        // the tabs are the tab's own pages: my posts first
        waitFor("the posts page") { tab.childFragmentManager.fragments.any { it is UserPostListFragment && it.view != null } }
        // The posts fragment is a child of the tab, so it is found through childFragmentManager.
        // The call to first cannot throw, because the wait above has already seen such a fragment.
        val posts = tab.childFragmentManager.fragments.first { it is UserPostListFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rcvUserPostList)
        waitFor("my posts") { posts.adapter?.itemCount == 2 }
        // The push device id is read on the client and looked up on the server. The wait passes
        // only once the server ties that device to this user's id.
        val device = PushServiceFactory.getCloudPushService().deviceId
        waitFor("the push binding") { onServer { push.devices[device]?.user_id } == me.id }
    }

    @Test
    fun tappingMyOwnAvatarOpensTheSamePage() {
        val me = newUser("13600000003", "我自己")
        val college = newCollege("自己的学院", me)
        newPost(me, college, "我的帖子")
        signedIn(me)
        // A bare host activity gives FragmentsActivity.startActivity something to start from.
        // startedFrom then yields the activity that call started.
        val from = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()

        FragmentsActivity.startActivity(from)
        val page = startedFrom<FragmentsActivity>(from)
        waitFor("the nickname") { page.findViewById<TextView>(R.id.userNickname1).text.toString() == "我自己" }
        // Here the posts fragment sits directly in the activity's supportFragmentManager, not as a
        // child fragment as it does in the tab.
        waitFor("the posts page") { page.supportFragmentManager.fragments.any { it is UserPostListFragment && it.view != null } }
        val posts = page.supportFragmentManager.fragments.first { it is UserPostListFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rcvUserPostList)
        waitFor("my post") { posts.adapter?.itemCount == 1 }
    }

    @Test
    fun logoutClearsTheTokenAndTheTabAsksToLogIn() {
        val me = newUser("13600000002", "要退出的人")
        signedIn(me)
        val device = PushServiceFactory.getCloudPushService().deviceId
        val (host, tab) = openUserTab()
        // The binding must be seen first. Otherwise the later check for 0L could pass on a binding
        // that never happened.
        waitFor("the push binding") { onServer { push.devices[device]?.user_id } == me.id }

        tab.requireView().findViewById<View>(R.id.btnUserSetting).performClick()
        val settings = startedFrom<UserSetActivity>(host)
        assertEquals(BuildConfig.VERSION_NAME, settings.findViewById<TextView>(R.id.textVersionName).text.toString())
        settings.findViewById<View>(R.id.btn_logout).performClick()

        // isLogin is read with true as its default. The check therefore fails unless logout writes
        // false, because a missing key would read as true.
        assertEquals("", MyMMKV.mmkv.decodeString("token"))
        assertFalse(MyMMKV.mmkv.decodeBool("isLogin", true))
        // A user_id of 0L on the server means the device is no longer tied to any user.
        waitFor("the push unbinding") { onServer { push.devices[device]?.user_id } == 0L }
        waitFor("the login button") { tab.requireView().findViewById<View>(R.id.btnLogin1).visibility == View.VISIBLE }
        tab.requireView().findViewById<View>(R.id.btnLogin1).performClick()
        waitFor("the login sheet") { tab.parentFragmentManager.findFragmentByTag("login") != null }
    }

    @Test
    fun anEditAfterTheTabCameBackAsksForMyInfoAsBefore() {
        val me = newUser("13611100001", "回来的人")
        signedIn(me)
        val server = AppServer.get()
        val asked = AtomicInteger()
        // The detail handler is swapped, under the server's lock, for one that counts only
        // requests made as this user. It still answers each request with call.me().
        synchronized(server) { server.post("api/user/detail") { call -> if (call.user?.id == me.id) asked.incrementAndGet(); call.me() } }
        try {
            val tab = show(UserFragment())
            // Counts the detail requests set off by one "update user info" event. It waits for the
            // nickname and idles so that requests from the first load land in the baseline. It
            // then posts the event, idles again and returns the difference: 3 before and 4 after
            // gives 1.
            fun askedOnAnEdit(): Int {
                waitFor("my nickname") { tab.view?.findViewById<TextView>(R.id.userNickname1)?.text.toString() == "回来的人" }
                idleFor(1000)
                val before = asked.get()
                LiveEventBus.get("update user info", Boolean::class.java).post(true)
                idleFor(1000)
                return asked.get() - before
            }
            val once = askedOnAnEdit()
            // The tab is covered and uncovered, and the same event must then set off exactly as
            // many requests as before.
            coverAndUncover(tab)
            assertEquals(once, askedOnAnEdit())
        } finally {
            // The plain handler goes back even if an assertion failed, so later tests are not
            // counted.
            synchronized(server) { server.post("api/user/detail") { call -> call.me() } }
        }
    }

    /** The ids of the posts my list shows. */
    private fun rows(list: RecyclerView): List<Long> = (list.adapter as UserPostListAdapter).data.map { (it as RichPostModel).id }

    @Test
    fun pullingUpMyPostsShowsOlderOnes() {
        val me = newUser("13611100002", "发了很多帖的我")
        val college = newCollege("翻页学院", me)
        val oldest = newPost(me, college, "最早的帖")
        // This makes 11 posts in all. The test expects a first page of 10, so the oldest post is
        // left for the next page.
        repeat(10) { newPost(me, college, "后来的帖$it") }
        signedIn(me)

        val list = show(UserPostListFragment()).requireView().findViewById<RecyclerView>(R.id.rcvUserPostList)
        waitFor("the first page") { rows(list).size == 10 }
        // The list's parent must be a SmartRefreshLayout, or the cast throws. The test requires
        // autoLoadMore to report true.
        assertTrue((list.parent as SmartRefreshLayout).autoLoadMore())
        // The oldest post was made first, so it is expected as the last row once the next page is
        // appended.
        waitFor("the oldest post") { rows(list).lastOrNull() == oldest.id }
    }

    @Test
    fun myPostsShowAgainWhenTheTabComesBack() {
        val me = newUser("13611100003", "回看自己的人")
        val post = newPost(me, newCollege("回看学院", me), "我的帖")
        signedIn(me)

        val tab = show(UserFragment())
        // The list is looked up afresh on every poll, because the fragment or its view can be
        // missing after the tab comes back. The check passes only when the list holds exactly this
        // post and row 0 has a bound view holder.
        fun shown() = waitFor("my post's row") {
            val list = tab.childFragmentManager.fragments.firstOrNull { it is UserPostListFragment }?.view?.findViewById<RecyclerView>(R.id.rcvUserPostList)
            list != null && rows(list) == listOf(post.id) && list.findViewHolderForAdapterPosition(0) != null
        }
        shown()
        coverAndUncover(tab)
        shown()
    }
}
