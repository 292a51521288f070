/*
 * Keeps the detail screen's video player in step with a lifecycle once registered as its observer.
 * Resume resumes playback, pause pauses it, and destroy releases players. Other callbacks only run
 * the defaults.
 */
package com.garrenia.yaya.comment.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pritelix.garrenia.databinding.ActivityVideoDetailBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class LifeManager(private val bind: ActivityVideoDetailBinding) :
    DefaultLifecycleObserver {

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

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
        // Releases every player held by GSYVideoManager, not just bind.videoPlayer, so other
        // players stop too.
        GSYVideoManager.releaseAllVideos()
    }


}
