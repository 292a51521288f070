/*
 * Requests one college's detail by posting a hand-built JSON body.
 */
package com.garrenia.yaya.college.vm

import com.garrenia.yaya.http.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The id goes in unquoted, so 42 becomes {"id": 42}.
 */
internal suspend fun CollegeRepository.fetchCollegeDetail(id: Long) = RetrofitClient.service.getCollegeDetail(
    "{\"id\": $id}".toRequestBody("application/json".toMediaTypeOrNull()))
