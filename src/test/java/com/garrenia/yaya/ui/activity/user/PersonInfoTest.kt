package com.garrenia.yaya.ui.activity.user

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.PostContent
import backend.addPost
import backend.home
import backend.nices
import com.bit.baselib.model.NiceListItem
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.FragmentHostActivity
import com.garrenia.yaya.comment.adapter.PersonPostListAdapter
import com.garrenia.yaya.comment.ui.PersonPostListFragment
import com.garrenia.yaya.idleFor
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.newCollege
import com.garrenia.yaya.newPost
import com.garrenia.yaya.newUser
import com.garrenia.yaya.onServer
import com.garrenia.yaya.page
import com.garrenia.yaya.signedIn
import com.garrenia.yaya.startedFrom
import com.garrenia.yaya.waitFor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritelix.garrenia.R
import com.pritelix.garrenia.ui.adapter.college.PersonNiceAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Another user's profile: their posts, and a nice that reaches the server and both nice lists. */
@RunWith(AppTestRunner::class)
class PersonInfoTest {

    /** A screen of the app to start the others from. */
    private fun origin(): Activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()

    private fun niceRows(list: NiceListActivity): List<NiceListItem> =
        (list.findViewById<RecyclerView>(R.id.recycleContent).adapter as PersonNiceAdapter).data

    /**
     * Like waitFor, with frames run only as the clock moves: the profile lays itself out again on
     * every frame (its app bar listener toggles the nice button), so frames must not run back to back.
     */
    private fun waitFrames(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheirPostsAndANiceReachesBothNiceLists() {
        ShadowChoreographer.setPaused(true)
        val me = newUser("13600000021", "看的人")
        val other = newUser("13600000022", "被看的人")
        val college = newCollege("同一个学院", other, me)
        newPost(other, college, "他的第一帖")
        newPost(other, college, "他的第二帖")
        signedIn(me)

        val from = origin()
        PersonInfoNewActivity.startActivity(from, other.id, college.id, college.title)
        val profile = startedFrom<PersonInfoNewActivity>(from)
        waitFrames("the name") { profile.bind.userMainName.text.toString() == "被看的人" }
        waitFrames("the posts page") { profile.supportFragmentManager.fragments.any { it is PersonPostListFragment && it.view != null } }
        val posts = profile.supportFragmentManager.fragments.first { it is PersonPostListFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rcvUserPostList)
        waitFrames("their posts") { posts.adapter?.itemCount == 2 }

        profile.bind.niceBtnNormal.performClick()
        waitFrames("the nice on the server") { onServer { nices.any { it.user_id == me.id && it.niced_user_id == other.id && it.nice == 1 } } }

        // my nice list (people I niced) shows them
        NiceListActivity.startActivity(from, 0)
        val mine = startedFrom<NiceListActivity>(from)
        waitFrames("my nice list") { niceRows(mine).map { it.niced_user_id } == listOf(other.id) }

        // their "niced me" list shows me
        signedIn(other)
        NiceListActivity.startActivity(from, 1)
        val theirs = startedFrom<NiceListActivity>(from)
        waitFrames("the niced-me list") { niceRows(theirs).map { it.niced_user_id } == listOf(me.id) }
        assertEquals(1, onServer { other.nice_me_count })
    }

    /** Their posts list as a page of the profile shows it, once its rows are in. */
    private fun postList(userId: Long): Pair<ActivityController<FragmentHostActivity>, RecyclerView> {
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java).setup()
        host.get().show(PersonPostListFragment(userId))
        val list = host.get().supportFragmentManager.findFragmentByTag("shown")!!.requireView()
            .findViewById<RecyclerView>(R.id.rcvUserPostList)
        return host to list
    }

    /** The posts the server has view logs of from [userId]. */
    private fun loggedPosts(userId: Long): Set<Long> = onServer { home.logs.filter { it.user_id == userId }.map { it.post_id }.toSet() }

    @Test
    fun viewLogsNameThePostsShownWhenAnOlderKindIsLeftOut() {
        val me = newUser("13600000023", "看帖的人")
        val other = newUser("13600000024", "发帖的人")
        val college = newCollege("看帖学院", other, me)
        val older = newPost(other, college, "较早的帖")
        // a kind of post the list leaves out, between the two
        onServer { addPost(other.id, college.id, PostContent(content_type = 1, title = "旧式帖子")) }
        val newest = newPost(other, college, "最新的帖")
        signedIn(me)

        val (host, list) = postList(other.id)
        waitFor("their two posts") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // leaving the page logs how long each shown row was seen
        host.pause()
        waitFor("two view logs") { loggedPosts(me.id).size >= 2 }
        assertEquals(setOf(newest.id, older.id), loggedPosts(me.id))
    }

    @Test
    fun viewLogsAfterAPullToRefreshNameTheNewRows() {
        val me = newUser("13600000025", "刷新的人")
        val other = newUser("13600000026", "删帖的人")
        val college = newCollege("刷新学院", other, me)
        val kept = newPost(other, college, "留下的帖")
        val deleted = newPost(other, college, "删掉的帖")
        signedIn(me)

        val (host, list) = postList(other.id)
        waitFor("their two posts") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the author deletes one elsewhere; the profile's pull-to-refresh reloads the list
        onServer { deleted.status = 2 }
        LiveEventBus.get("refresh_person_post", Boolean::class.java).post(true)
        waitFor("the one post left") { list.adapter?.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        host.pause()
        waitFor("the view log") { kept.id in loggedPosts(me.id) }
        idleFor(500)
        assertEquals(setOf(kept.id), loggedPosts(me.id))
    }

    /** The ids of the posts the list shows. */
    private fun rows(list: RecyclerView): List<Long> = (list.adapter as PersonPostListAdapter).data.map { (it as RichPostModel).id }

    @Test
    fun aRebuiltListViewLogsEachShownPostOncePerLeave() {
        val me = newUser("13600000271", "回看的人")
        val other = newUser("13600000272", "被回看的人")
        val college = newCollege("回看学院", other, me)
        val post = newPost(other, college, "回看的帖")
        signedIn(me)

        val (host, _) = postList(other.id)
        val fragment = host.get().supportFragmentManager.findFragmentByTag("shown")!!
        fun leaveAfterSeeing() {
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcvUserPostList)
            waitFor("the post's row") { rows(list) == listOf(post.id) && list.findViewHolderForAdapterPosition(0) != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        leaveAfterSeeing()
        // the page's view is dropped and made again while the page stays (as from the back stack)
        host.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.get().supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        leaveAfterSeeing()
        host.pause()
        waitFor("two view logs") { onServer { home.logs.count { it.user_id == me.id } } >= 2 }
        idleFor(500)
        assertEquals(listOf(post.id, post.id), onServer { home.logs.filter { it.user_id == me.id }.map { it.post_id } })
    }

    @Test
    fun aListRestoredAfterTheAppWasEndedShowsTheSameUsersPosts() {
        val me = newUser("13600000273", "回到应用的人")
        val other = newUser("13600000274", "被看帖的人")
        val college = newCollege("恢复学院", other, me)
        val post = newPost(other, college, "恢复后的帖")
        signedIn(me)

        val (host, _) = postList(other.id)
        // the system ends the app in the background, then restores the screen and its page
        val saved = Bundle().also { host.pause().stop().saveInstanceState(it) }
        val restored = Robolectric.buildActivity(FragmentHostActivity::class.java).setup(saved).get()
        val list = restored.page<PersonPostListFragment>().requireView().findViewById<RecyclerView>(R.id.rcvUserPostList)
        waitFor("their post") { rows(list) == listOf(post.id) }
    }

    /** Pulls the list up, as a user does, and waits until the spinner is closed again. */
    private fun pullUp(list: RecyclerView) {
        val refresh = list.parent as SmartRefreshLayout
        assertTrue(refresh.autoLoadMore())
        waitFor("the spinner to close") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            refresh.state == RefreshState.None
        }
    }

    @Test
    fun pullingUpShowsTheirOlderPosts() {
        val me = newUser("13600000275", "往下翻的人")
        val other = newUser("13600000276", "发了很多帖的人")
        val college = newCollege("往下翻学院", other, me)
        val oldest = newPost(other, college, "最早的帖")
        repeat(10) { newPost(other, college, "后来的帖$it") }
        signedIn(me)

        val (_, list) = postList(other.id)
        waitFor("the first page") { rows(list).size == 10 }
        pullUp(list)
        waitFor("the oldest post") { rows(list).lastOrNull() == oldest.id }
    }

    @Test
    fun pullingUpAnEmptyListClosesTheSpinner() {
        val me = newUser("13600000277", "上拉的人")
        val other = newUser("13600000278", "只有旧帖的人")
        val college = newCollege("上拉学院", other, me)
        // only a kind of post the list leaves out, so the list stays empty
        onServer { addPost(other.id, college.id, PostContent(content_type = 1, title = "旧式帖子")) }
        signedIn(me)

        val (host, list) = postList(other.id)
        val model = ViewModelProvider(host.get().supportFragmentManager.findFragmentByTag("shown")!!)[PostViewModel::class.java]
        waitFor("the first page") { model.searchUserPostListData.value != null }
        pullUp(list)
    }

    @Test
    fun anEditAfterTheLastPageLetsLaterPagesLoad() {
        val me = newUser("13600000279", "翻到底的人")
        val other = newUser("13600000280", "又发帖的人")
        val college = newCollege("翻到底学院", other, me)
        newPost(other, college, "第一帖")
        signedIn(me)

        val (_, list) = postList(other.id)
        waitFor("their post") { rows(list).size == 1 }
        // the next page is empty: the list has reached its end
        pullUp(list)
        // they post eleven more; an edit elsewhere reloads the list from the start
        repeat(11) { newPost(other, college, "新帖$it") }
        LiveEventBus.get("POST_EDIT", Unit::class.java).post(Unit)
        waitFor("the first page") { rows(list).size == 10 }
        pullUp(list)
        waitFor("the next page") { rows(list).size == 12 }
    }
}
