/*
 * Supplies ApiService and PublishApiService through one shared Gson-based Retrofit instance. That
 * instance is created the first time either lazy service is read. Its OkHttp client logs full
 * bodies, adds HeaderInterceptor as an application interceptor and ResponseInterceptor as a
 * network interceptor, uses 30-second timeouts and retries on connection failure.
 */
package com.garrenia.yaya.http

import com.pritelix.garrenia.http.ApiService
import com.pritelix.garrenia.http.interceptor.ResponseInterceptor
import com.blankj.utilcode.util.LogUtils
import com.bit.baselib.utils.serverUrl
import com.garrenia.yaya.http.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    val BASE_URL = serverUrl("https://api.service.example/")


    val service:ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
    /**
     * This service uses the same interface as PublishRetrofitClient.instance but goes through
     * Gson, 30-second timeouts and ResponseInterceptor, so responses may be handled differently
     * from that client's.
     */
    val publishService:PublishApiService by lazy {
        retrofit.create(PublishApiService::class.java)
    }

    private var retrofitInstance: Retrofit? = null

    /**
     * Builds the Retrofit on the first read, stores it in retrofitInstance and returns that stored
     * instance on every later read.
     */
    private val retrofit: Retrofit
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
     * 超时设置默认30s
     */
    private val okHttpClient: OkHttpClient
        get() {
            // Each read of this getter creates a new client, but it is read only while the first
            // Retrofit is being built.
            val builder = OkHttpClient().newBuilder()
            val loggingInterceptor = HttpLoggingInterceptor { message -> LogUtils.dTag("接口请求log----->", message) }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            //通用拦截器  log拦截器
            builder.addInterceptor(loggingInterceptor)
            //通用拦截器  请求头拦截器
            builder.addInterceptor(HeaderInterceptor())
            //通用拦截器  处理请求数据、响应数据的统一拦截器
            builder.addNetworkInterceptor(ResponseInterceptor())
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            return builder.build()
        }
}
