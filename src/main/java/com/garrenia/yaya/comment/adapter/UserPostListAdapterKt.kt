@file:JvmName("UserPostListAdapterKt")

package com.garrenia.yaya.comment.adapter

import android.content.Context

import com.bit.baselib.dataCollect
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.view.LabelsView

/**
 * A tapped label logs a tag click event and opens search with the label data as the query.
 */
fun tagClick(context: Context, itemRecPostRichTag: LabelsView) {
    itemRecPostRichTag.setOnLabelClickListener { label, data, position ->
        dataCollect("yf_tag_click", hashMapOf("yf_os_name" to "Android"))
        SearchListActivity.startActivity(context, data.toString())
    }


}

/**
 * The type value is sent as yf_post_click_from so post clicks can be told apart by where they came
 * from.
 */
fun dataCollect(type: Int) {
    dataCollect("yf_post_click", hashMapOf("yf_post_click_from" to type))
}
