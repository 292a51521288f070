/*
 * Drives the Home tab's fragment against the shared in-process AppServer and checks what its lists
 * show and send. Each test makes its own user and posts, then reaches a list through page(), which
 * waits for the tabs, switches the pager and waits until that page's list fragment has rows.
 * Server state is read and changed only while holding the server's monitor, because the server
 * answers the app from its own threads. One test swaps a server operation for a counting wrapper
 * and puts the original back in a finally block, so later tests on the same server see the normal
 * handler.
 */
package com.garrenia.yaya.richlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.GraphqlOp
import backend.graphqlOps
import backend.posts
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bit.baselib.model.HomeRichListItemModel
import com.drake.brv.utils.bindingAdapter
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.comment.texts
import com.garrenia.yaya.coverAndUncover
import com.garrenia.yaya.idleFor
import com.garrenia.yaya.postInNewCollege
import com.garrenia.yaya.show
import com.garrenia.yaya.signIn
import com.garrenia.yaya.signOut
import com.garrenia.yaya.ui.fragment.main.HomeFragment
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.ui.view.MultiImageView
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The Home tab: its lists show the server's posts; a like from a list reaches the server. */
@RunWith(AppTestRunner::class)
class HomeFeedTest {

    /** The list of the Home tab's page [position] once it has rows. */
    private fun page(home: HomeFragment, position: Int): RichListFragment {
        // The pager's pages are looked up by the tag "f" plus their position, so the first page
        // appearing shows the tabs are in place before the current item is changed.
        waitFor("the tabs") { home.childFragmentManager.findFragmentByTag("f0") != null }
        home.binding.viewPager2.currentItem = position
        // Waiting for the view, not just the fragment, matters because the list's binding is only
        // usable once its view exists.
        waitFor("page $position") { home.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        val list = home.childFragmentManager.findFragmentByTag("f$position") as RichListFragment
        // isNullOrEmpty covers both models not yet set and an empty answer, so page() only returns
        // for a page that has at least one row.
        waitFor("the rows of page $position") { !list.bind.rv.bindingAdapter.models.isNullOrEmpty() }
        return list
    }

    @Test
    fun newestTabListsTheServersPostsNewestFirst() {
        signOut()
        val server = AppServer.get()
        // The owner is made directly in the server's state, with no sign-in, so the app stays
        // signed out while reading the feed.
        val owner = synchronized(server) { server.state.newUser("13700000001", 1).id }
        // Eleven posts is one more than a first page of ten, so the oldest one, mine[0], can only
        // appear after loading more.
        val mine = (1..11).map { postInNewCollege(server, "新帖$it", "第${it}条内容", owner).id }

        // The entrance drawables are checked before page() because the server's images load later
        // than the fragment itself.
        val home = show(HomeFragment())
        // the activity entrance floats over the list, its close button with it: neither shows before the server's images
        assertNull(home.binding.homeFloatInfo.drawable)
        assertNull(home.binding.homeFloatClose.drawable)
        // Page 1 is the newest list, as the type check below confirms.
        val list = page(home, 1)
        waitFor("the activity entrance") { home.binding.homeFloatInfo.drawable != null && home.binding.homeFloatClose.drawable != null }
        assertTrue(home.binding.homeFloatInfo.isShown && home.binding.homeFloatClose.isShown)

        assertEquals("NEWEST", list.type)
        val shown = (list.bind.rv.bindingAdapter.models as List<HomeRichListItemModel>).map { it.post!!.id }
        val newest = synchronized(server) {
            // The expected order is worked out from the server: only posts with status 1, newest
            // create_time first, and for equal times the higher id first, cut to ten. Two posts
            // made in the same second therefore show the later id first.
            server.posts.filter { it.status == 1 }.sortedWith(compareByDescending<backend.Post> { it.create_time }.thenByDescending { it.id })
                .take(10).map { it.id }
        }
        assertEquals(newest, shown)
        // Since these eleven posts are the newest on the server, the first page is mine[10] down
        // to mine[1].
        assertEquals(mine.reversed().take(10), shown)

        // pulling up loads the next page after the last row
        list.bind.page.autoLoadMore()
        waitFor("the next page") {
            // Advancing the main looper's clock by 50 ms on each poll lets delayed main-thread
            // work from the load-more run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.bind.rv.bindingAdapter.models!!.size > 10
        }
        // Index 10 is the eleventh row, which must be the oldest post, mine[0].
        assertEquals(mine[0], (list.bind.rv.bindingAdapter.models!![10] as HomeRichListItemModel).post!!.id)
        // After the load the footer's first child shows its idle pull-up text again.
        assertEquals("上拉加载更多", ((list.bind.page.refreshFooter!!.view as android.view.ViewGroup).getChildAt(0) as TextView).text)
    }

    @Test
    fun likeFromTheListReachesTheServer() {
        val server = AppServer.get()
        val me = signIn(server, "13700000002")
        val post = postInNewCollege(server, "点赞帖", "来点个赞", me.id)

        // The new post is the newest on the server, so it is row 0 of the newest list.
        val list = page(show(HomeFragment()), 1)
        waitFor("the post's row") { list.bind.rv.findViewHolderForAdapterPosition(0) != null }
        val row = list.bind.rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(post.id, (list.bind.rv.bindingAdapter.models!![0] as HomeRichListItemModel).post!!.id)
        // With no likes the count label shows a word, not "0".
        assertEquals("点赞", row.findViewById<TextView>(R.id.likeCountTv).text.toString())

        row.findViewById<View>(R.id.likeLottie).performClick()

        // Success is judged on the server, by my id in the post's likers, before the like count
        // and the row's label are checked.
        waitFor("the like on the server") { synchronized(server) { me.id in post.likers } }
        assertEquals(1, synchronized(server) { post.like })
        assertEquals("1", row.findViewById<TextView>(R.id.likeCountTv).text.toString())
    }

    @Test
    fun tappedPictureOpensWhenAnItemHasNoImage() {
        signOut()
        val server = AppServer.get()
        val owner = synchronized(server) { server.state.newUser("13700000003", 1).id }
        val post = postInNewCollege(server, "视频和图", "先视频后两张图", owner)
        // Builds one rich item of media_type 1 whose image carries the given url.
        fun image(url: String) = JsonObject().apply {
            addProperty("media_type", 1)
            add("image", JsonObject().apply { addProperty("url", url) })
        }
        synchronized(server) {
            // A media_type 2 item comes first, then two images, so the grid's first cell must map
            // to the first image, not to the item at index 0.
            post.content.rich.items.addAll(listOf(JsonObject().apply { addProperty("media_type", 2) },
                image("https://img.example/a.png"), image("https://img.example/b.png")))
        }

        val list = page(show(HomeFragment()), 1)
        waitFor("the post's row") { list.bind.rv.findViewHolderForAdapterPosition(0) != null }
        val grid = list.bind.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<MultiImageView>(R.id.postsImg)
        // Only the two image items get cells; the media_type 2 item gets none.
        assertEquals(2, grid.childCount)
        grid.getChildAt(0).performClick()

        // the preview opens on the first of the two pictures, not on a blank page for the video item
        assertTrue("1/2" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aPageChangeAfterTheTabsCameAgainIsCountedOnce() {
        signOut()
        val home = show(HomeFragment())
        waitFor("the tabs") { home.childFragmentManager.findFragmentByTag("f0") != null }
        // The adapter is kept so the rebuilt tab list can be told apart by identity.
        val first = home.binding.viewPager2.adapter
        // the recommend setting was changed (UserSetActivity): the tab list comes again
        LiveEventBus.get("POST_UPDATE_RECOMMENT", Boolean::class.javaObjectType).post(true)
        // A different adapter instance plus the first page existing again means the tabs were
        // rebuilt.
        waitFor("the tabs again") { home.binding.viewPager2.adapter !== first && home.childFragmentManager.findFragmentByTag("f0") != null }
        // Clearing the log leaves only events logged after the rebuild to be counted.
        ShadowLog.clear()

        home.binding.viewPager2.currentItem = 1

        // Exactly one yf_newest_view line: a page-change listener left from the first tabs would
        // make it two.
        assertEquals(1, ShadowLog.getLogsForTag("AppLog").count { it.msg.startsWith("event yf_newest_view ") })
    }

    @Test
    fun aLoginChangeAfterHomeCameBackAsksForTheTabsAsBefore() {
        signOut()
        val server = AppServer.get()
        // The registered homepageTags operation is kept to wrap it now and put it back afterwards.
        val tags = synchronized(server) { server.graphqlOps["homepageTags"]!! }
        val asked = AtomicInteger()
        // The wrapper keeps the name and the open flag, counts each call and then runs the
        // original handler, so the app gets the same answers.
        synchronized(server) { server.graphqlOps["homepageTags"] = GraphqlOp(tags.name, tags.open) { c, v -> asked.incrementAndGet(); tags.handler(c, v) } }
        try {
            val home = show(HomeFragment())
            // Counts the homepageTags requests caused by one isLogin false event; idling a second
            // before and after lets earlier requests settle and the new ones finish.
            fun askedOnALoginChange(): Int {
                waitFor("the tabs") { home.view != null && home.childFragmentManager.findFragmentByTag("f0") != null }
                idleFor(1000)
                val before = asked.get()
                LiveEventBus.get("isLogin", Boolean::class.java).post(false)
                idleFor(1000)
                return asked.get() - before
            }
            val once = askedOnALoginChange()
            // After the fragment is covered and shown again, the same event must cause as many
            // requests as the first time, neither more nor none.
            coverAndUncover(home)
            assertEquals(once, askedOnALoginChange())
        } finally {
            synchronized(server) { server.graphqlOps["homepageTags"] = tags }
        }
    }
}
