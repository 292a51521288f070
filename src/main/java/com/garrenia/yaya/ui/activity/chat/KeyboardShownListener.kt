/*
 * Runs when the system keyboard appears: it shows the background overlay, deselects the emotion
 * button and scrolls the chat list to its bottom.
 */
package com.garrenia.yaya.ui.activity.chat

import android.util.Log
import android.view.View

internal class KeyboardShownListener(private val activity: ChatActivity) : Function0<Unit> {
    override fun invoke() {
        Log.d("ChatActivity", "唤起系统输入法")
        activity.binding.bgView.visibility = View.VISIBLE
        activity.binding.emotionBtn.isSelected = false
        activity.scrollToBottom()
    }
}
