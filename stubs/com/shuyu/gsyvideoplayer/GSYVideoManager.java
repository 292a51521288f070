// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer) GSYVideoManager: not the library, a small replacement.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.lang.ref.WeakReference;

/** Knows the player that played last, to pause or release it from anywhere. */
public final class GSYVideoManager {
    private static WeakReference<GSYVideoView> sCurrent = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by a player when it starts playing. */
    public static void setCurrent(GSYVideoView view) {
        sCurrent = new WeakReference<>(view);
    }

    public static void onPause() {
        GSYVideoView view = sCurrent.get();
        if (view != null) view.onVideoPause();
    }

    public static void releaseAllVideos() {
        GSYVideoView view = sCurrent.get();
        if (view != null) view.release();
        sCurrent = new WeakReference<>(null);
    }
}
