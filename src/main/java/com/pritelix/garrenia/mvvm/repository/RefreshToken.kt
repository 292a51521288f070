/*
 * Calls the shared Retrofit service's refreshToken endpoint, which takes no arguments.
 */
package com.pritelix.garrenia.mvvm.repository

import com.garrenia.yaya.http.RetrofitClient

internal suspend fun fetchRefreshToken() = RetrofitClient.service.refreshToken()
