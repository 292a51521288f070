package com.garrenia.yaya.comment.ui

/**
 * Post type values; main is 0 and second is 1, and both are compared as plain ints.
 */
const val COMMENT_POST_TYPE_MAIN = 0
const val COMMENT_POST_TYPE_SECOND = 1
