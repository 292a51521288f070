/*
 * Pairs a required image with an optional lottie image and an integer style type.
 */
package com.garrenia.yaya.model.blind

import com.garrenia.yaya.model.post.ImageInfo

data class ProductSkuMediaInfoModel (
    val image: ImageInfo,//主图
    val lottie: ImageInfo?,//动效图
    val type: Int,//样式类型
)
