/*
 * Shows a paged list of colleges inside a pull-to-refresh layout and lets the user open, join,
 * apply to or quit a college. Every list request goes through CollegeViewModel.getCollegeList, and
 * a single observer on collegeListData either replaces or appends adapter items. Which one it does
 * depends on the shared isRefresh flag, which each caller sets just before requesting. Pages after
 * the first are keyed by the last adapter item, and event-bus messages about login, list changes,
 * user info and quitting each reload the first page.
 */
package com.garrenia.yaya.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentFindCollegeBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.adapter.college.CollegeListAdapter
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.model.college.GroupListReq
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.YaRefreshFooter

class FindCollegeFragment : Fragment() {
    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is still null.
     */
    private var _binding: FragmentFindCollegeBinding? = null
    private var collegeDetail: CollegeDetail? = null
    private var mLoadingPop: LoadingPopKt? = null

    private val collegeListAdapter: CollegeListAdapter by lazy {
        CollegeListAdapter()
    }
    private val binding get() = _binding!!
    /**
     * True makes the next collegeListData result replace the list, and false makes it append. The
     * observer reads the flag when the result arrives, so every caller sets it before requesting.
     */
    private var isRefresh = true
    val model: CollegeViewModel by viewModels()
    /**
     * Page size sent with every request, both for the first page and for later pages.
     */
    private val collegeListLimit = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFindCollegeBinding.inflate(inflater, container, false)
        val root = binding.root
        // initView attaches the adapter and refresh listeners before the observers are registered
        // and the first page is requested.
        initView()
        initDataObserver()
        initData()
        return root
    }

    private fun initDataObserver() {
        model.collegeListData.observe(viewLifecycleOwner) { data ->
            binding.refreshLayoutMyCollege.finishRefresh()
            binding.refreshLayoutMyCollege.finishLoadMore()
            // An empty page, whether from a refresh or a load-more, marks the layout as having no
            // more data. For example, a load-more that returns 0 items stops further automatic
            // loading.
            if (data.items.isEmpty()) {
                binding.refreshLayoutMyCollege.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                collegeListAdapter.setList(data.items)
            } else {
                collegeListAdapter.addData(data.items)
            }
        }
        model.joinCollegeResponseData.observe(viewLifecycleOwner) {
            ToastUtils.showToast(requireContext(), "申请提交成功。")
        }

        // A login re-enables load-more and reloads from the first page.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) { isLogin ->
            if (isLogin) {
                binding.refreshLayoutMyCollege.setEnableLoadMore(true)
                isRefresh = true
                loadCollegeList()
            }
        }
        LiveEventBus.get("college_list_change", Boolean::class.java).observe(viewLifecycleOwner) { result ->
            if (result) {
                isRefresh = true
                loadCollegeList()
            }
        }
        LiveEventBus.get("refresh user info", Boolean::class.java).observe(viewLifecycleOwner) {
            isRefresh = true
            // Unlike the other handlers, this one clears the no-more-data state before reloading,
            // so paging can resume after an earlier empty page.
            binding.refreshLayoutMyCollege.setNoMoreData(false)
            loadCollegeList()
        }

        LiveEventBus.get("quit_college", Boolean::class.java).observe(viewLifecycleOwner) { quit ->
            if (quit) {
                isRefresh = true
                loadCollegeList()
            }
        }
    }


    fun initView() {
        // rootWindowInsets is null when the decor view is not attached, and in that case no inset
        // handling is set up. Otherwise only the top system inset is dispatched to the refresh
        // layout. The listener then replaces the layout's default inset handling and hands later
        // insets back untouched.
        val rootWindowInsets = requireActivity().window.decorView.rootWindowInsets
        if (rootWindowInsets != null) {
            binding.refreshLayoutMyCollege.dispatchApplyWindowInsets(
                rootWindowInsets.replaceSystemWindowInsets(
                    0, rootWindowInsets.systemWindowInsetTop, 0, 0
                )
            )
            binding.refreshLayoutMyCollege.setOnApplyWindowInsetsListener { v, insets ->
                insets
            }
        }

        binding.refreshLayoutMyCollege.apply {
            setEnableAutoLoadMore(true)
            setOnRefreshListener {
                isRefresh = true
                loadCollegeList()
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    loadCollegeList()
                }
            }
            setOnLoadMoreListener {
                isRefresh = false
                // Pages continue from the last loaded item. If the adapter is empty, the overload
                // returns without sending any request.
                loadCollegeList(lastData = collegeListAdapter.data.lastOrNull())
            }
        }
        initListAdapters()
        binding.rcvMyCollegeList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = collegeListAdapter
        }
        binding.refreshLayoutMyCollege.setRefreshFooter(YaRefreshFooter(requireContext()))
    }

    fun initData() {
        isRefresh = true
        loadCollegeList()
    }

    private fun initListAdapters() {
        collegeListAdapter.setOnItemClickListener { adapter, view, position ->
            if (collegeListAdapter.data.size == 0) {
                return@setOnItemClickListener
            }
            val college = collegeListAdapter.data[position]
            // Type 1 colleges open their detail page directly. Type 3 colleges require login. A
            // member, meaning a non-null user with a non-zero user_id, goes to the detail page.
            // Anyone else gets a reason dialog whose callback calls joinCollege, and success shows
            // a toast through the joinCollegeResponseData observer. Other types do nothing.
            if (college.group_type == 1) {
                CollegeDetailActivity.startActivity(requireActivity(), college.id)
            } else if (college.group_type == 3) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (college.user != null && college.user!!.user_id.toInt() != 0) {
                        CollegeDetailActivity.startActivity(requireActivity(), college.id)
                        return@setOnItemClickListener
                    }
                    val dialogFragment = ApplyReasonDialogFragment(college) { reason ->
                        model.joinCollege(college.id, college.code, reason)
                    }
                    dialogFragment.show(parentFragmentManager, "joinCollegeDialog")
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }
        }
        collegeListAdapter.addChildClickViewIds(R.id.btnJoin)
        collegeListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val college = collegeListAdapter.data[position]
            // Reduced copy of the college handed to the join and quit dialogs.
            val item = CollegeSimpleModel(
                college.nickname,
                college.id,
                college.avatar,
                college.title,
                college.desc,
                college.user_count
            )
            when (view.id) {
                R.id.btnJoin -> {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        // A member who is not the owner gets the quit dialog, and the owner gets
                        // nothing. A non-member gets the join dialog for type 1 or the reason
                        // dialog for type 3. A user who is not logged in is sent to the login
                        // sheet.
                        if (college.user != null && college.user!!.user_id.toInt() != 0) {
                            // The owner cannot quit their own college
                            if (college.owner != college.user!!.user_id) {
                                QuitCollegeDialogFragment(item).show(
                                    parentFragmentManager, "quitCollegeDialog"
                                )
                            }
                        } else if (college.user == null || college.user!!.user_id.toInt() == 0) {
                            if (college.group_type == 1) {
                                JoinCollegeDialogFragment(item).show(
                                    parentFragmentManager, "joinCollegeDialog"
                                )
                            } else if (college.group_type == 3) {
                                val dialogFragment =
                                    ApplyReasonDialogFragment(college) { reason ->
                                        model.joinCollege(college.id, college.code, reason)
                                    }
                                dialogFragment.show(parentFragmentManager, "joinCollegeDialog")
                            }
                        }
                    } else {
                        LoginFragment().show(parentFragmentManager, "login")
                    }
                }
            }
        }
    }

    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            R.layout.placeholder_no_post, binding.rcvMyCollegeList, false
        )
    }

    private fun getNoLoginView(): View {
        return layoutInflater.inflate(
            R.layout.placeholder_no_login, binding.rcvMyCollegeList, false
        )
    }

    /**
     * Requests the first page, carrying only the page size with no cursor.
     */
    private fun loadCollegeList() {
        val req = GroupListReq(limit = collegeListLimit)
        model.getCollegeList(req)
    }

    /**
     * Builds a cursor from the last item's comment_last_time and id, so the next page starts after
     * that item. For example, a last item with id 42 sends end_id 42 with limit 10.
     */
    private fun loadCollegeList(lastData: CollegeDetail?) {
        if (lastData == null) {
            return
        }
        val req = GroupListReq(
            limit = collegeListLimit, comment_last_time = lastData.comment_last_time,
            end_id = lastData.id
        )
        model.getCollegeList(req)
    }

    public fun showLoading() {
        hideLoading()
        if (mLoadingPop != null) {
            XPopup.Builder(mLoadingPop!!.getContext())
                .isViewMode(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(mLoadingPop!!.getContext())) as LoadingPopKt
        }
        if (mLoadingPop != null) {
            mLoadingPop!!.show()
        }
    }

    public fun hideLoading() {
        if (mLoadingPop != null) {
            mLoadingPop = null
        }
    }

    /**
     * Each lifecycle and visibility override forwards the event to the applog Tracker before
     * calling the superclass.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
