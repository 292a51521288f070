package com.bit.baselib.model

/**
 * 	"tip_group_welcome": {
 * 		"user_avatar": "1324",
 * 		"user_nickname": "6666",
 * 		"user_id" : 112
 *    }
 */
data class MessageContentWelcomeModel(
    val user_id: Long = 0,
    val user_avatar: String?,
    val user_nickname: String?
)
