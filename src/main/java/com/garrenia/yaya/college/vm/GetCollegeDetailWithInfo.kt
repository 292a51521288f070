/*
 * Requests a college's detail with its info, sending only the id inside a
 * CollegeDetailWithInfoRequest.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.CollegeDetailWithInfoRequest
import com.garrenia.yaya.http.RetrofitClient

internal suspend fun CollegeRepository.fetchCollegeDetailWithInfo(id: Long) = RetrofitClient.service.getCollegeDetailWithInfo(
    CollegeDetailWithInfoRequest(
        id = id
    ))
