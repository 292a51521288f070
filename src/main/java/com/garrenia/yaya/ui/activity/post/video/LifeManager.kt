/*
 * Ties the video player in the bound layout to its owner's lifecycle. Playback resumes on resume
 * and pauses on pause; create, start and stop only call the defaults.
 */
package com.garrenia.yaya.ui.activity.post.video

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pritelix.garrenia.databinding.ActivityVideoDetailBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class LifeManager(private val bind: ActivityVideoDetailBinding) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bind.videoPlayer.onVideoResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        bind.videoPlayer.onVideoPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // On destroy, GSYVideoManager is asked to release its videos; playback was already paused
        // in onPause.
        GSYVideoManager.releaseAllVideos()
    }
}
