/*
 * Shows one page at a time of the user's buy or sell orders in a RecyclerView, with
 * pull-to-refresh and load-more from the refresh layout. Setup wires the list for the current type
 * and sends the first request. The refresh and load-more listeners change the shared fields
 * isRefresh, endId and order and then call requestData. The two view-model observers read
 * isRefresh to decide whether a response replaces the list or is appended to it, and they also
 * move the footer and switch load-more on or off.
 */
package com.garrenia.yaya.yashi

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.ktx.safeObserve
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentYaOrderHistoryBinding
import com.pritelix.garrenia.databinding.ItemYaOrderHistoryBinding
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateConfig
import com.drabevo.graphql.queries.BlindOrderBuyListQuery
import com.drabevo.graphql.queries.BlindOrderSellListQuery
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.widget.YaRefreshFooter

/**
 * Fragment listing the current user's order history; type 1 binds BlindOrderBuyListQuery items
 * (showing the seller), type 2 binds BlindOrderSellListQuery items (showing the buyer). Any other
 * type leaves the list without setup and sends no request. The type is kept in the arguments, so a
 * page the system re-creates (rotation, process restore) lists the same orders.
 */
class YaOrderHistoryFragment(type: Int = 0) :
    BaseVmFrag<YaShiViewModel, FragmentYaOrderHistoryBinding>() {

    init { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * Read back from the arguments on every access rather than cached in a field, so it always
     * matches the Bundle written in init.
     */
    val type: Int get() = requireArguments().getInt("type")

    override fun getLayoutId() = R.layout.fragment_ya_order_history

    var offset = 0
    var startId: Long = 0
    /**
     * Cursor sent only on refresh; "0" asks for the first page, while load-more takes its cursor
     * from the last item in the list instead.
     */
    var endId: String = "0"
    var limit: String = "15"
    var order: String = "id desc"
    /**
     * Shared with the observers: true makes the next response replace the models, false makes it
     * append.
     */
    var isRefresh = true

    override fun initView(savedInstanceState: Bundle?) {
        // StateConfig holds global settings, so this empty layout and retry id are set for state
        // layouts in general, not only for this page.
        StateConfig.emptyLayout = R.layout.placeholder_no_post
        StateConfig.setRetryIds(R.id.imgNoPosts)
        // initRv must run first, because the load-more path in requestData reads bind.rv.models
        // and casts each item to the type registered here.
        initRv()
        requestData()
    }

    private fun requestData() {
        // type 1: buy orders, type 2: sell orders
        when (type) {
            1 -> {
                if (isRefresh) {
                    vm.getMyBuyList(order, limit, endId)
                } else {
                    // Load-more uses the id of the last item as the cursor; for example, if the
                    // last order shown has id 1234, the request is ("id desc", "15", "1234").
                    vm.getMyBuyList(
                        order,
                        limit,
                        bind.rv.bindingAdapter.getModel<BlindOrderBuyListQuery.Item>(bind.rv.models!!.size - 1).id.toString()
                    )
                }

            }

            2 -> {
                if (isRefresh) {
                    vm.getMySellList(order, limit, endId)
                } else {
                    vm.getMySellList(
                        order,
                        limit,
                        bind.rv.bindingAdapter.getModel<BlindOrderSellListQuery.Item>(bind.rv.models!!.size - 1).id.toString()
                    )
                }
            }
        }
    }

    override fun initData() {
        bind.refreshLayout.setRefreshFooter(YaRefreshFooter(requireContext()))
        bind.refreshLayout.setEnableAutoLoadMore(true)
        bind.refreshLayout.setEnableOverScrollBounce(false)

        bind.refreshLayout.setOnRefreshListener {
            isRefresh = true
            // Resetting endId to "0" requests the first page again, and with isRefresh true the
            // observer swaps out the whole list.
            endId = "0"
            order = "id desc"
            requestData()
            // The indicator is closed as soon as the request is sent; the list itself changes
            // later, when the observer in initLiveData receives the response.
            bind.refreshLayout.finishRefresh()
        }

        bind.refreshLayout.setOnLoadMoreListener {
            // endId is left as it is here, since requestData builds the load-more cursor from the
            // last item instead.
            isRefresh = false
            order = "id desc"
            requestData()
            bind.refreshLayout.finishLoadMore()
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        // Outcomes: a null list shows the empty state and turns load-more off. Empty items on
        // refresh show the empty state. Empty items on load-more keep the list and only re-add the
        // footer. Non-empty items replace or append the list and re-enable load-more. For example,
        // a refresh returning 15 items, followed by a load-more returning none, leaves those 15
        // items, one footer and load-more off.
        vm.getMyBuyList().safeObserve(this@YaOrderHistoryFragment.viewLifecycleOwner) {
            if (it.blindOrderBuyList != null) {
                if (it.blindOrderBuyList.items.isNullOrEmpty()) {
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
                        bind.rv.models = it.blindOrderBuyList.items
                    } else {
                        bind.rv.bindingAdapter.addModels(it.blindOrderBuyList.items, true)
                    }
                    // Removing the footer before adding it again keeps it after any items that
                    // were just appended.
                    bind.rv.bindingAdapter.removeFooterAt()
                    bind.rv.bindingAdapter.addFooter(Footer())
                    bind.refreshLayout.setEnableLoadMore(true)
                }

            } else {
                bind.refreshLayout.setEnableLoadMore(false)
                bind.state.showEmpty()
            }
        }


        // Same branching as the buy observer, applied to the sell list and its item type.
        vm.getMySellList().safeObserve(this@YaOrderHistoryFragment.viewLifecycleOwner) {
            if (it.blindOrderSellList != null) {
                if (it.blindOrderSellList.items.isNullOrEmpty()) {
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
                        bind.rv.models = it.blindOrderSellList.items
                    } else {
                        bind.rv.bindingAdapter.addModels(it.blindOrderSellList.items, true)
                    }
                    bind.rv.bindingAdapter.removeFooterAt()
                    bind.rv.bindingAdapter.addFooter(Footer())
                    bind.refreshLayout.setEnableLoadMore(true)
                }

            } else {
                bind.refreshLayout.setEnableLoadMore(false)
                bind.state.showEmpty()
            }
        }
    }

    private fun initRv() {
        when (type) {
            1 -> {
                // Both types share item_ya_order_history and only change the item class, binder
                // and avatar click handler. Footer is registered as a type of its own so the
                // footer layout can be bound.
                bind.rv.linear().setup {
                    addType<BlindOrderBuyListQuery.Item>(R.layout.item_ya_order_history)
                    onBind(YaOrderHistoryItemBinder(this@YaOrderHistoryFragment))
                    addType<Footer>(R.layout.footer)
                    onClick(R.id.userAvatarImg, block = BuyOrderSellerAvatarClick(this@YaOrderHistoryFragment))
                }
            }
            2 -> {
                bind.rv.linear().setup {
                    addType<BlindOrderSellListQuery.Item>(R.layout.item_ya_order_history)
                    onBind(OrderHistoryBinder(this@YaOrderHistoryFragment))
                    addType<Footer>(R.layout.footer)
                    onClick(R.id.userAvatarImg, block = SellOrderBuyerAvatarClick(this@YaOrderHistoryFragment))
                }
            }
        }
    }

    /**
     * Carries no data; it exists only so the adapter can pick the footer layout.
     */
    class Footer

    /**
     * Fits the image inside bgView, reading the background's layout-param width and height as
     * fixed pixel sizes. If the width is more than 20 greater than the height, the width is filled
     * with 10 less than the background. If the height is more than 20 greater, the height is
     * filled the same way. Otherwise the image takes background minus 20 on both sides. For a
     * 200x200 background: 400x200 gives 190x95, 100x300 gives 63x190 after integer truncation, and
     * 100x110 gives 180x180.
     */
    fun setImgWH(bgView: View, contentImg: ImageView, width: Int, height: Int, url: String?){
        val lParamsBg = bgView.layoutParams as ConstraintLayout.LayoutParams
        //设置图片宽高
        val layoutParams = contentImg.layoutParams as ConstraintLayout.LayoutParams
        var newWidth: Int = 0
        var newHeight: Int = 0
        if (width>height+20){
            //宽大于高，用宽限制
            newWidth = lParamsBg.width-10
            newHeight = (newWidth*height)/width
        }else if (height>width+20){
            //高大于宽，用高限制
            newHeight = lParamsBg.height-10
            newWidth = (newHeight*width)/height
        }else{
            //高和宽相近，用低限制了。
            newWidth = lParamsBg.width-20
            newHeight = lParamsBg.height-20
        }
        layoutParams.width = newWidth
        layoutParams.height = newHeight
        // The new sizes are written straight into the existing layout params before the image is
        // loaded into contentImg.
        Glide.with(requireActivity()).load(url).into(contentImg)
    }

    /**
     * Applies the same sizing rules and worked numbers as setImgWH to a Lottie view, then passes
     * the url to displayUrlLottie instead of Glide.
     */
    fun setLottieWH(bgView: View, lottieView: LottieAnimationView, width: Int, height: Int, url: String?){
        val lParamsBg = bgView.layoutParams as ConstraintLayout.LayoutParams
        //设置图片宽高
        val layoutParams = lottieView.layoutParams as ConstraintLayout.LayoutParams
        var newWidth: Int = 0
        var newHeight: Int = 0
        if (width>height+20){
            //宽大于高，用宽限制
            newWidth = lParamsBg.width-10
            newHeight = (newWidth*height)/width
        }else if (height>width+20){
            //高大于宽，用高限制
            newHeight = lParamsBg.height-10
            newWidth = (newHeight*width)/height
        }else{
            //高和宽相近，用低限制了。
            newWidth = lParamsBg.width-20
            newHeight = lParamsBg.height-20
        }
        layoutParams.width = newWidth
        layoutParams.height = newHeight
        displayUrlLottie(requireContext(), lottieView, url)
    }
}
