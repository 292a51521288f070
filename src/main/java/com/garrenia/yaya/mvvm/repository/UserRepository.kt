/*
 * Wraps each user-related network call in BaseRepository's request block, so callers receive
 * whatever request makes of a suspend call on RetrofitClient.service. Some methods build a JSON
 * body by hand with org.json and send it as application/json, while others pass request model
 * objects for the service to serialize. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.NiceMeRequest
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.ResourceInfoRequest
import com.garrenia.yaya.model.comment.RequestTitleUpdate
import com.garrenia.yaya.model.comment.UpdateUserInfoRequest
import com.garrenia.yaya.model.publish.ModifyPostRequest
import com.garrenia.yaya.model.user.NiceListRequest
import com.garrenia.yaya.model.user.NiceRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UserRepository: BaseRepository(){
    /**
     * The username, password and code go into one flat JSON object, e.g.
     * {"username":"a","password":"b","code":"c"}, with no checks on empty strings.
     */
    suspend fun login(username: String,password: String,code: String) = request {
        RetrofitClient.service
            .login(JSONObject().put("username", username).put("password", password).put("code", code).toString().toRequestBody("application/json".toMediaTypeOrNull()))
    }

    suspend fun checkNewUser(username: String) = request{
        RetrofitClient.service
            .checkNewUser(JSONObject().put("username", username).toString().toRequestBody("application/json".toMediaTypeOrNull()))
    }

    /**
     * The phone string is sent as given, with no format check before the request.
     */
    suspend fun sendVerifyCode(phone:String) = request{
        RetrofitClient.service.sendVerifyCode(JSONObject().put("phone", phone).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    suspend fun getUserInfo() = request{
        RetrofitClient.service.getUserInfo()
    }

    /**
     * The sts_type value is forwarded unchanged as the single field of the JSON body.
     */
    suspend fun getALiSTS(sts_type: String) = request{
        RetrofitClient.service.getALiSTS(JSONObject().put("sts_type", sts_type).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    suspend fun modifyPost(modifyPostModel: ModifyPostRequest) = request{
        RetrofitClient.service.modifyPost(modifyPostModel)
    }

    suspend fun getUserTitleList() = request {
        // The body is the literal text of an empty JSON object, so the call carries no fields.
        RetrofitClient.service.getUserTitleList("{\n}".toRequestBody("application/json".toMediaTypeOrNull()))
    }

    suspend fun postUpdateTitle(title_id: Long,status: Long) = request{
        RetrofitClient.service.postUpdateTitle(RequestTitleUpdate(title_id, status))
    }

    suspend fun getUserNiceList(offset: Int, limit: Int)=request{
        RetrofitClient.service.getUserNiceList(NiceListRequest(offset, limit))
    }

    /**
     * Both endUserId and updateTime default to 0 and may also be null; either way they go
     * unchanged into NiceMeRequest.
     */
    suspend fun getNiceUserList(limit: Int, endUserId: Long? = 0, updateTime: Long? = 0)=request{
        RetrofitClient.service.getNiceUserList(NiceMeRequest(limit, endUserId, updateTime))
    }

    suspend fun postNiceData(userId:Long,nice:Int)=request{
        RetrofitClient.service.doNice(NiceRequest(userId,nice))
    }

    suspend fun getResourceInfo(hash:String)=request{
        RetrofitClient.service.getResourceInfo(ResourceInfoRequest(hash))
    }

    /**
     * Leaving out avatarInfo passes null into UpdateUserInfoRequest alongside the nickname.
     */
    suspend fun updateUserInfo(nickname:String,avatarInfo: CommonImageModel?=null)=request{
        RetrofitClient.service.updateUserInfo(UpdateUserInfoRequest(nickname,avatarInfo))
    }
}
