/*
 * Main-thread callbacks for showing and hiding a loading indicator.
 */
package com.bit.baselib.utils.pic_selector

import androidx.annotation.MainThread

interface OnImageCompleteCallback {
    @MainThread
    fun onShowLoading()

    @MainThread
    fun onHideLoading()
}
