package com.garrenia.yaya.comment.ui

/**
 * Comment video type codes: 0 for main and 1 for second.
 */
const val COMMENT_VIDEO_TYPE_MAIN = 0
const val COMMENT_VIDEO_TYPE_SECOND = 1
