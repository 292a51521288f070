// Stand-in for XPopup BubbleAttachPopupView: the popup's layout in a rounded bubble placed under (or above) popupInfo.atView.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

open class BubbleAttachPopupView(context: Context) : BasePopupView(context) {
    private val bubble = GradientDrawable().apply { setColor(Color.WHITE) }

    override fun shadowColor(): Int = 0

    override fun onCreate() {
        super.onCreate()
        popupContentView.background = bubble
    }

    fun setBubbleBgColor(color: Int): BubbleAttachPopupView {
        bubble.setColor(color)
        return this
    }

    /** The arrow's size in px (this stand-in draws the bubble without an arrow). */
    private val arrow = IntArray(3)

    fun setArrowWidth(width: Int): BubbleAttachPopupView {
        arrow[0] = width
        return this
    }

    fun setArrowHeight(height: Int): BubbleAttachPopupView {
        arrow[1] = height
        return this
    }

    fun setArrowRadius(radius: Int): BubbleAttachPopupView {
        arrow[2] = radius
        return this
    }

    fun setBubbleRadius(radius: Int): BubbleAttachPopupView {
        bubble.cornerRadius = radius.toFloat()
        return this
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchor = popupInfo.atView ?: return
        val frame = popupContentView
        val a = IntArray(2).also { anchor.getLocationInWindow(it) }
        val me = IntArray(2).also { getLocationInWindow(it) }
        val w = frame.measuredWidth
        val h = frame.measuredHeight
        val ax = a[0] - me[0]
        val ay = a[1] - me[1]
        val x = (ax + (anchor.width - w) / 2 + popupInfo.offsetX).coerceIn(0, maxOf(0, width - w))
        var y = ay + anchor.height + popupInfo.offsetY
        if (y + h > height) y = maxOf(0, ay - h - popupInfo.offsetY)
        frame.layout(x, y, x + w, y + h)
    }
}
