/*
 * Wraps the app's post, comment, collection, search and upload-credential network calls as suspend
 * functions for view models to call from coroutines. Most functions hand a fetch helper, or a
 * direct call on RetrofitClient.service, to request, which they inherit from BaseRepository. A few
 * skip request and instead use withContext(Dispatchers.IO) or a plain run block, so their results
 * come back without passing through it. Several functions build a request model or a hand-written
 * JSON body first, turning ids and paging values into strings where the model takes them. No state
 * is kept between calls.
 */
package com.pritelix.garrenia.mvvm.repository

import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.CollectListRequest
import com.garrenia.yaya.model.chat.CollectRequest
import com.garrenia.yaya.model.comment.CommentDetailReq
import com.garrenia.yaya.model.post.LinkInfo
import com.garrenia.yaya.model.request.EssencePostReq
import com.garrenia.yaya.model.request.MovePostReq
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.UserRemovePostReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PostRepository : BaseRepository() {

    suspend fun getUserPostList(order: String, offset: Int, limit: Int) = request { fetchUserPostList(order, offset, limit) }

    suspend fun getPostDetail(id: Long) = request { fetchPostDetail(id) }

    suspend fun likePost(like: Int, id: Long) = request { fetchLikePost(like, id) }

    suspend fun getCommentListByLike(limit: Int, post_id: Long, offset: Int?, start_id: Long?, like: Int?) =
        request { fetchCommentListByLike(limit, post_id, offset, start_id, like) }

    suspend fun getChildCommentList(
        order: String?,
        limit: Int,
        main_id: Long,
        offset: Int?,
        start_id: Long?,
        end_id: Long?,
        order_type:Int?
    ) = request {
        fetchChildCommentList(
            order,
            limit,
            main_id,
            offset,
            start_id,
            end_id,
            order_type
        )
    }

    suspend fun likeComment(like: Int, id: Long) = request { fetchLikeComment(like, id) }

    /**
     * Calls fetchLinkInfo on the IO dispatcher instead of going through request, so the caller
     * gets the nullable LinkInfo directly. The arguments are passed as post_id then link, the
     * reverse of this function's parameter order.
     */
    suspend fun getLinkInfo(link: String, post_id: Long): LinkInfo? {

        return withContext(Dispatchers.IO) {
            fetchLinkInfo(post_id,link)
        }
    }

    suspend fun deletePost(id: Long) = request { fetchDeletePost(id) }

    suspend fun privacyPost(id: Long) = request { fetchPrivacyPost(id) }

    suspend fun EssencePost(id: Long, status: Int) = request {
        // The post id is sent as a string, so 42L goes out as "42", matching how EssencePostReq
        // takes it.
        val request = EssencePostReq(id.toString(), status)
        RetrofitClient.service.postEssence(request)
    }

    suspend fun UserRemovePost(id: Long, groupid: Long) = request {

        val request = UserRemovePostReq(id, groupid)
        RetrofitClient.service.postUserRemove(request)
    }

    suspend fun ChannelListPost(id: Long) = request {

        // The JSON body is written by hand rather than built from a request model. An id of 7
        // gives the payload {"group_id": 7}, sent with the application/json media type.
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val body: String = "{\"group_id\": $id}"
        val requestBody = body.toRequestBody(mediaType)
        RetrofitClient.service.postChannelList(requestBody)
    }

    suspend fun MovePost(index: Int, id: Long, status: Int) = request {

        val request = MovePostReq(index, id, status)

        RetrofitClient.service.postMove(request)
    }

    suspend fun sendComment(req: SendCommentReq) = request { fetchSendComment(req) }

    suspend fun getCommentDetail(req: CommentDetailReq) = request { fetchCommentDetail(req) }

    suspend fun getAtUserList(searchLikeName: String, groupId: Long, limit: Int) =
        request { fetchAtUserList(searchLikeName, groupId, limit) }

    suspend fun refreshToken() = request { fetchRefreshToken() }

    suspend fun deleteComment(commentId: Long) = request { fetchDeleteComment(commentId) }

    /**
     * With the defaults, a caller can pass only a user id to get a start id of 0 and a limit of
     * 10.
     */
    suspend fun searchUserPostByUserId(userId: Long, startId: Long = 0, limit: Int = 10) =
        request { fetchSearchUserPostByUserId(userId, startId, limit) }

    suspend fun getConversationHotCollege(offset: Int, limit: Int, group: String?) =
        request { fetchConversationHotCollege(offset, limit, group) }

    /**
     * groupId and score may be null and are forwarded to fetchSearchPost unchanged, while limit
     * and startId default to 10 and 0.
     */
    suspend fun getSearchPost(
        search: String, limit: Int = 10, startId: Long = 0,
        groupId: Long?,
        score: Float?
    ) =
        request {
            fetchSearchPost(search, limit, startId, groupId, score)
        }

    /**
     * Uses run instead of request, so the Retrofit result is returned as is and any exception the
     * call throws goes straight to the caller.
     */
    suspend fun postCollectOrCancelCollect(postId: Long, collect: Int)= run {
        val request = CollectRequest(collect, postId)
        RetrofitClient.service.postCollectPost(request)
    }

    suspend fun getCollectPostList(offset: Int, limit: Int = 10) = run {
        // Offset and limit are sent as strings, so getCollectPostList(20) sends offset "20" and
        // limit "10".
        val request = CollectListRequest(offset.toString(), limit.toString())
        RetrofitClient.service.getCollectPostList(request)
    }

    suspend fun getBrowseHistoryList(offset: Int, limit: Int = 10) = run {
        // Browse history uses the same CollectListRequest paging model as collected posts.
        val request = CollectListRequest(offset.toString(), limit.toString())
        RetrofitClient.service.getBrowseHistoryList(request)
    }

    suspend fun getLikesList(offset: Int, limit: Int = 10) = run {
        // Liked posts use the same string-based paging request as collected posts.
        val request = CollectListRequest(offset.toString(), limit.toString())
        RetrofitClient.service.getLikesList(request)
    }

    suspend fun getResourceInfo(hash: String) = request { fetchResourceInfo(hash) }


    suspend fun getALiSTS(sts_type:String) = request { fetchALiSTS(sts_type) }


    suspend fun collectLog(
        start_time: Long, end_time: Long,
        post_id: Long, from: Int
    ) = request { fetchCollectLog(start_time, end_time, post_id, from) }


    suspend fun getBannedDetail(groupid: Long) = request { fetchBannedDetail(groupid) }

    suspend fun RemoveSearchHisData(id: Long?) = request {


        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        // A null id is written into the string as the literal null, giving {"group_id": null},
        // while an id of 3 gives {"group_id": 3}.
        val body: String = "{\"group_id\": $id}"
        val requestBody = body.toRequestBody(mediaType)
        RetrofitClient.service.postRemoveSearchistory(requestBody)
    }

}
