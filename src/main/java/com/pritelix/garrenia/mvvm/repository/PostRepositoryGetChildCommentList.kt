/*
 * Builds one CommentChildListRequest from the paging and ordering arguments and returns the
 * service's ChildCommentList reply.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.ChildCommentList
import com.bit.baselib.model.CommentChildListRequest
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient

suspend fun fetchChildCommentList(
    order: String?, limit: Int, mainId: Long, offset: Int?, startId: Long?, endId: Long?, orderType: Int?
): ResponseData<ChildCommentList> {
    // The arguments go into the request in the order they are declared, and null values are passed
    // on unchanged.
    val request = CommentChildListRequest(order, limit, mainId, offset, startId, endId, orderType)
    return RetrofitClient.service.getChildCommentList(request)
}
