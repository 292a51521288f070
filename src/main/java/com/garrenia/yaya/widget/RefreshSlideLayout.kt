/*
 * Lets a touch pass through unchanged while telling the parent to stop intercepting once the
 * gesture is a clear drag along one axis. Down records the start point, each move compares travel
 * on both axes with the system touch slop, and up or cancel hands interception back.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class RefreshSlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var downX = 0f
    private var downY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var isDragged = false
    private var orientation = 1
    private var HORIZONTAL = 0
    private val VERTICAL = 1

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }

            MotionEvent.ACTION_MOVE -> {
                // The check runs only until a drag is found, so the flag then holds until the next
                // up or cancel; e.g. with a slop of 8, moving 20 down and 5 across gives yDiff 20
                // > 8 and 20 > 5, so isDragged becomes true.
                if (!isDragged) {
                    val xDiff = Math.abs(ev.x - downX)
                    val yDiff = Math.abs(ev.y - downY)
                    if (orientation == HORIZONTAL) {
                        // 因为不想影响一点点左右滑动，所以当左右滑动大于定值且大于上下滑动的时候，才把标记设为true
                        isDragged = xDiff > touchSlop && xDiff > yDiff
                    } else if (orientation == VERTICAL) {
                        // 因为不想影响一点点上下滑动，所以当上下滑动大于定值且大于左右滑动的时候，才把标记设为true
                        isDragged = yDiff > touchSlop && yDiff > xDiff
                    }
                }
                // 拖动时请求parent不要拦截事件
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isDragged = false
                // 抬起手指时，parent可以拦截滑动事件了
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }


        // The events are only observed here; whether to intercept is left to the FrameLayout
        // default.
        return super.onInterceptTouchEvent(ev)
    }
}
