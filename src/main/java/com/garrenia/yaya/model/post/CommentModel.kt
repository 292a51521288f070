/*
 * Extends the shared content fields with post, main and parent identifiers and a count.
 */
package com.garrenia.yaya.model.post

interface CommentModel: ContentModel {
    val post_id: Long
    val count_by_main_id: Int
    val main_id: Long
    val parent_id: Long
    val parent_user_id: Long
}
