package com.garrenia.yaya.ui.activity.chat

import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.CommonVideoModel
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.MessageContentImageModel
import com.bit.baselib.model.MessageContentModel
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import com.garrenia.yaya.websocket.NetStateChangeObserver
import java.io.File
import sdk.Sdk

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener,
    NetStateChangeObserver {
    private var userId: Long = 0L
    var receiveId: Long = 0L
    private var conversationId: Long = 0L
    private var userName: String? = null
    private var userInfo: UserSimpleModel? = null
    private var hasMore: Boolean = false
    private var height: Int = 0
    private var width: Int = 0
    private var size: Long = 0L
    private var url: String? = null
    private val newSendNews: ArrayList<ChatListApply> = ArrayList()

    private fun createVideoMessage(
        pic: LocalMedia,
        rePushData: ChatListApply?,
        commonViedo: CommonVideoModel?
    ) {
        var type: String = ""
        var size: Long = 0
        var width = 0
        var height = 0
        var hash_normal = ""
        var hash_compress = ""
        var resource_id = 0L
        var mid = ""
        var url = ""
        // On resend, every field comes from the stored message, including its original mid, so the
        // retry reuses the same message id. Each !! throws if the stored video or that field is
        // null.
        if (rePushData != null) {
            type = rePushData.content.video?.type.toString()
            url = rePushData.content.video?.url.toString()
            size = rePushData.content.video?.size!!
            width = rePushData.content.video?.width!!
            height = rePushData.content.video?.height!!
            mid = rePushData.mid
            hash_normal = rePushData.content.video?.hash_normal!!
            hash_compress = rePushData.content.video?.hash_compress!!
            resource_id = rePushData.content.video?.resource_id!!
        } else {
            // Keeps only the subtype of the MIME type, so "video/mp4" becomes "mp4". If there is
            // no "/", indexOf returns -1, and the +1 makes it 0, so the whole string is kept.
            type = pic.mimeType.substring(pic.mimeType.indexOf("/") + 1)
            size = pic.size
            // The client message id is the device model, then the stored user id, then the current
            // millis. For example "Pixel 7" + 42 + 1700000000123 gives "Pixel 7421700000000123".
            mid = DeviceUtils.getModel() + MyMMKV.mmkv.decodeLong("user_id", 0L) + System.currentTimeMillis()
            // A non-null commonViedo carries the url, hashes and resource id of an already
            // uploaded video. This path later sends the message directly, without compressing.
            if (commonViedo != null) {
                url = commonViedo.url!!
                hash_normal = commonViedo.hash_normal
                hash_compress = commonViedo.hash_compress!!
                resource_id = commonViedo.resource_id
                width = commonViedo.width
                height = commonViedo.height
            } else {
                url = pic.realPath
                // Both hashes are taken over the same local file, so they start out equal. The
                // file is read once for each call.
                hash_normal = FileHash.computeHash(File(pic.realPath), "SHA-256")
                hash_compress = FileHash.computeHash(File(pic.realPath), "SHA-256")
                width = pic.width
                height = pic.height
            }
        }
        // The returned string is the message JSON. It is parsed below and, on one path, sent as
        // is.
        val duration =
            Sdk.wsCreateVideoMessage(
                mid,
                MyMMKV.mmkv.decodeLong("user_id", 0L),
                0,
                0,
                receiveId,
                conversationId,
                1,
                url,
                type,
                size.toInt(),
                width,
                height,
                getVideoDuration(pic.realPath),
                resource_id,
                hash_normal,
                hash_compress,
                "",
                "",
                0,
                0,
                0,
                0,
                "",
                ""
            )

        // A null or empty result means the message was not created. Nothing is added to the list
        // and nothing is sent.
        if (duration.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        val data = Gson().fromJson(duration, IMMessageModel::class.java)

        // Only content_type 4 with video content is shown and sent. Any other result returns
        // without feedback.
        if (data.data != null && data.data!!.content != null && data.data!!.content!!.video != null && data.data!!.content_type == 4) {
            val tag =
                if (!data.data!!.content!!.video!!.hash_compress.isNullOrEmpty()) {
                    { data.data!!.content!!.video!!.hash_compress }.toString()
                } else {
                    ""
                }
            val model = MessageContentModel(
                null,
                null,
                null,
                null,
                null,
                CommonVideoModel(
                    data.data!!.content!!.video!!.duration,
                    data.data!!.content!!.video!!.hash_normal,
                    data.data!!.content!!.video!!.size,
                    data.data!!.content!!.video!!.resource_id,
                    tag,
                    data.data!!.content!!.video!!.type,
                    data.data!!.content!!.video!!.url,
                    data.data!!.content!!.video!!.width,
                    data.data!!.content!!.video!!.height,
                )
            )
            // From here on, the id returned in the message JSON replaces the local mid. It becomes
            // "" when that id is absent.
            mid = if (data.mid.isNullOrEmpty()) {
                ""
            } else {
                data.mid!!
            }
            val videoApply = ChatListApply(
                data.data!!.create_time,
                data.data!!.privacy,
                data.data!!.content_status,
                model,
                data.data!!.receive_id,
                data.data!!.send_id,
                data.data!!.msg_from,
                data.data!!.update_time,
                data.data!!.send_time,
                data.data!!.quote,
                null,
                data.data!!.content_type,
                data.data!!.conversation_id,
                userInfo,
                data.data!!.id,
                data.data!!.status,
                userId,
                userName,
                data.protocol,
                mid,
            )
            // While hasMore is set, the bottom of the conversation is not loaded, so the message
            // is not appended locally. It is still sent or compressed below.
            if (!hasMore) {
                getChatAdapter().addData(videoApply)
                // Records the adapter index of the new row and tracks the row in newSendNews, so
                // the locally sent message can be found again.
                videoApply.position = getChatAdapter().data.size - 1
                newSendNews.add(videoApply)
                scrollToBottom()
            }
            if (commonViedo != null) {
                ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(duration)
            } else {
                // A local file is compressed first, and the parsed message is passed along with
                // it. Unlike the branch above, the JSON is not sent here.
                compressVideo(pic, data)
            }
        }

    }

    private fun createEmojiMessage(emojiBean: CustomEmojiModel) {
        // Unlike the video id, this mid has no user id in it, only the device model and the
        // current millis.
        val mid = DeviceUtils.getModel() + System.currentTimeMillis()
        val duration = Sdk.wsCreateEmojiMessage(
            mid,
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            0,
            receiveId,
            conversationId,
            1,
            emojiBean.url,
            emojiBean.type,
            emojiBean.size.toInt(),
            emojiBean.width,
            emojiBean.height,
            emojiBean.resource_id,
            emojiBean.hash_normal,
            "",
        )
        // A null or empty result means creation failed, and the method returns before anything is
        // shown or sent.
        if (duration.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        val data = Gson().fromJson(duration, IMMessageModel::class.java)
        // Emoji messages are shown through the image content model. content_type is not checked
        // here.
        if (data.data != null && data.data!!.content != null && data.data!!.content!!.image != null) {
            val model = MessageContentModel(
                MessageContentImageModel(
                    data.data!!.content!!.image!!.size,
                    data.data!!.content!!.image!!.width,
                    data.data!!.content!!.image!!.type,
                    data.data!!.content!!.image!!.url,
                    data.data!!.content!!.image!!.height,
                    data.data!!.content!!.image!!.hash_normal,
                    data.data!!.content!!.image!!.hash_compress,
                    data.data?.content?.image?.resource_id!!
                )
            )
            // This local mid shadows the one built above and holds the id returned in the message
            // JSON, or "" when that id is absent.
            val mid = if (data.mid.isNullOrEmpty()) {
                ""
            } else {
                data.mid!!
            }
            val emojiApply = ChatListApply(
                data.data!!.create_time,
                data.data!!.privacy,
                data.data!!.content_status,
                model,
                data.data!!.receive_id,
                data.data!!.send_id,
                data.data!!.msg_from,
                data.data!!.update_time,
                data.data!!.send_time,
                data.data!!.quote,
                null,
                data.data!!.content_type,
                data.data!!.conversation_id,
                userInfo,
                data.data!!.id,
                data.data!!.status,
                userId,
                userName,
                data.protocol,
                mid,
            )
            if (!hasMore) {
                getChatAdapter().addData(emojiApply)
                emojiApply.position = getChatAdapter().data.size - 1
                newSendNews.add(emojiApply)
                scrollToBottom()
            }
            // Sent whether or not the row was added locally, that is, regardless of hasMore.
            ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(duration)
        }
    }

}
