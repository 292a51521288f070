/*
 * Holds one user's profile, title, membership class and avatar frame data, plus constants for the
 * membership class values.
 */
package com.bit.baselib.model

/**
 * title_type, tag and nice_me_count have no defaults, so every construction must pass them, and
 * the last two may be null.
 */
data class UserInfo(
    val id: Long = 0,
    val avatar: String = "",
    val nickname: String = "",
    val phone: String = "",
    val code: String = "",
    val create_time: Long = 0,
    val update_time: Long = 0,
    val title_type: Int,
    val title_name: String = "",
    val title_url: String = "",
    //业主证---id
    val title_id: Long = 0,
    /**会籍类型 正式 1， 非正式 2*/
    val class_title_type: Int = 0,
    val class_title_name: String = "",
    val nice_count: Int = 0,
    val avatar_frame_id: Long = 0,
    val avatar_frame_type: String = "",
    val avatar_frame_url: String = "",
    val avatar_frame_name: String = "",
    //用户标签
    var tag:ArrayList<String>?,
    var nice_me_count: Int?
) {
    companion object {
        /**会籍类型 正式 1， 非正式 2*/
        const val CLASS_TYPE_E = 1
        /**
         * The default class_title_type of 0 matches neither constant.
         */
        const val CLASS_TYPE_A = 2
    }
}
