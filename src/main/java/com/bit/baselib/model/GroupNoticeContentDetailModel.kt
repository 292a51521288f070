/*
 * search and full have no default, so callers must pass them, possibly null.
 */
package com.bit.baselib.model

data class GroupNoticeContentDetailModel(
    val search: String?,
    val simple: String = "",
    val full: String?,
    var items: List<CommonImageModel>? = null,
)
