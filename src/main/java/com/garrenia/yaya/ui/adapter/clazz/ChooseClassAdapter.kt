/*
 * Lists classes as single-choice rows, where selPos marks the chosen row and the entry with index
 * 1 shows the college title; the caller must set selPos and refresh rows, because convert only
 * reads it.
 */
package com.garrenia.yaya.ui.adapter.clazz

import android.graphics.Typeface
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemChooseClassBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChooseClassAdapter(var collegeTitle:String,var CollegeDetailGroupChannelList : ArrayList<ClassModel>? = ArrayList()) : BaseQuickAdapter<ClassModel, BaseViewHolder>(R.layout.item_choose_class) {
    /**
     * -1 matches no adapter position, so nothing starts selected.
     */
    var selPos = -1
    init {
        // Makes the iv_select view report child clicks, through which the caller learns which row
        // was tapped.
        addChildClickViewIds(R.id.iv_select)
    }
    override fun convert(holder: BaseViewHolder, item: ClassModel) {
        ItemChooseClassBinding.bind(holder.itemView).apply {
            addChildClickViewIds(R.id.iv_select)
            holder.getView<ImageView>(R.id.iv_select).isSelected = selPos == holder.adapterPosition
            // An item with index 1 is labelled with collegeTitle rather than its own title.
            if (item.index==1){
                txtclassname.text = collegeTitle
            }else{
                txtclassname.text = item.title
            }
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
