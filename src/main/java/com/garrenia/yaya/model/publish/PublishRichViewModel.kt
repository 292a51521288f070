/*
 * Sends the requests behind a rich-text post editor (publishing, editing, notices, upload
 * credentials, resource lookups, channel lists, college details and moving posts) and exposes each
 * result through its own LiveData field. Each method starts a coroutine through BaseVM's launch or
 * launchL, awaits one Retrofit or Apollo call, and stores the reply in the field that matches it.
 * The UI reads results through the public fields or through read-only getters over the internal
 * ones. Resource lookups return the caller's own context together with the reply, so an observer
 * can tell which image a reply belongs to.
 */
package com.garrenia.yaya.model.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.request.NoticeRequest
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.model.request.ResourceInfoRequest
import com.bit.baselib.model.request.ResourceInfosRequest
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor
import com.drabevo.graphql.queries.MutationInsertNoticeMutation
import com.drabevo.graphql.queries.NoticequeryQuery
import com.drabevo.graphql.queries.type.GroupNoticeInfoRequest
import com.garrenia.common.model.RichImageBean
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.request.MovePostReq

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PublishRichViewModel : BaseVM() {

    /**
     * Pairs an STS credential with the HyperTextEditor it is meant for.
     */
    data class STSInfoModel(val info: STSInfo, val view: HyperTextEditor)
    data class InfoModels(val info: Any, val type: Int)
    /**
     * Carries the resource-info reply along with the type, image bean and focus flag that the
     * caller passed in. The reply itself may be null.
     */
    data class InfoModel(val info: ResponseData<ResourceInfoModel>?,val type:Int,val richImg:RichImageBean,val isGoodFocus:Boolean?)

    val ossInfo = MutableLiveData<STSInfo>()
    /**
     * Filled by the same OssPostImage request as ossInfo, so the regular flow and the Good flow
     * can be observed separately.
     */
    val ossInfoGood = MutableLiveData<STSInfo>()
    val publishSuccess = MutableLiveData<PostOutputModel>()
    val publishNoticeSuccess = MutableLiveData<Any>()

    val modifySuccess = MutableLiveData<PostOutputModel>()

    val getPostDetailSuccess = MutableLiveData<PostOutputModel>()
    internal val movechannelList = SingleLiveEvent<List<ClassModel>>()

    internal val resourceInfoModels = MutableLiveData<ResponseData<Any>>()
    internal val channelListPostDataEvent = SingleLiveEvent<ClassList>()
    internal val resourceInfoModel = MutableLiveData<InfoModel>()
    internal val collegeDetailDataEvent = SingleLiveEvent<CollegeDetail>()
    /**
     * Read-only view over movechannelList, which MovePost writes.
     */
    val moveChannelListPostData: LiveData<List<ClassModel>> get() = movechannelList

    //发布帖子
    fun publishRich(request: PublishRequest, error: suspend (Exception) -> Unit) {
        // Only this method and publishNotice pass an error callback to launch. The other launch
        // calls here use the default handling.
        launch(error = error) {
            publishSuccess + RetrofitClient.publishService.publishPost(request).getData()
        }
    }
    //修改帖子
    fun modifyRich(request: ModifyPostRequest) {
        launch {
            modifySuccess + RetrofitClient.publishService.modifyPost(request).getData()
        }
    }

    //发布公告
    fun publishNotice(request: NoticeRequest,error: suspend (Exception) -> Unit) {
        launch(error=error) {
            // The REST path reads .data directly, while publishGraphqlNotice also writes to
            // publishNoticeSuccess, so one observer sees results from both notice paths.
            publishNoticeSuccess + RetrofitClient.publishService.noticeInsert(request).data
        }
    }
    //获取该贴内容
    fun getPostDetail(postId:String) {
        launch {
            getPostDetailSuccess + RetrofitClient.publishService.getPostDetail(GetPostDetailRequest(postId)).getData()
        }
    }

    //获取凭证
    fun getOssInfo_2() {
        launch {
            ossInfo + RetrofitClient.publishService.getALiSTS(OssRequest(OssType.OssPostImage.ossType)).getData()
        }
    }
    fun getOssInfoGood_2() {
        launch {
            ossInfoGood + RetrofitClient.publishService.getALiSTS(OssRequest(OssType.OssPostImage.ossType)).getData()
        }
    }
    /*************************** 富文本解析图片/视频 资源接口**********************/
    val resourceInfos: LiveData<ResponseData<Any>>
        get() = resourceInfoModels

    fun getResourecInfos(hash: ArrayList<String>) {
        // launchL assigns .value directly instead of going through the plus operator.
        launchL {
            resourceInfoModels.value =
                RetrofitClient.publishService.getResourceInfos(ResourceInfosRequest(hash))
        }
    }
    val channelListPostData: LiveData<ClassList>
        get() = channelListPostDataEvent

    val resourceInfo: LiveData<InfoModel>
        get() = resourceInfoModel

    //获取资源信息
    fun getResourecInfo(hash: String,type:Int,richImg:RichImageBean,isGoodFocus:Boolean?=false) {
        launchL {
            // Calling getResourecInfo("h", 2, img) without a focus flag stores InfoModel(reply, 2,
            // img, false), because isGoodFocus defaults to false.
            resourceInfoModel.value = InfoModel(RetrofitClient.publishService.getResourceInfo(ResourceInfoRequest(hash)),type,richImg,isGoodFocus)
        }
    }

    //结构 { "group_id": 324 }
    fun GetChannelListPost(id: Long) {
        launchL {
            // Because id is a Long, the template puts it into the JSON as a bare number.
            val birthday = "{\"group_id\": $id}"
            val RequestBody = birthday.toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitClient.service.postChannelList(
                RequestBody
            )
            // The !! throws when the reply has no data, so no value is stored in that case.
            channelListPostDataEvent.value =
                RetrofitClient.service.postChannelList(RequestBody).data!!
        }
    }
    val collegeDetailData: LiveData<CollegeDetail>
        get() = collegeDetailDataEvent

    //获取学院详情
    fun getCollegeDetail(id: Long) {
        launch {
            // Uses the same body shape as the channel request, but with the key id. For id 7 the
            // body is {"id": 7}.
            var birthday="{\"id\": $id}"
            val RequestBody = birthday.toRequestBody("application/json".toMediaTypeOrNull())
            collegeDetailDataEvent.value = RetrofitClient.service.getCollegeDetail(RequestBody).data!!
        }
    }
    //获取公示图通知
    fun getGraphqlNotice(group_id:Long){
        launch{
            val response = MApolloClient.apolloservice.query(NoticequeryQuery(group_id.toString())).execute()
            // Only the first error's message is shown, and the return skips reading the data.
            if (response.hasErrors()){
                toast(response.errors!![0].message)
                return@launch
            }
            val data=response.data as NoticequeryQuery.Data?
            val notics=data?.groupInfo
            notics?.avatar
        }
    }
    fun publishGraphqlNotice(group_id:Long,insert:GroupNoticeInfoRequest){
        launch{
            // The mutation takes the group id as a string, so the Long is converted first.
            val response = MApolloClient.apolloservice.mutation(MutationInsertNoticeMutation(group_id.toString(),insert)).execute()
            if (response.hasErrors()){
                toast(response.errors!![0].message)
                return@launch
            }
            // If the response has no data, the value passed here is null.
            publishNoticeSuccess + response.data?.groupInsertNotice
        }
    }

    /**
     * Builds MovePostReq from index, id and status in that order. The list that comes back
     * replaces movechannelList's value, and the !! throws if the reply has no data.
     */
    fun MovePost(index: Int,id: Long,status:Int) {
        launchL {
            movechannelList.value = RetrofitClient.service.postMove(MovePostReq(index,id,status)).data!!
        }
    }
}
