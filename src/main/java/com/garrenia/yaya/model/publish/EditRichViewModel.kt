/*
 * Sends post-edit, post-detail, OSS-credential, resource, channel-list and post-move requests in
 * coroutines started by the base class helpers launch and launchL, and hands each response to a
 * LiveData that views observe. Edit, detail and credential results reach public MutableLiveData
 * fields through the baselib plus extension on result.getData(). Resource, channel and move
 * results are assigned as value on private holders exposed only as read-only LiveData.
 */
package com.garrenia.yaya.model.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.request.ResourceInfoRequest
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.common.model.RichImageBean
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.request.MovePostReq
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EditRichViewModel : BaseVM() {

    /**
     * Carries the caller's type and richImg next to the resource response, so a resourceInfo
     * observer gets all three together.
     */
    data class InfoModel(val info: ResponseData<ResourceInfoModel>?,val type: Int, val richImg: RichImageBean)

    val ossInfo = MutableLiveData<STSInfo>()
    val modifySuccess = MutableLiveData<PostOutputModel>()
    val getPostDetailSuccess = MutableLiveData<PostOutputModel>()
    private val resourceInfoModel = MutableLiveData<InfoModel?>()
    /**
     * Read-only view of resourceInfoModel; only getResourecInfo writes it.
     */
    val resourceInfo : LiveData<InfoModel?> get() = resourceInfoModel

    fun modifyRich(request: ModifyPostRequest) {
        launch {
            val result = RetrofitClient.publishService.modifyPost(request)
            modifySuccess + result.getData()
        }
    }

    fun getPostDetail(
        postId: String
    ) {
        launch {
            val result = RetrofitClient.publishService.getPostDetail(GetPostDetailRequest(postId))
            getPostDetailSuccess + result.getData()
        }
    }

    /**
     * Requests credentials scoped to OssType.OssPostImage and delivers them through ossInfo.
     */
    fun getOssInfo_2() {
        launch {
            val result = RetrofitClient.publishService.getALiSTS(
                OssRequest(
                    OssType.OssPostImage.ossType
                )
            )
            ossInfo + result.getData()
        }
    }

    fun getResourecInfo(hash: String,type:Int,richImg: RichImageBean) {
        launchL {
            resourceInfoModel.value = InfoModel(RetrofitClient.publishService.getResourceInfo(ResourceInfoRequest(hash)),type,richImg)
        }
    }


    private val channelListEvent = SingleLiveEvent<ClassList>()
    val channelListPostData: LiveData<ClassList> get() = channelListEvent
    fun GetChannelListPost(id: Long) {

        launchL {
            // The group id is put into a JSON literal by string interpolation, so id 7 yields
            // {"group_id": 7}; a Long needs no quoting.
            val pars = "{\"group_id\": $id}"
            val body = pars.toRequestBody("application/json".toMediaTypeOrNull())

            val repos = RetrofitClient.service.postChannelList(body).data

            channelListEvent.value = repos!!

        }

    }
    internal val movechannelList = SingleLiveEvent<List<ClassModel>>()
    val moveChannelListPostData: LiveData<List<ClassModel>> get() = movechannelList
    fun MovePost(index: Int, id: Long,status:Int) {

        launchL {
            // Index, id and status are passed to MovePostReq by position, so they must follow the
            // order in which that request class declares its parameters.
            val body = MovePostReq(index,id,status)
            val repos = RetrofitClient.service.postMove(body).data

            movechannelList.value = repos!!

        }
    }

}
