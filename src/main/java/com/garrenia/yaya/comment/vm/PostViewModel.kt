/*
 * Wraps PostRepository calls for the post screens. Each public method starts a coroutine through
 * launchUI, waits for the repository, and writes the result into a private SingleLiveEvent that is
 * exposed read-only as LiveData. Results arrive after the method returns, so callers must observe
 * the matching LiveData rather than expect a value back.
 */
package com.garrenia.yaya.comment.vm

import androidx.lifecycle.LiveData
import com.bit.baselib.model.PostList
import com.bit.baselib.model.PostUserOutputModel
import com.pritelix.garrenia.base.BaseViewModel
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.model.post.LinkInfo

class PostViewModel : BaseViewModel() {
    private val postRepository = PostRepository()
    /**
     * Shared by every likePost call, so each call returns this same instance and its observers see
     * the latest like result.
     */
    private val likePostData = SingleLiveEvent<PostUserOutputModel>()
    private val _userPostListData: SingleLiveEvent<PostList> = SingleLiveEvent<PostList>()
    val userPostListData: LiveData<PostList> get() = _userPostListData

    fun getUserPostList(order: String, offset: Int, limit: Int) {
        launchUI {
            postRepository.getUserPostList(order, offset, limit).let {
                // Only the response's data payload is passed to observers.
                _userPostListData.value = it.data
            }
        }
    }

    private val _deletePostData: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val deletePostData: LiveData<Unit> get() = _deletePostData
    fun likePost(like: Int, id: Long): LiveData<PostUserOutputModel> {
        launchUI {
            postRepository.likePost(like, id).let {
                likePostData.value = it.data!!
            }

        }
        // Returned before the coroutine has finished; the value is set later.
        return likePostData
    }

    private val _linkInfoData: SingleLiveEvent<LinkInfo> = SingleLiveEvent<LinkInfo>()
    val linkInfoData: LiveData<LinkInfo> get() = _linkInfoData

    fun getLinkInfo(link: String, post_id: Long) {
        launchUI {
            val result = postRepository.getLinkInfo(link,post_id)
            _linkInfoData.value = result
        }

    }

    fun deletePost(id: Long) {
        launchUI {
            postRepository.deletePost(id).let {
                // The repository result is not inspected; observers only learn that the call
                // returned.
                _deletePostData.value = Unit
            }
        }
    }
}
