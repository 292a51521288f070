/*
 * Covers the rich post screens under Robolectric, checking each result both on screen and in the
 * server object behind AppServer.get(). The first test publishes a title, body, picked picture and
 * tag from PublishRichActivity. It then reopens the same activity with post_id to edit the post
 * and checks that the picture's URL survives the edit. The second test puts a post on the server
 * through RetrofitClient, edits it in EditRichActivity, and checks that existing and newly typed
 * text are both stored HTML-escaped. The third clicks publish with nothing filled in and expects a
 * toast, publishState 0 and no post.
 */
package com.garrenia.yaya.ui.activity.publish

import com.garrenia.yaya.pickedPicture
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.garrenia.yaya.ui.view.LabelsView
import backend.files
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.college.CollegeDetailsListFragment
import com.garrenia.yaya.college.await
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.bit.baselib.model.PostContentRichModel
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.garrenia.yaya.http.RetrofitClient
import kotlinx.coroutines.runBlocking

/** A rich post from the college's publish sheet: text and a picture reach the server and the college's list; then it is edited. */
@RunWith(AppTestRunner::class)
class PublishRichTest {

    @Test
    fun richPostWithPictureThenEdit() {
        val writer = signedInWriter()
        val detail = openCollege(writer)
        publishSheet(detail).requireDialog().findViewById<View>(R.id.btnPublishRich).performClick()
        val publish = Robolectric.buildActivity(PublishRichActivity::class.java, startedFrom(detail)).setup().get()
        // Typing waits until collegeClassModel is set, which the test takes as the screen having
        // finished loading.
        waitFor("the college's classes") { publish.collegeClassModel != null }

        publish.bind.etTitle.setText("第一篇")
        publish.bind.richEdit.lastFocusEdit.setText("大家好")
        // pickerReady() is called before ivAddImage is clicked and pick() after it, with a picture
        // file made in the screen's cacheDir.
        pickerReady()
        publish.bind.ivAddImage.performClick()
        pick(pickedPicture(publish.cacheDir, "one.png"))
        // a tag through the tag sheet (its defaults come from PostTagInfo)
        publish.bind.tvAddTag.performClick()
        // await yields the sheet once a fragment tagged publishAddTag exists; its views live in
        // the dialog that requireDialog returns.
        val tags = await("the tag sheet") { publish.supportFragmentManager.findFragmentByTag("publishAddTag") as DialogFragment? }
        val tagSheet = tags.requireDialog()
        // The default labels are not there at once, so the test waits for them before adding its
        // own tag.
        waitFor("the default tags") { tagSheet.findViewById<LabelsView>(R.id.defatulTag).labels.isNotEmpty() }
        tagSheet.findViewById<EditText>(R.id.tagEdit).setText("开学季")
        // addTv adds the typed tag and updateTv confirms the sheet; richTag must then hold only
        // the typed tag, none of the defaults.
        tagSheet.findViewById<View>(R.id.addTv).performClick()
        tagSheet.findViewById<View>(R.id.updateTv).performClick()
        assertEquals(listOf("开学季"), publish.bind.richTag.labels)
        publish.bind.tvPublishRich.performClick()
        waitFor("the post to be published") { publish.isFinishing }

        // single() also checks that publishing created exactly one post for the writer.
        val post = postsOf(writer).single()
        assertEquals("第一篇", post.content.title)
        assertEquals("大家好", post.content.rich.simple)
        assertEquals(listOf("开学季"), post.tag)
        // The picture's URL is read from the rich items; the cast to List<*> is unchecked.
        val url = firstImageUrl(post.content.rich.items as List<*>)
        // the picture is the one uploaded to the server's storage, and the HTML shows it
        val server = AppServer.get()
        // The storage key is the part of the URL after /files/; for example, a URL ending in
        // /files/abc.png gives the key abc.png.
        assertTrue(synchronized(server) { server.files.files.containsKey(url.substringAfter("/files/")) })
        // !! fails when no HTML was stored; the HTML must hold an img tag whose src is exactly
        // that URL.
        assertTrue(post.content.rich.full!!.contains("<img src=\"$url\""))
        // the college's list (its whole-college tab) shows it
        val page = await("the college's list") {
            // firstOrNull gives null until the tab fragment with index 1 is attached, and await
            // keeps asking while it is null.
            detail.supportFragmentManager.fragments.filterIsInstance<CollegeDetailsListFragment>().firstOrNull { it.index == 1 }
        }
        // The post must appear in that tab's listData, matched by its server id.
        await("the post in the college's list") { page.listData.firstOrNull { it.id == post.id } }

        // edit from the post's more menu: the same screen with post_id
        val edit = Robolectric.buildActivity(PublishRichActivity::class.java, android.content.Intent(detail, PublishRichActivity::class.java).apply {
            putExtra("post_id", post.id)
            putExtra("college_title", writer.title)
            putExtra("college_avatar", "")
            putExtra("college_id", writer.groupId)
            // publish_tag passes the post's current tags to the editor.
            putExtra("publish_tag", post.tag)
        }).setup().get()
        // The title appears only after the post has loaded, so the check waits for it.
        waitFor("the post in the editor") { edit.bind.etTitle.text.toString() == "第一篇" }
        // The post's one picture must come back as exactly one image in the editor.
        assertEquals(1, edit.bind.richEdit.sortRichImages.size)
        edit.bind.etTitle.setText("第一篇（改）")
        // Only this field's text is replaced, so the check below tests that simple contains the
        // new sentence, not that it equals it.
        edit.bind.richEdit.lastFocusEdit.setText("补充一句")
        edit.bind.tvPublishRich.performClick()
        waitFor("the edit to be saved") { edit.isFinishing }
        val saved = postsOf(writer).single()
        assertEquals("第一篇（改）", saved.content.title)
        // The actual simple text is the assertion's message, shown if the check fails.
        assertTrue(saved.content.rich.simple, saved.content.rich.simple.contains("补充一句"))
        // The edit keeps the uploaded picture: its URL must equal the one from the first publish.
        assertEquals(url, firstImageUrl(saved.content.rich.items as List<*>))
    }

    @Test
    fun editorKeepsTypedMarkupAsText() {
        val writer = signedInWriter()
        // a post as the publish screen writes it: "1 < 2" escaped in its HTML
        val published = runBlocking {
            // The post is created through the publish service without any screen; runBlocking
            // waits for the call to return.
            RetrofitClient.publishService.publishPost(PublishRequest(writer.groupId.toString(), arrayListOf(),
                PostContentRequest(2, "比较", 1L, rich = PostContentRichModel("1 < 2", "1 < 2", "<div>1 &lt; 2</div>")), arrayListOf(1)))
        }
        // getData()!! fails when the response carries no data; its id opens the editor.
        val id = published.getData()!!.id
        val edit = Robolectric.buildActivity(EditRichActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), EditRichActivity::class.java).apply {
            putExtra(EditRichActivity.POST_ID, id)
            putExtra(EditRichActivity.GROUP_TITLE, writer.title)
            putExtra(EditRichActivity.GROUP_AVATAR, "")
            putExtra("publish_tag", arrayListOf<String>())
        }).setup().get()
        later()
        waitFor("the post in the editor") { edit.bind.etTitle.text.toString() == "比较" }
        // The editor's first child shows the stored text unescaped: &lt; comes back as <.
        assertEquals("1 < 2", (edit.bind.richEdit.getChildAt(0) as EditText).text.toString())
        edit.bind.richEdit.lastFocusEdit.setText("<b>粗</b>")
        later()
        edit.bind.tvModifyRich.performClick()
        waitFor("the edit to be saved") { edit.isFinishing }
        // Each paragraph gets its own div and every < and > is escaped, so the typed <b> is stored
        // as &lt;b&gt; and stays text.
        assertEquals("<div>1 &lt; 2</div><div>&lt;b&gt;粗&lt;/b&gt;</div>", postsOf(writer).single().content.rich.full)
    }

    @Test
    fun nothingToSendIsRefused() {
        val writer = signedInWriter()
        val detail = openCollege(writer)
        publishSheet(detail).requireDialog().findViewById<View>(R.id.btnPublishRich).performClick()
        val publish = Robolectric.buildActivity(PublishRichActivity::class.java, startedFrom(detail)).setup().get()
        // Publish is clicked with title, body and pictures all left untouched.
        publish.bind.tvPublishRich.performClick()
        assertEquals("未检测到待发送数据", lastToastText())
        // publishState stays 0, and the server holds no post for the writer.
        assertEquals(0, publish.publishState)
        assertTrue(postsOf(writer).isEmpty())
    }
}
