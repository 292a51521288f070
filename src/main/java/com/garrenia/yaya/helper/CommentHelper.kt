/*
 * Implements ICommentHelper for one post, keyed by owner and post IDs, exposing a View built from
 * the given context.
 */
package com.garrenia.yaya.helper

import android.content.Context
import android.view.View

import com.garrenia.yaya.mvvm.view_model.PostViewModel

class CommentHelper(
    context: Context,
    private val model: PostViewModel,
    private val postOwnerID: Long,
    private val postID: Long
) : ICommentHelper {

    /**
     * Built once, so each getCommentView call returns this same instance.
     */
    private val commentView: View = View(context)

    override fun <T> insertComment(model: T, position: Int): Boolean {

        return false
    }

    override fun getCommentView(): View {

        return commentView
    }
}
