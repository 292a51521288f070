/*
 * Adds authorization, content-type and a JSON device description header to every outgoing request
 * before passing it down the OkHttp chain. The bearer token comes from MMKV storage. The Device
 * header serializes the app name, environment, model, current millisecond timestamp and a build id
 * derived from the version name.
 */
package com.pritelix.garrenia.http.interceptor

import com.bit.baselib.BaseApplication
import com.bit.baselib.model.Device
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.StringUtil
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val token = MyMMKV.mmkv.getString("token", "")

        val deviceModel = DeviceUtils.getModel()

        // The !! forces the application context, so a null BaseApplication.context throws here on
        // every request.
        val minUserVersion= StringUtil.getBuildId(StringUtil.getVersionName(BaseApplication.context?.baseContext!!))

//        当前时间戳,单位(毫秒)
        val timeStamp = System.currentTimeMillis()

        val device= Device(app = "garrenia", device = 1, env = "prod", model = deviceModel, timestamp = timeStamp, version =minUserVersion )
        val gson= Gson()
        val deviceString=gson.toJson(device)
        requestBuilder.addHeader("Authorization", "Bearer $token")
        requestBuilder.addHeader("Content-Type","application/json;charset=UTF-8")
        requestBuilder.addHeader("Device",deviceString)
        // 构建新的请求并执行
        val newRequest = requestBuilder.build()
        // addHeader appends rather than replaces, so a request that already carries any of these
        // headers sends both values.
        return chain.proceed(newRequest)
    }
}
