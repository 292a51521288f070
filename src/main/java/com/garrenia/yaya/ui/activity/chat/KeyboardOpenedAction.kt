/*
 * Runs when the keyboard opens: it shows the background view, deselects the emotion button and
 * scrolls to the bottom.
 */
package com.garrenia.yaya.ui.activity.chat

import android.view.View

class KeyboardOpenedAction(private val activity: PrivateChatActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.bgView.visibility = View.VISIBLE
        activity.binding.emotionBtn.isSelected = false
        activity.scrollToBottom()
    }
}
