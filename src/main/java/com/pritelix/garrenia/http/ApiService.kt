/*
 * Declares the Retrofit contract the app uses to reach its backend: each suspend method binds one
 * POST path, resolved against the Retrofit base URL, and Retrofit builds the implementation when
 * an instance is created from this interface. A caller passes either a prebuilt okhttp3
 * RequestBody, which is written as is, or a typed request object that the Retrofit instance's
 * converter serializes. Each reply is parsed into a ResponseData wrapper around the declared
 * payload type. Nothing is stored between calls, so the methods can be called in any order.
 * Several paths are bound more than once with different request or response types, so one endpoint
 * can feed different models.
 */
package com.pritelix.garrenia.http

import com.bit.baselib.model.AddCollegeRequest
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.AvatarFrameListModel
import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.BannedPostReq
import com.bit.baselib.model.BannerModel
import com.bit.baselib.model.BlindInfoModel
import com.bit.baselib.model.ChannelInsertModel
import com.bit.baselib.model.ChannelInsertRequest
import com.bit.baselib.model.ChannelListRequest
import com.bit.baselib.model.ChannelUpdateRequest
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.ChatNotificationModel
import com.bit.baselib.model.ChildCommentList
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeApply
import com.bit.baselib.model.CollegeApplyAgreeRequest
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.CollegeDetailByCodeRequest
import com.bit.baselib.model.CollegeDetailWithInfo
import com.bit.baselib.model.CollegeDetailWithInfoRequest
import com.bit.baselib.model.CollegeList
import com.bit.baselib.model.CollegeSearchModel
import com.bit.baselib.model.CommentChildListRequest
import com.bit.baselib.model.CommentLikeRequest
import com.bit.baselib.model.CommentListRequest
import com.bit.baselib.model.ConversationChcekModel
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.ConversationHot
import com.bit.baselib.model.ConversationUserModel
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.DelCommentRequest
import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.model.HomeRichListRequest
import com.bit.baselib.model.IMID
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.IsNewUser
import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.ListInChannelRequest
import com.bit.baselib.model.LogPostRequest
import com.bit.baselib.model.LogsPostRequest
import com.bit.baselib.model.MessageListRequest
import com.bit.baselib.model.MyCollegeListReq
import com.bit.baselib.model.NiceListItem
import com.bit.baselib.model.NiceMeRequest
import com.bit.baselib.model.OrderListModel
import com.bit.baselib.model.PersonInfoModel
import com.bit.baselib.model.PersonPostDetail
import com.bit.baselib.model.PersonTitleModel
import com.bit.baselib.model.PostCommentList
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostCommentUserOutputModel
import com.bit.baselib.model.PostLikeRequest
import com.bit.baselib.model.PostList
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.PushResponse
import com.bit.baselib.model.RecommendedPostList
import com.bit.baselib.model.RemoveSearchHistoryRequest
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.RichDetailsRequest
import com.bit.baselib.model.RichLikeOrFavoritesModel
import com.bit.baselib.model.RichLikeRequest
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.SearchHistory
import com.bit.baselib.model.SearchHistoryListRequest
import com.bit.baselib.model.SearchPostListItem
import com.bit.baselib.model.SearchRequest
import com.bit.baselib.model.SearchUserItemModel
import com.bit.baselib.model.SearchUserRequest
import com.bit.baselib.model.SingleConversationModel
import com.bit.baselib.model.SkuListModel
import com.bit.baselib.model.SkuOrderModel
import com.bit.baselib.model.TagModel
import com.bit.baselib.model.UpdateAvatarFrameRequest
import com.bit.baselib.model.UpdateChatBubbleRequest
import com.bit.baselib.model.UpdateCollegeTypeRequest
import com.bit.baselib.model.UpsetModel
import com.bit.baselib.model.UserInfo
import com.bit.baselib.model.UserListRequest
import com.bit.baselib.model.UserRelateModel
import com.bit.baselib.model.VersionInfo
import com.bit.baselib.model.YaComposeResponse
import com.bit.baselib.model.RecommendResponse
import com.pritelix.garrenia.model.college.CollegeSearchRequest
import com.garrenia.yaya.model.CommonListRequest
import com.garrenia.yaya.model.ConversationMoreDetailRequest
import com.garrenia.yaya.model.blind.CoinResponse
import com.garrenia.yaya.model.blind.EarnRequest
import com.garrenia.yaya.model.blind.EarnResponse
import com.garrenia.yaya.model.blind.EarnWorkRequest
import com.garrenia.yaya.model.blind.EggInfo
import com.garrenia.yaya.model.blind.EggOpenRequest
import com.garrenia.yaya.model.blind.EggOpenResponse
import com.garrenia.yaya.model.blind.ItemDuck
import com.garrenia.yaya.model.blind.RewardResponse
import com.garrenia.yaya.model.chat.ChatListRequest
import com.garrenia.yaya.model.chat.ChatNotificationRequest
import com.garrenia.yaya.model.chat.CollectListRequest
import com.garrenia.yaya.model.chat.CollectRequest
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.chat.ConversationDetailRequest
import com.garrenia.yaya.model.chat.ConversationUserRequest
import com.garrenia.yaya.model.chat.CustomEmojiListRequest
import com.garrenia.yaya.model.chat.HotConversationRequest
import com.garrenia.yaya.model.chat.InSertCustomEmojiRequest
import com.garrenia.yaya.model.chat.OrderListRequest
import com.garrenia.yaya.model.chat.RemoveCustomEmojiRequest
import com.garrenia.yaya.model.chat.ReplyNewsInfoRequest
import com.garrenia.yaya.model.chat.ResourceInfoRequest
import com.garrenia.yaya.model.chat.SingleConversationRequest
import com.garrenia.yaya.model.chat.SkuListRequest
import com.garrenia.yaya.model.chat.SkuOrderRequest
import com.garrenia.yaya.model.chat.UpdateMaJiaRequest
import com.garrenia.yaya.model.chat.UpsetRequest
import com.garrenia.yaya.model.college.CreateCollegeReq
import com.garrenia.yaya.model.college.EditCollegeReq
import com.garrenia.yaya.model.college.GroupListReq
import com.garrenia.yaya.model.comment.AtListReq
import com.garrenia.yaya.model.comment.CommentDetailReq
import com.garrenia.yaya.model.comment.RequestTitleUpdate
import com.garrenia.yaya.model.comment.UpdateUserInfoRequest
import com.garrenia.yaya.model.message.AtMessageResponse
import com.garrenia.yaya.model.message.ReadAllNewsRequest
import com.garrenia.yaya.model.message.ReplyMessageResponse
import com.garrenia.yaya.model.message.RequestUnreadCount
import com.garrenia.yaya.model.message.UnreadCount
import com.garrenia.yaya.model.publish.ModifyPostRequest
import com.garrenia.yaya.model.publish.PublishPostModel
import com.garrenia.yaya.model.push.BindReq
import com.garrenia.yaya.model.push.SaveDevReq
import com.garrenia.yaya.model.push.UnbindReq
import com.garrenia.yaya.model.request.DeletePostReq
import com.garrenia.yaya.model.request.EssencePostReq
import com.garrenia.yaya.model.request.MovePostReq
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.UserRemovePostReq
import com.garrenia.yaya.model.user.ConversationCheckRequest
import com.garrenia.yaya.model.user.NiceListRequest
import com.garrenia.yaya.model.user.NiceRequest
import com.garrenia.yaya.model.user.PersonInfoRequest
import com.garrenia.yaya.model.user.SearchUserPostRequest
import com.garrenia.yaya.model.user.UpdateTagRequest

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {
    /**
     * 发送验证码
     */
    @POST("api/sms/code")
    suspend fun sendVerifyCode(@Body requestBody: RequestBody): ResponseData<Any>


    /**
     * 登陆
     */
    @Headers("Content-Type: application/json")
    @POST("api/oauth/token")
    suspend fun login(@Body requestBody: RequestBody): ResponseData<Any>

    /**
     * 是否新用户
     */
    @POST("api/oauth/new")
    suspend fun checkNewUser(@Body requestBody: RequestBody): ResponseData<IsNewUser>


    /**
     * 刷新token
     */
    @Headers("Content-Type: application/json")
    @POST("api/oauth/refresh")
    suspend fun refreshToken(): ResponseData<Any>


    /**
     * 获取用户信息
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/detail")
    suspend fun getUserInfo(): ResponseData<UserInfo>


    /**
     * Takes the caller's raw RequestBody without a header override, so the request's media type is
     * whatever the caller set when building that body; the STSInfo payload is read from the
     * ResponseData wrapper.
     */
    @POST("api/sts/info")
    suspend fun getALiSTS(@Body requestBody: RequestBody): ResponseData<STSInfo>

    /**
     * 获取首页 推荐 最新 更新广场列表
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/recommend/list")
    suspend fun getRECRecListNew(@Body requestBody: RequestBody): ResponseData<RecommendedPostList>

    /**
     * 获取首页 推荐 最新 更新广场列表
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/list")
    suspend fun getRECPostListNew(@Body requestBody: RequestBody): ResponseData<RecommendedPostList>

    /**
     * 获取首页 推荐 最热 更新广场列表
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/hot/list")
    suspend fun getRECPostListHot(@Body requestBody: RequestBody): ResponseData<RecommendedPostList>

    /**
     * 搜索大学
     */
    @POST("api/group/search")
    suspend fun collegeSearch(@Body requestBody: CollegeSearchRequest): ResponseData<ResponseList<CollegeSearchModel>>

    /**
     * 获取Banner列表
     */
    @POST("api/banner/info")
    suspend fun getBannerList(@Body requestBody: RequestBody): ResponseData<BannerModel>

    /**
     * 获取活动列表
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/listbygroup")
    suspend fun getCollegePostList(@Body requestBody: RequestBody): ResponseData<PostList>


    /**
     * 查询大学列表
     */
    @Headers("Content-Type: application/json")
    @POST("api/group/list")
    suspend fun getCollegeList(@Body requestBody: RequestBody): ResponseData<CollegeList>

    /**
     * 修改个性签名
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/update")
    suspend fun updateUserInfo(@Body requestBody: UpdateUserInfoRequest): ResponseData<UserInfo>

    /**
     * 帖子点赞
     */
    @POST("api/post/like")
    suspend fun likePost(@Body requestBody: PostLikeRequest): ResponseData<PostUserOutputModel>

    /**
     * 评论点赞
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/comment/like")
    suspend fun likeComment(@Body requestBody: CommentLikeRequest): ResponseData<PostCommentUserOutputModel>

    /**
     * 查询大学详情
     */
    @Headers("Content-Type: application/json")
    @POST("api/group/detail")
    suspend fun getCollegeDetail(@Body requestBody: RequestBody): ResponseData<CollegeDetail>

    /**
     * Looks a group up through a typed CollegeDetailByCodeRequest, unlike getCollegeDetail above,
     * which sends a raw JSON body to api/group/detail. Both parse into CollegeDetail, so code
     * handling the result can serve either lookup.
     */
    @POST("api/group/detailbycode")
    suspend fun getCollegeDetailByCode(@Body requestBody: CollegeDetailByCodeRequest): ResponseData<CollegeDetail>

    /**
     * Parses into CollegeDetailWithInfo rather than CollegeDetail, so its result is not
     * interchangeable with the two lookups above.
     */
    @POST("api/group/detailwithinfo")
    suspend fun getCollegeDetailWithInfo(@Body requestBody: CollegeDetailWithInfoRequest): ResponseData<CollegeDetailWithInfo>

    /**
     * 查询通知小红点
     */
    @POST("api/group/user/apply/unreadcount")
    suspend fun getUnreadApplyMessageCount(): ResponseData<UnreadCount>

    /**
     * 获取 系统消息 未读 小红点
     */
    @POST("api/message/unread/system/count")
    suspend fun getUnreadMessageCount(@Body requestBody: RequestUnreadCount): ResponseData<UnreadCount>

    /**
     * 清除 系统消息 未读
     */
    @POST("api/message/read/system/all")
    suspend fun postClearUnreadMessage(@Body requestBody: RequestUnreadCount): ResponseData<Any>


    /**
     * 查询大学申请列表
     */
    @POST("api/group/user/apply/list")
    suspend fun getApplyList(@Body requestBody: CommonListRequest): ResponseData<ResponseList<CollegeApply>>


    /**
     * 同意申请
     */
    @POST("api/group/user/agree")
    suspend fun postApplyAgree(@Body requestBody: CollegeApplyAgreeRequest): ResponseData<Any>

    /**
     * 清除 申请消息列表 未读内容
     */
    @POST("api/group/user/apply/readall")
    suspend fun postClearApplyMessageCount(): ResponseData<Any>


    /**
     * 获取频道列表
     */
    @Headers("Content-Type: application/json")
    @POST("api/group/sub")
    suspend fun getCollegeClassList(@Body requestBody: RequestBody): ResponseData<CollegeList>

    /**
     * 获取im id
     */
    @POST("api/unique/message")
    suspend fun getIMId(): ResponseData<IMID>

    /**
     * 退出大学
     */
    @Headers("Content-Type: application/json")
    @POST("api/group/user/leave")
    suspend fun quitCollege(@Body requestBody: RequestBody): ResponseData<JoinCollegeResponse>


    /**
     * 获取频道列表
     */
    @POST("api/group/channel/list")
    suspend fun postChannelList(@Body requestBody: RequestBody): ResponseData<ClassList>

    /**
     * 删除大学 或者 频道
     */
    @POST("api/group/delete")
    suspend fun postDeleteCollegeOrClass(@Body requestBody: RequestBody): ResponseData<Any>

    /**
     * 获取 大学title list
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/title/list")
    suspend fun getUserTitleList(@Body requestBody: RequestBody): ResponseData<ResponseList<PersonTitleModel>>


    /**
     * 设置活动隐私
     */
    @POST("api/post/privacy")
    suspend fun postPrivacy(@Body request: DeletePostReq): ResponseData<Any>

    /**
     * 删除活动
     */
    @POST("api/post/delete")
    suspend fun deletePost(@Body request: DeletePostReq): ResponseData<Any>


    /**
     * 移动活动到频道
     */
    @POST("api/post/channel/move")
    suspend fun postMove(@Body request: MovePostReq): ResponseData<List<ClassModel>>

    /**
     * 设置活动精华
     */
    @POST("api/post/channel/essence")
    suspend fun postEssence(@Body request: EssencePostReq): ResponseData<List<ClassModel>>

    /**
     * 更新用户 title
     */
    @POST("api/user/title/update")
    suspend fun postUpdateTitle(@Body requestBody: RequestTitleUpdate): ResponseData<Any>


    /**
     * 移除用户
     */
    @POST("api/group/user/remove")
    suspend fun postUserRemove(@Body request: UserRemovePostReq): ResponseData<Any>

    /**
     * 获取评论列表
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/comment/listbylike")
    suspend fun getCommentListByLike(@Body requestBody: CommentListRequest): ResponseData<PostCommentList>

    /**
     * Returns ChildCommentList, a separate model from the PostCommentList that
     * getCommentListByLike returns, so these two comment lists are parsed by different types. The
     * JSON Content-Type header replaces whatever media type the converter gives
     * CommentChildListRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/comment/listbymain")
    suspend fun getChildCommentList(@Body requestBody: CommentChildListRequest): ResponseData<ChildCommentList>

    /**
     * 消息列表
     */
    @POST("api/conversation/list/new")
    suspend fun getConversionListNew(@Body requestBody: MessageListRequest): ResponseData<ResponseList<ConversationDetailModel>>

    /**
     * 更新大学类型
     */
    @POST("api/group/type")
    suspend fun postUpdateCollegeType(@Body requestBody: UpdateCollegeTypeRequest): ResponseData<Any>

    /**
     * 查询绑定的用户
     * @param requestBody
     */
    @POST("api/user/group/detail")
    suspend fun getPersonInfo(@Body requestBody: PersonInfoRequest): ResponseData<PersonInfoModel>

    /**
     * 查询登录用户相关关系信息
     */
    @POST("api/user/relate")
    suspend fun getUserRelateInfo(): ResponseData<UserRelateModel>

    /**
     * 创建卡友圈
     */
    @POST("api/group/insert")
    suspend fun createCollege(@Body request: CreateCollegeReq): ResponseData<CollegeDetail>

    /**
     * 编辑卡友
     */
    @POST("api/group/update")
    suspend fun editCollege(@Body request: EditCollegeReq): ResponseData<CollegeDetail>

    /**
     * 获取版本信息
     */
    @POST("api/v/c")
    suspend fun getVersion(): ResponseData<VersionInfo>

    /**
     * 聊天列表
     */
    @POST("api/chat/list")
    suspend fun getChatList(@Body requestBody: ChatListRequest): ResponseData<ResponseList<ChatListApply>>

    /**
     * Returns one ChatListApply, the same element type getChatList returns inside a ResponseList,
     * so a single entry and a list item share one model.
     */
    @POST("api/chat/detail")
    suspend fun getNewsDetailsInfo(@Body request: ReplyNewsInfoRequest): ResponseData<ChatListApply>

    /**
     * The typed ResourceInfoRequest goes through the converter with no header override, and the
     * reply is a single ResourceInfoModel rather than a list.
     */
    @POST("api/resource/info")
    suspend fun getResourceInfo(@Body request: ResourceInfoRequest): ResponseData<ResourceInfoModel>

    /**
     * 获取 评论未读消息
     */
    @POST("api/chat/tip/comment/list")
    suspend fun getCommentReplyMeList(@Body request: CommonListRequest): ResponseData<ResponseList<ReplyMessageResponse>>

    /**
     * 全部消息已读
     */
    @POST("api/message/read/all")
    suspend fun readAllNews(@Body request: ReadAllNewsRequest): ResponseData<Any>

    /**
     * Uses the same CommonListRequest body type as getCommentReplyMeList, getApplyList and
     * getDuckList; only the path and the element type, AtMessageResponse, differ.
     */
    @POST("api/chat/tip/at/list")
    suspend fun getAtMessageList(@Body request: CommonListRequest): ResponseData<ResponseList<AtMessageResponse>>

    /**
     * Returns a ConversationUserModel, a different model from the ConversationDetailModel returned
     * by getConversationDetail below, so the two replies cannot be swapped.
     */
    @POST("api/conversation/user")
    suspend fun getConversationUser(@Body request: ConversationUserRequest): ResponseData<ConversationUserModel>

    /**
     * Parses into ConversationDetailModel, the same element type used by getConversionListNew and
     * getMoreConversionList, so a detail reply and list entries share one model.
     */
    @POST("api/conversation/detail")
    suspend fun getConversationDetail(@Body request: ConversationDetailRequest): ResponseData<ConversationDetailModel>

    /**
     * Returns CustomEmojiModel items inside ResponseList; insertCustomEmoji and removeCustomEmoji
     * use sibling paths under api/chat/emoji.
     */
    @POST("api/chat/emoji/list")
    suspend fun getCustomEmojiList(@Body request: CustomEmojiListRequest): ResponseData<ResponseList<CustomEmojiModel>>

    /**
     * The payload is declared Any, so no model binds to the reply and callers get only what the
     * ResponseData wrapper itself carries.
     */
    @POST("api/chat/emoji/remove")
    suspend fun removeCustomEmoji(@Body request: RemoveCustomEmojiRequest): ResponseData<Any>

    /**
     * The payload is declared Any. The matching reads are getUserNiceList and getNiceUserList,
     * which both return ResponseList<NiceListItem>.
     */
    @POST("api/user/nice")
    suspend fun doNice(@Body request: NiceRequest): ResponseData<Any>

    /**
     * Shares NiceListItem with getNiceUserList, which posts a NiceMeRequest to
     * api/user/nice/me/list, so both lists are handled with one item model.
     */
    @POST("api/user/nice/list")
    suspend fun getUserNiceList(@Body request: NiceListRequest): ResponseData<ResponseList<NiceListItem>>

    /**
     * Unlike removeCustomEmoji, this reply carries a typed InsertCustomEmojiModel.
     */
    @POST("api/chat/emoji/insert")
    suspend fun insertCustomEmoji(@Body request: InSertCustomEmojiRequest): ResponseData<InsertCustomEmojiModel>

    /**
     * Binds the same api/post/like path as likePost, but sends RichLikeRequest and parses
     * RichLikeOrFavoritesModel instead of PostLikeRequest and PostUserOutputModel. Both
     * declarations have to match the one JSON shape that path accepts and returns.
     */
    @POST("api/post/like")
    suspend fun richPostLike(@Body request: RichLikeRequest): ResponseData<RichLikeOrFavoritesModel>

    /**
     * Sends a CollectRequest to api/post/favorites and parses CollectResponse; the list under
     * api/post/user/favorites is read by getCollectPostList.
     */
    @POST("api/post/favorites")
    suspend fun postCollectPost(@Body request: CollectRequest): ResponseData<CollectResponse>


    /**
     * Returns one SingleConversationModel; conversationCheck posts to the sibling path
     * api/conversation/single/check with its own request and model.
     */
    @POST("api/conversation/single")
    suspend fun singleConversation(@Body request: SingleConversationRequest): ResponseData<SingleConversationModel>

    @POST("api/user/tag/default")
    suspend fun getDefaultTag(): ResponseData<TagModel>

    /**
     * Sends UpdateTagRequest through the converter and parses the same TagModel as getDefaultTag.
     */
    @POST("api/user/tag/update")
    suspend fun updateUserTag(@Body request: UpdateTagRequest): ResponseData<TagModel>

    @POST("api/conversation/upset")
    suspend fun upset(@Body request: UpsetRequest): ResponseData<UpsetModel>


    @POST("api/user/nice/me/list")
    suspend fun getNiceUserList(@Body reqest: NiceMeRequest): ResponseData<ResponseList<NiceListItem>>

    @POST("api/conversation/single/check")
    suspend fun conversationCheck(@Body requestBody: ConversationCheckRequest): ResponseData<ConversationChcekModel>

    /**
     * bindUser, unbindPush and saveDevID all parse PushResponse, so the three push calls can share
     * one result handler.
     */
    @POST("api/push/user")
    suspend fun bindUser(@Body requestBody: BindReq): ResponseData<PushResponse>

    @POST("api/push/unbind")
    suspend fun unbindPush(@Body requestBody: UnbindReq): ResponseData<PushResponse>

    @POST("api/push/notification/chat")
    suspend fun chatNotification(@Body requestBody: ChatNotificationRequest): ResponseData<ChatNotificationModel>


    /**
     * Reads the user settings from "api/user/setting/detail"; the POST takes no body.
     */
    @POST("api/user/setting/detail")
    suspend fun getRecommendStatus(): ResponseData<RecommendResponse>

    /**
     * Returns ConversationHot items, a separate list model from the ConversationDetailModel used
     * by the other conversation lists.
     */
    @POST("api/conversation/list/hot")
    suspend fun getHotConversation(@Body request: HotConversationRequest): ResponseData<ResponseList<ConversationHot>>

    /**
     * Uses the path api/group/user/search, which is separate from the api/user/search used by
     * getSearchUserList, and its items are AtItemResponse rather than SearchUserItemModel.
     */
    @POST("api/group/user/search")
    suspend fun getSearchAtUserList(@Body request: AtListReq): ResponseData<ResponseList<AtItemResponse>>

    /**
     * postBanned and postBannedDetail both parse BannedModel. The update sends a typed
     * BannedPostReq, while the detail read takes a raw RequestBody with no header override.
     */
    @POST("api/user/banned/update")
    suspend fun postBanned(@Body request: BannedPostReq): ResponseData<BannedModel>

    @POST("api/user/banned/detail")
    suspend fun postBannedDetail(@Body request: RequestBody): ResponseData<BannedModel>

    /**
     * Parses PostCommentOutputModel, the same type sendComment returns, so a fetched comment and a
     * newly sent one share one model.
     */
    @POST("api/post/comment/detail")
    suspend fun getCommentDetail(@Body request: CommentDetailReq): ResponseData<PostCommentOutputModel>

    /**
     * Carries a JSON Content-Type override and returns JoinCollegeResponse, as do quitCollege and
     * updateMaJia, so the join, leave and update replies share one model.
     */
    @Headers("Content-Type: application/json")
    @POST("api/group/user/add")
    suspend fun joinCollege(@Body requestBody: AddCollegeRequest): ResponseData<JoinCollegeResponse>

    /**
     * Uses api/group/user/update, which is distinct from the api/user/update used by
     * updateUserInfo; the reply is JoinCollegeResponse, not UserInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("api/group/user/update")
    suspend fun updateMaJia(@Body requestBody: UpdateMaJiaRequest): ResponseData<JoinCollegeResponse>

    /**
     * Shares api/post/search/history/clear with removeSearchHistory below. This variant sends a
     * raw RequestBody without a header override, the other sends a typed
     * RemoveSearchHistoryRequest, and both declare the payload as Any.
     */
    @POST("api/post/search/history/clear")
    suspend fun postRemoveSearchistory(@Body request: RequestBody): ResponseData<Any>

    @POST("api/post/search/history/clear")
    suspend fun removeSearchHistory(@Body request: RemoveSearchHistoryRequest): ResponseData<Any>

    /**
     * This writes user settings and returns the same RecommendResponse as the settings read.
     */
    @POST("api/user/setting/update/user")
    suspend fun postUpdatweRecomment(@Body request: RequestBody): ResponseData<RecommendResponse>

    /**
     * Shares api/post/search with getSearchList below and sends the same SearchRequest. Only the
     * element model differs: SearchPostListItem here and HomeRichListItemModel there. Choose the
     * method by the model the caller needs.
     */
    @POST("api/post/search")
    suspend fun getSearchPost(@Body request: SearchRequest): ResponseData<ResponseList<SearchPostListItem>>

    /**
     * Parses search hits into HomeRichListItemModel, the element type of the getHome lists at the
     * end, so search results and those lists share one model.
     */
    @POST("api/post/search")
    suspend fun getSearchList(@Body request: SearchRequest): ResponseData<ResponseList<HomeRichListItemModel>>

    /**
     * Returns one SearchHistory object, not a ResponseList, for the SearchHistoryListRequest.
     */
    @POST("api/post/search/history/list")
    suspend fun getSearchHistory(@Body request: SearchHistoryListRequest): ResponseData<SearchHistory>

    /**
     * Uses CollectListRequest, the same body type as getCollectPostList and getLikesList, and
     * returns the same ResponseList<PostOutputModel>.
     */
    @POST("api/post/browse/history/list")
    suspend fun getBrowseHistoryList(@Body request: CollectListRequest): ResponseData<ResponseList<PostOutputModel>>

    /**
     * Parses SearchUserItemModel items from api/user/search for a typed SearchUserRequest.
     */
    @POST("api/user/search")
    suspend fun getSearchUserList(@Body request: SearchUserRequest): ResponseData<ResponseList<SearchUserItemModel>>

    /**
     * Carries a JSON Content-Type override. Its items are PersonPostDetail, not the
     * PostOutputModel used by getCollectPostList and getLikesList.
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/search/user")
    suspend fun searchUserPostByUserId(@Body requestBody: SearchUserPostRequest): ResponseData<ResponseList<PersonPostDetail>>

    /**
     * collectLog sends one LogPostRequest and collectLogs sends a LogsPostRequest to the /batch
     * path; both declare the payload as Any.
     */
    @POST("api/log/post")
    suspend fun collectLog(@Body request: LogPostRequest): ResponseData<Any>

    @POST("api/log/post/batch")
    suspend fun collectLogs(@Body request: LogsPostRequest): ResponseData<Any>

    /**
     * Parses CollegeList, as getCollegeList, getCollegeClassList and the two getMy lists below do,
     * so these group lists share one model.
     */
    @POST("api/group/list/hot")
    suspend fun getGroupList(@Body request: GroupListReq): ResponseData<CollegeList>


    /**
     * getMyCollegeList and getMyNewCollegeList send the same MyCollegeListReq with a JSON
     * Content-Type override and parse CollegeList. Only the path differs: list/hot here and
     * list/ownerhot below.
     */
    @Headers("Content-Type: application/json")
    @POST("api/group/user/list/hot")
    suspend fun getMyCollegeList(@Body request: MyCollegeListReq): ResponseData<CollegeList>

    @Headers("Content-Type: application/json")
    @POST("api/group/user/list/ownerhot")
    suspend fun getMyNewCollegeList(@Body request: MyCollegeListReq): ResponseData<CollegeList>

    /**
     * Returns ConversationDetailModel items, as getConversionListNew does, but the request is a
     * ConversationMoreDetailRequest posted to api/conversation/detail/ids.
     */
    @POST("api/conversation/detail/ids")
    suspend fun getMoreConversionList(@Body request: ConversationMoreDetailRequest): ResponseData<ResponseList<ConversationDetailModel>>

    /* 其他接口*/
    @Headers("Content-Type: application/json")
    @POST("api/post/insert")
    suspend fun publishPost(@Body model: PublishPostModel): ResponseData<PostOutputModel>


    /**
     * Returns PostOutputModel, the same type publishPost returns, and like publishPost it
     * overrides the body's media type with JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("api/post/update")
    suspend fun modifyPost(@Body model: ModifyPostRequest): ResponseData<PostOutputModel>

    /**
     * getPostDetail, publishPost and modifyPost all parse PostOutputModel, so a post that is read
     * and one just written share one model.
     */
    @POST("api/post/detail")
    suspend fun getPostDetail(@Body request: RichDetailsRequest): ResponseData<PostOutputModel>

    @POST("api/post/comment/insert")
    suspend fun sendComment(@Body request: SendCommentReq): ResponseData<PostCommentOutputModel>

    /**
     * The channel calls sit under api/group/channel. Insert returns ChannelInsertModel, update
     * returns ClassModel, delete declares ResponseData<Any?>, and list returns ClassModel items.
     */
    @POST("api/group/channel/insert")
    suspend fun insertChannel(@Body request: ChannelInsertRequest): ResponseData<ChannelInsertModel>

    @POST("api/group/channel/update")
    suspend fun updateChannel(@Body reqeust: ChannelUpdateRequest): ResponseData<ClassModel>

    /**
     * The payload type is declared as nullable Any?. The body is a raw RequestBody with no header
     * override.
     */
    @POST("api/group/channel/delete")
    suspend fun delChannel(@Body request: RequestBody): ResponseData<Any?>

    /**
     * Shares api/group/channel/list with postChannelList, which sends a raw RequestBody and parses
     * ClassList. This variant sends ChannelListRequest and parses ResponseList<ClassModel>.
     */
    @POST("api/group/channel/list")
    suspend fun getClassList(@Body request: ChannelListRequest): ResponseData<ResponseList<ClassModel>>


    /**
     * getCollectPostList and getLikesList take the same CollectListRequest and parse the same
     * ResponseList<PostOutputModel>; only the path, favorites or likes, differs.
     */
    @POST("api/post/user/favorites")
    suspend fun getCollectPostList(@Body requestBody: CollectListRequest): ResponseData<ResponseList<PostOutputModel>>

    @POST("api/post/user/likes")
    suspend fun getLikesList(@Body requestBody: CollectListRequest): ResponseData<ResponseList<PostOutputModel>>

    /**
     * Parses PostList, the same model getCollegePostList returns, rather than a ResponseList.
     */
    @POST("api/post/user/list")
    suspend fun getUserPostList(@Body requestBody: UserListRequest): ResponseData<PostList>

    /**
     * Sends ListInChannelRequest and parses ResponseList<PostOutputModel>, the same result type as
     * the favorites, likes and browse-history lists.
     */
    @POST("api/post/listinchannel")
    suspend fun getListInChannel(@Body requestBody: ListInChannelRequest): ResponseData<ResponseList<PostOutputModel>>


    /**
     * Takes a ChannelListRequest, the same body type getClassList sends, even though the path is
     * under api/group/notice.
     */
    @POST("api/group/notice/delete")
    suspend fun deleteNotice(@Body request: ChannelListRequest): ResponseData<Any>

    @POST("api/post/comment/delete")
    suspend fun deleteComment(@Body request: DelCommentRequest): ResponseData<Any>

    /**
     * getBlindNew and postBlindReward both parse RewardResponse from raw RequestBody bodies and
     * differ only in path.
     */
    @POST("api/blind/new")
    suspend fun getBlindNew(@Body requestBody: RequestBody): ResponseData<RewardResponse>


    /**
     * Shares api/blind/info with getUserBlindInfo, which parses the same reply as BlindInfoModel,
     * while this variant reads it as CoinResponse. Both send a raw RequestBody without a header
     * override.
     */
    @POST("api/blind/info")
    suspend fun getBlindCoin(@Body requestBody: RequestBody): ResponseData<CoinResponse>

    /**
     * The earn calls all parse EarnResponse. Status takes a raw RequestBody, work takes
     * EarnWorkRequest, and sleep and get take EarnRequest.
     */
    @POST("api/blind/earn/status")
    suspend fun getDuckStatus(@Body requestBody: RequestBody): ResponseData<EarnResponse>

    @POST("api/blind/reward")
    suspend fun postBlindReward(@Body requestBody: RequestBody): ResponseData<RewardResponse>

    /**
     * Uses the shared CommonListRequest and returns ItemDuck items inside ResponseList.
     */
    @POST("api/blind/duck/list")
    suspend fun getDuckList(@Body requestBody: CommonListRequest): ResponseData<ResponseList<ItemDuck>>

    @POST("api/blind/earn/work")
    suspend fun postDuckWork(@Body requestBody: EarnWorkRequest): ResponseData<EarnResponse>

    @POST("api/blind/earn/sleep")
    suspend fun postDuckSleep(@Body requestBody: EarnRequest): ResponseData<EarnResponse>

    @POST("api/blind/earn/get")
    suspend fun postGetDuckCoin(@Body requestBody: EarnRequest): ResponseData<EarnResponse>

    /**
     * Reads EggInfo from a raw RequestBody; postEggOpen below sends a typed EggOpenRequest
     * instead.
     */
    @POST("api/blind/egg/info")
    suspend fun getEggInfo(@Body request: RequestBody): ResponseData<EggInfo>

    /**
     * Parses EggOpenResponse, which postYayaCompose also returns.
     */
    @POST("api/blind/egg/open")
    suspend fun postEggOpen(@Body request: EggOpenRequest): ResponseData<EggOpenResponse>

    /**
     * getSkuList, getSkuOrder and getOrderList cover blind/sku and blind/order. They return, in
     * turn, a ResponseList of SkuListModel, one SkuOrderModel, and a ResponseList of
     * OrderListModel.
     */
    @POST("api/blind/sku/list")
    suspend fun getSkuList(@Body requestBody: SkuListRequest): ResponseData<ResponseList<SkuListModel>>

    @POST("api/blind/order")
    suspend fun getSkuOrder(@Body requestBody: SkuOrderRequest): ResponseData<SkuOrderModel>

    @POST("api/blind/order/list")
    suspend fun getOrderList(@Body requestBody: OrderListRequest): ResponseData<ResponseList<OrderListModel>>

    /**
     * Uses the same api/blind/info path as getBlindCoin; only the parsed model differs,
     * BlindInfoModel here.
     */
    @POST("api/blind/info")
    suspend fun getUserBlindInfo(@Body requestBody: RequestBody): ResponseData<BlindInfoModel>

    /**
     * getAvatarFrameList and getChatBubbleList both parse AvatarFrameListModel items from raw
     * RequestBody bodies, so frames and bubbles share one item model.
     */
    @POST("api/user/avatarframe/list")
    suspend fun getAvatarFrameList(@Body requestBody: RequestBody): ResponseData<ResponseList<AvatarFrameListModel>>

    /**
     * updateAvatarFrame and updateChatBubble send typed requests and declare the payload as Any.
     */
    @POST("api/user/avatarframe/update")
    suspend fun updateAvatarFrame(@Body requestBody: UpdateAvatarFrameRequest): ResponseData<Any>

    @POST("api/user/chatbubble/list")
    suspend fun getChatBubbleList(@Body requestBody: RequestBody): ResponseData<ResponseList<AvatarFrameListModel>>

    @POST("api/user/chatbubble/update")
    suspend fun updateChatBubble(@Body requestBody: UpdateChatBubbleRequest): ResponseData<Any>

    /**
     * Takes a YaComposeResponse as its request body and parses EggOpenResponse, the same type
     * postEggOpen returns.
     */
    @POST("api/blind/duck/convert")
    suspend fun postYayaCompose(@Body requestBody: YaComposeResponse): ResponseData<EggOpenResponse>

    /**
     * Parses PushResponse, as bindUser and unbindPush do; SaveDevReq is serialized by the
     * converter.
     */
    @POST("api/push/device")
    suspend fun saveDevID(@Body request: SaveDevReq): ResponseData<PushResponse>

    /**
     * The path is graphql with no api/ prefix, and the media type is overridden with JSON. The
     * payload is declared String, so any further parsing of the returned data is left to the
     * caller.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun getMyGrapgQlList(@Body requestBody: RequestBody): ResponseData<String>

    /**
     * getHomeHotList, getHomeRecommendList and getHomeNewestList use the same three paths as
     * getRECPostListHot, getRECRecListNew and getRECPostListNew. They send a typed
     * HomeRichListRequest with no header override and parse ResponseList<HomeRichListItemModel>
     * instead of RecommendedPostList.
     */
    @POST("api/post/hot/list")
    suspend fun getHomeHotList(@Body request: HomeRichListRequest): ResponseData<ResponseList<HomeRichListItemModel>>


    /**
     * Uses the same path as getRECRecListNew, with the typed request and list result described
     * above.
     */
    @POST("api/post/recommend/list")
    suspend fun getHomeRecommendList(@Body request: HomeRichListRequest): ResponseData<ResponseList<HomeRichListItemModel>>

    /**
     * Uses the same path as getRECPostListNew. Its request and result types follow the other two
     * home calls above.
     */
    @POST("api/post/list")
    suspend fun getHomeNewestList(@Body request: HomeRichListRequest): ResponseData<ResponseList<HomeRichListItemModel>>
}
