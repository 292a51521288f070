/*
 * Formats a count of seconds as zero-padded clock text in the default locale.
 */
package com.bit.baselib.utils

import java.util.Locale

object TimeUtils {

    /**
     * Seconds as "mm:ss" (minutes may exceed 59).
     */
    fun secondToTime(second: Number): String {
        val s = second.toLong()
        // For example, 3725 gives "62:05"; minutes are not folded into hours.
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60)
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    fun secondToTimeHasHour(second: Long): String {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60)
    }
}
