package com.bit.baselib.model

/**
 * 请求模型
 * */
data class CollegeDetailWithInfoRequest(
    val id: Long
)
