/*
 * Binds one duck-trade notice row from a MessageTipListQuery.Item. convert loads the duck avatar,
 * writes the yabi price line, and picks buyer and seller wording by comparing the item's user ids
 * with the user_id stored in MyMMKV. That stored id must be written before rows bind, or every row
 * shows the other party's names.
 */
package com.garrenia.yaya.ui.adapter.message

import android.widget.ImageView
import android.widget.TextView
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemSaleNoticeBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drabevo.graphql.queries.MessageTipListQuery

/**
 * 鸭子交易的通知
 */
class SaleNoticeAdapter : BaseQuickAdapter<MessageTipListQuery.Item, BaseViewHolder>(R.layout.item_sale_notice) {

    override fun convert(holder: BaseViewHolder, item: MessageTipListQuery.Item) {
        val binding = ItemSaleNoticeBinding.bind(holder.itemView)
        holder.getView<ImageView>(R.id.image_duck).let {
            Glide.with(context).load(item?.exchange_info?.item_info?.sku_info?.info?.duck?.media_avatar?.image?.url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.photo_pic).into(it)
        }

        // The !! makes a non-null yabi a precondition; a null yabi throws NullPointerException
        // while the row binds.
        binding.textDuckProbabily.clicks("以${item?.yabi}鸭币的价格", true, *arrayOf(ClickSpan(
            context.getColor(R.color.yellow_two),
            item?.yabi!!
        ) {}))

        var name = "你"
        var state = "已买进"
        // The stored Long is turned into a String to match user_id_buy, e.g. 42 becomes "42". When
        // they differ, the row names the buyer and says 已卖出; otherwise it keeps 你/已买进.
        if (item?.user_id_buy != MyMMKV.mmkv.decodeLong("user_id").toString()) {
            // let is called without ?., so it always runs; a null user_info_buy gives the text
            // "null" through toString().
            item?.user_info_buy.let {
                state = "已卖出"
                name = it?.nickname.toString()
            }
        }
        binding.textNickname.text = name
        binding.textState.text = state

        var sellName = "你"
        // Same id test for the seller side; only the name changes here.
        if (item?.user_id_sell != MyMMKV.mmkv.decodeLong("user_id").toString()) {
            item?.user_info_sell.let {
                sellName = it?.nickname.toString()
            }
        }

        // Quality codes 1, 2 and 3 map to 白鸭, 绿鸭 and 蓝鸭; any other value, including null, leaves
        // quality empty.
        val quality = when (item?.exchange_info?.item_info?.sku_info?.info?.duck?.quality) {
            1 -> {
                "白鸭"
            }
            2 -> {
                "绿鸭"
            }
            3 -> {
                "蓝鸭"
            }
            else -> {
                ""
            }
        }
        // sellName and quality are passed again as ClickSpan texts with their own colors and empty
        // handlers.
        val s = "购买了${sellName}的${quality}"
        binding.textDuckNo.clicks(
            s, true, *arrayOf(
                ClickSpan(context.getColor(com.bit.baselib.R.color.black), sellName) {},
                ClickSpan(context.getColor(R.color.zi), quality) {},
            )
        )
    }
}
