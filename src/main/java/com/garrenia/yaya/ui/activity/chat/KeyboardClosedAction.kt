/*
 * Runs when the keyboard closes: it hides the background view and deselects the emotion button.
 */
package com.garrenia.yaya.ui.activity.chat

import android.view.View

class KeyboardClosedAction(private val activity: PrivateChatActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.bgView.visibility = View.GONE
        activity.binding.emotionBtn.isSelected = false
    }
}
