/*
 * Declares a BaseBinderAdapter subclass with no members of its own; rows come from the item
 * binders added to it.
 */
package com.garrenia.yaya.ui.adapter.post

import com.chad.library.adapter.base.BaseBinderAdapter

class UserPostListAdapter : BaseBinderAdapter()
