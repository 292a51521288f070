/*
 * Holds paging values as an Int offset and an Int limit, both required.
 */
package com.garrenia.yaya.model.chat

data class SkuListRequest(
        val offset : Int,
        val limit : Int
)
