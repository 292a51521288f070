/*
 * Holds top-level helpers for the item binders. dataCollect reports a post click with its source
 * type, and tagClick makes each label tap report a tag click and open a search for that label.
 */
@file:JvmName("RECPostListAdapterKt")

package com.garrenia.yaya.comment.adapter

import android.content.Context

import com.bit.baselib.dataCollect
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.view.LabelsView

import java.util.HashMap

fun dataCollect(type: Int?) {
    // A null type skips the report entirely.
    type ?: return
    val paramExt = HashMap<String, Any>()
    paramExt["yf_post_click_from"] = type
    dataCollect("yf_post_click", paramExt)
}

fun tagClick(context: Context,itemRecPostRichTag: LabelsView) {
    itemRecPostRichTag.setOnLabelClickListener { _, data, _ ->
        val paramExt = HashMap<String, Any>()
        paramExt["yf_os_name"] = "Android"
        dataCollect("yf_tag_click", paramExt)
        // The tapped label's toString() becomes the search text.
        SearchListActivity.startActivity(context, data.toString())
    }
}
