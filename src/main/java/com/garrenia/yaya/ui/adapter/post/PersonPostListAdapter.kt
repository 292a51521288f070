/*
 * Adapter for a person's post list that adds nothing to BaseBinderAdapter.
 */
package com.garrenia.yaya.ui.adapter.post

import com.chad.library.adapter.base.BaseBinderAdapter

class PersonPostListAdapter : BaseBinderAdapter() {
}
