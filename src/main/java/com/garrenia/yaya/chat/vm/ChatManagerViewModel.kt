/*
 * Connects the chat notification call to the UI. The setter launches a coroutine through BaseVM
 * and waits on ChatManagerRepository. It then stores the ResponseData in a SingleLiveEvent, which
 * observers read through the no-argument chatNotification getter.
 */
package com.garrenia.yaya.chat.vm

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.ChatNotificationModel
import com.bit.baselib.model.ResponseData
import com.pritelix.garrenia.utils.SingleLiveEvent

class ChatManagerViewModel : BaseVM(){
    val tag:String = "ChatManagerViewModel"
    val repository = ChatManagerRepository()

    /**
     * The event is kept private and exposed only as read-only LiveData, so outside code cannot
     * push values into it.
     */
    private val chatNotificationModel = SingleLiveEvent<ResponseData<ChatNotificationModel>>()
    fun chatNotification(): LiveData<ResponseData<ChatNotificationModel>> = chatNotificationModel

    fun chatNotification(conversationId: Long,
                         notificationStatus: Int
                         ){
        launch {
            val data = repository.chatNotification(conversationId,notificationStatus)
            chatNotificationModel.value = data
        }
    }
}
