/*
 * Asks the SDK for a post link's info and parses the JSON reply with Gson into a LinkInfo, or null
 * on error.
 */
package com.pritelix.garrenia.mvvm.repository

import com.google.gson.Gson
import com.garrenia.yaya.model.post.LinkInfo
import sdk.Sdk
import sdk_callback.OnLinkCallback

internal fun fetchLinkInfo(postId: Long, link: String): LinkInfo? {
    var result: LinkInfo? = null
    Sdk.getLinkInfo(object : OnLinkCallback {
        override fun onSuccess(response: String?) {
            result = Gson().fromJson(response, LinkInfo::class.java)
        }

        override fun onError(errorCode: Int, exception: String) {
            result = null
        }
    }, postId.toString(), link)
    // Returns whatever a callback stored before Sdk.getLinkInfo returned; otherwise null.
    return result
}
