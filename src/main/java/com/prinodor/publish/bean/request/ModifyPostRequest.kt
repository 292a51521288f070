/*
 * Request body pairing a post id with the replacement content for an update.
 */
package com.prinodor.publish.bean.request

import com.bit.baselib.model.request.PostContentRequest

data class ModifyPostRequest(
    val id: String,
    val content: PostContentRequest
)
