/*
 * Request body naming a single comment by its id for a detail lookup.
 */
package com.garrenia.yaya.model.comment

data class CommentDetailReq(val id: Long)
