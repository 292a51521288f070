/*
 * Fetches paged lists of mention messages and comment-reply messages, and clears unread message
 * counts, through the shared Retrofit service. Each suspend method builds its request body, calls
 * the matching RetrofitClient.service endpoint inside the inherited request block, and returns
 * that block's ResponseData, so callers must run these methods from a coroutine.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.CommonListRequest
import com.garrenia.yaya.model.message.AtMessageResponse
import com.garrenia.yaya.model.message.ReplyMessageResponse
import com.garrenia.yaya.model.message.RequestUnreadCount

class MessageRepository : BaseRepository() {

    /**
     * 获取艾特消息
     */
    suspend fun getAtMessageList(
        limit: Int,
        offset: Int,
        order: String,
        startId: Long? = 0,
        endId: Long? = 0
    ): ResponseData<ResponseList<AtMessageResponse>> {
        // When omitted, startId and endId default to 0, while an explicit null is passed into
        // CommonListRequest unchanged.
        return request { RetrofitClient.service.getAtMessageList(
            CommonListRequest(limit, offset, order, startId, endId)
        ) }
    }

    /**
     * 获取评论回复消息
     */
    suspend fun getCommentReplyMeList(
        limit: Int,
        offset: Int,
        order: String,
        startId: Long? = 0,
        endId: Long? = 0
    ): ResponseData<ResponseList<ReplyMessageResponse>> {
        // This builds the same CommonListRequest, with the same argument order, as
        // getAtMessageList but sends it to the comment-reply endpoint.
        return request { RetrofitClient.service.getCommentReplyMeList(
            CommonListRequest(limit, offset, order, startId, endId)
        ) }
    }

    /**
     * 清理未读消息
     */
    suspend fun postClearUnread(requestUnreadCount: RequestUnreadCount): ResponseData<*> {
        return request { RetrofitClient.service.postClearUnreadMessage(requestUnreadCount) }
    }
}
