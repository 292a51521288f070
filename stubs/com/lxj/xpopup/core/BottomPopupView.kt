// Stand-in for XPopup BottomPopupView: the popup's layout at the bottom, full width, over a dimmed activity.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/**
 * No dragging down to dismiss here, unlike XPopup's bottom popup.
 */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun contentLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
}
