/*
 * Customizes the GSY standard video player with its own layout and a small play/pause image. init
 * finds that image and the surface container, and makes taps on either toggle playback through
 * clickStartIcon, the same path the start button uses. click() gives callers the same toggle.
 * updateStartImage keeps the small image and the start button's icon matching the player state.
 */
package com.garrenia.yaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pritelix.garrenia.R;
import com.bytedance.applog.tracker.Tracker;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class MyVideo extends StandardGSYVideoPlayer {

    protected ImageView smallManageImg;
    protected RelativeLayout surface_container;
    protected ImageView closeImg;

    public MyVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyVideo(Context context) {
        super(context);
    }

    public MyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // super.init must run first so the layout from getLayoutId is inflated before findViewById
        // looks up the extra views.
        super.init(context);
        smallManageImg = findViewById(R.id.videoSmallManageImg);
        surface_container = findViewById(R.id.surface_container);
        // findViewById returns null when the layout has no view with that id, so each listener is
        // attached only if its view exists.
        if (smallManageImg != null) {
            smallManageImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    clickStartIcon();
                }
            });
        }
        if (surface_container != null) {
            surface_container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    clickStartIcon();
                }
            });
        }
    }

    public void click() {
        clickStartIcon();
    }

    @Override
    protected void updateStartImage() {
        // Playing and error states both show the pause-style icons, and every other state shows
        // the play-style icons. Nothing is updated if the start button is not an ImageView.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                smallManageImg.setImageResource(R.mipmap.ic_video_stop);
                imageView.setImageResource(R.drawable.video_pause);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                smallManageImg.setImageResource(R.mipmap.ic_video_stop);
                imageView.setImageResource(R.drawable.video_pause);
            } else {
                smallManageImg.setImageResource(R.mipmap.ic_video_small_stop);
                imageView.setImageResource(R.drawable.video_play);
            }
        }
    }

    /**
     * init depends on this layout containing the videoSmallManageImg and surface_container ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.video_my;
    }
}
