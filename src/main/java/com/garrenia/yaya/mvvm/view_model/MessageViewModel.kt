package com.garrenia.yaya.mvvm.view_model

import android.util.Log
import androidx.lifecycle.LiveData
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.base.BaseViewModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.model.message.AtMessageResponse
import com.garrenia.yaya.model.message.ReplyMessageResponse
import com.garrenia.yaya.model.message.RequestUnreadCount
import com.garrenia.yaya.mvvm.repository.MessageRepository

/**
 * Loads the @ and reply message pages and clears their unread counts; each list result goes out
 * once through its own event.
 */
class MessageViewModel : BaseViewModel() {

    private val tag = "MessageViewModel"

    private val messageRepository = MessageRepository()

    /**
     * A SingleLiveEvent, so an observer that resubscribes is not handed a page it already
     * consumed.
     */
    private val _messageOfAtList = SingleLiveEvent<ResponseData<ResponseList<AtMessageResponse>>>()
    val messageOfAtList: LiveData<ResponseData<ResponseList<AtMessageResponse>>> get() = _messageOfAtList

    fun getAtMessageList(offset: Int) {
        launchUI {
            val data =
                messageRepository.getAtMessageList(limit = 10, offset, order = "id desc", 0)
            Log.d(tag, data.toString())
            // Assigning value needs the main thread, which the launchUI block is expected to run
            // on.
            _messageOfAtList.value = data
        }
    }

    private val _messageOfReplyList =
        SingleLiveEvent<ResponseData<ResponseList<ReplyMessageResponse>>>()
    val messageOfReplyList: LiveData<ResponseData<ResponseList<ReplyMessageResponse>>> get() = _messageOfReplyList

    fun getCommentReplyMeList(offset: Int) {
        launchUI {
            val data =
                messageRepository.getCommentReplyMeList(
                    limit = 10,
                    offset,
                    order = "id desc",
                    0
                )
            _messageOfReplyList.value = data
        }
    }

    fun postClearUnreadAtCount() {
        launchUI {
            // 1001 selects the @ unread counter, against 1004 for comments below.
            val request = RequestUnreadCount(1001)
            // The reply is only logged, so a failed clear leaves no state to update.
            val data = messageRepository.postClearUnread(request)
            Log.d(tag, data.toString())
        }
    }

    fun postClearUnreadCommentCount() {
        launchUI {
            val request = RequestUnreadCount(1004)
            val data = messageRepository.postClearUnread(request)
            Log.d(tag, data.toString())
        }
    }

    // Message tab: unread counts and the conversation list
    private val collegeRepository = CollegeRepository()

    /** @我 (1001), 回复我 (1004), 系统通知 (applications + trade 1007). */
    data class UnreadCounts(val at: Int, val reply: Int, val system: Int)

    private val _unreadCounts = SingleLiveEvent<UnreadCounts>()
    val unreadCounts: LiveData<UnreadCounts> get() = _unreadCounts

    fun getUnreadCounts() {
        launchUI {
            val at = collegeRepository.getUnreadCount(1001).data?.count ?: 0
            val reply = collegeRepository.getUnreadCount(1004).data?.count ?: 0
            val trade = collegeRepository.getUnreadCount(1007).data?.count ?: 0
            val apply = collegeRepository.getUnreadApplyCount().data?.count ?: 0
            _unreadCounts.value = UnreadCounts(at, reply, trade + apply)
        }
    }

    private val _conversationList =
        SingleLiveEvent<ResponseData<ResponseList<ConversationDetailModel>>>()
    val conversationList: LiveData<ResponseData<ResponseList<ConversationDetailModel>>> get() = _conversationList

    fun getConversationList(offset: Int) {
        launchUI {
            _conversationList.value =
                collegeRepository.getConversionMessageNew("last_message_time desc", offset, 20, 0)
        }
    }
}
