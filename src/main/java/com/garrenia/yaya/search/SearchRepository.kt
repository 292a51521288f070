/*
 * Wraps three search-related server calls as suspend functions: search history paging, removal of
 * a history entry, and user search. Each one builds a request model from its arguments and calls
 * the Retrofit service inside the inherited request block. It returns that block's ResponseData to
 * the caller.
 */
package com.garrenia.yaya.search

import com.bit.baselib.model.RemoveSearchHistoryRequest
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.SearchHistory
import com.bit.baselib.model.SearchHistoryListRequest
import com.bit.baselib.model.SearchUserItemModel
import com.bit.baselib.model.SearchUserRequest
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient

class SearchRepository : BaseRepository() {
    /**
     * offset and limit page through the history, with limit defaulting to 10. groupId may be null
     * and is passed into SearchHistoryListRequest unchanged.
     */
    suspend fun getSearchHistory(offset: Int, limit:Int = 10, groupId: Long?): ResponseData<SearchHistory> {
        return request {
            RetrofitClient.service.getSearchHistory(SearchHistoryListRequest(offset, limit, groupId))
        }
    }

    suspend fun removeSearchHistory(id: Long?): ResponseData<Any> {
        return request {
            RetrofitClient.service.removeSearchHistory(RemoveSearchHistoryRequest(id))
        }
    }

    /**
     * startId defaults to 0, but score has no default, so callers must pass it even when it is
     * null. Both values go into SearchUserRequest as start_id and score, alongside the search
     * text.
     */
    suspend fun getSearchUserList(
        search: String,
        limit: Int = 10,
        startId: Long = 0,
        score: Float?
    ): ResponseData<ResponseList<SearchUserItemModel>> {
        return request {
            RetrofitClient.service.getSearchUserList(
                SearchUserRequest(
                    search = search,
                    limit = limit,
                    start_id = startId,
                    score = score
                )
            )
        }
    }
}
