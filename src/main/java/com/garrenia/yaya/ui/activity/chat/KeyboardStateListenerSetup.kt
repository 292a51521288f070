/*
 * Configures a keyboard state listener builder, registering KeyboardVisibilityLogger as its only
 * keyboard-change callback.
 */
package com.garrenia.yaya.ui.activity.chat

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder

internal object KeyboardStateListenerSetup : Function1<OnKeyboardStateListenerBuilder, Unit> {
    override fun invoke(builder: OnKeyboardStateListenerBuilder) {
        builder.onKeyboardChange(KeyboardVisibilityLogger)
    }
}
