/*
 * Backs the manor screen by passing each user action to ManorRepository or to the Apollo GraphQL
 * client and handing every result to the view through its own SingleLiveEvent. Each public method
 * runs one call inside launchL or launch from BaseVM and assigns the response to a private event.
 * The view observes that event through a read-only LiveData getter. The events share no state with
 * each other, so the methods can be called in any order. The two GraphQL methods show the first
 * server error as a toast and leave their event unchanged in that case.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.drabevo.graphql.queries.MutationWorkEarnMutation
import com.drabevo.graphql.queries.YayaComposeRuleInfoQuery
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.model.blind.CoinResponse
import com.garrenia.yaya.model.blind.EarnResponse
import com.garrenia.yaya.model.blind.EggInfo
import com.garrenia.yaya.model.blind.EggOpenResponse
import com.garrenia.yaya.model.blind.ItemDuck
import com.garrenia.yaya.model.blind.RewardResponse
import com.garrenia.yaya.mvvm.repository.ManorRepository

class ManorViewModel : BaseVM() {
    /**
     * Built on first use and kept for the life of this view model, so every request below goes
     * through the same repository instance.
     */
    private val repository by lazy { ManorRepository() }
    /**
     * Each event is private and typed as SingleLiveEvent so only this class assigns values; the
     * paired getter hands the view the same object widened to LiveData.
     */
    private val blindNewEvent: SingleLiveEvent<ResponseData<RewardResponse>> by lazy {
        SingleLiveEvent<ResponseData<RewardResponse>>()
    }
    val blindNewData: LiveData<ResponseData<RewardResponse>>
        get() = blindNewEvent

    /**
     * Only this method passes a caller-supplied error handler to launchL; every other REST method
     * calls launchL with the block alone.
     */
    fun getBlindNew(error: suspend (Exception) -> (Unit)) = launchL(error) {
        val result = repository.getBlindNew()
        blindNewEvent.value = result
    }

    private val blindRewardEvent: SingleLiveEvent<ResponseData<RewardResponse>> by lazy {
        SingleLiveEvent<ResponseData<RewardResponse>>()
    }
    val blindRewardData: LiveData<ResponseData<RewardResponse>>
        get() = blindRewardEvent

    fun postBlindReward() = launchL {
        val result = repository.postBlindReward()
        blindRewardEvent.value = result
    }

    private val coinEvent: SingleLiveEvent<ResponseData<CoinResponse>> by lazy {
        SingleLiveEvent<ResponseData<CoinResponse>>()
    }
    val coinData: LiveData<ResponseData<CoinResponse>>
        get() = coinEvent

    fun getCoinInfo() = launchL {
        val result = repository.getCoinInfo()
        coinEvent.value = result
    }

    private val duckStatusEvent: SingleLiveEvent<ResponseData<EarnResponse>> by lazy {
        SingleLiveEvent<ResponseData<EarnResponse>>()
    }
    val duckStatusData: LiveData<ResponseData<EarnResponse>>
        get() = duckStatusEvent

    fun getDuckStatus() = launchL {
        val result = repository.getDuckStatus()
        duckStatusEvent.value = result
    }

    private val duckListEvent: SingleLiveEvent<ResponseData<ResponseList<ItemDuck>>> by lazy {
        SingleLiveEvent<ResponseData<ResponseList<ItemDuck>>>()
    }
    val duckListData: LiveData<ResponseData<ResponseList<ItemDuck>>>
        get() = duckListEvent

    /**
     * No method in this class assigns this event. chooseduckList returns it as a SingleLiveEvent
     * so outside code can set its value, while chooseDuckList returns the same object as read-only
     * LiveData.
     */
    private val chooseDuckEvent: SingleLiveEvent<List<ItemDuck>> by lazy {
        SingleLiveEvent<List<ItemDuck>>()
    }
    val chooseduckList: SingleLiveEvent<List<ItemDuck>>
        get() = chooseDuckEvent

    val chooseDuckList: LiveData<List<ItemDuck>>
        get() = chooseDuckEvent

    /**
     * offset and limit are forwarded unchanged to the repository; getDuckList(0) sends offset 0
     * and the default limit 10.
     */
    fun getDuckList(offset: Int, limit: Int = 10) = launchL {
        val result = repository.getDuckList(offset, limit)
        duckListEvent.value = result
    }

    private val eggInfoEvent: SingleLiveEvent<ResponseData<EggInfo>> by lazy {
        SingleLiveEvent<ResponseData<EggInfo>>()
    }
    val eggInfoData: LiveData<ResponseData<EggInfo>>
        get() = eggInfoEvent

    fun getEggInfo() = launchL {
        val result = repository.getEggInfo()
        eggInfoEvent.value = result
    }

    private val openEggEvent: SingleLiveEvent<ResponseData<EggOpenResponse>> by lazy {
        SingleLiveEvent<ResponseData<EggOpenResponse>>()
    }
    val openEggData: LiveData<ResponseData<EggOpenResponse>>
        get() = openEggEvent

    /**
     * Carries the same EggOpenResponse type as openEggEvent but is a separate event, so compose
     * results reach only yaComposeData observers and egg openings reach only openEggData
     * observers.
     */
    private val yaComposeEvent: SingleLiveEvent<ResponseData<EggOpenResponse>> by lazy {
        SingleLiveEvent<ResponseData<EggOpenResponse>>()
    }
    val yaComposeData: LiveData<ResponseData<EggOpenResponse>>
        get() = yaComposeEvent

    fun openEgg(skuId: Long) = launchL {
        val result = repository.postOpenEgg(skuId)
        openEggEvent.value = result
    }

    /**
     * Both item ids are forwarded in the order given.
     */
    fun composeYaya(itemId1: Long, itemId2: Long) = launchL {
        val result = repository.postYaCompose(itemId1, itemId2)
        yaComposeEvent.value = result
    }


    private val duckWorkEvent: SingleLiveEvent<ResponseData<EarnResponse>> by lazy {
        SingleLiveEvent<ResponseData<EarnResponse>>()
    }
    val duckWorkData: LiveData<ResponseData<EarnResponse>>
        get() = duckWorkEvent

    /**
     * This method takes an item id, while makeDuckRest and getEarn take a work id.
     */
    fun makeDuckWork(itemId: Long) = launchL {
        val result = repository.postDuckWork(itemId)
        duckWorkEvent.value = result
    }

    private val duckRestEvent: SingleLiveEvent<ResponseData<EarnResponse>> by lazy {
        SingleLiveEvent<ResponseData<EarnResponse>>()
    }
    val duckRestData: LiveData<ResponseData<EarnResponse>>
        get() = duckRestEvent

    fun makeDuckRest(workId: Long) = launchL {
        val result = repository.postDuckSleep(workId)
        duckRestEvent.value = result
    }

    private val earnEvent: SingleLiveEvent<ResponseData<EarnResponse>> by lazy {
        SingleLiveEvent<ResponseData<EarnResponse>>()
    }
    val earnData: LiveData<ResponseData<EarnResponse>>
        get() = earnEvent

    /**
     * Fetches earnings over REST into earnEvent; getGraphqlWorkEarn sends the same kind of work id
     * through GraphQL and publishes into workEarnInfo instead.
     */
    fun getEarn(workId: Long) = launchL {
        val result = repository.postGetDuckCoin(workId)
        earnEvent.value = result
    }


    //Graphql 合成雅雅的秘籍
    private val yayaComposeInfo: SingleLiveEvent<YayaComposeRuleInfoQuery.YayaComposeRuleInfo> by lazy {
        SingleLiveEvent<YayaComposeRuleInfoQuery.YayaComposeRuleInfo>()
    }
    val graphqlYayaComposeInfo: LiveData<YayaComposeRuleInfoQuery.YayaComposeRuleInfo>
        get() = yayaComposeInfo

    fun getGraphqlYayaCompose() {
        launchL {
            // The query is built with no arguments.
            val yayaComposeInfoQuery = YayaComposeRuleInfoQuery()
            val yayaComposeInfo =
                MApolloClient.apolloservice.query(yayaComposeInfoQuery).execute()
            // On errors only the first message is shown, and the early return keeps the event's
            // previous value. The !! relies on hasErrors() being true only when the errors list is
            // present.
            if (yayaComposeInfo.hasErrors()) {
                toast(
                    yayaComposeInfo.errors!![0].message
                )
                return@launchL
            }
            // The qualifier is needed because the local val of the same name shadows the property.
            // When the response has no data, the event receives null.
            this@ManorViewModel.yayaComposeInfo.value =
                yayaComposeInfo.data?.yayaComposeRuleInfo
        }
    }

    //Graphql 打工收益
    private val workEarnInfo: SingleLiveEvent<MutationWorkEarnMutation.BlindDuckWorkEarn> by lazy {
        SingleLiveEvent<MutationWorkEarnMutation.BlindDuckWorkEarn>()
    }
    val graphqlworkEarnInfo: LiveData<MutationWorkEarnMutation.BlindDuckWorkEarn>
        get() = workEarnInfo

    /**
     * Unlike the other methods, this one runs its block with launch instead of launchL.
     */
    fun getGraphqlWorkEarn(workId: Long) {
        launch {
            // The mutation takes the id as a string, so 42L is sent as "42".
            val mutationWorkEarn = MutationWorkEarnMutation(workId.toString())
            val workEarnInfo =
                MApolloClient.apolloservice.mutation(mutationWorkEarn).execute()
            if (workEarnInfo.hasErrors()) {
                toast(
                    workEarnInfo.errors!![0].message
                )
                return@launch
            }
            // Same shadowing as above: the local workEarnInfo hides the property, and a response
            // without data sets the event to null.
            this@ManorViewModel.workEarnInfo.value =
                workEarnInfo.data?.blindDuckWorkEarn
        }
    }

}
