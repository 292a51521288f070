/*
 * Empty BaseBinderAdapter subclass; each row type is bound by a registered binder.
 */
package com.pritelix.garrenia.ui.adapter.post

import com.chad.library.adapter.base.BaseBinderAdapter

class RECPostListAdapter : BaseBinderAdapter()
