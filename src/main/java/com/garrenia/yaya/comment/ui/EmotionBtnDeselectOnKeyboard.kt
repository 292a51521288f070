/*
 * When invoked, writes false to the post detail activity's emotion button selected flag.
 */
package com.garrenia.yaya.comment.ui

/**
 * Clears the emotion button's selected state when the panel callback fires.
 */
class EmotionBtnDeselectOnKeyboard(private val activity: PostDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.emotionBtn.isSelected = false
    }
}
