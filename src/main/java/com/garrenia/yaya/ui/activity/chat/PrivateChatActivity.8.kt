package com.garrenia.yaya.ui.activity.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.featurekt.bus.Bus
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.SingleConversationModel
import com.bit.baselib.model.UpsetModel
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.NetWorkUtil
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.ui.fragment.chat.CustomEmojiFragment
import com.garrenia.yaya.ui.fragment.chat.EmojiFragment
import com.garrenia.yaya.websocket.NetStateChangeObserver
import com.garrenia.yaya.widget.ChatReplyPop
import java.io.File

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    lateinit var binding: ActivityPrivateChatBinding


    private val emojiFragment: EmojiFragment = EmojiFragment()
    private val customEmojiFragment: CustomEmojiFragment = CustomEmojiFragment()

    private var userId = 0L
    private var userName: String? = null
    var conversationId = 0L
    private var voicePath: String? = null
    private var isVoice = false
    private var isImage = false
    private var isEmoji = false
    private var isVideo = false
    private var customEmojiData:CustomEmojiModel? =null

    var groupId = 0L
    var receiveId = 0L
    private var receiveName: String? = null
    private var receiveUserInfo: UserSimpleModel? = null

    private var replyPop: ChatReplyPop? = null

    private var userInfo:UserSimpleModel? = null

    private var isOwner = false
    private var conversationType = 0



    private fun onConversationRead(activity: PrivateChatActivity, it: ResponseData<*>?) {
        // The current conversationId is posted on "READ_ALL_NEWS" whatever the response holds,
        // including null.
        Bus.apply { LiveEventBus.get("READ_ALL_NEWS", Long::class.javaObjectType).post(activity.conversationId ) }
        }

    private fun onSingleConversation(activity: PrivateChatActivity, it: ResponseData<*>?) {

                if(it != null && it.data as SingleConversationModel? != null){
                    if((it.data as SingleConversationModel?)?.user_info_1!=null){
                        activity.userId = (it.data as SingleConversationModel).user_info_1!!.user_id
                        activity.userName = (it.data as SingleConversationModel).user_info_1!!.nickname
                        Glide.with(activity).load((it.data as SingleConversationModel?)?.user_info_1?.avatar).placeholder(
                            R.drawable.avatar
                        ).error(R.drawable.avatar).into(
                            activity.binding.userHeadImg
                        )
                        activity.userInfo = (it.data as SingleConversationModel).user_info_1

                    }
                    if((it.data as SingleConversationModel?)?.user_info_2!=null){
                        activity.receiveUserInfo = (it.data as SingleConversationModel).user_info_2
                        activity.binding.yuanLaoYa.visibility =
                            if ((it.data as SingleConversationModel?)?.user_info_2?.title_type == 1) View.VISIBLE else View.GONE
                        // user_info_2 is already checked non-null above. The !! only throws if
                        // user_id itself can be null.
                        activity.receiveId = (it.data as SingleConversationModel).user_info_2?.user_id!!
                        activity.receiveName = (it.data as SingleConversationModel).user_info_2?.nickname.toString()
                        activity.binding.nameTv.text = activity.receiveName
                    }
                    // Ownership is decided by comparing owner with the user_id stored in MMKV.
                    // decodeLong returns 0 if the key is missing, so an unset id never matches a
                    // real owner.
                    activity.isOwner = (it.data as SingleConversationModel).owner == MyMMKV.mmkv.decodeLong("user_id")
                    activity.conversationType = (it.data as SingleConversationModel).conversation_type
                    activity.conversationId = (it.data as SingleConversationModel).conversation_id
                    // The detail is requested only for a real (non-zero) conversation id.
                    if(activity.conversationId!=0L){
                        activity.viewModel.getConversationDetail(activity.conversationId, null, null, null, null, null, null)
                    }
                }


        }

    private fun onUpset(activity: PrivateChatActivity, it: ResponseData<*>?) {

                if (it != null && (it.data as UpsetModel?)!=null) {
                    activity.conversationId = (it.data as UpsetModel).conversation_id

                    // The fragments get the new id right away. onCustomEmojiSelected ignores
                    // selections whose conversationId differs from the activity's id.
                    activity.customEmojiFragment.setConversationId(activity.conversationId)
                    activity.emojiFragment.setConversationId(activity.conversationId)

                    if((it.data as UpsetModel?)?.user_info_1!=null){
                        activity.userId = (it.data as UpsetModel).user_info_1!!.user_id
                        activity.userName = (it.data as UpsetModel).user_info_1!!.nickname
                        Glide.with(activity)
                            .load((it.data as UpsetModel?)?.user_info_1?.avatar)
                            .placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar)
                            .into(activity.binding.userHeadImg)
                        activity.userInfo = (it.data as UpsetModel).user_info_1
                    }

                    if((it.data as UpsetModel?)?.user_info_2!=null){
                        activity.receiveUserInfo = (it.data as UpsetModel).user_info_2
                        activity.binding.yuanLaoYa.visibility =
                            if ((it.data as UpsetModel?)?.user_info_2?.title_type == 1)
                                View.VISIBLE
                            else View.GONE
                        activity.receiveId  = (it.data as UpsetModel).user_info_2?.user_id!!
                        activity.receiveName = (it.data as UpsetModel).user_info_2?.nickname.toString()
                        activity.binding.nameTv.text = activity.receiveName
                    }

                    // Zero means the server returned no usable conversation. Otherwise, the flags
                    // set before upset() decide which pending message is now sent. Image or video
                    // takes priority, then voice, then emoji, then text.
                    if(activity.conversationId!=0L){
                        // Send whatever was waiting for the conversation to be created
                        if (activity.isImage || activity.isVideo){
                            activity.selectPic()
                        }else{
                            if(activity.isVoice){
                                // voicePath is used as it stands. The upload happens only if the
                                // file still exists on disk, so a deleted recording is dropped
                                // without a message.
                                val file = File(activity.voicePath)
                                if(file.exists()){
                                    activity.upChatVoice(file,activity.voicePath!!)
                                }
                            }else{
                                if(activity.isEmoji ){
                                    activity.customEmojiData?.let { activity.createEmojiMessage(it) }
                                }else{
                                    activity.createTextMessage()
                                }

                            }
                        }



                    }else{
                        activity.toast("创立连接失败")
                    }
                }else{
                    activity.toast("创立连接失败")
                }

        }

    private fun onFinishRequested(activity: PrivateChatActivity, it: Boolean) {
        // Only a true value closes the activity.
        if(it){
            activity.finish()
        }
    }

    private fun onCustomEmojiSelected(activity: PrivateChatActivity, it: CustomEmojiFragment.EmojiData?) {
        if (it != null) {
            // Selections tagged for a different conversation are ignored. The flags are reset so
            // that onUpset sends the emoji, not a leftover image, voice or text message.
            if(it.conversationId == activity.conversationId){
                activity.customEmojiData = it.itemData
                activity.isEmoji = true
                activity.isImage = false
                activity.isVoice = false
                if(NetWorkUtil.isNetworkAvailable(activity)){
                    // With no conversation yet, upset() is called first. The emoji is kept in
                    // customEmojiData and sent from onUpset once the id arrives.
                    if(activity.conversationId==0L){
                        activity.viewModel.upset(activity.receiveId, activity.groupId)
                    }else{
                        activity.createEmojiMessage(it.itemData)
                    }
                }else{
                    activity.toast("网络连接失败~")
                }
            }
        }
        }

    private fun showPop(data: ChatListApply, view: View, position: Int) {
        replyPop = ChatReplyPop(this)
        // A transparent background is set on the popup.
        replyPop!!.setBackgroundDrawable(resources.getDrawable(android.R.color.transparent, null))

        var anInt = 0
        var triangleShow = -1
        if (data.send_info != null) {
            // If the sender's id equals the message's user_id, the message is treated as the
            // current side (anInt 0). The arrow position then depends on content_type; types not
            // listed leave triangleShow at -1.
            if (data.send_info?.user_id == data.user_id) {
                anInt = 0
                when (data.content_type ) {
                    1 -> {
                        triangleShow = 3
                    }
                    2, 3, 4 -> {
                        triangleShow = 2
                    }
                    7 -> {
                        triangleShow = 2
                    }
                }
            } else {
                anInt = 1
                when (data.content_type ) {
                    1 -> {
                        triangleShow = 2
                    }
                    2, 3,4 -> {
                        triangleShow = 1
                    }
                    7 -> {
                        triangleShow = 2
                    }
                }
            }
            // Only content_type 7 passes true as the last setTyep argument. Every other type
            // passes false.
            if (data.content_type  == 7) {
                replyPop!!.setTyep(anInt,triangleShow, 2,true)
            } else {
                replyPop!!.setTyep(anInt,triangleShow, 2,false)
            }

            // The content must be measured before its size is read. The offsets below read
            // measuredWidth and measuredHeight, which are 0 until this call.
            replyPop!!.contentView?.measure(makeDropDownMeasureSpec(replyPop!!.width),
                makeDropDownMeasureSpec(replyPop!!.height))
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // location[1] is the anchor's top edge on screen. The popup is later placed above it,
            // so only this vertical value is carried down to showAtLocation.
            var x = location[1]
            //气泡横向的位置
            val anInt2 = location[0] + view.width / 2
            var init = 0
            when (anInt) {
                0-> {
                    // For your own messages (anInt 0), the shift is 1/2, 3/4 or 5/6 of the
                    // measured width. With width 240 and centre 500, the shifts are 120, 180 and
                    // 200, giving left edges of 380, 320 and 300. The division is integer division
                    // done before the multiply: 240/6*5 = 40*5 = 200.
                    init = when(triangleShow){
                        1 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/2
                        }
                        2 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/4*3
                        }
                        3 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/6*5
                        }
                        else -> {
                            0
                        }
                    }

                }
                1-> {
                    // For messages from others (anInt 1), the shift is 1/2 or 1/4 of the width. An
                    // unmatched triangleShow, including the initial -1, pins the popup to x 0.
                    init = when(triangleShow){
                        1 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/2
                        }
                        2 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/4
                        }
                        else -> {
                            0
                        }
                    }

                }
            }

            replyPop?.showAtLocation(view,
                Gravity.NO_GRAVITY,
                init,
                x - 10 - replyPop?.contentView?.measuredHeight!!)

            replyPop?.setmListener {
            }
            //复制
            replyPop?.setmCopyListener {
                // Copy puts the raw message content on the clipboard as plain text with no label.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, data.content))
            }
            //撤回
            replyPop?.setmReCallListener {
                viewModel.recall(
                    data.message_id,
                    data.content_type == 3)
            }
            //表情
            replyPop?.setmEmojiListener {
            }
        }

    }
}
