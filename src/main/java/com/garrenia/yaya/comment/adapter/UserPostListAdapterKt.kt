@file:JvmName("UserPostListAdapterKt")

package com.garrenia.yaya.comment.adapter

import android.content.Context

import com.bit.baselib.dataCollect

// tagClick(context, LabelsView) is the one in RECPostListAdapterKt (same package).

/**
 * The type value is sent as yf_post_click_from so post clicks can be told apart by where they came
 * from.
 */
fun dataCollect(type: Int) {
    dataCollect("yf_post_click", hashMapOf("yf_post_click_from" to type))
}
