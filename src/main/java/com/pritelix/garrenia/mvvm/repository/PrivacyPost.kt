/*
 * Calls postPrivacy with a DeletePostReq that carries the id converted to a string.
 */
package com.pritelix.garrenia.mvvm.repository

import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.request.DeletePostReq

internal suspend fun fetchPrivacyPost(id: Long) = RetrofitClient.service.postPrivacy(DeletePostReq(id.toString()))
