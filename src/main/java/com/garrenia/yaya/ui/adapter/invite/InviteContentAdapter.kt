/*
 * Binds each rule entry from the invite info query to a row, copying its title and subtitle into
 * two text views with no styling or position logic.
 */
package com.garrenia.yaya.ui.adapter.invite

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemInvitationContentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drabevo.graphql.queries.UserInviteInfoQuery

class InviteContentAdapter(var size:Int?=0): BaseQuickAdapter<UserInviteInfoQuery.Rule_list, BaseViewHolder>(R.layout.item_invitation_content) {
    override fun convert(holder: BaseViewHolder, item: UserInviteInfoQuery.Rule_list) {
        // The binding is rebuilt from the recycled itemView on every bind.
        val viewBinding = ItemInvitationContentBinding.bind(holder.itemView)
        viewBinding.tvTitle.text=item.title
        viewBinding.tvSubtitle.text=item.sub_title
    }
}
