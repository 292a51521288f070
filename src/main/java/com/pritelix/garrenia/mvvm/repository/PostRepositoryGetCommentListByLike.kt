/*
 * Pages through comments for one post by packing the limit, offset, start id and like value into a
 * CommentListRequest.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.CommentListRequest
import com.bit.baselib.model.PostCommentList
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient

suspend fun fetchCommentListByLike(
    limit: Int, postId: Long, offset: Int?, startId: Long?, like: Int?
): ResponseData<PostCommentList> {
    // Null offset, startId or like values are passed into the request unchanged.
    val request = CommentListRequest(limit, postId, offset, startId, like)
    return RetrofitClient.service.getCommentListByLike(request)
}
