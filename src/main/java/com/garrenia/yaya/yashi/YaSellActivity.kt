/*
 * Shows a two-tab screen: the tab strip at the top and a ViewPager2 below it host two fragment
 * pages and stay in sync. initTab builds the title list and the page list in parallel and wires
 * them together. Clicking a tab moves the pager, and every pager callback is passed back to the
 * tab strip. A balance text is filled from the view model's blind info once it is requested. A
 * "REFRESH_YABI" event on LiveEventBus can also overwrite that text, and whichever value arrives
 * last is shown.
 */
package com.garrenia.yaya.yashi

import android.annotation.SuppressLint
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
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bit.baselib.base.BaseVmAct
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityYashiBinding
import com.garrenia.yaya.base.dp2px
import com.bit.baselib.R as BaseR

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class YaSellActivity : BaseVmAct<YaShiViewModel, ActivityYashiBinding>() {

    /**
     * Assigned only in initTab, and the same instances are also kept in fragmentList; reading
     * either field before initTab runs throws UninitializedPropertyAccessException.
     */
    private lateinit var yaPackageFragment: YaPackageFragment
    private lateinit var yaOnSaleFragment: YaOnSaleFragment

    /**
     * mTittleList and fragmentList are matched by index: title 0 belongs to fragment 0. The
     * navigator counts titles while the pager counts fragments, so both lists must grow together
     * or tabs and pages fall out of step.
     */
    var mTittleList: ArrayList<String> = ArrayList()
    var fragmentList = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps content out of the system bars, draws dark status-bar icons and pans the window
        // when the soft keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init()
        bind.sellTv.visibility = View.GONE

        initTab()
        vm.getUserBlindInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun initTab() {
        // Entries are appended, not replaced, so a second call to initTab would duplicate both
        // tabs and both pages.
        mTittleList.add("背包")
        mTittleList.add("出售中")
        yaPackageFragment = YaPackageFragment()
        yaOnSaleFragment = YaOnSaleFragment()
        fragmentList.add(yaPackageFragment)
        fragmentList.add(yaOnSaleFragment)
        bind.vp.isUserInputEnabled = true

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTittleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Inflated with a null parent, so the item_tab root's layout params are not
                // applied; the title view then becomes the pager title's content.
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_tab, null)
                val textView = inflate.findViewById<TextView>(R.id.title_text)
                textView.text = mTittleList[index]
                commonPagerTitleView.contentView = inflate

                //动画代码
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected title is 16sp black and unselected titles are 14sp in the
                    // secondary color, so the active tab stands out.
                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.setTextSize(16F)
                        textView.setTextColor(ContextCompat.getColor(this@YaSellActivity, BaseR.color.black))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.setTextSize(14F)
                        textView.setTextColor(ContextCompat.getColor(this@YaSellActivity, R.color.secondary_text_color))
                    }

                    // onLeave and onEnter are empty, so size and color switch at once on selection
                    // rather than blending during a swipe.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }

                //点击事件
                commonPagerTitleView.setOnClickListener {
                    // Setting currentItem makes the pager fire onPageSelected, which the callback
                    // below forwards back to the tab strip to move the highlight.
                    bind.vp.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 38dp, whatever the width
                // of each title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dp2px(5).toFloat()
                indicator.lineWidth = dp2px(38).toFloat()
                // The 2.5dp radius is half of the 5dp line height, so the line ends are fully
                // rounded.
                indicator.roundRadius = UIUtil.dip2px(this@YaSellActivity, 2.5).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@YaSellActivity, R.color.theme_color))
                return indicator
            }
        }
        bind.tabLayout.navigator = commonNavigator
        // createFragment returns the instances already held in fragmentList rather than building
        // new ones.
        var adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragmentList.size
            override fun createFragment(position: Int) = fragmentList[position]
        }
        bind.vp.adapter = adapter

        // The tab highlight and the indicator line follow the pager only through these three
        // forwards; if any is dropped, the strip stops following swipes.
        bind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bind.tabLayout.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                bind.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                bind.tabLayout.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.getBlindInfo().observe(this, Observer {
            // A null response or null data leaves the previous text unchanged.
            if (it != null && it.data != null) {
                bind.ybTv.text = it.data!!.yabi.toString()
            }
        })

        // Writes to the same TextView as the blind-info observer, so the balance shown is
        // whichever of the two sources updated it last.
        LiveEventBus.get("REFRESH_YABI", Long::class.java).observe(this, Observer { it ->
            bind.ybTv.text = it.toString()
        })
    }

    override fun initData() {
        bind.backImg.setOnClickListener {
            finish()
        }
        bind.buyHistoryTv.setOnClickListener {
            YaShiOrderHistoryActivity.startActivity(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_yashi
    }

    companion object {
        /**
         * Starts the screen with no extras, since it needs none.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, YaSellActivity::class.java)
            context.startActivity(intent)
        }
    }
}
