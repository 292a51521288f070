package com.bit.baselib.utils

import java.io.File
import java.io.FileInputStream

/**
 * A file's type read from its first bytes (not its name): "jpg", "png", "gif", "webp", "bmp",
 * "heic", "mp4"; "0000" when the header matches none of them or the file can't be read.
 */
object FileStreamToType {

    const val UNKNOWN = "0000"

    @JvmStatic
    fun getImageType(file: File): String {
        val head = ByteArray(12)
        val read = try {
            // A short file fills fewer than 12 bytes, and an empty one gives -1; both are caught
            // below.
            FileInputStream(file).use { it.read(head) }
        } catch (e: Exception) {
            return UNKNOWN
        }
        // Fewer than 4 bytes is too short for any signature checked here.
        if (read < 4) return UNKNOWN
        // Bytes are signed; masking gives 0..255 so comparisons with 0xFF match.
        fun at(i: Int) = head[i].toInt() and 0xFF
        fun ascii(from: Int, to: Int) = String(head, from, to - from, Charsets.US_ASCII)
        return when {
            at(0) == 0xFF && at(1) == 0xD8 && at(2) == 0xFF -> "jpg"
            at(0) == 0x89 && ascii(1, 4) == "PNG" -> "png"
            ascii(0, 4) == "GIF8" -> "gif"
            ascii(0, 2) == "BM" -> "bmp"
            // These checks read bytes 8..11, so all 12 must have been read.
            read >= 12 && ascii(0, 4) == "RIFF" && ascii(8, 12) == "WEBP" -> "webp"
            read >= 12 && ascii(4, 8) == "ftyp" -> {
                val brand = ascii(8, 12)
                // Every other ftyp brand is reported as mp4.
                if (brand.startsWith("hei") || brand.startsWith("mif") || brand.startsWith("hev")) "heic" else "mp4"
            }
            else -> UNKNOWN
        }
    }
}
