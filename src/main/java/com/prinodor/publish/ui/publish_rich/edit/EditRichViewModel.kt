/*
 * Backs editing of a rich post: it loads a post's details, submits a modified post, and fetches
 * STS info for the post-image OSS type. Each call runs in BaseVM's launch and hands its getData()
 * result to its own public MutableLiveData with the plus operator. The three calls share no state
 * and need no fixed order, and none passes an error callback to launch.
 */
package com.prinodor.publish.ui.publish_rich.edit

import androidx.lifecycle.MutableLiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.STSInfo
import com.prinodor.publish.bean.request.GetPostDetailRequest
import com.prinodor.publish.bean.request.ModifyPostRequest
import com.prinodor.publish.bean.request.OssRequest
import com.prinodor.publish.net.RetrofitClient

class EditRichViewModel : BaseVM() {
    /**
     * Filled only by getOssInfo_2, with STS info requested for OssType.OssPostImage.
     */
    val ossInfo = MutableLiveData<STSInfo>()

    val modifySuccess = MutableLiveData<PostOutputModel>()

    val getPostDetailSuccess = MutableLiveData<PostOutputModel>()

    fun modifyRich(request: ModifyPostRequest) {
        launch {
            modifySuccess + RetrofitClient.instance.modifyPost(request).getData()
        }
    }

    fun getPostDetail(postId: String) {
        launch {
            getPostDetailSuccess + RetrofitClient.instance
                .getPostDetail(GetPostDetailRequest(postId)).getData()
        }
    }

    fun getOssInfo_2() {
        launch {
            ossInfo + RetrofitClient.instance.getALiSTS(OssRequest(OssType.OssPostImage.ossType)).getData()
        }
    }
}
