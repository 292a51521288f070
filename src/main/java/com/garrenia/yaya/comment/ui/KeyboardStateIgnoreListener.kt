/*
 * A keyboard-state callback that ignores both visibility and keyboard height.
 */
package com.garrenia.yaya.comment.ui

object KeyboardStateIgnoreListener : (Boolean, Int) -> Unit {
    override fun invoke(isShow: Boolean, keyboardHeight: Int) {
    }
}
