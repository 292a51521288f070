package com.bit.baselib.utils

import java.io.File

/**
 * File sizes in bytes.
 */
object FileUtil {

    /** Size of [file] in bytes; a directory counts everything below it, a missing file 0. */
    @JvmStatic
    fun getFileSize(file: File): Long {
        if (!file.exists()) return 0L
        if (file.isFile) return file.length()
        // An unreadable directory lists null and counts as 0.
        return file.listFiles()?.sumOf { getFileSize(it) } ?: 0L
    }
}
