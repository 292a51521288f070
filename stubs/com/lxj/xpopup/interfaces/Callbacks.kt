// Stand-in for XPopup's listener interfaces (XPopupCallback, SimpleCallback, OnConfirmListener, OnCancelListener).
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/**
 * The library's callback also has hooks such as onCreated and onBackPressed.
 */
interface XPopupCallback {
    fun onShow(popupView: BasePopupView)
    fun onDismiss(popupView: BasePopupView)
}

open class SimpleCallback : XPopupCallback {
    override fun onShow(popupView: BasePopupView) {}
    override fun onDismiss(popupView: BasePopupView) {}
}

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}
