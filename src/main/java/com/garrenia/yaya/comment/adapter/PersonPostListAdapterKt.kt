@file:JvmName("PersonPostListAdapterKt")

package com.garrenia.yaya.comment.adapter

import android.content.Context
import com.bit.baselib.dataCollect

internal fun dataCollect() {
    val bundle = HashMap<String, Any>()
    // Source value 3 is sent with every post click from this list.
    bundle["yf_post_click_from"] = 3
    dataCollect("yf_post_click", bundle)
}

// tagClick(context, LabelsView) is the one in RECPostListAdapterKt (same package).
