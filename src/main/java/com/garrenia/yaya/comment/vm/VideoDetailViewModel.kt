/*
 * Holds the state for a post detail screen: each public action starts a request through
 * PostRepository or RetrofitClient.service and writes the result into a LiveData or
 * SingleLiveEvent field that the view observes. Most events are private and exposed through
 * read-only LiveData getters, so only this class posts values. Responses requested for a
 * LocalMedia are wrapped together with that media, so the observer can match each answer to its
 * file. The like counter is local state, changed through setLikeCount and the increase and
 * decrease methods.
 */
package com.garrenia.yaya.comment.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.luck.picture.lib.entity.LocalMedia
import com.garrenia.yaya.base.toRequestBody
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.SendCommentReq

class VideoDetailViewModel : BaseVM() {

    private val postRepository = PostRepository()
    val videoDetail = MutableLiveData<PostOutputModel>()
    val collegeDetail = MutableLiveData<CollegeDetail>()
    private val likePostData = SingleLiveEvent<PostUserOutputModel>()
    val sendCommentResponse = SingleLiveEvent<PostCommentOutputModel>()

    // MutableLiveData for private modification
    private val _deletePostData = SingleLiveEvent<Unit>()
    // LiveData to expose to the view
    val deletePostData: LiveData<Unit> get() = _deletePostData

    // MutableLiveData 用于私有修改
    private val _privacyPostData = SingleLiveEvent<Unit>()



    // 将 MutableLiveData 暴露为只读 LiveData
    val privacyPostData: LiveData<Unit> get() = _privacyPostData

    private val _essencePostData = SingleLiveEvent<List<ClassModel>>()

    // 将 MutableLiveData 暴露为只读 LiveData
    val essencePostData: LiveData<List<ClassModel>> get() = _essencePostData


    private val _userRemovePostData = SingleLiveEvent<Unit>()

    // 将 MutableLiveData 暴露为只读 LiveData
    val userRemovePostData: LiveData<Unit> get() = _userRemovePostData
    private val _movePostData = SingleLiveEvent<List<ClassModel>>()

    // 将 MutableLiveData 暴露为只读 LiveData
    val movePostData: LiveData<List<ClassModel>> get() = _movePostData


    private val _channelListPostData = SingleLiveEvent<ClassList>()

    // 将 MutableLiveData 暴露为只读 LiveData
    val channelListPostData: LiveData<ClassList> get() = _channelListPostData

    private val bannedDetailPostData = SingleLiveEvent<BannedModel>()

    // 将 MutableLiveData 暴露为只读 LiveData
    val bannedDataPostData: LiveData<BannedModel> get() = bannedDetailPostData

    // 定义 LiveData
    val likeCount: LiveData<Int> get() = _likeCount
    // 私有的 MutableLiveData
    private val _likeCount = MutableLiveData<Int>()

    private val _collectData = SingleLiveEvent<ResponseData<CollectResponse>>()
    val collectData: LiveData<ResponseData<CollectResponse>> get() = _collectData

    private val resourceInfoModel = SingleLiveEvent<InfoModel>()
    val resourceInfo: LiveData<InfoModel> get() = resourceInfoModel
    private val _aLiSTSData = SingleLiveEvent<OssModel>()
    val aLiSTSData: LiveData<OssModel> get() = _aLiSTSData


    /**
     * Pairs the resource-info response with the media it was requested for; both parts may be
     * null.
     */
    data class InfoModel(val info: ResponseData<ResourceInfoModel>?,
                         val pic: LocalMedia?,)
    /**
     * Pairs STS credentials with the media they were requested for; unlike InfoModel, the
     * credentials must be present.
     */
    data class OssModel(val aLiSTSData : STSInfo, val pic : LocalMedia?)

    // 修改点赞数量
    fun setLikeCount(count: Int) {
        // 当调用 setLikeCount 时，将新值发布到 LiveData
        _likeCount.plus(count)
    }

    /**
     * The counter only moves once it holds a value: from 5 it becomes 6, but while it is null the
     * safe call keeps it null.
     */
    fun increaseLikeCount() {
        _likeCount.value = _likeCount.value?.plus(1)
    }

    /**
     * The result is not clamped, so calling this at 0 gives -1.
     */
    fun decreaseLikeCount() {
        _likeCount.value = _likeCount.value?.minus(1)
    }

    /**
     * The view receives the payload of the response, which may be null, not the whole response.
     */
    fun getVideoDetail(id: Long) {
        launch {
            val data = postRepository.getPostDetail(id)
            videoDetail.value = data.data
        }
    }

    /**
     * The request body is built as JSON text from the id, so an id of 42 sends {"id": 42} through
     * toRequestBody.
     */
    fun getCollegeDetail(id: Long) {
        launch {
            collegeDetail.plus(
                RetrofitClient.service.getCollegeDetail(
                    "{\"id\": $id}".toRequestBody()
                ).data
            )
        }
    }

    /**
     * The same private event object is returned to every caller, so the liked state arrives later
     * through observation instead of as a direct result.
     */
    fun likePost(like : Int,id : Long): LiveData<PostUserOutputModel> {
        launch {
            val data = postRepository.likePost(like,id)
            // A null payload throws here inside the coroutine, and nothing is emitted.
            likePostData.value = data.data!!
        }
        return likePostData
    }


    fun sendComment(req : SendCommentReq) {
        launch {
            sendCommentResponse.value = postRepository.sendComment(req).data
        }

    }

    /**
     * Unit is emitted only after the repository call returns; if that call throws, the delete
     * event is never sent.
     */
    fun deletePost(id: Long) {
        launch {
            postRepository.deletePost(id)
            _deletePostData.value = Unit
        }
    }


    /**
     * The whole ResponseData is passed on, so the observer can read more than the bare payload.
     */
    fun postCollectOrCancelCollect(postId : Long,collect : Int) {
        launchL {
            val data = postRepository.postCollectOrCancelCollect(postId,collect)
            _collectData.value = data
        }
    }

    /**
     * The media argument is only carried along for the observer and is not sent with the hash.
     */
    fun getResourecInfo(hash : String,pic: LocalMedia?) {
        launchL {
            val data = postRepository.getResourceInfo(hash)
            resourceInfoModel.value = InfoModel(data,pic)
        }
    }

    fun getALiSTS(sts_type : String,pic: LocalMedia?) {
        launchL {
            val data = postRepository.getALiSTS(sts_type)
             // The credentials must be non-null; a null payload throws before the event is posted.
             _aLiSTSData.value = OssModel(data.data!!,pic)

        }
    }



    /**
     * Filled by the same college request as collegeDetail but kept separate, so a parent college
     * and the current one can be shown side by side.
     */
    val parentCollegeDetail = MutableLiveData<CollegeDetail>()

    fun getParentCollegeDetail(id: Long) {
        launch {
            parentCollegeDetail.plus(
                RetrofitClient.service.getCollegeDetail(
                    "{\"id\": $id}".toRequestBody()
                ).data
            )
        }
    }

    /**
     * Fire-and-forget: the result is not stored and no event is emitted.
     */
    fun collectLog(start_time: Long, end_time: Long,post_id: Long,from: Int) {
        launchL {
            postRepository.collectLog(start_time,end_time,post_id,from)
        }
    }

    /**
     * Like deletePost, this signals completion with Unit only when the repository call finishes
     * without throwing.
     */
    fun privacyPost(id: Long) {
        launchL {
            postRepository.privacyPost(id)
            _privacyPostData.value = Unit
        }

    }


    /**
     * The returned ClassModel list is forwarded as is; a null payload throws instead of being
     * emitted.
     */
    fun EssencePost(id: Long, status: Int) {
        launchL {
            val data = postRepository.EssencePost(id, status)
            _essencePostData.value = data.data!!
        }

    }


    /**
     * Completion is signalled with Unit after the post is removed from the group given by groupId.
     */
    fun UserRemovePost(id: Long, groupId: Long) {
        launchL {
            postRepository.UserRemovePost(id, groupId)
            _userRemovePostData.value = Unit
        }
    }


    /**
     * The list returned by the move is emitted; the request needs a non-null payload.
     */
    fun MovePost(index: Int, id: Long, status: Int) {
        launchL {
            val data = postRepository.MovePost(index, id, status)
            _movePostData.value = data.data!!
        }
    }


    /**
     * Emits the ClassList for the given id; a null payload throws before anything is posted.
     */
    fun GetChannelListPost(id: Long) {
        launchL {
            val data = postRepository.ChannelListPost(id)
            _channelListPostData.value = data.data!!
        }
    }

    /**
     * The ban detail is posted to the private event that bannedDataPostData exposes.
     */
    fun GetBannedDataPost(id: Long) {
        launchL {
            val data = postRepository.getBannedDetail(id)
            bannedDetailPostData.value = data.data!!
        }
    }


}
