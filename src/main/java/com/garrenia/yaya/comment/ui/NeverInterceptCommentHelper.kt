/*
 * Implements PostCommentView.ICommentHelper by answering false to every interceptCommentClickEvent
 * call; showCommentSheet installs it for college members.
 */
package com.garrenia.yaya.comment.ui

import com.garrenia.yaya.comment.view.PostCommentView

class NeverInterceptCommentHelper :PostCommentView.ICommentHelper{

    override fun interceptCommentClickEvent(): Boolean {
        return false
    }

}
