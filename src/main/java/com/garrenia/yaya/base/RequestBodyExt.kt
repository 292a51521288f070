package com.garrenia.yaya.base

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** This string as a JSON request body. */
fun String.toRequestBody(): RequestBody = toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
