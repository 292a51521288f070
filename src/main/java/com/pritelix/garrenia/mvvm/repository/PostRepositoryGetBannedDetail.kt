/*
 * Asks for a group's banned detail with a hand-built JSON body holding only the group id, and
 * returns the typed BannedModel reply.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 获取禁言详情
 */
suspend fun fetchBannedDetail(groupid: Long): ResponseData<BannedModel> {
    // The id is written without quotes, as a JSON number, so 7 yields {"group_id": 7}.
    val json = """{"group_id": $groupid}"""
    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
    return RetrofitClient.service.postBannedDetail(body)
}
