/*
 * Fetches a page of hot conversations, optionally for one group, and returns the service's
 * ResponseList of ConversationHot unchanged.
 */
package com.pritelix.garrenia.mvvm.repository

import com.bit.baselib.model.ConversationHot
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.HotConversationRequest

suspend fun fetchConversationHotCollege(offset: Int, limit: Int, group: String?): ResponseData<ResponseList<ConversationHot>> {
    // Offset and limit are sent as strings, so offset 20 and limit 10 become "20" and "10". Group
    // may stay null.
    val request = HotConversationRequest(offset.toString(), limit.toString(), group)
    return RetrofitClient.service.getHotConversation(request)
}
