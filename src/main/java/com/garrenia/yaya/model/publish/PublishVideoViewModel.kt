/*
 * Fetches upload credentials, resource info and channel lists from the publish and main services,
 * and submits posts, giving each result its own LiveData for the UI to observe. Video and image
 * credentials come from the same STS call, differing only in the OssType value, so they land in
 * separate fields. Resource info and channel lists sit in private mutable holders reached through
 * read-only getters.
 */
package com.garrenia.yaya.model.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.model.request.ResourceInfoRequest
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.http.RetrofitClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PublishVideoViewModel: BaseVM() {
    val ossInfo = MutableLiveData<STSInfo?>()
    val ossImageInfo = MutableLiveData<STSInfo?>()
    val publishSuccess = MutableLiveData<PostOutputModel?>()
    private val resourceInfoModel = MutableLiveData<InfoModel>()
    private val channelListPostData = SingleLiveEvent<ClassList>()

    fun publishVideo(request: PublishRequest) = launch {
        publishSuccess + RetrofitClient.publishService.publishPost(request).getData()
    }

    fun getOssInfo() = launch {
        ossInfo + RetrofitClient.publishService.getALiSTS(
            OssRequest(
                OssType.OssPostVideo.ossType
            )
        ).getData()
    }

    fun getOssImageInfo() = launch {
        ossImageInfo + RetrofitClient.publishService.getALiSTS(
            OssRequest(
                OssType.OssPostImage.ossType
            )
        ).getData()
    }

    /**
     * Carries the caller's type through unchanged next to the response, so an observer of
     * resourceInfo can tell which request a result answers; info may be null.
     */
    data class InfoModel(val info: ResponseData<ResourceInfoModel>?, val type: Int)

    val resourceInfo: LiveData<InfoModel>
        get() = resourceInfoModel

    fun getChannelListPostData(): LiveData<ClassList> {
        return channelListPostData
    }

    fun getResourecInfo(hash: String, type: Int) {
        launchL {
            resourceInfoModel.value =
                InfoModel(
                    RetrofitClient.publishService.getResourceInfo(
                        ResourceInfoRequest(hash)
                    ), type
                )
        }
    }

    fun GetChannelListPost(id: Long) {
        launchL {
            // Interpolating the Long gives a bare JSON number; for example, id 7 yields
            // {"group_id": 7}.
            val map = """{"group_id": $id}"""
            val requestBody =
                map.toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitClient.service.postChannelList(requestBody)
            val data = RetrofitClient.service.postChannelList(requestBody).data
            // The !! throws if the response data is null, so nothing is posted in that case.
            channelListPostData.value = data!!
        }
    }
}
