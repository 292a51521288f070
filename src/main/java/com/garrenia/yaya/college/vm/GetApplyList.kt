/*
 * Requests the apply list from the shared Retrofit service.
 */
package com.garrenia.yaya.college.vm

import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.CommonListRequest

/**
 * Arguments go unchanged into a CommonListRequest, so the caller sets page size, offset and order.
 */
internal suspend fun CollegeRepository.fetchApplyList(
    limit: Int,
    offset: Int,
    order: String,
) =
    RetrofitClient.service.getApplyList(
        requestBody = CommonListRequest(
            limit = limit,
            offset = offset,
            order = order,
        )
    )
