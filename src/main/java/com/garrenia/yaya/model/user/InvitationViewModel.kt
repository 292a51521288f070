/*
 * Feeds invitation data to observers through two loads, each run inside BaseVM's launch.
 * getUserRelateInfo asks InvitationRepository for a ResponseData of UserRelateModel and posts it
 * to userRelateModel. getGraphqlInvite runs the UserInviteInfoQuery through MApolloClient and
 * posts the result either to the info event or to the error event. Callers should observe the
 * LiveData getter first and then call the matching load.
 */
package com.garrenia.yaya.model.user

import androidx.lifecycle.LiveData
import com.apollographql.apollo3.api.Error
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.UserRelateModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.drabevo.graphql.queries.UserInviteInfoQuery
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.mvvm.repository.InvitationRepository

class InvitationViewModel : BaseVM(){
    val tag="YaShiViewModel"
    val repository =InvitationRepository()

    private val userRelateModel = SingleLiveEvent<ResponseData<UserRelateModel>>()
    fun userRelateInfo():LiveData<ResponseData<UserRelateModel>>{
        return userRelateModel
    }
    fun getUserRelateInfo() {
        launch {
            val data = repository.getUserRelateInfo()
            userRelateModel.value = data
        }
    }

    private val graphqlinviteInfo = SingleLiveEvent<UserInviteInfoQuery.UserInviteInfo>()
    private val graphqlerrordata = SingleLiveEvent<List<Error>>()


    fun getGraphqlInviteInfo(): LiveData<UserInviteInfoQuery.UserInviteInfo>{
        return graphqlinviteInfo
    }

    /**
     * Returns the same holder as getGraphqlError, but typed as the mutable SingleLiveEvent instead
     * of read-only LiveData.
     */
    fun getGraphqlerrordata(): SingleLiveEvent<List<Error>> {
        return graphqlerrordata
    }

    fun getGraphqlError(): LiveData<List<Error>>{
        return graphqlerrordata
    }

    fun getGraphqlInvite(){
        launch {
            val call = MApolloClient.apolloservice.query(UserInviteInfoQuery(

            ))
            val result = call.execute()
            // On failure, only the first error's message is toasted, and graphqlinviteInfo is left
            // unchanged.
            if (result.hasErrors()){
                    graphqlerrordata.value = result.errors
                    toast(graphqlerrordata.value!![0].message)
            }else{
                // If data or userInviteInfo is absent, null is posted.
                graphqlinviteInfo.value = result.data?.userInviteInfo
            }
        }
    }



}
