/*
 * Runs a manor screen: the user's ducks are listed in a bottom sheet, one duck at a time can be
 * sent to work for a countdown and then yields coins, eggs are opened with coins, and two picked
 * ducks can be combined. Results come back through ManorViewModel LiveData observers registered in
 * initLiveData. Those observers and the click handlers wired in initView share three pieces of
 * state: the working duck (duckStatusResponse), the raw loaded rows (dataList) and the current
 * pick (chooseDuck). Each onResume requests the duck status and the coin balance, and the status
 * observer then requests the first page of ducks, so the working duck is known before rows arrive
 * and formatList can pin a copy of it at the head. Sending the duck to rest or collecting its
 * earnings clears the working duck and puts dataList back into the adapter.
 */
package com.garrenia.yaya.ui.fragment.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.model.ResponseList
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.TimeUtils
import com.bit.baselib.utils.TimerCountDownUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentManorBinding
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.drabevo.graphql.queries.YayaComposeRuleInfoQuery
import com.garrenia.yaya.model.blind.CoinResponse
import com.garrenia.yaya.model.blind.EarnResponse
import com.garrenia.yaya.model.blind.EggInfo
import com.garrenia.yaya.model.blind.EggOpenResponse
import com.garrenia.yaya.model.blind.ItemDuck
import com.garrenia.yaya.model.blind.RewardResponse
import com.garrenia.yaya.mvvm.view_model.ManorViewModel
import com.garrenia.yaya.ui.activity.WebActivity
import com.garrenia.yaya.ui.adapter.manor.ManorDuckAdapter
import com.garrenia.yaya.utils.ManorBgUtils
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.widget.BlindNewDialog
import com.garrenia.yaya.widget.ComposeRuleDialog
import com.garrenia.yaya.widget.DuckRestDialog
import com.garrenia.yaya.widget.DuckSurpriseDialog
import com.garrenia.yaya.widget.GetDuckDialog
import com.garrenia.yaya.widget.KnockEggDialog
import com.garrenia.yaya.widget.RewardDialog
import com.garrenia.yaya.widget.YaRefreshFooter
import com.garrenia.yaya.yashi.YaShiActivity

/**
 * initView wires the views and click handlers and initLiveData wires the ViewModel observers; vm
 * and bind are used throughout without being declared here.
 */
class ManorFragment : BaseVmFrag<ManorViewModel, FragmentManorBinding>() {
    /**
     * One adapter serves the plain list, the selection mode and the pinned working-duck row. Its
     * state is set to 0 whenever compose mode ends and to 1 when it starts.
     */
    private val manorDuckAdapter by lazy {
        ManorDuckAdapter()
    }

    /**
     * Result of the blind-box check. Its reward amount is what showRewardDialog displays once the
     * claim succeeds.
     */
    private var rewardResponse: RewardResponse? = null
    /**
     * Egg id and price. Until this loads, the knock button does nothing and showOpenEgg returns
     * without a dialog.
     */
    private var eggInfo: EggInfo? = null

    /**
     * Latest coin balance, compared with the egg price before an egg can be opened.
     */
    private var coinResponse: CoinResponse? = null
    /**
     * The duck currently at work, or null. It decides whether a row tap starts work or acts on the
     * working duck, and whether formatList pins a head row.
     */
    private var duckStatusResponse: EarnResponse? = null
    /**
     * True until getData has run once. A login event sets it back to true, so the next onResume
     * reloads blind-box and egg data.
     */
    private var isFirst = true
    /**
     * Written by showComposeLayout as the first and second pick. The compose request itself reads
     * chooseDuck.
     */
    private var chooseDuck1: ItemDuck? = null
    private var chooseDuck2: ItemDuck? = null
    /**
     * Ducks picked for combining, in pick order, never more than two. Index 0 fills the first slot
     * and index 1 the second.
     */
    private var chooseDuck: MutableList<ItemDuck> = mutableListOf()

    /**
     * Rows as received from the server, in server order and without the pinned working-duck copy.
     * The adapter gets this list back whenever the working duck is cleared.
     */
    private var dataList = arrayListOf<ItemDuck>()

    /**
     * Offset of the pending page request. A value of 0 makes the next list result replace the
     * list; a positive value makes it append.
     */
    private var dataSize = 0

    /**
     * True while the compose panel is open. Row taps then pick ducks instead of starting or
     * stopping work.
     */
    private var bChoose = false

    /**
     * Countdown for a working duck. It is cancelled and nulled wherever the working state is
     * reset, so no old tick keeps writing to textTimeDown.
     */
    private var countDownTimer: TimerCountDownUtil? = null

    /**
     * Whether the working duck's own row has arrived in a loaded page. The load-more offset
     * depends on it.
     */
    private var hasWorkDuckInList = false

    /**
     * Reloads status, coins and background every time the fragment is shown. The first page is not
     * requested here: the duckStatusData observer requests it once the status is known. The resets
     * below follow the requests, so results delivered through the observers find cleared paging,
     * timer and selection state.
     */
    override fun onResume() {
        super.onResume()
        // Blind-box and egg info are fetched only on the first resume, or on the next one after a
        // login event.
        if (isFirst) {
            getData()
            isFirst = false
        }
        vm.getDuckStatus()
        vm.getCoinInfo()
        setBg()
        hasWorkDuckInList = false
        dataSize = 0
        dataList.clear()
        coinResponse = null
        duckStatusResponse = null
        // The timer is cancelled before its reference is dropped. Nulling it alone would leave the
        // old countdown running and updating the view.
        countDownTimer?.countDownTimer?.cancel()
        countDownTimer = null
        manorDuckAdapter.setWorkDuck(null)
        manorDuckAdapter.setList(null)
        // Compose mode is closed on every resume, so a pick never survives leaving and returning
        // to the screen.
        bind.composeInclude.clCompose.visibility = View.GONE
        manorDuckAdapter.setState(0)
        manorDuckAdapter.notifyDataSetChanged()
        chooseDuck.clear()
        bChoose = false
    }

    //背景图
    private fun setBg() {
        // Type 1 shows a static image through GlideUtil and type 2 a Lottie animation loaded from
        // a URL. Any other type, or a missing image or lottie, leaves both views as they were.
        // With no stored background, both views are hidden.
        ManorBgUtils.getManorBg()?.let {
            when (it.type) {
                1 -> {
                    it.image?.let { image ->
                        bind.imageBg.visibility = View.VISIBLE
                        bind.lottieBg.visibility = View.GONE
                        GlideUtil.load(requireActivity(), image.url, bind.imageBg, 0, 500)
                    }
                }

                2 -> {
                    it.lottie?.let { lottie ->
                        bind.imageBg.visibility = View.GONE
                        bind.lottieBg.visibility = View.VISIBLE
                        displayUrlLottie(requireContext(), bind.lottieBg, lottie.url)
                    }
                }
            }
        } ?: run {
            bind.imageBg.visibility = View.GONE
            bind.lottieBg.visibility = View.GONE
        }
    }

    /**
     * Cancelling here stops the finish callback from running after detach, where it would touch
     * views and call the ViewModel.
     */
    override fun onDetach() {
        super.onDetach()
        countDownTimer?.countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manor
    }

    override fun initData() {
    }

    /**
     * Sets up insets, the bottom sheet, every click handler, the Bus listeners and the pick
     * observer; ViewModel result observers are in initLiveData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(com.garrenia.common.R.color.transparent)
            .statusBarDarkFont(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        val decorView = requireActivity().window.decorView
        // rootWindowInsets is null until the decor view is attached, and then this whole block is
        // skipped. Only the top system inset is passed down to frameLayout, with left, right and
        // bottom set to 0. The listener then returns the insets unchanged, which replaces the
        // view's own inset handling for later dispatches.
        decorView.rootWindowInsets?.let { insets ->
            bind.frameLayout.dispatchApplyWindowInsets(
                insets.replaceSystemWindowInsets(
                    0, insets.systemWindowInsetTop, 0, 0
                )
            )
            bind.frameLayout.setOnApplyWindowInsetsListener { _, windowInsets ->
                windowInsets
            }
        }
        // constraintSub is the sheet holding the duck list. Expanding it shows viewBack as a tap
        // target that collapses the sheet; collapsing hides viewBack and swaps the arrow icon.
        val bottomSheetBehavior = BottomSheetBehavior.from(bind.constraintSub)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Intermediate states such as dragging or settling leave the icon and viewBack as
                // they are.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bind.imageState.setImageResource(R.mipmap.bag_down_icon)
                        bind.viewBack.visibility = View.VISIBLE

                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bind.imageState.setImageResource(R.mipmap.slip_up_icon)
                        bind.viewBack.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("ManorFragment", "offset size:$slideOffset")
                // 当 BottomSheet 滑动时会调用此方法
                // slideOffset 为 1 表示 BottomSheet 完全展开
            }
        })
        // The duck figure is 45 percent of screen width, rounded, with height in a 235:170 ratio
        // to width. On a 1080 pixel screen: 1080 * 0.45 + 0.5 gives 486, and 486 * 235 / 170 gives
        // 671 in integer division.
        val mSize = Pair(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        bind.imageDuck.layoutParams.apply {
            width = (mSize.first * 0.45 + 0.5).toInt()
            height = width * 235 / 170
        }
        // An analytics event is logged before the market opens.
        bind.imageMarket.setOnClickListener {
            val map = HashMap<String, Any>()
            map["yf_os_name"] = "Android"
            dataCollect("yf_yamarket_click", map)
            YaShiActivity.startActivity(requireContext())
        }
        // Opens the rules page in WebActivity, passing its address as the web_url extra.
        bind.imageHelp.setOnClickListener {
            val intent = Intent(requireContext(), WebActivity::class.java).apply {
                putExtra("web_url", "https://www.manor-help.example/#/rules/zhuangYuan0160")
            }
            startActivity(intent)
        }
        bind.viewBack.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        // Enters compose mode only when it is not already open; taps while bChoose is true do
        // nothing. The working-duck figure is hidden only if a duck is working. The compose button
        // starts disabled and grey, both slots are reset, and adapter state 1 switches the list to
        // picking.
        bind.imageCompose.setOnClickListener {
            if (!bChoose) {
                if (duckStatusResponse != null) {
                    hideDucktoCompose()
                }
                bind.composeInclude.clCompose.visibility = View.VISIBLE
                bind.composeInclude.tvCompose.isEnabled = false
                bind.composeInclude.tvCompose.setTextColor(
                    resources.getColor(
                        R.color.color_b2b2b2, null
                    )
                )
                bind.composeInclude.tvCompose.setBackgroundResource(R.mipmap.compose_unable)
                manorDuckAdapter.setState(1)
                manorDuckAdapter.notifyDataSetChanged()
                chooseDuck.clear()
                bind.composeInclude.composeChoose1.setImageResource(R.mipmap.compose_choosebg)
                bind.composeInclude.composeChoose2.setImageResource(R.mipmap.compose_choosebg)
                bChoose = true
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        // Tapping the first slot drops the first pick; a second pick then moves into slot 1 when
        // showComposeLayout redraws. With picks [A, B] this leaves [B], which is handed to the
        // adapter. With [A] it leaves [], and only the adapter state goes back to 1.
        bind.composeInclude.composeChoose1.setOnClickListener {
            if (chooseDuck != null && chooseDuck.size > 0) {
                chooseDuck.removeAt(0)
            }
            if (chooseDuck.size == 0) {
                manorDuckAdapter.setState(1)
            } else if (chooseDuck.size == 1) {
                manorDuckAdapter.setChooseList(chooseDuck)
            }
            manorDuckAdapter.notifyDataSetChanged()
            showComposeLayout()
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // The second slot clears only when two ducks are picked. With one pick it is already
        // empty, and the tap just redraws and expands the sheet.
        bind.composeInclude.composeChoose2.setOnClickListener {
            if (chooseDuck.size == 2) {
                chooseDuck.removeAt(1)
                manorDuckAdapter.setChooseList(chooseDuck)
                manorDuckAdapter.notifyDataSetChanged()
            }
            showComposeLayout()
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // Closing drops the pick and restores the figure views hidden by hideDucktoCompose when a
        // duck is working.
        bind.composeInclude.composeClose.setOnClickListener {
            bind.composeInclude.clCompose.visibility = View.GONE
            manorDuckAdapter.setState(0)
            manorDuckAdapter.notifyDataSetChanged()
            chooseDuck.clear()
            bChoose = false
            if (duckStatusResponse != null) {
                showComposeToDuck()
            }

        }
        // When IS_KNOW_COMPOSE_RULE is stored as true, the confirm dialog opens directly.
        // Otherwise the rules are fetched, and the graphqlYayaComposeInfo observer opens
        // ComposeRuleDialog, whose confirm leads to the same showComposeRest. This handler never
        // writes the flag.
        bind.composeInclude.tvCompose.setOnClickListener {
            if (MyMMKV.mmkv.decodeBool("IS_KNOW_COMPOSE_RULE", false)) {
                showComposeRest()
            } else {
                vm.getGraphqlYayaCompose()
            }

        }

        // Nothing happens until both the balance and the egg info have loaded. For example, a
        // balance of 40 against a price of 50 shows the shortfall toast, while a balance of 50 or
        // more opens the confirm dialog.
        bind.imageKnock.setOnClickListener {
            coinResponse?.let { coin ->
                eggInfo?.let { egg ->
                    if (coin.yabi < egg.info.price) {
                        toast(this, "鸭币不足${egg.info.price}，还不够敲一次哦～")
                    } else {
                        showOpenEgg()
                    }
                }
            }
        }
        // Toggles only between the two settled states; taps during a drag or settle are ignored.
        bind.imageState.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        // Pull-to-refresh is off and only load-more is used. A fresh first page comes from
        // getDuckList(0) calls made elsewhere.
        bind.refreshLayout.apply {
            setHeaderHeight(0f)
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setOnLoadMoreListener {
                // The load-more offset is the number of items already in the adapter, which
                // includes the working duck copy at the head. When the working duck is not among
                // the loaded pages, its copy is left out of the offset.
                dataSize = manorDuckAdapter.data.size
                // For example, with the pinned copy at the head, 21 adapter rows and the working
                // duck's own row not yet loaded, the request offset is 20.
                if (hasWorkDuckInList) {
                    vm.getDuckList(dataSize)
                } else {
                    vm.getDuckList(if (duckStatusResponse != null) dataSize - 1 else dataSize)
                }
            }
            setRefreshFooter(YaRefreshFooter(requireContext()))
        }
        bind.recycleContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = manorDuckAdapter
        }
        manorDuckAdapter.apply {
            // Only the text_state view inside a row reacts; the whole-row listener below is empty.
            addChildClickViewIds(R.id.text_state)
            setEmptyView(R.layout.placeholder_no_post)
            setOnItemClickListener { adapter, view, position ->

            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.text_state -> {
                        val item = adapter.data[position] as ItemDuck
                        // Outside compose mode, with a working duck, only that duck's own row
                        // responds. Status 1 with a running countdown asks to send it to rest.
                        // Status 4 collects earnings, logged with source 2 (the coin animation
                        // logs source 1). Rows of other ducks do nothing while one is working.
                        if (!bChoose) {
                            duckStatusResponse?.let {
                                if (item.item_id == it.item_id) {
                                    when (it.work_status) {
                                        1 -> {
                                            countDownTimer?.let {
                                                showDuckRest()
                                            }
                                        }

                                        4 -> {
                                            val map = HashMap<String, Any>()
                                            map["yf_os_name"] = "Android"
                                            map["yf_coin_collect_from"] = 2
                                            dataCollect("yf_coin_collect_click", map)
                                            vm.getGraphqlWorkEarn(it.id)
                                        }

                                        else -> {}
                                    }
                                }
                            } ?: run {
                                // No working duck: the tapped duck is sent to work and the sheet
                                // collapses. The result arrives in duckWorkData.
                                vm.makeDuckWork(item.item_id)
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                            }
                        } else {
                            // Picking rules: the first pick sets the adapter state to its quality
                            // plus one, so quality 2 gives state 3. A second, different pick makes
                            // two. Tapping a picked duck unpicks it, and undoing the only pick
                            // restores state 1. With two picked, tapping an unpicked duck is
                            // ignored.
                            if (chooseDuck != null && chooseDuck.size == 1) {
                                if (chooseDuck.contains(item)) {
                                    chooseDuck.remove(item)
                                    setState(1)
                                } else {
                                    chooseDuck.add(item)
                                }
                            } else if (chooseDuck != null && chooseDuck.size == 2) {
                                if (chooseDuck.contains(item)) {
                                    chooseDuck.remove(item)
                                }
                            } else {
                                setState(item.spu_info.info.duck.quality + 1)
                                chooseDuck.add(item)
                            }
                            // The adapter is handed chooseDuck itself, then showComposeLayout
                            // redraws the slots.
                            manorDuckAdapter.setChooseList(chooseDuck)
                            manorDuckAdapter.notifyDataSetChanged()
                            showComposeLayout()
                        }
                    }
                }
            }
        }

        // The animation plays on every tap, but earnings are requested only while a duck is
        // working.
        bind.lottieCoinCount.setOnClickListener {
            bind.lottieCoinCount.playAnimation()
            duckStatusResponse?.let {
                val map = HashMap<String, Any>()
                map["yf_os_name"] = "Android"
                map["yf_coin_collect_from"] = 1
                dataCollect("yf_coin_collect_click", map);
                vm.getGraphqlWorkEarn(it.id)
            }
        }
        // A true login event marks the next onResume to reload everything and clears paging,
        // sheet, coin animation and picks. Any other value runs resetData. Both paths clear the
        // no-more-data flag so paging can start again.
        Bus.observe<Boolean>("isLogin", this) {
            if (it) {
                isFirst = true
                hasWorkDuckInList = false
                dataSize = 0
                dataList.clear()
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

                bind.lottieCoinCount.cancelAnimation()
                bind.lottieCoinCount.setProgress(0f)
                bind.lottieCoinCount.visibility = View.GONE
                bind.composeInclude.clCompose.visibility = View.GONE
                manorDuckAdapter.setState(0)
                manorDuckAdapter.notifyDataSetChanged()
                chooseDuck.clear()
                bChoose = false
            } else {
                resetData()
            }
            bind.refreshLayout.resetNoMoreData()
        }
        // Enables and highlights the compose button only when exactly two ducks are picked; any
        // other count greys it out.
        vm.chooseDuckList.observe(this) {
            if (it.size == 2) {
                bind.composeInclude.tvCompose.isEnabled = true
                bind.composeInclude.tvCompose.background =
                    requireContext().getDrawable(R.mipmap.compose_btnbg)
                bind.composeInclude.tvCompose.setTextColor(
                    resources.getColor(
                        com.bit.baselib.R.color.white, null
                    )
                )
            } else {
                bind.composeInclude.tvCompose.isEnabled = false
                bind.composeInclude.tvCompose.setBackgroundResource(R.mipmap.compose_unable)
                bind.composeInclude.tvCompose.setTextColor(
                    resources.getColor(
                        R.color.color_b2b2b2, null
                    )
                )
            }
        }
        // Redraws the background when another screen posts a change.
        Bus.observe<Boolean>("MANOR_BG_UPDATE", this) {
            if (it) {
                setBg()
            }
        }

    }

    /**
     * Publishes the pick to the ViewModel and draws the two slots. One pick fills slot 1 and
     * resets slot 2; two picks fill both. An empty pick resets both slots and clears chooseDuck1
     * and chooseDuck2. Avatars load with a 500 ms cross-fade and a placeholder.
     */
    private fun showComposeLayout() {
        vm.chooseduckList.value = chooseDuck
        if (chooseDuck != null && chooseDuck.size > 0) {
            if (chooseDuck.size == 1) {
                Glide.with(requireContext())
                    .load(chooseDuck.get(0).sku_info.info.duck?.media_avatar?.image?.url)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.photo_pic)
                    .into(
                        bind.composeInclude.composeChoose1
                    )
                chooseDuck1 = chooseDuck.get(0)
                bind.composeInclude.composeChoose2.setImageResource(R.mipmap.compose_choosebg)
            } else if (chooseDuck.size == 2) {
                Glide.with(requireContext())
                    .load(chooseDuck.get(0).sku_info.info.duck?.media_avatar?.image?.url)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.photo_pic)
                    .into(
                        bind.composeInclude.composeChoose1
                    )
                Glide.with(requireContext())
                    .load(chooseDuck.get(1).sku_info.info.duck?.media_avatar?.image?.url)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.photo_pic)
                    .into(
                        bind.composeInclude.composeChoose2
                    )
                chooseDuck1 = chooseDuck.get(0)
                chooseDuck2 = chooseDuck.get(1)
            }
            // Returning here skips the slot reset below.
            return
        }
        chooseDuck1 = null
        chooseDuck2 = null
        bind.composeInclude.composeChoose1.setImageResource(R.mipmap.compose_choosebg)
        bind.composeInclude.composeChoose2.setImageResource(R.mipmap.compose_choosebg)
    }

    /**
     * Clears cached state before requesting blind-box and egg info. The loading indicator from
     * getBlindNew is hidden by the blindNewData observer or by its error callback.
     */
    private fun getData() {
        resetData()
        getBlindNew()
        vm.getEggInfo()
    }

    /**
     * Drops egg, coin and working-duck data, the timer, paging and picks, and empties the adapter.
     * Unlike onResume, it does not reset the adapter state and requests nothing.
     */
    private fun resetData() {
        eggInfo = null
        duckStatusResponse = null
        coinResponse = null
        countDownTimer?.countDownTimer?.cancel()
        countDownTimer = null
        hasWorkDuckInList = false
        dataSize = 0
        dataList.clear()
        manorDuckAdapter.setWorkDuck(null)
        manorDuckAdapter.setList(null)
        bind.composeInclude.clCompose.visibility = View.GONE
        chooseDuck.clear()
        bChoose = false
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.blindNewData.observe(this) {
            hideLoading()
            // Any status other than 2 opens the blind-box dialog; the response is stored either
            // way for the later reward amount.
            if (it.code == 0) {
                (it.data as RewardResponse?).let { reward ->
                    reward?.let { rw ->
                        rewardResponse = rw
                        if (rw.status != 2) {
                            showBlindDialog()
                        }
                    }
                }
            }
        }
        // The amount shown comes from the rewardResponse saved by blindNewData, not from this
        // response. If none was saved, only the balance is refreshed.
        vm.blindRewardData.observe(this) {
            if (it.code == 0) {
                (it.data as RewardResponse?)?.let { reward ->
                    vm.getCoinInfo()
                    rewardResponse?.let { showRewardDialog(it.reward) }
                }
            }
        }
        vm.coinData.observe(this) {
            if (it.code == 0) {
                // A successful response with no data shows 0 but leaves coinResponse unchanged.
                it.data?.let { coin ->
                    (coin as CoinResponse).let { coin ->
                        coinResponse = coin
                        bind.textCoinCount.text = "${coin.yabi}"
                    }
                } ?: run {
                    bind.textCoinCount.text = "0"
                }
            }
        }
        vm.eggInfoData.observe(this) {
            // A failed request leaves eggInfo as it was, which keeps the knock button inactive if
            // it never loaded.
            if (it.code == 0) {
                (it.data as EggInfo?)?.let { egg ->
                    eggInfo = egg
                }
            }
        }
        vm.duckStatusData.observe(this) {
            if (it.code == 0) {
                showDuck(it.data as EarnResponse?)
            } else {
                toast(this, it.msg)
            }
            // The first page is requested after every status result, success or not, so the list
            // is rebuilt around the latest working duck.
            hasWorkDuckInList = false
            dataSize = 0
            dataList.clear()
            vm.getDuckList(0)
        }
        vm.duckListData.observe(this) {
            bind.refreshLayout.finishRefresh()
            bind.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                (it.data as ResponseList<ItemDuck>?)?.let { data ->
                    var d = data.items
                    // An appended page: the new rows go into both the adapter's data and dataList.
                    // If a duck is working, the whole list is re-sorted and its copy re-pinned.
                    // formatList drops every row with the working item_id, so the earlier head
                    // copy is not duplicated.
                    if (dataSize > 0) {
                        d?.let { list ->
                            var data = manorDuckAdapter.data
                            data.addAll(list)
                            dataList.addAll(list)
                            // An empty page ends paging.
                            if (list.size <= 0) {
                                bind.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            duckStatusResponse?.let { w ->
                                for (duck in list) {
                                    if (duck.item_id == w.item_id) {
                                        hasWorkDuckInList = true
                                    }
                                }
                                data = formatList(data.toMutableList(), w).toMutableList()
                                manorDuckAdapter.setWorkDuck(duckStatusResponse)
                            }
                            manorDuckAdapter.setList(data)
                        }
                    } else {
                        // A null items list on the first page turns off load-more and sets the
                        // empty placeholder.
                        if (d == null) {
                            bind.refreshLayout.setEnableLoadMore(false)
                            manorDuckAdapter.setEmptyView(R.layout.placeholder_no_post)
                        } else {
                            // First page: dataList gets the raw rows, and the adapter gets them
                            // sorted with the working duck pinned when there is one. Only the copy
                            // made by list.toMutableList is sorted, so dataList keeps server
                            // order.
                            bind.refreshLayout.resetNoMoreData()
                            d?.let { list ->
                                dataList.addAll(list)
                                if (list.size <= 0) {
                                    bind.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    bind.refreshLayout.setEnableLoadMore(true)
                                }

                                duckStatusResponse?.let { w ->
                                    for (duck in list) {
                                        if (duck.item_id == w.item_id) {
                                            hasWorkDuckInList = true
                                        }
                                    }
                                    d = formatList(list.toMutableList(), w)
                                    manorDuckAdapter.setWorkDuck(duckStatusResponse)
                                }

                                // An empty first page clears the adapter.
                                if (d.isNullOrEmpty()) {
                                    manorDuckAdapter.setList(null)
                                } else {
                                    manorDuckAdapter.setList(d)
                                }

                            }
                        }
                    }
                }
            }
        }
        vm.openEggData.observe(this) {
            if (it.code == 0) {
                (it.data as EggOpenResponse?)?.let { duckResponse ->
                    if (2L == duckResponse.category_id) {
                        duckResponse.sku_info.info.duck?.let { duck ->
                            duck.media_new?.let { media ->
                                showGetDuck(media.image.url, duckResponse.item_id)
                            }
                        }
                    }
                }
            }
        }
        vm.duckWorkData.observe(this) {
            // The working duck is pinned into the rows already in the adapter, then showDuck draws
            // the figure and starts the countdown or status views.
            if (it.code == 0) {
                duckStatusResponse = it.data as EarnResponse?
                duckStatusResponse?.let { duck ->
                    // the duck was sent to work from a row of the loaded pages
                    hasWorkDuckInList = true
                    manorDuckAdapter.setWorkDuck(duck)
                    manorDuckAdapter.setList(formatList(manorDuckAdapter.data, duck))
                }
                showDuck(it.data as EarnResponse?)
            } else {
                toast(this, it.msg)
            }
        }
        vm.duckRestData.observe(this) {
            // After a rest, the raw rows replace the pinned list, and the figure and timer are
            // cleared.
            if (it.code == 0) {
                duckStatusResponse = null
                manorDuckAdapter.setWorkDuck(null)
                manorDuckAdapter.setList(dataList)
                hideDuck()
            } else {
                toast(this, it.msg)
            }
        }
        vm.earnData.observe(this) {
            // After collecting, the balance is refreshed and the working state is cleared the same
            // way as after a rest.
            if (it.code == 0) {
                vm.getCoinInfo()
                duckStatusResponse = null
                manorDuckAdapter.setWorkDuck(null)
                manorDuckAdapter.setList(dataList)
                hideDuck()
            } else {
                toast(this, it.msg)
            }
        }

        vm.graphqlworkEarnInfo.observe(this) {
            // When the actual earnings differ from the base figure, the surprise dialog shows the
            // actual amount and refreshes coins on close; otherwise coins refresh at once. Either
            // way the working duck is cleared afterwards.
            if (it.work_earn != it.work_earn_actual) {
                it.work_earn_actual?.toInt()
                    ?.minus(it.work_earn?.toInt()!!)
                showSurprise(it.work_earn_actual!!)
            } else {
                vm.getCoinInfo()
            }
            duckStatusResponse = null
            manorDuckAdapter.setWorkDuck(null)
            manorDuckAdapter.setList(dataList)
            hideDuck()
        }
        vm.yaComposeData.observe(this) {
            // A combine result is handled like an opened egg, with the same category and image
            // checks before GetDuckDialog.
            if (it.code == 0) {
                (it.data as EggOpenResponse?)?.let { duckResponse ->
                    if (2L == duckResponse.category_id) {
                        duckResponse.sku_info.info.duck?.let { duck ->
                            duck.media_new?.let { media ->
                                showGetDuck(media.image.url, duckResponse.item_id)
                            }
                        }
                    }
                }
            }
        }
        vm.graphqlYayaComposeInfo.observe(this) {
            showComposeRuleDialog(it)
        }

    }

    /**
     * The dialog cannot be closed by an outside tap and is capped at 80 percent of screen height.
     * Confirming moves on to the compose confirm dialog.
     */
    private fun showComposeRuleDialog(yayaComposeRuleInfo: YayaComposeRuleInfoQuery.YayaComposeRuleInfo) {
        val dialog =
            ComposeRuleDialog(
                requireContext(),
                yayaComposeRuleInfo
            ) { sure ->
                if (sure) {
                    showComposeRest()
                }
            }
        XPopup.Builder(requireContext())
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .dismissOnTouchOutside(false)
            .maxHeight((XPopupUtils.getScreenHeight(requireContext()) * .8f).toInt())
            .asCustom(dialog).show()
    }

    /**
     * On success, the loading indicator is hidden by the blindNewData observer. The error lambda
     * hides it and hands the error to the ViewModel.
     */
    private fun getBlindNew() {
        showLoading()
        vm.getBlindNew { e ->
            hideLoading()
            vm.onError(e, true)
        }
    }

    /**
     * Clears the figure and every work indicator, shows the go-to-work image and stops the
     * countdown. INVISIBLE keeps imageDuck's space in the layout.
     */
    private fun hideDuck() {
        bind.imageDuck.visibility = View.INVISIBLE
        bind.textDuckNo.visibility = View.GONE
        bind.imageStone.visibility = View.GONE
        bind.imageClock.visibility = View.GONE
        bind.textTimeDown.visibility = View.GONE
        bind.lottieCoinCount.visibility = View.GONE
        bind.imageGoWorking.visibility = View.VISIBLE
        countDownTimer?.countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Hides only the figure, number and stone while compose is open. Timer and coin views stay as
     * they are, and showComposeToDuck restores just these three.
     */
    private fun hideDucktoCompose() {
        bind.imageDuck.visibility = View.INVISIBLE
        bind.textDuckNo.visibility = View.GONE
        bind.imageStone.visibility = View.GONE
    }

    private fun showComposeToDuck() {
        bind.imageDuck.visibility = View.VISIBLE
        bind.imageStone.visibility = View.VISIBLE
        bind.textDuckNo.visibility = View.VISIBLE
    }

    /**
     * Draws the working duck and the views for its status: 2 shows the go-working image, 1 a
     * countdown, 4 the coin animation, and other values only the figure. A null response shows the
     * empty layout without cancelling the timer.
     */
    private fun showDuck(earnResponse: EarnResponse?) {
        earnResponse?.let { ducks ->
            duckStatusResponse = ducks
            manorDuckAdapter.setWorkDuck(ducks)
            bind.textDuckNo.text = "NO.${ducks.item_id}"
            bind.imageDuck.visibility = View.VISIBLE
            bind.imageStone.visibility = View.VISIBLE
            bind.textDuckNo.visibility = View.VISIBLE
            bind.textTimeDown.visibility = View.GONE
            bind.imageClock.visibility = View.GONE
            bind.imageGoWorking.visibility = View.GONE
            bind.lottieCoinCount.visibility = View.GONE
            when (ducks.work_status) {
                2 -> {
                    bind.imageGoWorking.visibility = View.VISIBLE
                }

                1 -> {
                    // Each tick value is divided by 1000 before formatting, so 90000 displays as
                    // 90 seconds. On finish, the coin animation appears and status and coins are
                    // fetched again; the new status result redraws this area.
                    countDownTimer = TimerCountDownUtil(ducks.work_duration, 1000, {
                        bind.textTimeDown.text = TimeUtils.secondToTimeHasHour(it / 1000)
                    }) {
                        countDownTimer?.countDownTimer?.cancel()
                        countDownTimer = null
                        bind.textTimeDown.visibility = View.GONE
                        bind.imageClock.visibility = View.GONE
                        bind.lottieCoinCount.cancelAnimation()
                        bind.lottieCoinCount.setProgress(0f)
                        bind.lottieCoinCount.visibility = View.VISIBLE
                        vm.getDuckStatus()
                        vm.getCoinInfo()
                    }
                    countDownTimer?.countDownTimer?.start()
                    bind.imageClock.visibility = View.VISIBLE
                    bind.textTimeDown.visibility = View.VISIBLE
                }

                4 -> {
                    bind.lottieCoinCount.cancelAnimation()
                    bind.lottieCoinCount.setProgress(0f)
                    bind.lottieCoinCount.visibility = View.VISIBLE
                }
            }
            // The frame hex colors the figure border with a 3 px stroke and the number border with
            // a 2 px stroke, and tints the stone image.
            if (ducks.sku_info.info.duck?.frame != null) {
            val drawable20 = ContextCompat.getDrawable(requireContext(), R.drawable.shape_20_ffffff)
            val drawable16 = ContextCompat.getDrawable(requireContext(), R.drawable.shape_16_ffffff)
            (drawable20 as GradientDrawable).apply {
                // The frame value must be 6 or 8 hex digits, because Color.parseColor throws
                // IllegalArgumentException for anything else.
                val color = Color.parseColor("#${ducks.sku_info.info.duck?.frame}")
                setStroke(3, color)
            }
            (drawable16 as GradientDrawable).apply {
                val color = Color.parseColor("#${ducks.sku_info.info.duck?.frame}")
                setStroke(2, color)
            }
            bind.imageDuck.background = drawable20
            bind.textDuckNo.background = drawable16
            // The stone's current drawable is tinted and set back on the view.
            val drawable = bind.imageStone.drawable
            drawable?.let {
                DrawableCompat.setTint(it, Color.parseColor("#${ducks.sku_info.info.duck?.frame}"))
                bind.imageStone.setImageDrawable(it)
            }
            }
        } ?: run {
            bind.imageDuck.visibility = View.INVISIBLE
            bind.imageStone.visibility = View.GONE
            bind.textDuckNo.visibility = View.GONE
            bind.imageClock.visibility = View.GONE
            bind.textTimeDown.visibility = View.GONE
            bind.lottieCoinCount.visibility = View.GONE
            bind.imageGoWorking.visibility = View.VISIBLE
        }

    }

    /**
     * The dialog cannot be closed by an outside tap. Its callback posts the claim, which is
     * answered in blindRewardData.
     */
    private fun showBlindDialog() {
        val dialog =
            BlindNewDialog(
                requireContext()
            ) { vm.postBlindReward() }
        XPopup.Builder(requireContext())
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .dismissOnTouchOutside(false)
            .asCustom(dialog).show()
    }

    /**
     * The dialog shows the egg price. On confirm, an event is logged and the egg is opened with
     * the id read from eggInfo at that moment.
     */
    private fun showOpenEgg() {
        eggInfo?.let { egg ->
            val dialog =
                KnockEggDialog(requireContext(), egg.info.price) { sure ->
                    if (sure) {
                        val map = HashMap<String, Any>()
                        map["yf_os_name"] = "Android"
                        dataCollect("yf_egg_open_click", map)
                        eggInfo?.let { egg ->
                            vm.openEgg(egg.id)
                        }
                    }
                }
            // Back press does not close this dialog, but an outside tap does.
            XPopup.Builder(requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(dialog).show()
        }
    }

    /**
     * The dialog's callback is empty, and an outside tap closes it.
     */
    private fun showRewardDialog(number: Int) {
        val dialog =
            RewardDialog(requireContext(), number) {

            }
        XPopup.Builder(requireContext())
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .dismissOnTouchOutside(true)
            .asCustom(dialog).show()

    }

    /**
     * Closing the dialog reloads the first page and the balance, so the new duck appears in the
     * list.
     */
    private fun showGetDuck(imagePath: String, duckNo: Long) {
        val dialog =
            GetDuckDialog(requireContext(), imagePath, duckNo) {
                hasWorkDuckInList = false
                dataSize = 0
                dataList.clear()
                vm.getDuckList(0)
                vm.getCoinInfo()
            }
        XPopup.Builder(requireContext())
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .dismissOnTouchOutside(false)
            .asCustom(dialog).show()

    }

    /**
     * Closing the dialog refreshes the balance; an outside tap does not close it.
     */
    private fun showSurprise(coin: String) {
        val dialog =
            DuckSurpriseDialog(requireContext(), coin) {
                vm.getCoinInfo()
            }
        XPopup.Builder(requireContext())
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .dismissOnTouchOutside(false)
            .asCustom(dialog).show()

    }

    /**
     * On confirm, the working duck is sent to rest by its record id (id, not item_id). The result
     * arrives in duckRestData.
     */
    private fun showDuckRest() {
        val dialog =
            DuckRestDialog(requireContext(), "TYPE_REST") { sure ->
                if (sure) {
                    duckStatusResponse?.let {
                        vm.makeDuckRest(it.id)
                    }
                }
            }
        XPopup.Builder(requireContext())
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .dismissOnTouchOutside(true)
            .asCustom(dialog).show()

    }

    // Sorts the list, drops the working duck from it and puts a fresh copy of it first
    private fun formatList(list: MutableList<ItemDuck>, workDuck: EarnResponse): List<ItemDuck> {

        // The sort runs on the passed list itself, so callers pass a copy when the original must
        // keep its order.
        val sortedData = formatList(list)

        val outputList = mutableListOf<ItemDuck>()
        // Rows with the working item_id are skipped; removing from outputList, which never holds
        // such a row, leaves it unchanged. Every old copy is therefore dropped.
        for (duck in sortedData) {
            if (duck.item_id == workDuck.item_id) {
                outputList.remove(duck)
            } else {
                outputList.add(duck)
            }
        }

        // The copy takes status and info from workDuck, so the head row shows the current work
        // state. Two of its timestamp arguments are set to the current time.
        val newDuck = ItemDuck(
            workDuck.category_id,
            System.currentTimeMillis(),
            workDuck.item_id,
            workDuck.item_index,
            workDuck.item_info,
            workDuck.sku_id,
            workDuck.sku_info,
            workDuck.spu_id,
            workDuck.spu_info,
            workDuck.work_status,
            System.currentTimeMillis(),
            workDuck.user_id
        )
        outputList.add(0, newDuck)
        return outputList
    }

    // Sorts in place: higher quality first, then newest first
    private fun formatList(list: MutableList<ItemDuck>): List<ItemDuck> {
        // For example, qualities and times (1, 5), (3, 2), (3, 9) sort to (3, 9), (3, 2), (1, 5).
        list.sortWith(compareByDescending<ItemDuck> { it.spu_info.info.duck.quality }
            .thenByDescending { it.create_time })
        return list
    }

    /**
     * Needs two picks: indices 0 and 1 are read before chooseDuck is cleared. Compose mode then
     * closes and the event is logged. An outside tap dismisses the dialog without combining.
     */
    private fun showComposeRest() {
        val dialog =
            DuckRestDialog(requireContext(), "TYPE_COMPOSE") { sure ->
                if (sure) {
                    vm.composeYaya(
                        chooseDuck[0].item_id,
                        chooseDuck[1].item_id
                    )
                    bind.composeInclude.clCompose.visibility = View.GONE
                    manorDuckAdapter.setState(0)
                    manorDuckAdapter.notifyDataSetChanged()
                    chooseDuck.clear()
                    bChoose = false
                    dataCollect()
                    if (duckStatusResponse != null) {
                        showComposeToDuck()
                    }
                }
            }
        XPopup.Builder(requireContext())
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .dismissOnTouchOutside(true)
            .asCustom(dialog).show()
    }

    /**
     * Logs the combine click. The two-argument call inside resolves to the imported top-level
     * function, because this member takes no parameters.
     */
    private fun dataCollect() {
        val map = HashMap<String, Any>()
        map["yf_os_name"] = "Android"
        dataCollect("yf_synthesize_click", map)
    }
}
