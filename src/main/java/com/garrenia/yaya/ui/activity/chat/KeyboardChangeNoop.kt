/*
 * Keyboard-change callback that ignores both the visibility flag and the height.
 */
package com.garrenia.yaya.ui.activity.chat

object KeyboardChangeNoop : (Boolean, Int) -> Unit {
    override fun invoke(isShow: Boolean, keyboardHeight: Int) {}
}
