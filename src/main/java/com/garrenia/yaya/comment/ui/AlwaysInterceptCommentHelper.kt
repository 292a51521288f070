/*
 * Implements PostCommentView.ICommentHelper by answering true to every interceptCommentClickEvent
 * call; showCommentSheet installs it for viewers who are not college members.
 */
package com.garrenia.yaya.comment.ui

import com.garrenia.yaya.comment.view.PostCommentView

class AlwaysInterceptCommentHelper : PostCommentView.ICommentHelper {
    override fun interceptCommentClickEvent(): Boolean {
        return true
    }

}
