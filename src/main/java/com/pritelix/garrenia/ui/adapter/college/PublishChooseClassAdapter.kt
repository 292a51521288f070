/*
 * Shows the list of classes to pick when publishing, as item_publish_chooseclass rows. Row 0
 * always shows the college title given to the constructor instead of its item's title. Rows 1 to 3
 * show their class title with a fixed colour swatch and a divider. The row whose adapter position
 * equals selPos is drawn in bold black.
 */
package com.pritelix.garrenia.ui.adapter.college

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPublishChooseclassBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PublishChooseClassAdapter(var collegeTitle: String,) : BaseQuickAdapter<ClassModel, BaseViewHolder>(R.layout.item_publish_chooseclass) {

    /**
     * -1 means nothing is selected. The owner sets this and has to refresh the rows for the
     * highlight to move.
     */
    var selPos = -1

    override fun convert(holder: BaseViewHolder, item: ClassModel) {
        // The binding is made again from itemView on each bind, because the holder does not keep
        // it.
        val itemPublishChooseclassBinding = ItemPublishChooseclassBinding.bind(holder.itemView)
        // The selection is matched by adapter position, not by item. For example, selPos 2 bolds
        // the third row.
        if (selPos == holder.adapterPosition) {
            itemPublishChooseclassBinding.txtclassname.setTextColor(ContextCompat.getColor(context, R.color.black))
            itemPublishChooseclassBinding.txtclassname.typeface = Typeface.DEFAULT_BOLD
        } else {
            itemPublishChooseclassBinding.txtclassname.setTextColor(ContextCompat.getColor(context, R.color.color_707070))
            itemPublishChooseclassBinding.txtclassname.typeface = Typeface.DEFAULT
        }
        // Positions above 3 have no branch, so their swatch, text and divider are not written
        // here.
        when (holder.adapterPosition) {
            0 -> {
                itemPublishChooseclassBinding.viewColor.visibility = View.GONE
                itemPublishChooseclassBinding.txtclassname.text = collegeTitle
                itemPublishChooseclassBinding.lineColor.visibility = View.GONE
            }
            1 -> {
                itemPublishChooseclassBinding.viewColor.visibility = View.VISIBLE
                itemPublishChooseclassBinding.viewColor.background =
                    context.getDrawable(R.color.join_btn_color)
                itemPublishChooseclassBinding.txtclassname.text = item.title
                itemPublishChooseclassBinding.lineColor.visibility = View.VISIBLE
            }
            2 -> {
                itemPublishChooseclassBinding.viewColor.visibility = View.VISIBLE
                itemPublishChooseclassBinding.viewColor.background =
                    context.getDrawable(R.color.color_ffa561)
                itemPublishChooseclassBinding.txtclassname.text = item.title
                itemPublishChooseclassBinding.lineColor.visibility = View.VISIBLE
            }
            3 -> {
                itemPublishChooseclassBinding.viewColor.visibility = View.VISIBLE
                itemPublishChooseclassBinding.viewColor.background =
                    context.getDrawable(R.color.color_6096ff)
                itemPublishChooseclassBinding.txtclassname.text = item.title

                itemPublishChooseclassBinding.lineColor.visibility = View.VISIBLE
            }
        }
    }
}
