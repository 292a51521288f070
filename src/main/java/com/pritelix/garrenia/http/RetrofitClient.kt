/*
 * Builds one shared Retrofit instance for the backend and exposes the ApiService created from it.
 * The retrofit getter creates the instance on its first read. It uses a newly built OkHttpClient
 * with body logging, header and response interceptors, 30-second timeouts and retry on connection
 * failure. service lazily creates ApiService from that instance, so the first use of service runs
 * the whole chain.
 */
package com.pritelix.garrenia.http

import com.pritelix.garrenia.http.interceptor.HeaderInterceptor
import com.pritelix.garrenia.http.interceptor.ResponseInterceptor
import com.blankj.utilcode.util.LogUtils
import com.bit.baselib.utils.serverUrl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    // 域名
    private val BASE_URL = serverUrl("https://api.app-backend.example/")
    private var retrofitInstance: Retrofit? = null
    /**
     * A custom getter, so every read builds a new client; retrofit reads it only once, when it
     * first creates its instance.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient().newBuilder()
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                LogUtils.dTag(
                    "接口请求log----->",
                    message
                )
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
            builder.addInterceptor(HeaderInterceptor())
            // Registered as a network interceptor, so it runs once per network exchange, after
            // OkHttp's own redirect and retry handling, unlike the two application interceptors
            // above.
            builder.addNetworkInterceptor(ResponseInterceptor())
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            return builder.build()
        }

    /**
     * 生成Retrofit
     * @return Retrofit
     */
    val retrofit: Retrofit
        get() {
            if (retrofitInstance == null) {
                retrofitInstance = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofitInstance!!
        }

    /**
     * 获取服务
     * 只有用到了才会初始化
     * @return ApiService
     */
    val service: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
