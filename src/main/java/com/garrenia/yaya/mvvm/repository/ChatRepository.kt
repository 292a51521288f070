/*
 * Turns chat-screen operations into single calls on the shared RetrofitClient.service. Each call
 * runs inside the request block inherited from BaseRepository, and that block's value is the
 * method's ResponseData result. Most methods copy their arguments, in order, into a typed request
 * object from the chat or message model packages. Two methods, for STS credentials and banned
 * details, build a JSON string by hand and send it as an application/json RequestBody. The
 * repository keeps no state between calls, so the methods are independent and can be called in any
 * order.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.ChatNotificationModel
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.ConversationUserModel
import com.bit.baselib.model.IMID
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.SingleConversationModel
import com.bit.baselib.model.UpsetModel
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.ChatListRequest
import com.garrenia.yaya.model.chat.ChatNotificationRequest
import com.garrenia.yaya.model.chat.ConversationDetailRequest
import com.garrenia.yaya.model.chat.ConversationUserRequest
import com.garrenia.yaya.model.chat.InSertCustomEmojiRequest
import com.garrenia.yaya.model.chat.ReplyNewsInfoRequest
import com.garrenia.yaya.model.chat.ResourceInfoRequest
import com.garrenia.yaya.model.chat.SingleConversationRequest
import com.garrenia.yaya.model.chat.UpsetRequest
import com.garrenia.yaya.model.message.ReadAllNewsRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method is a suspend function, so callers need a coroutine scope; the class declares no
 * fields, so no method depends on another having run first.
 */
class ChatRepository : BaseRepository() {


    /**
     * The three trailing parameters default to null and pass straight into ChatListRequest in
     * their declared order, so callers can name only the bounds they need, such as endId alone.
     */
    suspend fun getChatList(
        conversationId: Long,
        order: String,
        offset: Int,
        limit: Int? = null,
        endId: Long? = null,
        startId: Long? = null
    ): ResponseData<ResponseList<ChatListApply>> {
        return request {
            RetrofitClient.service.getChatList(
                ChatListRequest(
                    conversationId,
                    order,
                    offset,
                    limit,
                    endId,
                    startId
                )
            )
        }
    }

    suspend fun getConversationDetail(
        id: Long
    ): ResponseData<ConversationDetailModel> {
        return request {
            RetrofitClient.service.getConversationDetail(
                ConversationDetailRequest(
                    id
                )
            )
        }
    }

    /**
     * Takes no arguments, so the request carries nothing from the caller.
     */
    suspend fun getIMID(

    ): ResponseData<IMID> {
        return request {
            RetrofitClient.service.getIMId()

        }
    }

    suspend fun getALiSTS(sts_type: String): ResponseData<STSInfo> {
        return request {
            // The STS endpoint takes a raw JSON body
            var json = "{\"sts_type\": \"$sts_type\"}"
            var format = "application/json"
            // toMediaTypeOrNull yields null only for a type string it cannot parse, and this
            // constant parses as application/json.
            var requestBody = json.toRequestBody(format.toMediaTypeOrNull())
            RetrofitClient.service.getALiSTS(requestBody)
        }
    }

    suspend fun getConversationUser(
        id: Long,
        userId: Long
    ): ResponseData<ConversationUserModel> {
        return request {
            RetrofitClient.service.getConversationUser(ConversationUserRequest(id, userId))
        }
    }

    suspend fun readAllNews(
        conversationId: Long
    ): ResponseData<Any> {
        return request {
            RetrofitClient.service.readAllNews(ReadAllNewsRequest(conversationId))
        }
    }

    /**
     * Takes the same receiveId and groupId pair as singleConversation, and both pass the two ids
     * to their request types in that order.
     */
    suspend fun upset(
        receiveId: Long, groupId: Long
    ): ResponseData<UpsetModel> {
        return request {
            RetrofitClient.service.upset(UpsetRequest(receiveId, groupId))
        }
    }

    suspend fun singleConversation(
        receiveId: Long, groupId: Long
    ): ResponseData<SingleConversationModel> {
        return request {
            RetrofitClient.service.singleConversation(
                SingleConversationRequest(
                    receiveId,
                    groupId
                )
            )
        }
    }

    suspend fun chatNotification(
        conversationId: Long, notificationStatus: Int
    ): ResponseData<ChatNotificationModel> {
        return request {
            // ChatNotificationRequest takes the status first and the conversation id second, the
            // reverse of this method's parameters, so keep the swap when editing either side.
            RetrofitClient.service.chatNotification(
                ChatNotificationRequest(
                    notificationStatus,
                    conversationId
                )
            )
        }
    }

    suspend fun getNewsDetailsInfo(
        newsId: Long
    ): ResponseData<ChatListApply> {
        return request {
            RetrofitClient.service.getNewsDetailsInfo(
                ReplyNewsInfoRequest(newsId)
            )
        }
    }

    suspend fun getResourceInfo(
        hash: String
    ): ResponseData<ResourceInfoModel> {
        return request {
            RetrofitClient.service.getResourceInfo(ResourceInfoRequest(hash))
        }
    }

    /**
     * The seven parameters go to InSertCustomEmojiRequest in exactly the declared order, so
     * reordering either list would mix up same-typed values such as width and height.
     */
    suspend fun insertCustomEmoji(
        size: Long,
        width: Int,
        resource_id: Long,
        type: String,
        hash: String,
        url: String,
        height: Int
    ): ResponseData<InsertCustomEmojiModel> {
        return request {
            RetrofitClient.service.insertCustomEmoji(
                InSertCustomEmojiRequest(
                    size,
                    width,
                    resource_id,
                    type,
                    hash,
                    url,
                    height
                )
            )


        }
    }

    suspend fun  getBannedDetail(
        groupid: Long
    ): ResponseData<BannedModel> {
        return request {
            // The banned-detail endpoint takes a raw JSON body
            var json ="{\"group_id\": ${groupid}}"
            var format ="application/json"
            var  requestBody = json.toRequestBody(format.toMediaTypeOrNull())
            RetrofitClient.service.postBannedDetail(requestBody)
        }


    }
}
