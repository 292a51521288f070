/*
 * Scrolls the chat list to its bottom when the input field gains focus, logging every focus
 * change.
 */
package com.garrenia.yaya.ui.activity.chat

import android.util.Log
import android.view.View

/** 输入框获得焦点时将列表滚动到底部 */
internal class InputFocusScroller(private val activity: ChatActivity) : Function2<View?, Boolean, Unit> {
    override fun invoke(view: View?, hasFocus: Boolean) {
        Log.d("ChatActivity", "输入框是否获得焦点 : $hasFocus")
        // Losing focus only logs and does not scroll.
        if (hasFocus) {
            activity.scrollToBottom()
        }
    }
}
