/*
 * Serves the college and class screens from one view model: each public call starts a repository
 * request and posts the outcome to a private SingleLiveEvent, read by screens through a LiveData
 * view. Some results pass through ok(), which toasts a failed response and posts nothing. Others
 * post the whole ResponseData, so the observer must check its code. Uploads and lookups carry the
 * picture they were made for, so the observer can match an answer to its picture.
 */
package com.garrenia.yaya.college.vm

import androidx.lifecycle.LiveData
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ChannelInsertModel
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeApply
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.CollegeDetailWithInfo
import com.bit.baselib.model.CollegeList
import com.bit.baselib.model.CollegeSearchModel
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.MyCollegeListReq
import com.bit.baselib.model.PostList
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.drabevo.graphql.queries.GroupAdminListQuery
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.college.CreateCollegeReq
import com.garrenia.yaya.model.college.EditCollegeReq
import com.garrenia.yaya.model.college.GroupListReq
import com.luck.picture.lib.entity.LocalMedia
import com.bit.baselib.base.BaseVM
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * College (group) and class (channel) screens: each request runs in launchL and posts its result
 * to a SingleLiveEvent exposed read-only.
 */
class CollegeViewModel : BaseVM() {

    /**
     * Post requests (like, private, banned detail) use PostRepository; everything else uses
     * CollegeRepository.
     */
    private val repository = CollegeRepository()
    private val postRepository = PostRepository()

    /** STS credentials paired with the picture that asked for them. */
    data class OssModel(val aLiSTSData: STSInfo, val pic: LocalMedia?)

    /** A resource lookup by hash paired with its picture. */
    data class InfoModel(val info: ResponseData<ResourceInfoModel>?, val pic: LocalMedia?)

    /** Payload of a successful response; a failed one shows its message and gives null. */
    private fun <T> ResponseData<T>.ok(): T? {
        // A code other than 0 counts as failure, even when data is present.
        if (code != 0) {
            toast(msg)
            return null
        }
        return data
    }

    // 学院详情
    private val _collegeDetailData = SingleLiveEvent<CollegeDetail>()
    val collegeDetailData: LiveData<CollegeDetail> get() = _collegeDetailData

    /**
     * The property collegeDetailData already compiles to a JVM getter named
     * getCollegeDetailData(), so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("collegeDetailLiveData")
    fun getCollegeDetailData(): LiveData<CollegeDetail> = collegeDetailData

    /**
     * On failure nothing is posted, so observers see no event, only the toast.
     */
    fun getCollegeDetail(id: Long) {
        launchL {
            repository.getCollegeDetail(id).ok()?.let { _collegeDetailData.value = it }
        }
    }

    private val _collegeInfo = SingleLiveEvent<ResponseData<CollegeDetailWithInfo>>()
    val collegeDetailWithInfo: LiveData<ResponseData<CollegeDetailWithInfo>> get() = _collegeInfo

    /**
     * Posts the raw response without a toast; observers check the code themselves.
     */
    fun getCollegeDetailWithInfo(id: Long) {
        launchL {
            _collegeInfo.value = repository.getCollegeDetailWithInfo(id)
        }
    }

    // 邀请码查学院
    private val _privateCollegeDetailData = SingleLiveEvent<ResponseData<CollegeDetail>>()
    val privateCollegeDetailData: LiveData<ResponseData<CollegeDetail>> get() = _privateCollegeDetailData

    /**
     * Toasts on failure yet still posts the response, so the observer always gets an event and
     * must check the code itself.
     */
    fun getCollegeDetailByCode(code: String) {
        launchL {
            val result = repository.getCollegeDetailByCode(code)
            if (result.code != 0) toast(result.msg)
            _privateCollegeDetailData.value = result
        }
    }

    // 学院列表
    private val _collegeListData = SingleLiveEvent<CollegeList>()
    val collegeListData: LiveData<CollegeList> get() = _collegeListData

    fun getCollegeList(req: GroupListReq) {
        // An empty list still arrives as data and is posted; only a non-zero code is dropped.
        launchL {
            repository.getGroupList(req).ok()?.let { _collegeListData.value = it }
        }
    }

    private val _myCollegeListData = SingleLiveEvent<CollegeList>()
    val myCollegeListData: LiveData<CollegeList> get() = _myCollegeListData

    fun getMyCollegeList(req: MyCollegeListReq) {
        launchL {
            repository.getMyCollegeList(req).ok()?.let { _myCollegeListData.value = it }
        }
    }

    private val _userCollegeListData = SingleLiveEvent<CollegeList>()
    val userCollegeListData: LiveData<CollegeList> get() = _userCollegeListData

    /**
     * The body is built by hand: order "x", offset 0, limit 20 becomes
     * {"order":"x","offset":0,"limit":20}.
     */
    fun getUserCollegeList(order: String, offset: Int, limit: Int) {
        launchL {
            val body = JSONObject().put("order", order).put("offset", offset).put("limit", limit)
                .toString().toRequestBody("application/json".toMediaTypeOrNull())
            // ok() toasts a failed response and gives null, so only a success reaches
            // userCollegeListData.
            repository.request { RetrofitClient.service.getCollegeList(body) }.ok()
                ?.let { _userCollegeListData.value = it }
        }
    }

    private val _collegeSearchData = SingleLiveEvent<ResponseData<ResponseList<CollegeSearchModel>>?>()

    /**
     * This overload only returns the LiveData; the overload with arguments starts the search.
     */
    fun collegeSearch(): LiveData<ResponseData<ResponseList<CollegeSearchModel>>?> = _collegeSearchData

    fun collegeSearch(search: String, limit: Int, score: Float? = null, start_id: Long? = null) {
        launchL {
            // Null score and start_id are passed on as they are. The response itself, possibly
            // null, is posted.
            _collegeSearchData.value = repository.collegeSearch(search, limit, score, start_id)
        }
    }

    // 加入 / 退出
    private val _joinCollegeResponseData = SingleLiveEvent<JoinCollegeResponse?>()
    val joinCollegeResponseData: LiveData<JoinCollegeResponse?> get() = _joinCollegeResponseData

    /**
     * A success posts result.data, which may be null. A failure toasts and posts nothing.
     */
    fun joinCollege(id: Long, code: String? = null, desc: String? = null) {
        launchL {
            val result = repository.joinCollege(id, code, desc)
            if (result.code == 0) _joinCollegeResponseData.value = result.data else toast(result.msg)
        }
    }

    private val _quitCollegeResponseData = SingleLiveEvent<JoinCollegeResponse?>()
    val quitCollegeResponseData: LiveData<JoinCollegeResponse?> get() = _quitCollegeResponseData

    fun quitCollege(id: Long) {
        launchL {
            val result = repository.quitCollege(id)
            if (result.code == 0) _quitCollegeResponseData.value = result.data else toast(result.msg)
        }
    }

    // 创建 / 编辑
    private val _createCollegeRes = SingleLiveEvent<ResponseData<CollegeDetail>>()
    val createCollegeRes: LiveData<ResponseData<CollegeDetail>> get() = _createCollegeRes

    /**
     * Create and edit post the raw response, so the screen checks the code and reads the created
     * or edited college from it.
     */
    fun createCollege(req: CreateCollegeReq) {
        launchL {
            _createCollegeRes.value = repository.createCollege(req)
        }
    }

    private val _editCollegeRes = SingleLiveEvent<ResponseData<CollegeDetail>>()
    val editCollegeRes: LiveData<ResponseData<CollegeDetail>> get() = _editCollegeRes

    fun editCollege(req: EditCollegeReq) {
        launchL {
            _editCollegeRes.value = repository.editCollege(req)
        }
    }

    private val _updateCollegeType = SingleLiveEvent<ResponseData<Any>>()
    val updateCollegeType: LiveData<ResponseData<Any>> get() = _updateCollegeType

    fun updateCollegeType(collegeId: Long, collegeType: Int) {
        launchL {
            _updateCollegeType.value = repository.updateCollegeType(collegeId, collegeType)
        }
    }

    private val _updateMaJiaData = SingleLiveEvent<JoinCollegeResponse?>()
    val updateMaJiaData: LiveData<JoinCollegeResponse?> get() = _updateMaJiaData

    /**
     * Same pattern as join: data on success, a toast and no event on failure.
     */
    fun updateMaJia(group_id: Long, nickname: String, avatar: String?, avatarInfo: CommonImageModel?, is_default: Int) {
        launchL {
            val result = repository.updateMaJia(group_id, nickname, avatar, avatarInfo, is_default)
            if (result.code == 0) _updateMaJiaData.value = result.data else toast(result.msg)
        }
    }

    // 入学申请
    private val _applyList = SingleLiveEvent<ResponseData<ResponseList<CollegeApply>>>()
    val applyList: LiveData<ResponseData<ResponseList<CollegeApply>>> get() = _applyList

    /**
     * The order is fixed to "id desc"; only the page window comes from the caller.
     */
    fun getApplyList(offset: Int, limit: Int) {
        launchL {
            _applyList.value = repository.getApplyList("id desc", offset, limit)
        }
    }

    private val _postApply = SingleLiveEvent<ResponseData<Any>>()
    val postApply: LiveData<ResponseData<Any>> get() = _postApply

    fun postApplyAgree(id: Long, status: Int, desc: String) {
        launchL {
            _postApply.value = repository.postApplyAgree(id, status, desc)
        }
    }

    /**
     * The result is not observed; nothing is posted either way.
     */
    fun postClearApplyUnreadCount() {
        launchL {
            repository.postClearUnreadApplyCount()
        }
    }

    // 班级 (频道)
    private val _classList = SingleLiveEvent<ResponseData<ResponseList<ClassModel>>>()
    val classList: LiveData<ResponseData<ResponseList<ClassModel>>> get() = _classList

    /**
     * Same JVM-name clash as collegeDetailData: the classList property getter is already
     * getClassList().
     */
    @JvmName("classListLiveData")
    fun getClassList(): LiveData<ResponseData<ResponseList<ClassModel>>> = classList

    fun getClassList(group_id: Long) {
        launchL {
            _classList.value = repository.getClassList(group_id)
        }
    }

    private val _channelInsert = SingleLiveEvent<ResponseData<ChannelInsertModel>>()

    /**
     * This overload returns the LiveData; the one with arguments inserts the channel.
     */
    fun channelInsert(): LiveData<ResponseData<ChannelInsertModel>> = _channelInsert

    fun channelInsert(group_id: Long, title: String, desc: String? = null) {
        launchL {
            _channelInsert.value = repository.insertChannel(group_id, title, desc)
        }
    }

    private val _channelUpdate = SingleLiveEvent<ResponseData<ClassModel>>()

    fun channelUpdate(): LiveData<ResponseData<ClassModel>> = _channelUpdate

    fun updateChannel(channelId: Long, title: String, desc: String? = null) {
        launchL {
            _channelUpdate.value = repository.updateChannel(channelId, title, desc)
        }
    }

    private val _postDeleteData = SingleLiveEvent<ResponseData<Any?>>()
    val postDeleteData: LiveData<ResponseData<Any?>> get() = _postDeleteData

    /**
     * The channel delete result is posted to the LiveData named postDeleteData.
     */
    fun delChannel(id: Long) {
        launchL {
            _postDeleteData.value = repository.delChannel(id)
        }
    }

    // 公告
    val deleteNotice = SingleLiveEvent<ResponseData<Any>>()

    val deleteNoticeSuccess = SingleLiveEvent<String?>()

    fun getGraphqlDeleteNotice(group_id: Long) {
        // The work is done by getGraphqlDeleteNoticeCall, run inside launchL.
        launchL { getGraphqlDeleteNoticeCall(group_id) }
    }

    // 管理员 (graphql)
    internal val graphqlAdminList = SingleLiveEvent<GroupAdminListQuery.GroupUserListAdmin>()
    val graphqlAdminsList: LiveData<GroupAdminListQuery.GroupUserListAdmin> get() = graphqlAdminList

    @JvmName("graphqlAdminsLiveData")
    fun getGraphqlAdminsList(): LiveData<GroupAdminListQuery.GroupUserListAdmin> = graphqlAdminsList

    fun getGraphqlQueryAdmins(group_id: Long) {
        launchL { getGraphqlQueryAdminsCall(group_id) }
    }

    // 帖子
    private val _listInChannel = SingleLiveEvent<ResponseData<ResponseList<PostOutputModel>>?>()

    fun listInChannel(): LiveData<ResponseData<ResponseList<PostOutputModel>>?> = _listInChannel

    /**
     * Without cursors the first page is asked for; order_type defaults to 0 and the other cursor
     * values default to null.
     */
    fun listInChannel(
        group_id: Long, limit: Int, index: Int, end_post_id: Long? = null,
        comment_last_time: Long? = null, order_type: Int? = 0
    ) {
        launchL {
            _listInChannel.value =
                repository.getListInChannel(group_id, limit, index, end_post_id, comment_last_time, order_type)
        }
    }

    private val _collegePostListingData = SingleLiveEvent<PostList>()
    val collegePostListingData: LiveData<PostList> get() = _collegePostListingData

    /** One page of 20 posts of the college, after [post] when given. */
    fun getCollegePostListing(collegeId: Long, post: PostOutputModel? = null) {
        launchL {
            // The page size is fixed at 20 here; the caller cannot change it.
            val json = JSONObject().put("group_id", collegeId).put("limit", 20)
            // For the next page the last shown post is the cursor: post id 42 adds end_post_id 42
            // and that post's comment_last_time to the body.
            if (post != null) {
                json.put("end_post_id", post.id).put("comment_last_time", post.comment_last_time)
            }
            val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
            repository.request { RetrofitClient.service.getCollegePostList(body) }.ok()
                ?.let { _collegePostListingData.value = it }
        }
    }

    /**
     * One event is shared by all likes, so every caller of likePost watches the same stream.
     */
    private val likePostData = SingleLiveEvent<PostUserOutputModel>()

    /**
     * Returns right after starting the request, so the result arrives later; a failed like toasts
     * and posts nothing.
     */
    fun likePost(like: Int, id: Long): LiveData<PostUserOutputModel> {
        launchL {
            postRepository.likePost(like, id).ok()?.let { likePostData.value = it }
        }
        return likePostData
    }

    private val _privacyPostData = SingleLiveEvent<Unit>()
    val privacyPostData: LiveData<Unit> get() = _privacyPostData

    fun privacyPost(id: Long) {
        launchL {
            val result = postRepository.privacyPost(id)
            // Success carries no payload, so Unit is posted only as a signal.
            if (result.code == 0) _privacyPostData.value = Unit else toast(result.msg)
        }
    }

    private val _bannedDetailPostData = SingleLiveEvent<BannedModel?>()

    @JvmName("bannedDataPostLiveData")
    fun getBannedDataPostData(): LiveData<BannedModel?> = _bannedDetailPostData

    /**
     * Posts data without checking the code, so a failure arrives as null with no toast.
     */
    fun GetBannedDataPost(id: Long) {
        launchL {
            _bannedDetailPostData.value = postRepository.getBannedDetail(id).data
        }
    }

    // 上传
    private val _aLiSTSData = SingleLiveEvent<OssModel?>()
    val aLiSTSData: LiveData<OssModel?> get() = _aLiSTSData

    fun getALiSTS(sts_type: String, uriPath: LocalMedia?) {
        launchL {
            // Pairing the credentials with uriPath tells the observer which picture to upload with
            // them.
            repository.getALiSTS(sts_type).ok()?.let { _aLiSTSData.value = OssModel(it, uriPath) }
        }
    }

    private val _resourceInfoModel = SingleLiveEvent<InfoModel?>()
    val resourceInfo: LiveData<InfoModel?> get() = _resourceInfoModel

    fun getResourecInfo(hash: String, pic: LocalMedia?) {
        launchL {
            // Posted even when the lookup failed; the observer checks info, which may carry an
            // error code.
            _resourceInfoModel.value = InfoModel(repository.getResourceInfo(hash), pic)
        }
    }
}
