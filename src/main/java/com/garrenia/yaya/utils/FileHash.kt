package com.garrenia.yaya.utils

import java.io.File
import java.security.MessageDigest

/**
 * Streams the file in 8 KB chunks, so large files are never held in memory whole.
 */
object FileHash {

    /**
     * Lower-case hex digest of the file's bytes with the given algorithm (e.g. "SHA-256").
     */
    @JvmStatic
    fun computeHash(file: File, algorithm: String): String {
        val digest = MessageDigest.getInstance(algorithm)
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte is written as two hex digits, so a SHA-256 digest of 32 bytes gives 64
        // characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
