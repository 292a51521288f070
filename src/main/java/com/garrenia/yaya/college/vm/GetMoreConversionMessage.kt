/*
 * Requests details for several conversations at once, sending the given ids in one
 * ConversationMoreDetailRequest.
 */
package com.garrenia.yaya.college.vm

import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.ConversationMoreDetailRequest

internal suspend fun CollegeRepository.fetchMoreConversionMessage(ids: List<Long>)
    = RetrofitClient.service.getMoreConversionList(ConversationMoreDetailRequest(ids = ids))
