package com.garrenia.yaya.ui.activity.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bit.baselib.dataCollect
import com.pritelix.garrenia.R

/**
 * Keeps the two emoji tab backgrounds in step with the selected pager page.
 */
class EmojiPageChangeListener(
    private val emojiImg: ImageView,
    private val activity: PrivateChatActivity,
    private val coustomImg: ImageView,
    private val managerTv: TextView
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Page 0 highlights the emoji tab and hides the manage label; pages beyond 1 change
        // nothing.
        when (position) {
            0 -> {
                val drawable = activity.getDrawable(R.drawable.shape_7_dangray)
                emojiImg.background = drawable
                val center =
                    activity.getDrawable(R.drawable.shape_7_transparent)
                coustomImg.background = center
                managerTv.visibility = View.GONE
            }
            1 -> {
                val center =
                    activity.getDrawable(R.drawable.shape_7_dangray)
                coustomImg.background = center
                val recently =
                    activity.getDrawable(R.drawable.shape_7_transparent)
                emojiImg.background = recently
                managerTv.visibility = View.VISIBLE
                // Each selection of page 1 sends one yf_memes_view event tagged with the Android
                // OS name.
                val params = HashMap<String, Any>()
                params["yf_os_name"] = "Android"
                dataCollect("yf_memes_view", params)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
