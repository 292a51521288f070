/*
 * Publishes link and video posts from a college's publish sheet and checks what the server stores.
 * Each test signs in a writer, opens a college, taps a button in the publish sheet and builds the
 * publish activity from the intent the detail screen started. Results are checked through postsOf,
 * through the app's own post-detail call, and through the files in the server's storage. The video
 * test first writes a file and gives Robolectric's media retriever its frame and metadata, so the
 * screen can read the clip's length and cover.
 */
package com.garrenia.yaya.ui.activity.publish

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.bit.baselib.widget.LoadingPopKt
import com.garrenia.yaya.lastToastText
import backend.files
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.waitFor
import com.luck.picture.lib.entity.LocalMedia
import com.pritelix.garrenia.R
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.publish.GetPostDetailRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** Link and video posts from the college's publish sheet reach the server with their link, video and cover. */
@RunWith(AppTestRunner::class)
class PublishLinkVideoTest {

    @Test
    fun linkPostStoresItsLink() {
        val writer = signedInWriter()
        val detail = openCollege(writer)
        publishSheet(detail).requireDialog().findViewById<View>(R.id.btnPublishLink).performClick()
        val publish = Robolectric.buildActivity(PublishLinkActivity::class.java, startedFrom(detail)).setup().get()
        publish.findViewById<android.widget.EditText>(R.id.inputLink).setText("https://example.com/a/page.html")
        publish.findViewById<android.widget.EditText>(R.id.et_content).setText("值得一看")
        publish.findViewById<View>(R.id.btn_publish_link).performClick()
        // The screen finishing is the sign that the server took the post.
        waitFor("the link post") { publish.isFinishing }

        // single() also proves one tap stored exactly one post.
        val post = postsOf(writer).single()
        // Content type 3 is the link type checked here; the video post below is type 4.
        assertEquals(3, post.content.content_type)
        assertEquals("https://example.com/a/page.html", post.content.link.link)
        assertEquals("值得一看", post.content.link.text)
    }

    @Test
    fun refusedLinkLeavesTheScreenUsable() {
        val writer = signedInWriter()
        val detail = openCollege(writer)
        publishSheet(detail).requireDialog().findViewById<View>(R.id.btnPublishLink).performClick()
        val publish = Robolectric.buildActivity(PublishLinkActivity::class.java, startedFrom(detail)).setup().get()
        // The loading popup is found as a LoadingPopKt child of the activity's content view.
        fun loading() = publish.findViewById<ViewGroup>(android.R.id.content).children.any { it is LoadingPopKt }
        // a link the server does not take (not a web page)
        publish.findViewById<android.widget.EditText>(R.id.inputLink).setText("ftp://example.com/a/file.zip")
        publish.findViewById<View>(R.id.btn_publish_link).performClick()
        // The popup shows at once on the tap, before the server answers.
        assertTrue(loading())

        waitFor("the loading popup gone") { !loading() }
        assertEquals("请正确输入链接", lastToastText())
        assertFalse(publish.isFinishing)
        // After the refusal the popup is gone, the screen stays open and no post was stored.
        assertTrue(postsOf(writer).isEmpty())
    }

    @Test
    fun videoPostStoresVideoAndCover() {
        val writer = signedInWriter()
        val detail = openCollege(writer)
        val sheet = publishSheet(detail)
        // a 12 MB MP4 (its header is what the sheet checks; from 10 MB the screen optimises it first) whose first frame,
        // length and format the device reads
        val video = File(detail.filesDir, "camera/clip.mp4").apply { parentFile!!.mkdirs() }
        // A 4-byte box size of 24 and the "ftypisom" brand form the start of an MP4 header; 12 shl
        // 20 is 12,582,912 bytes of filler, above the 10 MB point at which the screen optimises
        // first.
        video.writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + ByteArray(12 shl 20) { it.toByte() })
        ShadowMediaMetadataRetriever.addFrame(video.path, 1L, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.CYAN) })
        // A duration of 5000 ms is what later shows as "00:05" and is stored as 5.
        mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to "5000", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "320",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "180", MediaMetadataRetriever.METADATA_KEY_BITRATE to "6000000",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0").forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(video.path, key, value) }
        // The picker is made ready before the video button opens it, so pick() can answer it.
        pickerReady()
        sheet.requireDialog().findViewById<View>(R.id.btnPublishVideo).performClick()
        pick(LocalMedia().apply {
            path = video.path; realPath = video.path; fileName = video.name; mimeType = "video/mp4"
            width = 320; height = 180; size = video.length(); duration = 5000
        })
        val publish = Robolectric.buildActivity(PublishVideoActivity::class.java, startedFrom(detail)).setup().get()
        waitFor("the video optimised") { publish.compressState == PublishVideoActivity.compressOk }
        // the video's length shows on its first frame
        assertTrue(publish.bind.tvVideoTime.isShown)
        assertEquals("00:05", publish.bind.tvVideoTime.text.toString())
        publish.bind.etTitle.setText("一段视频")
        publish.bind.tvPublish.performClick()
        waitFor("the video post") { publish.isFinishing }

        // the post as the app reads it back
        val id = postsOf(writer).single().id
        // The post is read back through the app's own API client, blocking the test until the
        // answer arrives.
        val post = runBlocking { RetrofitClient.publishService.getPostDetail(GetPostDetailRequest(id.toString())).getData()!! }
        assertEquals(4, post.content.content_type)
        assertEquals(5, post.content.video.video.duration)
        val videoUrl = post.content.video.video.url!!
        val coverUrl = post.content.video.image.single().url
        val server = AppServer.get()
        val files = synchronized(server) { server.files.files }
        // The stored video matches the written file byte for byte, and the cover is a separate
        // file in storage.
        assertTrue(files[videoUrl.substringAfter("/files/")]!!.bytes.contentEquals(video.readBytes()))
        assertTrue(files.containsKey(coverUrl.substringAfter("/files/")))
    }
}
