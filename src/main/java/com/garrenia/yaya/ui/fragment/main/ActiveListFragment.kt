/*
 * Shows a paged list of hot group conversations with pull-to-refresh and load-more, and sends taps
 * either to chat or to a join flow. Both refresh and load-more ask the view model for a page by
 * offset. One observer on hotConversationCollect then uses the shared isRefresh flag to replace or
 * append the list, so the flag must be set before each request. A tap on a group of type 1 or 3
 * asks the view model for group details, and the detail observers open the join or apply-reason
 * dialog. Event-bus messages about login and group membership reload the first page.
 */
package com.garrenia.yaya.ui.fragment.main

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.ConversationHot
import com.bit.baselib.model.ResponseList
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.dataCollect
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentListActiveBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.adapter.college.ConversionHotAdapter
import com.pritelix.garrenia.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.mvvm.view_model.ActiveViewModel
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.YaRefreshFooter
import sdk.Sdk
import java.util.HashMap

class ActiveListFragment : BaseVmFrag<ActiveViewModel, FragmentListActiveBinding>() {
    /**
     * Read only when a page arrives, so any response is treated by the most recent value; a
     * load-more answered after a later refresh would still be replaced or appended by that newer
     * setting.
     */
    private var isRefresh: Boolean = true
    private val conversationHotAdapter: ConversionHotAdapter = ConversionHotAdapter()
    /**
     * Kept from the last tap on a type-1 group so the join dialog's callback can open that
     * conversation's chat; nothing clears it afterwards.
     */
    var conversationHot: ConversationHot? = null
    private var collegeDetail: CollegeDetail? = null
    override fun initView(savedInstanceState: Bundle?) {
        getBind().apply {
            refreshLayout.apply {
                setEnableAutoLoadMore(true)
                setOnRefreshListener {
                    isRefresh = true
                    getData(0)
                }
                setOnLoadMoreListener {
                    isRefresh = false
                    // The offset is the count already shown, e.g. 20 loaded items request offset
                    // 20.
                    getData((conversationHotAdapter.data.size))
                }
                setRefreshFooter(YaRefreshFooter(requireContext()))
            }
            recycleContent.apply {
                layoutManager =
                    LinearLayoutManager(requireContext())
                adapter = conversationHotAdapter
            }
        }
        conversationHotAdapter.setOnItemClickListener { _, _, position ->
            if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                LoginFragment().show(parentFragmentManager, "login")
                return@setOnItemClickListener
            }
            // Guards the data[position] lookup below against an emptied list.
            if (conversationHotAdapter.data.size == 0) {
                return@setOnItemClickListener
            }
            val data = conversationHotAdapter.data[position] as ConversationHot

            // The current user already belongs to this group: open the chat directly
            var isMyGroup = false
            if (data.current_user != null) {
                // A missing stored id reads as -1, and the check below also needs a positive group
                // user id, so an unset login never counts as membership.
                val userId = MyMMKV.mmkv.decodeLong("user_id", -1)
                val currentUser = data.current_user!!
                if (currentUser.user_id > 0 && userId == currentUser.user_id) {
                    isMyGroup = true
                }
            }
            if (isMyGroup) {
                ChatActivity.startActivity(requireActivity(), data.conversation_id)
            } else {
                // Type 1 is looked up by id and type 3 by code; any other type ignores the tap.
                if (data.group_type == 1) {
                    conversationHot = data
                    getCollegeInfo(data.group_id)
                } else if (data.group_type == 3) {
                    getCollegeDetailByCode(data.group_code)
                }
            }
        }
    }

    override fun initData() {
        getData(0)
        vm.hotConversationCollect.observe(this) {
            getBind().refreshLayout.apply {
                // Both spinners stop on every response, success or error, whichever gesture
                // started the request.
                finishRefresh()
                finishLoadMore()
            }
            if (it.code == 0) {
                val response = it.data as ResponseList<ConversationHot>?
                response ?: return@observe
                if (isRefresh) {
                    conversationHotAdapter.setList(response.items)
                } else {
                    val list = response.items
                    // Example: a load-more that returns 7 items appends them and switches the
                    // footer to its no-more-data state.
                    list ?: return@observe
                    // A short page means there is nothing more to load
                    if (list.size < 10) {
                        getBind().refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    conversationHotAdapter.addData(list)
                }
            } else {
                toast(it.msg)
            }
        }
        vm.collegeDetailData.observe(this) {
            // The group's parent_id fills the id slot of the simple model here, while the
            // code-lookup path below uses the group's own id.
            val collegeSimpleModel =
                CollegeSimpleModel(it.nickname, it.parent_id, it.avatar, it.title, it.desc, it.user_count)
            val joinCollegeDialogFragment =
                JoinCollegeDialogFragment(collegeSimpleModel, dataBack = {
                    if (conversationHot != null) {
                        ChatActivity.startActivity(requireActivity(), conversationHot!!.conversation_id)
                    }
                })
            joinCollegeDialogFragment.show(parentFragmentManager, "joinCollegeDialog")
        }
        vm.activeCollegeDetailData.observe(this) {
            if (it.code == 0) {
                val collegeUserId = (it.data as CollegeDetail?)?.user?.user_id
                val data = (it.data as CollegeDetail?) ?: return@observe
                collegeDetail = data
                val userId = MyMMKV.mmkv.decodeLong("user_id", 0)
                val collegeSimpleModel =
                    CollegeSimpleModel(data.nickname, data.id, data.avatar, data.title, data.desc, data.user_count)
                // The stored user id defaults to 0. If it matches the group owner's id, the join
                // dialog opens in mode 2. Otherwise only type-3 groups get the apply-reason
                // dialog, which forwards its callback value to joinCollege with the group id and
                // code.
                if (collegeUserId != null && userId == collegeUserId) {
                    JoinCollegeDialogFragment(collegeSimpleModel, 2).show(parentFragmentManager, "joinCollegeDialog")
                } else {
                    if (3 == data.group_type) {
                        ApplyReasonDialogFragment(data, {
                            vm.joinCollege(data.id, data.code, it)
                        }).show(parentFragmentManager, "joinCollegeDialog")
                    }

                }
            } else {
                toast(it.msg)
            }
        }
        // Shows the submission message on every emission without reading the response.
        vm.activeJoinCollegeResponseData.observe(this) {
            toast("申请提交成功。")
        }
        // A login, signalled with true, reloads the first page so membership state is fresh.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(this) {
            if (it) {
                isRefresh = true
                getData(0)
            }

        }
        // Besides reloading, a membership change records an analytics event.
        LiveEventBus.get("college_list_change", Boolean::class.java).observe(this) {
            if (it) {
                isRefresh = true
                getData(0)
                sendCollectData()
            }
        }
        LiveEventBus.get("quit_college", Boolean::class.java).observe(this) {
            if (it) {
                isRefresh = true
                getData(0)
            }

        }
        // Scrolls to the top on a double-click event only when items exist; the Int payload is
        // ignored.
        LiveEventBus.get("DOUBLE_CLICK_TO_TOP", Int::class.javaObjectType).observe(this, Observer {
            if (conversationHotAdapter.data.size > 0) {
                bind.recycleContent.scrollToPosition(0)
            }
        })
    }

    private fun getData(offset: Int) {
        vm.getHotConversationList(offset)
    }

    private fun getCollegeInfo(collegeId: Long) {
        vm.getCollegeDetail(collegeId)
    }

    private fun getCollegeDetailByCode(collegeId: String) {
        vm.getCollegeDetailByCode(collegeId)
    }

    private fun sendCollectData() {
        val map = HashMap<String, String>()
        // The user id defaults to 0 when none is stored and is passed through Sdk.maskId before it
        // goes into the event map.
        val userId = MyMMKV.mmkv.decodeLong("user_id", 0)
        map["yf_user_id"] = Sdk.maskId(userId)
        map["yf_os_name"] = "Android"
        dataCollect("yf_active_join_click", map)
    }

    /**
     * Supplies the layout that BaseVmFrag inflates into FragmentListActiveBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_list_active
    }
}
