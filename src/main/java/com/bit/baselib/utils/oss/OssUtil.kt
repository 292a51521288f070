/*
 * Sends local files to storage under a temporary grant. Every public upload method funnels into
 * upload, which checks the file and builds the object key from postPath and a name. It PUTs the
 * file with the grant's access key id and security token as headers, and on success hands the
 * public URL under host to a callback. One OkHttpClient is shared by all instances, and its
 * threads do the network work, but every callback (progress, success, error, fail) is posted to
 * the main looper. The public methods differ only in which success call they make and whether
 * progress is reported.
 */
package com.bit.baselib.utils.oss

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garrenia.common.model.RichImageBean
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Uploads files with the grant api/sts/info gave: PUT <endpoint>/upload/<path><name>, the grant in
 * x-oss-* headers. The file is then served at <host>/<path><name>, the URL handed to the callback.
 */
class OssUtil(
    private val activity: Context?,
    private val stsType: String,
    private val accessKeyId: String,
    private val accessKeySecret: String,
    private val securityToken: String,
    private val endpoint: String,
    private val accelerate: String,
    private val postPath: String,
    private val host: String,
) {
    /**
     * Progress arrives in whole percent, success with the public URL, and error with the cause;
     * all run on the main thread.
     */
    interface UpLoadCallback {
        fun onProgress(progress: Int)
        fun onSuccess(url: String)
        fun onError(throwable: Throwable)
    }

    /**
     * Main-looper handler through which every callback is delivered.
     */
    private val main = Handler(Looper.getMainLooper())

    fun uploadOss(bucket: String, fileName: String?, localPath: String?, callBack: UpLoadCallback?, result: OssUploadResult) {
        upload(bucket, fileName, localPath, callBack, { result.onSuccess(it) }, { result.onFail() })
    }

    fun uploadPostImg(streamBucket: String, imageName: String?, localPath: String?, richBody: RichImageBean, result: OssUploadResult) {
        // richBody is passed through so the result knows which image this URL belongs to.
        upload(streamBucket, imageName, localPath, null, { result.onSuccess(it, richBody) }, { result.onFail() })
    }

    fun uploadCommentImg(bucket: String, fileName: String?, result: OssUploadResult, localPath: String?) {
        upload(bucket, fileName, localPath, null, { result.onSuccess(it) }, { result.onFail() })
    }

    fun uploadPostVideo(bucket: String, media: LocalMedia, localPath: String?, result: OssUploadResult) {
        // Falls back to the media's realPath when no local path is given; the media's file name
        // names the object.
        upload(bucket, media.fileName, localPath ?: media.realPath, null, { result.onSuccess(it) }, { result.onFail() })
    }

    /** The picker has already compressed the file ([compress]); it goes up as it is, into the grant's bucket. */
    fun uploadFile(path: String?, compress: Boolean, callback: UpLoadCallback) {
        // With bucket and name null, no x-oss-bucket header is sent and the object takes the
        // file's own name. Failures reach only callback.onError, because the fail lambda is empty.
        upload(null, null, path, callback, { callback.onSuccess(it) }, {})
    }

    private fun upload(bucket: String?, name: String?, localPath: String?, progress: UpLoadCallback?, done: (String) -> Unit, failed: () -> Unit) {
        val file = localPath?.let { File(it) }
        // A null path, a missing file or a directory fails here, on the main thread, before any
        // request is made.
        if (file == null || !file.isFile) {
            Log.e(TAG, "upload: no file at $localPath")
            main.post {
                progress?.onError(IOException("no file at $localPath"))
                failed()
            }
            return
        }
        // Only the last segment of name is kept, and a null or blank name falls back to the file's
        // name. For example, postPath "post/" with name "a/b.jpg" gives the key "post/b.jpg".
        val key = postPath + (name?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: file.name)
        // An empty endpoint falls back to the accelerate address.
        val base = endpoint.ifEmpty { accelerate }
        // addPathSegments splits the key on '/', so "post/b.jpg" becomes the URL path
        // upload/post/b.jpg under the base.
        val request = okhttp3.Request.Builder()
            .url(base.toHttpUrl().newBuilder().addPathSegment("upload").addPathSegments(key).build())
            .header("x-oss-access-key-id", accessKeyId)
            .header("x-oss-security-token", securityToken)
            .apply { if (bucket != null) header("x-oss-bucket", bucket) }
            .put(FileBody(file, contentType(file.name), progress))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "upload $key failed", e)
                main.post {
                    progress?.onError(e)
                    failed()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // Non-2xx replies count as failures too. Their body is read only for the log,
                    // and use closes the response on every path.
                    if (!it.isSuccessful) {
                        Log.e(TAG, "upload $key failed: ${it.code} ${it.body?.string()}")
                        main.post {
                            progress?.onError(IOException("HTTP ${it.code}"))
                            failed()
                        }
                        // This return leaves onResponse from inside the inline use block, so no
                        // URL is built for a failed upload.
                        return
                    }
                }
                // The public URL is host followed by the same key segments, not the upload
                // endpoint.
                val url = host.toHttpUrl().newBuilder().addPathSegments(key).build().toString()
                main.post { done(url) }
            }
        })
    }

    /** The file as the request body, reporting percent done. */
    private inner class FileBody(private val file: File, private val type: MediaType, private val progress: UpLoadCallback?) : RequestBody() {
        override fun contentType(): MediaType = type
        override fun contentLength(): Long = file.length()
        override fun writeTo(sink: BufferedSink) {
            // coerceAtLeast(1) avoids dividing by zero. An empty file ends the loop on the first
            // read, so no progress is sent for it.
            val total = file.length().coerceAtLeast(1)
            var sent = 0L
            var percent = -1
            file.source().use { source ->
                while (true) {
                    // Reads up to 8 KiB straight into the sink's buffer and emits it at once, so
                    // progress counts bytes already handed to the sink.
                    val read = source.read(sink.buffer, 8192)
                    if (read < 0) break
                    sink.emit()
                    sent += read
                    val now = (sent * 100 / total).toInt()
                    // Posts only when the whole percent changes. A 1 MiB file takes 128 reads of 8
                    // KiB but produces at most 101 posts (0 through 100).
                    if (progress != null && now != percent) {
                        percent = now
                        main.post { progress.onProgress(now) }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "OssUtil"
        /**
         * One client is shared by every instance. Connects and reads may wait 30 s, and writes of
         * the body may stall up to 60 s.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        /**
         * Picks the content type from the extension, ignoring case; an unknown or missing
         * extension gives application/octet-stream. For example, "IMG.JPG" gives image/jpeg.
         */
        private fun contentType(name: String): MediaType = when (name.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "heic" -> "image/heic"
            "mp4" -> "video/mp4"
            "mov" -> "video/quicktime"
            "3gp" -> "video/3gpp"
            "mp3" -> "audio/mpeg"
            "aac" -> "audio/aac"
            "m4a" -> "audio/mp4"
            "amr" -> "audio/amr"
            "wav" -> "audio/wav"
            else -> "application/octet-stream"
        }.toMediaType()
    }
}
