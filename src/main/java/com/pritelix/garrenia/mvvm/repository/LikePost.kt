/*
 * Sends a PostLikeRequest built from the like value and id through the shared Retrofit service.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.PostLikeRequest
import com.garrenia.yaya.http.RetrofitClient

internal suspend fun fetchLikePost(like: Int, id: Long) = PostLikeRequest(like, id).let{
    RetrofitClient.service.likePost(it)
}
