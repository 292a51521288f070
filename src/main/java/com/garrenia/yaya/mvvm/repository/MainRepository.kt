/*
 * Wraps push binding, user info, version and recommendation calls on RetrofitClient.service,
 * passing each through the inherited request wrapper and returning ResponseData, except
 * refreshToken, which calls the service directly.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.PushResponse
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.UserInfo
import com.bit.baselib.model.VersionInfo
import com.bit.baselib.model.RecommendResponse
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.push.BindReq
import com.garrenia.yaya.model.push.SaveDevReq
import com.garrenia.yaya.model.push.UnbindReq
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainRepository : BaseRepository() {

    suspend fun unbindPush(unbindReq: UnbindReq): ResponseData<PushResponse> {
        return request { RetrofitClient.service.unbindPush(unbindReq) }
    }

    suspend fun bindPush(bindReq: BindReq): ResponseData<PushResponse> {
        return request { RetrofitClient.service.bindUser(bindReq) }
    }

    suspend fun saveDevID(saveDevReq: SaveDevReq): ResponseData<PushResponse> {
        return request { RetrofitClient.service.saveDevID(saveDevReq) }
    }

    suspend fun getUserInfo(): ResponseData<UserInfo> {
        return request { RetrofitClient.service.getUserInfo() }
    }

    suspend fun getVersion() : ResponseData<VersionInfo>{
        return request { RetrofitClient.service.getVersion() }
    }

    suspend fun UpdateRecoment(id : Int): ResponseData<RecommendResponse> {
        // The JSON body is built by string interpolation, with the id unquoted so it goes out as a
        // JSON number: for id 3 the body is {"recommend": 3}, sent as application/json.
        return  request { RetrofitClient.service.postUpdatweRecomment("{\"recommend\": $id}".toRequestBody("application/json".toMediaTypeOrNull())) }
    }

    suspend fun RecommentStutas(): ResponseData<RecommendResponse> {
        return  request { RetrofitClient.service.getRecommendStatus() }
    }

    suspend fun refreshToken(): ResponseData<Any> {
        // Unlike the other methods, this call is not wrapped in request, so anything the service
        // call throws propagates straight to the caller.
        return RetrofitClient.service.refreshToken()
    }
}
