/*
 * Builds the GraphQL client: an ApolloClient aimed at the graphql endpoint, carried over an OkHttp
 * client that logs full bodies, adds the shared header interceptor, uses 30-second connect, read
 * and write timeouts and retries on connection failure. Each read of apollo builds a fresh
 * ApolloClient and a fresh OkHttpClient, while apolloservice keeps the first one built so callers
 * that go through it share one instance.
 */
package com.garrenia.yaya.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.blankj.utilcode.util.LogUtils
import com.bit.baselib.utils.serverUrl
import com.garrenia.yaya.http.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object MApolloClient {

    val BASE_URL = serverUrl("https://api.service.example/")


    /**
     * Lazy, so apollo's getter runs only on the first read and later reads return that same
     * client.
     */
    val apolloservice by lazy {
        apollo
    }

    val apollo: ApolloClient
        get() {
            val client = ApolloClient.Builder()
                .serverUrl(serverUrl("https://api.service.example/graphql"))
                .okHttpClient(okHttpClient)
                .build()
            return client
        }

    private var apolloClient: ApolloClient? = null

    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient().newBuilder()
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                LogUtils.dTag("接口请求log----->", message)
            }
            // The logger is added before HeaderInterceptor, so as an application interceptor it
            // prints the request before that interceptor changes it.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            //通用拦截器  log拦截器
            builder.addInterceptor(loggingInterceptor)
            //通用拦截器  请求头拦截器
            builder.addInterceptor(HeaderInterceptor())
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            return builder.build()
        }


}
