/*
 * Configures a keyboard-state listener builder so that keyboard changes go to the do-nothing
 * KeyboardChangeNoop callback.
 */
package com.garrenia.yaya.ui.activity.chat

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder

object KeyboardListenerSetup : (OnKeyboardStateListenerBuilder) -> Unit {
    override fun invoke(builder: OnKeyboardStateListenerBuilder) {
        builder.onKeyboardChange(KeyboardChangeNoop)
    }
}
