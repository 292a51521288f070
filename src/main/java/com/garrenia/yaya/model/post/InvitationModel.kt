/*
 * Adds a comment count to the shared ContentModel fields.
 */
package com.garrenia.yaya.model.post

interface InvitationModel: ContentModel {
    val comment_count: Long
}
