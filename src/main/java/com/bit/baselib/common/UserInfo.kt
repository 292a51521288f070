package com.bit.baselib.common

/**
 * The signed-in user's fields kept by UserInfoHelper; the defaults are the signed-out state.
 */
data class UserInfo(
    val id: Long = -1,
    val phone: String? = "",
    val nickname: String? = "",
    val headPortrait: String? = "",
    val sex: Int = 0,
    val birthdate: String? = ""
)
