/*
 * Shows the user's titles in a three-column grid, and tapping one toggles whether it is worn.
 * Status 1 means worn and 2 means not worn. initData asks the view model for the list, and the
 * titleLists observer fills the adapter, keeping only titles with a positive id. A tap records
 * updatePosition and sends the new status. The titleUpdate observer then applies the change
 * locally after a success: it posts a "refresh user info" event, clears any other worn title and
 * updates the tapped one. Pressing back returns RESULT_OK if any toggle was requested.
 */
package com.garrenia.yaya.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.dataCollect
import com.bit.baselib.model.PersonTitleModel
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityMyTitleBinding
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.mvvm.view_model.UserTitleModel
import com.garrenia.yaya.ui.adapter.user.UserTitleAdapter

/**
 * 我的头衔
 */
class MyTitleActivity : BaseVmAct<UserTitleModel, ActivityMyTitleBinding>() {

    /**
     * 修改了佩戴状态的 item position
     */
    private var updatePosition: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_title
    }

    /**
     * Single adapter shared by the grid and both observers; its data list is the local copy that
     * status changes are written into.
     */
    private val userTitleAdapter: UserTitleAdapter by lazy { UserTitleAdapter() }

    /**
     * Tells the titleLists observer whether to replace the list (true) or append to it (false).
     * The refresh and load-more listeners set it before each fetch.
     */
    private var isRefresh = true


    override fun initData() {
        vm.getTitleList()
    }


    override fun initView(savedInstanceState: Bundle?) {
        bind.run {
            refreshLayout.run {
                // Load more only happens when the user pulls, never automatically when the list
                // end is reached.
                setEnableAutoLoadMore(false)
                setOnRefreshListener {
                    isRefresh = true
                    initData()
                }
                setOnLoadMoreListener {
                    isRefresh = false
                    val pn = userTitleAdapter.data.size
                    initData()
                }
            }
            imageBack.setOnClickListener {
                Tracker.onClick(it)
                // updatePosition is set on tap before the server answers, so RESULT_OK is returned
                // even if the update then failed.
                if (updatePosition != null) {
                    setResult(RESULT_OK)
                }
                finish()
            }
            recycleContent.run {
                // Three titles per row.
                layoutManager = GridLayoutManager(baseContext, 3)
                adapter = userTitleAdapter
            }
            userTitleAdapter.run {
                setEmptyView(R.layout.placeholder_no_post)
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as PersonTitleModel
                    // Toggle rule: a worn title (1) becomes 2, and any other status becomes 1. For
                    // example, status 2 gives 1 and status 0 gives 1.
                    val targetStatus = if (item.status == 1) 2 else 1
                    // The wear event is collected only when putting a title on, not when taking
                    // one off.
                    if (targetStatus == 1) {
                        val values = HashMap<String, Any>()
                        values["yf_os_name"] = "Android"
                        // 直接调用数据采集的接口
                        dataCollect("yf_title_wear_click", values)
                    }
                    // Only the most recent tap is remembered; the titleUpdate observer applies its
                    // result to this position.
                    updatePosition = position
                    vm.postUpdateTitle(item.id, targetStatus.toLong())
                }
            }
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.run {
            titleLists.observe(this@MyTitleActivity) {
                // Both finish calls are made, so whichever indicator is showing stops regardless
                // of which action started the load.
                bind.refreshLayout.finishRefresh()
                bind.refreshLayout.finishLoadMore()
                when (it.code) {
                    0 -> {
                        (it.data as ResponseList?)?.run {
                            items?.let { loadedItems ->
                                if (loadedItems.isEmpty()) {
                                    // An empty page marks the end of the data, so further
                                    // load-more pulls are disabled.
                                    bind.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                                userTitleAdapter.run {
                                    //只取有效头衔
                                    val titleList: List<PersonTitleModel> = arrayListOf<PersonTitleModel>().apply {
                                        items?.forEach {
                                            // Entries with id 0 or below are dropped.
                                            if (it.id > 0)
                                                add(it)
                                        }
                                    }
                                    when (isRefresh) {
                                        //刷新时替换整个列表
                                        true -> setList(titleList)
                                        false -> addData(arrayListOf())
                                    }
                                }
                            }
                        }
                    }
                    else -> toast(this@MyTitleActivity, it.msg)
                }
            }
            titleUpdate.observe(this@MyTitleActivity) {
                when (it.code) {
                    0 -> {
                        if (updatePosition != null) {
                            // Tells other screens listening on this key to reload user info after
                            // a successful change.
                            LiveEventBus.get("refresh user info", Boolean::class.java).post(true)
                            val _position = updatePosition!!
                            var oldPosition = -1
                            // Recomputes the target with the same rule as the click handler. The
                            // item's status has not been changed yet, so this gives the status
                            // that was requested.
                            val targetStatus = if ((userTitleAdapter.data[_position] as PersonTitleModel).status == 1) 2 else 1
                            // Wearing a title takes any other worn title off, so at most one item
                            // stays at status 1. If several were worn, oldPosition ends as the
                            // last such index.
                            if (targetStatus == 1) {
                                for (index in 0 until userTitleAdapter.data.size) {
                                    if (index != _position && (userTitleAdapter.data[index] as PersonTitleModel).status == 1) {
                                        (userTitleAdapter.data[index] as PersonTitleModel).status = 2
                                        oldPosition = index
                                    }
                                }
                            }
                            //刷新旧position
                            if (oldPosition >= 0)
                                userTitleAdapter.notifyItemChanged(oldPosition)
                            //刷新新position
                            (userTitleAdapter.data[_position] as PersonTitleModel).status = targetStatus
                            userTitleAdapter.notifyItemChanged(_position)
                        }
                    }
                    else -> toast(this@MyTitleActivity, it.msg)
                }
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyTitleActivity::class.java))
        }

        fun startActivityForResult(activity: Activity, resultCode: Int) {
            // The parameter named resultCode is passed as the request code, so the caller matches
            // on this value in its result callback.
            activity.startActivityForResult(Intent(activity, MyTitleActivity::class.java), resultCode)
        }
    }
}
