/*
 * Sends a post deletion request through RetrofitClient.service and returns the untyped reply
 * unchanged.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.request.DeletePostReq

suspend fun fetchDeletePost(id: Long): ResponseData<Any> {
    // DeletePostReq takes the id as text, so 42L is sent as "42".
    return RetrofitClient.service.deletePost(DeletePostReq(id.toString()))
}
