// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer) VideoAllCallBack: not the library, a small replacement.
package com.shuyu.gsyvideoplayer.listener;

/** Player event callbacks; the app only clears it (setVideoAllCallBack(null)). */
public interface VideoAllCallBack {
}
