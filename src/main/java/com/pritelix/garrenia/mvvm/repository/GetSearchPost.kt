/*
 * Packs search text and paging values into a SearchRequest and sends it through the shared
 * Retrofit service.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.SearchRequest
import com.garrenia.yaya.http.RetrofitClient

/**
 * A null groupId or score goes into the request as null.
 */
internal suspend fun fetchSearchPost(
    search: String,
    limit: Int,
    startId: Long,
    groupId: Long?,
    score: Float?,
) = SearchRequest(
    search,
    limit,
    startId,
    groupId,
    score
).let {
    RetrofitClient.service.getSearchPost(it)
}
