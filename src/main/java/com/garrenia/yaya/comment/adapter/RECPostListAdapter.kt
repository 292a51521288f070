/*
 * Subclasses BaseBinderAdapter with no additions, so all list behaviour comes from that base
 * class.
 */
package com.garrenia.yaya.comment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

class RECPostListAdapter : BaseBinderAdapter()
