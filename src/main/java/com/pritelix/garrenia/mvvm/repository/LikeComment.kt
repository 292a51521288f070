/*
 * Sends a CommentLikeRequest built from the like value and id through the shared Retrofit service.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.CommentLikeRequest
import com.garrenia.yaya.http.RetrofitClient

internal suspend fun fetchLikeComment(like: Int, id: Long) = CommentLikeRequest(like, id).let{
    RetrofitClient.service.likeComment(it)
}
