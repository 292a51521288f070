/*
 * Fetches home rich-list pages, search results and like changes from the remote service. Each
 * suspend method packs its arguments into a request model, calls the matching method on the shared
 * RetrofitClient.service inside the inherited request block, and returns the ResponseData that
 * block gives back. The repository keeps no state of its own, so its methods can be called in any
 * order.
 */
package com.garrenia.yaya.richlist

import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.model.HomeRichListRequest
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.RichLikeOrFavoritesModel
import com.bit.baselib.model.RichLikeRequest
import com.bit.baselib.model.SearchRequest
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient

class RichListRepository : BaseRepository() {

    /**
     * The limit, offset and group values are passed to HomeRichListRequest without any checks, and
     * a null group is sent as null.
     */
    suspend fun getHotList(limit: Int, offset: Int, group: String? = null): ResponseData<ResponseList<HomeRichListItemModel>> {
        return request {
            RetrofitClient.service.getHomeHotList(
                HomeRichListRequest(
                    limit,
                    offset,
                    group
                )
            )
        }
    }

    suspend fun getNewestList(limit: Int, offset: Int, group: String? = null): ResponseData<ResponseList<HomeRichListItemModel>> {
        return request {
            RetrofitClient.service.getHomeNewestList(
                HomeRichListRequest(
                    limit,
                    offset,
                    group
                )
            )
        }
    }

    /**
     * Unlike getHotList and getNewestList, offset here is nullable and defaults to null.
     */
    suspend fun getRecommendList(limit: Int, offset: Int? = null, group: String? = null): ResponseData<ResponseList<HomeRichListItemModel>> {
        return request {
            RetrofitClient.service.getHomeRecommendList(
                HomeRichListRequest(
                    limit,
                    offset,
                    group
                )
            )
        }
    }

    /**
     * groupId and score have no defaults, so callers must pass them explicitly, even when the
     * value is null.
     */
    suspend fun getSearchList(search: String,
        limit: Int = 10,
        startId: Long = 0,
        groupId: Long?,
        score: Float?): ResponseData<ResponseList<HomeRichListItemModel>> {
        return request {
            RetrofitClient.service.getSearchList(SearchRequest(search = search,
                limit = limit,
                start_id = startId,
                group_id = groupId,
                score = score))
        }
    }

    /**
     * The like flag and the item id go to RichLikeRequest unchanged.
     */
    suspend fun postRichLike(like: Int, id: Long): ResponseData<RichLikeOrFavoritesModel> {
        return request {
            RetrofitClient.service.richPostLike(
                RichLikeRequest(
                    like,
                    id
                )
            )
        }
    }
}
