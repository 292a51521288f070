/*
 * Declares one callback that passes an integer screen height to its implementer.
 */
package com.garrenia.yaya.comment.ui

interface SettingsCallBacks {
    fun setBottomSheetComment(screenHeight: Int)
}
