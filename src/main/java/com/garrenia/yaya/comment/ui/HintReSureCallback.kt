package com.garrenia.yaya.comment.ui

import com.bit.baselib.model.PostOutputModel

/**
 * Runs after the hint confirmation dialog closes, with the user's choice.
 */
class HintReSureCallback(private val activity: PostDetailActivity, private val post: PostOutputModel) :
    Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // The post is made private only when the user confirmed.
            activity.model.privacyPost(post.id)
        }
    }
}
