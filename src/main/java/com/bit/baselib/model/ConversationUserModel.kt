/*
 * Holds a conversation participant's identity, avatar and name, together with their title, avatar
 * frame and chat bubble decorations.
 */
package com.bit.baselib.model

/**
 * avatar_frame_type and the nullable chat bubble fields lack defaults, so every constructor call
 * must pass them.
 */
data class ConversationUserModel(
    val id: Long = 0,
    val user_id: Long = 0,
    val group_id: Long = 0,
    val avatar: String = "",
    val nickname: String = "",
    val title_id: Long = 0,
    val title_type: Int = 0,
    val title_url: String = "",
    val title_name: String = "",
    val is_default_info: String = "",
    val avatar_frame_id: Long = 0,
    val avatar_frame_type: Int,
    val avatar_frame_url: String = "",
    val avatar_frame_name: String = "",
    val chat_bubble_frame_url: String?,
    val chat_bubble_frame_type: Int?,
    val chat_bubble_frame_id: String?,
    val chat_bubble_frame_name: String?
)
