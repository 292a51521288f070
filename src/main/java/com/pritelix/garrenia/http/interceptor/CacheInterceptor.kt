/*
 * Makes OkHttp serve from cache while offline and rewrites each response's Cache-Control for
 * storage. Connectivity is checked before the request and checked again after it, so the two
 * branches can disagree if the network changes in between.
 */
package com.pritelix.garrenia.http.interceptor

import com.bit.baselib.BaseApplication
import com.pritelix.garrenia.utils.NetWorkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * @desc: 功能描述：缓存拦截器
 */
class CacheInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // With FORCE_CACHE and no stored response, OkHttp answers with a 504 instead of calling
        // the network.
        if (!NetWorkUtil.isNetworkAvailable(BaseApplication.context)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        var response = chain.proceed(request)
        if (NetWorkUtil.isNetworkAvailable(BaseApplication.context)) {
            // 60 * 3 = 180 seconds that a cached response counts as fresh.
            val maxAge = 60 * 3
            response = response.newBuilder()
                .header("Cache-Control", "public, max-age=$maxAge")
                .removeHeader("Retrofit")
                .build()
        } else {
            // 60 * 60 * 24 * 28 = 2,419,200 seconds.
            val maxStale = 60 * 60 * 24 * 28 // tolerate 4-weeks stale
            response = response.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .removeHeader("nyn")
                .build()
        }
        return response
    }
}
