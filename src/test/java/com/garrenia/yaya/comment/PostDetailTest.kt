package com.garrenia.yaya.comment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bit.baselib.model.PostCommentOutputModel
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.comment.adapter.CommentAdapter
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.pritelix.garrenia.R
import backend.PostRich
import backend.comments
import backend.membership
import com.garrenia.yaya.lastToastText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Post detail: a rich post, its author as the college knows them, and its comments from the server. */
@RunWith(AppTestRunner::class)
class PostDetailTest {

    private var screen: ActivityController<PostDetailActivity>? = null

    /** Opens the post as the lists do (PostDetailActivity.startActivity's extras). */
    private fun open(postId: Long, collegeId: Long): PostDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java)
            .putExtra("post_id", postId).putExtra("item_type", 1).putExtra("college_id", collegeId)
        return Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().also { screen = it }.get()
    }

    // the screen's bus observers live from resume to pause
    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun PostDetailActivity.comments(): List<String> =
        (findViewById<RecyclerView>(R.id.rcvComments)?.adapter as? CommentAdapter)?.data.orEmpty()
            .filterIsInstance<PostCommentOutputModel>().map { it.content.text.text ?: "" }

    @Test
    fun opensPostWithTextAndComments() {
        val server = AppServer.get()
        val author = signInNew(server, "作者甲")
        val reader = signInNew(server, "读者乙")
        val college = newCollege(server, author, reader)
        val post = richPost(server, author, college, "第一次发帖", "今天天气很好")
        commentOn(server, post, author, "沙发是我的")
        // the author goes by an alias (马甲) in this college
        synchronized(server) { server.membership(college.id, author.id)!!.apply { user_nickname = "马甲甲"; user_is_default_info = 2 } }

        val activity = open(post.id, college.id)
        waitUntil("the post's text") { activity.shows("今天天气很好") }
        assertTrue(activity.shows("第一次发帖"))
        assertEquals("马甲甲", activity.findViewById<TextView>(R.id.txtUserNickName).text.toString())
        waitUntil("the comment list") { activity.comments().contains("沙发是我的") }
    }

    @Test
    fun sendsCommentAndRejectsEmptyOne() {
        val server = AppServer.get()
        val author = signInNew(server, "作者丙")
        val member = signInNew(server, "成员丁")
        val college = newCollege(server, author, member)
        val post = richPost(server, author, college, "求推荐", "有什么好看的书")

        val activity = open(post.id, college.id)
        waitUntil("the post") { activity.shows("有什么好看的书") }
        val input = activity.binding.editChat
        input.setText("   ")
        activity.binding.tvSend.performClick()
        waitUntil("the empty-comment message") { lastToastText() == "请输入评论" }
        assertEquals(0, synchronized(server) { server.comments.count { it.post_id == post.id } })

        input.setText("推荐三体")
        activity.binding.tvSend.performClick()
        waitUntil("the comment on the server") { synchronized(server) { server.comments.any { it.post_id == post.id } } }
        val stored = synchronized(server) { server.comments.first { it.post_id == post.id } }
        assertEquals(member.id, stored.user_id)
        assertEquals(1L, synchronized(server) { post.comment_count })
        waitUntil("the new comment in the list") { activity.comments().contains("推荐三体") }
    }

    @Test
    fun likeTogglesOnTheServer() {
        val server = AppServer.get()
        val author = signInNew(server, "作者戊")
        val reader = signInNew(server, "读者己")
        val college = newCollege(server, author, reader)
        val post = richPost(server, author, college, "点个赞吧", "写了一首诗")

        val activity = open(post.id, college.id)
        waitUntil("the post") { activity.shows("写了一首诗") }
        activity.binding.btnLikePostDetail.performClick()
        waitUntil("the like on the server") { synchronized(server) { reader.id in post.likers } }
        assertEquals("1", activity.binding.txtLikeCountPostDetail.text.toString())
        activity.binding.btnLikePostDetail.performClick()
        waitUntil("the like taken back") { synchronized(server) { reader.id !in post.likers } }
        assertEquals(0, synchronized(server) { post.like })
    }

    @Test
    fun privatePartShowsOnlyAfterLike() {
        val server = AppServer.get()
        val author = signInNew(server, "作者辛")
        val reader = signInNew(server, "读者壬")
        val college = newCollege(server, author, reader)
        val post = richPost(server, author, college, "点赞可见", "公开的开头")
        synchronized(server) {
            post.content.content_privacy = 2
            post.content.rich_privacy = PostRich(simple = "隐藏的结尾", full = "<div>隐藏的结尾</div>")
        }

        val activity = open(post.id, college.id)
        waitUntil("the public part") { activity.shows("公开的开头") }
        assertFalse(activity.shows("隐藏的结尾"))
        assertEquals(View.VISIBLE, activity.binding.llBgGood.visibility)
        activity.binding.btnLikePostDetail.performClick()
        waitUntil("the private part") { activity.shows("隐藏的结尾") }
        assertEquals(View.GONE, activity.binding.llBgGood.visibility)
    }

    @Test
    fun authorDeletesPost() {
        val server = AppServer.get()
        val author = signInNew(server, "作者庚")
        // the admin list (and with it the more menu) is asked for colleges after the first
        newCollege(server, author)
        val college = newCollege(server, author)
        val post = richPost(server, author, college, "发错了", "这条要删掉")

        val activity = open(post.id, college.id)
        waitUntil("the more menu") { activity.binding.btnEditPost.visibility == View.VISIBLE }
        activity.binding.btnEditPost.performClick()
        waitUntil("the menu") { activity.findViewById<View>(R.id.textDetele)?.isShown == true }
        activity.findViewById<View>(R.id.textDetele).performClick()
        waitUntil("the confirmation") { activity.window.decorView.findViewWithTag<View>("tv_confirm") != null }
        activity.window.decorView.findViewWithTag<View>("tv_confirm").performClick()
        waitUntil("the post deleted on the server") { synchronized(server) { post.status == 2 } }
        waitUntil("the screen closed") { activity.isFinishing }
    }
}
