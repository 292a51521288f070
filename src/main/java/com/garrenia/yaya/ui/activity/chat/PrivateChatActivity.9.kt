package com.garrenia.yaya.ui.activity.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.dataCollect
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.MessageContentModel
import com.bit.baselib.model.MessageContentTextModel
import com.bit.baselib.model.MessageOutputModel
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.NetWorkUtil
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.DeviceUtils
import com.effective.android.panel.PanelSwitchHelper
import com.google.gson.Gson
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import com.garrenia.yaya.websocket.NetStateChangeObserver
import com.garrenia.yaya.widget.ChatReplyPop
import sdk.Sdk

/**
 * Private chat screen: reply, copy, recall and save-emoji actions of the chat
 * popup, plus building and sending a text message.
 */
class PrivateChatActivity : AppCompatActivity(),
    NetStateChangeObserver,
    EmojiClickListener {

    lateinit var binding: ActivityPrivateChatBinding

    var receiveId: Long = 0L
    private var conversationId = 0L

    private var userId = 0L

    private var replyPop: ChatReplyPop? = null

    private var recallData: ChatListApply? = null

    private var userName: String? = null

    private var userInfo: UserSimpleModel? = null

    private var hasMore = false

    private var newSendNews = arrayListOf<ChatListApply>()

    private var hasReply = false

    private var replyQuote = 0L

    private var mHelper: PanelSwitchHelper? = null

    private var quoteInfo: MessageOutputModel? = null

    private fun replyAction(chatData: ChatListApply) {
        binding.replyLayout.visibility = View.VISIBLE
        // Only content types 1, 2, 3, 4 and 7 get a preview; any other type shows an empty reply
        // line. A missing nickname renders as "null".
        val replyText = when (chatData.content_type) {
            1 -> {
                chatData.send_info?.nickname + ": " + chatData.content.text?.text
            }
            2 -> {
                chatData.send_info?.nickname + ": " + "[图片]"
            }
            3 -> {
                chatData.send_info?.nickname + ": " + "[语音]" + chatData.content.audio?.duration + "\""
            }
            4 -> {
                chatData.send_info?.nickname + ": " + "[视频]"
            }
            7 -> {
                chatData.send_info?.nickname + ": " + "[表情]"
            }
            else -> {
                ""
            }
        }

        hasReply = true
        replyQuote = chatData.id
        binding.replyLayout.visibility = View.VISIBLE
        // The keyboard is opened and the input focused only once the panel helper exists.
        if (mHelper != null) {
            mHelper?.toKeyboardState(true)
            binding.editChat.requestFocus()
        }
        binding.replyTv.text = replyText
        binding.replyDel.visibility = View.VISIBLE
        replyPop?.dismiss()
    }

    private fun copyAction(chatData: ChatListApply) {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("newPlainTextLabel", chatData.content.text?.text)
        clipboardManager.setPrimaryClip(clipData)
        toast("已复制")
        replyPop?.dismiss()
    }

    private fun recallAction(chatData: ChatListApply) {
        recallData = chatData
        createRecallMessage()
        replyPop?.dismiss()
    }

    private fun saveEmojiAction(chatData: ChatListApply) {
        // The image content and its url must be non-null; the forced unwraps throw for a message
        // without an image.
        viewModel.insertCustomEmoji(
            chatData.content.image!!.size,
            chatData.content.image!!.width,
            chatData.content.image!!.resource_id,
            chatData.content.image!!.type,
            chatData.content.image!!.hash_normal,
            chatData.content.image!!.url!!,
            chatData.content.image!!.height
        )
        val data = hashMapOf<String, String>()
        data["yf_os_name"] = "Android"
        dataCollect(
            "yf_memes_save_click",
            data
        )
        replyPop?.dismiss()
    }

    private fun makeDropDownMeasureSpec(mMeasureSpec: Int): Int {
        // WRAP_CONTENT (a negative constant) maps to UNSPECIFIED; any other value, including
        // MATCH_PARENT, is measured EXACTLY with getSize of that value.
        val mode = if (mMeasureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(mMeasureSpec), mode)
    }

    private fun findMax(lastPositions: IntArray): Int {
        // lastPositions must hold at least one element; an empty array throws here.
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) max = value
        }
        return max
    }

    private fun createTextMessage(rePushData: ChatListApply? = null) {
        val replyId = when {
            hasReply -> {
                replyQuote
            }
            else -> {
                0L
            }
        }
        val text: String
        val mId: String?
        if (rePushData != null) {
            text = rePushData.content.text?.text.toString()
            mId = rePushData.mid
        } else {
            val model = DeviceUtils.getModel()
            val now = System.currentTimeMillis()
            text = binding.editChat.text.toString().trim()
            // The mid is device model, then the stored user id, then the current millis,
            // concatenated with no separator; with model "X1", user 42 and time 1700000000000 it
            // becomes "X142" followed by that time.
            mId = model + MyMMKV.mmkv.decodeLong("user_id", 0L) + now
        }
        val sendData = Sdk.wsCreateTextMessage(
            mId,
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            replyId,
            receiveId,
            conversationId,
            1,
            text
        )
        // A null or empty result means the message could not be built; the reply state and input
        // text are kept so the user can retry.
        if (sendData.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        // Reply state is cleared only after the message was created, so a failed build does not
        // drop the quote.
        replyQuote = 0
        hasReply = false
        binding.replyTv.text = ""
        binding.replyLayout.visibility = View.GONE
        binding.editChat.setText("")
        val data = Gson().fromJson(sendData, IMMessageModel::class.java)
        if (data.data?.content != null) {
            if (data.data?.content?.text != null) {
                val messageContent = MessageContentModel(
                    null, MessageContentTextModel(data.data?.content?.text!!.text)
                )
                // A quote of 0 or one equal to the message's own id is treated as no quote, and
                // quoteInfo is reset so a stale quote is not attached.
                if (data.data?.quote != null && data.data?.quote != 0L && data.data?.quote != data.data?.id) {
                    creatReplyNews(data.data!!.quote!!)
                } else {
                    quoteInfo = null
                }
                val messageInfo = ChatListApply(
                    data.data!!.create_time,
                    data.data!!.privacy,
                    data.data!!.content_status,
                    messageContent,
                    data.data!!.receive_id,
                    data.data!!.send_id,
                    data.data!!.msg_from,
                    data.data!!.update_time,
                    data.data!!.send_time,
                    data.data!!.quote,
                    quoteInfo,
                    data.data!!.content_type,
                    data.data!!.conversation_id,
                    userInfo,
                    data.data!!.id,
                    data.data!!.status,
                    userId,
                    userName,
                    protocol = if (!NetWorkUtil.isNetworkAvailable(this)) {
                        0
                    } else {
                        data.protocol
                    },
                    mid = if (data.mid.isNullOrEmpty()) {
                        ""
                    } else {
                        data.mid!!
                    }
                )
                if (rePushData == null) {
                    // While older pages remain unloaded the new message is not appended locally,
                    // so the list is not extended out of order; it is still sent below.
                    if (!hasMore) {
                        chatAdapter.addData(messageInfo)
                        // The adapter index is recorded so a later re-push can update this exact
                        // row.
                        messageInfo.position = chatAdapter.data.size - 1
                        newSendNews.add(messageInfo)
                        scrollToBottom()
                    }
                } else {
                    // On re-push the existing row is updated in place to protocol 2 rather than
                    // appended again; position must be set, which only the append path above does.
                    chatAdapter.data[rePushData.position!!].protocol = 2
                    chatAdapter.notifyItemChanged(rePushData.position!!)
                }
                // Sending happens after the local row is added or updated, so the UI reflects the
                // message even when the send itself is delayed.
                ImWebSocketBackgroundService.getInstance(BaseApplication.context)
                    .sendMsg(sendData)
            }
        }
    }
}
