/*
 * Click handler for the chat input row. Tapping the image button, the text field or the emotion
 * button puts the row into text mode: the edit field is shown, the audio button is hidden, and the
 * voice icon and its tag are reset. It then scrolls the chat to its bottom. Any other view id does
 * nothing.
 */
package com.garrenia.yaya.ui.activity.chat

import android.view.View
import com.pritelix.garrenia.R

class ChatInputClickListener(private val activity: PrivateChatActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        when (view!!.id) {
            R.id.chat_add_img,
            R.id.edit_chat,
            R.id.emotion_btn -> {
                activity.binding.editChat.visibility = View.VISIBLE
                activity.binding.audioBtn.visibility = View.GONE
                activity.binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_vioce)
                activity.binding.chatVoiceImg.tag = "0"
                activity.scrollToBottom()
            }
        }
    }
}
