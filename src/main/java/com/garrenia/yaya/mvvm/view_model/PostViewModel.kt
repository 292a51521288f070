/*
 * Exposes post, college and comment operations to screens as observable streams. Each public
 * method starts a launchUI coroutine that awaits PostRepository, CollegeRepository or the Apollo
 * GraphQL client, then assigns the result to a private SingleLiveEvent. The UI reads that result
 * through a matching read-only LiveData property. Streams are independent of each other, and no
 * call depends on another having run first. Two methods, likePost and refreshToken, also return
 * their stream directly, so the caller can observe it right after starting the request.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.CollegeDetailWithInfo
import com.bit.baselib.model.PersonPostDetail
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.pritelix.garrenia.base.BaseViewModel
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.drabevo.graphql.queries.GroupAdminListQuery
import com.drabevo.graphql.queries.NoticequeryQuery
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.post.LinkInfo
import com.garrenia.yaya.model.request.SendCommentReq

/**
 * Most streams are a pair: a private SingleLiveEvent that only this class assigns, and a LiveData
 * getter that hands observers the same object without exposing the setter.
 */
class PostViewModel : BaseViewModel() {

    private val postRepository = PostRepository()
    /**
     * sendCommentResponse returns the mutable event itself, while getSendCommentResponse is a
     * LiveData-typed reference to the same object, so observers of either one see each value that
     * sendComment sets.
     */
    private val _sendCommentResponse = SingleLiveEvent<PostCommentOutputModel>()
    val sendCommentResponse get() = _sendCommentResponse
    val getSendCommentResponse: LiveData<PostCommentOutputModel> = _sendCommentResponse

    private val collegeRepository = CollegeRepository()
    private val _collegeDetailData = SingleLiveEvent<CollegeDetail>()
    val collegeDetailData: LiveData<CollegeDetail> get() = _collegeDetailData

    private val _postDetailData = SingleLiveEvent<PostOutputModel>()
    val postDetailData: LiveData<PostOutputModel> get() = _postDetailData

    private val _deletePostData = SingleLiveEvent<Unit>()
    val deletePostData: LiveData<Unit> get() = _deletePostData

    /**
     * Has no public property; likePost returns it, so every likePost call hands back this same
     * shared instance.
     */
    private val likePostData = SingleLiveEvent<PostUserOutputModel>()

    private val _linkInfoData = SingleLiveEvent<LinkInfo>()
    val linkInfoData: LiveData<LinkInfo> get() = _linkInfoData

    private val _atUserList = SingleLiveEvent<ResponseData<ResponseList<AtItemResponse>>>()
    val atUserList: LiveData<ResponseData<ResponseList<AtItemResponse>>> get() = _atUserList


    private val _privacyPostData = SingleLiveEvent<Unit>()
    val privacyPostData: LiveData<Unit> get() = _privacyPostData

    private val _essencePostData =  SingleLiveEvent<List<ClassModel>>()
    val essencePostData: LiveData<List<ClassModel>> get() = _essencePostData

    private val _userRemovePostData =  SingleLiveEvent<Unit>()
    val userRemovePostData: LiveData<Unit> get() = _userRemovePostData

    private val _movePostData =  SingleLiveEvent<Unit>()
    val movePostData: LiveData<Unit> get() = _movePostData

    private val _channelListPostData = SingleLiveEvent<ClassList>()
    val channelListPostData: LiveData<ClassList> get() = _channelListPostData

    private val _bannedDetailPostData =  SingleLiveEvent<BannedModel>()
    val bannedDataPostData: LiveData<BannedModel> get() = _bannedDetailPostData

    private val _movechannelList =  SingleLiveEvent<List<ClassModel>>()
    val moveChannelListPostData: LiveData<List<ClassModel>> get() = _movechannelList

    /**
     * Publishes only the data field of the response, and only after the repository call returns
     * inside the coroutine; postDetailData keeps its previous value until then.
     */
    fun getPostDetail(id: Long) {
        launchUI {
            val it = postRepository.getPostDetail(id)
            _postDetailData.value = it.data!!
        }
    }

    /**
     * Returns likePostData before the coroutine has set it, and the caller gets the
     * PostUserOutputModel once the request completes. Because the instance is shared, observers
     * attached by earlier calls also receive later results.
     */
    fun likePost(like: Int, id: Long) :LiveData<PostUserOutputModel>{
        launchUI {
            likePostData.value = postRepository.likePost(like, id).data!!
        }
        return likePostData
    }

    fun getCollegeDetail(id: Long) {
        launchUI {
            val it = collegeRepository.getCollegeDetail(id)
            _collegeDetailData.value = it.data!!
        }
    }

    /**
     * Unlike collegeDetailData, this stream carries the whole ResponseData wrapper, so observers
     * read its data and any other fields themselves.
     */
    private val _collegeInfo = SingleLiveEvent<ResponseData<CollegeDetailWithInfo>>()
    val collegeDetailWithInfo: LiveData<ResponseData<CollegeDetailWithInfo>> get() = _collegeInfo
    fun getCollegeDetailWithInfo(group_id: Long){
        launchUI {
            _collegeInfo.value = collegeRepository.getCollegeDetailWithInfo(group_id)
        }
    }

    fun getGraphqlNotice(group_id: Long){
        launchUI {
            val result = MApolloClient.apolloservice
                .query(NoticequeryQuery(group_id.toString())).execute()
            // When the query result has errors, only the first error's message is toasted and the
            // coroutine returns.
            if (result.hasErrors()) {
                toast(result.errors!![0].message)
                return@launchUI
            }

            val word = result.data?.groupInfo

            word?.avatar

        }
    }

    fun getLinkInfo(link: String, post_id: Long) {
        launchUI {
            _linkInfoData.value = postRepository.getLinkInfo(link, post_id)
        }
    }

    /**
     * Emits Unit once the repository call returns; the response is not read, so observers learn
     * only that the call finished.
     */
    fun deletePost(id :Long){
        launchUI {
            val it =  postRepository.deletePost(id)
            _deletePostData.value = Unit
        }
    }

    /**
     * Same completion-only signal as deletePost, sent on privacyPostData.
     */
    fun privacyPost(id:Long){
        launchUI {
            val it =  postRepository.privacyPost(id)
            _privacyPostData.value = Unit
        }
    }

    /**
     * Publishes the ClassModel list returned for the id and status to essencePostData.
     */
    fun EssencePost(id :Long,status:Int){
        launchUI {
            val it =  postRepository.EssencePost(id,status)
            _essencePostData.value = it.data!!
        }
    }

    /**
     * Signals userRemovePostData with Unit after the request for the post id and group id returns.
     */
    fun UserRemovePost(id: Long , groupId: Long){
        launchUI {
            val it = postRepository.UserRemovePost(id,groupId)
            _userRemovePostData.value = Unit
        }
    }

    /**
     * Publishes the returned ClassModel list on moveChannelListPostData; movePostData is not
     * assigned by this method.
     */
    fun MovePost(index: Int, id:Long ,status:Int){
        launchUI {
            val it =  postRepository.MovePost(index,id,status)
            _movechannelList.value = it.data!!
        }
    }

    fun GetChannelListPost(id:Long){
        launchUI {
            val it =  postRepository.ChannelListPost(id)
            _channelListPostData.value = it.data!!
        }
    }

    fun GetBannedDataPost(id:Long){
        launchUI {
            val result = postRepository.getBannedDetail(id)
            _bannedDetailPostData.value = result.data!!
        }
    }

    /**
     * The comment is published to sendCommentResponse before the bus event is posted. The data may
     * be null here and is passed through unchanged, and the event is posted either way.
     */
    fun sendComment(req :SendCommentReq) {
        launchUI {
            val postCommentOutputModel = postRepository.sendComment(req).data
            sendCommentResponse.let { sendCommentResponse.value = postCommentOutputModel }
            // 评论成功后发送通知
            LiveEventBus.get("send_comment_success", Unit::class.java).post(Unit)

        }
    }

    /**
     * Publishes the whole ResponseData. AtRecentPosts reuses this with an empty name and a limit
     * of 100, so both fill atUserList.
     */
    fun getAtUserList(searchLikeName: String, groupId: Long, limit: Int){
        launchUI {
            _atUserList.value = postRepository.getAtUserList(searchLikeName,groupId,limit)
        }
    }

    /** The college's members one can @ (no search term), to the same atUserList. */
    fun AtRecentPosts(groupId: Long) = getAtUserList("", groupId, 100)

    /**
     * Like likePost, this returns the shared _refreshTokenData at once and fills it later with the
     * response data. The property is declared further down, but Kotlin initializes it at
     * construction, before any call can run.
     */
    fun refreshToken(): LiveData<Any>{
        //  刷新token
        launchUI {
            val t = postRepository.refreshToken();
            _refreshTokenData.value = t.data!!
        }
        return _refreshTokenData
    }

    private val _refreshTokenData = SingleLiveEvent<Any>()

    /**
     * 搜索用户发布的图文列表
     */
    private val _searchUserPostListData =
        SingleLiveEvent<ResponseData<ResponseList<PersonPostDetail>>>()
    val searchUserPostListData: LiveData<ResponseData<ResponseList<PersonPostDetail>>> get() = _searchUserPostListData

    /**
     * With the defaults, searchUserPost(7) requests posts of user 7 with startId 0 and limit 20.
     * The full ResponseData is published unchanged.
     */
    fun searchUserPost(userId: Long, startId: Long = 0, limit: Int = 20) {
        launchUI {
            val result = postRepository.searchUserPostByUserId(userId, startId, limit)
            _searchUserPostListData.value = result
        }
    }

    private val _collectData = SingleLiveEvent<ResponseData<CollectResponse>>()
    val collectData: LiveData<ResponseData<CollectResponse>> get() = _collectData

    /**
     * collect is passed straight to the repository, and the complete response is published so
     * observers can check the outcome.
     */
    fun postCollectOrCancelCollect(postId: Long, collect: Int) {
        launchUI {
            val result = postRepository.postCollectOrCancelCollect(postId, collect)
            _collectData.value = result
        }
    }

    private val _resourceInfoModel = SingleLiveEvent<InfoModel>()
    val resourceInfo: LiveData<InfoModel> get() = _resourceInfoModel
    /**
     * Pairs the resource lookup result with the picture that triggered it, passed through
     * unchanged, so an observer can tell which LocalMedia each response belongs to.
     */
    data class InfoModel(val info: ResponseData<ResourceInfoModel>?, val pic: LocalMedia?)
    fun getResourecInfo(hash: String, pic: LocalMedia?){

        launchUI {
            val data = postRepository.getResourceInfo(hash)
            _resourceInfoModel.value = InfoModel(data,pic)
        }
    }

    private val _aLiSTSData = SingleLiveEvent<OssModel>()
    val aLiSTSData: LiveData<OssModel> get() = _aLiSTSData
    /**
     * Same pairing as InfoModel, but holds the STSInfo taken from the response data rather than
     * the wrapper.
     */
    data class OssModel(val aLiSTSData: STSInfo,val pic: LocalMedia?)
    fun getALiSTS(sts_type: String,pic: LocalMedia?){
        launchUI {
            val data = postRepository.getALiSTS(sts_type)
            _aLiSTSData.value = OssModel(data.data!!, pic)
        }
    }

    private val _parentCollegeDetailData = SingleLiveEvent<CollegeDetail>()
    val parentCollegeDetailData: LiveData<CollegeDetail> get() = _parentCollegeDetailData

    /**
     * Calls the same repository method as getCollegeDetail but publishes to a separate stream. A
     * parent college and the current college can therefore be loaded together without overwriting
     * each other.
     */
    fun getParentCollegeDetail(parentId: Long) {
        launchUI {
            val it = collegeRepository.getCollegeDetail(parentId)
            _parentCollegeDetailData.value = it.data!!
        }
    }

    private val graphqlAdminList = SingleLiveEvent<GroupAdminListQuery.GroupUserListAdmin>()
    val graphqlAdminsList: LiveData<GroupAdminListQuery.GroupUserListAdmin> get() = graphqlAdminList
    /**
     * Ids of 1 or lower skip the request entirely: getGraphqlQueryAdmins(1) publishes nothing,
     * while getGraphqlQueryAdmins(2) queries with the string "2".
     */
    fun getGraphqlQueryAdmins(group_id: Long){
        if (group_id > 1L){
            launchUI {
                // 通过 graphql 获取群管理员列表
                val result = MApolloClient.apolloservice
                    .query(GroupAdminListQuery(group_id.toString())).execute()
                if (result.hasErrors()) {
                    toast(result.errors!![0].message)
                    return@launchUI
                } else {
                    // If the response has no groupUserListAdmin, this is null and that null is
                    // published as is.
                    val data = result.data?.groupUserListAdmin
                    graphqlAdminList.value = data
                }
            }
        }
    }

    /**
     * Passes start_time, end_time, post_id and from to the repository. Nothing is published, so
     * callers get no result stream.
     */
    fun collectLog(start_time: Long, end_time: Long, post_id: Long, from: Int) {
        launchUI {
            postRepository.collectLog(start_time, end_time, post_id, from)
        }
    }
}
