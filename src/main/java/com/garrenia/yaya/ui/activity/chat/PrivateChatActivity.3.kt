package com.garrenia.yaya.ui.activity.chat

import android.media.MediaPlayer
import android.text.Selection
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cc.shinichi.library.ImagePreview
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.NetWorkUtil
import com.pritelix.garrenia.utils.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrenia.yaya.helper.MediaManager
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.adapter.chat.PrivateChatAdapter
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.EmojiUtils
import com.garrenia.yaya.utils.FileSizeUtil
import com.garrenia.yaya.websocket.NetStateChangeObserver

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    private lateinit var binding: ActivityPrivateChatBinding
    private var isEmoji = false//是否是表情
    private var isOwner = false
    private var size = 0L
    private var url: String? = null
    private var width = 0
    private var rePushNews: ArrayList<ChatListApply> = ArrayList()
    private var groupName: String? = null

    private fun onItemChildClick(
        chatAdapter: PrivateChatAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.bivPic -> {
                imagePreView(position)
            }
            R.id.chat_item_layout_content -> {
                val oftenPlate = chatAdapter.data[position].content.audio
                if (oftenPlate?.url != null) {
                    // Tapping the item that is already playing stops it; tapping any other item
                    // starts that one instead.
                    if (chatAdapter.isStaring != -1 && chatAdapter.isStaring == position) {
                        MediaManager.pause()
                        chatAdapter.endVoice()
                        chatAdapter.notifyDataSetChanged()
                    } else {
                        val voice = chatAdapter.data[position].content.audio
                        // The URL is checked before any UI state changes, so a failed check leaves
                        // the adapter showing no playing item.
                        val isExists = FileSizeUtil.checkIfUrlExists(voice?.url)
                        if (!isExists) {
                            this.toast("播放出错")
                            return
                        }
                        chatAdapter.startVoice(position)
                        chatAdapter.notifyDataSetChanged()
                        MediaManager.playSound(
                            this,
                            chatAdapter.data[position].content.audio?.url
                        ) {
                            onVoicePlayCompleted(
                                chatAdapter,
                                it
                            )
                        }
                    }
                }
            }
            R.id.chat_item_header -> {
//                判断这个消息是谁发的
                if (chatAdapter.data[position].send_info?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {//点击自己的头像
                    FragmentsActivity.startActivity(this)
                } else {
                    PersonInfoNewActivity.startActivity(
                        this,
                        chatAdapter.data[position].send_info!!.user_id,
                        chatAdapter.data[position].send_info!!.group_id,
                        groupName,
                        isOwner,
                        7
                    )
                }
            }
            R.id.chat_item_fail -> {
                val isNetWorkConnect = NetWorkUtil.isNetworkAvailable(this)
                //判断当前是否有网，有网提示重新发送否则提示请检查网络后再次操作
                if (isNetWorkConnect) {
                    // The same message is never queued twice while it sits in rePushNews, so
                    // repeated taps on the fail icon send one retry only.
                    if (rePushNews.contains(chatAdapter.data[position])) {
                        return
                    } else {
                        // The list index is stored on the message so the retried send can find the
                        // row again; it becomes stale if rows are added or removed before the send
                        // returns.
                        chatAdapter.data[position].position = position
                        rePushNews.add(chatAdapter.data[position])
                    }
                    // 只有文本消息会重新发送
                    if (chatAdapter.data[position].content_type == 1) {
                        createTextMessage(chatAdapter.data[position])
                    }
                } else {
                    toast("请检查当前网络")
                }
            }
            R.id.reply_img_layout -> {
                if (chatAdapter.data[position].quote_info != null) {
                    // Quoted images (type 2 or 7) open the previewer; quoted video (type 4) opens
                    // the inline player; other quote types do nothing.
                    if (!(chatAdapter.data[position].quote_info != null && chatAdapter.data[position].quote_info?.content_type == 2) && !(chatAdapter.data[position].quote_info != null && chatAdapter.data[position].quote_info?.content_type == 7)) {
                        if (chatAdapter.data[position].quote_info?.content_type == 4) {
                            if (chatAdapter.data[position].quote_info?.content != null && chatAdapter.data[position].quote_info?.content?.video != null && !chatAdapter.data[position].quote_info?.content?.video!!.url.isNullOrEmpty()
                            ) {
                                binding.videoRl.visibility = View.VISIBLE
                                startPlayer(chatAdapter.data[position].quote_info?.content?.video!!.url!!, chatAdapter.data[position].quote_info?.content?.video!!.width, chatAdapter.data[position].quote_info?.content?.video!!.height)
                            }
                            return
                        }
                    } else {

                        val imageList = mutableListOf<String>()

                        if (chatAdapter.data[position].quote_info?.content != null && chatAdapter.data[position].quote_info?.content?.image != null) {
                            if (!chatAdapter.data[position].quote_info?.content?.image!!.url.isNullOrEmpty()) {
                                val imgUrl = chatAdapter.data[position].quote_info?.content?.image!!.url!!
                                imageList.add(imgUrl)
                            }
                            // The previewer opens even when the image URL is empty, so the list
                            // can have zero entries.
                            ImagePreview.getInstance()
                                .setContext(chatAdapter.context)
                                .setIndex(0)
                                .setEnableDragClose(true)
                                .setImageList(imageList)
                                .start()
                        }
                    }
                }
            }
        }
    }

    /**
     * 关闭播放
     */
    private fun onVoicePlayCompleted(chatAdapter: PrivateChatAdapter, mediaPlayer: MediaPlayer) {
        // Completion releases the player rather than pausing it, so the next tap starts a fresh
        // MediaManager.playSound call.
        MediaManager.release()
        chatAdapter.endVoice()
        chatAdapter.notifyDataSetChanged()
    }


    private fun onItemLongClick(
        chatAdapter: PrivateChatAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        if (chatAdapter.data.size > position) {
            val item = chatAdapter.data[position]
            // Messages with content_status 2 or an id of 0 get no popup, but the long press is
            // still consumed by returning true.
            if (item.content_status != 2 && item.id != 0L) {
                showPop(item, view, position)
            }
        }
        return true
    }

    /**
     * 展示大图
     */
    private fun imagePreView(position: Int) {
        if (chatAdapter.data[position].content_type == 4) {
            if (chatAdapter.data[position].content.video != null && !chatAdapter.data[position].content.video!!.url.isNullOrEmpty()) {
                binding.videoRl.visibility = View.VISIBLE
                startPlayer(
                    chatAdapter.data[position].content.video!!.url!!,
                    chatAdapter.data[position].content.video!!.width,
                    chatAdapter.data[position].content.video!!.height
                )
            }
        } else {
            val showList = mutableListOf<String>()
            var index = 0
            if (chatAdapter.data.size > 0) {
                // Every image in the conversation goes into the gallery, so the user can swipe
                // from the tapped image to the others.
                for (j in chatAdapter.data) {
                    if (j.content.image != null && !j.content.image!!.url.isNullOrEmpty()) {
                        showList.add(j.content.image!!.url!!)
                    }
                }
            }

            // 从点击的图片开始预览
            if (showList.size > 0) {
                // When the same URL appears more than once, the last match wins. If nothing
                // matches, index stays 0.
                showList.forEachIndexed { i, s ->
                    if (s == chatAdapter.data[position].content.image!!.url) {
                        index = i
                    }
                }
            }

            ImagePreview.getInstance()
                .setContext(this)
                .setIndex(index)
                .setEnableDragClose(true)
                .setImageList(showList)
                .start()
        }
    }

    /**
     * 输入框删除键：先选中表情或"]"，再删除绑定的 span
     */
    private fun onEditChatKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returning false leaves the key event to the EditText, so the default delete still runs;
        // returning true consumes it and the default delete is skipped.
        var handled = false
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            val content = binding.editChat.text.toString()
            val length = content.length
            val selectionEnd = binding.editChat.selectionEnd
            if (length > 0 && selectionEnd != 0) {
                val lastIndex = selectionEnd - 1
                // When the character before the cursor is "]", only the selection is widened here
                // and false is returned, so the default delete removes the whole selected range in
                // one key press.
                if ("]" == content.substring(lastIndex, selectionEnd)) {
                    // Searches only the text before the cursor, so a "[" after it is never
                    // matched; with no "[" at all, the check runs from the start of the text.
                    var start = content.substring(0, selectionEnd).lastIndexOf("[")
                    if (start < 0) {
                        start = 0
                    }
                    // If "[...]" is not a known emoji, only the "]" is selected, and the key press
                    // deletes that one character.
                    if (EmojiUtils.isEmoji(content.substring(start, selectionEnd))) {
                        binding.editChat.setSelection(start, selectionEnd)
                        return false
                    }
                    binding.editChat.setSelection(lastIndex, selectionEnd)
                    return false
                }
                val text = binding.editChat.text
                val selectionStart = Selection.getSelectionStart(text)
                val selectionEnd1 = Selection.getSelectionEnd(text)
                val span = text.getSpans(selectionStart, selectionEnd1, DataBindingSpan::class.java)
                    .firstOrNull { text.getSpanEnd(it) == selectionStart }
                if (span != null) {
                    // With a collapsed cursor the span removal is the whole edit, so the event is
                    // consumed; with a range selected, false lets the default delete also remove
                    // the selected text.
                    if (selectionStart == selectionEnd1) {
                        handled = true
                    }
                    text.delete(text.getSpanStart(span), text.getSpanEnd(span))
                }
                return handled
            }
        }
        return handled
    }

}
