/*
 * Opens the seller's profile when a buy-order row's avatar is clicked. It is a two-argument
 * function of a view holder and an Int, and the Int is never read.
 */
package com.garrenia.yaya.yashi

import com.pritelix.garrenia.utils.toast
import com.drake.brv.BindingAdapter
import com.drabevo.graphql.queries.BlindOrderBuyListQuery
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity

internal class BuyOrderSellerAvatarClick(private val fragment: YaOrderHistoryFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Rows whose data is not a buy-list item get a null here and hit the toast below.
        val item = holder._data as? BlindOrderBuyListQuery.Item
        // The "0" fallback only arises when the seller is missing, and that case returns at the
        // next check, so only a real id reaches toLong(), which throws if the id is not a whole
        // number.
        val userId = item?.user_info_sell?.id ?: "0"
        if (item?.user_info_sell == null) {
            fragment.toast("用户信息异常")
            return
        }
        // A seller id of "1" is ignored silently, with no toast and no navigation.
        if (userId == "1") return
        PersonInfoNewActivity.startActivity(
            fragment.requireActivity(),
            userId.toLong(),
            1, "", 5
        )
    }
}
