package com.pritelix.garrenia.model.college

/**
 * Compact college entry for result lists; its id can serve as the next request's start_id.
 */
data class CollegeSimpleModel(
    // 社团名称
    val nickname: String,
    // 社团ID
    val id: Long,
    // 社团头像
    val avatar: String,
    // 社团Title
    val title: String,
    // 社团简介
    val desc: String,
    // 社团用户数量
    val user_count: Long,
)
