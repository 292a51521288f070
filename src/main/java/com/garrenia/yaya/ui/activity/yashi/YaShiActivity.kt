/*
 * Shows a two-column grid of purchasable items loaded page by page from the view model, with the
 * user's yabi balance in the header. Each cell's buy button is styled from remaining stock and,
 * for items with an `end_time`, a per-cell countdown. Tapping buy compares `userYabi` with the
 * price and opens a confirm dialog that places an order. An order result replaces the balance and
 * lowers that cell's remaining count by one. Countdowns are tracked twice, by position in
 * `countDownMap` and on each time label's tag, so they can be cancelled on rebind and on destroy.
 */
package com.garrenia.yaya.ui.activity.yashi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.SkuListModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityYashiBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.model.yashi.YaShiViewModel
import com.garrenia.yaya.widget.YashiBuyDialog

class YaShiActivity :
    BaseVmAct<YaShiViewModel, ActivityYashiBinding>() {
    companion object {
        /**
         * Carries no extras; the screen requests its balance and first page itself in `initView`.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, YaShiActivity::class.java))
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_yashi
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Keeps content out from under the status bar, draws dark status-bar icons, and pans the
        // window rather than resizing it when the keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init()

        // Must exist before the first bind, because `updateEndTime` dereferences it with `!!` for
        // every time-limited cell.
        countDownMap = SparseArray<CountDownTimer>()
        initRv()
        // The balance and the first page are requested independently, so their results can arrive
        // in either order and each is handled by its own observer.
        vm.getUserBlindInfo()
        vm.getSkuList(limit, offset)
    }


    var isLoadMore = false
    /**
     * Page counter sent with `limit`. Refresh resets it to 0 and each load-more adds one, so the
     * third page is requested as offset 2 with limit 10.
     */
    var offset = 0
    /**
     * Last known balance, from `blindInfo` or an order result. It stays 0 until one arrives, so an
     * early tap on any item with a positive price takes the insufficient-balance dialog path.
     */
    var userYabi = 0L
    val limit = 10
    /**
     * Decides in the `skuList` observer whether a page replaces the list or is appended to it.
     */
    var isRefresh = true
    /**
     * Countdown per adapter position; read only to cancel the old timer at a position and to stop
     * all timers on destroy.
     */
    private var countDownMap: SparseArray<CountDownTimer>? = null

    /**
     * Marker model with no fields; an instance placed after the items makes the adapter draw the
     * footer layout.
     */
    class Footer
    private fun initRv() {
        bind.goodsRv.grid(2).setup {
            addType<SkuListModel>(R.layout.item_yashi)
            addType<Footer>(R.layout.footer)

            onBind {
               // Footer rows also reach `onBind`, so only item models are filled in.
               if (this._data is SkuListModel) {
                   val itemMode = _data as SkuListModel
                   findView<TextView>(R.id.contentName).text = itemMode.name
                   if (itemMode.info != null) {
                       itemMode.info?.let {
                           val activity = this@YaShiActivity
                           findView<TextView>(R.id.ybTv).text = it.price.toString()
                            // A non-zero `end_time` marks a time-limited sale with a countdown.
                            // Zero marks a quantity-limited item showing remaining over total.
                            if (it.end_time != 0L) {
                                //倒计时
                                findView<TextView>(R.id.countTv).text = "限时特卖 ${itemMode.info!!.remaining} 份"
                                var is_sale = false
                                // A zero `duration` on a time-limited item is shown as taken down
                                // without any countdown, whatever its stock.
                                if (it.duration != 0L) {
                                    is_sale = it.remaining > 0
                                    if (!is_sale) {
                                        findView<TextView>(R.id.buyTv).text = "已售罄"
                                        findView<TextView>(R.id.buyTv).setTextColor(activity.resources.getColor(R.color.aux_text_color, null))
                                        findView<RelativeLayout>(R.id.buyLayout).background = activity.getDrawable(R.drawable.shape_17_gray)
                                    } else {
                                        findView<TextView>(R.id.buyTv).text = "购买"
                                        findView<TextView>(R.id.buyTv).setTextColor(activity.resources.getColor(R.color.zi, null))
                                        findView<RelativeLayout>(R.id.buyLayout).background = activity.getDrawable(R.drawable.shape_17_danzi)
                                    }
                                    // The timer receives the time left, not the timestamp. With
                                    // `end_time` 90,061,000 ms ahead of now it counts that amount.
                                    // An `end_time` already past gives a non-positive amount,
                                    // which makes `CountDownTimer` finish at once and apply the
                                    // gray taken-down style.
                                    activity.updateEndTime(findView<RelativeLayout>(R.id.buyLayout), findView<TextView>(R.id.buyTv), findView<TextView>(R.id.timeTv), it.end_time - System.currentTimeMillis(), modelPosition)
                                } else {
                                    // A recycled view may still carry a timer from an item bound
                                    // earlier, so that timer is stopped before the label is
                                    // overwritten.
                                    activity.cancelViewTimer(findView<TextView>(R.id.timeTv))
                                    findView<TextView>(R.id.timeTv).text = "已下架"
                                    findView<TextView>(R.id.buyTv).text = "已下架"
                                    findView<TextView>(R.id.buyTv).setTextColor(activity.resources.getColor(R.color.aux_text_color, null))
                                    findView<RelativeLayout>(R.id.buyLayout).background = activity.getDrawable(R.drawable.shape_17_gray)
                                }

                               // The time row and the `one`–`four` views appear only for
                               // time-limited items and are hidden again in the quantity branch,
                               // because views are reused between both kinds.
                               findView<View>(R.id.timeLayout).visibility= View.VISIBLE
                               findView<View>(R.id.one).visibility= View.VISIBLE
                               findView<View>(R.id.two).visibility= View.VISIBLE
                               findView<View>(R.id.three).visibility= View.VISIBLE
                               findView<View>(R.id.four).visibility= View.VISIBLE
                           } else {
                               findView<TextView>(R.id.countTv).text = "限量 ${it.remaining} / ${it.count} "
                               // Stops any countdown left on this recycled view so its `onFinish`
                               // cannot later restyle a quantity-limited cell.
                               activity.cancelViewTimer(findView<TextView>(R.id.timeTv))
                               // Remaining of 0 or below gets the gray style; any positive count
                               // keeps the purple buy style.
                               var is_sale = it.remaining > 0
                               if (!is_sale) {
                                   findView<TextView>(R.id.buyTv).text = "已售罄"
                                   findView<TextView>(R.id.buyTv).setTextColor(activity.resources.getColor(R.color.aux_text_color, null))
                                   findView<RelativeLayout>(R.id.buyLayout).background = activity.getDrawable(R.drawable.shape_17_gray)
                               } else {
                                   findView<TextView>(R.id.buyTv).text = "购买"
                                   findView<TextView>(R.id.buyTv).setTextColor(activity.resources.getColor(R.color.zi, null))
                                   findView<RelativeLayout>(R.id.buyLayout).background = activity.getDrawable(R.drawable.shape_17_danzi)
                               }

                               findView<View>(R.id.timeLayout).visibility= View.GONE
                               findView<View>(R.id.one).visibility= View.GONE
                               findView<View>(R.id.two).visibility= View.GONE
                               findView<View>(R.id.three).visibility= View.GONE
                               findView<View>(R.id.four).visibility= View.GONE
                           }
                           // `category_id` chooses which nested field supplies the media: 4 uses
                           // `coupon_code`, or `coupon_code_raffle_ticket` when that is null; 3
                           // uses `title`; 5 uses `avatar_frame`. Any other category leaves the
                           // image and animation views as they were. Within each, media type 1
                           // shows a static image and type 2 an animation loaded from a URL.
                           if (itemMode.category_id == 4) {
                               if (it.coupon_code != null) {
                                   if (it.coupon_code?.media != null) {
                                       if (it.coupon_code?.media?.type == 1) {
                                           findView<View>(R.id.contentImg).visibility=View.VISIBLE
                                           findView<View>(R.id.contentLottie).visibility=View.GONE
                                           if (it.coupon_code?.media?.image != null) {
                                               Glide.with(context).load(it.coupon_code?.media?.image?.url)
                                                   .into(findView<ImageView>(R.id.contentImg))
                                           }
                                       } else if (it.coupon_code?.media?.type == 2) {
                                           findView<View>(R.id.contentImg).visibility=View.GONE
                                           findView<View>(R.id.contentLottie).visibility=View.VISIBLE
                                           // The URL must be non-empty before a network load is
                                           // started.
                                           if (it.coupon_code?.media?.lottie != null && !it.coupon_code?.media?.lottie?.url.isNullOrEmpty()) {
                                               LottieCompositionFactory.fromUrl(
                                                   activity,
                                                   it.coupon_code?.media?.lottie?.url
                                               ).addListener {
                                                   // The composition arrives asynchronously, and by
                                                   // then this holder may be bound to another item. The
                                                   // identity check drops a result meant for the item
                                                   // captured at bind time. The empty failure listener
                                                   // makes a failed download change nothing.
                                                   if (_data !== itemMode) return@addListener
                                                   findView<LottieAnimationView>(R.id.contentLottie).setComposition(it)
                                                   findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                               }.addFailureListener {}
                                           }

                                       }
                                   }
                               } else if (it.coupon_code_raffle_ticket != null) {

                                   if (it.coupon_code_raffle_ticket?.media != null) {
                                       if (it.coupon_code_raffle_ticket?.media?.type == 1) {
                                           findView<View>(R.id.contentImg).visibility=View.VISIBLE
                                           findView<View>(R.id.contentLottie).visibility=View.GONE
                                           if (it.coupon_code_raffle_ticket?.media?.image != null) {
                                               Glide.with(context)
                                                   .load(it.coupon_code_raffle_ticket?.media?.image?.url)
                                                   .into(findView<ImageView>(R.id.contentImg))
                                           }
                                       } else if (it.coupon_code_raffle_ticket?.media?.type == 2) {
                                           findView<View>(R.id.contentImg).visibility=View.GONE
                                           findView<View>(R.id.contentLottie).visibility=View.VISIBLE
                                           if (it.coupon_code_raffle_ticket?.media?.lottie != null && !it.coupon_code_raffle_ticket?.media?.lottie?.url.isNullOrEmpty()) {
                                               LottieCompositionFactory.fromUrl(
                                                   activity,
                                                   it.coupon_code_raffle_ticket?.media?.lottie?.url
                                               ).addListener {
                                                   if (_data !== itemMode) return@addListener
                                                   findView<LottieAnimationView>(R.id.contentLottie).setComposition(it)
                                                   findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                               }.addFailureListener {}
                                           }

                                       }
                                   }
                               }
                           } else if (itemMode.category_id == 3) {
                               // Same media handling as above, read from `title`.
                               if (it.title?.media != null) {
                                   if (it.title?.media?.type == 1) {
                                       findView<View>(R.id.contentImg).visibility=View.VISIBLE
                                       findView<View>(R.id.contentLottie).visibility=View.GONE
                                       if (it.title?.media?.image != null) {
                                           Glide.with(context).load(it.title?.media?.image?.url)
                                               .into(findView<ImageView>(R.id.contentImg))
                                       }
                                   } else if (it.title?.media?.type == 2) {
                                       findView<View>(R.id.contentImg).visibility=View.GONE
                                       findView<View>(R.id.contentLottie).visibility=View.VISIBLE
                                       if (it.title?.media?.lottie != null && !it.title?.media?.lottie?.url.isNullOrEmpty()) {
                                           LottieCompositionFactory.fromUrl(
                                               activity,
                                               it.title?.media?.lottie?.url
                                           ).addListener {
                                               if (_data !== itemMode) return@addListener
                                               findView<LottieAnimationView>(R.id.contentLottie).setComposition(it)
                                               findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                           }.addFailureListener {}
                                       }

                                   }
                               }
                           } else if (itemMode.category_id == 5) {
                               // Same media handling as above, read from `avatar_frame`.
                               if (it.avatar_frame != null) {
                                   if (it.avatar_frame?.media != null) {
                                       if (it.avatar_frame?.media?.type == 1) {
                                           findView<View>(R.id.contentImg).visibility=View.VISIBLE
                                           findView<View>(R.id.contentLottie).visibility=View.GONE
                                           if (it.avatar_frame?.media?.image != null) {
                                               Glide.with(context).load(it.avatar_frame?.media?.image?.url)
                                                   .into(findView<ImageView>(R.id.contentImg))
                                           }
                                       } else if (it.avatar_frame?.media?.type == 2) {
                                           findView<View>(R.id.contentImg).visibility=View.GONE
                                           findView<View>(R.id.contentLottie).visibility=View.VISIBLE
                                           if (it.avatar_frame?.media?.lottie != null && !it.avatar_frame?.media?.lottie?.url.isNullOrEmpty()) {
                                               LottieCompositionFactory.fromUrl(
                                                   activity,
                                                   it.avatar_frame?.media?.lottie?.url
                                               ).addListener {
                                                   if (_data !== itemMode) return@addListener
                                                   findView<LottieAnimationView>(R.id.contentLottie).setComposition(it)
                                                   findView<LottieAnimationView>(R.id.contentLottie).playAnimation()
                                               }.addFailureListener {}
                                           }

                                       }

                                   }
                               }
                           }
                       }
                   }
               }
            }
            // Repeats the bind-time checks against fresh data and the current clock, since a cell
            // may have been drawn before its sale ended.
            onClick(R.id.buyLayout) {
                val activity = this@YaShiActivity
                val itemMode = getModel<SkuListModel>()
                if (itemMode.info != null) {
                    // Example for a quantity-limited item with remaining 3 and price 50. A balance
                    // of 120 gives 70 ≥ 0, so the type-2 dialog opens with price, id, name and
                    // position. A balance of 30 opens type 1 with only the id.
                    if (itemMode.info!!.end_time == 0L) {
                        if (itemMode.info!!.remaining == 0) {
                            toast(activity, "该商品已售光~")
                        } else {
                            if (userYabi - itemMode.info!!.price >= 0) {
                                // Only this path passes the position, which the order observer
                                // needs to lower that cell's count.
                                activity.showBuyDialog( 2, itemMode.info!!.price, itemMode.id, itemMode.name, modelPosition)
                            } else {
                                activity.showBuyDialog(1, null, itemMode.id, null,null)
                            }
                        }
                    } else {
                        //限时
                        val nowTimeInM = System.currentTimeMillis()
                        val endTimeInM = itemMode.info!!.end_time
                        // Once `end_time` has passed, only the taken-down toast is shown, even if
                        // stock remains.
                        if (endTimeInM - nowTimeInM > 0) {
                            if (itemMode.info!!.remaining == 0) {
                                toast(activity, "该商品已售光~")
                            } else {
                                if (userYabi - itemMode.info!!.price >= 0) {
                                    activity.showBuyDialog(2, itemMode.info!!.price, itemMode.id, itemMode.name,modelPosition)
                                } else {
                                    activity.showBuyDialog(1, null, itemMode.id,null,null)
                                }
                            }
                        } else {
                            toast(activity, "该商品已下架~")
                        }
                    }
                }
            }
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        // A null response or null `data` is ignored, leaving the current list in place.
        vm.skuList.observe(this, Observer {
            if (it != null && it.data != null) {
                val list = ArrayList(it.data?.items!!)
                // A refresh replaces all models and resets the footer so exactly one follows the
                // new rows.
                if (isRefresh) {
                    bind.goodsRv.setModels(list)
                    bind.goodsRv.bindingAdapter.clearFooter()
                    bind.goodsRv.bindingAdapter.addFooter(Footer())
                } else {
                    // An empty page during load more changes nothing. A non-empty page is
                    // appended, and the old footer is removed and a new one added so the footer
                    // stays last.
                    if (!it.data?.items.isNullOrEmpty()) {
                        val list = ArrayList(it.data?.items!!)
                        bind.goodsRv.bindingAdapter.addModels(list, true)
                        bind.goodsRv.bindingAdapter.removeFooterAt()
                        bind.goodsRv.bindingAdapter.addFooter(Footer())
                    }
                }
            }
        })
        vm.blindInfo.observe(this, Observer {
            if (it != null && it.data != null) {
                // Balance and label are set together so the click check and the shown number
                // agree.
                userYabi = it.data!!.yabi
                bind.ybTv.text = it.data!!.yabi.toString()
            }
        })

        vm.skuOrder.observe(this, Observer {
            if (it != null) {
                // A non-null `data` counts as success. The server's `yabi_balance` replaces the
                // local balance instead of subtracting the price here.
                if (it.skuOrderModel.data != null) {
                    toast(this, it.skuOrderModel.msg)
                    userYabi = it.skuOrderModel.data!!.yabi_balance
                    bind.ybTv.text = it.skuOrderModel.data!!.yabi_balance.toString()

                    // A null position comes from the insufficient-balance dialog path, so no cell
                    // is touched.
                    if (it.pos != null) {
                        //重新更新数量
                        if ((bind.goodsRv.bindingAdapter.getModel(it.pos!!) as SkuListModel).info != null){
                            // The model is changed in place and its row rebound. With remaining 1
                            // it becomes 0, so the rebind shows the gray style and later taps give
                            // the sold-out toast. A time-limited row also restarts its countdown
                            // with a freshly computed time left.
                            val remaining = (bind.goodsRv.bindingAdapter.getModel(it.pos!!) as SkuListModel).info!!.remaining - 1
                            (bind.goodsRv.bindingAdapter.getModel(it.pos!!) as SkuListModel).info!!.remaining =
                                remaining
                            bind.goodsRv.bindingAdapter.notifyItemChanged(it.pos!!)

                        }
                    }


                } else {
                    toast(this,"购买失败")
                }
            } else {
                toast(this,"购买失败")
            }
        })
    }

    fun updateEndTime(
        buyLayout: RelativeLayout,
        buyTv: TextView,
        timeTV: TextView,
        endTime: Long,
        pos: Int
    ) {
        // The timer's total is the sale's remaining duration in milliseconds, not an end
        // timestamp, and it ticks once per second. The caller passes the time left until
        // `end_time`, which the click handler also compares against the current epoch time.
        cancelViewTimer(timeTV)
        val temp = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits whole seconds into days, hours and minutes. For 90,061,000 ms: 90,061 s
                // gives 1 day; 25 hours minus 24 gives 1; 1,501 minutes minus 1,440 minus 60 gives
                // 1. Values below 10 get a leading zero, so the label reads 01, 01, 01. The label
                // changes only when a minute boundary passes, though the timer ticks each second.
                val temp = (millisUntilFinished / 1000) / 60 / 60 / 24
                var day: String
                day = if (temp < 10) "0$temp" else "$temp"
                val temp1 = (millisUntilFinished / 1000 / 3600) - temp * 24
                var hour: String
                hour = if (temp1 < 10) "0$temp1" else "$temp1"
                val temp2 =
                    (millisUntilFinished / 1000 / 60) - temp * 24 * 60 - temp1 * 60
                var minute: String
                minute = if (temp2 < 10) "0$temp2" else "$temp2"
                val temp3 =
                    (millisUntilFinished / 1000) - temp * 24 * 60 * 60 - temp1 * 60 * 60 - temp2 * 60
                var second: String
                second = if (temp3 < 10) "0$temp3" else "$temp3"

                timeTV.text = day + "天" + hour + "时" + minute + "分后下架"
            }

            // Applies the same gray taken-down style that `onBind` uses when `duration` is 0.
            override fun onFinish() {
                timeTV.text = "已下架"
                buyTv.text = "已下架"
                buyTv.setTextColor(resources.getColor(R.color.aux_text_color, null))
                buyLayout.background = getDrawable(R.drawable.shape_17_gray)
            }
        }.start()
        // a rebind of the same position replaces its timer, so stop the old one
        countDownMap!!.get(pos)?.cancel()
        // The map entry lets `cancelAllTimers` reach the timer on destroy.
        countDownMap!!.put(pos, temp)
        // The tag lets `cancelViewTimer` stop this timer when the same view is rebound to another
        // item.
        timeTV.tag = temp
    }

    override fun initData() {
        bind.backImg.setOnClickListener {
            finish()
        }
        bind.buyHistoryTv.setOnClickListener {
            YaShiOrderHistoryActivity.startActivity(this)
        }
        // Load more is switched off here, so in the shown code only pull-to-refresh triggers
        // requests.
        bind.refreshLayout.setEnableAutoLoadMore(true)
        bind.refreshLayout.setEnableLoadMore(false)
        // Refresh resets paging state before requesting, so the observer treats the reply as a
        // replacement.
        bind.refreshLayout.setOnRefreshListener {
            isRefresh = true
            isLoadMore = false
            offset = 0
            vm.getSkuList(limit, offset)
            // The header is closed after 200 ms whether or not the reply has arrived; the list
            // changes later through the `skuList` observer.
            bind.refreshLayout.finishRefresh(200)
        }
        bind.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            isRefresh = false
            // Paging flags change before the request so the observer appends the reply.
            offset++
            vm.getSkuList(limit, offset)
            bind.refreshLayout.finishLoadMore(200)
        }


    }

    /**
     * Type 2 carries price, name and the cell position for a purchase; type 1 carries only the id.
     * Both use the same callback, which places an order for `id` when the dialog reports true.
     */
    private fun showBuyDialog(type: Int, price: Long?, id: Long, name: String?, pos: Int ?) {
        // Back presses and outside taps are disabled, so the popup closes only through its own
        // controls.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                YashiBuyDialog(
                    this , type, name,
                     price
                ) {
                    if (it) {
                        // The trailing lambda shows the failure toast; when it runs is decided by
                        // the view model. A successful order is reported through `skuOrder`
                        // instead.
                        vm.getSkuOrder(id,pos) {
                            toast(this, "购买失败")
                        }
                    }
                }
            ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timers keeps `onTick` and `onFinish` from writing to views after the
        // activity is gone.
        cancelAllTimers()
    }

    private fun cancelAllTimers() {
        // The map is null only if `initView` never ran, in which case no timer was started.
        if (countDownMap == null) {
            return
        }
        var i = 0
        val len = countDownMap!!.size()
        while (i < len) {
            // Iterates by index and looks entries up through `keyAt`, because the sparse array's
            // keys are positions with gaps. Entries stay in the map after cancelling.
            val cdt = countDownMap!!.get(countDownMap!!.keyAt(i))
            cdt?.cancel()
            i++
        }
    }

    // A row view keeps the timer it was last given in its time label's tag.
    private fun cancelViewTimer(timeTV: TextView) {
        (timeTV.tag as? CountDownTimer)?.cancel()
        // Unlinks the view from the stopped timer so a later cancel finds nothing.
        timeTV.tag = null
    }


}
