/*
 * Shows a two-page shop screen: an official shop fragment and a user trading fragment in a
 * ViewPager2, with a MagicIndicator tab strip kept in step with it. initView sets up the status
 * bar, builds the tabs and pages in initTab, then asks the view model for the user's blind info.
 * initLiveData shows the returned yabi value in the header and passes it to the official shop
 * fragment. It also rewrites the header whenever a Long is posted on the "REFRESH_YABI" bus key.
 * The blind-info observer uses officialShopFragment, so initTab must have assigned it before that
 * data arrives.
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
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.BlindInfoModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityYashiBinding
import com.gyf.immersionbar.ImmersionBar
import com.garrenia.yaya.base.dp2px
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 雅市
 * */
class YaShiActivity : BaseVmAct<YaShiViewModel, ActivityYashiBinding>() {
    /**
     * Assigned only in initTab, either to a fragment restored by the fragment manager or to a new
     * instance.
     */
    private lateinit var officialShopFragment:YaOfficialShopFragment
    private lateinit var userShopFragment:YaUserShopFragment
    /**
     * The titles are index-aligned with fragmentList: index 0 is the official shop and index 1 is
     * the trading page, so both lists must be added to in the same order.
     */
    var mTittleList: ArrayList<String> = arrayListOf()
    var fragmentList: ArrayList<Fragment> = arrayListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_yashi
    }

    /**
     * Wires the header buttons. Back closes the screen, and the other two open the order history
     * and sell screens.
     */
    override fun initData() {
        bind.backImg.setOnClickListener {
            finish()
        }
        bind.buyHistoryTv.setOnClickListener {
            YaShiOrderHistoryActivity.startActivity(this)
        }
        bind.sellTv.setOnClickListener {
            YaSellActivity.startActivity(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()

        initTab()
        // The result is not returned here; it is delivered through vm.getBlindInfo(), which
        // initLiveData observes.
        vm.getUserBlindInfo()
    }

    private fun initTab() {
        mTittleList.add("商城")
        mTittleList.add("交易行")
        // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, and the default
        // id is the position. After recreation, "f0" and "f1" find the restored pages, so the
        // fields refer to the live instances rather than detached new ones.
        officialShopFragment = supportFragmentManager.findFragmentByTag("f0") as? YaOfficialShopFragment
            ?: YaOfficialShopFragment()
        userShopFragment = supportFragmentManager.findFragmentByTag("f1") as? YaUserShopFragment
            ?: YaUserShopFragment()

        fragmentList.add(officialShopFragment)
        fragmentList.add(userShopFragment)
        bind.vp.isUserInputEnabled = true
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the two titles split the strip's width evenly instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTittleList.size
            }

            // Each title inflates item_tab and keeps a reference to its TextView so the listener
            // below can restyle it.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: CommonPagerTitleView = CommonPagerTitleView(context)

                val view: View = LayoutInflater.from(context).inflate(R.layout.item_tab, null)
                val titleTxt: TextView = view.findViewById<TextView>(R.id.title_text)
                titleTxt.text = mTittleList.get(index)

                simplePagerTitleView.setContentView(view)

                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // A selected title becomes 16sp black, and a deselected one reverts to
                            // 14sp in the secondary color.
                            titleTxt.textSize = 16f
                            titleTxt.setTextColor(
                                ContextCompat.getColor(
                                    this@YaShiActivity,
                                    com.bit.baselib.R.color.black
                                )
                            )
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleTxt.textSize = 14f
                            titleTxt.setTextColor(
                                ContextCompat.getColor(
                                    this@YaShiActivity,
                                    R.color.secondary_text_color
                                )
                            )
                        }

                        // onLeave and onEnter are empty, so title styles switch at once on
                        // selection rather than fading during a swipe.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }
                    }
                // Setting currentItem fires the pager's onPageSelected callback, which in turn
                // moves the tab strip, so the click does not update the strip directly.
                simplePagerTitleView.setOnClickListener {
                    bind.vp.currentItem = index
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 38dp regardless of title
                // width. The 2.5dp radius is half the 5dp height, so the ends are fully rounded.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = dp2px(5).toFloat()
                linePagerIndicator.lineWidth = dp2px(38).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(this@YaShiActivity, 2.5).toFloat()
                // Because the start edge accelerates and the end edge decelerates, the line
                // stretches and then shrinks as it slides between tabs.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        this@YaShiActivity,
                        R.color.theme_color
                    )
                )
                return linePagerIndicator
            }

        }
        bind.tabLayout.navigator = commonNavigator


        // createFragment hands back the same instances built or restored in initTab instead of new ones, so
        // each position always maps to the fragment whose reference this activity keeps.
        bind.vp.adapter = object : FragmentStateAdapter(this@YaShiActivity) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // Forwarding all three pager callbacks to the MagicIndicator lets the indicator follow
        // swipes in progress. Without them, the strip would stay on its initial tab.
        bind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bind.tabLayout.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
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

    override fun initLiveData() {
        super.initLiveData()
        vm.getBlindInfo().observe(this){
            // The update is skipped when either the wrapper or its data is null. Otherwise data is
            // cast to BlindInfoModel, and its yabi goes both to the official shop fragment and to
            // the header text.
            if(it != null&& it.data!=null){
                officialShopFragment.setUserYaBi((it.data as BlindInfoModel).yabi)
                bind.ybTv.text = (it.data as BlindInfoModel).yabi.toString()
            }

        }
        // A refresh posted on this key updates only the header text; the official shop fragment
        // keeps the value it was last given.
        Bus.observe<Long>("REFRESH_YABI",this){
            bind.ybTv.text = it.toString()
        }
    }

    companion object {
        /**
         * Launches the screen with no extras; all of its content is loaded in initView.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, YaShiActivity::class.java)
            context.startActivity(intent)
        }
    }
}
