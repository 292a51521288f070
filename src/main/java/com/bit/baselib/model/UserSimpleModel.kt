/*
 * Carries a user's display data (nickname, avatar, title, avatar frame, chat bubble frame and
 * tags), and every field has a default except is_default_info, which must be passed on
 * construction.
 */
package com.bit.baselib.model

/**
 * 用户信息
 */
data class UserSimpleModel(
    val user_id: Long=0,
    val group_id: Long=0,
    val nickname: String="",
    val title_id: Long=0,
    val is_default_info: String?,
    val id: Long=0,
    val avatar: String="",
    val title_name: String="",
    val title_type: Int=0,
    val title_url: String="",
    val avatar_frame_id: Long=0,//头像框ID
    val avatar_frame_type: Int=0,//头像框类型
    val avatar_frame_url: String="",//头像框网址
    val avatar_frame_name: String="",//头像框名称
    val class_title_type: Int=0,//血神1 欧气2
    val class_title_name: String="",
    val tag:ArrayList<String>? = null,
    val nickname_color: String = "",
    val chat_bubble_frame_url: String? = null,//聊天气泡框地址
    val chat_bubble_frame_type: Int? = -1,//聊天气泡框类型
    val chat_bubble_frame_id: String? = "0",//聊天气泡框ID
    val chat_bubble_frame_name: String? = null,//聊天气泡框名称

) {
    /**
     * Named values for class_title_type; any other value, such as its default 0, matches neither
     * constant.
     */
    companion object {
        const val CLASS_TYPE_E = 1//血神
        const val CLASS_TYPE_A = 2//欧气
    }
}
