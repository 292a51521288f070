package com.garrenia.yaya.ui.activity.chat

import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.MessageOutputModel
import com.bit.baselib.model.OssType
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.NetWorkUtil
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.DeviceUtils
import com.effective.android.panel.PanelSwitchHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.garrenia.yaya.helper.MediaManager
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.utils.EmojiUtils
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import com.garrenia.yaya.websocket.NetStateChangeObserver
import com.garrenia.yaya.websocket.NetStateChangeReceiver
import java.io.File
import sdk.Sdk

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    lateinit var binding: ActivityPrivateChatBinding

    private var recallData: ChatListApply? = null
    private var quoteInfo: MessageOutputModel? = null

    private var conversationId = 0L
    var groupId = 0L
    var receiveId = 0L
    private var mHelper: PanelSwitchHelper? = null
    private var netStateChangeReceiver: NetStateChangeReceiver? = null
    private var offset = 0
    private var limit = 0
    private var order = ""
    private var isLoadMore = false
    private var isRefresh = false
    private var isStartLoad = false

    private var isVoice = false
    private var isImage = false
    private var isNetFirstIn = false


    /**
     * 发送撤回消息
     */
    private fun createRecallMessage() {
        if (recallData != null) {
            recallData!!.run {
                // The first branch needs quote to be null and 0 at once, so it never matches; a
                // quote id is sent only when both quote and quote_info are set, otherwise 0.
                val quoteId = if (quote == null && quote == 0L) {
                    0L
                } else if (quote_info != null) {
                    quote!!
                } else {
                    0L
                }
                // The client message id is the device model followed by the current epoch
                // milliseconds, so two recalls from one device within the same millisecond get the
                // same id.
                val id = DeviceUtils.getModel() + System.currentTimeMillis()
                val senderId = MyMMKV.mmkv.decodeLong("user_id", 0L)
                val receiveId = this@PrivateChatActivity.receiveId
                val conversationId = this@PrivateChatActivity.conversationId
                val chatType = 1
                // The message being withdrawn is identified by the id of recallData, while the
                // outer id is the new recall message's own id.
                val revocationId = this.id
                val group = 0L
                val string = Sdk.wsCreateRecallMessage(
                    id,
                    senderId,
                    group,
                    quoteId,
                    receiveId,
                    conversationId,
                    chatType,
                    revocationId
                )
                // A null or empty result from the SDK means no frame was built, so nothing is sent
                // and the user is told the recall failed.
                if (string.isNullOrEmpty()) {
                    this@PrivateChatActivity.toast("撤回消息失败")
                } else {
                    ImWebSocketBackgroundService.getInstance(BaseApplication.context)
                        .sendMsg(string)
                }
            }
        } else {
            toast("要撤回的消息失效了~")
        }
    }

    override fun onBackPressed() {
        // While the full-screen video layer is showing, back only hides it and never leaves the
        // activity or reads the conversation.
        if (binding.videoRl.visibility == View.VISIBLE) {
            binding.videoRl.visibility = View.GONE
            // 播放器处于初始、准备中、播放中或缓冲中时交给播放器处理
            if (binding.videoPlayer.currentState == 0
                || binding.videoPlayer.currentState == 1
                || binding.videoPlayer.currentState == 2
                || binding.videoPlayer.currentState == 3
            ) binding.videoPlayer.click()
        } else {
            // Before leaving, the conversation is marked read and the last adapter item is posted
            // on CHAT_NEWEST_NEWS so listeners can show the newest message; an empty list posts
            // nothing.
            viewModel.readAllNews(conversationId)
            if (chatAdapter.data.size > 0) {
                LiveEventBus.get("CHAT_NEWEST_NEWS", ChatListApply::class.java)
                    .post(chatAdapter.data[chatAdapter.data.size - 1])
            }
            mHelper?.run {
                // If the panel helper consumes back to close an open panel, the activity stays
                // open, though the read mark and the newest-message post have already run.
                if (hookSystemBackByPanelSwitcher()) {
                    return
                }
            }
            super.onBackPressed()
        }
    }

    fun scrollToBottom() {
        // On an empty adapter this asks for position -1.
        binding.recyclerView.layoutManager?.scrollToPosition(chatAdapter.data.size - 1)
    }

    /**
     * Returns true and keeps a copy of the matching message in quoteInfo as the reply target;
     * returns false and leaves quoteInfo unchanged when no loaded message has that id.
     */
    private fun creatReplyNews(newsId: Long): Boolean {
        if (chatAdapter.data.size > 0) {
            chatAdapter.data.forEach {
                if (newsId == it.id) {
                    quoteInfo = MessageOutputModel(
                        it.create_time, it.privacy,
                        it.content_status, it.content,
                        it.receive_id, it.send_id,
                        it.msg_from, it.update_time,
                        it.send_time, it.quote,
                        it.content_type, it.conversation_id,
                        it.send_info, it.id, it.status
                    )
                    return true
                }
            }
            return false
        }
        return false
    }


    /**
     * 是否在团队里
     */
    private fun isInTeam(userId: Long): UserSimpleModel? {
        if (chatAdapter.data.size > 0) {
            chatAdapter.data.forEach {
                if (it.send_info != null && userId == it.send_info!!.user_id) {
                    return it.send_info
                }
            }
        }
        return null
    }

    private fun upChatVoice(file: File, path: String) {
        // The SHA-256 of the file is passed to getResourecInfo with type 3 together with the local
        // path.
        val hash = FileHash.computeHash(file, "SHA-256")
        viewModel.getResourecInfo(3, hash, null, path, null)
    }

    /**
     * 选择照片
     */
    fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(1)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(getNotSupportCrop().toString())
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    /**
     * GIF and WEBP are left out of cropping; the array's toString() is what is handed to
     * setSkipCropMimeType.
     */
    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    private fun getImgType(pic: LocalMedia): String {
        val options = BitmapFactory.Options()
        // 只读取图片信息，不解码像素
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pic.cutPath, options)
        // outMimeType looks like "image/png", so dropping the first six characters leaves the
        // extension, here "png"; an unreadable file gives a null type and falls back to "jpg".
        return options.outMimeType?.let { it.substring(6, it.length) } ?: "jpg"
    }

    /**
     * 表情面板点击：0 插入表情，1 删除，2 发送
     */
    override fun click(type: Int, name: String?) {
        when (type) {

            1 -> {
                val msgInfo = binding.editChat.text.toString()
                val length = msgInfo.length
                val editEnd = binding.editChat.selectionEnd
                if (length > 0) {
                    // With the cursor at 0 there is nothing before it, so the delete key does
                    // nothing.
                    if (editEnd != 0) {
                        val tempStr = msgInfo.substring(editEnd - 1, editEnd)
                        // A "]" just before the cursor may close an emoji code; the text back to
                        // the last "[" is removed as one unit when EmojiUtils accepts it,
                        // otherwise one character is deleted.
                        if ("]" == tempStr) {
                            val temp = msgInfo.substring(0, editEnd)
                            val emojiStart = temp.lastIndexOf("[")
                            // With no "[" before the cursor, the candidate starts at index 0.
                            val emojiIndex = if (emojiStart >= 0) emojiStart else 0

                            val emojiStr = msgInfo.substring(emojiIndex, editEnd)
                            if (EmojiUtils.isEmoji(emojiStr)) {
                                binding.editChat.text?.delete(emojiIndex, editEnd)
                                return
                            }
                        }
                        binding.editChat.text?.delete(editEnd - 1, editEnd)
                    }
                }
            }
            0 -> {
                if (!name.isNullOrEmpty()) {
                    (binding.editChat.text as SpannableStringBuilder).append(name)
                    binding.editChat.setSelection(binding.editChat.text.length)
                }
            }
            2 -> {
                if (binding.editChat.text.toString().trim().isEmpty()) {
                    toast("请输入内容")
                } else {
                    isImage = false
                    isVoice = false
                    // With no conversation yet, upset is called for the receiver and group instead
                    // of sending the text message directly.
                    if (conversationId == 0L) {
                        viewModel.upset(receiveId, groupId)
                    } else createTextMessage()
                }

            }
        }
    }



    override fun onResume() {
        super.onResume()

        viewModel.getALiVoiceSTS(OssType.OssPostChat.ossType)
        viewModel.getALiVoiceSTS(OssType.OssChatAudio.ossType)

        NetStateChangeReceiver.registerObserver(this)
        ImWebSocketBackgroundService.getInstance(BaseApplication.context)
            .setReconnect()
        if (NetWorkUtil.isNetworkAvailable(this)) {
            // With messages already loaded, only newer ones are requested in ascending id order
            // after the last non-zero id; the trailing zero-id items are skipped.
            if (chatAdapter.data.size > 0) {
                isLoadMore = true
                isStartLoad = true
                isRefresh = false
                order = "id asc"

                var id = 0L
                chatAdapter.data.forEach {
                    if (it.id != 0L) {
                        id = it.id
                    }
                }
                viewModel.getChatList(conversationId, order, offset, limit, null, id)
            } else {
                // An empty list means a first load, so the conversation and the mute state are
                // fetched instead of the message list.
                viewModel.singleConversation(receiveId, groupId)//单聊

                viewModel.GetBannedDataPost(groupId)//获取禁言
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The observer is registered in onResume and removed here, so network callbacks reach the
        // activity only while it is in the foreground.
        NetStateChangeReceiver.unRegisterObserver(this)
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        unregisterReceiver(netStateChangeReceiver)
        super.onDestroy()
        MediaManager.pause()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onNetConnected() {
        ImWebSocketBackgroundService.getInstance(BaseApplication.context)
            .setReconnect()

        // The first connect callback after opening only loads the conversation when nothing is
        // shown yet; later reconnects fetch messages newer than the last non-zero id.
        if (isNetFirstIn) {
            isNetFirstIn = false
            if (chatAdapter.data.size == 0) {
                viewModel.singleConversation(receiveId, groupId)
            }
        } else {
            if (chatAdapter.data.size > 0) {
                isLoadMore = true
                isStartLoad = true
                isRefresh = false
                order = "id asc"

                var id = 0L
                chatAdapter.data.forEach {
                    if (it.id != 0L) {
                        id = it.id
                    }
                }
                viewModel.getChatList(conversationId, order, offset, limit, null, id)
            }
        }
    }
}
