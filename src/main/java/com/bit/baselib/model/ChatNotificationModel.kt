/*
 * Holds a notification value for one conversation and user, each defaulting to zero.
 */
package com.bit.baselib.model

data class ChatNotificationModel(
    val notification: Int = 0,
    val conversation_id: Long = 0,
    val user_id: Long = 0
)
