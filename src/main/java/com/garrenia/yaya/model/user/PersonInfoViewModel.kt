/*
 * Backs a user profile screen seen in a group context. Each public action starts a coroutine
 * through BaseVM's launch and calls the repository, the Retrofit service or the Apollo GraphQL
 * client. It then posts the outcome to a private SingleLiveEvent, which the view reads through a
 * paired read-only LiveData getter. Retrofit and repository calls pass the whole ResponseData to
 * observers. GraphQL calls unwrap one data field on success, and on error they show a toast with
 * the first error message instead of posting. Each event is independent, so actions can run in any
 * order, but observers must watch the getter that matches the action they trigger.
 */
package com.garrenia.yaya.model.user

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.BannedPostReq
import com.bit.baselib.model.ConversationChcekModel
import com.bit.baselib.model.PersonInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.TagModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.drabevo.graphql.queries.GroupAdminListQuery
import com.drabevo.graphql.queries.GroupOwnerIdQuery
import com.drabevo.graphql.queries.MuteOptionsInfoQuery
import com.drabevo.graphql.queries.MutationRemoveAdminMutation
import com.drabevo.graphql.queries.MutationsetAdminMutation
import com.drabevo.graphql.queries.PostTagInfoQuery
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.request.UserRemovePostReq
import com.garrenia.yaya.mvvm.repository.PersonInfoRepository

class PersonInfoViewModel : BaseVM(){
    val tag = PersonInfoViewModel::class.java.simpleName
    //仓库层
    val repository = PersonInfoRepository()
    /**
     * Kept private and exposed only as LiveData so the view can observe results but cannot write
     * them; the same pattern is used for every event below.
     */
    private val personInfo = SingleLiveEvent<ResponseData<PersonInfoModel>>()
    fun getPersonInfo(): LiveData<ResponseData<PersonInfoModel>> = personInfo

    private val userRemovePostData = SingleLiveEvent<Unit>()
    fun getUserRemovePostData(): LiveData<Unit> = userRemovePostData

    private val bannedPostData = SingleLiveEvent<Unit>()
    fun getBannedPostData(): LiveData<Unit> = bannedPostData

    /**
     * Posts the repository's ResponseData unchanged, whether it reports success or failure, so
     * observers must check it themselves.
     */
    fun getPersonInfo(userId:Long,groupId: Long){
        launch {
            val res = repository.getPersonInfo(userId,groupId)
            personInfo.value = res
        }
    }


    private val defaultTag = SingleLiveEvent<ResponseData<TagModel>>()
    fun defaultTag():  LiveData<ResponseData<TagModel>> = defaultTag

    fun getDefaultTag(){
        launch {
            val res = repository.getDefaultTag()
            defaultTag.value = res
        }
    }

    private val updateTag = SingleLiveEvent<ResponseData<TagModel>>()
    fun updateTag():  LiveData<ResponseData<TagModel>> = updateTag

    /**
     * Sends the whole tag list in one call and hands the response to updateTag observers.
     */
    fun updateUserTag(tag:ArrayList<String>){
        launch {
            val res = repository.updateUserTag(tag)
            updateTag.value = res
        }
    }

    private val doNice = SingleLiveEvent<ResponseData<Any>>()
    fun doNice():  LiveData<ResponseData<Any>> = doNice

    /**
     * Overloads the no-argument doNice: that one returns the observable, and this one performs the
     * request.
     */
    fun doNice(userId: Long,nice:Int){
        launch {
            val res = repository.doNice(userId,nice)
            doNice.value = res
        }
    }


    private val conversationCheck = SingleLiveEvent<ResponseData<ConversationChcekModel>>()
    fun conversationCheck():  LiveData<ResponseData<ConversationChcekModel>> = conversationCheck

    fun conversationCheck(receiveId: Long,groupId: Long){
        // fall back to group 1 when no valid group is given
        var g_id = groupId
        // Any non-positive id falls back to group 1, so 0 and -5 both query group 1, while 7 is
        // passed through as is.
        if (groupId <=0 ){
            g_id =1
        }
        launch {
            val res = repository.conversationCheck(receiveId,g_id)
            conversationCheck.value = res
        }
    }

    /**
     * Posts Unit once the remove call returns, discarding its response, so observers learn only
     * that the call finished, not its outcome.
     */
    fun UserRemovePost(id: Long,groupId: Long){
        launch {
            val request = UserRemovePostReq(id,groupId)
            RetrofitClient.service.postUserRemove(request)
            userRemovePostData.value = Unit
        }
    }

    fun BannedPost(duration : Long,userid:Long,groupId:Long){
        launch {
            // Arguments are packed in the order duration, user id, group id, which differs from
            // the parameter names' casing but not their order.
            val bannedpost = BannedPostReq(duration,userid,groupId)
            RetrofitClient.service.postBanned(bannedpost)
            bannedPostData.value = Unit
        }
    }


    private val graphqlTagInfo = SingleLiveEvent<PostTagInfoQuery.PostTag?>()
    fun getGraphqlTagInfo(): LiveData<PostTagInfoQuery.PostTag?> = graphqlTagInfo

    fun getGraphqlTag() {
        launch {
            val response = MApolloClient.apolloservice.query(PostTagInfoQuery()).execute()
            // On success the posted postTag may be null if the response carries no data; on error
            // nothing is posted, so observers wait and only the toast appears.
            if (!response.hasErrors()) {
                graphqlTagInfo.value = response.data?.postTag
            } else {
                val error = response.errors!![0]
                toast(error.message)
            }
        }
    }

    private val graphqlAdminList = SingleLiveEvent<GroupAdminListQuery.Data?>()
    fun getGraphqlAdminsList():LiveData<GroupAdminListQuery.Data?> = graphqlAdminList

    fun getGraphqlQueryAdmins(group_id:Long) {
        // Ids of 1 or less return before launching, so nothing is posted; this includes group 1,
        // the fallback that conversationCheck uses.
        if(group_id <=1){
            return
        }else{
            launch {
                // The GraphQL query takes the group id as a string, so the Long is converted here,
                // as in the other GraphQL calls.
                val response = MApolloClient.apolloservice.query(GroupAdminListQuery(group_id.toString())).execute()
                if (!response.hasErrors()) {
                    graphqlAdminList.value = response.data
                } else {
                    val error = response.errors!![0]
                    toast(error.message)
                }
            }
        }
    }


    private val noSpeakList = SingleLiveEvent<MuteOptionsInfoQuery.MuteOptionsInfo>()
    fun getNoSpeakListResult():LiveData<MuteOptionsInfoQuery.MuteOptionsInfo> = noSpeakList

    fun getNoSpeakList() {
        launch {
            val response = MApolloClient.apolloservice.query(MuteOptionsInfoQuery()).execute()
            if (!response.hasErrors()) {
                // The event's type is non-nullable, so the field is asserted non-null before it is
                // posted.
                noSpeakList.value = response.data?.muteOptionsInfo!!
            } else {
                val error = response.errors!![0]
                toast(error.message)
            }
        }
    }

    /**
     * Setting and removing an admin post to separate events, so observers can tell which mutation
     * finished; each carries the mutation's result field typed as Any.
     */
    private val graphqlAdminSet = SingleLiveEvent<Any>()
    fun getGraphqlSetAdminResult():LiveData<Any> = graphqlAdminSet

    private val graphqlAdminCancel = SingleLiveEvent<Any>()
    fun getGraphqlCancelAdminResult():LiveData<Any> = graphqlAdminCancel

    fun getGraphqlAddAdmin(group_id:Long,userid:Long) {
        launch {
            val response = MApolloClient.apolloservice.mutation(MutationsetAdminMutation(group_id.toString(),userid.toString())).execute()
            if (!response.hasErrors()) {
                graphqlAdminSet.value = response.data?.groupUserSetAdmin
            } else {
                val error = response.errors!![0]
                toast(error.message)
            }
        }
    }

    fun getGraphqlRemoveAdmin(group_id:Long,userid:Long) {
        launch {
            val response = MApolloClient.apolloservice.mutation(MutationRemoveAdminMutation(group_id.toString(),userid.toString())).execute()
            if (!response.hasErrors()) {
                graphqlAdminCancel.value = response.data?.groupUserRemoveAdmin
            } else {
                val error = response.errors!![0]
                toast(error.message)
            }
        }
    }

    private var graphqlOwnerId = SingleLiveEvent<GroupOwnerIdQuery.GroupInfo?>()
    fun getGraphqlOwnerId():LiveData<GroupOwnerIdQuery.GroupInfo?> = graphqlOwnerId
    /**
     * Posts the groupInfo object from the owner query, which may be null; errors produce a toast
     * and no post.
     */
    fun getGraphqlOwner(group_id: Long){
        launch {
            val response = MApolloClient.apolloservice.query(GroupOwnerIdQuery(group_id.toString())).execute()
            if (!response.hasErrors()) {
                graphqlOwnerId.value = response.data?.groupInfo
            } else {
                val error = response.errors!![0]
                toast(error.message)
            }
        }
    }
}
