/*
 * Acts as the panel-size-change callback for PostDetailActivity. Whenever the emotion panel is
 * sized, it hides the manage and custom-emoji controls, highlights the emoji tab, replaces the
 * activity's fragment list with one EmojiFragment page, and sets a fresh adapter on the ViewPager.
 * Views are looked up through the activity each time.
 */
package com.garrenia.yaya.comment.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pritelix.garrenia.R
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.garrenia.yaya.ui.fragment.chat.EmojiFragment
import com.garrenia.yaya.ui.fragment.chat.NoHorizontalScrollerVpAdapter

//顶层
internal class PostDetailPanelListener(private val activity: PostDetailActivity) :
    Function6<IPanelView?, Boolean, Int, Int, Int, Int, Unit> {

    override fun invoke(
        view: IPanelView?,
        visible: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Only the emotion panel is handled; other panels and non-PanelView callbacks are ignored.
        if (view is PanelView) {
            if (view.id == R.id.panel_emotion) {
                val viewPager: ViewPager = activity.findViewById(R.id.viewPager)
                val emojiImg: ImageView = activity.findViewById(R.id.emojiImg)
                val coustomImg: ImageView = activity.findViewById(R.id.coustomImg)
                val manageTv: TextView = activity.findViewById(R.id.manageTv)
                val manageLayout: RelativeLayout = activity.findViewById(R.id.manageLayout)

                manageLayout.visibility = View.GONE
                manageTv.visibility = View.GONE
                coustomImg.visibility = View.GONE
                emojiImg.background =
                    activity.getDrawable(R.drawable.shape_7_dangray)

                val fragment = EmojiFragment()
                activity.fragments = ArrayList()
                activity.fragments.add(fragment.newInstance(1, 0))

                viewPager.adapter = NoHorizontalScrollerVpAdapter(
                    activity.supportFragmentManager,
                    activity.fragments
                )
            }

        }
    }
}
