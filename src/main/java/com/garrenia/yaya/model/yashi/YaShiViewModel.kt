/*
 * Fetches sku, order and blind-info data through YaShiRepository and publishes each result to
 * observers. Every fetch method follows one path: it starts a coroutine with BaseVM's launch or
 * launchL, awaits the repository call, then assigns the response to a private SingleLiveEvent.
 * Each event is exposed only as a read-only LiveData, so only this class can post values.
 */
package com.garrenia.yaya.model.yashi

import androidx.lifecycle.LiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.BlindInfoModel
import com.bit.baselib.model.OrderListModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.SkuListModel
import com.bit.baselib.model.SkuOrderModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.mvvm.repository.YaShiRepository

class YaShiViewModel : BaseVM() {

    val tag = "YaShiViewModel"
    val repository = YaShiRepository()

    /**
     * Pairs the order response with the caller's pos so an observer can tie the result back to the
     * item that asked for it; pos may be null.
     */
    data class SkuModel(
        val skuOrderModel: ResponseData<SkuOrderModel?>,
        val pos: Int?
    )

    private val skuListEvent = SingleLiveEvent<ResponseData<ResponseList<SkuListModel>>>()
    val skuList: LiveData<ResponseData<ResponseList<SkuListModel>>>
        get() = skuListEvent

    fun getSkuList(limit: Int, offset: Int) {
        launch {
            val data = repository.getSkuList(limit, offset)
            skuListEvent.value = data
        }
    }

    private val skuOrderEvent = SingleLiveEvent<SkuModel>()
    val skuOrder: LiveData<SkuModel>
        get() = skuOrderEvent

    /**
     * Only this fetch takes an error callback, passed on to launchL. The repository never sees
     * pos; it is only echoed back in SkuModel.
     */
    fun getSkuOrder(skuId: Long, pos: Int?, error: suspend (Exception) -> Unit) {
        launchL(error) {
            val data = repository.getSkuOrder(skuId)
            skuOrderEvent.value = SkuModel(data, pos)
        }
    }

    private val blindInfoEvent = SingleLiveEvent<ResponseData<BlindInfoModel?>>()
    val blindInfo: LiveData<ResponseData<BlindInfoModel?>>
        get() = blindInfoEvent

    fun getUserBlindInfo() {
        launch {
            val data = repository.getBlindInfo()
            blindInfoEvent.value = data
        }
    }

    private val orderListEvent = SingleLiveEvent<ResponseData<ResponseList<OrderListModel>?>>()
    val orderList: LiveData<ResponseData<ResponseList<OrderListModel>?>>
        get() = orderListEvent

    /**
     * startId and endId are passed through as given, so either bound can be null.
     */
    fun getOrderList(order: String, limit: Int, startId: Long?, endId: Long?) {
        launch {
            val data = repository.getOrder(order, limit, startId, endId)
            orderListEvent.value = data
        }
    }
}
