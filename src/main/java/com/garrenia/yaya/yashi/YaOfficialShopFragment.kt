/*
 * Shows a two-column, paged grid of purchasable SKUs and lets the user buy one against a locally
 * held balance, with live countdowns for time-limited items. The view model supplies pages and
 * order results as observable data: the refresh and load-more listeners request pages using a
 * shared offset and isRefresh flag, and the page observer either replaces or appends rows and
 * advances the offset. Binding a row sets the price, the stock label, the buy button's state and
 * an image or Lottie preview chosen by category id, and starts a CountDownTimer that is tracked
 * both in countDownMap and in the time view's tag. A buy tap compares userYabi with the price to
 * pick the dialog type. A confirmed order updates userYabi, broadcasts it, and decrements the
 * bought row's stock in place.
 */
package com.garrenia.yaya.yashi

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.model.ProductSkuMediaImageInfoModel
import com.bit.baselib.model.ProductSkuMediaLottieInfoModel
import com.bit.baselib.model.SkuListModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentOfficialShopBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.widget.YaRefreshFooter
import com.garrenia.yaya.widget.YashiBuyDialog

/**
 * Uses vm for paging and ordering and bind for the refresh layout, state view and grid; both come
 * from BaseVmFrag.
 */
class YaOfficialShopFragment : BaseVmFrag<YaShiViewModel, FragmentOfficialShopBinding>() {

    override fun getLayoutId() = R.layout.fragment_official_shop

    override fun initView(savedInstanceState: Bundle?) {
        // The map must exist before initRv's onBind runs, because updateEndTime writes into this
        // lateinit field and would throw if it were still uninitialized.
        countDownMap = SparseArray()

        initRv()

        // First page request: offset is 0 and isRefresh is true here, so the observer replaces the
        // grid's models.
        vm.getSkuList(limit, offset)
    }

    override fun initData() {
        // Load-more is triggered automatically near the end of the list, and this footer is shown
        // while it runs.
        bind.refreshLayout.setRefreshFooter(YaRefreshFooter(requireContext()))
        bind.refreshLayout.setEnableAutoLoadMore(true)
        // A refresh restarts paging at 0 and sets isRefresh, so the observer replaces the list
        // instead of appending to it.
        bind.refreshLayout.setOnRefreshListener {
            isRefresh = true
            offset = 0
            vm.getSkuList(limit, offset)
            // The indicator is closed right after the request is issued, so it does not wait for
            // the response in initLiveData.
            it.finishRefresh()

        }
        // Load-more reuses the current offset, which the observer advanced by the size of every
        // page received so far.
        bind.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            vm.getSkuList(limit, offset)
            it.finishLoadMore()
        }
    }

    /**
     * Number of items received since the last refresh. For example, after pages of 10 and 7 it is
     * 17, so the next load-more asks for items from 17.
     */
    var offset = 0
    /**
     * Page size sent with every request.
     */
    val limit = 10
    /**
     * Set by the listeners before each request and read by the page observer: true replaces the
     * models, false appends to them.
     */
    var isRefresh = true

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveData() {
        super.initLiveData()

        // Page observer; one emission is expected per getSkuList(limit, offset) call.
        vm.getSkuList().observe(this){
            if (it != null){
                // Only a non-null, non-empty items list counts as a page. Any other result falls
                // through to the empty/end handling below.
                if (it.data != null && it.data?.items != null && it.data?.items?.isNotEmpty() == true){
                    val skuList = ArrayList(it.data!!.items!!)
                    // The offset advances before rendering. For example, offset 10 plus a page of
                    // 10 becomes 20 for the next load-more.
                    offset += skuList.size

                    if (skuList.size > 0){
                        bind.state.showContent()
                        if (isRefresh){
                            // A refresh replaces all models, then clears and re-adds the footer so
                            // exactly one Footer row follows the items.
                            bind.rv.setModels(skuList)
                            bind.rv.bindingAdapter.clearFooter()
                            bind.rv.bindingAdapter.addFooter(Footer())
                        }else{
                            // Load-more keeps the existing rows and adds the new page to them.
                            bind.rv.bindingAdapter.addModels(skuList)
                        }
                        // Re-enabled on every non-empty page, because an earlier empty load-more
                        // may have turned it off.
                        bind.refreshLayout.setEnableLoadMore(true)
                    }else{
                        if (isRefresh){
                            bind.state.showEmpty()
                        }else{
                            bind.refreshLayout.setEnableLoadMore(false)
                        }
                    }

                } else {
                    // Empty result: after a refresh the state view shows empty, while after a
                    // load-more paging stops and a Footer row is added.
                    if (isRefresh){
                        bind.state.showEmpty()
                    }else{
                        bind.refreshLayout.setEnableLoadMore(false)
                        bind.rv.bindingAdapter.addFooter(Footer())
                    }
                }
            }
        }

        // Order observer. Each result carries the order model and the adapter position captured
        // when the buy button was tapped.
        vm.getSkuOrder().observe(this){
            if (it != null){
                if (it.skuOrderModel.data != null){
                    toast("购买成功")

                    // The balance returned by the server replaces the cached one, so the next buy
                    // tap compares against it. The same value is posted under "REFRESH_YABI" to
                    // any other subscribers.
                    userYabi = it.skuOrderModel.data!!.yabi_balance
                    LiveEventBus.get<Long>("REFRESH_YABI").post(userYabi)

                    // one item sold: decrease the remaining stock of the bought item
                    if (it.pos != null){
                        // The stock is decremented locally instead of reloading the page.
                        // notifyItemChanged re-runs onBind, so for example remaining 1 becomes 0
                        // and the button switches to the sold-out state. The row's countdown is
                        // also restarted by that rebind.
                        if (bind.rv.bindingAdapter.getModel<SkuListModel>(it.pos).info != null){
                            bind.rv.bindingAdapter.getModel<SkuListModel>(it.pos).info!!.remaining -= 1
                            bind.rv.bindingAdapter.notifyItemChanged(it.pos)
                        }
                    }
                }else{
                    toast("购买失败")
                }
            }else{
                toast("购买失败")
            }
        }
    }

    /**
     * Marker type with no data. Adding an instance adds one row that uses R.layout.footer.
     */
    class Footer

    /**
     * Registers the grid's two row types and the bind and click handlers shared by every SKU row.
     */
    private fun initRv() {
        bind.rv.grid(2).setup {
            addType<SkuListModel>(R.layout.item_yashi)
            addType<Footer>(R.layout.footer)

            onBind {
                // Footer rows return here, so only SkuListModel rows are bound below.
                val model = getModelOrNull<SkuListModel>()?:return@onBind
                (findView<TextView>(R.id.timeTv).tag as? CountDownTimer)?.cancel()
                // A row whose model has no info gets only its name set, because the next line
                // returns before touching the other views.
                findView<TextView>(R.id.contentName).text = model.name

                val skuInfo = model.info?: return@onBind
                findView<TextView>(R.id.ybTv).text = skuInfo.price.toString()

                // A non-zero end_time marks a time-limited sale. Zero marks a limited-quantity
                // item, which shows remaining out of count and has no timer.
                if (skuInfo.end_time != 0L){
                    val count =  "限时特卖 ${skuInfo.remaining} 份"
                    findView<TextView>(R.id.countTv).text = count
                    // A zero duration means the sale is over and the row is shown as off the
                    // shelf. Otherwise a countdown runs until end_time.
                    if (skuInfo.duration != 0L){
                        // Sold-out greys the button. Otherwise it shows the buy label; both
                        // branches reset text, color and background, because recycled rows may
                        // carry the other state.
                        if (skuInfo.remaining <= 0){
                            findView<TextView>(R.id.buyTv).text = "已售罄"
                            findView<TextView>(R.id.buyTv).setTextColor(resources.getColor(R.color.aux_text_color,null))
                            findView<RelativeLayout>(R.id.buyLayout).background = requireActivity().getDrawable(R.drawable.shape_17_gray)

                        }else{
                            findView<TextView>(R.id.buyTv).text = "购买"
                            findView<TextView>(R.id.buyTv).setTextColor(resources.getColor(R.color.zi,null))
                            findView<RelativeLayout>(R.id.buyLayout).background = requireActivity().getDrawable(R.drawable.shape_17_danzi)
                        }
                        // The timer runs for end_time minus now, keyed by modelPosition. For
                        // example, an end_time 90,000 ms ahead gives a 90 s countdown. If end_time
                        // has already passed, the duration is zero or negative and CountDownTimer
                        // calls onFinish at once, marking the row off the shelf.
                        updateEndTime(findView<RelativeLayout>(R.id.buyLayout),findView<TextView>(R.id.buyTv),findView<TextView>(R.id.timeTv),skuInfo.end_time - System.currentTimeMillis(),modelPosition)
                    }else{
                        findView<TextView>(R.id.timeTv).text = "已下架"
                        findView<TextView>(R.id.buyTv).text = "已下架"
                        findView<TextView>(R.id.buyTv).setTextColor(resources.getColor(R.color.aux_text_color,null))
                        findView<RelativeLayout>(R.id.buyLayout).background = requireActivity().getDrawable(R.drawable.shape_17_gray)
                    }
                    // The time views are shown only for time-limited rows and hidden in the other
                    // branch, because a recycled view may have shown either kind.
                    findView<View>(R.id.timeLayout).visibility = View.VISIBLE
                    findView<View>(R.id.one).visibility = View.VISIBLE
                    findView<View>(R.id.two).visibility = View.VISIBLE
                    findView<View>(R.id.three).visibility = View.VISIBLE
                    findView<View>(R.id.four).visibility = View.VISIBLE
                }else{
                    // For example, remaining 3 of count 10 gives "限量 3 / 10 ".
                    val count =  "限量 ${skuInfo.remaining} / ${skuInfo.count} "
                    findView<TextView>(R.id.countTv).text = count
                    if (skuInfo.remaining <= 0){
                        findView<TextView>(R.id.buyTv).text = "已售罄"
                        findView<TextView>(R.id.buyTv).setTextColor(resources.getColor(R.color.aux_text_color,null))
                        findView<RelativeLayout>(R.id.buyLayout).background = requireActivity().getDrawable(R.drawable.shape_17_gray)

                    }else{
                        findView<TextView>(R.id.buyTv).text = "购买"
                        findView<TextView>(R.id.buyTv).setTextColor(resources.getColor(R.color.zi,null))
                        findView<RelativeLayout>(R.id.buyLayout).background = requireActivity().getDrawable(R.drawable.shape_17_danzi)
                    }
                    findView<View>(R.id.timeLayout).visibility = View.GONE
                    findView<View>(R.id.one).visibility = View.GONE
                    findView<View>(R.id.two).visibility = View.GONE
                    findView<View>(R.id.three).visibility = View.GONE
                    findView<View>(R.id.four).visibility = View.GONE
                }



                // The category id decides which info field holds the preview media: 4 uses
                // coupon_code or coupon_code_raffle_ticket, 3 title, 5 avatar_frame and 6
                // chat_bubble. Every other id hides both preview views. Media type 1 loads an
                // image and type 2 a Lottie animation, and each branch sets both views' visibility
                // so only one shows.
                if (model.category_id == 4){
                    // When both coupon fields are present, coupon_code wins and the raffle ticket
                    // is ignored.
                    if (skuInfo.coupon_code != null){ //兑换码
                        if (skuInfo.coupon_code?.media != null){
                            val media = skuInfo.coupon_code!!.media!!
                            if (media.type == 1){ //图片
                                findView<View>(R.id.contentImg).visibility = View.VISIBLE
                                findView<View>(R.id.contentLottie).visibility = View.GONE

                                if (media.image != null){
                                    val imageInfo = media.image!!
                                    val contentImg = findView<ImageView>(R.id.contentImg)
                                    // The view is sized to the column before Glide starts loading
                                    // into it.
                                    setImgWH(contentImg, imageInfo)
                                    Glide.with(context).load(imageInfo.url).into(contentImg)
                                }

                            }else if (media.type == 2){ //lottie
                                findView<View>(R.id.contentImg).visibility = View.GONE
                                findView<View>(R.id.contentLottie).visibility = View.VISIBLE
                                if (media.lottie != null){
                                    val lottie = media.lottie!!
                                    val url = lottie.url
                                    // A null or empty url skips loading, but the Lottie view has
                                    // already been made visible above.
                                    if (!url.isNullOrEmpty()){
                                        val contentLottie = findView<LottieAnimationView>(R.id.contentLottie)
                                        setLottieWH(contentLottie, lottie)
                                        displayUrlLottie(requireContext(), contentLottie, url)
                                    }
                                }
                            }
                        }
                    }else if (skuInfo.coupon_code_raffle_ticket != null){ //raffle ticket
                        // Same image/Lottie handling as the coupon_code branch, reading the raffle
                        // ticket's media.
                        if (skuInfo.coupon_code_raffle_ticket?.media != null){
                            val media = skuInfo.coupon_code_raffle_ticket!!.media!!
                            if (media.type == 1){ //图片
                                findView<View>(R.id.contentImg).visibility = View.VISIBLE
                                findView<View>(R.id.contentLottie).visibility = View.GONE

                                if (media.image != null){
                                    val imageInfo = media.image!!
                                    val contentImg = findView<ImageView>(R.id.contentImg)
                                    setImgWH(contentImg, imageInfo)
                                    Glide.with(context).load(imageInfo.url).into(contentImg)
                                }

                            }else if (media.type == 2){ //lottie
                                findView<View>(R.id.contentImg).visibility = View.GONE
                                findView<View>(R.id.contentLottie).visibility = View.VISIBLE
                                if (media.lottie != null){
                                    val lottie = media.lottie!!
                                    val url = lottie.url
                                    if (!url.isNullOrEmpty()){
                                        val contentLottie = findView<LottieAnimationView>(R.id.contentLottie)
                                        setLottieWH(contentLottie, lottie)
                                        displayUrlLottie(requireContext(), contentLottie, url)
                                    }
                                }
                            }
                        }
                    }
                }else if (model.category_id == 3){
                    // Category 3 previews come from the title's media, with the same image/Lottie
                    // rules.
                    if (skuInfo.title?.media != null){
                        val media = skuInfo.title!!.media!!
                        if (media.type == 1){ //图片
                            findView<View>(R.id.contentImg).visibility = View.VISIBLE
                            findView<View>(R.id.contentLottie).visibility = View.GONE

                            if (media.image != null){
                                val imageInfo = media.image!!
                                val contentImg = findView<ImageView>(R.id.contentImg)
                                setImgWH(contentImg, imageInfo)
                                Glide.with(context).load(imageInfo.url).into(contentImg)
                            }

                        }else if (media.type == 2){ //lottie
                            findView<View>(R.id.contentImg).visibility = View.GONE
                            findView<View>(R.id.contentLottie).visibility = View.VISIBLE
                            if (media.lottie != null){
                                val lottie = media.lottie!!
                                val url = lottie.url
                                if (!url.isNullOrEmpty()){
                                    val contentLottie = findView<LottieAnimationView>(R.id.contentLottie)
                                    setLottieWH(contentLottie, lottie)
                                    displayUrlLottie(requireContext(), contentLottie, url)
                                }
                            }
                        }
                    }
                }else if (model.category_id == 5){
                    // Category 5 previews come from the avatar frame's media.
                    if (skuInfo.avatar_frame?.media != null){
                        val media = skuInfo.avatar_frame!!.media!!
                        if (media.type == 1){ //图片
                            findView<View>(R.id.contentImg).visibility = View.VISIBLE
                            findView<View>(R.id.contentLottie).visibility = View.GONE

                            if (media.image != null){
                                val imageInfo = media.image!!
                                val contentImg = findView<ImageView>(R.id.contentImg)
                                setImgWH(contentImg, imageInfo)
                                Glide.with(context).load(imageInfo.url).into(contentImg)
                            }

                        }else if (media.type == 2){ //lottie
                            findView<View>(R.id.contentImg).visibility = View.GONE
                            findView<View>(R.id.contentLottie).visibility = View.VISIBLE
                            if (media.lottie != null){
                                val lottie = media.lottie!!
                                val url = lottie.url
                                if (!url.isNullOrEmpty()){
                                    val contentLottie = findView<LottieAnimationView>(R.id.contentLottie)
                                    setLottieWH(contentLottie, lottie)
                                    displayUrlLottie(requireContext(), contentLottie, url)
                                }
                            }
                        }
                    }
                }else if (model.category_id == 6){
                    // Category 6 previews come from the chat bubble's media.
                    if (skuInfo.chat_bubble?.media != null){
                        val media = skuInfo.chat_bubble!!.media!!
                        if (media.type == 1){ //图片
                            findView<View>(R.id.contentImg).visibility = View.VISIBLE
                            findView<View>(R.id.contentLottie).visibility = View.GONE

                            if (media.image != null){
                                val imageInfo = media.image!!
                                val contentImg = findView<ImageView>(R.id.contentImg)
                                setImgWH(contentImg, imageInfo)
                                Glide.with(context).load(imageInfo.url).into(contentImg)
                            }

                        }else if (media.type == 2){ //lottie
                            findView<View>(R.id.contentImg).visibility = View.GONE
                            findView<View>(R.id.contentLottie).visibility = View.VISIBLE
                            if (media.lottie != null){
                                val lottie = media.lottie!!
                                val url = lottie.url
                                if (!url.isNullOrEmpty()){
                                    val contentLottie = findView<LottieAnimationView>(R.id.contentLottie)
                                    setLottieWH(contentLottie, lottie)
                                    displayUrlLottie(requireContext(), contentLottie, url)
                                }
                            }
                        }
                    }
                }else{
                    // Categories without a preview hide both views, so a recycled row keeps no
                    // stale image or animation.
                    findView<View>(R.id.contentImg).visibility = View.GONE
                    findView<View>(R.id.contentLottie).visibility = View.GONE
                }

            }


            // The buy tap re-checks stock and, for time-limited items, the end time against the
            // clock, rather than trusting what the row currently shows.
            onClick(R.id.buyLayout) {
                val model = getModel<SkuListModel>()
                val skuInfo = model.info?: return@onClick
                if (skuInfo.end_time != 0L){ //限时抢购
                    // The check uses the current time, so an item whose timer has not yet fired
                    // onFinish is still rejected once end_time has passed.
                    if ((skuInfo.end_time - System.currentTimeMillis())>0){ //not yet off the shelf
                        if (skuInfo.remaining == 0){
                            toast("该商品已售光~")
                        }else{
                            // For example, balance 50 and price 80 gives -30, so the type 1 dialog
                            // opens without price, name or position. Balance 100 opens type 2 with
                            // price, name and the row position, so the order result can update
                            // that row.
                            if (userYabi - skuInfo.price >= 0){
                                showBuyDialog(2, skuInfo.price, model.id, model.name, modelPosition)
                            }else{
                                showBuyDialog(1, null, model.id, null, null)
                            }
                        }
                    }else{
                        toast("该商品已下架~")
                    }
                }else{ //限量
                    if (skuInfo.remaining == 0){
                        toast("该商品已售光~")
                    }else{
                        if (userYabi - skuInfo.price >= 0){
                            showBuyDialog(2, skuInfo.price, model.id, model.name, modelPosition)
                        }else{
                            showBuyDialog(1, null, model.id, null, null)
                        }
                    }
                }

            }
        }
    }

    /**
     * Cached balance compared against prices on each buy tap. It is set through setUserYaBi and by
     * successful orders; until then it is 0, so any price above 0 leads to the type 1 dialog.
     */
    var userYabi = 0L

    /**
     * Sizes the image view to fit a grid column, keeping the image's aspect ratio.
     * **/
    private fun setImgWH(contentImg: ImageView, image: ProductSkuMediaImageInfoModel){
        val width1 = getScreenWidth(requireContext())
        // Column width is half of the screen minus 20dp. For example, 1080 px at density 3 gives
        // (1080 - 60) / 2 = 510 px.
        val dimensionPixelSize = (width1 - dp2px(requireContext(), 20f)) / 2

        // Subtracts 30dp on each side, so in that example 510 - 180 = 330 px wide.
        val width2 = dimensionPixelSize - dp2px(requireContext(), 30f) * 2


        val width = width2
        // Integer scaling by the image's aspect ratio. For example, a 300x200 image at width 330
        // gives 200 * 330 / 300 = 220.
        var height = image.height * width / image.width

        // The cap is in pixels and is not proportional. For example, 220 becomes 150 and the width
        // stays 330, while a height of exactly 200 is kept.
        if (height > 200){
            height = 150 //Cap overly tall images
        }
        // The cast requires the image view's parent to be a RelativeLayout. The params object is
        // changed in place.
        val layoutParams: RelativeLayout.LayoutParams = contentImg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
    }

    /**
     * Sizes the lottie view to fit a grid column, keeping the animation's aspect ratio.
     * **/
    private fun setLottieWH(lottieView: LottieAnimationView, lottie: ProductSkuMediaLottieInfoModel){
        val width1 = getScreenWidth(requireContext())
        // Same column width as setImgWH.
        val dimensionPixelSize = (width1 - dp2px(requireContext(), 20f)) / 2

        // Uses 40dp margins instead of 30dp. For example, 1080 px at density 3 gives 510 - 240 =
        // 270 px.
        val width2 = dimensionPixelSize - dp2px(requireContext(), 40f) * 2


        val width = width2
        // Lottie heights are scaled the same way but not capped.
        var height = lottie.height * width / lottie.width

        val layoutParams: RelativeLayout.LayoutParams = lottieView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
    }

    @SuppressLint("ServiceCast")
    private fun getScreenWidth(context: Context): Int {
        // Full display width in pixels from the default display's metrics.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 20dp at density 2.625 is 52.5,
        // which becomes 53.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Running countdown timers keyed by list position, so they can be cancelled later.**/
    private lateinit var countDownMap: SparseArray<CountDownTimer>
    /**
     * Starts a one-second countdown of mss milliseconds that writes a remaining-time label into
     * timeTv and greys the buy button when it ends. The started timer is tracked by position in
     * countDownMap and by view in timeTv's tag.
     */
    private fun updateEndTime(buyLayout: RelativeLayout, buyTv: TextView, timeTv: TextView, mss: Long, pos: Int) {
        val timer = object : CountDownTimer(mss, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Days are whole hours divided by 24. For example, 93,784,000 ms (1 d 2 h 3 m 4 s)
                // gives 26 hours and day "01"; values below 10 get a leading zero.
                var day: String = ((millisUntilFinished / 1000 / 60 / 60)/24).toString()
                if (((millisUntilFinished / 1000 / 60 / 60)/24) < 10){
                    day = "0${((millisUntilFinished / 1000 / 60 / 60)/24)}"
                }
                // Hours left over after whole days: 26 - 1 * 24 = 2, shown as "02".
                var hours: String = (((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24)).toString()
                if (((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) < 10){
                    hours = "0${((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24)}"
                }
                // Minutes left over after days and hours. In the example, 1563 total minutes - 2 *
                // 60 - 1 * 1440 = 3, shown as "03".
                var minutes: String = (((millisUntilFinished / 60000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60)).toString()
                if (((millisUntilFinished / 60000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60) < 10){
                    minutes = "0${((millisUntilFinished / 60000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60)}"
                }
                // Seconds left over after days, hours and minutes. In the example, 93784 - 7200 -
                // 86400 - 3 * 60 = 4, shown as "04".
                var seconds: String =
                    (((millisUntilFinished / 1000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60 * 60 - (((millisUntilFinished / 60000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60)) * 60)).toString()
                if (((millisUntilFinished / 1000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60 * 60 - (((millisUntilFinished / 60000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60)) * 60) < 10){
                    seconds = "0${((millisUntilFinished / 1000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60 * 60 - (((millisUntilFinished / 60000) - ((millisUntilFinished / 3600000) - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24) * 60 - ((millisUntilFinished / 1000 / 60 / 60)/24) * 24 * 60)) * 60)}"
                }
                // In the example this reads "01天02时03分后下架".
                timeTv.text = "${day}天${hours}时${minutes}分后下架"
            }

            // When the countdown ends, the row gets the same off-shelf text and grey button as a
            // row bound with zero duration.
            override fun onFinish() {
                timeTv.text = "已下架"
                buyTv.text = "已下架"
                buyTv.setTextColor(resources.getColor(R.color.aux_text_color,null))
                buyLayout.background = requireActivity().getDrawable(R.drawable.shape_17_gray)
            }

        }.start()

        // a rebound position replaces its old timer, which would otherwise keep running untracked
        countDownMap.get(pos)?.cancel()
        countDownMap.put(pos, timer)
        // The tag lets onBind cancel this timer when the same view is rebound for another row, so
        // two timers never write to one label.
        timeTv.tag = timer
    }

    /**
     * Shows the purchase dialog.**/
    private fun showBuyDialog(
        buyType: Int,
        smartCurrancyCount: Long?,
        skuId: Long,
        skuName: String?,
        pos: Int?
    ){
        // The dialog cannot be dismissed with back or an outside tap, so it closes only through
        // its own callback. The callback receives whether the purchase was confirmed.
        val dialog:YashiBuyDialog = XPopup.Builder(requireContext())
            .dismissOnBackPressed(false) //false以后按手机上的返回键Popup不销毁
            .dismissOnTouchOutside(false) //false以后点击外面不销毁
            .isRequestFocus(false) // the popup does not take the focus
            .popupAnimation(PopupAnimation.NoAnimation) // no show/dismiss animation
            .asCustom(
                YashiBuyDialog(
                    requireContext(),
                    buyType,skuName,smartCurrancyCount){

                    // purchase confirmed: place the order
                    if (it){
                        // The order result arrives in the getSkuOrder observer. pos is null for
                        // the type 1 dialog, so that observer then skips the stock decrement. The
                        // lambda shows the failure toast when the request itself fails.
                        vm.getSkuOrder(skuId, pos){
                            toast("购买失败")
                        }
                    }
                }
            ) as YashiBuyDialog

        dialog.show()
    }

    /**
     * Cancels every timer still in the map. The guard covers destruction before initView ever
     * created the map.
     */
    private fun cancelAllTimers() {
        if (!this::countDownMap.isInitialized) {
            return
        }
        val len = countDownMap.size()
        // keyAt walks the sparse keys by index, since positions need not be contiguous.
        for (i in 0 until len) {
            val key = countDownMap.keyAt(i)
            val cdt = countDownMap.get(key)
            cdt?.cancel()
        }
    }

    /**
     * Entry point for setting the balance that buy taps are checked against.
     */
    fun setUserYaBi(userYabi: Long){
        this.userYabi = userYabi
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops all tracked countdowns, so no ticks keep updating views or calling requireActivity
        // after the fragment is destroyed.
        cancelAllTimers()
    }
}
