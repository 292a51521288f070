package com.pritelix.garrenia.utils

import android.annotation.SuppressLint
import android.content.Context

object StatusBarUtils {

    /** The system status bar height in px (0 when the platform has none). */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 for an absent resource, so 0 px is returned instead of an
        // exception.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
