/*
 * Requests a college's detail by its code, wrapped in a CollegeDetailByCodeRequest.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.CollegeDetailByCodeRequest
import com.garrenia.yaya.http.RetrofitClient

internal suspend fun CollegeRepository.fetchCollegeDetailByCode(code: String) = RetrofitClient.service.getCollegeDetailByCode(CollegeDetailByCodeRequest(code))
