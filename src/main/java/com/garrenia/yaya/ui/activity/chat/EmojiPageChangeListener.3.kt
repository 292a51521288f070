package com.garrenia.yaya.ui.activity.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pritelix.garrenia.R

class EmojiPageChangeListener(
    private val emojiImg: ImageView,
    private val chatActivity: PrivateChatActivity,
    private val customImg: ImageView,
    private val manageTv: TextView
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 页面滚动时不需要处理
    }

    /**
     * Any position other than 0 is treated as the custom page, so a third page would also show the
     * manage button.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            emojiImg.background = chatActivity.getDrawable(R.drawable.shape_7_dangray)
            customImg.background = chatActivity.getDrawable(R.drawable.shape_7_transparent)
            manageTv.visibility = View.GONE
        } else {
            emojiImg.background = chatActivity.getDrawable(R.drawable.shape_7_transparent)
            customImg.background = chatActivity.getDrawable(R.drawable.shape_7_dangray)
            manageTv.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // 页面滚动状态改变时不需要处理
    }
}
