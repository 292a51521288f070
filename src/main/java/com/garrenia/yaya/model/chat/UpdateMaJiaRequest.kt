/*
 * Carries group_id, nickname and an Int is_default, while avatar and avatar_info are optional and
 * default to null.
 */
package com.garrenia.yaya.model.chat

import com.bit.baselib.model.CommonImageModel

data class UpdateMaJiaRequest(
        val group_id: Long,
        val nickname: String,
        val avatar: String? = null,
        val avatar_info: CommonImageModel? = null,
        val is_default: Int
)
