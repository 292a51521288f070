/*
 * Wraps each college, channel, post, apply and message call to the backend in the inherited
 * request helper, so callers in the view-model layer get the result in the form that helper gives.
 * Most methods build a request model from their arguments and pass it to the shared
 * RetrofitClient.service, while some hand their arguments to inherited fetch or call helpers
 * instead. A few methods build JSON bodies by hand. The class keeps no state of its own, so its
 * calls can be made in any order.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.AddCollegeRequest
import com.bit.baselib.model.ChannelInsertRequest
import com.bit.baselib.model.ChannelListRequest
import com.bit.baselib.model.CollegeApplyAgreeRequest
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.MyCollegeListReq
import com.pritelix.garrenia.base.BaseRepository
import com.pritelix.garrenia.model.college.CollegeSearchRequest
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.college.CreateCollegeReq
import com.garrenia.yaya.model.college.EditCollegeReq
import com.garrenia.yaya.model.chat.ResourceInfoRequest
import com.garrenia.yaya.model.college.GroupListReq
import com.garrenia.yaya.model.message.RequestUnreadCount
import com.garrenia.yaya.model.publish.PublishPostModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Has no fields, so one instance can serve many screens.
 */
class CollegeRepository : BaseRepository() {

    suspend fun getGroupList(groupListReq: GroupListReq) = request {
        RetrofitClient.service.getGroupList(groupListReq)
    }

    suspend fun getMyCollegeList(myCollegeListReq: MyCollegeListReq) =
        request { RetrofitClient.service.getMyCollegeList(myCollegeListReq) }

    suspend fun getCollegeDetail(id: Long) = request { fetchCollegeDetail(id) }

    suspend fun joinCollege(id: Long, code: String?, desc: String?) =
        request { RetrofitClient.service.joinCollege(AddCollegeRequest(id, code, desc)) }

    suspend fun quitCollege(id: Long) = request { quitCollegeCall(id) }

    /**
     * Uses JSONObject to build the body, which escapes sts_type, so a value holding quotes still
     * gives valid JSON sent as application/json.
     */
    suspend fun getALiSTS(sts_type: String) = request {
        val requestBody = JSONObject().put("sts_type", sts_type).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getALiSTS(requestBody)
    }

    suspend fun publishPost(publishPostModel: PublishPostModel) =
        request { RetrofitClient.service.publishPost(publishPostModel) }

    suspend fun createCollege(createCollegeReq: CreateCollegeReq) = request {
        RetrofitClient.service.createCollege(createCollegeReq)
    }

    suspend fun editCollege(editCollegeReq: EditCollegeReq) = request {
        RetrofitClient.service.editCollege(editCollegeReq)
    }

    suspend fun getCollegeDetailByCode(code: String) = request {
        fetchCollegeDetailByCode(code)
    }

    suspend fun updateCollegeType(collegeId: Long, collegeType: Int) =
        request { updateCollegeTypeCall(collegeId, collegeType) }

    /**
     * fetchApplyList takes limit, offset and order in that order, so the arguments are reordered
     * here; for example, getApplyList("desc", 20, 10) becomes fetchApplyList(10, 20, "desc").
     */
    suspend fun getApplyList(order: String, offset: Int, limit: Int) =
        request { fetchApplyList(limit, offset, order) }

    // desc is accepted but not sent
    suspend fun postApplyAgree(id: Long, status: Int, desc: String) =
        request { RetrofitClient.service.postApplyAgree(CollegeApplyAgreeRequest(id, status)) }

    suspend fun getUnreadCount(unreadType: Int) = request { RetrofitClient.service.getUnreadMessageCount(RequestUnreadCount(unreadType)) }

    /**
     * score and start_id default to null and are passed as they are, so a call with only search
     * and limit sends both as null.
     */
    suspend fun collegeSearch(
        search: String, limit: Int, score: Float? = null,
        start_id: Long? = null
    ) =
        request {
            val request = CollegeSearchRequest(search, limit, score, start_id)
            RetrofitClient.service.collegeSearch(request)
        }

    /**
     * Reads the unread apply count, and postClearUnreadApplyCount below clears it on the server.
     */
    suspend fun getUnreadApplyCount() = request { RetrofitClient.service.getUnreadApplyMessageCount() }

    suspend fun postClearUnreadApplyCount() = request { RetrofitClient.service.postClearApplyMessageCount() }

    suspend fun getResourceInfo(hash: String) = request { RetrofitClient.service.getResourceInfo(ResourceInfoRequest(hash)) }

    /**
     * avatar and avatarInfo are both optional and are passed on separately, so either one can be
     * set without the other.
     */
    suspend fun updateMaJia(
        group_id: Long, nickname: String,
        avatar: String? = null, avatarInfo: CommonImageModel? = null,
        is_default: Int
    ) =
        request { updateMaJiaCall(group_id, nickname, avatar, avatarInfo, is_default) }

    suspend fun getConversionMessageNew(
        order: String, offset: Int, limit: Int, conversationType: Int
    ) =
        request { fetchConversionMessageNew(order, offset, limit, conversationType) }

    suspend fun getMoreConversionMessage(ids: List<Long>) =
        request { fetchMoreConversionMessage(ids) }

    suspend fun postDeleteCollegeOrClass(id: Long) = request {
        // The body is built from a string template, and since a Long prints as plain digits no
        // escaping is needed; id 42 gives {"id": 42}.
        RetrofitClient.service.postDeleteCollegeOrClass("{\"id\": $id}".toRequestBody("application/json".toMediaTypeOrNull()))
    }

    suspend fun delChannel(id: Long) = request {
        // Uses the same hand-built {"id": n} body as postDeleteCollegeOrClass, but sends it to the
        // channel delete call.
        val requestBody = "{\"id\": $id}".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.delChannel(requestBody)
    }

    suspend fun getClassList(group_id: Long) = request { fetchClassList(group_id) }

    suspend fun insertChannel(group_id: Long, title: String, desc: String? = null) =
        request { RetrofitClient.service.insertChannel(ChannelInsertRequest(group_id, title, desc)) }

    suspend fun updateChannel(channelId: Long, title: String, desc: String? = null) =
        request { updateChannelCall(channelId, title, desc) }

    /**
     * order_type defaults to 0 rather than null, while end_post_id and comment_last_time default
     * to null.
     */
    suspend fun getListInChannel(
        group_id: Long, limit: Int, index: Int, end_post_id: Long? = null,
        comment_last_time: Long? = null, order_type: Int? = 0
    ) =
        request {
            fetchListInChannel(
                group_id, limit, index, end_post_id, comment_last_time, order_type
            )
        }

    suspend fun getCollegeDetailWithInfo(id: Long) =
        request { fetchCollegeDetailWithInfo(id) }

    suspend fun deleteCollegeNotice(group_id: Long) = request {
        // Reuses ChannelListRequest only to carry group_id to the notice delete call.
        val request = ChannelListRequest(group_id)
        RetrofitClient.service.deleteNotice(request)
    }
}
