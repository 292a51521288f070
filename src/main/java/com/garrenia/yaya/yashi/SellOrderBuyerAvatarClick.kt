/*
 * Opens the buyer's profile when a sell-order row's avatar is clicked, in the same two-argument
 * function shape as BuyOrderSellerAvatarClick; the Int argument is never read.
 */
package com.garrenia.yaya.yashi

import com.pritelix.garrenia.utils.toast
import com.drake.brv.BindingAdapter
import com.drabevo.graphql.queries.BlindOrderSellListQuery
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity

internal class SellOrderBuyerAvatarClick(private val fragment: YaOrderHistoryFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Reads the buyer rather than the seller, and passes 6 instead of 5; an id of "1" is not
        // skipped.
        val item = holder._data as? BlindOrderSellListQuery.Item
        val userId = item?.user_info_buy?.id ?: "0"
        if (item?.user_info_buy == null) {
            fragment.toast("用户信息异常")
            return
        }

        // Reached only with a non-null buyer, so userId is the buyer's own id; toLong() throws if
        // that id is not a whole number.
        PersonInfoNewActivity.startActivity(
            fragment.requireActivity(),
            userId.toLong(),
            1, "", 6
        )
    }


}
