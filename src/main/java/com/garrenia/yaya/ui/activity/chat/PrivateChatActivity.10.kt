package com.garrenia.yaya.ui.activity.chat

import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.MessageContentAudioModel
import com.bit.baselib.model.MessageContentImageModel
import com.bit.baselib.model.MessageContentModel
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import com.garrenia.yaya.websocket.NetStateChangeObserver
import java.util.ArrayList
import sdk.Sdk

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener,NetStateChangeObserver
{
    /**
     * 聊天管理相关变量
     */
    private var userId = 0L
    private var userName: String? = null
    private var hasMore = false
    private var newSendNews = ArrayList<ChatListApply>() //发送新消息用
    private var receiveId: Long = 0 //接收者id
    private var conversationId: Long = 0 //会话id

    private var url: String? = null
    private var size: Long = 0
    private var width: Int = 0
    private var height: Int = 0
    private var imgType: String? = null
    private var hashNormal: String? = null
    private var hashCompress: String? = null
    private var voiceTime = 0
    private var resourceId: Long = 0

    //用户基本信息
    private var userInfo: UserSimpleModel? = null


    fun createImageMessage()
    {
        // The first argument joins the device model and the current time in milliseconds, for
        // example a model name followed by 1700000000000. Two calls in the same millisecond on one
        // device produce the same value.
        val imStr = Sdk.wsCreateImageMessage(
            DeviceUtils.getModel() + System.currentTimeMillis(),
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            0,
            receiveId,
            conversationId,
            1,
            url,
            imgType,
            size.toInt(),
            width,
            height,
            resourceId,
            hashNormal,
            hashCompress
        )
        // When the SDK returns null or an empty string, the user only sees a toast; nothing is
        // added to the list or sent.
        if (imStr.isNullOrEmpty())
        {
            toast(this@PrivateChatActivity, "创建消息失败")
        }
        else
        {
            val gson = Gson()
            val imMessageModel = gson.fromJson(imStr, IMMessageModel::class.java)
            imMessageModel.data?.content?.image?.let {
                val msgContentImage = MessageContentImageModel(
                    it.size,
                    it.width,
                    it.type,
                    it.url,
                    it.height,
                    it.hash_normal,
                    it.hash_compress,
                    it.resource_id
                )
                val chatContent = MessageContentModel(msgContentImage)
                val mid = imMessageModel.mid
                // A null or empty mid is stored as an empty string, so ChatListApply always gets a
                // non-null mid.
                val myMid=if (mid.isNullOrEmpty()) "" else imMessageModel.mid!!
                val applyData = ChatListApply(imMessageModel.data!!.create_time,
                    imMessageModel.data!!.privacy,imMessageModel.data!!.content_status,
                    chatContent,imMessageModel.data!!.receive_id,
                    imMessageModel.data!!.send_id,imMessageModel.data!!.msg_from,
                    imMessageModel.data!!.update_time,imMessageModel.data!!.send_time,
                    imMessageModel.data!!.quote,null,
                    imMessageModel.data!!.content_type,
                    imMessageModel.data!!.conversation_id,userInfo,
                    imMessageModel.data!!.id,imMessageModel.data!!.status,userId,userName,
                    imMessageModel.protocol,myMid
                )
                // The message is appended to the list and scrolled into view only when hasMore is
                // false; otherwise it is sent but not shown here. position must be read after
                // addData, so it is the index of the row just appended.
                if (!hasMore)
                {
                    chatAdapter.addData(applyData)
                    applyData.position = chatAdapter.data.size - 1
                    // This list keeps the sent rows that were appended locally, with their adapter
                    // positions.
                    newSendNews.add(applyData)
                    scrollToBottom()
                }
                // Sending happens only inside the image branch, so a result that parses but has no
                // image content is neither shown nor sent, and no toast appears.
                ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(imStr)
            }




        }
    }


    fun createVoiceMessage()
    {
        // The audio type is always "amr". size is narrowed to Int, so values above Int.MAX_VALUE
        // wrap around.
        val imStr = Sdk.wsCreateAudioMessage(
            DeviceUtils.getModel() + System.currentTimeMillis(),
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            0,
            receiveId,
            conversationId,
            1,
            url,
            "amr",
            size.toInt(),
            voiceTime,
            resourceId,
            hashNormal,
            hashCompress
        )
        // A null or empty result only shows a toast, exactly as in createImageMessage.
        if (imStr.isNullOrEmpty())
        {
            toast(this@PrivateChatActivity, "创建消息失败")
        }
        else
        {
            val gson = Gson()
            val imMessageModel = gson.fromJson(imStr, IMMessageModel::class.java)
            imMessageModel.data?.content?.audio?.let {
                val msgContentAudio = MessageContentAudioModel(
                    voiceTime,
                    it.size,
                    it.type,
                    it.url,
                    it.hash_normal,
                    it.hash_compress,
                    it.resource_id
                )
                // Audio is the third constructor argument, so the first two slots are passed as
                // null.
                val chatContent = MessageContentModel(null, null, msgContentAudio)
                val mid = imMessageModel.mid
                val myMid=if (mid.isNullOrEmpty()) "" else imMessageModel.mid!!
                val applyData = ChatListApply(imMessageModel.data!!.create_time,
                    imMessageModel.data!!.privacy,imMessageModel.data!!.content_status,
                    chatContent,imMessageModel.data!!.receive_id,
                    imMessageModel.data!!.send_id,imMessageModel.data!!.msg_from,
                    imMessageModel.data!!.update_time,imMessageModel.data!!.send_time,
                    imMessageModel.data!!.quote,null,
                    imMessageModel.data!!.content_type,
                    imMessageModel.data!!.conversation_id,userInfo,
                    imMessageModel.data!!.id,imMessageModel.data!!.status,userId,userName,
                    imMessageModel.protocol,myMid
                )
                if (!hasMore)
                {
                    chatAdapter.addData(applyData)
                    applyData.position = chatAdapter.data.size - 1
                    newSendNews.add(applyData)
                    scrollToBottom()
                }
                // As with images, a result without audio content is neither shown nor sent, and no
                // toast appears.
                ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(imStr)
            }

        }
    }


}
