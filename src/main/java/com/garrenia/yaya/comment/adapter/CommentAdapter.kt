/*
 * Adds nothing to BaseBinderAdapter; its rows come entirely from the item binders added to it.
 */
package com.garrenia.yaya.comment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

class CommentAdapter : BaseBinderAdapter() {

}
