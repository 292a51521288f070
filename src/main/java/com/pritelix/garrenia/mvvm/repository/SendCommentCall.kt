/*
 * Wraps one comment request in a callable object whose invoke suspends on the Retrofit service's
 * sendComment, and fetchSendComment builds and invokes one in a single call.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.request.SendCommentReq

class SendCommentCall(
    private val req: SendCommentReq
) {

    suspend operator fun invoke(): ResponseData<PostCommentOutputModel> {
        return RetrofitClient.service.sendComment(req)
    }
}

internal suspend fun fetchSendComment(req: SendCommentReq) = SendCommentCall(req)()
