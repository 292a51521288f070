/*
 * Declares a single callback that receives a screen height.
 */
package com.garrenia.yaya.ui.fragment.post.detail

interface SettingsCallBacks {
    fun setBottomSheetComment(screenHeight: Int)
}
