/*
 * Focus listener that scrolls the chat to its bottom when the view gains focus. Losing focus does
 * nothing.
 */
package com.garrenia.yaya.ui.activity.chat

import android.view.View

class ScrollOnKeyboardShow(private val activity: PrivateChatActivity) : (View?, Boolean) -> Unit {
    override fun invoke(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.scrollToBottom()
        }
    }
}
