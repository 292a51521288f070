/*
 * Passes a caller-built CommentDetailReq straight to the service, with no fields added or checked,
 * and returns the typed comment model.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.comment.CommentDetailReq

suspend fun fetchCommentDetail(req: CommentDetailReq): ResponseData<PostCommentOutputModel> {
    return RetrofitClient.service.getCommentDetail(req)
}
