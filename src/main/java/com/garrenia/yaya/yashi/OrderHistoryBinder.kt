/*
 * Fills one row of the order-history list from a BlindOrderSellListQuery.Item. It shows the
 * purchase date, buyer nickname and avatar, price and product name, then a block that depends on
 * the category. Each bind first hides every optional view, then the branch for category_id 2, 3, 4
 * or 5 turns back on only the views it fills. Sizing and loading of media go to the owning
 * YaOrderHistoryFragment, through setImgWH for static images and setLottieWH for animations, both
 * drawing into the shared bgView. Categories 3, 4 and 5 choose between those two helpers by media
 * type 1 versus any other type.
 */
package com.garrenia.yaya.yashi

import androidx.core.view.isVisible
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemYaOrderHistoryBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drabevo.graphql.queries.BlindOrderSellListQuery
import com.garrenia.yaya.utils.TextStrUtils

/**
 * Implements Function1 of a BRV view holder so an instance can be passed where the adapter expects
 * an onBind lambda. The fragment is kept for requireActivity, which Glide needs, and for its
 * sizing helpers, so the binder must only run while the fragment is attached.
 */
class OrderHistoryBinder(private val fragment: YaOrderHistoryFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // Rows whose model is null or not an Item are left untouched: the safe cast yields null
        // and the bind returns before any view changes.
        val mData = onBind._data as? BlindOrderSellListQuery.Item ?: return
        // bind wraps the holder's existing itemView, so the row must use the item_ya_order_history
        // layout; no new views are inflated.
        val binding = ItemYaOrderHistoryBinding.bind(onBind.itemView)
        // A null or empty timestamp hides the date line instead of printing a placeholder.
        if (mData.update_time.isNullOrEmpty()) {
            binding.buyTimeTv.isVisible = false
        } else {
            binding.buyTimeTv.isVisible = true
            // update_time is a string that must parse with toLong. TimeUtils formats it with the
            // pattern yyyy-MM-dd plus a trailing space inside the purchase-time label.
            binding.buyTimeTv.text =
                "购买时间：${TimeUtils.getStringTime(mData.update_time!!.toLong(), "yyyy-MM-dd ")}"
        }

        //用户信息（没有购买显示空）
        binding.userNameTv.text = mData.user_info_buy?.nickname ?: ""
        // Glide is tied to the activity's lifecycle. The default avatar drawable shows while
        // loading and again if the load fails, so a row with no buyer still shows an avatar image.
        Glide.with(fragment.requireActivity())
            .load(mData.user_info_buy?.avatar)
            .placeholder(R.drawable.avatar)
            .error(R.drawable.avatar)
            .into(binding.userAvatarImg)
        // yabi is shown as is, with no formatting; a missing price becomes empty text.
        binding.priceTv.text = mData.yabi ?: ""

        //商品名称
        binding.nameTv.text =
            mData.item_info?.sku_info?.name ?: ""

        // When sku_info.info is null or the category is not listed, none of the category branches
        // run and the image, tips, code and level views stay hidden.
        binding.goodsImg.isVisible = false
        binding.goodsLottie.isVisible = false
        binding.yaNoTv.isVisible = false
        binding.yaLevelTv.isVisible = false
        binding.yaAttributeTv.isVisible = false
        binding.tips.isVisible = false
        binding.codeTv.isVisible = false
        // info is sku_info.info, the product-level data. category_id, not anything inside info,
        // picks the branch, so a row whose info lacks the matching sub-object still enters the
        // branch but finds nothing to show.
        mData.item_info?.sku_info?.info?.let { info ->
            when (mData.category_id) {
                //鸭子
                2 -> {
                    binding.tips.isVisible = false
                    binding.codeTv.isVisible = false
                    // Ducks always use the static image view, never the Lottie view.
                    binding.goodsImg.isVisible = true
                    binding.goodsLottie.isVisible = false

                    binding.yaNoTv.isVisible = true
                    // Shows the order item's own id; for example, id 15 gives "NO.15".
                    binding.yaNoTv.text = "NO.${mData.id}"
                    // Missing size fields fall back to 0 and the URL may be null; setImgWH
                    // receives them as they are.
                    fragment.setImgWH(
                        binding.bgView,
                        binding.goodsImg,
                        mData.item_info?.sku_info?.info?.duck?.media_avatar?.image?.width ?: 0,
                        mData.item_info?.sku_info?.info?.duck?.media_avatar?.image?.height ?: 0,
                        mData.item_info?.sku_info?.info?.duck?.media_avatar?.image?.url
                    )

                    //收益/8h
                    val earn = mData.item_info?.sku_info?.info?.duck?.earn ?: 0
                    // An earn of 0 or a missing earn hides the label, though its text is still
                    // set. For example, earn 120 shows "120/8h".
                    binding.yaLevelTv.isVisible = earn != 0
                    binding.yaLevelTv.text = "$earn/8h"

                    //属性(暴击概率)
                    binding.yaAttributeTv.isVisible =
                        mData.item_info?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null
                    if (mData.item_info?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) {
                        binding.yaAttributeTv.isVisible = true
                        // TextStrUtils.getProbability turns the raw probability into the display
                        // string. The null check above ensures duck and attributes are non-null
                        // for the !! calls.
                        val str = TextStrUtils.getProbability(
                            mData.item_info?.info?.duck!!.attributes!!.get(0)?.critical_strike?.probability
                        )
                        binding.yaAttributeTv.text = str
                    } else {
                        binding.yaAttributeTv.isVisible = false
                    }
                }

                //称号
                3 -> {
                    binding.yaNoTv.isVisible = false
                    binding.yaLevelTv.isVisible = false
                    binding.yaAttributeTv.isVisible = false

                    // Titles show a tip line. It uses order_desc when present, otherwise a fixed
                    // hint to wear the title from the profile editor.
                    binding.tips.isVisible = true
                    binding.codeTv.isVisible = false
                    if (info.order_desc.isNullOrEmpty()) {
                        binding.tips.text = "去编辑资料中佩戴哦～"
                    } else {
                        binding.tips.text = info.order_desc
                    }

                    // With no title media, both the image and Lottie views stay hidden from the
                    // reset. Media type 1 picks the static image; any other type, including null,
                    // picks Lottie.
                    if (info.title?.media != null) {
                        if (info.title?.media?.type == 1) {
                            binding.goodsImg.isVisible = true
                            binding.goodsLottie.isVisible = false
                            if (info.title?.media?.image != null) {
                                fragment.setImgWH(
                                    binding.bgView,
                                    binding.goodsImg,
                                    info.title?.media?.image?.width!!,
                                    info.title?.media?.image?.height!!,
                                    info.title?.media?.image?.url
                                )
                            }
                        } else {
                            binding.goodsImg.isVisible = false
                            binding.goodsLottie.isVisible = true
                            if (info.title?.media?.lottie != null) {
                                fragment.setLottieWH(
                                    binding.bgView,
                                    binding.goodsLottie,
                                    info.title?.media?.lottie!!.width!!,
                                    info.title?.media?.lottie!!.height!!,
                                    info.title?.media?.lottie?.url
                                )
                            }
                        }
                    }
                }

                //兑换码
                4 -> {
                    // For redeem codes, the code text comes from item_info.info, the purchased
                    // item, while the tip and artwork come from the sku-level info.
                    binding.yaNoTv.isVisible = false
                    binding.yaLevelTv.isVisible = false
                    binding.yaAttributeTv.isVisible = false

                    binding.tips.isVisible = true
                    binding.codeTv.isVisible = false

                    if (mData.item_info?.info != null) {
                        // A plain coupon_code wins over a raffle ticket when both are present;
                        // with neither, the code line stays hidden.
                        if (mData.item_info!!.info!!.coupon_code != null) {
                            binding.codeTv.isVisible = true
                            binding.codeTv.text = mData.item_info!!.info!!.coupon_code!!.code
                        } else if (mData.item_info!!.info!!.coupon_code_raffle_ticket != null) {
                            binding.codeTv.isVisible = true
                            binding.codeTv.text =
                                mData.item_info!!.info!!.coupon_code_raffle_ticket!!.code
                        } else {
                            binding.codeTv.isVisible = false
                        }
                    } else {
                        binding.codeTv.isVisible = false
                    }

                    // The tip and media follow the same order: coupon_code first, then
                    // coupon_code_raffle_ticket. Each has its own fallback tip when order_desc is
                    // null or empty.
                    if (info.coupon_code != null) {
                        if (info.order_desc.isNullOrEmpty()) {
                            binding.tips.text = "将兑换码截图私信小助理即可兑换"
                        } else {
                            binding.tips.text = info.order_desc
                        }
                        if (info.coupon_code?.media != null) {
                            // Type 1 uses the static image; any other type goes to the Lottie
                            // view.
                            if (info.coupon_code?.media?.type == 1) {
                                binding.goodsImg.isVisible = true
                                binding.goodsLottie.isVisible = false
                                if (info.coupon_code?.media?.image != null) {
                                    fragment.setImgWH(
                                        binding.bgView,
                                        binding.goodsImg,
                                        info.coupon_code?.media?.image?.width!!,
                                        info.coupon_code?.media?.image?.height!!,
                                        info.coupon_code?.media?.image?.url
                                    )
                                }
                            } else {
                                binding.goodsImg.isVisible = false
                                binding.goodsLottie.isVisible = true
                                if (info.coupon_code?.media?.lottie != null) {
                                    fragment.setLottieWH(
                                        binding.bgView,
                                        binding.goodsLottie,
                                        info.coupon_code?.media?.lottie!!.width!!,
                                        info.coupon_code?.media?.lottie!!.height!!,
                                        info.coupon_code?.media?.lottie?.url
                                    )
                                }
                            }
                        }
                    } else if (info.coupon_code_raffle_ticket != null) {
                        if (info.order_desc.isNullOrEmpty()) {
                            binding.tips.text =
                                "购买后可参与“天选之鸭”抽奖活动，抽取10位获得本头像框，2022年10月15日12点开奖\n"
                        } else {
                            binding.tips.text = info.order_desc
                        }
                        if (info.coupon_code_raffle_ticket?.media != null) {
                            // Makes the same image-versus-Lottie choice as for plain coupons, but
                            // reads the raffle ticket's media.
                            if (info.coupon_code_raffle_ticket?.media?.type == 1) {
                                binding.goodsImg.isVisible = true
                                binding.goodsLottie.isVisible = false
                                if (info.coupon_code_raffle_ticket?.media?.image != null) {
                                    fragment.setImgWH(
                                        binding.bgView,
                                        binding.goodsImg,
                                        info.coupon_code_raffle_ticket?.media?.image?.width!!,
                                        info.coupon_code_raffle_ticket?.media?.image?.height!!,
                                        info.coupon_code_raffle_ticket?.media?.image?.url
                                    )
                                }
                            } else {
                                binding.goodsImg.isVisible = false
                                binding.goodsLottie.isVisible = true
                                if (info.coupon_code_raffle_ticket?.media?.lottie != null) {
                                    fragment.setLottieWH(
                                        binding.bgView,
                                        binding.goodsLottie,
                                        info.coupon_code_raffle_ticket?.media?.lottie!!.width!!,
                                        info.coupon_code_raffle_ticket?.media?.lottie!!.height!!,
                                        info.coupon_code_raffle_ticket?.media?.lottie?.url
                                    )
                                }
                            }
                        }
                    }
                }

                //头像框
                5 -> {
                    binding.yaNoTv.isVisible = false
                    binding.yaLevelTv.isVisible = false
                    binding.yaAttributeTv.isVisible = false

                    // Avatar frames share the title layout: tip visible, code hidden, and the same
                    // fallback hint when order_desc is null or empty.
                    binding.tips.isVisible = true
                    binding.codeTv.isVisible = false
                    if (info.order_desc.isNullOrEmpty()) {
                        binding.tips.text = "去编辑资料中佩戴哦～"
                    } else {
                        binding.tips.text = info.order_desc
                    }

                    // Media selection mirrors the title branch but reads avatar_frame; no media
                    // leaves both views hidden.
                    if (info.avatar_frame?.media != null) {
                        if (info.avatar_frame?.media?.type == 1) {
                            binding.goodsImg.isVisible = true
                            binding.goodsLottie.isVisible = false
                            if (info.avatar_frame?.media?.image != null) {
                                fragment.setImgWH(
                                    binding.bgView,
                                    binding.goodsImg,
                                    info.avatar_frame?.media?.image?.width!!,
                                    info.avatar_frame?.media?.image?.height!!,
                                    info.avatar_frame?.media?.image?.url
                                )
                            }
                        } else {
                            binding.goodsImg.isVisible = false
                            binding.goodsLottie.isVisible = true
                            if (info.avatar_frame?.media?.lottie != null) {
                                // setLottieWH gets the animation's declared width and height with
                                // its URL and draws into the same bgView as images.
                                fragment.setLottieWH(
                                    binding.bgView,
                                    binding.goodsLottie,
                                    info.avatar_frame?.media?.lottie!!.width!!,
                                    info.avatar_frame?.media?.lottie!!.height!!,
                                    info.avatar_frame?.media?.lottie?.url
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
