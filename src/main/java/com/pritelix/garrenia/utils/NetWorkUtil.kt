package com.pritelix.garrenia.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {

    /** Whether a network is connected; false for a null context. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing service both give false instead of throwing.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
