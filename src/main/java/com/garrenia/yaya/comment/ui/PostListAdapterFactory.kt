/*
 * Function object that builds a new RECPostListAdapter on every invocation.
 */
package com.garrenia.yaya.comment.ui

import com.garrenia.yaya.comment.adapter.RECPostListAdapter

internal object PostListAdapterFactory : () -> RECPostListAdapter {
    override fun invoke(): RECPostListAdapter {
        return RECPostListAdapter()
    }
}
