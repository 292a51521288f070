package com.garrenia.yaya.ui.activity.post.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.RichDetailsRequest
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.pritelix.garrenia.http.RetrofitClient
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.base.toRequestBody
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.SendCommentReq
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each loader starts a request with launch and then passes the unwrapped data of the response, or
 * the whole response for collecting, into the matching LiveData or event, so screens observe these
 * fields instead of reading return values.
 */
class VideoDetailViewModel : BaseVM() {
    private val postRepository = PostRepository()


    //视频详情数据
    val videoDetail: MutableLiveData<PostOutputModel> = MutableLiveData()

    //学院详情数据
    val collegeDetail: MutableLiveData<CollegeDetail> = MutableLiveData()

    //点赞操作响应
    private val likePostData = SingleLiveEvent<PostUserOutputModel>()

    //发送评论响应
    val sendCommentResponse = SingleLiveEvent<PostCommentOutputModel>()

    //删除帖子
    private val _deletePostData = SingleLiveEvent<Unit>()
    /**
     * A read-only view over the private event, so only this view model can emit a deletion.
     */
    val deletePostData: LiveData<Unit>
        get() = _deletePostData

    //ALi OSS STS
    val aLiSTSData: SingleLiveEvent<STSInfo> = SingleLiveEvent()

    // 点赞数量
    private val _likeCount = MutableLiveData<Int>()
    val likeCount: LiveData<Int>
        get() = _likeCount

    // 设置点赞数量
    fun setLikeCount(count: Int) {
        _likeCount.plus(count)
    }

    // 增加点赞数量
    fun increaseLikeCount() {
        // This only changes the count once a value is present; while the value is null, the result
        // of the safe call is null as well.
        _likeCount.value = _likeCount.value?.plus(1)
    }

    // 减少点赞数量
    fun decreaseLikeCount() {
        _likeCount.value = _likeCount.value?.minus(1)
    }

    fun getVideoDetail(id: Long) {
        launch {
            videoDetail + RetrofitClient.service.getPostDetail(RichDetailsRequest(id)).data
        }
    }

    fun getCollegeDetail(id: Long) {
        launch {
            collegeDetail + RetrofitClient.service.getCollegeDetail("""{"id": $id}""".toRequestBody()).data
        }
    }

    fun getALiSTS(sts_type: String) {
        launch {
            // The body is built with an explicit JSON media type, for example {"sts_type":
            // "video"} when sts_type is video.
            val requestBody =
                """{"sts_type": "$sts_type"}""".toRequestBody("application/json".toMediaTypeOrNull())
            aLiSTSData + RetrofitClient.service.getALiSTS(requestBody).data
        }
    }

    /**
     * Every call returns the same event object, and its value only arrives once the launched
     * request finishes, so callers must observe it rather than read it at once.
     */
    fun likePost(like: Int, id: Long): LiveData<PostUserOutputModel> {
        launch {
            val data = postRepository.likePost(like,id).data
            // The !! makes a response without data throw inside the launched block instead of
            // emitting.
            likePostData.value = data!!
        }
        return likePostData
    }

    fun sendComment(req: SendCommentReq) {
        launch {
            sendCommentResponse.value = postRepository.sendComment(req).data
        }
    }

    fun deletePost(id: Long) {
        launch {
            // The event is emitted only after this call returns, so if the call throws, observers
            // get nothing.
            postRepository.deletePost(id)
            _deletePostData.value = Unit
        }
    }

    //收藏或者取消收藏
    private val _collectData = SingleLiveEvent<ResponseData<CollectResponse>>()
    val collectData: LiveData<ResponseData<CollectResponse>> get() = _collectData
    fun postCollectOrCancelCollect(postId: Long, collect: Int) {
        launchL {
            val body = postRepository.postCollectOrCancelCollect(postId,collect)
            // Unlike the other loaders, this emits the whole response envelope rather than its
            // data field.
            _collectData.value = body
        }
    }
}
