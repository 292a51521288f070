/*
 * Suspend extension that opens the activity's comment bottom sheet through showCommentSheet.
 */
package com.garrenia.yaya.comment.ui

internal suspend fun VideoDetailActivity.openCommentSheet() {
    showCommentSheet()
}
