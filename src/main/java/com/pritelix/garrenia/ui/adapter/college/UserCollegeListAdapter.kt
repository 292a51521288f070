/*
 * Binder-based RecyclerView adapter with no code of its own. Its row types come from the item
 * binders added to it.
 */
package com.pritelix.garrenia.ui.adapter.college

import com.chad.library.adapter.base.BaseBinderAdapter

class UserCollegeListAdapter : BaseBinderAdapter()
