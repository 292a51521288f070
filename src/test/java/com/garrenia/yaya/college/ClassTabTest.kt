/*
 * Checks the college page's class tabs and its post list paging under Robolectric. The first test
 * goes from the college page to its edit screen and creates a class there. It waits for the class
 * on the server and as a tab, then seeds posts and reopens the college to check reply order, tab
 * layout and the class page's own posts. The second test loads two pages of posts, changes the
 * order and checks that the list is replaced by a single fresh page. Pages are picked out of the
 * fragment manager's CollegeDetailsListFragments by their index, with index 1 holding all of the
 * college's posts.
 */
package com.garrenia.yaya.college

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.PostContent
import backend.PostRich
import backend.addPost
import backend.channelRows
import backend.channelsOf
import com.bit.baselib.model.ClassModel
import com.drake.brv.utils.models
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.activity.clazz.CreateClassActivity
import com.garrenia.yaya.ui.activity.college.EditCollegeActivity
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A class created from the college's settings shows as a tab of the college, with the posts in it. */
@RunWith(AppTestRunner::class)
class ClassTabTest {

    private fun openCollege(id: Long) = Robolectric.buildActivity(
        CollegeDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity::class.java).putExtra("college_id", id)
    ).setup().get()

    @Test
    fun createdClassShowsAsTabWithItsPosts() {
        val server = AppServer.get()
        val dean = CollegeUsers.newUser()
        val id = createCollege("晨曦学院")

        val detail = openCollege(id)
        val setting = await("the settings button") { detail.bind.btnSetting.takeIf { it.visibility == View.VISIBLE } }
        setting.performClick()
        // The settings click starts EditCollegeActivity; the shadow's next started intent is built
        // into it, and the form counts as loaded once the name field holds the college's name.
        val edit = Robolectric.buildActivity(EditCollegeActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor("the form") { edit.bind.editCollegeName.text.toString() == "晨曦学院" }
        // The create-class control is the first view referenced by createClassGroup; it starts its
        // activity for a result, so the intent is read from nextStartedActivityForResult.
        edit.findViewById<View>(edit.bind.createClassGroup.referencedIds[0]).performClick()
        val createIntent = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(CreateClassActivity::class.java.name, createIntent.component!!.className)
        val create = Robolectric.buildActivity(CreateClassActivity::class.java, createIntent).setup().get()
        create.findViewById<EditText>(R.id.editClassName).setText("天文班")
        create.findViewById<EditText>(R.id.editClassDesc).setText("看星星的班级")
        create.findViewById<View>(R.id.btnCreateClass).performClick()

        val index = await("the class on the server") {
            // The new class's index names its channel for the post rows below and later picks out
            // its page.
            synchronized(server) { server.channelsOf(id).firstOrNull { it.title == "天文班" }?.index }
        }
        // the open college reloads its tabs when a class is created
        waitForTab(detail.bind.classRv, "天文班")

        // a post in the class (PublishRoutes puts it there), after an older one that has a newer reply
        synchronized(server) {
            val older = server.addPost(CollegeUsers.idOf(dean), id, PostContent(content_type = 2, title = "旧帖", rich = PostRich(simple = "有人回复")))
            val post = server.addPost(CollegeUsers.idOf(dean), id, PostContent(content_type = 2, title = "第一次观星", rich = PostRich(simple = "今晚有流星")))
            // Rows for channel 1 and for the class's channel put the post both in the college's
            // whole list and on the class page.
            post.group_channel.addAll(server.channelRows(id, listOf(1, index)))
            // The older post's last reply is set just after the newer post's creation time, so
            // ordering by last reply puts it ahead of the newer post.
            older.comment_last_time = post.create_time + 1
        }
        val again = openCollege(id)
        val tabs = waitForTab(again.bind.classRv, "天文班")
        // the college opens in the order its label names: by last reply
        assertEquals(again.getString(R.string.sort_reply), again.bind.sortTv.text.toString())
        val all = await("the college's page") {
            again.supportFragmentManager.fragments.filterIsInstance<CollegeDetailsListFragment>().firstOrNull { it.index == 1 }
        }
        waitFor("the college's posts") { all.listData.size == 2 }
        // The older post comes first, which holds only when the order is by last reply and not by
        // creation.
        assertEquals("旧帖", all.listData.first().content.title)
        // every class has its tab drawn in full
        waitFor("every tab shown") {
            // A tab counts as drawn in full when its holder is bound and shown, has a height, and
            // ends inside the strip.
            tabs.models!!.indices.all { i -> tabs.findViewHolderForAdapterPosition(i)?.itemView?.let { it.isShown && it.height > 0 && it.bottom <= tabs.height } == true }
        }
        // swiping to the class's page (the tab strip follows)
        again.bind.viewPager.currentItem = (tabs.models as List<ClassModel>).indexOfFirst { it.title == "天文班" }
        val page = await("the class page") {
            again.supportFragmentManager.fragments.filterIsInstance<CollegeDetailsListFragment>().firstOrNull { it.index == index }
        }
        await("the class's post") { page.listData.firstOrNull { it.content.title == "第一次观星" } }
    }

    @Test
    fun changingTheOrderAfterLoadingMoreShowsTheFirstPageOnce() {
        val server = AppServer.get()
        val dean = CollegeUsers.newUser()
        val id = createCollege("翻页学院")
        synchronized(server) {
            repeat(12) { server.addPost(CollegeUsers.idOf(dean), id, PostContent(content_type = 2, title = "第${it}帖", rich = PostRich(simple = "正文$it"))) }
        }
        val detail = openCollege(id)
        val all = await("the college's page") {
            detail.supportFragmentManager.fragments.filterIsInstance<CollegeDetailsListFragment>().firstOrNull { it.index == 1 }
        }
        // Twelve posts with a first page of ten; loading more then brings in the remaining two.
        waitFor("the first page") { all.listData.size == 10 }
        all.bind.refreshLayout.autoLoadMore()
        waitFor("the next page") { all.listData.size == 12 }

        detail.bind.sort.performClick()
        await("the order popup") { detail.findViewById<View>(R.id.textPublish) }.performClick()
        // Picking the publish order reloads the list, and the wait ends once the list no longer
        // holds the 12 loaded before.
        waitFor("the list in the new order") { all.listData.size != 12 }
        assertEquals(10, all.listData.size)
        // Exactly ten distinct ids means the first page was shown once: appending it to the old
        // list would give 22 entries, and loading it twice would give 20 with only ten distinct.
        assertEquals(10, all.listData.map { it.id }.distinct().size)
    }

    private fun waitForTab(tabs: RecyclerView, title: String): RecyclerView {
        // Passes once the tab models hold a class with this title; the strip itself is returned so
        // callers can keep using it.
        await("the $title tab") { (tabs.models as List<ClassModel>?)?.firstOrNull { it.title == title } }
        return tabs
    }
}
