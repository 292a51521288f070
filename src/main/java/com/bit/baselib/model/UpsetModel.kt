package com.bit.baselib.model

/**
 * Answer of api/conversation/upset: the conversation (made if new) and its two users.
 */
data class UpsetModel(
    val conversation_id: Long = 0,
    val user_info_1: UserSimpleModel? = null,
    val user_info_2: UserSimpleModel? = null
)
