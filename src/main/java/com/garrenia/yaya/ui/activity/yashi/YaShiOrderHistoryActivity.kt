/*
 * Shows the user's purchase history as a list of order cards. On start the screen sets up the
 * status bar and the empty-state layout, builds a linear list with one row type, and asks the view
 * model for a page of orders. The result arrives through vm.orderList, whose observer switches
 * bind.state between content and empty and hands the items to the list. Each row's binder branches
 * on category_id and on which sku_info section is present. That choice decides which title and tip
 * views are visible, and whether the item media is drawn as a Glide image or as a Lottie animation
 * fetched from a URL.
 */
package com.garrenia.yaya.ui.activity.yashi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.OrderListModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityYashiOrderHistoryBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statelayout.StateConfig
import com.gyf.immersionbar.ImmersionBar
import com.garrenia.yaya.model.yashi.YaShiViewModel

class YaShiOrderHistoryActivity : BaseVmAct<YaShiViewModel, ActivityYashiOrderHistoryBinding>() {
    /**
     * Paging settings. Only order, limit and endId are passed to the single getOrderList call in
     * initView, so that request uses "id desc", 15 and 0.
     */
    var startId = 0L
    var endId = 0L
    var limit = 15
    var offset = 0
    var order = "id desc"
    var isRefresh = false
    var isLoadMore = false

    companion object {
        /**
         * Opens the screen with a plain Intent that carries no extras, because everything the
         * screen shows is fetched in initView.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, YaShiOrderHistoryActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_yashi_order_history
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar fits system windows and uses dark font, and the soft input mode is set to
        // pan.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init()
        // These are set on StateConfig rather than on bind.state, so the empty layout and the
        // retry view go through the library's shared settings. placeholder_no_post is the layout
        // that showEmpty displays in initLiveData.
        StateConfig.setEmptyLayout(R.layout.placeholder_no_post)
        StateConfig.setRetryIds(R.id.imgNoPosts)
        // The adapter is set up before the request is made, so the list already has it when the
        // observer calls setModels.
        initRv()
        // Only this one request is made. Null is passed as the third argument, and endId is still
        // 0 at this point.
        vm.getOrderList(order, limit, null, endId)
    }

    private fun initRv() {
        bind.apply {

            val rv = orderRv
            rv.linear().setup {
                addType<OrderListModel>(R.layout.item_yashi_buy_history)
                // Recycled rows keep the visibility and text of the last model bound to them, so
                // most branches set visibility on both views of each pair explicitly.
                onBind() {
                    val model = getModel<OrderListModel>()
                    // The time is written only when update_time is positive; 0 or less leaves
                    // buyTimeTv as it was. The pattern keeps the date part only, with a trailing
                    // space.
                    if (model.update_time > 0) {
                        findView<TextView>(R.id.buyTimeTv).text = "购买时间：${TimeUtils.getStringTime(model.update_time, "yyyy-MM-dd ")}"
                    }
                    // Categories 3 and 5 render the same way and differ only in the sku_info
                    // section they take media from: title here, avatar_frame for 5. Category 4 is
                    // split by coupon kind. Any other category_id changes nothing in the row
                    // except the time.
                    if (model.category_id == 3) {
                        findView<View>(R.id.voiceCode).visibility = View.GONE
                        if (model.sku_info != null) {
                            val skuInfo = model.sku_info
                            findView<TextView>(R.id.title).visibility = View.VISIBLE
                            findView<TextView>(R.id.tips).visibility = View.VISIBLE
                            findView<View>(R.id.cjTitle).visibility = View.GONE
                            findView<View>(R.id.cjTips).visibility = View.GONE
                            findView<TextView>(R.id.title).text = skuInfo?.name
                            findView<TextView>(R.id.tips).text = "去编辑资料中佩戴哦～"

                            // media.type 1 is drawn as a static image with Glide and type 2 as a
                            // Lottie animation. Any other type leaves the visibility of img and
                            // contentLottie unchanged.
                            skuInfo?.info?.title?.media?.let {
                                if (it.type == 1) {
                                    findView<ImageView>(R.id.img).visibility = View.VISIBLE
                                    findView<LottieAnimationView>(R.id.contentLottie).visibility = View.GONE
                                    if (it.image != null) {
                                        Glide.with(context)
                                                .load(it.image?.url)
                                                .into(
                                                        findView<ImageView>(R.id.img)
                                                )
                                    }
                                } else if (it.type == 2) {
                                    findView<ImageView>(R.id.img).visibility = View.GONE
                                    findView<LottieAnimationView>(R.id.contentLottie).visibility = View.VISIBLE
                                    if (it.lottie != null && !it.lottie?.url.isNullOrEmpty()) {
                                        // The composition is fetched asynchronously, and the
                                        // listener applies and starts it once loaded. The failure
                                        // listener is empty, so a failed fetch leaves the view
                                        // showing whatever it had.
                                        LottieCompositionFactory.fromUrl(this@YaShiOrderHistoryActivity, it.lottie?.url).addListener { result ->
                                            findView<LottieAnimationView>(R.id.contentLottie).setComposition(result)
                                            findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                        }
                                                .addFailureListener {

                                                }


                                    }
                                }
                            }
                        }
                    } else if (model.category_id == 4) {

                        // In item_info, coupon_code is checked before coupon_code_raffle_ticket.
                        // With a coupon code, voiceCode is shown with the code. With only a raffle
                        // ticket, the code text is set but the view is hidden. With neither,
                        // voiceCode keeps its previous state.
                        if (model.item_info?.info?.coupon_code != null) {
                            findView<View>(R.id.voiceCode).visibility = View.VISIBLE
                            findView<TextView>(R.id.voiceCode).text = model.item_info?.info?.coupon_code?.code
                        } else if (model.item_info?.info?.coupon_code_raffle_ticket != null) {
                            findView<View>(R.id.voiceCode).visibility = View.GONE
                            findView<TextView>(R.id.voiceCode).text = model.item_info?.info?.coupon_code_raffle_ticket?.code
                        }
                        // The layout here is chosen from sku_info.info, apart from item_info
                        // above. coupon_code uses the title/tips pair, and
                        // coupon_code_raffle_ticket uses the cjTitle/cjTips pair.
                        if (model.sku_info != null) {
                            val skuInfo = model.sku_info
                            if (skuInfo?.info?.coupon_code != null) {
                                findView<TextView>(R.id.title).text = skuInfo.name
                                findView<TextView>(R.id.tips).text = "将兑换码截图私信小助理即可兑换"
                                findView<TextView>(R.id.title).visibility = View.VISIBLE
                                findView<TextView>(R.id.tips).visibility = View.VISIBLE
                                findView<View>(R.id.cjTitle).visibility = View.GONE
                                findView<View>(R.id.cjTips).visibility = View.GONE

                                skuInfo.info?.coupon_code?.media?.let {
                                    if (it.type == 1) {
                                        findView<ImageView>(R.id.img).visibility = View.VISIBLE
                                        findView<LottieAnimationView>(R.id.contentLottie).visibility = View.GONE
                                        if (it.image != null) {
                                            Glide.with(context)
                                                    .load(it.image?.url)
                                                    .into(
                                                            findView<ImageView>(R.id.img)
                                                    )
                                        }
                                    } else if (it.type == 2) {
                                        findView<ImageView>(R.id.img).visibility = View.GONE
                                        findView<LottieAnimationView>(R.id.contentLottie).visibility = View.VISIBLE
                                        if (it.lottie != null && !it.lottie?.url.isNullOrEmpty()) {
                                            LottieCompositionFactory.fromUrl(this@YaShiOrderHistoryActivity, it.lottie?.url).addListener { result ->
                                                findView<LottieAnimationView>(R.id.contentLottie).setComposition(result)
                                                findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                            }
                                                    .addFailureListener {

                                                    }

                                        }
                                    }
                                }
                            } else if (skuInfo?.info?.coupon_code_raffle_ticket != null) {
                                // Raffle-ticket items hide title and tips and show the cj views
                                // instead, the reverse of the coupon branch.
                                findView<TextView>(R.id.title).visibility = View.GONE
                                findView<TextView>(R.id.tips).visibility = View.GONE
                                findView<TextView>(R.id.cjTitle).visibility = View.VISIBLE
                                findView<TextView>(R.id.cjTips).visibility = View.VISIBLE
                                findView<TextView>(R.id.cjTitle).text = skuInfo.name
                                findView<TextView>(R.id.cjTips).text = "购买后可参与“天选之鸭”抽奖活动，抽取10位获得本头像框，2022年10月15日12点开奖\n"

                                // Media is read from the raffle ticket section, and the type 1 /
                                // type 2 rule is the same as for the coupon above.
                                skuInfo.info?.coupon_code_raffle_ticket?.media?.let {
                                    if (it.type == 1) {
                                        findView<ImageView>(R.id.img).visibility = View.VISIBLE
                                        findView<LottieAnimationView>(R.id.contentLottie).visibility = View.GONE
                                        if (it.image != null) {
                                            Glide.with(context)
                                                    .load(it.image?.url)
                                                    .into(
                                                            findView<ImageView>(R.id.img)
                                                    )
                                        }
                                    } else if (it.type == 2) {
                                        findView<ImageView>(R.id.img).visibility = View.GONE
                                        findView<LottieAnimationView>(R.id.contentLottie).visibility = View.VISIBLE
                                        if (it.lottie != null && !it.lottie?.url.isNullOrEmpty()) {
                                            LottieCompositionFactory.fromUrl(this@YaShiOrderHistoryActivity, it.lottie?.url).addListener { result ->
                                                findView<LottieAnimationView>(R.id.contentLottie).setComposition(result)
                                                findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                            }
                                                    .addFailureListener {

                                                    }

                                        }
                                    }
                                }


                            }
                        }
                    } else if (model.category_id == 5) {
                        // Same layout as category 3, but the media is read from avatar_frame.
                        findView<View>(R.id.voiceCode).visibility = View.GONE
                        if (model.sku_info != null) {
                            val skuInfo = model.sku_info
                            findView<TextView>(R.id.title).visibility = View.VISIBLE
                            findView<TextView>(R.id.tips).visibility = View.VISIBLE
                            findView<TextView>(R.id.cjTitle).visibility = View.GONE
                            findView<TextView>(R.id.cjTips).visibility = View.GONE
                            findView<TextView>(R.id.title).text = skuInfo?.name
                            findView<TextView>(R.id.tips).text = "去编辑资料中佩戴哦～"

                            skuInfo?.info?.avatar_frame?.media?.let {
                                if (it.type == 1) {
                                    findView<ImageView>(R.id.img).visibility = View.VISIBLE
                                    findView<LottieAnimationView>(R.id.contentLottie).visibility = View.GONE
                                    if (it.image != null) {
                                        Glide.with(context)
                                                .load(it.image?.url)
                                                .into(
                                                        findView<ImageView>(R.id.img)
                                                )
                                    }
                                } else if (it.type == 2) {
                                    findView<ImageView>(R.id.img).visibility = View.GONE
                                    findView<LottieAnimationView>(R.id.contentLottie).visibility = View.VISIBLE
                                    if (it.lottie != null && !it.lottie?.url.isNullOrEmpty()) {
                                        LottieCompositionFactory.fromUrl(this@YaShiOrderHistoryActivity, it.lottie?.url).addListener { result ->
                                            findView<LottieAnimationView>(R.id.contentLottie).setComposition(result)
                                            findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                        }
                                                .addFailureListener {

                                                }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    override fun initData() {
        // Tracker.onClick records the tap before the activity closes.
        bind.backImg.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }

    }

    override fun initLiveData() {
        super.initLiveData()
        // Each emission replaces the whole list rather than appending to it, so the list shows
        // only the latest response.
        vm.orderList.observe(this) {

            // A null response, null data or null items are all treated like an empty page. For
            // example, 3 items show content with 3 rows, while 0 items or any null shows the
            // placeholder_no_post layout.
            if (it != null && it.data != null && it.data!!.items != null) {
                // The items are copied into a new ArrayList before being handed to the adapter.
                val list = ArrayList<OrderListModel>(it.data!!.items)
                if (list.size > 0) {
                    bind.state.showContent()
                    bind.orderRv.setModels(list)
                } else {
                    bind.state.showEmpty()
                }
            } else {
                bind.state.showEmpty()
            }

        }
    }
}
