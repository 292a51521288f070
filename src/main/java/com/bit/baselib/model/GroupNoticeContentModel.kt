/*
 * Wraps a notice title and create time with a required content object.
 */
package com.bit.baselib.model

data class GroupNoticeContentModel(
    val notice_title: String = "",
    val notice_create_time: Long = 0,
    val content: GroupNoticeContentDetailModel,
)
