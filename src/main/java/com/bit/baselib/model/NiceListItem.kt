/*
 * Holds one record linking user_id to a niced user, with that user's nickname, avatar, class title
 * and avatar frame details.
 */
package com.bit.baselib.model

/**
 * Every field has a default, and only nice is var, so it can change in place.
 */
data class NiceListItem(

    val user_id: Long = 0,
    val niced_user_avatar: String = "",
    val niced: Int = 0,
    val niced_user_nickname: String = "",
    val niced_user_id: Long = 0,
    var nice: Int = 0,
    val niced_user_class_title_type: Int = 0,
    val niced_user_class_title_name: String = "",
    val niced_avatar_frame_id: Long = 0,
    val niced_avatar_frame_type: Int = 0,
    val niced_avatar_frame_name: String = "",
    val niced_avatar_frame_url: String = "",

    val update_time: Long = 0,

    )
