/*
 * Sends a conversation's notification setting to the server. chatNotification packs the
 * conversation id and status into a ChatNotificationRequest and calls RetrofitClient.service
 * inside BaseRepository's request wrapper. The suspended caller gets back the resulting
 * ResponseData.
 */
package com.garrenia.yaya.chat.vm

import com.bit.baselib.model.ChatNotificationModel
import com.bit.baselib.model.ResponseData
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.ChatNotificationRequest

class ChatManagerRepository : BaseRepository() {

    suspend fun chatNotification(
        conversationId: Long,
        notificationStatus: Int
    ): ResponseData<ChatNotificationModel> {
        return request {
            RetrofitClient.service.chatNotification(
                ChatNotificationRequest(
                    notification = notificationStatus,
                    conversation_id = conversationId,
                )
            )
        }
    }
}
