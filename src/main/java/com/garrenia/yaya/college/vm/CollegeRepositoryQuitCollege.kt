/*
 * Posts a quit request for one college id through the shared Retrofit service, as a JSON body
 * built by hand.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CollegeRepository.quitCollegeCall(id:Long) : ResponseData<JoinCollegeResponse> {
    // A Long interpolates as a bare, unquoted JSON number.
    val desc = "{\"id\": $id}"
    return RetrofitClient.service.quitCollege(desc.toRequestBody("application/json".toMediaTypeOrNull()))
}
