/*
 * Shows one DebugDataModel per row, with datastr as the name and every key:value pair of data on
 * its own line after a 属性： prefix.
 */
package com.garrenia.yaya.ui.adapter.message

import com.bit.baselib.model.DebugDataModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemDebugDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.json.JSONException

class DebugDataAdapter :
    BaseQuickAdapter<DebugDataModel, BaseViewHolder>(R.layout.item_debug_data) {


    override fun convert(holder: BaseViewHolder, item: DebugDataModel) {
        val mBind = ItemDebugDataBinding.bind(holder.itemView)
        var str = "属性："
        mBind.textName.text = item.datastr
        try {
            // An empty data leaves only the prefix; if a JSONException is thrown, textCount keeps
            // its previous text.
            item.data.forEach { (key, value) ->
                str += "${key}:${value}" + "\n"
            }
            mBind.textCount.text = str
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
