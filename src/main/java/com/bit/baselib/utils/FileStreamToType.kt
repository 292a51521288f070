package com.bit.baselib.utils

import java.io.File
import java.io.FileInputStream

/**
 * Tells a picture's format from its first bytes: "jpg", "png", "gif", "webp", "bmp" or "heic";
 * "0000" for anything else (or an unreadable file), which the pickers reject.
 */
object FileStreamToType {

    @JvmStatic
    fun getImageType(file: File): String {
        val head = ByteArray(12)
        val read = try {
            FileInputStream(file).use { it.read(head) }
        } catch (e: Exception) {
            -1
        }
        if (read < 4) return "0000"
        val hex = head.joinToString("") { "%02x".format(it) }
        return when {
            hex.startsWith("ffd8ff") -> "jpg"
            hex.startsWith("89504e47") -> "png"
            hex.startsWith("47494638") -> "gif"
            hex.startsWith("52494646") && hex.substring(16, 24) == "57454250" -> "webp"
            hex.startsWith("424d") -> "bmp"
            hex.substring(8, 16) == "66747970" -> "heic"
            else -> "0000"
        }
    }
}
