/*
 * Chat-screen view model in which each request method starts a coroutine through launchUI, awaits
 * one ChatRepository call and stores the result in its own SingleLiveEvent. The UI reads that
 * result through a paired LiveData getter, usually an overload of the same name without arguments.
 * Several requests wrap the reply in a small data class together with caller-supplied context such
 * as a list position, picked media, a voice file or a message, so the observer can tell which
 * action the reply belongs to. The streams share nothing except the repository, and the request
 * methods return nothing.
 */
package com.garrenia.yaya.model.chat

import androidx.lifecycle.LiveData
import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.ChatNotificationModel
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.ConversationUserModel
import com.bit.baselib.model.IMID
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.SingleConversationModel
import com.bit.baselib.model.UpsetModel
import com.pritelix.garrenia.base.BaseViewModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.luck.picture.lib.entity.LocalMedia
import com.garrenia.yaya.mvvm.repository.ChatRepository
import java.io.File

class ChatViewModel : BaseViewModel() {

    private val tag = "ChatViewModel"

    /**
     * One repository instance per view model, used by every request method below.
     */
    private val repository = ChatRepository()

    //    获取聊天列表消息
    private val chatList = SingleLiveEvent<ResponseData<ResponseList<ChatListApply>>>()
    private val imId = SingleLiveEvent<ResponseData<IMID>>()
    private val newAllNews = SingleLiveEvent<ResponseData<Any>>()
    private val chatNotificationModel = SingleLiveEvent<ResponseData<ChatNotificationModel>>()
    /**
     * Holds the nested ConversationDetailsModel class, not the repository's
     * ConversationDetailModel, which sits inside it as the response field.
     */
    private val conversationDetailsModel = SingleLiveEvent<ConversationDetailsModel>()
    private val aLiSTSData = SingleLiveEvent<OssModel>()
    private val aLiVoiceSTSData = SingleLiveEvent<STSInfo>()
    private var itemUserModel = SingleLiveEvent<ItemUserModel>()
    private val upsetModel = SingleLiveEvent<ResponseData<UpsetModel>>()
    private val singleConversationModel = SingleLiveEvent<ResponseData<SingleConversationModel>>()
    private val itemQuoteInfoModel = SingleLiveEvent<ItemQuoteInfoModel>()
    private val resourceInfoModel = SingleLiveEvent<InfoModel>()
    private val insertCustomEmoji = SingleLiveEvent<ResponseData<InsertCustomEmojiModel>>()
    private val bannedDetailPostData = SingleLiveEvent<BannedModel>()


    fun getChatList(): LiveData<ResponseData<ResponseList<ChatListApply>>> {
        return chatList
    }

    fun getImId(): LiveData<ResponseData<IMID>> {
        return imId
    }

    fun readAllNews(): LiveData<ResponseData<Any>> {
        return newAllNews
    }

    fun chatNotification(): LiveData<ResponseData<ChatNotificationModel>> {
        return chatNotificationModel
    }


    /**
     * The optional paging arguments default to null and are forwarded unchanged. Overlapping calls
     * each set chatList when they finish, so the observer sees results in completion order, not
     * call order.
     */
    fun getChatList(
        conversationId: Long,
        order: String,
        offset: Int,
        limit: Int? = null,
        endId: Long? = null,
        startId: Long? = null,
    ) {
        launchUI {
            val response = repository.getChatList(conversationId, order, offset, limit, endId, startId)
            chatList.value = response
        }

    }

    /**
     * Bundles the fetched conversation details with the pending item the caller was working on:
     * type, reposted entry, message, text, picture, voice file and hasHash. The observer then has
     * both in one value.
     */
    data class ConversationDetailsModel(
        val conversationDetailsModel: ResponseData<ConversationDetailModel>?,
        val type: Int?,
        val rePushData: ChatListApply?,
        val data: IMMessageModel?,
        val string: String?,
        val pic: LocalMedia?,
        val voiceFile: File?,
        val hasHash: Boolean = false,
    )

    fun getConversationDetail(): LiveData<ConversationDetailsModel> {
        return conversationDetailsModel
    }

    fun getConversationDetail(
        id: Long,
        type: Int?, rePushData: ChatListApply?,
        data: IMMessageModel?,
        string: String?,
        pic: LocalMedia?,
        voiceFile: File?,
        hasHash: Boolean = false,
    ) {
        // Only id goes to the repository. Every other argument is echoed back untouched in the
        // posted model.
        launchUI {
            val response = repository.getConversationDetail(id)
            conversationDetailsModel.value =
                ConversationDetailsModel(response, type, rePushData, data, string, pic, voiceFile, hasHash)
        }
    }

    /**
     * pos ties the credentials to a list position. aLiSTSData is nullable so a failed request can
     * still be delivered along with its media and message.
     */
    data class OssModel(
        val pos: Int,
        val aLiSTSData: STSInfo?,
        val pic: LocalMedia?,
        val voiceFile: File?,
        val msgData: IMMessageModel,
    )

    fun getALiSTSData(): LiveData<OssModel> {
        return aLiSTSData
    }

    /**
     * sts_type is forwarded as the repository's only argument. The remaining arguments are
     * returned unchanged for the observer.
     */
    fun getALiSTS(sts_type: String, pos: Int, pic: LocalMedia?, voiceFile: File?, msgData: IMMessageModel) {
        launchUI {
            val response = repository.getALiSTS(sts_type)
            // A failed token request is posted with null credentials, so the observer can mark
            // the pending upload as failed.
            aLiSTSData.value = OssModel(pos, response.data, pic, voiceFile, msgData)
        }
    }

    fun getALiVoiceSTSData(): LiveData<STSInfo> {
        return aLiVoiceSTSData
    }

    fun getALiVoiceSTS(sts_type: String) {
        launchUI {
            val response = repository.getALiSTS(sts_type)
            // Unlike getALiSTS, this dereferences data with !!. A response without data throws
            // inside the coroutine and nothing is posted.
            aLiVoiceSTSData.value = response.data!!
        }
    }

    /**
     * Pairs a conversation-user lookup with the row position that asked for it. hasQuote and quote
     * are passed through for the observer.
     */
    data class ItemUserModel(
        val pos: Int,
        val conversationUser: ResponseData<ConversationUserModel>?,
        val hasQuote: Boolean?,
        val quote: Long?,
    )

    fun getConversationUser(): LiveData<ItemUserModel> {
        return itemUserModel
    }

    /**
     * All user lookups post into the single itemUserModel stream. itemPos is the only way to match
     * a reply to its row when several lookups for different rows are in flight.
     */
    fun getConversationUser(id: Long, userId: Long, itemPos: Int, hasQuote: Boolean?, quote: Long?) {
        launchUI {
            val response = repository.getConversationUser(id, userId)
            itemUserModel.value = ItemUserModel(itemPos, response, hasQuote, quote)
        }
    }

    fun readAllNews(conversationId: Long) {
        launchUI {
            val response = repository.readAllNews(conversationId)
            newAllNews.value = response
        }

    }

    fun upset(): LiveData<ResponseData<UpsetModel>> {
        return upsetModel
    }

    fun upset(receiveId: Long, groupId: Long) {
        launchUI {
            val response = repository.upset(receiveId, groupId)
            upsetModel.value = response
        }
    }

    fun singleConversation(): LiveData<ResponseData<SingleConversationModel>> {
        return singleConversationModel
    }

    fun singleConversation(receiveId: Long, groupId: Long) {
        launchUI {
            val response = repository.singleConversation(receiveId, groupId)
            singleConversationModel.value = response
        }
    }

    /**
     * notificationStatus is sent as given, with no range check here.
     */
    fun chatNotification(conversationId: Long, notificationStatus: Int) {
        launchUI {
            val response = repository.chatNotification(conversationId, notificationStatus)
            chatNotificationModel.value = response
        }
    }

    /**
     * pos lets the observer place a quoted message's details back into the right list item.
     */
    data class ItemQuoteInfoModel(
        val pos: Int,
        val newsDetailsInfo: ResponseData<ChatListApply>?,
    )

    fun getNewsDetailsInfo(): LiveData<ItemQuoteInfoModel> {
        return itemQuoteInfoModel
    }

    fun getNewsDetailsInfo(newId: Long, itemPos: Int) {
        launchUI {
            val response = repository.getNewsDetailsInfo(newId)
            itemQuoteInfoModel.value = ItemQuoteInfoModel(itemPos, response)
        }
    }

    /**
     * Carries the resource lookup result along with the media and repost context that triggered
     * it. type is an Int chosen by the caller.
     */
    data class InfoModel(
        val type: Int,
        val info: ResponseData<ResourceInfoModel>?,
        val pic: LocalMedia?,
        val voicePath: String?,
        val rePushData: ChatListApply?,
    )

    fun getResourceInfo(): LiveData<InfoModel> {
        return resourceInfoModel
    }

    /**
     * Only hash is used for the lookup. type, pic, voicePath and rePushData are echoed back in
     * InfoModel.
     */
    fun getResourecInfo(
        type: Int,
        hash: String,
        pic: LocalMedia?,
        voicePath: String?,
        rePushData: ChatListApply?,
    ) {
        launchUI {
            val response = repository.getResourceInfo(hash)
            resourceInfoModel.value = InfoModel(type, response, pic, voicePath, rePushData)
        }
    }

    fun insertCustomEmoji(): LiveData<ResponseData<InsertCustomEmojiModel>> {
        return insertCustomEmoji
    }

    /**
     * Arguments are forwarded in the same order to the repository, with height last in both
     * signatures.
     */
    fun insertCustomEmoji(
        size: Long, width: Int, resource_id: Long, type: String, hash: String, url: String,
        height: Int,
    ) {
        launchUI {
            val response = repository.insertCustomEmoji(size, width, resource_id, type, hash, url, height)
            insertCustomEmoji.value = response
        }
    }


    fun getBannedDataPostData(): LiveData<BannedModel> {
        return bannedDetailPostData
    }

    fun GetBannedDataPost(id: Long) {
        launchUI {
            val response = repository.getBannedDetail(id)
            // data is dereferenced with !!, so a response without data throws and
            // bannedDetailPostData keeps its previous value.
            bannedDetailPostData.value = response.data!!
        }
    }


}
