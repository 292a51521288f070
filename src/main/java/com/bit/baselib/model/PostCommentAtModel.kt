/*
 * Pairs comment text with its mention entries, both empty by default.
 */
package com.bit.baselib.model

data class PostCommentAtModel(val ats: List<PostCommentAtItemModel> = ArrayList(),
                              val text: String = "")
