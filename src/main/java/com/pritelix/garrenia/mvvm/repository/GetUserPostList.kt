/*
 * Builds a UserListRequest from order, offset and limit, then sends it through the shared Retrofit
 * service.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.UserListRequest
import com.garrenia.yaya.http.RetrofitClient

internal suspend fun fetchUserPostList(
    order: String,
    offset: Int,
    limit: Int,
) = UserListRequest(order, offset, limit).let {
    RetrofitClient.service.getUserPostList(it)
}
