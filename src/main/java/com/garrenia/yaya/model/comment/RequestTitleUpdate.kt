/*
 * Request body that sets a numeric status on the title with title_id.
 */
package com.garrenia.yaya.model.comment

data class RequestTitleUpdate(val title_id: Long, val status: Long)
