/*
 * Declares the suspend HTTP calls, all of them POST, that RetrofitClient turns into a live
 * implementation. Most methods take an okhttp RequestBody built by the caller and return
 * ResponseData, so their JSON payload is put together outside this interface. Four methods instead
 * take a typed request bean, which the Moshi converter serializes, and return BaseResult. Because
 * these are suspend functions that return plain bodies, a non-2xx reply surfaces as a thrown
 * HttpException and a network failure as an IOException, so callers need to handle both.
 */
package com.prinodor.publish.net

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
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.UserInfo
import com.bit.baselib.model.request.PublishRequest
import com.prinodor.publish.bean.request.GetPostDetailRequest
import com.prinodor.publish.bean.request.ModifyPostRequest
import com.prinodor.publish.bean.request.OssRequest

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PublishApiService {
    /**
     * The star-projected ResponseData leaves the payload untyped, so callers must inspect or cast
     * its contents themselves.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/sms/code")
    suspend fun sendVerifyCode(@Body requestBody: RequestBody): ResponseData<*>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/oauth/token")
    suspend fun login(@Body requestBody: RequestBody): ResponseData<*>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/oauth/new")
    suspend fun checkNewUser(@Body requestBody: RequestBody): ResponseData<IsNewUser>

    @POST(value = "api/sts/info")
    suspend fun getALiSTS(@Body ossRequest: OssRequest): BaseResult<STSInfo>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/user/update")
    suspend fun updateUserInfo(@Body requestBody: RequestBody): ResponseData<UserInfo>

    /**
     * Sends no body, so the user is identified only by the Authorization header that
     * RetrofitClient adds to every request.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/user/detail")
    suspend fun getUserInfo(): ResponseData<UserInfo>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/group/list")
    suspend fun getCollegeList(@Body requestBody: RequestBody): ResponseData<CollegeList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/group/sub")
    suspend fun getCollegeClassList(@Body requestBody: RequestBody): ResponseData<CollegeList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/group/detail")
    suspend fun getCollegeDetail(@Body requestBody: RequestBody): ResponseData<CollegeDetail>

    /**
     * Shares RecommendedPostList with getRECPostListHot, and the two differ only in endpoint, so
     * one model change affects both lists.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/list")
    suspend fun getRECPostListNew(@Body requestBody: RequestBody): ResponseData<RecommendedPostList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/hot/list")
    suspend fun getRECPostListHot(@Body requestBody: RequestBody): ResponseData<RecommendedPostList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/listbygroup")
    suspend fun getCollegePostList(@Body requestBody: RequestBody): ResponseData<PostList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/user/list")
    suspend fun getUserPostList(@Body requestBody: RequestBody): ResponseData<PostList>

    /**
     * Like getALiSTS, this takes a typed body: Moshi turns GetPostDetailRequest's property names
     * into the JSON keys unless they are annotated otherwise.
     */
    @POST(value = "api/post/detail")
    suspend fun getPostDetail(@Body request: GetPostDetailRequest): BaseResult<PostOutputModel>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/comment/list")
    suspend fun getCommentList(@Body requestBody: RequestBody): ResponseData<PostCommentList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/comment/listbymain")
    suspend fun getChildCommentList(@Body requestBody: RequestBody): ResponseData<ChildCommentList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/group/user/list")
    suspend fun getUserCollegeList(@Body requestBody: RequestBody): ResponseData<CollegeList>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/like")
    suspend fun likePost(@Body requestBody: RequestBody): ResponseData<PostUserOutputModel>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/post/comment/like")
    suspend fun likeComment(@Body requestBody: RequestBody): ResponseData<PostCommentUserOutputModel>

    /**
     * joinCollege, quitCollege and updateMaJia all decode into JoinCollegeResponse, so changing
     * that model affects all three calls.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/group/user/add")
    suspend fun joinCollege(@Body requestBody: RequestBody): ResponseData<JoinCollegeResponse>

    /**
     * publishPost and modifyPost both return the stored post as PostOutputModel. modifyPost
     * differs by sending the post id alongside the new content.
     */
    @POST(value = "api/post/insert")
    suspend fun publishPost(@Body request: PublishRequest): BaseResult<PostOutputModel>

    @POST(value = "api/post/update")
    suspend fun modifyPost(@Body request: ModifyPostRequest): BaseResult<PostOutputModel>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/group/user/leave")
    suspend fun quitCollege(@Body requestBody: RequestBody): ResponseData<JoinCollegeResponse>

    @Headers(value = ["Content-Type:application/json"])
    @POST(value = "api/group/user/update")
    suspend fun updateMaJia(@Body requestBody: RequestBody): ResponseData<JoinCollegeResponse>
}
