/*
 * Sends one collect-log request: the time range, post id and `from` value go into a
 * LogPostRequest, and the reply is returned as is.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.LogPostRequest
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient

suspend fun fetchCollectLog(startTime: Long, endTime: Long, postId: Long, from: Int): ResponseData<Any> {
    return RetrofitClient.service.collectLog(LogPostRequest(startTime, endTime, postId, from))
}
