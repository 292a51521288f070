/*
 * Sets up the controls of whichever chat panel it is invoked with, ignoring the visibility flag
 * and old bounds. The add panel gets a click handler that opens the image picker. The emotion
 * panel gets a freshly built two-page pager, built-in emoji then custom emoji, plus tab buttons
 * that highlight themselves, switch the page and show the manage button only on the custom page.
 * Every call reassigns all these click listeners, so repeat calls replace handlers rather than add
 * them, while the page listener is swapped by hand.
 */
package com.garrenia.yaya.ui.activity.chat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bit.baselib.dataCollect
import com.pritelix.garrenia.R
import com.bytedance.applog.tracker.Tracker
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.garrenia.yaya.ui.fragment.chat.EmojiFragment
import com.garrenia.yaya.ui.fragment.chat.NoHorizontalScrollerVpAdapter

internal class KeyboardPanelCallback(private val activity: ChatActivity) : Function6<IPanelView?, Boolean, Int, Int, Int, Int, Unit> {
    /**
     * Page listener from the previous emotion-panel call, removed before the next one is added;
     * null until the first such call.
     */
    private var emojiPageListener: ViewPager.OnPageChangeListener? = null

    override fun invoke(panelView: IPanelView?, visible: Boolean, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Views that aren't PanelView, and panels with other ids, fall through untouched.
        if (panelView is PanelView) {
            when (panelView.id) {
                R.id.panel_add -> {
                    val selectImgLayout = activity.findViewById<LinearLayout>(R.id.select_img_layout)
                    selectImgLayout.setOnClickListener {
                        Tracker.onClick(it)
                        activity.selectPic()
                    }
                }
                R.id.panel_emotion -> {
                    //表情索引功能
                    val chatViewPager = activity.findViewById<ViewPager>(R.id.viewPager)
                    val emojiImg = activity.findViewById<ImageView>(R.id.emojiImg)
                    val coustomImg = activity.findViewById<ImageView>(R.id.coustomImg)
                    val manageTv = activity.findViewById<TextView>(R.id.manageTv)
                    // Each setup starts on the built-in tab: manage hidden, emoji tab highlighted,
                    // custom tab cleared.
                    manageTv.visibility = View.GONE
                    emojiImg.background = activity.getDrawable(R.drawable.shape_7_dangray)
                    coustomImg.background = activity.getDrawable(R.drawable.shape_7_transparent)
                    val emojiFragment = EmojiFragment()
                    activity.customEmojiFragment.setConversationId(activity.conversationId)
                    // A new list replaces the old one; page 0 is the built-in emoji fragment and
                    // page 1 the activity's shared customEmojiFragment, matching the currentItem
                    // values the tabs set.
                    activity.fragments = ArrayList()
                    activity.fragments.add(emojiFragment.newInstance(2, activity.conversationId))
                    activity.fragments.add(activity.customEmojiFragment)
                    chatViewPager.adapter = NoHorizontalScrollerVpAdapter(activity.supportFragmentManager, activity.fragments)
                    emojiImg.setOnClickListener {
                        Tracker.onClick(it)
                        emojiImg.background = activity.getDrawable(R.drawable.shape_7_dangray)
                        coustomImg.background = activity.getDrawable(R.drawable.shape_7_transparent)
                        chatViewPager.currentItem = 0
                        manageTv.visibility = View.GONE
                    }
                    coustomImg.setOnClickListener {
                        Tracker.onClick(it)
                        coustomImg.background = activity.getDrawable(R.drawable.shape_7_dangray)
                        emojiImg.background = activity.getDrawable(R.drawable.shape_7_transparent)
                        chatViewPager.currentItem = 1
                        manageTv.visibility = View.VISIBLE
                        // Opening the custom tab also reports yf_memes_view with the OS name.
                        val args = HashMap<String, String>()
                        args["yf_os_name"] = "Android"
                        dataCollect("yf_memes_view", args)
                    }
                    manageTv.setOnClickListener {
                        Tracker.onClick(it)
                        CustomEmojiActivity.startActivity(activity, activity.conversationId)
                    }
                    // Removing the previous listener first keeps a single page listener on the
                    // pager however often the panel is set up.
                    emojiPageListener?.let { chatViewPager.removeOnPageChangeListener(it) }
                    val pageListener = EmojiPageChangeListener(emojiImg, activity, coustomImg, manageTv)
                    chatViewPager.addOnPageChangeListener(pageListener)
                    emojiPageListener = pageListener
                }
            }
        }
    }
}
