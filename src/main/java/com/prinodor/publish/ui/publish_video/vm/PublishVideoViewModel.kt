/*
 * Backs video publishing: it fetches separate STS credentials for video uploads and for image
 * uploads, then publishes the post. Each request runs in BaseVM's launch, and each result goes
 * into its own LiveData through the plus infix. Nothing here orders the calls; the caller decides
 * the sequence.
 */
package com.prinodor.publish.ui.publish_video.vm

import androidx.lifecycle.MutableLiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.request.PublishRequest
import com.prinodor.publish.bean.request.OssRequest
import com.prinodor.publish.net.RetrofitClient

class PublishVideoViewModel : BaseVM() {

    val ossInfo = MutableLiveData<STSInfo>()
    /**
     * This is kept apart from ossInfo so that the image credentials and the video credentials
     * reach different observers, even when both requests are pending together.
     */
    val ossImageInfo = MutableLiveData<STSInfo>()
    val publishSuccess = MutableLiveData<PostOutputModel>()


    /**
     * No error callback is passed to launch here.
     */
    fun publishVideo(request: PublishRequest){
        launch {
            publishSuccess plus RetrofitClient.instance.publishPost(request).getData()
        }
    }

    fun getOssInfo() {
        launch {
            ossInfo plus RetrofitClient.instance.getALiSTS(OssRequest(OssType.OssPostVideo.ossType)).getData()
        }
    }


    fun getOssImageInfo() {
        launch {
            ossImageInfo plus RetrofitClient.instance.getALiSTS(OssRequest(OssType.OssPostImage.ossType)).getData()
        }
    }

}
