/*
 * Shows a message tab: three shortcut rows with unread badges and a paged, pull-to-refresh
 * conversation list backed by MessageViewModel. loadData asks for the counts and the first page.
 * It runs on each resume, on a pull, on a tab-select bus event and on each incoming socket message
 * that carries data. The isRefresh flag, set just before each list request, tells the list
 * observer whether to replace the adapter's rows or append to them.
 */
package com.pritelix.garrenia.ui.fragment.main

import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.IMMessageModel
import com.bytedance.applog.tracker.Tracker
import com.garrenia.yaya.mvvm.view_model.MessageViewModel
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.chat.PrivateChatActivity
import com.garrenia.yaya.ui.activity.message.AtMessageActivity
import com.garrenia.yaya.ui.activity.message.ReplayMeActivity
import com.garrenia.yaya.ui.activity.message.SystemNoticeActivity
import com.pritelix.garrenia.databinding.FragmentMessageBinding
import com.pritelix.garrenia.ui.adapter.college.CollegeConversionAdapter
import com.pritelix.garrenia.utils.toast

/**
 * Message tab (MainFragment page 2): unread counts of @我 / 回复我 / 系统通知 and the conversation list.
 */
class MessageFragment : Fragment() {
    private var _binding: FragmentMessageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<MessageViewModel>()
    /**
     * Belongs to the fragment, not the view, so its rows outlive a destroyed view and are
     * re-attached to the new RecyclerView in initView.
     */
    private val conversionAdapter by lazy { CollegeConversionAdapter() }
    private var isRefresh = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        initView()
        initObserver()
        return binding.root
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        loadData()
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    private fun loadData() {
        viewModel.getUnreadCounts()
        isRefresh = true
        // The argument is the number of rows already held: 0 starts from the first page, and
        // load-more passes the adapter's size.
        viewModel.getConversationList(0)
    }

    private fun initView() {
        binding.imageAt.setOnClickListener {
            Tracker.onClick(it)
            AtMessageActivity.startActivity(requireContext())
        }
        // Labels forward their clicks to the icons, so each row has one handler and one Tracker
        // event.
        binding.textAt.setOnClickListener { binding.imageAt.performClick() }
        binding.imageReply.setOnClickListener {
            Tracker.onClick(it)
            ReplayMeActivity.startActivity(requireContext())
        }
        binding.textReply.setOnClickListener { binding.imageReply.performClick() }
        binding.imageMsg.setOnClickListener {
            Tracker.onClick(it)
            SystemNoticeActivity.startActivity(requireContext())
        }
        binding.textMsg.setOnClickListener { binding.imageMsg.performClick() }

        binding.refreshLayout.run {
            // Next pages load only on an explicit pull, not when the end of the list scrolls into
            // view.
            setEnableAutoLoadMore(false)
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener {
                isRefresh = false
                viewModel.getConversationList(conversionAdapter.data.size)
            }
        }
        binding.recycleContent.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = conversionAdapter
        }
        conversionAdapter.setOnItemClickListener { _, _, position ->
            val item = conversionAdapter.data[position]
            // Opening a conversation reads it; the row's badge goes at once.
            item.unread_count = 0
            conversionAdapter.notifyItemChanged(position)
            openConversation(item)
        }
    }

    private fun openConversation(item: ConversationDetailModel) {
        // Type 1 opens the private-chat screen with the other user's id and names; any other type
        // opens the chat by conversation_id.
        if (item.conversation_type == 1) {
            // The other side of a private chat is user 2 (the row shows user_info_2).
            PrivateChatActivity.startPrivateChatActivity(
                requireContext(),
                item.user_id_2,
                item.user_info_2?.nickname ?: "",
                item.group_info?.title ?: "",
                item.group_id
            )
        } else {
            ChatActivity.startActivity(requireContext(), item.conversation_id)
        }
    }

    private fun initObserver() {
        viewModel.unreadCounts.observe(viewLifecycleOwner) {
            showCount(binding.textAtCount, it.at)
            showCount(binding.textReplyCount, it.reply)
            showCount(binding.textMsgCount, it.system)
        }
        viewModel.conversationList.observe(viewLifecycleOwner) {
            // Both spinners stop because the response does not tell which kind of request it
            // answers.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                val items = it.data?.items ?: emptyList()
                if (isRefresh) conversionAdapter.setList(items) else conversionAdapter.addData(items)
                // Stops further paging on an empty page or once the held rows reach total. For
                // example, with total 25, 20 rows held plus 5 appended gives 25, so load-more is
                // closed. A missing data block counts as total 0.
                if (items.isEmpty() || conversionAdapter.data.size >= (it.data?.total ?: 0)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                toast(it.msg)
            }
        }
        // MainFragment posts this when the tab is chosen; a new message from the socket refreshes too.
        Bus.get("EVENT_ON_MESSAGE_CLICK", Boolean::class.java).observe(viewLifecycleOwner) {
            loadData()
        }
        Bus.get("server_to_client_msg", IMMessageModel::class.java).observe(viewLifecycleOwner) {
            if (it.data != null) loadData()
        }
    }

    /** Hidden at 0; over 99 shows "99+" in a smaller font. */
    private fun showCount(view: TextView, count: Int) {
        // Worked cases: 0 or less hides the view; 99 shows "99" at 10sp; 100 shows "99+" at 8sp.
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count > 99) {
            view.text = "99+"
            view.setTextSize(COMPLEX_UNIT_SP, 8f)
        } else {
            view.text = count.toString()
            view.setTextSize(COMPLEX_UNIT_SP, 10f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view tree be collected while the fragment lives
        // on.
        _binding = null
    }
}
