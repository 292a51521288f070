/*
 * Binder-based adapter with no code of its own; its rows come from added binders.
 */
package com.garrenia.yaya.comment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

class PersonPostListAdapter : BaseBinderAdapter()
