/*
 * Single-method callback contract that an implementer fills in for the double-click-to-top action.
 */
package com.garrenia.yaya.comment.manager

interface DoubleClickToTopImpl {

    // 到达顶部
    fun ondoubleClicktoTop()
}
