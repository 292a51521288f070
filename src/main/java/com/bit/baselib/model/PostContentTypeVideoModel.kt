/*
 * Pairs a required video with text and an image list, both empty by default.
 */
package com.bit.baselib.model

import java.io.Serializable

data class PostContentTypeVideoModel(
    val image: List<CommonImageModel> = ArrayList(),
    val text: String = "",
    val video: CommonVideoModel

) : Serializable
