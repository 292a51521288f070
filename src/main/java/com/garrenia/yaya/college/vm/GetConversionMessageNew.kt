/*
 * Requests a page of conversations of one type.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.MessageListRequest
import com.garrenia.yaya.http.RetrofitClient

/**
 * Arguments go positionally into MessageListRequest, so this order must match its constructor.
 */
internal suspend fun CollegeRepository.fetchConversionMessageNew(
    order: String,
    offset: Int,
    limit: Int,
    conversationType: Int
) = RetrofitClient.service.getConversionListNew(
    MessageListRequest(order, offset, limit, conversationType)
)
