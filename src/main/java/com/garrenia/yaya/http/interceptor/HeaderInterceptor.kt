/*
 * Rebuilds every outgoing OkHttp request with a JSON Content-Type header, a Device header and,
 * when a stored token qualifies, a Bearer Authorization header. The Device header is a
 * Gson-serialized Device holding the model, a build id derived from the version name, the current
 * time and a brand number. The token is read again from MMKV on each call.
 */
package com.garrenia.yaya.http.interceptor

import com.bit.baselib.BaseApplication
import com.bit.baselib.model.Device
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.StringUtil
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.garrenia.yaya.utils.BrandUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val origin_builder = chain.request().newBuilder()
        var brandXiaoMi = BrandUtil.isBrandXiaoMi()
        var brandHuawei = BrandUtil.isBrandHuawei()
        var brandVivo = BrandUtil.isBrandVivo()
        var brandOppo = BrandUtil.isBrandOppo()

        val model = DeviceUtils.getModel()
        // The !! throws a NullPointerException when the application context is null, before any
        // header is added.
        val versionName = StringUtil.getVersionName(BaseApplication.context?.baseContext!!)
        val buildId = StringUtil.getBuildId(versionName)
        var device = ""

        var brand_num = 0
        // Huawei is checked first, so a device matching several brand checks gets 2; no match
        // leaves 0.
        if (brandHuawei) {
            brand_num = 2
        } else if (brandXiaoMi) {
            brand_num = 3
        } else if (brandVivo) {
            brand_num = 4
        } else if (brandOppo) {
            brand_num = 5
        }

        var currentTimeMillis = System.currentTimeMillis()
        device = Gson().toJson(
            Device(
                "garrenia",
                1,
                "prod",
                model,
                currentTimeMillis,
                buildId,
                brand_num
            )
        )

        var authKey = ""
        var token = MyMMKV.mmkv.getString("token", "")
        if (!token.isNullOrEmpty()) {
            authKey = token
        }
        // A missing token, or one of four characters or fewer, sends the request without
        // Authorization.
        if (authKey.length > 4) {
            origin_builder.addHeader("Authorization", "Bearer " + authKey)
        }
        origin_builder.addHeader("Content-Type", "application/json;charset=UTF-8")
            .addHeader("Device", device)
        request = origin_builder.build()
        return chain.proceed(request)
    }
}
