/*
 * When invoked, sets the post detail activity's emotion button to not selected.
 */
package com.garrenia.yaya.comment.ui

/**
 * Clears the emotion button's selected state, the same as EmotionBtnDeselectOnKeyboard.
 */
class EmotionBtnDeselectOnNone(private val activity: PostDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.emotionBtn.isSelected = false
    }
}
