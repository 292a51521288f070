/*
 * One list entry; post and comment are nullable and have no default.
 */
package com.bit.baselib.model

data class HomeRichListItemModel(
    val post : HomeRichPostModel?,
    val post_type : Int = 0,
    val comment : PostCommentOutputModel?,
    val id : Long = 0,
    val group : String = "",
    val score : Float = 0f
)
