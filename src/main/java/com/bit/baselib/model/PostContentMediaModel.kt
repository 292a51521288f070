/*
 * Holds a media type code with optional image and video parts, both null by default.
 */
package com.bit.baselib.model

import java.io.Serializable

data class PostContentMediaModel(
    val media_type: Long = 0L,
    var image: CommonImageModel? = null,
    var video: PostContentVideoModel? = null
) : Serializable
