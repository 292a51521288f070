/*
 * Uploads a file end to end against the test backend. A signed-in user asks UserRepository for an
 * avatar upload grant, and OssUtil is built from that grant's fields in constructor order. It then
 * sends a small generated PNG, and the test polls the main looper until one of the two callbacks
 * fires. Last, it downloads the returned URL and compares the bytes. startUp runs before the test
 * because AppInitializer sets up the libraries that the upload code relies on.
 */
package com.bit.baselib.utils.oss

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.TestBackend
import com.bit.baselib.BaseApplication
import com.bit.baselib.base.AppInitializer
import com.bit.baselib.model.OssType
import com.garrenia.yaya.mvvm.repository.UserRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A file goes up through OssUtil with the grant api/sts/info gives, and comes back by its URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OssUploadTest {

    /** What androidx.startup does before the app starts (AppInitializer: Utils, XLog, MMKV). */
    @Before
    fun startUp() {
        AppInitializer().create(RuntimeEnvironment.getApplication())
    }

    @Test
    fun uploadedFileIsServedAtTheReturnedUrl() {
        val server = TestBackend.server
        // signIn runs inside the same runBlocking before the grant request, so the grant is asked
        // for as a signed-in user. The data!! fails the test at once if the reply carries no
        // grant.
        val sts = runBlocking {
            TestBackend.signIn()
            UserRepository().getALiSTS(OssType.OssAvatar.ossType).data!!
        }
        val context = RuntimeEnvironment.getApplication()
        val bytes = backend.solidPng(4, 4, 0x3366CC)
        val file = File(context.cacheDir, "avatar.png").apply { writeBytes(bytes) }

        var uploaded: String? = null
        var failed = false
        OssUtil(
            context, sts.sts_type, sts.access_key_id, sts.access_key_secret, sts.security_token,
            sts.endpoint, sts.endpoint_accelerate, sts.path, sts.host
        ).uploadOss(sts.bucket, file.name, file.path, null, object : OssUploadResult() {
            override fun onSuccess(url: String) {
                uploaded = url
            }

            override fun onFail() {
                failed = true
            }
        })
        // The loop idles the main looper every 20 ms so that callbacks posted there can run. It
        // stops on success, on failure, or once 10 s have passed. The assertions below then tell a
        // timeout, where url is still null, apart from a reported failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (uploaded == null && !failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val url = uploaded
        assertTrue("upload failed", !failed && url != null)
        // The URL must point at the test backend, so the download below reads the stored object
        // back from it. The body must match the PNG byte for byte.
        assertTrue(url!!.startsWith(server.url))

        val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals(200, response.code)
        assertArrayEquals(bytes, response.body!!.bytes())
    }
}
