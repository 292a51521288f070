/*
 * Renders each reward entry from the invite info query as a row with an image, a title and a
 * subtitle, plus two line views tinted by position. The caller sets size to the list length so
 * that the last row can be found. The title is then restyled with the entry's highlight span.
 */
package com.garrenia.yaya.ui.adapter.invite

import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemInvitationCoinBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drabevo.graphql.queries.UserInviteInfoQuery

class InviteCoinAdapter( var size:Int?=0): BaseQuickAdapter<UserInviteInfoQuery.Reward_list, BaseViewHolder>(R.layout.item_invitation_coin) {
    override fun convert(holder: BaseViewHolder, item: UserInviteInfoQuery.Reward_list) {
        val viewBinding = ItemInvitationCoinBinding.bind(holder.itemView)
        // Only the first row gets a white line1; every other row uses join_btn_color.
        when(holder.adapterPosition){
            0->{
                viewBinding.line1.background=context.getDrawable(com.bit.baselib.R.color.white)
            }
            else->{
                viewBinding.line1.background=context.getDrawable(R.color.join_btn_color)
            }
        }
        when(holder.adapterPosition){
            // With size 3, row 2 matches and gets a white line2. With size 0 no row matches, and
            // size!! throws if size is null.
            size!!-1->{
                viewBinding.line2.background=context.getDrawable(com.bit.baselib.R.color.white)
            }
            else->{
                viewBinding.line2.background=context.getDrawable(R.color.join_btn_color)
            }
        }
        GlideUtil.load(context,item.image_url,viewBinding.image1)
        viewBinding.title.text=item.title
        viewBinding.subtitle.text=item.sub_title
        // Both title!! and highlight!! throw if that field is null.
        viewBinding.title.clicks(
            item.title!!,isLast = true,
            ClickSpan(context.getColor(R.color.zi),item.highlight!!){
            })
    }
}
