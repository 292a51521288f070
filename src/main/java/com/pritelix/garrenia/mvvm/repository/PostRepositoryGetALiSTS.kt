/*
 * Requests an STS record for a given type by hand-building a one-field JSON body, and returns the
 * typed STSInfo reply.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.garrenia.yaya.http.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun fetchALiSTS(stsType: String): ResponseData<STSInfo> {
    // stsType is placed between the quotes as given, so "abc" yields {"sts_type": "abc"}.
    val json = """{"sts_type": "$stsType"}"""
    // OkHttp parses "application/json" into a media type, so the body is sent with that content
    // type.
    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
    return RetrofitClient.service.getALiSTS(body)
}
