/*
 * Only limit is required; the four other fields default to null.
 */
package com.garrenia.yaya.model.college

data class GroupListReq(
    val limit: Int,
    val comment_last_time: Long?=null,
    val parent_id: Long?=null,
    val end_id: Long?=null,
    val title: String?=null
)
