package com.garrenia.yaya.college

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.PostContent
import backend.PostRich
import backend.addPost
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.college.adapter.CollegePostListAdapter
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.pritelix.garrenia.R
import android.view.View
import android.widget.TextView
import com.garrenia.yaya.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The class page a post's class tag opens: the class's posts, newest reply first. */
@RunWith(AppTestRunner::class)
class ClassDetailTest {

    @Test
    fun classPageListsItsPosts() {
        val server = AppServer.get()
        val author = CollegeUsers.newUser()
        val id = createCollege("竹影学院", type = 1)
        synchronized(server) {
            server.addPost(CollegeUsers.idOf(author), id, PostContent(content_type = 2, title = "竹林小记", rich = PostRich(simple = "风过竹林")))
        }

        val page = Robolectric.buildActivity(
            ClassDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity::class.java)
                .putExtra("college_id", id).putExtra("college_title", "竹影学院")
        ).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rcvPostList)
        await("the class's post") {
            (list.adapter as CollegePostListAdapter).data.firstOrNull { (it as? RichPostModel)?.title == "竹林小记" }
        }
    }

    @Test
    fun onlyTheOwnerSeesTheSettings() {
        CollegeUsers.newUser()
        val id = createCollege("松风学院", type = 1)
        fun settingsShown(): Boolean {
            val page = Robolectric.buildActivity(ClassDetailActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity::class.java)
                    .putExtra("college_id", id).putExtra("college_title", "松风学院")).setup().get()
            waitFor("the class") { page.findViewById<TextView>(R.id.txtClassTitle).text.toString() == "松风学院" }
            return page.findViewById<View>(R.id.btnSetting).isShown
        }
        assertTrue(settingsShown())
        // a visitor, who may not edit the class
        CollegeUsers.newUser()
        assertFalse(settingsShown())
    }
}
