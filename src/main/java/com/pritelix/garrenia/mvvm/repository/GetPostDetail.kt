/*
 * Wraps a post id in a RichDetailsRequest and sends it through the shared Retrofit service.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.RichDetailsRequest
import com.garrenia.yaya.http.RetrofitClient

internal suspend fun fetchPostDetail(id: Long) = RichDetailsRequest(id).let {
    RetrofitClient.service.getPostDetail(it)
}
