/*
 * Fetches the avatar frame and chat bubble lists and submits a chosen frame or bubble with a
 * status. Each request method launches a coroutine, awaits the matching EditUserRepository call,
 * and posts the whole ResponseData to a private SingleLiveEvent, which callers observe through a
 * read-only LiveData view.
 */
package com.garrenia.yaya.edituserinfo

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.AvatarFrameListModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.utils.SingleLiveEvent

class EditUserViewModel  : BaseVM() {

    val tag = "EditUserViewModel"
    val repository: EditUserRepository = EditUserRepository()


    /**
     * 请求头像框列表
     */
    private val _avatarFrameList = SingleLiveEvent<ResponseData<ResponseList<AvatarFrameListModel>>>()
    /**
     * Read-only view, so only this ViewModel can post list results.
     */
    val avatarFrameList: LiveData<ResponseData<ResponseList<AvatarFrameListModel>>> get() = _avatarFrameList

    fun requestAvatarFrameList() {
        launch {
            val data = repository.getAvatarFrameList()
            // Assigns value directly, which LiveData allows only on the main thread, so this
            // relies on launch resuming there.
            _avatarFrameList.value = data
        }
    }

    /**
     * 更新头像框
     */
    private val _updateAvatarFrame = SingleLiveEvent<ResponseData<Any>>()
    fun updateAvatarFrame(): LiveData<ResponseData<Any>> = _updateAvatarFrame

    /**
     * The id and status go to the repository unchanged; nothing here checks them.
     */
    fun requestUpdateAvatarFrame(avatarFrameId: Long, status: Int) {
        launch {
            val data = repository.updateAvatarFrame(avatarFrameId, status)
            _updateAvatarFrame.value = data
        }
    }

    /**
     * 请求聊天气泡列表
     */
    private val _chatBubbleList = SingleLiveEvent<ResponseData<ResponseList<AvatarFrameListModel>>>()
    /**
     * Chat bubbles reuse the avatar frame model as their element type.
     */
    val chatBubbleList: LiveData<ResponseData<ResponseList<AvatarFrameListModel>>> get() = _chatBubbleList

    fun requestChatBubbleList() {
        launch {
            val data = repository.getChatBubbleList()
            _chatBubbleList.value = data
        }
    }

    /**
     * 更新聊天气泡
     */
    private val _updateChatBubble = SingleLiveEvent<ResponseData<Any>>()
    fun updateChatBubble(): LiveData<ResponseData<Any>> = _updateChatBubble

    fun requestUpdateChatBubble(chatBubbleId: Long, status: Int) {
        launch {
            val data = repository.updateChatBubble(chatBubbleId, status)
            _updateChatBubble.value = data
        }
    }
}
