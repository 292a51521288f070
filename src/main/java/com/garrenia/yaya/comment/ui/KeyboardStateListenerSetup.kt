/*
 * Registers KeyboardStateIgnoreListener as the keyboard-change callback on the panel builder, so
 * keyboard show, hide and height changes cause no action.
 */
package com.garrenia.yaya.comment.ui

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder

object KeyboardStateListenerSetup : (OnKeyboardStateListenerBuilder) -> Unit {
    override fun invoke(builder: OnKeyboardStateListenerBuilder) {
        builder.onKeyboardChange(KeyboardStateIgnoreListener)
    }
}
