/*
 * Shows the user's ducks in a paged list and lets them put one up for sale. initView starts the
 * first page at offset 0. The refresh and load-more listeners ask for further pages. The list
 * observer turns each response into YaPackageItemData rows, marks the duck whose id matches the
 * work status, and either replaces or appends rows. The offset and isRefresh fields carry state
 * between requests and responses. Selling goes from the sell button, to the bottom pop, to the
 * confirm dialog, to vm.getSellResult, and the result observer then marks that row as on sale.
 */
package com.garrenia.yaya.yashi

import android.os.Bundle
import android.view.View
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.bit.baselib.ktx.safeObserve
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentYaPackageBinding
import com.pritelix.garrenia.databinding.ItemYaPackageBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.drabevo.graphql.queries.BlindDuckListForExchangeQuery
import com.garrenia.yaya.utils.TextStrUtils
import com.garrenia.yaya.widget.YaRefreshFooter
import com.garrenia.yaya.widget.YaSellBottomPop

class YaPackageFragment : BaseVmFrag<YaShiViewModel, FragmentYaPackageBinding>() {
    /**
     * Count of items requested past so far. It grows by each non-empty page's size and is reset to
     * 0 on refresh or on REFRESH_PACKAGE; after two pages of 10, the third request uses offset 20.
     */
    var offset = 0
    /**
     * Kept as a string because it is passed to getPacketList directly, alongside
     * offset.toString().
     */
    var limit = "10"

    /**
     * Read by the list observer: true replaces the rows or shows the empty state, while false
     * appends rows or only re-adds the footer.
     */
    var isRefresh = true

    override fun initView(savedInstanceState: Bundle?) {
        // These are StateConfig-wide defaults, not settings on bind.state alone; they must be in
        // place before the first showEmpty call.
        StateConfig.emptyLayout = R.layout.placeholder_no_post
        StateConfig.setRetryIds(R.id.imgNoPosts)
        initRv()
        // isRefresh starts true, so this first response replaces any rows.
        vm.getPacketList(limit, offset.toString())
    }

    private fun initRv() {
        bind.rv.linear().setup {
            // Footer is a marker row placed after the duck rows.
            addType<YaPackageItemData>(R.layout.item_ya_package)
            addType<Footer>(R.layout.footer)
            onBind {
                // Footer rows also reach onBind, so everything that is not a YaPackageItemData is
                // skipped.
                val model = _data ?: return@onBind
                if (model !is YaPackageItemData) {
                    return@onBind
                }
                val binding = ItemYaPackageBinding.bind(itemView)
                Glide.with(requireActivity())
                    .load(model.item?.sku_info?.info?.duck?.media_avatar?.image?.url)
                    .into(binding.img)
                // Falls back to 0 when any link in the chain is null, so the title and the extra
                // amount below still get a number.
                val money = model.item?.sku_info?.info?.duck?.earn ?: 0
                binding.titleTv.text = "$money"
                binding.yaNoTv.text = "NO." + model.item?.id

                // The explain line shows only when the first attribute carries a critical_strike
                // probability; the block below fills it under the same condition.
                binding.explainTv.visibility =
                    if (model.item?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                if (model.item?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) {
                    val discountText =
                        TextStrUtils.getProbability(model.item!!.info!!.duck!!.attributes!![0]?.critical_strike?.probability)
                    // The extra reward is 100 times earn, so earn 3 shows 300.
                    val moneyEx = money * 100
                    val text = "有${discountText}概率额外获得${moneyEx}鸭币"
                    binding.explainTv.text = text
                    // Colours the probability text and the amount inside the sentence; both click
                    // handlers do nothing.
                    binding.explainTv.clicks(
                        text,
                        true,
                        ClickSpan(context.getColor(R.color.color_ffb850), discountText) {
                        },
                        ClickSpan(context.getColor(R.color.color_ffb850), "${moneyEx}") {
                        }
                    )
                }

                // Working (workStatus 1) shows the working badge and no sell button. Otherwise
                // saleStatus 2 shows the on-sale badge, and any other value shows the sell button.
                if (model.workStatus == 0) {
                    if (model.saleStatus != 2) {
                        binding.statusImg.visibility = View.GONE
                        binding.sellTv.visibility = View.VISIBLE
                        binding.noSellTv.visibility = View.GONE
                    } else {
                        binding.statusImg.visibility = View.VISIBLE
                        Glide.with(requireActivity()).load(R.mipmap.ic_on_sale)
                            .into(binding.statusImg)
                        binding.sellTv.visibility = View.GONE
                        binding.noSellTv.visibility = View.VISIBLE
                    }
                } else {
                    binding.statusImg.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(R.mipmap.ic_working)
                        .into(binding.statusImg)
                    binding.sellTv.visibility = View.GONE
                    binding.noSellTv.visibility = View.VISIBLE
                }
            }

            onClick(R.id.sellTv) {
                // The adapter position travels through both dialogs into the sell request, so the
                // result can update this exact row.
                showSellDialog(this.getModel<YaPackageItemData>(), modelPosition)
            }

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_ya_package
    }

    override
    fun initData() {
        bind.refreshLayout.setRefreshFooter(YaRefreshFooter(requireContext()))
        bind.refreshLayout.setEnableAutoLoadMore(true)//开启自动加载功能（非必须）
        bind.refreshLayout.setEnableOverScrollBounce(false)//是否启用越界回弹

        bind.refreshLayout.setOnRefreshListener {
            isRefresh = true
            offset = 0
            vm.getPacketList(limit, offset.toString())
            // The pull indicator is closed right after the request starts; the rows change later,
            // when the observer receives data.
            bind.refreshLayout.finishRefresh()
        }
        bind.refreshLayout.setOnLoadMoreListener {
            // The offset is left as is, so the next page starts after the items already counted.
            isRefresh = false
            vm.getPacketList(limit, offset.toString())
            bind.refreshLayout.finishLoadMore()
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.getPacketList().safeObserve(viewLifecycleOwner) {
            if (it.blindDuckListForExchange != null) {
                val list = it.blindDuckListForExchange
                // An empty page turns off load-more. On refresh it shows the empty placeholder; on
                // load-more it only moves the footer to the end.
                if (list.items.isNullOrEmpty()) {
                    if (isRefresh) {
                        bind.state.showEmpty()
                    } else {
                        bind.rv.bindingAdapter.removeFooterAt()
                        bind.rv.bindingAdapter.addFooter(Footer())
                    }
                    bind.refreshLayout.setEnableLoadMore(false)
                } else {
                    // This counts null entries too, even though they are skipped below; 10 items
                    // with one null add 10 to offset but only 9 rows.
                    offset += list.items.size
                    bind.state.showContent()
                    val models = mutableListOf<YaPackageItemData>()
                    // Only the item whose id equals blindDuckWorkStatus.item_id is marked as
                    // working.
                    if (it.blindDuckWorkStatus != null) {
                        for (model in list.items) {
                            if (model == null) {
                                continue
                            }

                            // workStatus starts at 0, and saleStatus is copied from the server
                            // item.
                            val addModel = YaPackageItemData(0, model.sale_status, model)
                            if (model.id == it.blindDuckWorkStatus.item_id) {
                                //这是上班的鸭子
                                addModel.workStatus = 1
                            }
                            models.add(addModel)
                        }
                    } else {
                        for (model in list.items) {
                            if (model == null) {
                                continue
                            }

                            val addModel = YaPackageItemData(0, model.sale_status, model)
                            models.add(addModel)
                        }
                    }
                    // A refresh swaps the whole model list, while a load-more adds the new page
                    // after the existing rows.
                    if (isRefresh) {
                        bind.rv.models = models
                    } else {
                        bind.rv.bindingAdapter.addModels(models, animation = true)
                    }
                    // The footer is removed and added again so it sits after the newest rows.
                    bind.rv.bindingAdapter.removeFooterAt()
                    bind.rv.bindingAdapter.addFooter(Footer())
                    bind.refreshLayout.setEnableLoadMore(true)
                }

            } else {
                // A null list clears to the empty state whether or not this was a refresh.
                bind.refreshLayout.setEnableLoadMore(false)
                bind.state.showEmpty()
            }
        }
        vm.getSellResult().safeObserve(viewLifecycleOwner) {
            // The result applies only when the returned item_id equals the requested id and its
            // new sale_status is 2.
            if (it.result?.blindExchangeSell != null) {
                if (it.itemId == it.result!!.blindExchangeSell?.item_id && it.result!!.blindExchangeSell?.item_info != null) {
                    if (it.result!!.blindExchangeSell?.item_info?.sale_status == 2) {
                        // No rows means there is nothing at it.pos to update.
                        if (bind.rv.models.isNullOrEmpty()) {
                            return@safeObserve
                        } else {
                            // Setting saleStatus to 2 and rebinding swaps the sell button for the
                            // on-sale badge; the event asks listeners of REFRESH_ON_SALE to
                            // reload.
                            toast("发布成功")
                            (bind.rv.bindingAdapter.models!![it.pos] as YaPackageItemData).saleStatus =
                                2
                            bind.rv.bindingAdapter.notifyItemChanged(it.pos)
                            LiveEventBus.get<Boolean>("REFRESH_ON_SALE").post(true)
                        }
                    }
                }
            }
        }

        // Any post to REFRESH_PACKAGE reloads from offset 0 and replaces the rows.
        LiveEventBus.get<Boolean>("REFRESH_PACKAGE").observe(viewLifecycleOwner) {
            isRefresh = true
            offset = 0
            vm.getPacketList(limit, offset.toString())
        }
    }

    fun showSellDialog(
        item: YaPackageItemData,
        position: Int,
    ) {
        // The pop is kept in a local so onDismiss can read the amount it holds.
        val pop = YaSellBottomPop(requireContext(), item)
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isRequestFocus(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // The amount is read when the pop closes. An empty amount ends the flow with
                    // no confirmation.
                    val s = pop.getMoney()
                    if (s.isEmpty()) {
                        return
                    }
                    if (item.item?.id != null) {
                        // The null check above is what makes the non-null assertion hold.
                        showNoticeDialog(item.item!!.id, s, position)
                    }
                }
            })
            .asCustom(pop)
            .show()
    }


    /**
     * Only the confirm button logs the click and sends the sale request; cancel does nothing.
     */
    internal fun showNoticeDialog(itemId: String, money: String, modelPosition: Int) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asConfirm(
                "确认要在鸭市中出售该商品吗",
                "已发布的商品可以在“出售中”查看哦～",
                "取消", "确定",
                {
                    dataCollect("yf_sell_click", HashMap())
                    vm.getSellResult(
                        itemId, money, modelPosition
                    )
                },
                null,
                false,
                R.layout.pop_ya_notice
            )
            .show()
    }

    /**
     * A row model: workStatus 1 marks the working duck and saleStatus 2 marks a duck on sale. Both
     * are vars so the sell result can change a row in place.
     */
    data class YaPackageItemData(
        var workStatus: Int=0,
        var saleStatus: Int?=0,
        val item: BlindDuckListForExchangeQuery.Item?
    )

    //底部加载栏 实体类
    class Footer
}
