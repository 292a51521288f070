/*
 * Wraps the comment id in a DelCommentRequest, sends it through RetrofitClient.service and returns
 * the untyped reply unchanged.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.DelCommentRequest
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient

suspend fun fetchDeleteComment(commentId: Long): ResponseData<Any> {

    return RetrofitClient.service.deleteComment(DelCommentRequest(commentId))

}
