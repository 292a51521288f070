/*
 * One-shot pre-draw hook that unregisters itself, copies the post's video text into
 * activity.contentText and calls expandText once the content view has a layout. Returning false
 * skips that frame.
 */
package com.garrenia.yaya.comment.ui

import android.view.ViewTreeObserver
import com.bit.baselib.model.PostOutputModel
import com.pritelix.garrenia.databinding.ActivityVideoDetailBinding

class VideoContentPreDrawListener(
    private val activity: VideoDetailActivity,
    private val post: PostOutputModel
) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        activity.bind.videoContent.viewTreeObserver.removeOnPreDrawListener(this)
        activity.contentText = post.content.video.text
        activity.expandText(activity.bHasTag)
        return false
    }
}
