/*
 * Binds ClassModel titles into item_channenl rows and colors each card by its position. The rows
 * cycle through three pairs of background and text colors.
 */
package com.garrenia.yaya.college.adapter

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlowAdapter :
    BaseQuickAdapter<ClassModel,
            BaseViewHolder>(R.layout.item_channenl) {
    override fun convert(holder: BaseViewHolder, item: ClassModel) {
        holder.setText(R.id.tv, item.title)
        val cardView: CardView = holder.getView(R.id.cardview)

        // The remainder of layoutPosition picks the pair: positions 0, 3 and 6 use the first, 1, 4
        // and 7 the second, and 2, 5 and 8 the third. Every row gets one of the three, so a
        // recycled card never keeps an old color.
        if (holder.layoutPosition % 3 == 0) {
            // 设置新的背景颜色
            cardView.setCardBackgroundColor(context.resources.getColor(R.color.danzitwo,null))
            holder.setTextColor(R.id.tv,ContextCompat.getColor(context,R.color.channelOne))
        } else if (holder.layoutPosition % 3 == 1) {
            // 设置新的背景颜色
            cardView.setCardBackgroundColor(context.resources.getColor(R.color.dan_orange,null))
            holder.setTextColor(R.id.tv,ContextCompat.getColor(context,R.color.channelTwo))
        }else if(holder.layoutPosition%3==2){
            // 设置新的背景颜色
            cardView.setCardBackgroundColor(context.resources.getColor(R.color.dan_blue,null))
            holder.setTextColor(R.id.tv,ContextCompat.getColor(context,R.color.channelThree))
        }
    }
}
