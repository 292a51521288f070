/*
 * Builds a PublishApiService backed by Retrofit with Moshi for JSON and an OkHttp client that uses
 * 3-second connect, read and write timeouts, full-body logging and a header interceptor. Every
 * request gets a JSON Content-Type and an Authorization header of "Bearer " followed by the token
 * read from MMKV when the request is sent. Because of that read, a token saved after startup
 * applies without rebuilding the client. All fields are created once, when the object is first
 * accessed.
 */
package com.garrenia.yaya.http

import com.bit.baselib.utils.MoshiHelper
import com.bit.baselib.utils.MyMMKV
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object PublishRetrofitClient {

    private const val CONTENT_TYPE = "Content-Type"

    private const val AUTHORIZATION = "Authorization"


    private const val TIME_OUT = 3L


    private val logInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val headerInterceptor = Interceptor { chain ->
        with(chain){
            val request = chain.request().newBuilder()
                .addHeader(CONTENT_TYPE, "application/json;charset=UTF-8")
                .addHeader(AUTHORIZATION, "Bearer " + MyMMKV.mmkv.getString("token",""))
                .build()
            chain.proceed(request)
        }
    }



    private val okHttpClient = okhttp3.OkHttpClient.Builder()
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT,TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(logInterceptor)
        .addInterceptor(headerInterceptor)
        .build()


    /**
     * Reading MApolloClient.BASE_URL initializes the MApolloClient object first, so both clients
     * resolve the same base address.
     */
    private val retrofit = retrofit2.Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(MApolloClient.BASE_URL)
        .addConverterFactory(MoshiConverterFactory.create(MoshiHelper.moshi))
        .build()


    val instance: PublishApiService = retrofit.create(PublishApiService::class.java)







}
