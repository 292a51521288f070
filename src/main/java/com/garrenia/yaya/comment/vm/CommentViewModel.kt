/*
 * Runs comment and post actions for a screen: each public method starts a coroutine through
 * launchUI, calls PostRepository and posts the reply to a SingleLiveEvent. Lists, details and
 * delete results are exposed as read-only LiveData properties, while the two like methods hand
 * back their event directly. No call order is required, and each event holds only the latest reply
 * of its kind.
 */
package com.garrenia.yaya.comment.vm

import androidx.lifecycle.LiveData
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.ChildCommentList
import com.bit.baselib.model.PostCommentList
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostCommentUserOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.ResponseData
import com.pritelix.garrenia.base.BaseViewModel
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.model.comment.CommentDetailReq

class CommentViewModel : BaseViewModel() {
    private val postRepository = PostRepository()
    /**
     * These two events have no public property, so callers reach them only through the values
     * returned by likeComment and likePost.
     */
    private val _likeCommentData = SingleLiveEvent<PostCommentUserOutputModel>()
    private val _likePostData = SingleLiveEvent<PostUserOutputModel>()

    private val _commentListData = SingleLiveEvent<PostCommentList>()
    val commentListData: LiveData<PostCommentList>
        get() = _commentListData

    private val _childCommentListData = SingleLiveEvent<ChildCommentList>()
    val childCommentListData: LiveData<ChildCommentList>
        get() = _childCommentListData

    private val _commentDetailData =
        SingleLiveEvent<ResponseData<PostCommentOutputModel>>()
    val commentDetailData: LiveData<ResponseData<PostCommentOutputModel>>
        get() = _commentDetailData

    private val _childCommentDetailData =
        SingleLiveEvent<ResponseData<PostCommentOutputModel>>()
    val childCommentDetailData: LiveData<ResponseData<PostCommentOutputModel>>
        get() = _childCommentDetailData

    private val _deleteCommentData =
        SingleLiveEvent<ResponseData<Any>>()
    val deleteCommentData: LiveData<ResponseData<Any>>
        get() = _deleteCommentData


    /**
     * Every call returns the same event object before the request finishes, so the caller observes
     * it and receives the value once the coroutine sets it.
     */
    fun likePost(like: Int, id: Long): LiveData<PostUserOutputModel> {
        launchUI {
            val data = postRepository.likePost(like, id)
            // The !! throws when the response carries no data, and then no value is posted.
            _likePostData.value = data.data!!
        }
        return _likePostData
    }

    fun getCommentListByLike(
        limit: Int,
        post_id: Long,
        offset: Int? = null,
        start_id: Long? = null,
        like: Int? = null
    ) {
        // Null paging arguments are passed to the repository unchanged.
        launchUI {
            val data =
                postRepository.getCommentListByLike(limit, post_id, offset, start_id, like)
            _commentListData.value = data.data!!
        }
    }

    fun getChildCommentList(
        limit: Int,
        main_id: Long,
        offset: Int? = null,
        start_id: Long? = null,
        end_id: Long? = null,
        order_type: Int? = null,
        order: String? = null,
    ) {
        launchUI {
            val data =
                postRepository.getChildCommentList(
                    order,
                    limit,
                    main_id,
                    offset,
                    start_id,
                    end_id,
                    order_type
                )
            _childCommentListData.value = data.data!!
        }
    }

    fun likeComment(like: Int, id: Long): LiveData<PostCommentUserOutputModel> {
        launchUI {
            val data = postRepository.likeComment(like, id)
            _likeCommentData.value = data.data!!
        }
        return _likeCommentData
    }

    fun getCommentDetail(req: CommentDetailReq) {
        launchUI {
            val data =
                postRepository.getCommentDetail(req)
            // Unlike the list calls, the whole ResponseData is handed to plus rather than its
            // unwrapped data.
            _commentDetailData.plus(data)
        }
    }

    fun getChildCommentDetail(req: CommentDetailReq) {
        launchUI {
            val data =
                postRepository.getCommentDetail(req)
            // This is the same repository call as getCommentDetail, and only the target event
            // differs, so observers of top-level and child details stay separate.
            _childCommentDetailData.plus(data)
        }
    }
    fun deleteComment(commentId: Long) {
        launchUI {
            val data =
                postRepository.deleteComment(commentId)
            // The full response is posted without !!, so a reply with no data still reaches
            // observers.
            _deleteCommentData.value = data
        }
    }
}
