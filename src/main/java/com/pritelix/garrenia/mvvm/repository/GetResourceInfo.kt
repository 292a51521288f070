/*
 * Wraps a hash in a ResourceInfoRequest and sends it through the shared Retrofit service.
 */
package com.pritelix.garrenia.mvvm.repository

import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.ResourceInfoRequest

internal suspend fun fetchResourceInfo(hash: String) = ResourceInfoRequest(hash).let {
    RetrofitClient.service.getResourceInfo(it)
}
