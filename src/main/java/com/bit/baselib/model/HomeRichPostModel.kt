/*
 * Holds one post's counts, timestamps, owners, content and group data, and its numeric fields
 * default to zero.
 */
package com.bit.baselib.model

import java.util.ArrayList

/**
 * Only favorites and like are mutable, and the nullable fields have no default, so callers must
 * pass them, even as null.
 */
data class HomeRichPostModel (
    var favorites : Long = 0,
    val comment_count : Long = 0,
    val group_info : GroupSimpleModel?,
    val comment_last_time : Long = 0,
    val create_time : Long = 0,
    var like : Int = 0,
    val current_user_info : PostUserOutputModel?,
    val content : PostContentModel?,
    val cover : Int = 0,
    val update_time : Long = 0,
    val group_id : Long = 0,
    val user_id : Long = 0,
    val user_info : UserSimpleModel?,
    val id : Long = 0,
    val status : Int  = 0,
    val privacy :Int  = 0,
    val current_user : UserSimpleModel?,
    val tag : ArrayList<String>?,
    val group_channel : ArrayList<ClassModel>?
)
