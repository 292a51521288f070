/*
 * Adds authorization, content-type and device headers to each GraphQL request, then hands it down
 * the Apollo chain. The Device header is a Gson JSON of a Device built fresh per call from the
 * model, a build id derived from the version name and the current time. The bearer token comes
 * from MMKV, the same entry ResponseInterceptor empties on a 401, so later requests then go
 * without Authorization.
 */
package com.pritelix.garrenia.http.interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.Device
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.StringUtil
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

/**
 * @desc: 功能描述：graphQL header拦截器
 */
class ApolloHeaderInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        val modifiedRequest = request.newBuilder()
        val deviceManufacturer = DeviceUtils.getModel()
        // BaseApplication.context must already be set when any request runs, or the !! throws
        // before the request is sent.
        val versionCode = StringUtil.getVersionName(BaseApplication.context?.baseContext!!)
        val buildId = StringUtil.getBuildId(versionCode)
        val device = Device("garrenia", 1,
            "prod",
            deviceManufacturer,
            System.currentTimeMillis(),
            buildId)
        val deviceJson = Gson().toJson(device)
        MyMMKV.mmkv.getString("token", "")!!.let {
            // The header is added only for a token longer than 4 characters, so the empty string
            // written after a 401 sends no Authorization.
            if (it.length > 4) {
                modifiedRequest.addHttpHeader("Authorization",
                    "Bearer " + MyMMKV.mmkv.getString("token", ""))
            }
        }
        modifiedRequest.addHttpHeader("Content-Type", "application/json;charset=UTF-8")
            .addHttpHeader("Device", deviceJson)
        return chain.proceed(modifiedRequest.build())
    }
}
