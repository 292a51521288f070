/*
 * Shows a paged two-column grid of user-listed shop items and lets the user filter, sort, open a
 * seller's profile and buy an item. Every request goes through vm.getUserShopList with the
 * fragment's shared order, offset, limit, spuType and price fields, and the results come back
 * through the LiveData observed in initLiveData. The isRefresh flag, set just before each request,
 * tells that observer whether to replace the list or append to it. After the list changes, the
 * observer rebuilds the Footer cells so that the footer row lines up with the grid. A purchase
 * confirmed in showBuyDialog calls vm.buyGood, and its observer reloads the first page.
 */
package com.garrenia.yaya.yashi

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.view.isVisible
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentUserShopBinding
import com.pritelix.garrenia.databinding.ItemYaUserShopBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.drabevo.graphql.queries.BlindExchangeListAllQuery
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.utils.TextStrUtils
import com.garrenia.yaya.widget.YaRefreshFooter
import com.garrenia.yaya.widget.YaSelectBottomPop

class YaUserShopFragment : BaseVmFrag<YaShiViewModel, FragmentUserShopBinding>() {
    /**
     * Query state shared by every request: each call passes order, offset, limit, spuType,
     * startPrice and endPrice together, so changing one field and fetching again keeps the rest.
     */
    var spuType = 0
    var order = "price asc"
    /**
     * Offset and limit are sent as strings; offset is "0" for a first page and the current model
     * count when loading more.
     */
    var offset = "0"
    var limit = "10"
    var startPrice = "0"
    var endPrice = "0"
    /**
     * Read by the list observer: true replaces the models, and false appends them. It is assigned
     * before each fetch because the observer has no other way to tell the two cases apart.
     */
    var isRefresh = true
    override fun initView(savedInstanceState: Bundle?) {
        // StateConfig is a global setting, so this empty layout and retry id apply to state
        // layouts beyond this fragment.
        StateConfig.setEmptyLayout(R.layout.placeholder_no_post)
        StateConfig.apply {
            setRetryIds(R.id.imgNoPosts)
        }
        initRv()
        // The first fetch uses the defaults: price ascending, offset 0, limit 10, spuType 0 and
        // prices "0".
        vm.getUserShopList(order, offset, limit, spuType, startPrice, endPrice)
    }

    private fun initRv() {
        // Each model and each Footer takes one cell of the two-column grid, which is why the
        // observer pads the footer count by parity.
        bind.rv.grid(2).setup {
            addType<BlindExchangeListAllQuery.Item> {
                R.layout.item_ya_user_shop
            }
            addType<Footer> {
                R.layout.footer
            }
            onBind {
                when (val model = _data) {
                    is BlindExchangeListAllQuery.Item -> {
                        val bind = ItemYaUserShopBinding.bind(itemView)
                        Glide.with(this@YaUserShopFragment.requireActivity())
                            .load(model.user_info?.avatar)
                            .error(R.drawable.avatar)
                            .placeholder(R.drawable.avatar)
                            .into(bind.userAvatarImg)
                        bind.userNameTv.text = model.user_info?.nickname ?: ""
                        bind.priceTv.text = model.price ?: ""
                        // A missing earn value becomes 0 and hides the label; an earn of 3 shows
                        // "3/8h".
                        val level =
                            model.item_info?.sku_info?.info?.duck?.earn ?: 0
                        bind.yaLevelTv.isVisible = level != 0
                        bind.yaLevelTv.text = "$level" + "/8h"
                        // The attribute label reads item_info.info rather than sku_info. It
                        // appears only when the first attribute carries a critical-strike
                        // probability; otherwise it is hidden so a recycled view shows no stale
                        // text.
                        if (model.item_info?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) {
                            bind.yaAttributeTv.isVisible = true
                            bind.yaAttributeTv.text =
                                TextStrUtils.getProbability(model.item_info.info.duck.attributes[0]?.critical_strike?.probability)
                        } else {
                            bind.yaAttributeTv.isVisible = false
                        }
                        bind.nameTv.text = model.item_info?.sku_info?.name ?: ""
                        Glide.with(this@YaUserShopFragment.requireActivity()).load(model.item_info?.sku_info?.info?.duck?.media_avatar?.image?.url)
                            .into(bind.goodsImg)
                    }
                }
            }

            onClick(R.id.buyTv) {
                val model = getModel<BlindExchangeListAllQuery.Item>()
                val id = model.user_info?.id ?: "0"
                // This blocks buying your own listing by comparing the seller id with the user_id
                // stored in MMKV. A missing seller id falls back to "0", which also matches when
                // no user_id is stored, because the stored value defaults to 0.
                if (id.toLong() == MyMMKV.mmkv.decodeLong("user_id", 0)) {
                    toast("不能购买自己的商品")
                    return@onClick
                }
                showBuyDialog(model)
            }
            onClick(R.id.userAvatarImg) {
                val model = getModel<BlindExchangeListAllQuery.Item>()
                val id = model.user_info?.id ?: "0"
                // The profile opens only when user_info exists; otherwise the user sees a toast.
                if (model.user_info != null) {
                    PersonInfoNewActivity.startActivity(
                        this@YaUserShopFragment.requireActivity(),
                        id.toLong(),
                        1L,
                        "",
                        4
                    )
                } else {
                    toast("用户信息异常")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_shop
    }

    override fun initData() {
        // The popup is built once and, because isDestroyOnDismiss is false, it is reused, so its
        // selection persists between openings.
        val pop = YaSelectBottomPop(requireContext())
        // This holds a snapshot of the labels taken when the popup opens. onDismiss compares
        // against it to skip a refetch when nothing changed.
        var startData = arrayListOf<String>()
        bind.apply {
            refreshLayout.setRefreshFooter(YaRefreshFooter(requireContext()))
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setEnableOverScrollBounce(false)
            refreshLayout.setOnRefreshListener {
                // A pull-to-refresh goes back to the first page and replaces the list.
                isRefresh = true
                offset = "0"
                vm.getUserShopList(order, offset, limit, spuType, startPrice, endPrice)
                refreshLayout.finishRefresh()
            }
            refreshLayout.setOnLoadMoreListener {
                isRefresh = false
                // With no models there is nothing to page from, so nothing is requested.
                if (bind.rv.models == null || bind.rv.models!!.isEmpty()) {
                    return@setOnLoadMoreListener
                }
                // The next page starts after the current models: with 10 shown, offset becomes
                // "10".
                offset = bind.rv.models!!.size.toString()
                vm.getUserShopList(order, offset, limit, spuType, startPrice, endPrice)
                refreshLayout.finishLoadMore()
            }

            selectTv.setOnClickListener {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                    .isDestroyOnDismiss(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            val select = pop.getSelect()
                            // The labels are rebuilt from the current selection each time the
                            // popup shows. An empty price is treated as "0".
                            startData = arrayListOf()
                            when (select.spuType) {
                                0 -> {

                                }

                                1 -> {
                                    startData.add("白色")
                                }

                                2 -> {
                                    startData.add("绿色")
                                }

                                3 -> {
                                    startData.add("蓝色")
                                }
                            }
                            val startPrice = if (select.startPrice.isNullOrEmpty()) {
                                "0"
                            } else select.startPrice
                            val endPrice = if (select.endPrice.isNullOrEmpty()) {
                                "0"
                            } else select.endPrice
                            startData.add("价格$startPrice-$endPrice")
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            val select = pop.getSelect()
                            val tempData = arrayListOf<String>()
                            when (select.spuType) {
                                0 -> {
                                }

                                1 -> {
                                    tempData.add("白色")
                                }

                                2 -> {
                                    tempData.add("绿色")
                                }

                                3 -> {
                                    tempData.add("蓝色")
                                }
                            }
                            // The filter fields take the new selection before the price check, so
                            // they keep these values even if validation returns early.
                            spuType = select.spuType
                            startPrice = if (select.startPrice.isNullOrEmpty()) {
                                "0"
                            } else select.startPrice
                            endPrice = if (select.endPrice.isNullOrEmpty()) {
                                "0"
                            } else select.endPrice
                            // An endPrice of "0" skips the comparison. Start "50" with end "20"
                            // shows a toast and returns without updating labels or refetching.
                            if (endPrice != "0" && startPrice.toInt() > endPrice.toInt()) {
                                toast("最低价不能高于最高价")
                                return
                            }
                            // The price label is added only when at least one bound is nonzero.
                            if (!(startPrice == "0" && endPrice == "0")) {
                                tempData.add("价格${startPrice}-${endPrice}")
                            }
                            if (tempData.isNotEmpty()) {
                                selectLabels.setLabels(tempData)
                                selectLabels.isVisible = true
                            } else {
                                selectLabels.isVisible = false
                            }
                            //比较两数组是否相同
                            if (tempData.size == startData.size && startData.containsAll(tempData)) {
                                return
                            }
                            isRefresh = true
                            offset = "0"
                            vm.getUserShopList(
                                order,
                                offset,
                                limit,
                                spuType,
                                startPrice,
                                endPrice
                            )
                        }
                    })
                    .asCustom(pop)
                    .show()
            }

            priceOrderTv.setOnClickListener {
                // The click toggles the sort dropdown. Opening it bolds the title, swaps the arrow
                // images and highlights the active order in R.color.zi.
                if (priceOrderGroup.isVisible) {
                    priceOrderTv.typeface = Typeface.DEFAULT
                    priceOrderTv.paint.isFakeBoldText = false
                    upZiImg.isVisible = false
                    downZiImg.isVisible = true
                    priceOrderGroup.isVisible = false
                } else {
                    priceOrderTv.typeface = Typeface.DEFAULT_BOLD
                    priceOrderGroup.isVisible = true
                    upZiImg.isVisible = true
                    downZiImg.isVisible = false
                    if (order == "price asc") {
                        priceAscTv.setTextColor(resources.getColor(R.color.zi, null))
                        priceDescTv.setTextColor(
                            resources.getColor(
                                R.color.secondary_text_color,
                                null
                            )
                        )
                    } else {
                        priceAscTv.setTextColor(
                            resources.getColor(
                                R.color.secondary_text_color,
                                null
                            )
                        )
                        priceDescTv.setTextColor(resources.getColor(R.color.zi, null))
                    }
                }
            }
            priceOrderGroup.setAllOnClickListener {
                // A click on either option sets the order, copies its text into the title and
                // closes the dropdown.
                if (it == priceAscTv) {
                    order = "price asc"
                    priceOrderTv.text = priceAscTv.text
                    priceOrderGroup.isVisible = false
                    upZiImg.isVisible = false
                    downZiImg.isVisible = true
                } else if (it == priceDescTv) {
                    order = "price desc"
                    priceOrderTv.text = priceDescTv.text
                    priceOrderGroup.isVisible = false
                    upZiImg.isVisible = false
                    downZiImg.isVisible = true
                }
                // Any click in the group, including one outside the two options, resets the title
                // style and refetches the first page.
                priceOrderTv.typeface = Typeface.DEFAULT
                isRefresh = true
                offset = "0"
                vm.getUserShopList(order, offset, limit, spuType, startPrice, endPrice)
            }
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.getUserShopList().safeObserve(viewLifecycleOwner) {
            // A null response or a null list shows the empty state and stops load-more.
            if (it?.blindExchangeListAll != null) {
                if (it.blindExchangeListAll.items.isNullOrEmpty()) {
                    // An empty page on refresh means there are no results; on load-more it means
                    // the end, so only the footer is rebuilt.
                    if (isRefresh) {
                        bind.state.showEmpty()
                    } else {
                        bind.rv.bindingAdapter.clearFooter()
                        // With 5 items, two footers are added: the first fills the sixth cell and
                        // the second starts a new row. With 6 items, one footer starts the new row
                        // directly.
                        if (bind.rv.models!!.size % 2 == 0) {
                            bind.rv.bindingAdapter.addFooter(Footer())
                        } else {
                            bind.rv.bindingAdapter.addFooter(Footer())
                            bind.rv.bindingAdapter.addFooter(Footer())
                        }
                    }
                    bind.refreshLayout.setEnableLoadMore(false)
                } else {
                    bind.state.showContent()
                    if (isRefresh) {
                        // Refresh replaces all models; load-more appends them. The footers are
                        // then cleared and added again after the new items.
                        bind.rv.models = it.blindExchangeListAll.items
                    } else {
                        bind.rv.bindingAdapter.addModels(it.blindExchangeListAll.items, false)
                    }
                    bind.rv.bindingAdapter.clearFooter()
                    if (bind.rv.models!!.size % 2 == 0) {
                        bind.rv.bindingAdapter.addFooter(Footer())
                    } else {
                        bind.rv.bindingAdapter.addFooter(Footer())
                        bind.rv.bindingAdapter.addFooter(Footer())
                    }
                    bind.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                bind.refreshLayout.setEnableLoadMore(false)
                bind.state.showEmpty()
            }
        }
        // After a successful purchase, the first page is reloaded so the sold item drops out of
        // the list.
        vm.buyGood().safeObserve(viewLifecycleOwner) {
            toast("购买成功")
            isRefresh = true
            offset = "0"
            vm.getUserShopList(order, offset, limit, spuType, startPrice, endPrice)
        }
    }

    /**
     * This is an empty marker type registered with the grid as the footer layout.
     */
    class Footer

    /**
     * The purchase goes through only after the user confirms. The dialog is destroyed on dismiss
     * because each item gets a new one.
     */
    fun showBuyDialog(item: BlindExchangeListAllQuery.Item) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asConfirm("确认要购买该商品吗", null, "取消", "确定", {
                //点击确定
                dataCollect("yf_buy_click", hashMapOf<String, Any>())
                // Confirming logs a click event and requests the purchase by item id; the result
                // arrives through the buyGood observer.
                vm.buyGood(item.id!!)
            }, null, false, R.layout.pop_ya_notice)
            .show()
    }
}
