/*
 * Looks up users for an at-list: the name fragment, group id and limit go into one AtListReq, and
 * the paged reply is returned as is.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.comment.AtListReq

suspend fun fetchAtUserList(searchLikeName: String, groupId: Long, limit: Int): ResponseData<ResponseList<AtItemResponse>> {
    val req = AtListReq(searchLikeName, groupId, limit)
    return RetrofitClient.service.getSearchAtUserList(req)
}
