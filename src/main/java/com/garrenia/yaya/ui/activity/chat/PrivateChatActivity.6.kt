package com.garrenia.yaya.ui.activity.chat

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.OssType
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.UserSimpleModel
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.bumptech.glide.Glide
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.websocket.NetStateChangeObserver

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener,
    NetStateChangeObserver {
    lateinit var binding: ActivityPrivateChatBinding
    private var userName: String? = null
    private var userInfo: UserSimpleModel? = null
    private var receiveUserInfo: UserSimpleModel? = null
    private var receiveName: String? = null
    var receiveId: Long = 0
    private var userId: Long = 0
    private var conversationId: Long = 0
    private var offset: Int = 0
    private var limit: Int = 0
    private var order: String? = null
    private var endId: Long = 0
    private var groupName: String? = null
    private var stsVoiceInfo: STSInfo? = null
    private var stsInfo: STSInfo? = null
    private var stsVideoInfo: STSInfo? = null
    private var isRefresh = false
    private var isLoadMore = false
    private var hasMore = false
    private var isStartLoad = false
    companion object {
        private fun initObserveConversationDetails(
            activity: PrivateChatActivity,
            it: ChatViewModel.ConversationDetailsModel?
        ) {
            it?.let { model ->
                if (model.conversationDetailsModel?.data != null) {
                    // user_info_1 is the local side of the conversation: its name and id are later
                    // copied onto each loaded message.
                    if ((model.conversationDetailsModel.data as ConversationDetailModel).user_info_1 != null) {
                        activity.apply {
                            if (model.conversationDetailsModel.data is ConversationDetailModel) {
                                val data = model.conversationDetailsModel.data as ConversationDetailModel
                                userName = data.user_info_1!!.nickname
                                userId = data.user_info_1!!.user_id
                                userInfo = data.user_info_1
                                Glide.with(this)
                                    .load(data.user_info_1?.avatar)
                                    .placeholder(com.pritelix.garrenia.R.drawable.avatar)
                                    .error(com.pritelix.garrenia.R.drawable.avatar)
                                    .into(binding.userHeadImg)
                            }
                        }
                    }
                    if ((model.conversationDetailsModel.data as ConversationDetailModel).user_info_2 != null) {
                        activity.apply {
                            // user_info_2 is the other party; its id becomes receiveId and the
                            // header shows its nickname.
                            receiveUserInfo =
                                (model.conversationDetailsModel.data as ConversationDetailModel).user_info_2
                            binding.yuanLaoYa.visibility =
                                if (receiveUserInfo?.title_type != null && receiveUserInfo?.title_type == 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            receiveId = receiveUserInfo?.user_id!!
                            // toString on a null nickname yields the text "null" rather than an
                            // empty label.
                            receiveName = receiveUserInfo?.nickname.toString()
                            binding.nameTv.text = receiveName
                        }
                    }
                    if (model.conversationDetailsModel.data is ConversationDetailModel && (model.conversationDetailsModel.data as ConversationDetailModel).group_info != null) {
                        activity.apply {
                            val groupSimpleModel =
                                (model.conversationDetailsModel.data as ConversationDetailModel).group_info!!
                            groupName = groupSimpleModel.title
                            binding.collegeTv.text = groupName
                        }
                    }

                    // The chat list is requested only after details are applied, so userId and
                    // userName are set before messages get stamped. The request uses the
                    // activity's current paging fields.
                    activity.getViewModel().getChatList(
                        activity.conversationId,
                        activity.order,
                        activity.offset,
                        activity.limit,
                        activity.endId
                    )
                }
            }
        }

        private fun initObserveChatList(
            activity: PrivateChatActivity,
            it: ResponseData<ResponseList<ChatListApply>>
        ) {
            activity.apply {
                binding.refreshLayout.apply {
                    // Both indicators are finished on every response, so neither spinner stays
                    // stuck after an empty page.
                    finishRefresh()
                    finishLoadMore()
                }

                // An empty or missing page falls through to the no-more-data handling below
                // instead of touching the adapter.
                if (it.data?.items != null && it.data?.items!!.isNotEmpty()) {
                    var list: ArrayList<ChatListApply>? = null
                    it.data?.items?.forEach { item ->
                        item.user_id = userId
                        item.user_name = userName
                        // All items in the page are marked with protocol 4.
                        item.protocol = 4
                    }

                    it.data?.items.let { msgListModel ->
                        if (msgListModel != null) {
                            list = ArrayList(msgListModel)
                        }
                    }

                    // A load-more page is appended as received, without reversing, and returns
                    // early so the refresh and first-load branches below never run for it.
                    if (activity.isLoadMore) {
                        list?.let {
                            getChatAdapter().addData(it)
                            // A page shorter than limit means the server has no further items;
                            // with limit 0 any non-empty page keeps hasMore true.
                            hasMore = it.size >= limit
                        }
                        binding.refreshLayout.setEnableRefresh(true)
                        if (isStartLoad) {
                            scrollToBottom()
                        }
                        return
                    }

                    list?.let {
                        // Other pages are reversed before display, so a refresh page inserted at
                        // position 0 and a first page set by setNewInstance share that reversed
                        // order.
                        it.reverse()
                        if (isRefresh) {
                            getChatAdapter().addData(0, it)
                        } else {
                            // Without refresh or load-more this is the first load, so it replaces
                            // the adapter contents and jumps to the newest message.
                            getChatAdapter().setNewInstance(it)

                            scrollToBottom()
                        }
                    }

                    return
                }

                // Empty load-more turns off further load-more; empty refresh turns off refresh
                // because no older history remains.
                if (isLoadMore) {
                    hasMore = false
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(false)
                } else if (isRefresh) {
                    binding.refreshLayout.setEnableRefresh(false)
                }
            }
        }

        private fun initObserveStsVoice(activity: PrivateChatActivity, it: STSInfo?) {
            activity.apply {
                it?.let { stsInfo ->
                    when (stsInfo.sts_type) {
                        OssType.OssChatAudio.ossType -> {
                            // 语音聊天相关
                            stsVoiceInfo = stsInfo
                        }

                        OssType.OssPostChat.ossType -> {
                            this.stsInfo = stsInfo
                        }

                        OssType.OssPostVideo.ossType -> {
                            // 视频聊天相关
                            stsVideoInfo = stsInfo
                        }
                    }
                }
            }
        }
    }
}
