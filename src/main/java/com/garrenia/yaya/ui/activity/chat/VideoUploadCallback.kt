/*
 * After a video upload, writes the returned URL into the pending message, serialises it with Gson
 * and sends it through the websocket service. On failure, marks the message's row in the chat list
 * and redraws it.
 */
package com.garrenia.yaya.ui.activity.chat

import com.bit.baselib.BaseApplication
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.utils.oss.OssUploadResult
import com.google.gson.Gson
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService

class VideoUploadCallback(private val model: ChatViewModel.OssModel, private val chatActivity: PrivateChatActivity) : OssUploadResult() {
    override fun onSuccess(url: String) {
        // Safe calls: if any link in the chain is null, no URL is written, but the message is
        // still serialised and sent.
        model.msgData.data?.content?.video?.url = url
        val msgData = Gson().toJson(model.msgData)
        ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(msgData)
    }

    override fun onFail() {
        super.onFail()
        if (chatActivity.chatAdapter.data.size > 0) {
            (chatActivity.chatAdapter.data[model.pos] as ChatListApply).protocol = 0
            // Sets protocol to 0 at model.pos, then redraws only that row.
            chatActivity.chatAdapter.notifyItemChanged(model.pos)
        }
    }
}
