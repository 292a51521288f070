/*
 * Formats epoch-millisecond times as short Chinese relative labels and keeps a once-a-day check in
 * MMKV. Both label functions walk the same ladder: minutes first, then calendar-day comparisons
 * against the device clock through isSameDay and isSameYear.
 */
package com.pritelix.garrenia.utils

import com.bit.baselib.utils.MyMMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Times are epoch milliseconds.
 */
object TimeUtils {

    private const val SAVE_TIME_KEY = "save_current_time"
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    /**
     * Durations in milliseconds; DAY is 86,400,000.
     */
    private const val DAY = 24 * HOUR

    fun getStringTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * Short relative time for lists: 刚刚, N分钟前, N小时前, 昨天, MM-dd, or yyyy-MM-dd.
     */
    fun getTimeFormatText(time: Long): String {
        val diff = System.currentTimeMillis() - time
        return when {
            // A future time gives a negative diff, so it also shows 刚刚.
            diff < MINUTE -> "刚刚"
            // Floored: 150,000 ms gives 2分钟前.
            diff < HOUR -> "${diff / MINUTE}分钟前"
            // Over an hour and still today: 3.5 hours gives 3小时前.
            isSameDay(time, 0) -> "${diff / HOUR}小时前"
            isSameDay(time, -1) -> "昨天"
            isSameYear(time) -> getStringTime(time, "MM-dd")
            else -> getStringTime(time, "yyyy-MM-dd")
        }
    }

    /**
     * Relative day with the clock time: 刚刚, N分钟前, 今天 HH:mm, 昨天 HH:mm, MM-dd HH:mm, or
     * yyyy-MM-dd HH:mm.
     */
    fun getTimeFormatDetailText(time: Long): String {
        val diff = System.currentTimeMillis() - time
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            isSameDay(time, 0) -> "今天 " + getStringTime(time, "HH:mm")
            isSameDay(time, -1) -> "昨天 " + getStringTime(time, "HH:mm")
            isSameYear(time) -> getStringTime(time, "MM-dd HH:mm")
            else -> getStringTime(time, "yyyy-MM-dd HH:mm")
        }
    }

    /**
     * day is a "yyyy-MM-dd HH:mm" string.
     */
    fun IsToday(day: String): Boolean = isSameDay(parse(day), 0)

    fun IsYesterday(day: String): Boolean = isSameDay(parse(day), -1)

    fun saveCurrentTime() {
        MyMMKV.mmkv.encode(SAVE_TIME_KEY, System.currentTimeMillis())
    }

    /**
     * True once a day or more has passed since the saved time; the saved time then restarts.
     */
    fun compareOneDay(): Boolean {
        val now = System.currentTimeMillis()
        // With nothing saved, the stored value reads 0, so the first call returns true.
        if (now - MyMMKV.mmkv.decodeLong(SAVE_TIME_KEY, 0L) >= DAY) {
            MyMMKV.mmkv.encode(SAVE_TIME_KEY, now)
            return true
        }
        return false
    }

    private fun parse(day: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(day)?.time ?: 0L

    private fun isSameDay(time: Long, offsetDays: Int): Boolean {
        // Calendar arithmetic crosses year ends: on January 1, offset -1 targets December 31 of
        // the year before.
        val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offsetDays) }
        val cal = Calendar.getInstance().apply { timeInMillis = time }
        // Year and day-of-year are both compared, so the same date in another year does not match.
        return cal.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
    }

    private fun isSameYear(time: Long): Boolean {
        val cal = Calendar.getInstance().apply { timeInMillis = time }
        return cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
    }
}
