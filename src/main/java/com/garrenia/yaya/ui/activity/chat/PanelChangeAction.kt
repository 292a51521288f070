/*
 * Handles a panel switch. For PanelView instances it shows the background view, marks the emotion
 * button selected only when the panel id is panel_emotion, and scrolls to the bottom. A null panel
 * or any other panel type changes nothing.
 */
package com.garrenia.yaya.ui.activity.chat

import android.view.View
import com.pritelix.garrenia.R
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView

class PanelChangeAction(private val activity: PrivateChatActivity) : (IPanelView?) -> Unit {
    override fun invoke(panelView: IPanelView?) {
        if (panelView is PanelView) {
            activity.binding.bgView.visibility = View.VISIBLE
            activity.binding.emotionBtn.isSelected =
                (panelView as? PanelView)?.id == R.id.panel_emotion
            activity.scrollToBottom()
        }
    }
}
