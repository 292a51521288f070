/*
 * Reacts to the chat input panels changing state and, for two panels, wires their controls on the
 * activity. For the add panel, it hooks image selection. For the emotion panel, it resets the tab
 * look and fills the shared fragment list. It then puts a fresh adapter on the pager, binds the
 * two tab clicks to pages 0 and 1, and swaps in one page-change listener. All state lives on the
 * activity, except the page listener, which this object keeps so it can remove it later.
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
import com.garrenia.yaya.ui.fragment.chat.NoHorizontalScrollerVpAdapter

/**
 * Receives the panel, its visibility and its four edges, but the visibility and edges are ignored;
 * only the panel id picks the branch.
 */
class PanelStateListener(private val chatActivity: PrivateChatActivity) :
    Function6<IPanelView?, Boolean, Int, Int, Int, Int, Unit> {
    /**
     * Holds the page listener added last, so the next emotion callback can detach it before adding
     * a new one.
     */
    private var emojiPageListener: ViewPager.OnPageChangeListener? = null

    override fun invoke(view: IPanelView?, visible: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Any other panel type is ignored.
        if (view !is PanelView) return

        // Runs on every callback for a matching panel, so the click listeners are reassigned each
        // time and the page listener below replaces the one added before.
        when (view.id) {
            R.id.panel_add -> {
                val selectImgLayout = chatActivity.findViewById<LinearLayout>(R.id.select_img_layout)
                selectImgLayout.setOnClickListener { onSelectImageClick(chatActivity, it) }
            }
            R.id.panel_emotion -> {
                val viewPager = chatActivity.findViewById<ViewPager>(R.id.viewPager)
                val emojiImg = chatActivity.findViewById<ImageView>(R.id.emojiImg)
                val customImg = chatActivity.findViewById<ImageView>(R.id.coustomImg)
                val manageTv = chatActivity.findViewById<TextView>(R.id.manageTv)

                // Each time the panel is handled, the emoji tab starts selected and the manage
                // button starts hidden, matching page 0.
                manageTv.visibility = View.GONE
                emojiImg.background = chatActivity.getDrawable(R.drawable.shape_7_dangray)
                customImg.background = chatActivity.getDrawable(R.drawable.shape_7_transparent)

                chatActivity.customEmojiFragment.setConversationId(chatActivity.conversationId)
                // Guarded by membership of the custom fragment, so repeat callbacks add no
                // duplicates. If the list started empty, page 0 is the new emoji fragment and page
                // 1 the custom one, which the tab clicks select by index.
                if (!chatActivity.fragments.contains(chatActivity.customEmojiFragment)) {
                    chatActivity.fragments.add(chatActivity.emojiFragment.newInstance(2, chatActivity.conversationId))
                    chatActivity.fragments.add(chatActivity.customEmojiFragment)
                }
                // A new adapter is built on every callback over the same fragment list.
                val noHorizontalScrollerVpAdapter = NoHorizontalScrollerVpAdapter(chatActivity.supportFragmentManager, chatActivity.fragments)
                viewPager.adapter = noHorizontalScrollerVpAdapter

                emojiImg.setOnClickListener { onEmojiClick(emojiImg, chatActivity, customImg, viewPager, manageTv, it) }
                customImg.setOnClickListener { onCustomClick(customImg, chatActivity, emojiImg, viewPager, manageTv, it) }
                manageTv.setOnClickListener { onManageClick(chatActivity, it) }
                // Without this removal, each callback would leave one more listener on the pager.
                emojiPageListener?.let { viewPager.removeOnPageChangeListener(it) }
                val pageListener = EmojiPageChangeListener(emojiImg, chatActivity, customImg, manageTv)
                viewPager.addOnPageChangeListener(pageListener)
                emojiPageListener = pageListener
            }
        }
    }

    /**
     * Selects page 0 and shows the emoji tab as active; the manage button is hidden because it is
     * only shown on page 1.
     */
    private fun onEmojiClick(emojiImg: ImageView, activity: PrivateChatActivity, customImg: ImageView, viewPager: ViewPager, manageTv: TextView, it: View) {
        Tracker.onClick(it)
        emojiImg.background = activity.getDrawable(R.drawable.shape_7_dangray)
        customImg.background = activity.getDrawable(R.drawable.shape_7_transparent)
        viewPager.currentItem = 0
        manageTv.visibility = View.GONE
    }

    /**
     * Selects page 1, shows the manage button and records a view event with the OS name.
     */
    private fun onCustomClick(customImg: ImageView, activity: PrivateChatActivity, emojiImg: ImageView, viewPager: ViewPager, manageTv: TextView, it: View) {
        Tracker.onClick(it)
        customImg.background = activity.getDrawable(R.drawable.shape_7_dangray)
        emojiImg.background = activity.getDrawable(R.drawable.shape_7_transparent)
        viewPager.currentItem = 1
        manageTv.visibility = View.VISIBLE

        val map = HashMap<String, String>()
        map["yf_os_name"] = "Android"
        dataCollect("yf_memes_view", map)
    }

    /**
     * Opens the custom emoji screen for the current conversation.
     */
    private fun onManageClick(activity: PrivateChatActivity, it: View) {
        Tracker.onClick(it)
        CustomEmojiActivity.startActivity(activity, activity.conversationId)
    }

    /**
     * The chosen path depends on whether a conversation id exists yet.
     */
    private fun onSelectImageClick(activity: PrivateChatActivity, it: View) {
        Tracker.onClick(it)
        // With no conversation (id 0), sets the image and video flags and calls upset with the
        // receiver and group ids instead of opening the picker.
        if (activity.conversationId == 0L) {
            activity.isVideo = true
            activity.isImage = true
            activity.isVoice = false
            activity.isEmoji = false
            activity.viewModel.upset(activity.receiveId, activity.groupId)
        } else {
            activity.isVoice = false
            activity.isEmoji = false
            activity.selectPic()
        }
    }
}
