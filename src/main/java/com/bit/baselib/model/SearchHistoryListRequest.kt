package com.bit.baselib.model

/**
 * 搜索历史记录
 */
data class SearchHistoryListRequest(val offset: Int,val limit: Int,val group_id: Long?)
