package com.bit.baselib.utils

import java.io.File

object FileUtil {
    /** Bytes in [file] (a folder: everything under it); 0 when it doesn't exist. */
    @JvmStatic
    fun getFileSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getFileSize(it) } ?: 0L else if (file.exists()) file.length() else 0L
}
