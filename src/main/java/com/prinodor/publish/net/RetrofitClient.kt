/*
 * Builds one shared PublishApiService backed by Retrofit when the object is first accessed. Every
 * request passes through a body-level logger and then through a header interceptor that adds the
 * JSON content type and a bearer token read from MMKV. Connect, read and write each time out after
 * three seconds.
 */
package com.prinodor.publish.net

import com.bit.baselib.utils.MoshiHelper
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.serverUrl

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {
    private const val TIME_OUT = 3L
    private const val CONTENT_TYPE = "Content-Type"
    private const val AUTHORIZATION = "Authorization"

    /**
     * This is added before headerInterceptor, so as an application interceptor it logs each
     * request before the Content-Type and Authorization headers are attached.
     */
    private val logInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * The token is read anew for each request, so a token saved after login applies to later calls
     * without rebuilding the client.
     */
    private val headerInterceptor = Interceptor {
        val builder = it.request().newBuilder()
        // 设置数据请求格式为json/utf8
        builder.addHeader(CONTENT_TYPE, "application/json;charset=UTF-8")
        //Token
        val token = MyMMKV.mmkv.getString("token", "")
        builder.addHeader(AUTHORIZATION, "Bearer $token")
        it.proceed(builder.build())
    }

    // 添加自定义 Interceptor，添加自定义 Header
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(logInterceptor)
        .addInterceptor(headerInterceptor)
        .build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(serverUrl("https://api.publish-service.example/"))
        .addConverterFactory(MoshiConverterFactory.create(MoshiHelper.moshi))
        .build()

    /**
     * Created once when the object initializes and reused by every caller.
     */
    val instance: PublishApiService =
        retrofit.create(PublishApiService::class.java)
}
