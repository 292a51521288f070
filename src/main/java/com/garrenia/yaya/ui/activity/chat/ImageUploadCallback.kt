/*
 * On a successful upload, stores the image URL, size, dimensions and SHA-256 hashes of the
 * original and compressed files on the chat activity, then asks it to build an image message. On
 * failure, runs the base handling and shows a toast.
 */
package com.garrenia.yaya.ui.activity.chat

import com.bit.baselib.utils.oss.OssUploadResult
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.utils.FileHash
import java.io.File

class ImageUploadCallback(private val chatActivity: PrivateChatActivity, private val model: ChatViewModel.InfoModel) :
    OssUploadResult() {
    override fun onSuccess(imgUrl: String) {
        // The kind flags are reset so that only the image flag is set before the message is built.
        chatActivity.isImage = true
        chatActivity.isVoice = false
        chatActivity.isEmoji = false
        chatActivity.isVideo = false
        chatActivity.url = imgUrl
        // Assumes model.pic is non-null; a null pic throws here, before any message is created.
        chatActivity.size = model.pic!!.size.toLong()
        chatActivity.width = model.pic!!.width
        chatActivity.height = model.pic!!.height
        val file = File(model.pic!!.realPath)
        chatActivity.hashNormal =
            FileHash.computeHash(file, "SHA-256")
        val compressFile = File(model.pic!!.compressPath)
        chatActivity.hashCompress =
            FileHash.computeHash(compressFile, "SHA-256")
        // Called last, so every field above is already assigned when the activity builds the
        // message.
        chatActivity.createImageMessage()
    }

    override fun onFail() {
        super.onFail()
        toast(chatActivity, "上传失败啦")
    }
}
