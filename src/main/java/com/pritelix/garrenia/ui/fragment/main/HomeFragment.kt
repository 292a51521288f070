/*
 * Hosts the home screen: a three-page ViewPager2 of post-list fragments with a MagicIndicator tab
 * strip, a search button and an app-version check. The pager adapter and the tab adapter both read
 * the shared fragments and mTittleList lists, so the two must keep the same length and order.
 * onCreateView inflates the binding and calls initView, which wires everything. onResume sends the
 * version request once, and the observed result may open an update popup. Each lifecycle override
 * passes its event to Tracker before calling super.
 */
package com.pritelix.garrenia.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bit.baselib.dataCollect
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.StringUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentHomeBinding
import com.pritelix.garrenia.ui.fragment.post.list.RECNewPostListFragment
import com.pritelix.garrenia.ui.view.ScaleTransitionPagerTitleView
import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.mvvm.view_model.MainViewModel
import com.garrenia.yaya.ui.activity.post.SearchListActivity
import com.garrenia.yaya.ui.fragment.post.list.ActiveListFragment
import com.garrenia.yaya.ui.fragment.post.list.RECHotPostListFragment
import com.garrenia.yaya.widget.AppUpdateDialog
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import sdk.Sdk
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragment : Fragment() {

    /**
     * Guards onResume so the version request goes out only on the first resume of this instance;
     * nothing resets it.
     */
    var getUpdate = false

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor valid only after onCreateView has set _binding; reading it while _binding
     * is null throws.
     */
    private val binding get() = _binding!!

    /**
     * Page order sets tab order: page i is shown under mTittleList[i], and selecting the last
     * index triggers sendCollectData.
     */
    var fragments: ArrayList<Fragment> =
        arrayListOf(RECHotPostListFragment(), RECNewPostListFragment(), ActiveListFragment())
    var mTittleList = arrayListOf("热门", "最新", "嗨聊")

    private val model: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        initView()
        return root
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // The result of getVersion arrives through versionInfo, which initView observes.
        if (!getUpdate) {
            model.getVersion()
            getUpdate = true
        }
    }

    private fun initView() {
        //设置触摸拖动敏感
        try {
            // Reaches the private RecyclerView inside ViewPager2 by reflection and doubles its
            // mTouchSlop, so a slop of 8 px becomes 16 px and a swipe must travel further before
            // the pager claims it. If either field is missing or inaccessible, the exception is
            // swallowed and the default slop stays.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(binding.viewPager2) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 2)
        } catch (e: Exception) {
        }
        binding.imageSearch.setOnClickListener {
            Tracker.onClick(it)
            SearchListActivity.startActivity(requireActivity())
        }
        binding.viewPager2.apply {
            isUserInputEnabled = isUserInputEnabled
            adapter =
                object : FragmentStateAdapter(this@HomeFragment) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
        }
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTittleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionPagerTitleView(requireContext())
                commonPagerTitleView.text = mTittleList[index]
                commonPagerTitleView.textSize = 18f
                commonPagerTitleView.normalColor =
                    ContextCompat.getColor(requireContext(), R.color.secondary_text_color)
                commonPagerTitleView.selectedColor =
                    ContextCompat.getColor(requireContext(), R.color.main_text_color)
                // Tapping a tab only moves the pager; the page-change callback below then updates
                // the indicator.
                commonPagerTitleView.setOnClickListener {
                    Tracker.onClick(it)
                    binding.viewPager2.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of fixed lineWidth (26 dp) under the selected tab
                // instead of matching the title width; each dp value is converted to pixels for
                // the current screen.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(requireContext(), 5.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(requireContext(), 26.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(requireContext(), 2.5).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.theme_color))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Forwards every pager event to the indicator, so the tab highlight follows swipes as well
        // as taps.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
                // With three pages this fires for index 2, and it fires every time that page is
                // selected, not only the first time.
                if (position == fragments.size - 1) {
                    sendCollectData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })

        // The prompt appears only when the response code is 0 and data is non-null. The local
        // version name is turned into a build number and compared with data.c_a: local 120 against
        // 121 opens the dialog, while 121 against 121 does not. isForce is true only when c_a_f
        // equals 1.
        model.versionInfo.observe(viewLifecycleOwner) {
            if (it.code == 0) {
                val data = it.data
                if (data != null) {
                    val localVersion = StringUtil.getVersionName(requireContext())
                    val localCode = StringUtil.getBuildId(localVersion)
                    val isForce = 1 == data.c_a_f
                    if (localCode < data.c_a) {
                        showUpdateDialog(isForce)
                    }

                }
            }
        }
        model.error_2.observe(viewLifecycleOwner) {

        }
    }

    private fun showUpdateDialog(isForce: Boolean) {
        // The lambda passed to AppUpdateDialog opens the download page through the hosting
        // activity with an ACTION_VIEW intent.
        val updateDialog = AppUpdateDialog(requireContext(),
            isForce,
            {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse("https://www.download-site.example")
                intent.data = content_url
                requireActivity().startActivity(intent)
            })
        // For a forced update, touches outside the popup do not dismiss it; otherwise they do.
        XPopup.Builder(requireContext())
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnTouchOutside(!isForce)
            .asCustom(updateDialog).show()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }


    private fun sendCollectData() {
        val properties = HashMap<String, String?>()
        // The stored user id falls back to 0 when the "user_id" key is absent; Sdk.maskId turns it
        // into the string sent as yf_user_id.
        val userId = Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0L))
        properties["yf_user_id"] = userId
        properties["yf_os_name"] = "Android"
        // Sends the event under the name "yf_active_view" with both properties.
        dataCollect(
            "yf_active_view",
            properties
        )
    }

}
