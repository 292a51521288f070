/*
 * Declares a BaseBinderAdapter subtype with no added members, so item binders draw its rows.
 */
package com.garrenia.yaya.comment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

class UserPostListAdapter : BaseBinderAdapter()
