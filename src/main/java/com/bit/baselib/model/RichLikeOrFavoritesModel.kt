package com.bit.baselib.model

/**
 * 点赞收藏
 */
data class RichLikeOrFavoritesModel(
    //是否收藏
    var favorites: Int = 0,
    //是否点赞
    var like: Int = 0
)
