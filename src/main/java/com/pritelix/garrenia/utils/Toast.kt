package com.pritelix.garrenia.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

fun toast(message: String?) {
    ToastUtils.showShort(message)
}

fun toast(@StringRes resId: Int) {
    ToastUtils.showShort(resId)
}

/**
 * The first argument or receiver (activity, fragment, popup...) only says who asks; the toast is
 * app-wide.
 */
fun toast(owner: Any?, message: String?) {
    // owner is ignored. Every overload here ends in ToastUtils.showShort.
    ToastUtils.showShort(message)
}

fun toast(owner: Any?, @StringRes resId: Int) {
    ToastUtils.showShort(resId)
}

@JvmName("toastOn")
fun Any?.toast(message: String?) {
    ToastUtils.showShort(message)
}

@JvmName("toastOn")
fun Any?.toast(@StringRes resId: Int) {
    ToastUtils.showShort(resId)
}
