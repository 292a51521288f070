/*
 * Finishes an audio upload: success puts the URL into the pending message and sends it as Gson
 * JSON via sendWsMessage; failure sets protocol 0 on the list item at pos and redraws that row.
 */
package com.garrenia.yaya.ui.activity.chat

import com.bit.baselib.model.ChatListApply
import com.bit.baselib.utils.oss.OssUploadResult
import com.google.gson.Gson
import com.garrenia.yaya.model.chat.ChatViewModel

internal class AudioUploadResult constructor(private val ossModel: ChatViewModel.OssModel, private val activity: ChatActivity) : OssUploadResult() {
    override fun onSuccess(url: String) {
        // If data, content or audio is null, no URL is set but the message is still serialized and
        // sent.
        ossModel.msgData.data?.content?.audio?.url = url
        val msg = Gson().toJson(ossModel.msgData)
        activity.sendWsMessage(msg)
    }

    override fun onFail() {
        super.onFail()
        if (activity.chatAdapter.data.size > 0) {
            (activity.chatAdapter.data[ossModel.pos] as ChatListApply).protocol = 0
            activity.chatAdapter.notifyItemChanged(ossModel.pos)
        }
    }
}
