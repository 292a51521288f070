package com.bit.baselib.model

// 通过邀请码查群
data class CollegeDetailByCodeRequest(val code: String)
