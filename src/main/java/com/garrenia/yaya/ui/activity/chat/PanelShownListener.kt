/*
 * Runs when an input panel opens. For a PanelView it shows the background overlay and scrolls the
 * chat list to its bottom. It selects the emotion button only when the shown panel is the emotion
 * panel.
 */
package com.garrenia.yaya.ui.activity.chat

import android.util.Log
import android.view.View

import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.pritelix.garrenia.R

internal class PanelShownListener(private val activity: ChatActivity) : Function1<IPanelView?, Unit> {
    override fun invoke(panel: IPanelView?) {
        Log.d("ChatActivity", "唤起面板 : $panel")
        // Null and other IPanelView types only reach the log.
        when (panel) {
            is PanelView -> {
                activity.binding.bgView.visibility = View.VISIBLE
                activity.binding.emotionBtn.isSelected = panel.id == R.id.panel_emotion
                activity.scrollToBottom()
            }
        }
    }
}
