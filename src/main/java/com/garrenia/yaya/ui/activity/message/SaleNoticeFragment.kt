package com.garrenia.yaya.ui.activity.message

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.model.CollegeApply
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentNoticeCollegeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.drabevo.graphql.queries.MessageTipListQuery
import com.garrenia.yaya.ui.adapter.message.SaleNoticeAdapter
import com.garrenia.yaya.widget.YaRefreshFooter
import com.garrenia.yaya.yashi.YaShiViewModel

class SaleNoticeFragment : BaseVmFrag<YaShiViewModel, FragmentNoticeCollegeBinding>() {

    var offset: Int = 0
    var userYabi = 0L
    val limit = 10
    var isRefresh = true
    private val noticeListAdapter by lazy { SaleNoticeAdapter() }
    //业务数据
    var saleNoticeList = arrayListOf<MessageTipListQuery.Item>()
    private var currentData:CollegeApply?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice_college
    }

    override fun initView(savedInstanceState: Bundle?) {
        bind.refreshLayout.run {
            setRefreshFooter(YaRefreshFooter(requireContext()))
            setEnableAutoLoadMore(true)
            setOnRefreshListener {
                isRefresh = true
                offset = 0
                initData( "0")
                this.finishRefresh()
            }
            setOnLoadMoreListener {
                isRefresh = false
                val id = noticeListAdapter.data.lastOrNull()?.id
                initData(id!!)
            }
        }

        bind.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = noticeListAdapter
        }

        noticeListAdapter.run {
            setEmptyView(R.layout.placeholder_no_post)
        }

        initData("0")
        clearUnreadMessage()
    }

    private fun clearUnreadMessage() {
        vm.postClearUnreadNoticeCount()
    }

    fun initData(end_id: String) {
        vm.getSaleList(end_id, limit.toString())
    }

    override fun initData() {

    }

    override fun initLiveData() {
        super.initLiveData()

       vm.getSaleNoticeList().observe(this) {
            saleNoticeList = arrayListOf()
            it.items?.forEach {
                val item = MessageTipListQuery.Item(
                    it?.create_time,
                    it?.exchange_id,
                    it?.exchange_info,
                    it?.exchange_type,
                    it?.id,
                    it?.order_id,
                    it?.status,
                    it?.update_time,
                    it?.user_id_buy,
                    it?.user_id_sell,
                    it?.user_info_buy,
                    it?.user_info_sell,
                    it?.yabi
                )
                saleNoticeList.add(item)
            }
            bind.refreshLayout.finishRefresh()
            bind.refreshLayout.finishLoadMore()
            if (it.items?.isEmpty()!!) {
                bind.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                noticeListAdapter.setList(saleNoticeList)
            } else {
                noticeListAdapter.addData(saleNoticeList)
            }
        }


        vm.getPrivacyPostData().observe(this) {
            LiveEventBus.get("REFRESH_SALE_UNREAD", Boolean::class.java).post(true)
        }
    }
}
