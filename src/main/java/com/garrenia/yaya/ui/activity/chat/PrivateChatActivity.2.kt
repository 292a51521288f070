package com.garrenia.yaya.ui.activity.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.featurekt.bus.Bus
import com.bit.baselib.model.ChatListApply
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.ToastUtils
import com.effective.android.panel.PanelSwitchHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.chat.ChatManagerActivity
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.websocket.NetStateChangeObserver

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    lateinit var binding: ActivityPrivateChatBinding

    private var conversationId: Long = 0

    private var replyQuote: Long = 0

    private var hasReply = false

    private var size: Long = 0

    private var groupId: Long = 0

    private var receiveId: Long = 0

    private var isImage = false

    private var isVoice = false

    private var mHelper: PanelSwitchHelper? = null
    private fun initClick() {
        binding.chatManagerBtn.setOnClickListener {
            ChatManagerActivity.startActivity(this, -1, 0)
        }
        // Clears the reply state and its bar, so the next message is sent without a quote.
        binding.replyDel.setOnClickListener {
            replyQuote = 0
            hasReply = false
            binding.replyTv.text = ""
            binding.replyLayout.gone()
        }
        // Tapping the background closes any open panel through the panel helper.
        binding.bgView.setOnClickListener {
            mHelper?.hookSystemBackByPanelSwitcher()
        }
        binding.imageBack.setOnClickListener {
            // Leaving marks the conversation read and, if there are messages, publishes the last
            // one on the bus as the newest news.
            viewModel.readAllNews(conversationId)
            if (chatAdapter.data.size > 0) {
                Bus.post("CHAT_NEWEST_NEWS", chatAdapter.data[chatAdapter.data.size - 1])
            }
            finish()
        }
        binding.sendBtn.setOnClickListener {
            if (binding.editChat.text.toString().trim().isEmpty()) {
                toast(this@PrivateChatActivity, "请输入内容")
            } else {
                isImage = false
                isVoice = false
                // With no conversation yet, this call asks for one to be created from the receiver
                // and group ids. The text is not sent here.
                if (conversationId == 0L) {
                    viewModel.upset(receiveId, groupId)
                } else {
                    createTextMessage()
                }
            }
        }
        chatAdapter.apply {
            addChildClickViewIds(R.id.bivPic,R.id.chat_item_layout_content,R.id.chat_item_header,R.id.chat_item_fail,R.id.reply_img_layout)
            setOnItemChildClickListener{ adapter, view, position ->
                if (data.size > position) {
                    val chatItem = data[position]
                    when (view.id) {
                        R.id.reply_img_layout -> {
                            // Tapping a quoted block scrolls to the message it quotes.
                            binding.recyclerView.scrollToQuotePosition(chatItem.quote)
                        }
                        R.id.bivPic -> {
                            mHelper?.hookSystemBackByPanelSwitcher()
                            // Posts a jump event before opening the preview with just this one
                            // item.
                            LiveEventBus.get("REGISTER_AC_FRAGMENT", String::class.java).post("JUMP")
                            ARouter.getInstance().build(ROUTE_PREVIEW_ACTIVITY)
                                .withObject(
                                    ConstantValues.PREVIEW_PIC_KEY,
                                    mutableListOf<ChatListApply>(chatItem)
                                )
                                .navigation()
                        }
                        R.id.chat_item_layout_content -> {
                            mHelper?.hookSystemBackByPanelSwitcher()
                            // Only text messages are copied; tapping other content types just
                            // closes the panel.
                            if (chatItem.chatType == ChatMessageType.ITEM_TEXT_RECEIVE || chatItem.chatType == ChatMessageType.ITEM_TEXT_SEND){
                                val cm = binding.recyclerView.context
                                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clipData = ClipData.newPlainText(
                                    "text",
                                    chatItem.textMessage.text
                                )
                                cm.setPrimaryClip(clipData)
                                toast(this@PrivateChatActivity, "复制成功")
                            }
                        }
                        R.id.chat_item_header -> {
                            // Received items open the other user's detail page; sent items open
                            // the user's own page. Other chat types do nothing.
                            if (chatItem.chatType == ChatMessageType.ITEM_TEXT_RECEIVE || chatItem.chatType == ChatMessageType.ITEM_PIC_RECEIVE){
                                viewModel.setReceiveId(chatItem.friendId)
                                ARouter.getInstance().build(ROUTE_OTHER_DETAIL_ACTIVITY)
                                    .withLong(ConstantValues.RECEIVE_ID_LONG, chatItem.friendId)
                                    .navigation()
                            } else if (chatItem.chatType == ChatMessageType.ITEM_TEXT_SEND || chatItem.chatType == ChatMessageType.ITEM_PIC_SEND){
                                ARouter.getInstance().build(ROUTE_MINE_ACTIVITY).navigation()
                            }
                        }
                        R.id.chat_item_fail -> {
                            // Tapping the failure mark asks the view model to resend this item.
                            viewModel.tryAgain(chatItem)
                        }
                    }
                }
            }
            addChildLongClickViewIds(R.id.chat_item_layout_content,R.id.bivPic,R.id.chat_item_content_text)
            // Returning true consumes the long press, so the child click handler does not also
            // fire for it.
            setOnItemChildLongClickListener { _, view, position ->
                mHelper?.hookSystemBackByPanelSwitcher()
                val list = mutableListOf("复制消息","回复消息","删除消息")
                // The position can outlast the data, for example after a delete, so a missing item
                // becomes null. The menu still shows, but every action is skipped for it.
                val chatItem = if (data.size > position)
                    data[position]
                else
                    null
                val pop = chatMorePop(view.context, list) {
                    when (it) {
                        "复制消息" -> {
                            // Copy, reply and delete all act only on text messages, matching the
                            // same check used for the tap-to-copy path.
                            if (chatItem?.chatType == ChatMessageType.ITEM_TEXT_RECEIVE || chatItem?.chatType == ChatMessageType.ITEM_TEXT_SEND){
                                val cm = binding.recyclerView.context
                                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clipData = ClipData.newPlainText(
                                    "text",
                                    chatItem.textMessage.text
                                )
                                cm.setPrimaryClip(clipData)
                                toast(this@PrivateChatActivity, "复制成功")
                            }
                        }
                        "回复消息" -> {
                            if (chatItem?.chatType == ChatMessageType.ITEM_TEXT_RECEIVE || chatItem?.chatType == ChatMessageType.ITEM_TEXT_SEND){
                                // Reply state lives in hasReply and replyQuote until the delete
                                // button on the reply bar clears it. The image reply layout is
                                // hidden so only the text quote shows.
                                hasReply = true
                                replyQuote = chatItem.quote
                                binding.replyTv.text = chatItem.textMessage.text
                                binding.replyLayout.visible()
                                binding.replyImgLayout.gone()
                            }
                        }

                        "删除消息" -> {
                            if (chatItem?.chatType == ChatMessageType.ITEM_TEXT_RECEIVE || chatItem?.chatType == ChatMessageType.ITEM_TEXT_SEND){
                                viewModel.delete(chatItem, conversationId)
                            }
                        }

                    }
                }
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val startX: Int = rect.left
                // The popup anchors at the view's left edge, a quarter of its height above its
                // bottom edge.
                val startY: Int = rect.bottom - rect.height() / 4

                val idArray = intArrayOf(0, 0)
                binding.recyclerView.getLocationOnScreen(idArray)
                var offsetX: Int = 0
                var offsetY: Int = 0
                if (ConstantValues.screenWidthPx - startX <= 80.dp2px())
                    offsetX = -240
                if (idArray[1] + binding.recyclerView.measuredHeight - rect.height() / 4 - startY <= 120.dp2px())
                    offsetY = -rect.height()

                pop.showAsDropDown(
                    view, startX, startY, Gravity.START
                )
                true
            }
        }
        binding.editChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The send button appears only while there is text; otherwise the add button takes its
            // place.
            override fun afterTextChanged(s: Editable) {
                val empty = TextUtils.isEmpty(s.toString())
                if (empty) {
                    binding.sendBtn.gone()
                    val inFromLeftAnimation = AnimationUtils
                        .loadAnimation(
                            binding.sendBtn.context,
                            R.anim.slide_out_right
                        )
                    binding.sendBtn.startAnimation(inFromLeftAnimation)
                    binding.chatAddImg.visible()
                    val inFromRightAnimation = AnimationUtils
                        .loadAnimation(
                            binding.chatAddImg.context,
                            R.anim.slide_in_right
                        )
                    binding.chatAddImg.startAnimation(inFromRightAnimation)
                } else {
                    binding.editChat.visible()
                    binding.audioBtn.gone()
                    // Typing forces the input back to keyboard mode, so the voice toggle's tag and
                    // icon are reset to "0".
                    binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_vioce)
                    binding.chatVoiceImg.tag = "0"
                    // The swap animates only on the transition from GONE, so it does not replay on
                    // every keystroke.
                    if (binding.sendBtn.visibility == View.GONE) {
                        binding.sendBtn.visible()
                        val inFromRightAnimation = AnimationUtils
                            .loadAnimation(
                                binding.sendBtn.context,
                                R.anim.slide_in_right
                            )
                        binding.sendBtn.startAnimation(inFromRightAnimation)
                        binding.chatAddImg.gone()
                        val inFromLeftAnimation = AnimationUtils
                            .loadAnimation(
                                binding.chatAddImg.context,
                                R.anim.slide_out_right
                            )
                        binding.chatAddImg.startAnimation(inFromLeftAnimation)
                    }
                }
            }
        })
        binding.editChat.setOnKeyListener { v, keyCode, event ->
            //是否是回车键
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.editChat.text.toString().trim().length != 0) {
                    if (conversationId != 0L) {
                        // The button's enabled flag is the guard against repeated Enter presses:
                        // while it is disabled, the key is consumed and nothing is sent. This
                        // applies only once a conversation exists.
                        if (!binding.sendBtn.isEnabled)
                            return@setOnKeyListener true
                        binding.sendBtn.isEnabled = false
                    }
                    createTextMessage()
                } else {
                    ToastUtils.showShort("请输入内容")
                }
                true
            } else false
        }
        binding.chatVoiceImg.setOnClickListener {
            // The tag holds the input mode: "0" is keyboard, with the voice icon shown, and "1" is
            // voice recording, with the keyboard icon shown. Any other tag value ignores the
            // click.
            when (binding.chatVoiceImg.tag) {
                "0" -> {
                    mHelper?.hookSystemBackByPanelSwitcher()
                    // Both the text field and the send button are hidden in voice mode, and the
                    // add button takes their place.
                    binding.editChat.gone()
                    binding.sendBtn.gone()
                    binding.audioBtn.visible()
                    binding.chatAddImg.visible()
                    binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_key)
                    binding.chatVoiceImg.tag = "1"
                }
                "1" -> {
                    binding.editChat.visible()
                    binding.audioBtn.gone()
                    binding.chatAddImg.visible()
                    binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_vioce)
                    binding.chatVoiceImg.tag = "0"
                }
            }
        }
        binding.audioBtn.setOnFinishedRecordListener { path, time ->
            if (TextUtils.isEmpty(path)) return@setOnFinishedRecordListener

            // With no conversation yet, only the create call runs, and this recording is not
            // uploaded. The final true argument is passed only on the voice path.
            if (conversationId == 0L) {
                viewModel.upset(receiveId, groupId)
            } else {
                isVoice = true
                upsetOssUtil(path, upsetType,true)
            }
        }
        binding.refreshLayout.apply {
            setEnableAutoLoadMore(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Pull-to-refresh pages backwards from the oldest loaded item's time. An empty
                // list or a zero time ends the refresh immediately.
                val opt = chatAdapter.data.getOrNull(0)
                if (opt != null && opt.time != 0L) {
                    size = opt.time
                    viewModel.getOldLocalData(size)
                    // The local query is given 500 ms before its result is checked and the network
                    // is asked as a fallback.
                    binding.recyclerView.postDelayed(500){
                        if (chatAdapter.data.size<=size){
                            viewModel.getNetCurr(conversationId,1)
                        } else it.finishRefresh(true)
                    }
                } else {
                    it.finishRefresh(true)
                }
            }

            setOnLoadMoreListener {
                // Load-more continues from the newest item's time. Without one, both indicators
                // are finished so neither spinner stays stuck.
                val opt = chatAdapter.data.getOrNull(chatAdapter.data.size - 1)
                if (opt != null && opt.time != 0L) {
                    viewModel.getNews(conversationId,opt.time)
                }else{
                    if (it.isRefreshing)
                        it.finishRefresh(true)
                    if (it.isLoading)
                        it.finishLoadMore(true)
                }
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // inDown is true when the list cannot scroll further down, that is, when it is at
                // the bottom.
                inDown = !binding.recyclerView.canScrollVertically(1)
            }
        })
        // Consumes clicks on the video overlay
        binding.videoRl.setOnClickListener {
        }
        // Stops playback and closes the video overlay, restoring the record icon.
        binding.videoCancelImg.setOnClickListener {
            mediaPlayer?.stop()
            binding.videoRl.gone()
            binding.recordImg.visible()
        }
    }

}
