/*
 * Hosts a notice screen with two tabbed pages, college notices and sale notices, shown in a
 * ViewPager2 under a MagicIndicator tab strip. onCreate inflates the binding, builds the tabs and
 * pages through initView and initTab, then asks the CollegeViewModel for the first batch of apply
 * records and clears the apply unread count. The tab strip and the pager drive each other. Tapping
 * a title sets the pager's current item, and the pager's page callbacks are forwarded to the strip
 * so its selected title and indicator line follow swipes. An optional "notice_type" extra picks
 * the page shown first.
 */
package com.garrenia.yaya.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivitySystemNoticeBinding
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.college.vm.CollegeViewModel
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SystemNoticeActivity : AppCompatActivity() {
    private val viewModel: CollegeViewModel by viewModels()
    private lateinit var binding: ActivitySystemNoticeBinding
    /**
     * Tab titles in page order. The navigator adapter's getCount reads this list's size, so it
     * must hold as many entries as fragmentList.
     */
    var mTittleList = ArrayList<String>()
    /**
     * Pages in the same order as mTittleList. The FragmentStateAdapter returns these exact
     * instances by position rather than building new ones.
     */
    var fragmentList = ArrayList<Fragment>()
    private lateinit var collegeNoticeFragment: CollegeNoticeFragment
    private lateinit var salenoticeFragment: SaleNoticeFragment
    /**
     * Index of the page to open first, read from the "notice_type" extra in initView. It is 0 when
     * the extra is absent, which selects the college page, and 1 selects the sale page.
     */
    private var noticeType=0
    companion object {
        /**
         * Opens the screen on the first page, since no notice_type extra is set.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, SystemNoticeActivity::class.java)
            context.startActivity(intent)
        }
        /**
         * Opens the screen on the page at index noticeType. FLAG_ACTIVITY_NEW_TASK lets this start
         * from a Context that is not an Activity.
         */
        fun startActivityPush(context: Context,noticeType: Int) {
            val intent = Intent(context, SystemNoticeActivity::class.java)
            intent.putExtra("notice_type",noticeType)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initView runs, because initView
        // and initTab read its views.
        binding = ActivitySystemNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Offset 0 loads the first batch of results.
        initDate(0)
    }
    // Restart the screen so the new intent's notice type is applied
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent!!)
    }
    private fun initDate(offset: Int) {
        // Requests up to 10 apply records starting at offset, so offset 0 covers items 0 to 9,
        // then posts the clearing of the apply unread count.
        viewModel.getApplyList(offset,10)
        viewModel.postClearApplyUnreadCount()
    }
    private fun initView() {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init()
        // Read before initTab, whose final setCurrentItem call uses this value.
        noticeType= intent.getIntExtra("notice_type",0)
        initTab()
        binding.imageBack.setOnClickListener{
            Tracker.onClick(it)
            finish()
        }
    }

    private fun initTab() {
        // Title order must match fragmentList below: index 0 is the college page and index 1 is
        // the sale page.
        mTittleList.add("学院通知")
        mTittleList.add("交易通知")
        collegeNoticeFragment = CollegeNoticeFragment()
        salenoticeFragment = SaleNoticeFragment()
        fragmentList.apply {
            add(collegeNoticeFragment)
            add(salenoticeFragment)
        }
        // Lets the user swipe between pages as well as tap titles.
        binding.vp.isUserInputEnabled = true
        binding.tabLayout.let { tabLayout ->
            tabLayout.navigator =
                CommonNavigator(this).apply {
                    // Adjust mode spreads the titles across the strip's width instead of letting
                    // the strip scroll.
                    isAdjustMode = true
                    adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return mTittleList.size
                        }

                        override fun getTitleView(
                            context: Context,
                            index: Int
                        ): IPagerTitleView {
                            return CommonPagerTitleView(context).apply {
                                // item_tab is inflated without a parent and then set as this title
                                // view's content. Its title_text view is kept in titleTv for the
                                // style changes below.
                                val layoutInflater =
                                    LayoutInflater.from(context).inflate(
                                        R.layout.item_tab, null
                                    )
                                val titleTv: TextView =
                                    layoutInflater.findViewById(R.id.title_text)
                                titleTv.text = mTittleList[index]
                                contentView = layoutInflater
                                onPagerTitleChangeListener =
                                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                                        // A selected title gets 16sp black text, and onDeselected
                                        // restores 14sp secondary-coloured text, so only one title
                                        // is emphasised at a time.
                                        override fun onSelected(
                                            index: Int,
                                            totalCount: Int
                                        ) {
                                            titleTv.textSize = 16f
                                            titleTv.setTextColor(
                                                ContextCompat.getColor(
                                                    this@SystemNoticeActivity,
                                                    com.bit.baselib.R.color.black
                                                )
                                            )
                                        }

                                        override fun onDeselected(
                                            index: Int,
                                            totalCount: Int
                                        ) {
                                            titleTv.textSize = 14f
                                            titleTv.setTextColor(
                                                ContextCompat.getColor(
                                                    this@SystemNoticeActivity,
                                                    R.color.secondary_text_color
                                                )
                                            )
                                        }

                                        // No styling happens during drags, so text size and colour
                                        // change only when the selection switches.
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
                                // Tapping a title moves the pager, and the pager's onPageSelected
                                // callback then updates the strip.
                                setOnClickListener {
                                    Tracker.onClick(it)
                                    binding.vp.currentItem = index
                                }
                            }
                        }

                        override fun getIndicator(context: Context): IPagerIndicator {
                            return LinePagerIndicator(context).apply {
                                // MODE_EXACTLY draws the line at the fixed lineWidth of 38dp
                                // rather than at the title's width. The line is 5dp tall with
                                // 2.5dp rounded ends.
                                mode = LinePagerIndicator.MODE_EXACTLY
                                lineHeight = 5.dp2px().toFloat()
                                lineWidth = 38.dp2px().toFloat()
                                roundRadius = UIUtil.dip2px(this@SystemNoticeActivity, 2.5).toFloat()
                                // While scrolling between tabs, the line's leading edge
                                // accelerates and its trailing edge decelerates, so the line
                                // stretches and then shrinks.
                                startInterpolator = AccelerateInterpolator()
                                endInterpolator = DecelerateInterpolator(2.0f)
                                setColors(
                                    ContextCompat.getColor(
                                        this@SystemNoticeActivity,
                                        R.color.theme_color
                                    )
                                )
                            }
                        }
                    }
                }
        }
        binding.vp.let { vp ->
            vp.adapter = object : FragmentStateAdapter(
                this
            ) {
                // The count comes from fragmentList, so pages and titles stay aligned only while
                // both lists have the same number of entries.
                override fun getItemCount() = fragmentList.size

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
            // Forwards each pager event to the strip so that its indicator line and selected title
            // track swipes as well as taps.
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabLayout.onPageSelected(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.tabLayout.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.tabLayout.onPageScrollStateChanged(state)
                }
            })
        }
        // Jumps to the requested page without animation, after the adapter and callbacks exist.
        // With noticeType 1 the sale page is shown, and the callback above passes the selection to
        // the strip.
        binding.vp.setCurrentItem(noticeType,false)
    }
}
