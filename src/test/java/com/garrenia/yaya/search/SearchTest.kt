/*
 * Searches one word through SearchListActivity and checks both result tabs. The posts tab must
 * list exactly the post whose text holds the word, and the users tab exactly the user whose
 * nickname holds it. The server must also record the term in the searcher's history. The test then
 * nices the found user. Finally it clears the box and checks that an empty search shows a hint and
 * changes neither the history nor the posts page's term.
 */
package com.garrenia.yaya.search

import android.view.View
import android.widget.ImageView
import backend.home
import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.model.SearchUserItemModel
import com.drake.brv.utils.bindingAdapter
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.postInNewCollege
import com.garrenia.yaya.richlist.RichListFragment
import com.garrenia.yaya.signIn
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Search: a word of a post's text finds the post, a name finds the user; an empty term is not sent. */
@RunWith(AppTestRunner::class)
class SearchTest {

    @Test
    fun wordFindsPostAndUserEmptyTermIsNotSent() {
        val server = AppServer.get()
        val me = signIn(server, "13700000011")
        // The author is created directly on the server with the word inside the nickname, so one
        // term matches both a post and a user.
        val author = synchronized(server) { server.state.newUser("13700000012", 1).also { it.nickname = "鹦鹉螺小明" } }
        val post = postInNewCollege(server, "周末去海边", "今天在海边看到了鹦鹉螺的壳", author.id)

        val search = Robolectric.buildActivity(SearchListActivity::class.java).setup().get()
        search.bind.editSearch.setText("鹦鹉螺")
        search.bind.textSearch.performClick()

        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is the position, so f0 is the posts page.
        val posts = search.supportFragmentManager.findFragmentByTag("f0") as RichListFragment
        waitFor("the posts found") { !posts.bind.rv.bindingAdapter.models.isNullOrEmpty() }
        assertEquals(listOf(post.id), (posts.bind.rv.bindingAdapter.models as List<HomeRichListItemModel>).map { it.post!!.id })

        search.bind.vp.currentItem = 1
        // The users page is created only after paging to it, so the lookup waits until its view
        // exists.
        waitFor("the user tab") { search.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val users = search.supportFragmentManager.findFragmentByTag("f1") as SearchUserFragment
        waitFor("the users found") { !users.bind.rv.bindingAdapter.models.isNullOrEmpty() }
        assertEquals(listOf("鹦鹉螺小明"), (users.bind.rv.bindingAdapter.models as List<SearchUserItemModel>).map { it.user_nickname })
        // The history entry is keyed by the searcher's id followed by ":0"; a single-item list
        // shows the term was stored once.
        assertEquals(listOf("鹦鹉螺"), synchronized(server) { server.home.searchHistory["${me.id}:0"] })

        // a nice from the user's row: the row shows the niced button in place of the plain one
        fun row() = users.bind.rv.findViewHolderForAdapterPosition(0)?.itemView
        waitFor("the user's row") { row() != null }
        row()!!.findViewById<View>(R.id.niceBtnNormal).performClick()
        // The niced button counts as shown only when it is visible, laid out with a width and has
        // its drawable.
        waitFor("the niced button") { row()?.findViewById<ImageView>(R.id.oneNiceBtn)?.let { it.isShown && it.width > 0 && it.drawable != null } == true }

        // an empty term: the hint, no request, the results stay
        search.bind.editSearch.setText("")
        search.bind.textSearch.performClick()
        assertEquals("请输入搜索内容", lastToastText())
        // Unchanged history shows no request went out for the empty term, and the posts page still
        // holds the last term.
        assertEquals(listOf("鹦鹉螺"), synchronized(server) { server.home.searchHistory["${me.id}:0"] })
        assertEquals("鹦鹉螺", posts.searchContent)
    }
}
