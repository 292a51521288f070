/*
 * Wraps the manor and blind-box endpoints of RetrofitClient.service as suspend functions. Each
 * function runs its call inside the inherited request block and returns the ResponseData that
 * block yields. Endpoints that take no parameters are sent a JSON body holding an empty object.
 * The others receive a small request model built from the caller's ids or paging values. The class
 * keeps no state of its own, so its methods can be called in any order.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.YaComposeResponse
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.CommonListRequest
import com.garrenia.yaya.model.blind.CoinResponse
import com.garrenia.yaya.model.blind.EarnRequest
import com.garrenia.yaya.model.blind.EarnResponse
import com.garrenia.yaya.model.blind.EarnWorkRequest
import com.garrenia.yaya.model.blind.EggInfo
import com.garrenia.yaya.model.blind.EggOpenRequest
import com.garrenia.yaya.model.blind.EggOpenResponse
import com.garrenia.yaya.model.blind.ItemDuck
import com.garrenia.yaya.model.blind.RewardResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ManorRepository : BaseRepository() {

    suspend fun getBlindNew(): ResponseData<RewardResponse> = request {
        // The body is an empty JSON object rather than no body at all, so these endpoints still
        // receive a payload with an application/json content type.
        val body = "{\n}".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getBlindNew(body)
    }

    suspend fun postBlindReward(): ResponseData<RewardResponse> = request {
        val body = "{\n}".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.postBlindReward(body)
    }

    suspend fun getCoinInfo(): ResponseData<CoinResponse> = request {
        val body = "{\n}".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getBlindCoin(body)
    }

    suspend fun getDuckStatus(): ResponseData<EarnResponse> = request {
        val body = "{\n}".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getDuckStatus(body)
    }

    /**
     * skuId is passed unchanged as sku_id, and the reply is typed as EggOpenResponse.
     */
    suspend fun postOpenEgg(skuId: Long): ResponseData<EggOpenResponse> = request {
        val request = EggOpenRequest(sku_id = skuId)
        RetrofitClient.service.postEggOpen(request)
    }

    /**
     * The two item ids map to item_id_1 and item_id_2 in the order the caller gives them.
     */
    suspend fun postYaCompose(itemid1: Long, itemid2: Long): ResponseData<EggOpenResponse> = request {
        val request = YaComposeResponse(item_id_1 = itemid1, item_id_2 = itemid2)
        RetrofitClient.service.postYayaCompose(request)
    }

    /**
     * postDuckSleep and postGetDuckCoin both send an EarnRequest keyed by a work id, while
     * postDuckWork sends an item id instead.
     */
    suspend fun postDuckSleep(workId: Long): ResponseData<EarnResponse> = request {
        val requestBody = EarnRequest(work_id = workId)
        RetrofitClient.service.postDuckSleep(requestBody)
    }

    suspend fun postDuckWork(itemId: Long): ResponseData<EarnResponse> = request {
        val requestBody = EarnWorkRequest(item_id = itemId)
        RetrofitClient.service.postDuckWork(requestBody)
    }

    suspend fun postGetDuckCoin(workId: Long): ResponseData<EarnResponse> = request {
        val requestBody = EarnRequest(work_id = workId)
        RetrofitClient.service.postGetDuckCoin(requestBody)
    }

    suspend fun getEggInfo(): ResponseData<EggInfo> = request {
        val body = "{\n}".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getEggInfo(body)
    }

    /**
     * offset and limit are both Int, so swapping them would still compile. Naming them in
     * CommonListRequest keeps each value in its own field.
     */
    suspend fun getDuckList(offset: Int, limit: Int): ResponseData<ResponseList<ItemDuck>> =
        request {
            val request = CommonListRequest(
                limit = limit,
                offset = offset
            )
            RetrofitClient.service.getDuckList(request)
        }

}
