/*
 * Wraps the trading, backpack, order and notice network calls behind LiveData for screens to
 * observe. Each feature pairs a private SingleLiveEvent with two overloads of the same name: the
 * no-argument one hands it out read-only, and the one with arguments starts a coroutine that fills
 * it. REST-style calls go through YaShiRepository and post the result as is. GraphQL calls go
 * straight to MApolloClient.apolloservice; on a GraphQL error they log and toast the first error
 * and post nothing, so observers only see successful data. A screen should observe through the
 * getter before calling the loader, because results arrive through the event rather than as return
 * values.
 */
package com.garrenia.yaya.yashi

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.BlindInfoModel
import com.bit.baselib.model.OrderListModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.SkuListModel
import com.bit.baselib.model.SkuOrderModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.blankj.utilcode.util.LogUtils
import com.drabevo.graphql.queries.BlindDuckListForExchangeQuery
import com.drabevo.graphql.queries.BlindExchangeListAllQuery
import com.drabevo.graphql.queries.BlindExchangeListByUserQuery
import com.drabevo.graphql.queries.BlindExchangeOffMutation
import com.drabevo.graphql.queries.BlindExchangeSellMutation
import com.drabevo.graphql.queries.BlindOrderBuyExchangeMutation
import com.drabevo.graphql.queries.BlindOrderBuyListQuery
import com.drabevo.graphql.queries.BlindOrderSellListQuery
import com.drabevo.graphql.queries.MessageTipListQuery
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.model.message.RequestUnreadCount
import com.garrenia.yaya.mvvm.repository.YaShiRepository

/**
 * Coroutine scoping and the launch helpers come from BaseVM; every loader here runs inside one of
 * them.
 */
class YaShiViewModel : BaseVM() {
    val tag: String = "YaShiViewModel"
    /**
     * One repository per view model instance, shared by the non-GraphQL loaders (SKU list, SKU
     * order, blind info, order list and clearing unread notices).
     */
    val repository: YaShiRepository = YaShiRepository()

    private val skuList = SingleLiveEvent<ResponseData<ResponseList<SkuListModel>>>()

    fun getSkuList(): LiveData<ResponseData<ResponseList<SkuListModel>>> {
        return skuList
    }

    /**
     * limit and offset go to the repository unchanged; the whole response wrapper is posted, so
     * the observer must check it for failure itself.
     */
    fun getSkuList(limit: Int, offset: Int) {
        launch {
            skuList.value = repository.getSkuList(limit, offset)
        }
    }

    private val skuOrder = SingleLiveEvent<SkuModel>()

    fun getSkuOrder(): LiveData<SkuModel> {
        return skuOrder
    }

    /**
     * Unlike the other loaders, this one hands the caller's error callback to launchL so a failure
     * can be reported back. pos is copied untouched into SkuModel, letting the observer match the
     * reply to the item that asked for it.
     */
    fun getSkuOrder(skuId: Long, pos: Int?, error: suspend (Exception) -> Unit) {
        launchL(error) {
            skuOrder.value = SkuModel(repository.getSkuOrder(skuId), pos)
        }
    }

    private val blindInfo = SingleLiveEvent<ResponseData<BlindInfoModel>>()

    fun getBlindInfo(): LiveData<ResponseData<BlindInfoModel>> {
        return blindInfo
    }

    fun getUserBlindInfo() {
        launch {
            blindInfo.value = repository.getBlindInfo()
        }
    }


    private val orderListInfo = SingleLiveEvent<ResponseData<ResponseList<OrderListModel>>>()

    fun getOrderList(): LiveData<ResponseData<ResponseList<OrderListModel>>> {
        return orderListInfo
    }

    /**
     * startId and endId may be null and are passed through unchanged, leaving it to the repository
     * to decide which page bound applies.
     */
    fun getOrderList(order: String, limit: Int, startId: Long?, endId: Long?) {
        launch {
            orderListInfo.value = repository.getOrder(order, limit, startId, endId)
        }
    }

    //背包获取可出售的盲盒列表数据
    private val packetList = SingleLiveEvent<BlindDuckListForExchangeQuery.Data>()
    fun getPacketList(): LiveData<BlindDuckListForExchangeQuery.Data> {
        return packetList
    }
    /**
     * limit and offset are strings because the generated query constructor takes them that way.
     */
    fun getPacketList(limit: String, offset: String) {
        launch {
            val response = MApolloClient.apolloservice.query(BlindDuckListForExchangeQuery(limit, offset)).execute()
            // In Apollo 3, hasErrors() is true only when the errors list is non-null and
            // non-empty, so errors!![0] is safe here. Only that first message is logged and
            // toasted, and returning from the launch block leaves packetList unchanged.
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("背包log----->", e.message)
                toast(e.message)
                return@launch
            }
            packetList.value = response.data
        }
    }

    //出售货品上架接口返回的异步结果
    private val yaSellResult = SingleLiveEvent<YaSellResult>()

    fun getSellResult(): LiveData<YaSellResult> {
        return yaSellResult
    }

    /**
     * The result bundles itemId and pos with the mutation data, so the observer can update the
     * exact row that was listed, for example removing position 3 from the backpack list after a
     * successful listing.
     */
    fun getSellResult(itemId: String, price: String, pos: Int) {
        launch {
            val response = MApolloClient.apolloservice.mutation(BlindExchangeSellMutation(itemId, price)).execute()
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("出售上架log----->", e.message)
                toast(e.message)
                return@launch
            }
            yaSellResult.value = YaSellResult(itemId, pos, response.data)
        }
    }

    //出售中列表获取数据
    private val onSaleList = SingleLiveEvent<BlindExchangeListByUserQuery.Data>()
    fun getOnSaleList(): LiveData<BlindExchangeListByUserQuery.Data> {
        return onSaleList
    }
    fun getOnSaleList(limit: String, endId: String) {
        launch {
            // Arguments are positional in the generated constructor: endId goes first and limit
            // fourth, while the other three slots are sent as null.
            val response = MApolloClient.apolloservice.query(
                BlindExchangeListByUserQuery(endId, null, null , limit, null))
            .execute()
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("出售中log----->",e.message)
                toast(e.message)
                return@launch
            }
            onSaleList.value = response.data
        }
    }

    //下架接口返回的异步结果
    private val yaOffResult = SingleLiveEvent<BlindExchangeOffMutation.Data>()
    fun getOffResult(): LiveData<BlindExchangeOffMutation.Data>{
        return yaOffResult
    }
    /**
     * On success the observer gets only the mutation data, with no item id, so the caller has to
     * remember which item it was taking down.
     */
    fun getOffResult(itemId: String) {
        launch {
            val response = MApolloClient.apolloservice.mutation(BlindExchangeOffMutation(itemId)).execute()
            if (response.hasErrors()) {
                val e = response.errors!![0]
                LogUtils.dTag("出售下架log----->",e.message)
                toast(e.message)
                return@launch
            }
            yaOffResult.value = response.data
        }
    }

    //雅舍获取交易通知数据
    private val saleList = SingleLiveEvent<MessageTipListQuery.MessageTipExchangeList>()
    fun getSaleNoticeList(): LiveData<MessageTipListQuery.MessageTipExchangeList> {
        return saleList
    }
    /**
     * The getter for this event is named getSaleNoticeList, not getSaleList, so observe through
     * that name.
     */
    fun getSaleList(end_id: String, limit: String) {
        launch {
            val response = MApolloClient.apolloservice.query(MessageTipListQuery(end_id, limit)).execute()
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("交易通知----->",e.message)
                toast(e.message)
                return@launch
            }
            // Only the messageTipExchangeList field is posted, and it is null when the response
            // carries no data.
            saleList.value = response.data?.messageTipExchangeList
        }
    }

    //我购买的列表数据
    private val myBuyList = SingleLiveEvent<BlindOrderBuyListQuery.Data>()
    fun getMyBuyList(): LiveData<BlindOrderBuyListQuery.Data> {
        return myBuyList
    }
    fun getMyBuyList(order: String, limit: String, endId: String) {
        launch {
            // order, limit and endId fill the first, second and fourth slots; the third is sent as
            // null.
            val response = MApolloClient.apolloservice.query(BlindOrderBuyListQuery(order, limit, null, endId)).execute()
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("购买log----->",e.message)
                toast(e.message)
                return@launch
            }
            myBuyList.value = response.data
        }
    }

    //清除未读通知数
    private val clearUnreadNoticeCount = SingleLiveEvent<Unit>()
    /**
     * Despite its name, this getter exposes the event that signals unread notices were cleared.
     */
    fun getPrivacyPostData(): LiveData<Unit> {
        return clearUnreadNoticeCount
    }

    fun postClearUnreadNoticeCount() {
        launch {
            val requestClearModel = RequestUnreadCount(1007)
            // The repository result is not inspected; Unit is posted once postClearUnread returns,
            // so observers only learn that the call finished.
            repository.postClearUnread(requestClearModel)

            clearUnreadNoticeCount.value = Unit
        }
    }

    //我出售的列表数据
    private val mySellList = SingleLiveEvent<BlindOrderSellListQuery.Data>()
    fun getMySellList(): LiveData<BlindOrderSellListQuery.Data> {
        return mySellList
    }
    fun getMySellList(order: String, limit: String, endId: String) {
        launch {
            val response = MApolloClient.apolloservice.query(BlindOrderSellListQuery(order, limit, null, endId)).execute()
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("出售log----->",e.message)
                toast(e.message)
                return@launch
            }
            mySellList.value = response.data
        }
    }
    //所有用户上架的盲盒列表数据
    private val userShopList = SingleLiveEvent<BlindExchangeListAllQuery.Data?>()
    fun getUserShopList(): LiveData<BlindExchangeListAllQuery.Data?> {
        return userShopList
    }
    /**
     * All six filters pass straight into the query, including the price range as strings and
     * spuType as an Int.
     */
    fun getUserShopList(order: String, offset: String, limit: String, spuType: Int, startPrice: String, endPrice: String) {
        launch {
            val response = MApolloClient.apolloservice.query(BlindExchangeListAllQuery(
                order, offset,limit, spuType, startPrice, endPrice)).execute()
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("出售log----->",e.message)
                toast(e.message)
                return@launch
            }
            userShopList.value = response.data
        }
    }

    //购买货品接口返回的数据
    private val buyGood = SingleLiveEvent<BlindOrderBuyExchangeMutation.Data?>()
    fun buyGood(): LiveData<BlindOrderBuyExchangeMutation.Data?> {
        return buyGood
    }
    /**
     * Returns without posting when the purchase mutation reports an error, so observers see the
     * event only for purchases the server accepted.
     */
    fun buyGood(exChangeId: String) {
        launch {
            val response = MApolloClient.apolloservice.mutation(BlindOrderBuyExchangeMutation(
                exChangeId)).execute()
            if (response.hasErrors()) {
                val e: com.apollographql.apollo3.api.Error = response.errors!![0]
                LogUtils.dTag("交易行购买log----->",e.message)
                toast(e.message)
                return@launch
            }
            buyGood.value = response.data
        }
    }

    /**
     * Pairs the repository response with the optional list position from getSkuOrder.
     */
    data class SkuModel(val skuOrderModel: ResponseData<SkuOrderModel>, val pos: Int?)
    /**
     * result is nullable because Apollo's response data can be null even when no errors are
     * reported.
     */
    data class YaSellResult(val itemId: String, val pos: Int, val result: BlindExchangeSellMutation.Data?)
}
