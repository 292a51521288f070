/*
 * Top-level helpers for post lists. dataCollect reports a post-click event. tagClick makes each
 * label of a LabelsView report a tag-click event and then open SearchListActivity with that
 * label's data as text.
 */
@file:JvmName("CollegePostListAdapterKt")

package com.garrenia.yaya.college.adapter

import android.content.Context
import com.bit.baselib.dataCollect
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.view.LabelsView

fun dataCollect() {
    //点击帖子 事件追踪
    val map: HashMap<String, Any> = HashMap()
    map["yf_post_click_from"] = 4
    dataCollect("yf_post_click", map)
}


fun tagClick(context: Context, itemRecPostRichTag: LabelsView) {
    //点击tag 进入搜索页
    itemRecPostRichTag.setOnLabelClickListener { label, data, position ->
        //点击tag 事件追踪
        val map: HashMap<String, Any> = HashMap()
        map["yf_os_name"] = "Android"
        dataCollect("yf_tag_click", map)

        SearchListActivity.startActivity(context, data.toString())
    }
}
