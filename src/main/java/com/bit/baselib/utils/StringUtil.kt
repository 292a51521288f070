package com.bit.baselib.utils

import android.content.Context
import java.text.DecimalFormat

object StringUtil {

    /**
     * versionName of the installed package, "" when it can't be read.
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            // A package without a versionName gives "", and so does a lookup failure.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Build number: the last dot-separated part of the version name ("0.20.3.306" -> 306), 0 if
     * it is not a number.
     */
    @JvmStatic
    fun getBuildId(versionName: String): Int {
        // "1.2.x" gives 0; a name with no dot is parsed whole, so "306" gives 306.
        return versionName.substringAfterLast('.').trim().toIntOrNull() ?: 0
    }

    /**
     * Byte count as B / KB / MB / GB with two decimals.
     */
    @JvmStatic
    fun sizeFormat(size: Long): String {
        // Uses the default locale, so the decimal separator may be a comma.
        val df = DecimalFormat("0.00")
        return when {
            // 1024-based steps: 1536 gives 1.50KB; negative sizes print as plain B.
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024L * 1024 * 1024 -> df.format(size / (1024.0 * 1024)) + "MB"
            else -> df.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }
}
