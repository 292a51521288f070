/*
 * On a successful voice upload, stores the URL, the local file size and SHA-256 hashes on the chat
 * activity, then asks it to build a voice message. On failure, runs the base handling and shows a
 * toast.
 */
package com.garrenia.yaya.ui.activity.chat

import com.bit.baselib.utils.oss.OssUploadResult
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.utils.FileSizeUtil
import java.io.File

class VoiceUploadCallback(private val chatActivity: PrivateChatActivity, private val model: ChatViewModel.InfoModel) :
    OssUploadResult() {
    override fun onSuccess(voiceUrl: String) {
        // Marks the pending message as voice and clears the emoji and image flags; isVideo is not
        // changed here.
        chatActivity.isVoice = true
        chatActivity.isEmoji = false
        chatActivity.isImage = false
        chatActivity.url = voiceUrl
        chatActivity.size = FileSizeUtil.getFileOrFilesSize(model.voicePath, 1).toLong()
        val file = File(model.voicePath)
        chatActivity.hashNormal =
            FileHash.computeHash(file, "SHA-256")
        // Both hashes come from the same voice file, so hashNormal and hashCompress hold the same
        // value.
        val compressFile = File(model.voicePath)
        chatActivity.hashCompress =
            FileHash.computeHash(compressFile, "SHA-256")
        // Called after all the fields above are set.
        chatActivity.createVoiceMessage()
    }

    override fun onFail() {
        super.onFail()
        toast(chatActivity, "上传失败啦")
    }
}
