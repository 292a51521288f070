/*
 * Wraps the shop's Retrofit calls: each method builds its request and runs the service call inside
 * BaseRepository's request. The caller gets a ResponseData and checks its code.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.BlindInfoModel
import com.bit.baselib.model.OrderListModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.SkuListModel
import com.bit.baselib.model.SkuOrderModel
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.OrderListRequest
import com.garrenia.yaya.model.chat.SkuListRequest
import com.garrenia.yaya.model.chat.SkuOrderRequest
import com.garrenia.yaya.model.message.RequestUnreadCount
import com.pritelix.garrenia.base.BaseRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 鸭市: the official shop's sku list, buying a sku, the user's blind box info and orders.
 */
class YaShiRepository : BaseRepository() {

    suspend fun getSkuList(limit: Int, offset: Int): ResponseData<ResponseList<SkuListModel>> = request {
        RetrofitClient.service.getSkuList(SkuListRequest(offset, limit))
    }

    /**
     * Buys one sku: the body holds only its id.
     */
    suspend fun getSkuOrder(skuId: Long): ResponseData<SkuOrderModel> = request {
        RetrofitClient.service.getSkuOrder(SkuOrderRequest(skuId))
    }

    suspend fun getBlindInfo(): ResponseData<BlindInfoModel> = request {
        // The endpoint takes an empty JSON object, so the body is a literal {} with no fields.
        val body = "{\n}".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getUserBlindInfo(body)
    }

    /**
     * startId and endId are passed on unchanged; either may be null.
     */
    suspend fun getOrder(
        order: String, limit: Int, startId: Long?, endId: Long?
    ): ResponseData<ResponseList<OrderListModel>> = request {
        RetrofitClient.service.getOrderList(OrderListRequest(order, limit, startId, endId))
    }

    /**
     * The type in the request picks which system message counter is cleared.
     */
    suspend fun postClearUnread(requestUnreadCount: RequestUnreadCount): ResponseData<Any> = request {
        RetrofitClient.service.postClearUnreadMessage(requestUnreadCount)
    }
}
