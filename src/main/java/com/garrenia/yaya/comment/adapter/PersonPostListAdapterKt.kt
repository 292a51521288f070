@file:JvmName("PersonPostListAdapterKt")

package com.garrenia.yaya.comment.adapter

import android.content.Context
import com.bit.baselib.dataCollect
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.view.LabelsView

internal fun dataCollect() {
    val bundle = HashMap<String, Any>()
    // Source value 3 is sent with every post click from this list.
    bundle["yf_post_click_from"] = 3
    dataCollect("yf_post_click", bundle)
}

internal fun tagClick(context: Context, itemRecPostRichTag: LabelsView) {
    // The clicked label's data is converted to text and used as the search query after the tag
    // click is recorded.
    itemRecPostRichTag.setOnLabelClickListener { label, data, position ->
        val bundle = HashMap<String, Any>()
        bundle["yf_os_name"] = "Android"
        dataCollect("yf_tag_click", bundle)
        SearchListActivity.startActivity(context, data.toString())
    }
}
