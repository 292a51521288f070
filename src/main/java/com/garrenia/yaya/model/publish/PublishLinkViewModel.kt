/*
 * Exposes the results of two network calls as read-only LiveData: the data returned by
 * publishPost, and the channel list for a group id. Each call runs in a coroutine started by a
 * BaseVM helper, which writes the private mutable holder, and observers read it through the public
 * getter.
 */
package com.garrenia.yaya.model.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.request.PublishRequest
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.http.RetrofitClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PublishLinkViewModel : BaseVM() {

    private val _publishSuccess: MutableLiveData<PostOutputModel> = MutableLiveData()

    private val _channelListPostData:SingleLiveEvent<ClassList> = SingleLiveEvent()

    val channelListPostData: LiveData<ClassList>
        get() = _channelListPostData



    val publishSuccess: LiveData<PostOutputModel>
        get() = _publishSuccess

    /**
     * Any exception inside the coroutine is passed to the caller's error lambda, which may
     * suspend.
     */
    fun publishLink(request: PublishRequest, error: suspend (Exception) -> Unit) {
        launch(error = error) {
            _publishSuccess.plus(RetrofitClient.publishService.publishPost(request).getData())
        }
    }
    /**
     * The id is put straight into the JSON text, so 42 sends {"group_id": 42}. A null data field
     * throws through the !! assertion.
     */
    fun GetChannelListPost(id: Long) {
            launchL (
        block = {
            val reason = """{"group_id": $id}"""
            val requestBody = reason.toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitClient.service.postChannelList(requestBody)
            val channelListData = RetrofitClient.service.postChannelList(requestBody)
            _channelListPostData.value = channelListData.data!!
        },
        )
    }
}
