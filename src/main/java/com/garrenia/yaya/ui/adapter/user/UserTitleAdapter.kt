/*
 * Binds each PersonTitleModel to an item_title row: the title animation loads from the model's
 * url, and status picks the row's background and action label.
 */
package com.garrenia.yaya.ui.adapter.user

import com.bit.baselib.model.PersonTitleModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemTitleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserTitleAdapter :
    BaseQuickAdapter<PersonTitleModel, BaseViewHolder>(R.layout.item_title) {
    override fun convert(holder: BaseViewHolder, item: PersonTitleModel) {
        val binding = ItemTitleBinding.bind(holder.itemView)

        binding.imgTitle.setAnimationFromUrl(item.url)
        // Status 1 gets the bordered background and the remove label, and any other value gets the
        // plain one with the wear label; both branches set both views, so a recycled row keeps
        // nothing from its last item.
        if (item.status == 1) {
            binding.linearContent.setBackgroundResource(R.drawable.shaper_db98f5_7_border_db98f5)
            binding.textAction.text = holder.itemView.context.getString(R.string.title_remove)
        } else {
            binding.linearContent.setBackgroundResource(R.drawable.shaper_f5f5f7_7)
            binding.textAction.text = holder.itemView.context.getString(R.string.title_wear)
        }
    }
}
