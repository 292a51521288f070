/*
 * Tests PostDetailActivity against the in-process server. Each test signs users in with signInNew,
 * and the last one signed in is the person viewing the page. It builds a college and posts with
 * helpers, opens the page through open, and polls views, toasts or server state with waitUntil.
 * open keeps the controller in screen so that close() can tear the page down after each test, or
 * partway through a test that opens a second page. comments() reads only the top-level comment
 * texts from the list, and all server state is read under synchronized(server).
 */
package com.garrenia.yaya.comment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bit.baselib.model.ChildCommentOutputModel
import com.bit.baselib.model.PostCommentOutputModel
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.comment.adapter.CommentAdapter
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.pritelix.garrenia.R
import backend.PostRich
import backend.comments
import backend.addComment
import backend.membership
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import backend.posts
import backend.groups
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.createCollege
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import kotlinx.coroutines.runBlocking

/** Post detail: a rich post, its author as the college knows them, and its comments from the server. */
@RunWith(AppTestRunner::class)
class PostDetailTest {

    /**
     * The controller of the last page opened; it stays null when a test opens none.
     */
    private var screen: ActivityController<PostDetailActivity>? = null

    /** Opens the post as the lists do (PostDetailActivity.startActivity's extras). */
    private fun open(postId: Long, collegeId: Long): PostDetailActivity {
        // Uses the same extras the lists pass: the post id, item type 1 and the college id.
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java)
            .putExtra("post_id", postId).putExtra("item_type", 1).putExtra("college_id", collegeId)
        // Saved in screen so close() can pause, stop and destroy this page.
        return Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().also { screen = it }.get()
    }

    // the screen's bus observers live from resume to pause
    @After
    fun close() {
        // The safe calls make this a no-op when no page was opened.
        screen?.pause()?.stop()?.destroy()
    }

    /**
     * Returns an empty list while the RecyclerView or its CommentAdapter is missing, so polling
     * can start before the page loads. Only PostCommentOutputModel items are kept, which leaves
     * out reply rows, and a null text becomes "".
     */
    private fun PostDetailActivity.comments(): List<String> =
        (findViewById<RecyclerView>(R.id.rcvComments)?.adapter as? CommentAdapter)?.data.orEmpty()
            .filterIsInstance<PostCommentOutputModel>().map { it.content.text.text ?: "" }

    @Test
    fun opensPostWithTextAndComments() {
        val server = AppServer.get()
        // The author signs in first.
        val author = signInNew(server, "作者甲")
        // The reader signs in last, so the page is seen as the reader.
        val reader = signInNew(server, "读者乙")
        // Both users are members of the new college.
        val college = newCollege(server, author, reader)
        val post = richPost(server, author, college, "第一次发帖", "今天天气很好")
        // The comment is stored on the server before the page opens, so it must arrive with the
        // first load.
        commentOn(server, post, author, "沙发是我的")
        // the author goes by an alias (马甲) in this college
        synchronized(server) { server.membership(college.id, author.id)!!.apply { user_nickname = "马甲甲"; user_is_default_info = 2 } }

        // Opened with the college's id, so the header can use the author's membership in this
        // college.
        val activity = open(post.id, college.id)
        waitUntil("the post's text") { activity.shows("今天天气很好") }
        assertTrue(activity.shows("第一次发帖"))
        // The header shows the membership's nickname rather than the user's own.
        assertEquals("马甲甲", activity.findViewById<TextView>(R.id.txtUserNickName).text.toString())
        // Comments load separately from the post, so they are waited for on their own.
        waitUntil("the comment list") { activity.comments().contains("沙发是我的") }
    }

    @Test
    fun sendsCommentAndRejectsEmptyOne() {
        val server = AppServer.get()
        val author = signInNew(server, "作者丙")
        val member = signInNew(server, "成员丁")
        val college = newCollege(server, author, member)
        val post = richPost(server, author, college, "求推荐", "有什么好看的书")

        // Viewed as the member, who signed in last.
        val activity = open(post.id, college.id)
        waitUntil("the post") { activity.shows("有什么好看的书") }
        // the bottom bar's input opens the comment box
        assertEquals(View.INVISIBLE, activity.binding.panelSwitchLayout.visibility)
        // Tapping the bottom bar's input reveals the comment box.
        activity.binding.textInput.performClick()
        assertTrue(activity.binding.editChat.isShown)
        val input = activity.binding.editChat
        // Whitespace alone counts as empty.
        input.setText("   ")
        activity.binding.tvSend.performClick()
        // An empty comment only shows the toast "请输入评论".
        waitUntil("the empty-comment message") { lastToastText() == "请输入评论" }
        // Nothing was sent to the server for the empty comment.
        assertEquals(0, synchronized(server) { server.comments.count { it.post_id == post.id } })

        input.setText("推荐三体")
        // The emoji button switches the panel from the keyboard to the emoji list and marks itself
        // selected.
        activity.binding.emotionBtn.performClick()
        waitUntil("the emoji panel") { activity.findViewById<RecyclerView>(R.id.emoji_rv)?.isShown == true }
        assertTrue(activity.binding.emotionBtn.isSelected)
        // Taps the second row of the emoji list; the expected text below shows the emoji is added
        // to the input as a bracketed tag.
        activity.findViewById<RecyclerView>(R.id.emoji_rv).row(1).performClick()
        // a tap on the input brings the keyboard back, and the button its emoji icon
        input.performClick()
        // Deselection shows the keyboard has replaced the emoji panel.
        assertFalse(activity.binding.emotionBtn.isSelected)
        activity.binding.tvSend.performClick()
        // The send tap returns before the request finishes, so the server is polled.
        waitUntil("the comment on the server") { synchronized(server) { server.comments.any { it.post_id == post.id } } }
        val stored = synchronized(server) { server.comments.first { it.post_id == post.id } }
        // The comment is stored under the signed-in member, not the author.
        assertEquals(member.id, stored.user_id)
        // The server raises the post's comment_count on the same post object, so it is read under
        // the lock.
        assertEquals(1L, synchronized(server) { post.comment_count })
        // The list is updated with the new comment, and the emoji tag is still in its text.
        waitUntil("the new comment in the list") { activity.comments().contains("推荐三体[挑眉]") }
    }

    @Test
    fun likeTogglesOnTheServer() {
        val server = AppServer.get()
        val author = signInNew(server, "作者戊")
        val reader = signInNew(server, "读者己")
        val college = newCollege(server, author, reader)
        val post = richPost(server, author, college, "点个赞吧", "写了一首诗")

        // Viewed as the reader, who signed in last.
        val activity = open(post.id, college.id)
        waitUntil("the post") { activity.shows("写了一首诗") }
        // The first tap likes the post.
        activity.binding.btnLikePostDetail.performClick()
        // The server records the like in the post's likers.
        waitUntil("the like on the server") { synchronized(server) { reader.id in post.likers } }
        // The count on the page shows the single like.
        assertEquals("1", activity.binding.txtLikeCountPostDetail.text.toString())
        // A second tap takes the like back.
        activity.binding.btnLikePostDetail.performClick()
        waitUntil("the like taken back") { synchronized(server) { reader.id !in post.likers } }
        // The server's like counter is back to 0.
        assertEquals(0, synchronized(server) { post.like })
    }

    @Test
    fun privatePartShowsOnlyAfterLike() {
        val server = AppServer.get()
        val author = signInNew(server, "作者辛")
        val reader = signInNew(server, "读者壬")
        val college = newCollege(server, author, reader)
        // Only the public part is set here; the hidden part is added under the lock below.
        val post = richPost(server, author, college, "点赞可见", "公开的开头")
        synchronized(server) {
            // Setting content_privacy to 2 together with rich_privacy makes the hidden part
            // visible only once the reader has liked the post.
            post.content.content_privacy = 2
            post.content.rich_privacy = PostRich(simple = "隐藏的结尾", full = "<div>隐藏的结尾</div>")
        }

        val activity = open(post.id, college.id)
        // The public part shows before any like.
        waitUntil("the public part") { activity.shows("公开的开头") }
        // The hidden part is not shown yet.
        assertFalse(activity.shows("隐藏的结尾"))
        // llBgGood shows while the hidden part is locked.
        assertEquals(View.VISIBLE, activity.binding.llBgGood.visibility)
        // Liking should unlock the hidden part.
        activity.binding.btnLikePostDetail.performClick()
        // After the like, the page shows the hidden part.
        waitUntil("the private part") { activity.shows("隐藏的结尾") }
        // The lock notice goes away once the hidden part shows.
        assertEquals(View.GONE, activity.binding.llBgGood.visibility)
    }

    @Test
    fun authorDeletesPost() {
        val server = AppServer.get()
        val author = signInNew(server, "作者庚")
        // The author is the only member and also the viewer, so the menu offers to delete the
        // post.
        val college = newCollege(server, author)
        val post = richPost(server, author, college, "发错了", "这条要删掉")

        val activity = open(post.id, college.id)
        // The more menu button becomes visible only after the page has loaded the post.
        waitUntil("the more menu") { activity.binding.btnEditPost.visibility == View.VISIBLE }
        activity.binding.btnEditPost.performClick()
        // textDetele is the delete item in the opened menu.
        waitUntil("the menu") { activity.findViewById<View>(R.id.textDetele)?.isShown == true }
        activity.findViewById<View>(R.id.textDetele).performClick()
        // The confirmation button is found by its tag "tv_confirm" anywhere in the window.
        waitUntil("the confirmation") { activity.window.decorView.findViewWithTag<View>("tv_confirm") != null }
        activity.window.decorView.findViewWithTag<View>("tv_confirm").performClick()
        // The server marks the post with status 2 instead of removing it.
        waitUntil("the post deleted on the server") { synchronized(server) { post.status == 2 } }
        // The page closes after the delete.
        waitUntil("the screen closed") { activity.isFinishing }
    }

    @Test
    fun collegeTitleOpensTheCollegeOrTheClassPage() {
        val server = AppServer.get()
        val author = signInNew(server, "作者癸")
        // The college is created while the author is signed in.
        val collegeId = createCollege("癸水学院", type = 1)
        // The Group object from the server, passed to richPost.
        val college = synchronized(server) { server.groups[collegeId]!! }
        // A post in the college, opened with that college's id.
        val activity = open(richPost(server, author, college, "院里", "学院的帖子").id, college.id)
        // The header title comes from the college once it has loaded.
        waitUntil("the college's title") { activity.binding.txtCollegeTitle.text.toString() == "癸水学院" }
        activity.binding.txtCollegeTitle.performClick()
        // A college's title starts CollegeDetailActivity at once, so the recorded intent is
        // checked without waiting.
        assertEquals(CollegeDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The first page is torn down before a second one is opened into screen.
        close()

        // a class group (level 2) leads through its college to the class page
        val group = synchronized(server) { server.groups.first { it.level == 2 } }
        // The post sits in the class group and is opened with the class's id.
        val inClass = open(richPost(server, author, group, "班里", "班级的帖子").id, group.id)
        waitUntil("the group's title") { inClass.binding.txtCollegeTitle.text.toString() == group.title }
        inClass.binding.txtCollegeTitle.performClick()
        // The class page is started only after a later step, so the test waits; peek leaves the
        // intent for the next call.
        waitUntil("the class page") { shadowOf(inClass).peekNextStartedActivity() != null }
        val started = shadowOf(inClass).nextStartedActivity
        assertEquals(ClassDetailActivity::class.java.name, started.component?.className)
        // The class page receives the class group's id as college_id.
        assertEquals(group.id, started.getLongExtra("college_id", 0))
    }

    @Test
    fun repliedToNameOpensThatUsersProfile() {
        val server = AppServer.get()
        val author = signInNew(server, "作者丑")
        val first = signInNew(server, "回复者寅")
        val reader = signInNew(server, "读者卯")
        val college = newCollege(server, author, first, reader)
        val post = richPost(server, author, college, "讨论", "大家怎么看")
        // The top-level comment.
        val main = commentOn(server, post, author, "我先说")
        // The first reply, by the second user, answers the main comment.
        val reply = synchronized(server) { server.addComment(post, first.id, main, main.content) }
        // the author answers the reply: the row names the one replied to
        synchronized(server) { server.addComment(post, author.id, reply, main.content) }

        // Viewed as the reader, who signed in last.
        val activity = open(post.id, college.id)
        // The main comment has loaded in the list.
        waitUntil("the comment list") { activity.comments().contains("我先说") }
        val list = activity.findViewById<RecyclerView>(R.id.rcvComments)
        // Tapping the main comment's row expands its replies.
        list.row(1).performClick()
        // Once the replies load, the adapter holds four items.
        waitUntil("the replies") { list.adapter!!.itemCount == 4 }
        // The third row is the author's answer, and txtToUserName on it names the user that answer
        // replied to.
        list.row(2).findViewById<View>(R.id.txtToUserName).performClick()
        // The profile intent is recorded, not started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PersonInfoNewActivity::class.java.name, started.component?.className)
        // The profile opens for the user who was replied to, through PERSON_ID.
        assertEquals(first.id, started.getLongExtra(PersonInfoNewActivity.PERSON_ID, 0))
    }

    @Test
    fun repliesOfTwoCommentsOpenedAtOnceStayUnderTheirOwn() {
        val server = AppServer.get()
        val author = signInNew(server, "作者辰")
        val reader = signInNew(server, "读者巳")
        val college = newCollege(server, author, reader)
        // The post that both main comments belong to.
        val post = richPost(server, author, college, "两楼", "各回各的")
        for (text in listOf("甲楼", "乙楼")) {
            val main = commentOn(server, post, author, text)
            // Each main comment receives two replies from the reader.
            repeat(2) { synchronized(server) { server.addComment(post, reader.id, main, main.content) } }
        }
        val activity = open(post.id, college.id)
        // Two top-level comments, whose replies are not yet loaded.
        waitUntil("the comment list") { activity.comments().size == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.rcvComments)
        // The adapter's items, reply rows included.
        fun rows() = (list.adapter as CommentAdapter).data
        // the upper comment's replies opened and folded: its next tap shows them from its cache
        list.row(1).performClick()
        // The upper comment's two replies are in the list.
        waitUntil("the upper replies") { rows().count { it is ChildCommentOutputModel } == 2 }
        list.row(3).performClick()
        // Folded again, the list is back to four items.
        waitUntil("the replies folded") { rows().size == 4 }
        // Both footer views are taken before any tap, because inserting replies shifts positions;
        // row(3) belongs to the lower comment and row(1) to the upper.
        val footers = listOf(list.row(3), list.row(1))
        // the lower comment's replies are asked for, then the upper's shown, before the server answers
        synchronized(server) {
            // Both taps happen while the test holds the server's lock.
            footers.forEach { it.performClick() }
            // The upper comment's replies come from its cache while the server is still waiting on
            // the lock, giving six items.
            waitUntil("the upper replies again") { rows().size == 6 }
        }
        // After the lock is released the lower comment's replies arrive, giving eight items.
        waitUntil("the lower replies") { rows().size == 8 }
        var main = 0L
        // Walks the rows in order, remembering the last main comment's id; every reply must carry
        // that id as its main_id, so each reply sits under its own comment.
        rows().forEach { if (it is PostCommentOutputModel) main = it.id else if (it is ChildCommentOutputModel) assertEquals(main, it.main_id) }
    }

    @Test
    fun deanMarksGoodAndMovesAPostOfTheWholeCollege() {
        val server = AppServer.get()
        // The dean signs in and owns the college created next.
        signInNew(server, "院长子")
        val collegeId = createCollege("子鼠学院", type = 1)
        // Adds a class named 一班 to the college; a code of 0 means success.
        runBlocking { assertEquals(0, CollegeRepository().insertChannel(collegeId, "一班").code) }
        // published as the publish screen sends it: to the whole college (class index 1)
        val id = runBlocking {
            // getData()!! fails the test at once if publishing returns no post.
            RetrofitClient.publishService.publishPost(PublishRequest(collegeId.toString(), arrayListOf(),
                PostContentRequest(2, "院长的帖子", 0L), arrayListOf(1))).getData()!!.id
        }
        // The server's post object, whose group_channel changes as the menu actions run.
        val post = synchronized(server) { server.posts[id]!! }
        val activity = open(id, collegeId)
        // Opens the more menu and taps the item with the given id, waiting for each step to show.
        fun menu(item: Int) {
            waitUntil("the more menu") { activity.binding.btnEditPost.visibility == View.VISIBLE }
            activity.binding.btnEditPost.performClick()
            waitUntil("the menu") { activity.findViewById<View>(item)?.isShown == true }
            activity.findViewById<View>(item).performClick()
        }
        // Marks the post as essence.
        menu(R.id.llGood)
        // The server records the mark as a group_channel entry whose "index" is 2.
        waitUntil("the essence on the server") { synchronized(server) { post.group_channel.any { it.get("index").asInt == 2 } } }
        // The page shows the toast "设置成功" after the server answers.
        waitUntil("the answer") { lastToastText() == "设置成功" }
        // Moving the post asks which class to move it to.
        menu(R.id.llMove)
        // The class chooser is a fragment found by its tag.
        waitUntil("the class chooser") { activity.supportFragmentManager.findFragmentByTag("ChooseClassDialogFragment") != null }
    }
}
