/*
 * Declares a multi-type binder adapter that adds no members to BaseBinderAdapter.
 */
package com.garrenia.yaya.college.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

class CollegePostListAdapter : BaseBinderAdapter() {
}
