/*
 * Carries comment-push identifiers; only the two _ALIYUN_ fields are nullable and default to null,
 * so every other field must be supplied.
 */
package com.garrenia.yaya.model.push

data class CommentPushExtraMap(
    val _ALIYUN_NOTIFICATION_MSG_ID_: Long? = null,
    val path: String,
    val post_id: Long,
    val user_id: Long,
    val group_id: Long,
    val conversation_id: Long, //conversationId
    val main_id: Long, //主题帖 id
    val apply_id: Long,
    val comment_id: Long,
    val msg_id: Long,
    val _ALIYUN_NOTIFICATION_ID_: Int? = null
)
