/*
 * Sends a link post to the server from BaseVM's launch and exposes the returned post through a
 * read-only LiveData backed by a private mutable one.
 */
package com.prinodor.publish.ui.publish_link.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.request.PublishRequest
import com.prinodor.publish.net.RetrofitClient

class PublishLinkViewModel : BaseVM() {

    private val _publishSuccess = MutableLiveData<PostOutputModel>()

    val publishSuccess: LiveData<PostOutputModel>
        get() {
            return _publishSuccess
        }

    /**
     * The caller's error callback goes to launch, and the getData() result of publishPost is
     * applied to _publishSuccess with the baselib plus operator.
     */
    fun publishLink(request: PublishRequest, error: suspend (Exception) -> Unit) {
        launch(error = error) {
            _publishSuccess + RetrofitClient.instance.publishPost(request).getData()
        }
    }

}
