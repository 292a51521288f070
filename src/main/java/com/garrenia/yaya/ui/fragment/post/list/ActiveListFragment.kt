/*
 * Shows a paged list of hot conversations with pull-to-refresh and load-more, and sends each tap
 * either to a chat or to a join-college dialog. Each listener sets isRefresh and then calls
 * getData with an offset. The observer on hotConversationCollect reads isRefresh to decide whether
 * the returned page replaces the adapter's list or is appended to it. A tap by a non-member stores
 * the item in conversationHot and requests college details; the result opens the join dialog,
 * whose callback reads that stored item. Login, college-list-change and quit-college events reload
 * the list from offset zero.
 */
package com.garrenia.yaya.ui.fragment.post.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.model.ConversationHot
import com.bit.baselib.model.ResponseList
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentListActiveBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.adapter.college.ConversionHotAdapter
import com.pritelix.garrenia.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.mvvm.view_model.ActiveViewModel
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import sdk.Sdk

class ActiveListFragment :
    BaseVmFrag<ActiveViewModel, FragmentListActiveBinding>() {

    private val conversationHotAdapter: ConversionHotAdapter = ConversionHotAdapter();
    /**
     * Shared between the code that starts a request and the observer that handles its result: true
     * means the next result replaces the list, false means it is appended.
     */
    private var isRefresh = true;

    /**
     * Holds the item a non-member last tapped, so the join dialog's callback can open that
     * conversation's chat.
     */
    var conversationHot: ConversationHot? = null
    override fun initView(savedInstanceState: Bundle?) {
        bind.refreshLayout.let {
            it.setEnableAutoLoadMore(false)
            it.setOnRefreshListener {
                isRefresh = true
                getData(0)
            }
            it.setOnLoadMoreListener {
                isRefresh = false
                // The offset is the number of items already shown, so with 20 loaded the next page
                // is requested from 20.
                getData(conversationHotAdapter.data.size)
            }
        }
        bind.recycleContent.layoutManager = LinearLayoutManager(requireContext())
        bind.recycleContent.adapter = conversationHotAdapter
        conversationHotAdapter.setOnItemClickListener { adapter, view, position ->
            if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                LoginFragment().show(parentFragmentManager, "login")
                return@setOnItemClickListener
            }
            if (conversationHotAdapter.data.size == 0) {
                return@setOnItemClickListener
            }
            val item = conversationHotAdapter.data[position]
            val hot = item as ConversationHot
            // Members of the conversation go straight to the chat, others are offered to join the college first
            var isMember = false
            // A member is a tapped item whose current_user has a positive user_id equal to the
            // stored "user_id". A missing stored id reads as -1, so it can never match.
            if (hot.current_user != null) {
                val userId = MyMMKV.mmkv.decodeLong("user_id", -1L)
                hot.current_user.let {
                    if (it!=null && it.user_id > 0 &&userId==it.user_id) {
                        isMember = true
                    }
                }
            }
            if (isMember) {
                ChatActivity.startActivity(requireActivity(),hot.conversation_id)
            }else{
                conversationHot=hot
                getCollegeInfo(hot.group_id)
            }
        }

    }

    override fun initData() {
        getData(0);
        vm.hotConversationCollect.observe(this) { it ->
            bind.refreshLayout.let {
                // Both finish calls run on every result, so whichever indicator is active stops,
                // whether the request was a refresh or a load-more.
                it.finishRefresh()
                it.finishLoadMore()
            }
            if (it.code == 0) {
                val data = it.data as ResponseList<ConversationHot>?
                if (data != null) {
                    if (isRefresh) {
                        conversationHotAdapter.setList(data.items)
                    } else {
                        data.items?.let {
                            // Fewer than a full page means the list is exhausted
                            if (it.size < 10) {
                                // Marking no more data stops further load-more requests until the
                                // next refresh.
                                bind.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            conversationHotAdapter.addData(it)
                        }
                    }
                }
            } else {
                // Any non-zero code only shows the message, and the list is left unchanged.
                toast(this,it.msg)
            }
        }

        vm.collegeDetailData.observe(this){
            // Only these six fields of the college detail are passed on to the join dialog.
            val collegeSimpleModel= CollegeSimpleModel(it.nickname,it.parent_id,it.avatar,it.title,it.desc,it.user_count)
            // The callback opens the chat for the stored tapped conversation and does nothing if
            // none is stored.
            JoinCollegeDialogFragment(collegeSimpleModel){
                conversationHot?.let {
                    ChatActivity.startActivity(requireActivity(),conversationHot!!.conversation_id)
                }
            }.show(this.parentFragmentManager,"joinCollegeDialog")
        }

        // Any login event reloads from offset zero, whatever value it carries.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(this){
            isRefresh = true
            getData(0)
        }

        LiveEventBus.get("college_list_change", Boolean::class.java).observe(this){
            // False values of this event are ignored. True reloads the list and also records a
            // join-click event.
            if(it){
                isRefresh = true
                getData(0)
                sendCollectData()
            }
        }

        LiveEventBus.get("quit_college", Boolean::class.java).observe(this) {
            if(it){
                isRefresh = true
                getData(0)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_list_active;
    }

    private fun getData(offset: Int) {
        vm.getHotConversationList(offset)
    }

    private fun getCollegeInfo(collegeId: Long){
        vm.getCollegeDetail(collegeId)
    }

    private fun sendCollectData(){
        // Here a missing stored id reads as 0, not -1 as in the membership check.
        val userId=MyMMKV.mmkv.decodeLong("user_id", 0L)
        val dict= HashMap<String,String>()
        // The user id is recorded only after passing through Sdk.maskId.
        dict["yf_user_id"]=Sdk.maskId(userId)
        dict["yf_os_name"]="Android"
        dataCollect("yf_active_join_click",dict)
    }
}
