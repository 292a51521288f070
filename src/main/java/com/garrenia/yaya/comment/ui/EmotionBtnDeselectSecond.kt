package com.garrenia.yaya.comment.ui

/**
 * Clears the emotion button's selected state, the same as EmotionBtnDeselectFirst.
 */
class EmotionBtnDeselectSecond(private val activity: PostDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.emotionBtn.isSelected = false
    }
}
