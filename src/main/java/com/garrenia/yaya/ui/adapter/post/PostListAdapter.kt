/*
 * Binder-based adapter with no members of its own beyond BaseBinderAdapter.
 */
package com.garrenia.yaya.ui.adapter.post

import com.chad.library.adapter.base.BaseBinderAdapter

class PostListAdapter : BaseBinderAdapter() {

}
