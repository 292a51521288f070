/*
 * Asks Sdk for a post's link details on the IO dispatcher, parses the JSON reply into LinkInfo,
 * and yields null on error.
 */
@file:JvmName("LinkInfoKt")

package com.garrenia.yaya.model.post

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.Sdk
import sdk_callback.OnLinkCallback

suspend fun getLinkInfo(link: String, post_id: Long) = withContext(Dispatchers.IO) {
    var result: LinkInfo? = null
    Sdk.getLinkInfo(object : OnLinkCallback {
        override fun onError(errorCode: Int, message: String?) {
            result = null
        }

        override fun onSuccess(response: String?) {
            result = Gson().fromJson(response, LinkInfo::class.java)
        }
    }, post_id.toString(), link)
    // Holds a parsed value only if Sdk calls back before getLinkInfo returns.
    result
}
