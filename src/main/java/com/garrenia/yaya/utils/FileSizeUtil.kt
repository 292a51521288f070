package com.garrenia.yaya.utils

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object FileSizeUtil {
    const val SIZETYPE_B = 1
    const val SIZETYPE_KB = 2
    const val SIZETYPE_MB = 3
    const val SIZETYPE_GB = 4

    private val executor = Executors.newCachedThreadPool()

    /** Size of a file, or of everything under a directory, in the unit [sizeType]; 0 when missing. */
    fun getFileOrFilesSize(filePath: String?, sizeType: Int): Double {
        if (filePath.isNullOrEmpty()) return 0.0
        val file = File(filePath)
        // A directory sums only regular files at any depth. A missing path has length 0, so it
        // gives 0.0 in any unit.
        val bytes = if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()
        // Units are binary: 1536 bytes in KB gives 1.5. An unknown sizeType returns plain bytes.
        return when (sizeType) {
            SIZETYPE_KB -> bytes / 1024.0
            SIZETYPE_MB -> bytes / 1048576.0
            SIZETYPE_GB -> bytes / 1073741824.0
            else -> bytes.toDouble()
        }
    }

    /**
     * Whether [url] answers a HEAD request with a 2xx/3xx status (a local path: whether the file
     * exists). The request runs on a worker thread; callers on the main thread wait at most 3 s.
     */
    fun checkIfUrlExists(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Anything without an http(s) scheme is treated as a local file path.
        if (!url.startsWith("http://") && !url.startsWith("https://")) return File(url).exists()
        val task = executor.submit<Boolean> {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 3000
                connection.readTimeout = 3000
                connection.responseCode in 200..399
            } finally {
                connection.disconnect()
            }
        }
        // A timeout, an interrupt or a failed request all give false. cancel(true) interrupts a
        // request still running.
        return try {
            task.get(3, TimeUnit.SECONDS)
        } catch (e: Exception) {
            task.cancel(true)
            false
        }
    }
}
