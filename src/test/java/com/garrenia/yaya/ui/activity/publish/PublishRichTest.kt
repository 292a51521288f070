package com.garrenia.yaya.ui.activity.publish

import android.view.View
import backend.files
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A rich post from the college's publish sheet: text and a picture reach the server and the college's list; then it is edited. */
@RunWith(AppTestRunner::class)
class PublishRichTest {

    @Test
    fun richPostWithPictureThenEdit() {
        val writer = signedInWriter()
        val (host, sheet) = publishSheet(writer)
        sheet.requireDialog().findViewById<View>(R.id.btnPublishRich).performClick()
        val publish = Robolectric.buildActivity(PublishRichActivity::class.java, startedFrom(host)).setup().get()
        waitFor("the college's classes") { publish.collegeClassModel != null || publish.bind.classRv.visibility == View.GONE }

        publish.bind.etTitle.setText("第一篇")
        publish.bind.richEdit.lastFocusEdit.setText("大家好")
        pickerReady()
        publish.bind.ivAddImage.performClick()
        pick(picture(publish.cacheDir, "one.png"))
        publish.bind.tvPublishRich.performClick()
        waitFor("the post to be published") { publish.isFinishing }

        val post = postsOf(writer).single()
        assertEquals("第一篇", post.content.title)
        assertEquals("大家好", post.content.rich.simple)
        val url = firstImageUrl(post.content.rich.items as List<*>)
        // the picture is the one uploaded to the server's storage, and the HTML shows it
        assertTrue(synchronized(writer.server) { writer.server.files.files.containsKey(url.substringAfter("/files/")) })
        assertTrue(post.content.rich.full!!.contains("<img src=\"$url\""))
        val list = runBlocking { CollegeRepository().getListInChannel(writer.group.id, 10, 1, null, null, null) }
        assertEquals(listOf(post.id), list.data!!.items!!.map { it.id })

        // edit from the post's more menu: the same screen with post_id
        val edit = Robolectric.buildActivity(PublishRichActivity::class.java, android.content.Intent(host, PublishRichActivity::class.java).apply {
            putExtra("post_id", post.id)
            putExtra("college_title", writer.group.title)
            putExtra("college_avatar", writer.group.avatar)
            putExtra("college_id", writer.group.id)
            putExtra("publish_tag", post.tag)
        }).setup().get()
        waitFor("the post in the editor") { edit.bind.etTitle.text.toString() == "第一篇" }
        assertEquals(1, edit.bind.richEdit.sortRichImages.size)
        edit.bind.etTitle.setText("第一篇（改）")
        edit.bind.richEdit.lastFocusEdit.setText("补充一句")
        edit.bind.tvPublishRich.performClick()
        waitFor("the edit to be saved") { edit.isFinishing }
        val saved = synchronized(writer.server) { postsOf(writer).single() }
        assertEquals("第一篇（改）", saved.content.title)
        assertTrue(saved.content.rich.simple, saved.content.rich.simple.contains("补充一句"))
        assertEquals(url, firstImageUrl(saved.content.rich.items as List<*>))
    }

    @Test
    fun nothingToSendIsRefused() {
        val writer = signedInWriter()
        val (host, sheet) = publishSheet(writer)
        sheet.requireDialog().findViewById<View>(R.id.btnPublishRich).performClick()
        val publish = Robolectric.buildActivity(PublishRichActivity::class.java, startedFrom(host)).setup().get()
        publish.bind.tvPublishRich.performClick()
        assertEquals("未检测到待发送数据", lastToastText())
        assertEquals(0, publish.publishState)
        assertTrue(postsOf(writer).isEmpty())
    }
}
