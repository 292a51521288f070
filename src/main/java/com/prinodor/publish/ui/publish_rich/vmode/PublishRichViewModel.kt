/*
 * Publishes a rich post and fetches STS credentials for post-image uploads. Each network call runs
 * inside BaseVM's launch, and its getData() result is handed to one of two LiveData fields through
 * the baselib plus infix, so the screen reacts by observing them.
 */
package com.prinodor.publish.ui.publish_rich.vmode

import androidx.lifecycle.MutableLiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.request.PublishRequest
import com.prinodor.publish.bean.request.OssRequest
import com.prinodor.publish.net.RetrofitClient

class PublishRichViewModel : BaseVM() {

    val ossInfo = MutableLiveData<STSInfo>()
    val publishSuccess = MutableLiveData<PostOutputModel>()

    /**
     * Only this call passes a caller-supplied error callback to launch, so publish failures reach
     * the caller, while getOssInfo supplies none.
     */
    fun publishRich(request: PublishRequest, error: suspend (e: Exception) -> Unit){
        launch(error) {
            publishSuccess plus RetrofitClient.instance.publishPost(request).getData()
        }
    }


    fun getOssInfo() {
        launch {
            ossInfo plus RetrofitClient.instance.getALiSTS(OssRequest(OssType.OssPostImage.ossType)).getData()
        }
    }

}
