/*
 * Click handler for the chat input controls that switches the input bar back to text mode for the
 * image-add, text-field and emotion buttons, then logs every click.
 */
package com.garrenia.yaya.ui.activity.chat

import android.view.View

import com.pritelix.garrenia.R
import com.effective.android.panel.log.LogTracker

internal class ChatClickTracker(private val activity: ChatActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // A null view throws here, before anything is logged.
        when (view!!.id) {
            R.id.chat_add_img,
            R.id.edit_chat,
            R.id.emotion_btn -> {
                activity.binding.editChat.visibility = View.VISIBLE
                activity.binding.audioBtn.visibility = View.GONE
                activity.binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_vioce)
                // The tag is set together with the icon, so the stored state stays in step with
                // what the button shows.
                activity.binding.chatVoiceImg.tag = "0"
                activity.scrollToBottom()
            }
        }
        // Runs for every id, including ones with no matching branch.
        LogTracker.log("ChatActivity#onClickBefore", "点击了View : $view")
    }
}
