/*
 * Paging parameters for a nice list: a start offset and a page size limit.
 */
package com.garrenia.yaya.model.user

data class NiceListRequest(
        val offset:Int,
        val limit:Int
)
