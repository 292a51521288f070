/*
 * Suspending exception handler that only clears the fragment's isPostLog flag.
 */
package com.garrenia.yaya.richlist

class PostLogResetHandler(private val fragment: RichListFragment) : suspend (Exception) -> Unit {
    override suspend fun invoke(it: Exception) {
        fragment.isPostLog = false
    }
}
