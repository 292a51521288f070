/*
 * Profile update body; avatar_info is nullable and defaults to null when omitted.
 */
package com.garrenia.yaya.model.comment

import com.bit.baselib.model.CommonImageModel

data class UpdateUserInfoRequest(val nickname: String, val avatar_info: CommonImageModel?=null)
