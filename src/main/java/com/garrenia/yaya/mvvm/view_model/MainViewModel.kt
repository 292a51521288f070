/*
 * Backs the main screen by loading push bindings, device IDs, user and recommendation data, a
 * token refresh and several GraphQL configuration objects. Each fetch method starts a coroutine
 * with launchUI, calls either MainRepository or an Apollo query through MApolloClient, and stores
 * the result in a private SingleLiveEvent. The UI reads each event through a read-only LiveData
 * getter. A GraphQL query that returns errors shows a toast with the first error message and
 * publishes nothing. The methods share no state beyond their own events, so they can be called in
 * any order.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.apollographql.apollo3.api.Error
import com.bit.baselib.ktx.plus
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.PushResponse
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.UserInfo
import com.bit.baselib.model.VersionInfo
import com.bit.baselib.model.RecommendResponse
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.base.BaseViewModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.pritelix.garrenia.utils.TimeUtils
import com.drabevo.graphql.queries.ActivityEntranceInfoQuery
import com.drabevo.graphql.queries.AgreementInfoQuery
import com.drabevo.graphql.queries.ChatBubbleQuery
import com.drabevo.graphql.queries.HomepageTagsQuery
import com.drabevo.graphql.queries.ManorBackQuery
import com.drabevo.graphql.queries.VersionInfoQuery
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.model.push.BindReq
import com.garrenia.yaya.model.push.SaveDevReq
import com.garrenia.yaya.model.push.UnbindReq
import com.garrenia.yaya.mvvm.repository.MainRepository

class MainViewModel : BaseViewModel() {

    private val repository = MainRepository()

    /**
     * Each event is kept private and exposed only as LiveData, so observers can read results but
     * only this class can set them.
     */
    private val bindPushEvent = SingleLiveEvent<ResponseData<PushResponse>>()
    private val unbindPushEvent = SingleLiveEvent<ResponseData<PushResponse>>()
    private val saveDevEvent = SingleLiveEvent<ResponseData<PushResponse>>()
    private val recommendResponseEvent = SingleLiveEvent<RecommendResponse>()
    private val recommendStutasEvent = SingleLiveEvent<RecommendResponse>()
    private val userInfoEvent = SingleLiveEvent<UserInfo>()

    val bindPushData: LiveData<ResponseData<PushResponse>>
        get() = bindPushEvent

    val unbindPushData: LiveData<ResponseData<PushResponse>>
        get() = unbindPushEvent

    val saveDevData: LiveData<ResponseData<PushResponse>>
        get() = saveDevEvent

    fun getrecommendResponse(): LiveData<RecommendResponse> = recommendResponseEvent

    fun getrecommendStutas(): LiveData<RecommendResponse> = recommendStutasEvent

    val userInfoData: LiveData<UserInfo>
        get() = userInfoEvent


    val graphqlerrordata = SingleLiveEvent<List<Error>>()

    private val versionInfoEvent = SingleLiveEvent<ResponseData<VersionInfo>>()
    val versionInfo: LiveData<ResponseData<VersionInfo>>
        get() = versionInfoEvent

    //graphql
    private val graphqlVersionInfoEvent = SingleLiveEvent<VersionInfoQuery.VersionInfo>()
    val graphqlVersionInfo: LiveData<VersionInfoQuery.VersionInfo>
        get() = graphqlVersionInfoEvent

    private val graphqlTabInfoEvent = SingleLiveEvent<HomepageTagsQuery.HomepageTagInfo>()
    val graphqlTabInfo: LiveData<HomepageTagsQuery.HomepageTagInfo>
        get() = graphqlTabInfoEvent


    private val graphqlInviteInfoEvent = SingleLiveEvent<ActivityEntranceInfoQuery.ActivityEntranceInfo>()
    val graphqlInviteInfo: LiveData<ActivityEntranceInfoQuery.ActivityEntranceInfo>
        get() = graphqlInviteInfoEvent

    private val agreementInfoEvent = SingleLiveEvent<AgreementInfoQuery.AgreementInfo>()
    val agreementInfo: LiveData<AgreementInfoQuery.AgreementInfo>
        get() = agreementInfoEvent

    private val chatBubbleInfoEvent = SingleLiveEvent<ChatBubbleQuery.Data>()
    val chatBubbleInfo: LiveData<ChatBubbleQuery.Data>
        get() = chatBubbleInfoEvent

    private val refreshTokenEvent = SingleLiveEvent<Any>()
    val refreshToken: LiveData<Any>
        get() = refreshTokenEvent


    private val blindConfigEvent = SingleLiveEvent<ManorBackQuery.BlindConfig>()
    val blindConfig: LiveData<ManorBackQuery.BlindConfig>
        get() = blindConfigEvent



    fun bindPush(bindReq: BindReq) {
        launchUI {
            val data = repository.bindPush(bindReq)
            // The whole ResponseData is handed to the event through the baselib plus operator.
            // Observers see the response envelope, not just its payload, unlike getUserInfo.
            bindPushEvent + data
        }
    }

    fun unbindPush(unbindReq: UnbindReq) {
        launchUI {
            val data = repository.unbindPush(unbindReq)
            unbindPushEvent + data
        }
    }

    fun saveDevID(saveDevReq: SaveDevReq) {
        launchUI {
            val data = repository.saveDevID(saveDevReq)
            saveDevEvent + data
        }
    }

    fun getUserInfo() {
        launchUI {
            val data = repository.getUserInfo()
            // The payload is unwrapped with !!. If the response has no data, a
            // NullPointerException is thrown inside the coroutine and userInfoEvent is not set.
            userInfoEvent.value = data.data!!
        }
    }


    fun getVersion() {
        launchUI {
            val response = MApolloClient.apolloservice.query(VersionInfoQuery()).execute()
            // With Apollo, hasErrors is true only when the errors list is non-null and non-empty.
            // That makes errors!! and get(0) below always resolve to an element.
            if (response.hasErrors()) {
                toast(response.errors!!.get(0).message)
                return@launchUI
            }

            // A response with no errors can still have null data or a null versionInfo. In that
            // case null is published to observers.
            graphqlVersionInfoEvent.value = response?.data?.versionInfo
        }
    }

    fun getGraphqlTab() {
        launchUI {
            val response = MApolloClient.apolloservice.query(HomepageTagsQuery()).execute()
            if (response.hasErrors()) {
                toast(response.errors!!.get(0).message)
                return@launchUI
            }
            graphqlTabInfoEvent.value = response?.data?.homepageTagInfo
        }
    }

    fun getGraphqlInvite() {
        launchUI {
            val response = MApolloClient.apolloservice.query(ActivityEntranceInfoQuery()).execute()
            if (response.hasErrors()) {
                toast(response.errors!!.get(0).message)
                return@launchUI
            }
            graphqlInviteInfoEvent.value = response?.data?.activityEntranceInfo
        }
    }

    fun getAgreementInfoData() {
        launchUI {
            val response = MApolloClient.apolloservice.query(AgreementInfoQuery()).execute()
            if (response.hasErrors()) {
                toast(response.errors!!.get(0).message)
                return@launchUI
            }
            agreementInfoEvent.value = response?.data?.agreementInfo
        }
    }


    fun recommentData(rec: Int) {
        launchUI {
            // The rec argument is passed straight to the repository. The payload is unwrapped with
            // !!, as in getUserInfo.
            val data = repository.UpdateRecoment(rec)
            recommendResponseEvent.value = data.data!!
        }
    }

    fun recommentStatus() {
        launchUI {
            val data = repository.RecommentStutas()
            // A missing payload throws here, so recommendStutasEvent keeps its previous value.
            recommendStutasEvent.value = data.data!!
        }
    }

    fun getChatBubble() {
        launchUI {
            val response = MApolloClient.apolloservice.query(ChatBubbleQuery()).execute()
            if (response.hasErrors()) {
                toast(response.errors!!.get(0).message)
                return@launchUI
            }
            // The whole ChatBubbleQuery.Data is published rather than one field of it. Observers
            // pick the parts they need.
            chatBubbleInfoEvent.value = response?.data
        }
    }

    fun refreshToken() {
        // The token is refreshed only when both checks pass. The first is the
        // TimeUtils.compareOneDay result. The second is the stored "isLogin" flag, which reads as
        // false when the key was never written. For example, a logged-out user gets isLogin false,
        // so no request is made and refreshToken emits nothing.
        var isOneDay = TimeUtils.compareOneDay()
        var isLogin = MyMMKV.mmkv.decodeBool("isLogin",false)
        if (isOneDay && isLogin) {
            launchUI {
                val data = repository.refreshToken()
                // No !! is used here, so a null payload is still published. Because the event is
                // typed Any, observers can treat the emission as a signal that the refresh
                // completed.
                refreshTokenEvent.value = data.data
            }
        }
    }

    fun getBlindConfigData(){
        launchUI {
            // The call follows the same query-then-check pattern as the other GraphQL loaders. On
            // error, blindConfigEvent is left untouched.
            val response = MApolloClient.apolloservice.query(ManorBackQuery()).execute()
            if (response.hasErrors()) {
                toast(response.errors!!.get(0).message)
                return@launchUI
            }
            // If the response has no data or no blindConfig, null is published to observers.
            blindConfigEvent.value = response?.data?.blindConfig
        }
    }


}
