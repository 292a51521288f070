/*
 * Declares no members; its behaviour comes from BaseBinderAdapter and the binders registered on
 * it.
 */
package com.garrenia.yaya.ui.adapter.post

import com.chad.library.adapter.base.BaseBinderAdapter

class CommentAdapter : BaseBinderAdapter()
