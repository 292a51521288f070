/*
 * Shows a pull-to-refresh, page-by-page list of colleges to find and a five-column grid of the
 * user's own colleges, and routes join, quit, create and search actions. Requests go through
 * CollegeViewModel. LiveData observers put the results into the two adapters, and the shared
 * isRefresh flag decides whether a page replaces the list or is appended to it. Login state is
 * read from the MMKV "isLogin" flag before guarded actions, and event-bus messages trigger
 * reloads. onCreateView sets up the binding first, then the views and adapters, then the click
 * listeners, and only then registers the observers and sends the first requests.
 */
package com.pritelix.garrenia.ui.fragment.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.dataCollect
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCollegeBinding
import com.pritelix.garrenia.databinding.ItemCreateCollegeBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.adapter.college.CollegeItemBinder
import com.pritelix.garrenia.ui.adapter.college.CollegeListAdapter
import com.pritelix.garrenia.ui.adapter.college.CreateItemBinder
import com.pritelix.garrenia.ui.adapter.college.UserCollegeListAdapter
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.model.college.GroupListReq
import com.garrenia.yaya.ui.activity.college.CollegeSearchActivity
import com.garrenia.yaya.ui.activity.college.CreateCollegeActivity
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.ApplyCollageDialog

class CollegeFragment : Fragment() {

    /**
     * Set in onCreateView; nothing in this class clears it.
     */
    private var _binding: FragmentCollegeBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private val model: CollegeViewModel by viewModels()

    private val collegeListAdapter: CollegeListAdapter by lazy {
        CollegeListAdapter()
    }

    private val userCollegeListAdapter: UserCollegeListAdapter by lazy {
        UserCollegeListAdapter()
    }

    /**
     * Set just before each request and read by the collegeListData observer when the response
     * arrives: true makes the page replace the list, false appends it.
     */
    private var isRefresh: Boolean = true

    private var callbacks: Callbacks? = null
    private var applyCollageDialog: ApplyCollageDialog? = null
    private var collegeDetail: CollegeDetail? = null

    interface Callbacks {
        fun onCheckAllUserCollegeClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Callbacks, otherwise this cast throws ClassCastException
        // during attach.
        callbacks = context as Callbacks
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCollegeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initView()
        setClickListener()
        initData()
        return root
    }

    /**
     * Observers are registered before the first requests are sent. isRefresh is set to true so the
     * first page replaces whatever the list holds.
     */
    private fun initData() {
        initDataObserver()
        isRefresh = true
        loadCollegeList()
        // When logged out, no user-college request is made and the grid shows only the create
        // tile.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            loadUserCollegeList(0)
        } else {
            clearUserCollegeRCV()
        }
    }

    /**
     * Leaves a single bare Any() item, which CreateItemBinder draws as the create tile, and resets
     * the title to the plain string with no count.
     */
    private fun clearUserCollegeRCV() {
        val temp = arrayListOf<Any>()
        temp.add(Any())
        userCollegeListAdapter.setList(temp)
        binding.txtMyCollege.text = resources.getText(R.string.my_college)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView() {
        val lp: WindowInsets? = requireActivity().window.decorView.rootWindowInsets
        // 避免rootWindowInsets为空
        if (lp != null) {
            // 修改顶边的内填补白 适配沉浸式状态栏
            binding.Layout.dispatchApplyWindowInsets(
                lp.replaceSystemWindowInsets(
                    0,
                    lp.systemWindowInsetTop,
                    0,
                    0
                )
            )
            // Replacing the view's own inset handling with a pass-through listener means later
            // inset dispatches do not run that handling again, so the top-only insets sent above
            // stay in effect.
            binding.Layout.setOnApplyWindowInsetsListener { _, insets -> insets }
        }

        binding.refreshLayout.run {
            setEnableAutoLoadMore(false)
            // A refresh reloads the first public page and, only when logged in, the user grid; a
            // logged-out grid is left as it is.
            setOnRefreshListener {
                isRefresh = true
                loadCollegeList()
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    loadUserCollegeList(0)
                }
            }
            setOnLoadMoreListener {
                isRefresh = false
                // Uses the last loaded item as the paging cursor; when the list is empty,
                // lastOrNull gives null and no request is sent.
                loadCollegeList(collegeListAdapter.data.lastOrNull())
            }
        }

        initListAdapters()

        binding.rcvFindCollege.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = collegeListAdapter
        }

        binding.rcvUserCollege.run {
            // Five columns per row; the trailing create tile takes one cell.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = userCollegeListAdapter
        }
    }

    private fun setClickListener() {
        // Logged-in users are sent to the host through Callbacks; everyone else gets the login
        // dialog instead.
        binding.btnCheckAll.setOnClickListener {
            Tracker.onClick(it)
            if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                callbacks?.onCheckAllUserCollegeClick()
            } else {
                val loginFragment =
                    LoginFragment()
                loginFragment.show(parentFragmentManager, "login")
            }
        }

        binding.applyButton.setOnClickListener {
            Tracker.onClick(it)
            if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                val loginFragment =
                    LoginFragment()
                loginFragment.show(parentFragmentManager, "login")
                return@setOnClickListener
            } else {
                showApplyDialog()
            }
        }

        binding.editSearch.setOnClickListener {
            Tracker.onClick(it)
            CollegeSearchActivity.startActivity(requireActivity())
        }
    }

    /**
     * The user adapter picks a binder by each item's class: CollegeDetail items use
     * CollegeItemBinder, and the plain Any() placeholder uses CreateItemBinder.
     */
    private fun initListAdapters() {
        userCollegeListAdapter.apply {
            addItemBinder(CollegeDetail::class.java, CollegeItemBinder())
            addItemBinder(Any::class.java, CreateItemBinder().apply {
                onClickCreateInterface = object : CreateItemBinder.OnClickCreate{
                    override fun onClickCreate(
                        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCreateCollegeBinding>,
                        view: View,
                        data: Any,
                        position: Int
                    ) {
                        // Creating a college needs a login; without one, the login dialog is shown
                        // and no activity is started.
                        if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                            val loginFragment =
                                LoginFragment()
                            loginFragment.show(parentFragmentManager, "login")
                            return
                        } else {
                            CreateCollegeActivity.startActivity(requireActivity())
                        }
                    }

                }
            })
        }

        collegeListAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (data.size == 0) {
                    return@setOnItemClickListener
                }
                val collegeDetail = data[position]
                CollegeDetailActivity.startActivity(requireActivity(), collegeDetail.id)
            }
            // Only btnJoin is registered, so the child-click listener below only fires for that
            // view.
            addChildClickViewIds(R.id.btnJoin)
            setOnItemChildClickListener { adapter, view, position ->
                val collegeDetail = data[position]
                val model = CollegeSimpleModel(
                    collegeDetail.nickname,
                    collegeDetail.id,
                    collegeDetail.avatar,
                    collegeDetail.title,
                    collegeDetail.desc,
                    collegeDetail.user_count
                )
                if (view.id == R.id.btnJoin) {
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        val loginFragment =
                            LoginFragment()
                        loginFragment.show(parentFragmentManager, "login")
                        return@setOnItemChildClickListener
                    }
                    // A missing user, or a user_id of 0, is taken as "not a member" and opens the
                    // join dialog. For example, user_id 0 gives JoinCollegeDialogFragment.
                    if (collegeDetail.user == null || collegeDetail.user!!.user_id.toInt() == 0) {
                        val joinCollegeDialogFragment =
                            JoinCollegeDialogFragment(model)

                        joinCollegeDialogFragment.show(
                            parentFragmentManager,
                            "joinCollegeDialog"
                        )
                    } else {
                        // Members who are not the owner get the quit dialog. When owner equals
                        // user_id, the tap does nothing.
                        if (collegeDetail.owner != collegeDetail.user!!.user_id) {
                            val quitCollegeDialogFragment =
                                QuitCollegeDialogFragment(model)

                            quitCollegeDialogFragment.show(
                                parentFragmentManager,
                                "quitCollegeDialog"
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initDataObserver() {
        // The refresh and load-more indicators are both finished on every response. An empty page
        // marks the footer as having no more data, so load-more stops. With isRefresh false, a
        // page of 0 items appends nothing and ends paging.
        model.collegeListData.observe(viewLifecycleOwner) { collegeList ->
            binding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
                if (collegeList.items.isEmpty()) {
                    finishLoadMoreWithNoMoreData()
                }
                if (isRefresh) {
                    collegeListAdapter.setList(collegeList.items)
                } else {
                    collegeListAdapter.addData(collegeList.items)

                }
            }

        }

        // The title shows the server's total, while the grid shows the returned items followed by
        // one Any() placeholder, so the create tile is always the last cell.
        model.userCollegeListData.observe(viewLifecycleOwner) { collegeList ->
            binding.txtMyCollege.text = "我的学院 ${collegeList.total}"

            userCollegeListAdapter.apply {
                val temp = arrayListOf<Any>()
                temp.addAll(collegeList.items)
                temp.add(Any())
                setList(temp)
            }
        }

        // Receives the result of getCollegeDetailByCode, which the apply dialog triggers. A code
        // of 0 means success; anything else shows the server message as a toast.
        model.privateCollegeDetailData.observe(viewLifecycleOwner) {
            if (it.code == 0) {
                // Despite its name, this holds the detail's user.user_id, which is compared
                // against the locally stored user_id below.
                val owner = (it.data as? CollegeDetail)?.user?.user_id
                (it.data as? CollegeDetail)?.let { collegeDetail ->
                    this.collegeDetail = collegeDetail
                    val userId = MyMMKV.mmkv.decodeLong("user_id", 0L)
                    val model = CollegeSimpleModel(
                        collegeDetail.nickname,
                        collegeDetail.id,
                        collegeDetail.avatar,
                        collegeDetail.title,
                        collegeDetail.desc,
                        collegeDetail.user_count
                    )
                    // When the stored user id matches, the join dialog opens with mode 2 and the
                    // group_type checks are skipped.
                    if (owner != null && userId == owner) {
                        val joinCollegeDialogFragment =
                            JoinCollegeDialogFragment(model, 2)

                        joinCollegeDialogFragment.show(
                            parentFragmentManager,
                            "joinCollegeDialog"
                        )
                        return@observe
                    }
                    // group_type 1 opens the plain join dialog and group_type 3 asks for a reason
                    // first. Any other value shows nothing.
                    if (1 == collegeDetail.group_type) {
                        val joinCollegeDialogFragment =
                            JoinCollegeDialogFragment(model)

                        joinCollegeDialogFragment.show(
                            parentFragmentManager,
                            "joinCollegeDialog"
                        )
                    }

                    if (3 == collegeDetail.group_type) {
                        ApplyReasonDialogFragment(collegeDetail, { content ->
                            val map = hashMapOf<String, String>()
                            map["yf_os_name"] = "Android"
                            dataCollect("yf_join_private_college_click", map)
                            // The local val model shadows the ViewModel property, so the
                            // fragment's model must be named through this@CollegeFragment.
                            this@CollegeFragment.model.joinCollege(
                                collegeDetail.id,
                                collegeDetail.code,
                                content
                            )
                        }).show(
                            parentFragmentManager,
                            "joinCollegeDialog"
                        )
                    }
                }
            } else {
                ToastUtils.showToast(requireContext(), it.msg)
            }
        }

        // Any emitted join response shows the fixed success toast; its content is not inspected.
        model.joinCollegeResponseData.observe(viewLifecycleOwner) {
            ToastUtils.showToast(requireContext(), "申请提交成功。")
        }

        // Observed with viewLifecycleOwner because initDataObserver runs on every view creation;
        // each observer is removed together with the view it was added for.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            isRefresh = true
            if (it) {
                loadUserCollegeList(0)
                // Both branches reload the public list because its membership state depends on who
                // is logged in; isRefresh is reset first, so the first page replaces the list.
                loadCollegeList()
            } else {
                clearUserCollegeRCV()
                loadCollegeList()
            }
        })

        LiveEventBus.get("college_list_change", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                // A false value is ignored; only true reloads both lists from their first page.
                if (it) {
                    isRefresh = true
                    loadUserCollegeList(0)
                    loadCollegeList()
                }
            })

        LiveEventBus.get("quit_college", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                if (it) {
                    isRefresh = true
                    loadUserCollegeList(0)
                    loadCollegeList()
                }
            })
    }

    /**
     * Cursor paging: the next page starts after the last loaded item. For example, a last item
     * with id 57 sends end_id 57, that item's comment_last_time, and limit 10.
     */
    private fun loadCollegeList(lastData: CollegeDetail?) {
        lastData?.let {
            model.getCollegeList(
                GroupListReq(
                    limit = collegeListLimit,
                    comment_last_time = lastData.comment_last_time,
                    end_id = lastData.id
                )
            )
        }
    }

    /**
     * Property initializers run at construction, long before onCreateView calls these loaders, so
     * the value is already 10 when first used.
     */
    private val collegeListLimit = 10

    /**
     * First page only, with no cursor; used for the initial load, refreshes and event-driven
     * reloads.
     */
    private fun loadCollegeList() {
        model.getCollegeList(
            GroupListReq(
                limit = collegeListLimit
            )
        )
    }

    /**
     * Every caller in this class passes offset 0.
     */
    private fun loadUserCollegeList(offset: Int) {
        model.getUserCollegeList("id desc", offset, 4)
    }

    /**
     * The popup is built once and then reused. Its callback sends the entered code to
     * getCollegeDetailByCode, and the reply is handled by the privateCollegeDetailData observer.
     */
    private fun showApplyDialog() {
        if (applyCollageDialog == null) {
            applyCollageDialog = XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(ApplyCollageDialog(requireContext(), { code ->
                    model.getCollegeDetailByCode(code)
                })) as ApplyCollageDialog
        }
        applyCollageDialog?.show()
    }

    /**
     * Each visibility and lifecycle override reports to the applog Tracker before calling super.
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
