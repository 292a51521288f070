/*
 * Shows a screen with two swipeable pages of order history, one for buying and one for selling,
 * under a tab strip whose titles and sliding underline follow the pager. initView styles the
 * status bar and builds the tabs, and initData wires the back button. Tab titles and pages come
 * from two parallel lists filled in initTab, so title index i always names page i. Title clicks
 * move the pager, and the pager's callbacks are forwarded to the tab strip, which keeps both in
 * step whichever one the user touches.
 */
package com.garrenia.yaya.yashi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bit.baselib.base.BaseVmAct
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityYashiOrderHistoryBinding
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.garrenia.yaya.base.dp2px
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class YaShiOrderHistoryActivity : BaseVmAct<YaShiViewModel, ActivityYashiOrderHistoryBinding>() {
    companion object {
        /**
         * Opens this screen with no extras. The screen needs no input because initTab builds both
         * pages locally.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, YaShiOrderHistoryActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_yashi_order_history
    }

    /**
     * Titles for the tab strip. Its size is the navigator's tab count, so it must match
     * fragmentList entry for entry.
     */
    var mTittleList: ArrayList<String> = ArrayList()
    /**
     * Pages for the pager, in the same order as mTittleList. The pager adapter hands out these
     * stored instances rather than creating new ones.
     */
    var fragmentList: ArrayList<Fragment> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        // Sets dark status bar text over a layout that fits system windows, and makes the soft
        // keyboard pan the window instead of resizing it.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        initTab()
    }

    override fun initData() {
        // The back arrow reports the click to the analytics tracker before closing the screen, the
        // same pattern the tab clicks use.
        bind.backImg.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
    }

    private lateinit var yaBuyFragment: YaOrderHistoryFragment
    private lateinit var yaSellFragment: YaOrderHistoryFragment
    /**
     * Fills both lists and connects the navigator and the pager. It appends without clearing, so
     * it must run only once per activity instance, because a second call would double the tabs and
     * pages.
     */
    private fun initTab() {
        mTittleList.add("购买")
        mTittleList.add("出售")
        // 1 = buy orders, 2 = sell orders
        yaBuyFragment = YaOrderHistoryFragment(1)
        yaSellFragment = YaOrderHistoryFragment(2)
        fragmentList.add(yaBuyFragment)
        fragmentList.add(yaSellFragment)
        // Swiping stays enabled, so when the user drags, the page callback below is what moves the
        // indicator.
        bind.vp.isUserInputEnabled = true
        var mAdapter = bind.tabLayout
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTittleList.size
            }

            // Builds one title view per index. Selection styling only swaps the text color, black
            // when selected and the secondary color otherwise, while the size stays 16sp in both
            // states.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                var commonPagerTitleView = CommonPagerTitleView(context)
                var customLayout =
                    LayoutInflater.from(context).inflate(R.layout.item_tab, null)
                var title = customLayout.findViewById<TextView>(R.id.title_text)
                title.text = mTittleList[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            title.textSize = 16f
                            title.setTextColor(ContextCompat.getColor(this@YaShiOrderHistoryActivity, com.bit.baselib.R.color.black))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            title.textSize = 16f
                            title.setTextColor(ContextCompat.getColor(this@YaShiOrderHistoryActivity, R.color.secondary_text_color))
                        }

                        // The partial-scroll hooks are empty, so a title changes color only when
                        // selection settles, not gradually during a swipe.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean,
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean,
                        ) {
                        }
                    }
                // Tapping a title only moves the pager. The page callbacks that follow then update
                // the indicator, so this listener needs no direct indicator call.
                commonPagerTitleView.setOnClickListener(View.OnClickListener {
                    Tracker.onClick(it)
                    bind.vp.currentItem = index
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 38dp, 5dp high with a
                // 2.5dp corner radius, instead of sizing it to the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dp2px(5).toFloat()
                indicator.lineWidth = dp2px(38).toFloat()
                indicator.roundRadius = UIUtil.dip2px(this@YaShiOrderHistoryActivity, 2.5).toFloat()
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks as it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(
                    this@YaShiOrderHistoryActivity,
                    R.color.theme_color
                ))
                return indicator
            }
        }
        mAdapter.navigator = commonNavigator
        var vp = bind.vp
        // createFragment returns the stored fragment at that position, so position 0 is the buy
        // list and position 1 is the sell list.
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // Forwards every pager event to the tab strip. Without this, the underline and title
        // colors would not follow swipes or page changes made by title clicks.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bind.tabLayout.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                bind.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                bind.tabLayout.onPageScrollStateChanged(state)
            }
        })
    }
}
