package com.belronor.common.ktx

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reports true while a connection is still being set up, not only once it is fully established.
 */
fun Context.isConnectedNetwork(): Boolean {
    val mConnectivityManager = this
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mNetworkInfo = mConnectivityManager.activeNetworkInfo
    return mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting
}

/**
 * Returns this string cast to [T], or the result of [default] when the string is empty or the literal "null".
 */
inline fun <reified T> String.getEmptyOrDefault(default: () -> T): T {
    return if (isEmpty() || this == "null") {
        default()
    } else {
        // Because T is reified, this cast is checked at runtime and throws ClassCastException when
        // T is not a supertype of String.
        this as T
    }
}
