/*
 * Request body giving the start and end ids of a message range.
 */
package com.garrenia.yaya.model.comment

data class MessageListReq(val start_id: Long, val end_id: Long)
