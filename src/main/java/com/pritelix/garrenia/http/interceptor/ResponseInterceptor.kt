/*
 * Passes each request through unchanged and treats an HTTP 401 as an expired login. It clears the
 * stored login flag and token, posts false on the IS_LOGIN channel, clears app data and shows a
 * toast. The 401 response is still returned to the caller.
 */
package com.pritelix.garrenia.http.interceptor

import com.bit.baselib.common.UserInfoHelper
import com.bit.baselib.ktx.toast
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.constant.Constant.IS_LOGIN
import com.pritelix.garrenia.constant.Constant.TOKEN_KEY
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @desc: 功能描述：返回体拦截器
 */
class ResponseInterceptor : Interceptor {
    private val tag:String = "ResponseInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        //验证登录是否失效
        if (401 == response.code) {
            MyMMKV.mmkv.encode(IS_LOGIN, false)
            // ApolloHeaderInterceptor skips Authorization when this token is 4 characters or
            // fewer, so later GraphQL requests go unauthenticated.
            MyMMKV.mmkv.encode(TOKEN_KEY, "")
            LiveEventBus.get(IS_LOGIN, Boolean::class.java).post(false)
            UserInfoHelper.instance.clearAppData()
            toast("当前登录已失效，请重新登录")
        }
        return response
    }
}
