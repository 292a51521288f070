package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.PersonPostDetail
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.CollectListRequest

/**
 * Serves a user's posts plus their collected, browsed and liked posts, each result delivered once
 * per fetch.
 */
class UserPostViewModel : BaseVM() {

    private val postRepository = PostRepository()

    private val _userPostListData: SingleLiveEvent<ResponseData<ResponseList<PersonPostDetail>>> =
        SingleLiveEvent()
    val userPostListData get(): LiveData<ResponseData<ResponseList<PersonPostDetail>>> = _userPostListData

    /**
     * startId defaults to 0 for the first page; later pages pass a cursor id instead of an offset.
     */
    fun searchUserPost(
        userId: Long,
        startId:Long = 0,
        error: suspend (e: Exception) -> Unit,
        complete: suspend () -> Unit
    ) {
        // Only this fetch hands errors and completion to the caller; the other fetches take no
        // callbacks.
        launchL(error, complete) {
            val result = postRepository.searchUserPostByUserId(
                userId, startId
            )
            _userPostListData.value = result
        }
    }

    private val _userCollectPostData =
        SingleLiveEvent<ResponseData<ResponseList<PostOutputModel>>>()
    val userCollectPostData: LiveData<ResponseData<ResponseList<PostOutputModel>>> get() = _userCollectPostData

    fun getCollectPost(offset: Int) {
        launchL {
            val data = postRepository.getCollectPostList(offset)
            _userCollectPostData.value = data
        }
    }

    private val _userBrowseHistoryData =
        SingleLiveEvent<ResponseData<ResponseList<PostOutputModel>>>()
    val browseHistoryList: LiveData<ResponseData<ResponseList<PostOutputModel>>> get() = _userBrowseHistoryData

    fun getBrowseHistoryList(offset: Int) {
        launchL {
            val data = postRepository.getBrowseHistoryList(offset)
            _userBrowseHistoryData.value = data
        }
    }

    /**
     * Internal and mutable, so code in the same module can post to likesList directly.
     */
    internal val userLikeData: SingleLiveEvent<ResponseData<ResponseList<PostOutputModel>>> =
        SingleLiveEvent()
    val likesList: LiveData<ResponseData<ResponseList<PostOutputModel>>> get() = userLikeData

    fun getLikesList(offset: Int) {
        launchL {
            // Offset and a page size of 10 are sent as strings, and the call skips postRepository
            // for RetrofitClient directly.
            val request = CollectListRequest(offset.toString(), "10")
            val data = RetrofitClient.service.getLikesList(request)
            userLikeData.value = data
        }
    }
}
