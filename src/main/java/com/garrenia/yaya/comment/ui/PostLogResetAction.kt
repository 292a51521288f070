/*
 * Error handler that ignores the exception and clears the fragment's isPostLog flag.
 */
package com.garrenia.yaya.comment.ui

class PostLogResetAction(
    private val fragment: RECHotPostListFragment,
) : suspend (Exception) -> Unit {
    override suspend fun invoke(p1: Exception) {
        fragment.isPostLog = false
    }
}
