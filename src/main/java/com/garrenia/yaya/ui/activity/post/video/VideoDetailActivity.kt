package com.garrenia.yaya.ui.activity.post.video

/**
 * Comment levels: 0 is a top-level comment and 1 is a reply.
 */
const val COMMENT_TYPE_MAIN = 0
const val COMMENT_TYPE_SECOND = 1
