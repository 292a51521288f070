/*
 * Binder-based list adapter that adds no members of its own.
 */
package com.garrenia.yaya.comment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

class PostListAdapter : BaseBinderAdapter()
