/*
 * Fetches the banner list by posting a JSON body through the shared Retrofit service, with the
 * call run inside the inherited request block.
 */
package com.garrenia.yaya.mvvm.repository

import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BannerRepository: BaseRepository() {
    suspend fun getBannerList()= request {
        // The body is a JSON object with no fields; the newline between the braces still parses as
        // valid JSON.
        val json = "{\n" +
                "}"
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())

        RetrofitClient.service.getBannerList(body)
    }
}
