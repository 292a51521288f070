package com.garrenia.yaya.comment.ui

import com.bit.baselib.model.PostOutputModel

/**
 * Runs after the hint confirmation dialog closes; p1 is the user's choice.
 */
class HintReSureCallback(private val activity: PostDetailActivity, private val post: PostOutputModel) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // The post is made private only when the user confirmed.
            activity.model.privacyPost(post.id)
        }
    }
}
