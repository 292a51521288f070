/*
 * Runs when all panels and the keyboard are hidden: it hides the background overlay and deselects
 * the emotion button, without scrolling.
 */
package com.garrenia.yaya.ui.activity.chat

import android.util.Log
import android.view.View

internal class KeyboardHiddenListener(private val activity: ChatActivity) : Function0<Unit> {
    override fun invoke() {
        Log.d("ChatActivity", "隐藏所有面板")
        activity.binding.bgView.visibility = View.GONE
        activity.binding.emotionBtn.isSelected = false
    }
}
