/*
 * Shows a paged list of college join applications and lets the user agree to or reject each one.
 * Refresh and load-more requests go through initData(offset) to the view model, and the applyList
 * observer finishes the refresh layout and either replaces or appends adapter rows, with isRefresh
 * telling it which to do. A tap on an actionable row stores it in currentData and sets its status
 * locally before posting the decision. The postApply observer then finds that row again and
 * redraws it.
 */
package com.garrenia.yaya.ui.activity.message

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.model.CollegeApply
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentNoticeCollegeBinding
import com.pritelix.garrenia.utils.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.ui.adapter.message.SystemNoticeAdapter
import com.garrenia.yaya.widget.ApplyManageDialog
import com.garrenia.yaya.widget.YaRefreshFooter

class CollegeNoticeFragment :
    BaseVmFrag<CollegeViewModel, FragmentNoticeCollegeBinding>() {

    /**
     * Created on first use, so the listeners and initLiveData all share one adapter and its data
     * list.
     */
    private val noticeListAdapter: SystemNoticeAdapter by lazy {
        SystemNoticeAdapter() }

    var offset = 0
    var userYabi = 0L
    val limit = 10
    /**
     * Read when a page arrives: true replaces the rows and false appends them, so it must be set
     * before each request.
     */
    var isRefresh = true
    /**
     * Holds the row last acted on, so the postApply observer can find it in the adapter after the
     * response.
     */
    private var currentData: CollegeApply? = null

    override fun initView(savedInstanceState: Bundle?) {
        bind.refreshLayout.apply {
            setRefreshFooter(YaRefreshFooter(requireContext()))
            setEnableAutoLoadMore(true)
            setOnRefreshListener {
                isRefresh = true
                offset = 0
                initData(0)
                finishRefresh()
            }
            setOnLoadMoreListener {
                isRefresh = false
                // The offset is the number of rows already shown; with 20 rows loaded, the next
                // request asks for offset 20 and limit 10.
                initData(noticeListAdapter.data.size)
            }
        }
        initData(0)
    }

    override fun initData() {

    }

    /**
     * Each call, including a load-more, also posts a clear of the unread application count.
     */
    fun initData(offset: Int) {
        vm.getApplyList(offset, limit)
        vm.postClearApplyUnreadCount()
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.applyList.observe(this){
            if (it.code == 0) {
                bind.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                    // An empty page ends paging, so the footer stops asking for more.
                    if (it.data?.items?.isEmpty()!!) {
                        finishLoadMoreWithNoMoreData()
                    }
                }
                noticeListAdapter.apply {
                    if (isRefresh) {
                        // setList swaps in the new page; addData adds it after the existing rows.
                        setList(it.data?.items)
                    } else {
                        addData(it.data?.items!!)
                    }
                }
            } else {
                // Both animations are stopped on failure, since the layout may be in either state.
                bind.refreshLayout.finishRefresh()
                bind.refreshLayout.finishLoadMore()
                toast(this, it.msg)
            }
        }
        bind.apply {
            refreshLayout.apply {
                setEnableAutoLoadMore(false)
                // These listeners take the place of those set in initView. This refresh does not
                // call finishRefresh itself; the applyList observer stops the animation when the
                // response arrives.
                setOnRefreshListener {
                    isRefresh = true
                    initData(0)
                }
                setOnLoadMoreListener {
                    isRefresh = false
                    initData(noticeListAdapter.data.size)
                }
            }
            rv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = noticeListAdapter.apply {
                    setEmptyView(R.layout.placeholder_no_post)
                    addChildClickViewIds(R.id.btnJoin)
                    setOnItemChildClickListener { _, view, position ->
                        val item = data[position]
                        // Rows whose user_id matches the stored "user_id" are skipped, as are rows
                        // whose apply_status is not 1.
                        if (MyMMKV.mmkv.decodeLong("user_id", 0L) == item.user_id) return@setOnItemChildClickListener
                        if (item.apply_status != 1) return@setOnItemChildClickListener
                        currentData = item
                        when (view.id) {
                            R.id.btnJoin -> {
                                currentData?.apply {
                                    // The status is changed on the shared row object before the
                                    // request; 2 is the value sent for agreeing.
                                    apply_status = 2
                                }
                                vm.postApplyAgree(item.apply_id, 2, item.apply_desc)
                            }
                        }
                    }
                    setOnItemClickListener { _, _, position ->
                        val item = data[position]
                        if (MyMMKV.mmkv.decodeLong("user_id", 0L) == item.user_id) return@setOnItemClickListener
                        if (item.apply_status != 1) return@setOnItemClickListener
                        currentData = item
                        // The dialog's callback gives true for agree, which sends status 2, and
                        // false for reject, which sends status 3.
                        XPopup.Builder(requireContext()).popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(ApplyManageDialog(context, item){
                                // true是同意 false是拒绝
                                if (it) {
                                    currentData?.apply {
                                        apply_status = 2
                                    }
                                    vm.postApplyAgree(item.apply_id, 2, item.apply_desc)
                                } else {
                                    currentData?.apply {
                                        apply_status = 3
                                    }
                                    vm.postApplyAgree(item.apply_id, 3, item.apply_desc)
                                }
                            })
                            .show()
                    }
                }
            }
        }
        vm.postApply.observe(this){
            if (it.code == 0) {
                // indexOf finds the tapped row itself; if a refresh has since replaced the list,
                // it returns -1 and nothing is redrawn.
                val indexOf = noticeListAdapter.data.indexOf(currentData)
                if (indexOf < 0) return@observe
                noticeListAdapter.data[indexOf].apply_status = currentData?.apply_status!!
                noticeListAdapter.notifyItemChanged(indexOf)
            }
        }
    }

    /**
     * Supplies the layout that the base class inflates into bind.
     */
    override fun getLayoutId(): Int = R.layout.fragment_notice_college
}
