/*
 * Holds paging state for one main comment's replies: the total and loaded counts are mutable, and
 * fetched child comments accumulate in commentsCache.
 */
package com.garrenia.yaya.model.comment

import com.bit.baselib.model.ChildCommentOutputModel

class LoadMoreBean(childCommentsCount: Int, mainCommentID: Long, like: Int = 0) {


    var childCommentsCount: Int = childCommentsCount //小标题一共几条
    var loadCount = 0 //主评论+子评论

    val mainCommentID: Long = mainCommentID
    val like: Int = like // 0 none 1 like

    val commentsCache: MutableList<ChildCommentOutputModel> = mutableListOf()

}
