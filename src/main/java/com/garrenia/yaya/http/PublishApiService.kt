/*
 * Declares the Retrofit endpoints for login, verification codes, user profile, groups, posts,
 * comments, likes, OSS STS credentials and resource info, each a suspend POST on a path relative
 * to the base URL of the Retrofit instance that creates it. Two request styles sit side by side:
 * most methods take an OkHttp RequestBody the caller has already serialized and declare a JSON
 * Content-Type header, while others take typed request objects that the instance's converter turns
 * into JSON.
 */
package com.garrenia.yaya.http

import com.bit.baselib.base.BaseResult
import com.bit.baselib.model.ChildCommentList
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.CollegeList
import com.bit.baselib.model.IsNewUser
import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.PostCommentList
import com.bit.baselib.model.PostCommentUserOutputModel
import com.bit.baselib.model.PostList
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.RecommendedPostList
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.UserInfo
import com.bit.baselib.model.request.NoticeRequest
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.model.request.ResourceInfoRequest
import com.bit.baselib.model.request.ResourceInfosRequest
import com.garrenia.yaya.model.publish.GetPostDetailRequest
import com.garrenia.yaya.model.publish.ModifyPostRequest
import com.garrenia.yaya.model.publish.OssRequest
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime from these annotations. Instances come from
 * PublishRetrofitClient.instance, which uses Moshi, or from RetrofitClient.publishService, which
 * uses Gson, so typed bodies and typed results are read by different converters depending on the
 * source. Every method is suspend and must be called from a coroutine; a non-2xx status surfaces
 * as an HttpException and a network failure as an IOException, not as a wrapper value. The return
 * wrapper matters to callers: ResponseData and BaseResult are unpacked differently, and this
 * interface mixes both.
 */
interface PublishApiService {


    //登录
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/oauth/token")
    suspend fun login(@Body requestBody: RequestBody): ResponseData<*>

    //发送短信验证码
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/sms/code")
    suspend fun sendVerifyCode(@Body requestBody: RequestBody): ResponseData<*>

    /**
     * The result arrives typed as IsNewUser inside ResponseData. login and sendVerifyCode return
     * ResponseData<*>, which leaves their payload untyped, so callers of those two must cast it
     * themselves.
     */
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/oauth/new")
    suspend fun checkNewUser(@Body requestBody: RequestBody): ResponseData<IsNewUser>

    //获取用户信息
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/user/detail")
    suspend fun getUserInfo(): ResponseData<UserInfo>

    //修改用户信息
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/user/update")
    suspend fun updateUserInfo(@Body requestBody: RequestBody): ResponseData<UserInfo>


    //学院信息列表
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/group/list")
    suspend fun getCollegeList(@Body requestBody: RequestBody): ResponseData<CollegeList>

    //用户加入的学院列表
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/group/user/list")
    suspend fun getUserCollegeList(@Body requestBody: RequestBody): ResponseData<CollegeList>


    //学院详情
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/group/detail")
    suspend fun getCollegeDetail(@Body requestBody: RequestBody): ResponseData<CollegeDetail>

    //创建学院公告
    @POST("api/group/notice/insert")
    suspend fun noticeInsert(@Body requestBody: NoticeRequest):ResponseData<CollegeDetail>

    //学院分类列表
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/group/sub")
    suspend fun getCollegeClassList(@Body requestBody: RequestBody): ResponseData<CollegeList>

    //加入马甲
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/group/user/add")
    suspend fun joinCollege(@Body requestBody: RequestBody): ResponseData<JoinCollegeResponse>

    //更换马甲
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/group/user/update")
    suspend fun updateMaJia(@Body requestBody: RequestBody): ResponseData<JoinCollegeResponse>

    //退出马甲
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/group/user/leave")
    suspend fun quitCollege(@Body requestBody: RequestBody): ResponseData<JoinCollegeResponse>



    //获取推荐帖子(天赐)
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/list")
    suspend fun getRECPostListNew(@Body requestBody: RequestBody): ResponseData<RecommendedPostList>

    //获取推荐帖子(热门)
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/hot/list")
    suspend fun getRECPostListHot(@Body requestBody: RequestBody): ResponseData<RecommendedPostList>







    //学院发帖列表
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/listbygroup")
    suspend fun getCollegePostList(@Body requestBody: RequestBody): ResponseData<PostList>


    //创建/发布帖子
    @POST("api/post/insert")
    suspend fun publishPost(@Body request: PublishRequest): BaseResult<PostOutputModel>

    //获取发帖信息
    @POST("api/post/detail")
    suspend fun getPostDetail(@Body request: GetPostDetailRequest): BaseResult<PostOutputModel>


    //获取个人发布帖子列表
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/user/list")
    suspend fun getUserPostList(@Body requestBody: RequestBody): ResponseData<PostList>

    //帖子点赞
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/like")
    suspend fun likePost(@Body requestBody: RequestBody): ResponseData<PostUserOutputModel>

    //修改帖子
    @POST("api/post/update")
    suspend fun modifyPost(@Body request: ModifyPostRequest): BaseResult<PostOutputModel>





    //评论列表
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/comment/list")
    suspend fun getCommentList(@Body requestBody: RequestBody): ResponseData<PostCommentList>

    //次评论列表
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/comment/listbymain")
    suspend fun getChildCommentList(@Body requestBody: RequestBody): ResponseData<ChildCommentList>

    //获取OSS权限
    @POST("api/sts/info")
    suspend fun getALiSTS(@Body ossRequest: OssRequest): BaseResult<STSInfo>

    //评论点赞
    @Headers(value = ["Content-Type: application/json"])
    @POST("api/post/comment/like")
    suspend fun likeComment(@Body requestBody: RequestBody): ResponseData<PostCommentUserOutputModel>




    /**
     * The body is a typed object, so the Retrofit instance's converter serializes it and sets the
     * JSON media type. That is why no Content-Type header is declared here, unlike the RequestBody
     * methods above.
     */
    @POST("api/resource/info")
    suspend fun getResourceInfo(
        @Body requestBody: ResourceInfoRequest
    ): ResponseData<ResourceInfoModel>


    /**
     * Declared as ResponseData<Any>, so the payload takes whatever shape the converter gives
     * untyped JSON: maps and lists under both Gson and Moshi. Callers must inspect and cast it to
     * read individual fields.
     */
    @POST("api/resource/infos")
    suspend fun getResourceInfos(
        @Body requestBody: ResourceInfosRequest
    ):ResponseData<Any>






}
