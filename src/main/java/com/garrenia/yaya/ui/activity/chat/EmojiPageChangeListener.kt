/*
 * Switches the emoji picker's tab highlight as its ViewPager changes page. Page 0 is the emoji tab
 * and page 1 the custom-sticker tab, which also shows managerTv and records an analytics event. It
 * is shared by group and private chats, and only page selection is handled.
 */
package com.garrenia.yaya.ui.activity.chat

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bit.baselib.dataCollect
import com.pritelix.garrenia.R

import java.util.HashMap

/** 表情分页切换监听，区别展示 emoji 与自定义表情（群聊与私聊共用） */
class EmojiPageChangeListener(
    private val emojiImg: ImageView,
    private val activity: Activity,
    private val coustomImg: ImageView,
    private val managerTv: TextView
) : ViewPager.OnPageChangeListener {

    /**
     * Scroll state is not used.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Scroll offsets are not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Pages other than 0 and 1 leave the backgrounds and managerTv unchanged.
     */
    override fun onPageSelected(position: Int) {

        if (position == 0) {
            // Page 0 highlights the emoji tab, clears the custom tab and hides the management
            // entry.
            emojiImg.background =
                activity.getDrawable(R.drawable.shape_7_dangray)
            coustomImg.background = activity.getDrawable(R.drawable.shape_7_transparent)
            managerTv.visibility = View.GONE
        } else if (position == 1) {
            // Page 1 reverses the highlight and shows the management entry.
            coustomImg.background =
                activity.getDrawable(R.drawable.shape_7_dangray)
            emojiImg.background = activity.getDrawable(R.drawable.shape_7_transparent)
            managerTv.visibility = View.VISIBLE
            // The yf_memes_view event, tagged with the OS name, is sent every time page 1 is
            // selected, including on repeat visits.
            var map: HashMap<String, Any> = HashMap()
            map.put("yf_os_name", "Android")
            dataCollect("yf_memes_view", map)
        }
    }
}
