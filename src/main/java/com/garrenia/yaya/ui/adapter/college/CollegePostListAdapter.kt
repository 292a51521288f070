/*
 * Declares an adapter with no members of its own, so all its behaviour comes from
 * BaseBinderAdapter.
 */
package com.garrenia.yaya.ui.adapter.college

import com.chad.library.adapter.base.BaseBinderAdapter

class CollegePostListAdapter : BaseBinderAdapter() {

}
