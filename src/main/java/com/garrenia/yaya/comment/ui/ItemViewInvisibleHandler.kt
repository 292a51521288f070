/*
 * Sets the fragment's isPostLog to false; the exception passed in is ignored.
 */
package com.garrenia.yaya.comment.ui

class ItemViewInvisibleHandler(private val fragment: RECRecPostListFragment) {
    suspend fun invoke(exception: Exception) {
        fragment.isPostLog = false
    }
}
