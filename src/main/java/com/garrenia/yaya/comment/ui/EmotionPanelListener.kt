/*
 * Keeps the emotion button's selected state in step with the shown panel: it is selected only when
 * a PanelView with id panel_emotion is passed, while null or other panel types leave it unchanged.
 */
package com.garrenia.yaya.comment.ui

import com.pritelix.garrenia.R
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView

class EmotionPanelListener(private val activity: PostDetailActivity) : (IPanelView?) -> Unit {
    override fun invoke(view: IPanelView?) {
        if (view is PanelView) {
            activity.binding.emotionBtn.isSelected = view.id == R.id.panel_emotion
        }
    }
}
