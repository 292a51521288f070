package com.garrenia.yaya.comment.ui

import com.garrenia.yaya.comment.adapter.RECPostListAdapter

object PostListAdapterFactory : () -> RECPostListAdapter {
    /**
     * Builds a new adapter instance on every call, never a shared one.
     */
    override fun invoke(): RECPostListAdapter = RECPostListAdapter()
}
