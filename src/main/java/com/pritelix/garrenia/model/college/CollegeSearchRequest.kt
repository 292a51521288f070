/*
 * Bundles one search query's text, result limit, and optional similarity threshold and paging
 * start.
 */
package com.pritelix.garrenia.model.college

data class CollegeSearchRequest(
    // 搜索的字符串
    val search: String,
    // 本次查找的数量限制
    val limit: Int,
    // 使用向量查找时候：向量查找的相似度阈值
    val score: Float? = null,
    // 查找的开始的位置（也就是上一次查找到的最后一个id的位置），用于分页
    val start_id: Long? = null
)
