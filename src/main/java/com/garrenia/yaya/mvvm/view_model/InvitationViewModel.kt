/*
 * Fetches posts, comments, circle details, upload credentials, link previews and mention
 * candidates through PostRepository and CollegeRepository, and hands each result to the UI through
 * its own SingleLiveEvent. Every public method starts its work inside launchL and returns at once,
 * and the result arrives later when the block assigns the matching event's value. Most fetches
 * unwrap the response's data field with a non-null assertion, so a reply without data ends the
 * block before any value is set. likePost, likeComment and refreshToken return their event, while
 * the other results are read through the exposed LiveData properties.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.ChildCommentList
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PersonPostDetail
import com.bit.baselib.model.PostCommentList
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostCommentUserOutputModel
import com.bit.baselib.model.PostList
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.RecommendedPostList
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.model.post.LinkInfo
import com.garrenia.yaya.model.request.SendCommentReq

class InvitationViewModel : BaseVM() {
    private val postRepository = PostRepository()

    private val collegeRepository = CollegeRepository()

    private val _sendCommentResponse = SingleLiveEvent<PostCommentOutputModel?>()

    /**
     * Exposes the same object as getSendCommentResponse, but typed as the mutable SingleLiveEvent,
     * so callers holding this property can also set its value.
     */
    val sendCommentResponse get() = _sendCommentResponse

    val getSendCommentResponse: LiveData<PostCommentOutputModel?> = _sendCommentResponse

    /**
     * Has no public property and is reachable only through the value that likeComment returns.
     */
    private val _likeCommentData = SingleLiveEvent<PostCommentUserOutputModel>()

    private val _collegeDetailData = SingleLiveEvent<CollegeDetail?>()

    val collegeDetailData: LiveData<CollegeDetail?> get() = _collegeDetailData

    /**
     * Hot and newest recommendations use separate events, so loading one list never overwrites the
     * other.
     */
    private val _recPostListHotData = SingleLiveEvent<RecommendedPostList?>()

    val hotPostData: LiveData<RecommendedPostList?> get() = _recPostListHotData

    private val _recPostListNewData = SingleLiveEvent<RecommendedPostList?>()

    val newPostData: LiveData<RecommendedPostList?> get() = _recPostListNewData

    private val _userPostListData = SingleLiveEvent<PostList?>()

    val userPostListData: LiveData<PostList?> get() = _userPostListData

    private val _postDetailData = SingleLiveEvent<PostOutputModel?>()

    val postDetailData: LiveData<PostOutputModel?> get() = _postDetailData

    private val _deletePostData = SingleLiveEvent<Unit?>()

    val deletePostData: LiveData<Unit?> get() = _deletePostData

    /**
     * Has no public property and is reachable only through the value that likePost returns.
     */
    private val _likePostData = SingleLiveEvent<PostUserOutputModel>()

    private val _commentListData = SingleLiveEvent<PostCommentList?>()

    val commentListData: LiveData<PostCommentList?> get() = _commentListData

    private val _childCommentListData = SingleLiveEvent<ChildCommentList?>()

    val childCommentListData: LiveData<ChildCommentList?> get() = _childCommentListData

    private val _aLiSTSData = SingleLiveEvent<STSInfo?>()

    val aLiSTSData: LiveData<STSInfo?> get() = _aLiSTSData

    private val _linkInfoData = SingleLiveEvent<LinkInfo?>()

    val linkInfoData: LiveData<LinkInfo?> get() = _linkInfoData

    private val _atUserList = SingleLiveEvent<ResponseData<ResponseList<AtItemResponse>>?>()

    val atUserList: LiveData<ResponseData<ResponseList<AtItemResponse>>?> get() = _atUserList

    /**
     * Has no public property and is reachable only through the value that refreshToken returns.
     */
    private val _refreshTokenData = SingleLiveEvent<Any>()

    private val _searchUserPostListData = SingleLiveEvent<ResponseData<ResponseList<PersonPostDetail>>?>()

    val searchUserPostListData: LiveData<ResponseData<ResponseList<PersonPostDetail>>?> get() = _searchUserPostListData

    /**
     * 推荐帖子 - 热门
     */
    fun getRECPostListHot(offset: Int, limit: Int, group: String? = null) {
        launchL {
            val data = postRepository.getRECPostListHot(offset, limit, group)
            // LiveData only allows direct value assignment on the main thread, so this relies on
            // launchL running the block there; the same holds for every assignment below.
            _recPostListHotData.value = data.data!!
        }
    }

    /**
     * 推荐帖子 - 最新
     */
    fun getRECPostListNew(offset: Int, limit: Int, group: String? = null) {
        launchL {
            val data = postRepository.getRECPostListNew(offset, limit, group)
            _recPostListNewData.value = data.data!!
        }
    }

    /**
     * 获取用户帖子列表
     */
    fun getUserPostList(order: String, offset: Int, limit: Int, group_id: String? = null) {
        launchL {
            val data = postRepository.getUserPostList(order, offset, limit, group_id)
            _userPostListData.value = data.data!!
        }
    }

    /**
     * 获取帖子详情
     */
    fun getPostDetail(id: Long) {
        launchL {
            val data = postRepository.getPostDetail(id)
            _postDetailData.value = data.data!!
        }
    }

    /**
     * 给帖子点赞
     */
    fun likePost(like: Int, id: Long): LiveData<PostUserOutputModel> {
        launchL {
            val data = postRepository.likePost(like, id)
            _likePostData.value = data.data!!
        }
        // Returned before the request finishes, and each call returns the same instance, so an
        // observer added on an earlier call also receives this call's result.
        return _likePostData
    }

    /**
     * 获取帖子评论列表
     */
    fun getCommentList(
        order: String, limit: Int, post_id: Long,
        offset: Int? = null, start_id: Long? = null, end_id: Long? = null
    ) {
        // The optional offset, start_id and end_id are forwarded unchanged, nulls included, so the
        // repository decides which paging mode applies.
        launchL {
            val data =
                postRepository.getCommentList(order, limit, post_id, offset, start_id, end_id)
            _commentListData.value = data.data!!
        }
    }

    /**
     * 给评论点赞
     */
    fun likeComment(like: Int, id: Long): LiveData<PostCommentUserOutputModel> {
        launchL {
            val data = postRepository.likeComment(like, id)
            _likeCommentData.value = data.data!!
        }
        // The same shared instance is returned on every call, as in likePost.
        return _likeCommentData
    }

    /**
     * 获取圈子详情
     */
    fun getCollegeDetail(id: Long) {
        launchL {
            val data = collegeRepository.getCollegeDetail(id)
            _collegeDetailData.value = data.data!!
        }
    }

    /**
     * 获取阿里云 STS 信息
     */
    fun getALiSTS(sts_type: String) {
        launchL {
            val data = collegeRepository.getALiSTS(sts_type)
            _aLiSTSData.value = data.data!!
        }
    }

    /**
     * 获取链接信息
     */
    fun getLinkInfo(link: String, post_id: Long) {
        launchL {
            val linkInfo = postRepository.getLinkInfo(link, post_id)
            // The repository returns the LinkInfo itself rather than a response wrapper, so the
            // value is posted as is, null included.
            _linkInfoData.value = linkInfo
        }
    }

    fun deletePost(id: Long) {
        launchL {
            postRepository.deletePost(id)
            // Set only after deletePost returns without throwing; Unit carries no data and serves
            // only as a completion signal.
            _deletePostData.value = Unit
        }
    }

    /**
     * 发送评论
     */
    fun sendComment(req: SendCommentReq) {
        launchL {
            val data = postRepository.sendComment(req)
            // Unlike the fetches above, there is no non-null assertion here, so a reply with null
            // data is delivered to observers as null and the bus event still fires.
            _sendCommentResponse.value = data.data

            // Posted after the response is stored, so bus listeners run only once the comment
            // result has been set.
            Bus.with<Unit>("send_comment_success").post(Unit)
        }
    }


    fun getAtUserList(searchLikeName: String,groupId:Long, limit:Int) {
        launchL {
          val data =  postRepository.getAtUserList(searchLikeName, groupId,limit )
            // The whole ResponseData wrapper is posted without unwrapping, so observers must read
            // its data and handle a null or empty list themselves.
            _atUserList.value = data
        }
    }

    fun refreshToken(): LiveData<Any> {
        launchL {
            val data = postRepository.refreshToken()
            _refreshTokenData.value = data.data!!
        }
       // The same shared instance is returned on every call, as in likePost.
       return   _refreshTokenData
    }


    /**
     * When omitted, startId is 0 and limit is 20, and both are forwarded unchanged to
     * searchUserPostByUserId.
     */
    fun searchUserPost(userId:Long,startId: Long = 0L, limit: Int = 20
                       ) {
        launchL {
            val result = postRepository.searchUserPostByUserId(userId, startId, limit)
            // As in getAtUserList, the wrapper is posted whole, so a null result reaches observers
            // unchanged.
            _searchUserPostListData.value = result

        }
    }
}
