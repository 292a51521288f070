/*
 * Paging query: limit is required, while offset and group default to null.
 */
package com.bit.baselib.model

data class HomeRichListRequest(
    val limit : Int,
    val offset : Int? = null,
    val group : String? = null,
)
