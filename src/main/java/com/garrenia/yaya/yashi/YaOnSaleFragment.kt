/*
 * Shows the user's on-sale items as a paged list with pull-to-refresh, load-more and a confirm
 * dialog that takes an item off sale. initView configures the empty state and list, then requests
 * the first page; initData wires refresh and load-more, which reset or advance the endId cursor
 * before requesting again. initLiveData observes the list result and either replaces or appends
 * rows, and it manages the footer and the load-more switch. The shared isRefresh flag tells that
 * observer whether a result replaces or extends the list, so it is set before every request. A
 * successful off-sale or a "REFRESH_ON_SALE" bus event restarts from the first page.
 */
package com.garrenia.yaya.yashi

import android.os.Bundle
import androidx.core.view.isVisible
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.safeObserve
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentYaSellBinding
import com.pritelix.garrenia.databinding.ItemYaOnSaleBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateConfig
import com.lxj.xpopup.XPopup
import com.drabevo.graphql.queries.BlindExchangeListByUserQuery
import com.garrenia.yaya.utils.TextStrUtils
import com.garrenia.yaya.widget.YaRefreshFooter

class YaOnSaleFragment : BaseVmFrag<YaShiViewModel, FragmentYaSellBinding>() {
    /**
     * True means the next list result replaces all rows; false means it is appended. The observer
     * reads it.
     */
    var isRefresh = true
    var limit = "10"// 一次获取
    /**
     * Paging cursor: "0" starts from the beginning, and load-more sets it to the last row's
     * item_id.
     */
    var endId = "0" //从哪个开始获
    override fun getLayoutId(): Int {
        return R.layout.fragment_ya_sell
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These are library-wide StateLayout settings, not only for this fragment's bind.state.
        StateConfig.emptyLayout = R.layout.placeholder_no_post
        StateConfig.setRetryIds(R.id.imgNoPosts)
        initRv()
        vm.getOnSaleList(limit, endId)
    }


    data class YaOnSaleItemData(
        var saleStatus: Int? = 0, val item: BlindExchangeListByUserQuery.Item?
    )

    /**
     * Data-less marker model. It is bound with R.layout.footer and is removed and re-added after
     * each result so it sits below the newest rows.
     */
    class Footer

    private fun initRv() {
        with(bind.rv) {
            linear().setup {
                addType<BlindExchangeListByUserQuery.Item>(R.layout.item_ya_on_sale)
                addType<Footer>(R.layout.footer)
                R.id.offMarketTv.onClick {
                    val item =
                        getModel<BlindExchangeListByUserQuery.Item>()
                    showNoticeDialog(item, modelPosition)

                }
                onBind {
                    // footer rows are bound here as well and are skipped
                    val item = _data as? BlindExchangeListByUserQuery.Item ?: return@onBind
                    val vb = ItemYaOnSaleBinding.bind(itemView)
                    Glide.with(requireActivity()).load(
                        item.item_info?.sku_info?.info?.duck?.media_avatar?.image?.url
                    ).into(vb.img)
                    val name = item.item_info?.sku_info?.name ?: ""
                    vb.nameTv.text = name
                    vb.yaNoTv.text = "NO." + item.id
                    val earn = item.item_info?.sku_info?.info?.duck?.earn ?: 0

                    // Missing earn falls back to 0, which hides the level text.
                    vb.yaLevelTv.isVisible = earn != 0

                    vb.yaLevelTv.text = "${earn}/8h"

                    // Probability comes from item_info.info, not sku_info, and only from the first
                    // attribute; the text is hidden when it is absent.
                    if (item.item_info?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) {
                        vb.probabilityTv.isVisible = true
                        val probability =
                            item.item_info?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability

                        vb.probabilityTv.text = TextStrUtils.getProbability(probability)
                    } else {
                        vb.probabilityTv.isVisible = false
                    }

                    vb.priceTv.text = item.price ?: "0"

                }
            }
        }
    }

    override fun initData() {
        bind.refreshLayout.setRefreshFooter(YaRefreshFooter(requireContext()))
        //刷新
        bind.refreshLayout.setEnableAutoLoadMore(true)
        bind.refreshLayout.setEnableOverScrollBounce(false)
        bind.refreshLayout.setOnRefreshListener {
            isRefresh = true
            endId = "0"
            vm.getOnSaleList(limit, endId)
            // The refresh indicator is finished right after the request is sent, not when data
            // arrives.
            it.finishRefresh()

        }

        //加载
        bind.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            // With no rows there is no cursor to page from, so nothing is requested.
            if (bind.rv.models.isNullOrEmpty()) {
                return@setOnLoadMoreListener
            }
            // The cursor is the last row's item_id; for example, if that is 57, the next call
            // sends limit "10" and endId "57".
            endId = (bind.rv.models!![bind.rv.models!!.size - 1]
                    as BlindExchangeListByUserQuery.Item).item_id.toString()
            vm.getOnSaleList(limit, endId)
            it.finishLoadMore()
        }

    }

    override fun initLiveData() {
        super.initLiveData()
        vm.apply {
            getOnSaleList().safeObserve(viewLifecycleOwner) {
                if (it.blindExchangeListByUser != null) {
                    it.blindExchangeListByUser!!.apply {
                        // An empty page means the end. On refresh the empty view is shown; on
                        // load-more the rows stay and the footer is re-added. Either way,
                        // load-more is switched off.
                        if (items.isNullOrEmpty()) {
                            if (isRefresh) {
                                bind.state.showEmpty()
                            } else {
                                bind.rv.bindingAdapter.removeFooterAt()
                                bind.rv.bindingAdapter.addFooter(Footer())
                            }
                            bind.refreshLayout.setEnableLoadMore(false)

                        } else {
                            bind.state.showContent()
                            if (isRefresh) {

                                bind.rv.models = items
                            } else {

                                bind.rv.bindingAdapter.addModels(items, animation = true)
                            }
                            // The footer is replaced so that it stays after rows that were just
                            // added.
                            bind.rv.bindingAdapter.removeFooterAt()
                            bind.rv.bindingAdapter.addFooter(Footer())
                            bind.refreshLayout.setEnableLoadMore(true)
                        }
                    }

                } else {
                    // A null payload is treated as empty whatever isRefresh is.
                    bind.refreshLayout.setEnableLoadMore(false)
                    bind.state.showEmpty()
                }


            }


            // After a successful off-sale the list reloads from the start, and "REFRESH_PACKAGE"
            // is posted so that other bus listeners can update.
            getOffResult().safeObserve(viewLifecycleOwner) {
                //下架成功
                isRefresh = true
                endId = "0"
                vm.getOnSaleList(limit, endId)
                toast("下架成功")
                Bus.post("REFRESH_PACKAGE", true)
            }

            // Lets other screens force this list back to its first page.
            Bus.observe<Boolean>(viewLifecycleOwner, "REFRESH_ON_SALE") {
                //刷新
                isRefresh = true
                endId = "0"
                vm.getOnSaleList(limit, endId)
            }
        }
    }

    fun showNoticeDialog(item: BlindExchangeListByUserQuery.Item, modelPosition: Int) {
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asConfirm(
            "确认要下架该商品吗", "下架的商品回回到背包中哦～", "取消", "确定",
            {
                dataCollect("yf_remove_click", mapOf())
                // The confirm action sends the item's id and throws if that id is null.
                vm.getOffResult(item.id!!)

            },
            null, false, R.layout.pop_ya_notice
        ).show()
    }
}
