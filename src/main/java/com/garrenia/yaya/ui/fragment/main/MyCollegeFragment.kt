/*
 * Shows the signed-in user's colleges in a pull-to-refresh list that pages by a cursor taken from
 * the last row shown. Requests go through CollegeViewModel.getMyCollegeList, and the
 * myCollegeListData observer handles each reply. The shared isRefresh flag tells that observer
 * whether to replace the list or append to it, so each caller sets the flag right before it loads.
 * Login state is read from MyMMKV at start and then followed through LiveEventBus events, which
 * also reload the list after a join or quit. Lifecycle and visibility callbacks are passed on to
 * Tracker.
 */
package com.garrenia.yaya.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.MyCollegeListReq
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentMyCollegeBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.adapter.college.CollegeListAdapter
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.YaRefreshFooter

class MyCollegeFragment : Fragment() {
    private var _binding: FragmentMyCollegeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val collegeListAdapter by lazy { CollegeListAdapter() }
    /**
     * True means the next reply replaces the adapter contents, and false means it is appended.
     * Only the myCollegeListData observer reads it.
     */
    private var isRefresh = true
    private val model: CollegeViewModel by viewModels()
    /**
     * Page size sent in every MyCollegeListReq, both for the first page and for each following
     * page.
     */
    private val collegeListLimit = 10
    private var userRole = 0
    private var mLoadingPop: LoadingPopKt? = null
    private var collegeDetail: CollegeDetail? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentMyCollegeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The list, adapter and refresh listeners are set up first, then the observers are
        // registered, and only then does initData send the first request, so the reply lands in a
        // configured list.
        initView()
        initDataObserver()
        initData()
        return root
    }

    private fun initDataObserver() {

        // A reply first ends any running refresh or load-more animation. For example, an empty
        // reply on refresh clears the rows and shows the no-post placeholder. An empty reply on
        // load-more only marks the footer as having no more data and keeps the rows. Ten items on
        // load-more are appended after the existing rows.
        model.myCollegeListData.observe(viewLifecycleOwner) {
            binding.refreshLayoutMyCollege.finishRefresh()
            binding.refreshLayoutMyCollege.finishLoadMore()
            // Only an empty reply marks the end. A short page, such as 4 items when the limit is
            // 10, still allows one more load-more, which then comes back empty.
            if (it.items.isEmpty()) {
                binding.refreshLayoutMyCollege.finishLoadMoreWithNoMoreData()
            }
            val adapter = collegeListAdapter
            if (it.items.isEmpty()) {
                if (isRefresh) {
                    binding.refreshLayoutMyCollege.setEnableRefresh(true)
                    adapter.setList(null)
                    adapter.setEmptyView(getEmptyDataView())
                }
            } else {
                binding.refreshLayoutMyCollege.setEnableRefresh(true)
                if (isRefresh) {
                    adapter.setList(it.items)
                } else {
                    adapter.addData(it.items)
                }
            }
        }
        // Logging in turns load-more back on and fetches the first page. Logging out turns refresh
        // off and swaps in the login placeholder.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayoutMyCollege.setEnableLoadMore(true)
                isRefresh = true
                loadCollegeList()
            } else {
                binding.refreshLayoutMyCollege.setEnableRefresh(false)
                clearUserCollegeRCV()
            }
        }
        // The event's value is ignored. The no-more-data state is reset so that load-more works
        // again after the fresh first page.
        LiveEventBus.get("refresh user info", Boolean::class.java).observe(viewLifecycleOwner) {
            isRefresh = true
            binding.refreshLayoutMyCollege.setNoMoreData(false)
            loadCollegeList()
        }
        // Only a true value reloads the first page. The quit_college event below is handled the
        // same way.
        LiveEventBus.get("college_list_change", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                isRefresh = true
                loadCollegeList()
            }
        }
        LiveEventBus.get("quit_college", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                isRefresh = true
                loadCollegeList()
            }
        }
    }

    fun initView() {
        // rootWindowInsets is null until the decor view is attached, and then this step is
        // skipped. Otherwise only the top system inset is kept and the others are set to zero.
        val rootInsets = requireActivity().window.decorView.rootWindowInsets
        if (rootInsets != null) {
            val newInsets =
                rootInsets.replaceSystemWindowInsets(
                    0,
                    rootInsets.systemWindowInsetTop,
                    0,
                    0
                )
            binding.refreshLayoutMyCollege.dispatchApplyWindowInsets(newInsets)
            // Returning the insets unchanged replaces the layout's default inset handling for
            // later dispatches.
            binding.refreshLayoutMyCollege.setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
        }
        binding.refreshLayoutMyCollege.apply {
            setEnableAutoLoadMore(true)
            setOnRefreshListener {
                isRefresh = true
                loadCollegeList()
                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (isLogin) {
                    loadCollegeList()
                }
            }
            setOnLoadMoreListener {
                isRefresh = false
                // The last row acts as the cursor. With no rows, lastOrNull gives null and the
                // overload below returns without sending a request.
                loadCollegeList(collegeListAdapter.data.lastOrNull())
            }
        }
//        加载 RecyclerView
        binding.rcvMyCollegeList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = collegeListAdapter
        }
        binding.refreshLayoutMyCollege
            .setRefreshFooter(YaRefreshFooter(requireContext()))
        initListAdapters()

    }

    fun initData() {
        // Reads the persisted login flag. When it is set, a loading indicator is requested and the
        // first page is fetched.
        val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
        if (isLogin) {
            showLoading()
            isRefresh = true
            loadCollegeList()
        } else {
            binding.refreshLayoutMyCollege.setEnableRefresh(false)
            clearUserCollegeRCV()
        }
    }

    /**
     * Empties the adapter and shows the no-login placeholder as its empty view. Both the startup
     * path and the logout event use it.
     */
    private fun clearUserCollegeRCV() {
        ArrayList<Any>().let {
            it.add(Any())
        }
        collegeListAdapter.setList(null)
        collegeListAdapter.setEmptyView(getNoLoginView())

    }

    private fun initListAdapters() {
        collegeListAdapter.also { adapter ->
            adapter.setOnItemClickListener { adapter, _, position ->
                if (adapter.data.size == 0) return@setOnItemClickListener
                val collegeDetail = adapter.data[position] as CollegeDetail
                CollegeDetailActivity.startActivity(requireActivity(), collegeDetail.id)
            }
            // A child view must be registered by id before setOnItemChildClickListener receives
            // its clicks.
            adapter.addChildClickViewIds(R.id.btnJoin)
            adapter.setOnItemChildClickListener { _, view, position ->
                val it = adapter.data[position] as CollegeDetail
                // Row fields are copied into the model that both the join and quit dialogs take.
                val collegeSimpleModel = CollegeSimpleModel(
                    it.nickname, it.id, it.avatar, it.title, it.desc, it.user_count
                )

                when (view.id) {
                    R.id.btnJoin -> {
                        if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                            LoginFragment().show(this.parentFragmentManager, "login")
                            return@setOnItemChildClickListener
                        }
                        //判断是否已加入学院
                        if (it.user == null || it.user!!.user_id.toInt() == 0) {
                            JoinCollegeDialogFragment(collegeSimpleModel).show(
                                this.parentFragmentManager, "joinCollegeDialog"
                            )
                            return@setOnItemChildClickListener
                        }
                        // When the college's owner equals the user, nothing opens. For example,
                        // owner 42 with user_id 42 gives no dialog, while user_id 7 gets the quit
                        // dialog.
                        if (it.owner == it.user!!.user_id) return@setOnItemChildClickListener
                        QuitCollegeDialogFragment(collegeSimpleModel).show(
                            this.parentFragmentManager, "quitCollegeDialog"
                        )

                    }
                }
            }
        }
    }

    private fun getEmptyDataView(): View {
        // Inflating with the list as parent but without attaching gives the view layout params.
        // The adapter then hosts it as its empty view.
        return layoutInflater.inflate(
            R.layout.placeholder_no_post,
            binding.rcvMyCollegeList,
            false
        )
    }

    private fun getNoLoginView(): View {
        val view: View = layoutInflater.inflate(
            R.layout.placeholder_no_login,
            binding.rcvMyCollegeList,
            false
        )
        val txtNoLogin = view.findViewById<TextView>(R.id.txtNoLogin)

        val message = requireContext().getString(R.string.no_login)
        val color = requireContext().getColor(R.color.zi)
        val toBeClicked = requireContext().getString(R.string.login_garrenia)
        // Only the login_garrenia part of the no_login text is clickable and coloured; tapping it
        // opens the login dialog.
        val clickSpan: ClickSpan = ClickSpan(color, toBeClicked) {
            LoginFragment().show(this@MyCollegeFragment.parentFragmentManager, "login")
        }
        txtNoLogin.clicks(message, true, clickSpan)
        return view
    }

    private fun loadCollegeList() {
        model.getMyCollegeList(MyCollegeListReq(collegeListLimit))
    }

    private fun loadCollegeList(lastData: CollegeDetail?) {
        // A next-page request carries the last row's user_role, comment_last_time and id, so the
        // server can continue after that row.
        if (lastData == null) return
        model.getMyCollegeList(
            MyCollegeListReq(
                collegeListLimit, lastData.user_role, lastData.comment_last_time, lastData.id
            )
        )
    }

    fun showLoading() {
        hideLoading()
        mLoadingPop?.let {

            XPopup.Builder(mLoadingPop!!.context).isViewMode(
                true
            ).isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(mLoadingPop!!.context)).also {
                    it as LoadingPopKt
                }
        }
        mLoadingPop?.show()
    }

    fun hideLoading() {
        // Only clears the reference to the popup. No dismiss call is made here.
        mLoadingPop = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each of these lifecycle and visibility overrides reports the event to Tracker before
        // calling the superclass.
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

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Still overridden although deprecated, so that hosts which use the old visibility hint
        // are also reported.
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
