/*
 * Packs the user id, start id and limit into a SearchUserPostRequest and sends it through the
 * shared Retrofit service.
 */
package com.pritelix.garrenia.mvvm.repository

import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.user.SearchUserPostRequest

internal suspend fun fetchSearchUserPostByUserId(userId: Long, startId: Long, limit: Int) = SearchUserPostRequest(userId, startId, limit).let {
    RetrofitClient.service.searchUserPostByUserId(it)
}
