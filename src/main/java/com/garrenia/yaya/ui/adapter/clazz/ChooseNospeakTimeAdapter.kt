/*
 * Lists MuteOptionsInfoQuery items as single-choice rows; selPos holds the chosen adapter
 * position, which the caller sets before refreshing rows since convert only reads it.
 */
package com.garrenia.yaya.ui.adapter.clazz

import android.graphics.Typeface
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemChooseClassBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drabevo.graphql.queries.MuteOptionsInfoQuery

class ChooseNospeakTimeAdapter : BaseQuickAdapter<MuteOptionsInfoQuery.Item, BaseViewHolder>(R.layout.item_choose_class) {
    /**
     * Starts at -1, matching no position, so no row is shown selected until the caller assigns
     * one.
     */
    var selPos = -1

    init {
        addChildClickViewIds(com.pritelix.garrenia.R.id.iv_select)
    }
    override fun convert(holder: BaseViewHolder, item: MuteOptionsInfoQuery.Item) {
        ItemChooseClassBinding.bind(holder.itemView).apply {
            addChildClickViewIds(com.pritelix.garrenia.R.id.iv_select)
            holder.getView<ImageView>(R.id.iv_select).isSelected = selPos == holder.adapterPosition
            txtclassname.text = item.title
            // The selected row gets bold black text and the selected icon; every other row reverts
            // to grey regular text, which matters because holders are recycled.
            if (selPos == holder.adapterPosition) {
                txtclassname.setTextColor(ContextCompat.getColor(context, com.bit.baselib.R.color.black))
                txtclassname.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                txtclassname.setTextColor(ContextCompat.getColor(context, R.color.color_707070))
                txtclassname.setTypeface(Typeface.DEFAULT)
            }
        }
    }
}
