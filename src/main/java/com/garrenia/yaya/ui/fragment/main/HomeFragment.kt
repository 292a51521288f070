/*
 * Builds the home screen: a banner carousel, a search entry, a floating invite entrance, and a tab
 * strip above a ViewPager2 whose pages are list fragments picked by tag id from the server.
 * onCreateView inflates the binding and starts the version, banner, tab and invite requests on two
 * view models. initView registers view-lifecycle observers that fill the views as each result
 * arrives. Every tab emission rebuilds mTabfragments and mTitleTabList, which the pager adapter,
 * the title navigator and the page-change callback all read. Login and post-update bus events
 * request the tab list again.
 */
package com.garrenia.yaya.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.BannerItemOutputModel
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.TimerCountDownUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentHomeBinding
import com.pritelix.garrenia.ui.view.ScaleTransitionPagerTitleView
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.drabevo.graphql.queries.HomepageTagsQuery
import com.garrenia.yaya.enum_.RichListType
import com.garrenia.yaya.mvvm.view_model.BannerViewModel
import com.garrenia.yaya.mvvm.view_model.MainViewModel
import com.garrenia.yaya.richlist.RichListFragment
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.adapter.banner.AdBannerImageAdapter
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.activityJumpByUri
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import sdk.Sdk
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class HomeFragment : Fragment() {
    /**
     * Backing reference for binding; it is assigned in onCreateView, and binding's getter throws
     * NullPointerException if read before then.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Set only by showSearchContent, which starts the rotating search-hint ticker.
     */
    private var countDownTimer: TimerCountDownUtil? = null

    val binding: FragmentHomeBinding
        get() = _binding!!

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and outlive a
     * recreated view but not the fragment.
     */
    private val model: MainViewModel by viewModels()
    private val bannerViewMode: BannerViewModel by viewModels()

    var timerTask: TimerTask? = null

    var timer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // These requests start before initView registers the observers that consume their results.
        model.getVersion()
        bannerViewMode.getBanner()

        // initTabList and initIncitationData only ask the view model to fetch; their results come
        // back through observers that initView has just registered.
        initView()
        initTabList()
        initIncitationData()

        return root
    }

    override fun onResume() {
        // Each lifecycle override here reports to Tracker first and then calls super.
        Tracker.onResume(this)
        super.onResume()
    }

    private fun initView() {
        // Double the ViewPager2 touch slop so horizontal swipes are less sensitive
        try {
            // The private field is looked up by name; if it is absent, getDeclaredField throws,
            // the empty catch swallows it, and the pager keeps its default slop.
            val f: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            f.isAccessible = true
            val recyclerView = f.get(binding.viewPager2) as RecyclerView

            val touchSlop: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val mTouchSlop = touchSlop.get(recyclerView) as Int
            // Example: a device slop of 16 px becomes 32 px, so a drag must travel twice as far
            // before the pager treats it as a page swipe.
            touchSlop.set(recyclerView, mTouchSlop * 2)
        } catch (e: Exception) {
        }
        // Opens the search screen and then logs yf_search_click through the private no-argument
        // dataCollect below.
        binding.editSearch.setOnClickListener {
            Tracker.onClick(it)
            SearchListActivity.startActivity(requireActivity())
            dataCollect()
        }

        // Two taps within CLICK_INTERVAL_TIME post 0 on DOUBLE_CLICK_TO_TOP. That path returns
        // without updating lastClickTime, so later quick taps are still measured from the first
        // one. Example: taps at t, t+400 and t+900 ms all compare against t, so the second and
        // third both post, while a tap at t+1100 just becomes the new reference.
        binding.rigntTopView.setOnClickListener {
            Tracker.onClick(it)
            // uptimeMillis counts from boot and is not affected by wall-clock changes, so changing
            // the clock cannot fake or hide a double tap.
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastClickTime < CLICK_INTERVAL_TIME) {
                Log.d("btn listener:", "btn is doubleClicked!")
                LiveEventBus.get("DOUBLE_CLICK_TO_TOP", Int::class.javaObjectType)
                    .post(0)
                return@setOnClickListener

            }
            lastClickTime = currentTime
        }
        // Shares lastClickTime with rigntTopView, so one tap on each view within a second also
        // counts as a double tap.
        binding.imageView4.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastClickTime < CLICK_INTERVAL_TIME) {
                Log.d("btn listener:", "btn is doubleClicked!")
                LiveEventBus.get("DOUBLE_CLICK_TO_TOP", Int::class.javaObjectType)
                    .post(0)
                return@setOnClickListener

            }
            lastClickTime = currentTime
        }
        // This registration repeats the "isLogin" observer further down, so one login change calls
        // initTabList twice while both are alive; both are tied to the view lifecycle, so a rebuilt
        // view does not add more.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            initTabList()
        }
        // Only code 0 is handled, and any other code leaves the banner as it was. A null data or
        // null items hides the banner. A non-null items list, even an empty one, gets a fresh
        // adapter and makes the banner visible.
        bannerViewMode.bannerData.safeObserve(viewLifecycleOwner) {
            if (it.code == 0) {
                if (it.data != null) {
                    if (it.data!!.items == null) {
                        binding.banner.visibility = View.GONE
                    } else {
                        it.data?.items?.let {
                            // The this passed to addBannerLifecycleObserver after the object
                            // expression is the fragment, not the adapter, so the carousel follows
                            // the fragment's lifecycle.
                            binding.banner.setAdapter(object :
                                AdBannerImageAdapter<BannerItemOutputModel>(it) {
                                override fun onBindView(
                                    holder: BannerImageHolder,
                                    data: BannerItemOutputModel,
                                    position: Int,
                                    size: Int
                                ) {
                                    // Each slide loads its image with GlideUtil. A tap routes
                                    // through activityJumpByUri with the item's id and its parsed
                                    // path_android URI.
                                    holder.itemView.context.let { context ->
                                        GlideUtil.load(context, data.image.url, holder.imageView)
                                        holder.itemView.setOnClickListener { view ->
                                            Tracker.onClick(view)
                                            activityJumpByUri(
                                                requireActivity(),
                                                data.id,
                                                Uri.parse(data.path_android)
                                            )
                                        }
                                    }
                                }
                            }).addBannerLifecycleObserver(this)
                                .setIndicator(CircleIndicator(requireContext()))
                            binding.banner.visibility = View.VISIBLE
                        }
                    }

                } else binding.banner.visibility = View.GONE
            }
        }

        // Reset at the start of each tab emission, so it only ever holds the default index of the
        // latest list.
        var currentIndex: Int = 0
        // Each emission swaps in new list instances. The adapters built below read the fields at
        // call time rather than capturing the lists.
        model.graphqlTabInfo.observe(viewLifecycleOwner) {
            val defaultTagId = it.defaultTagId
            val items = it.items
            mTabfragments = ArrayList()
            mTitleTabList = ArrayList()

            if (items != null) {
                for (item in items) {
                    // Only ids 1 to 4 produce a tab, and null items or other ids are skipped. A
                    // title is added only together with its fragment, so index n in both lists is
                    // the same tab. Ids 1, 2 and 4 give RichListFragment pages of HOT, NEWEST and
                    // RECOMMEND, and id 3 gives ActiveListFragment.
                    when (item?.id) {
                        1 -> {
                            val richListFragment = RichListFragment()
                            mTabfragments.add(richListFragment.newInstance(RichListType.HOT))

                            mTitleTabList.add(HomepageTagsQuery.Item(item.id, item.title))
                        }

                        2 -> {
                            val richListFragment = RichListFragment()
                            mTabfragments.add(richListFragment.newInstance(RichListType.NEWEST))
                            mTitleTabList.add(HomepageTagsQuery.Item(item.id, item.title))

                        }

                        3 -> {
                            var activeListFragment = ActiveListFragment()
                            mTabfragments.add(activeListFragment)
                            mTitleTabList.add(HomepageTagsQuery.Item(item.id, item.title))
                        }

                        4 -> {
                            val richListFragment = RichListFragment()
                            mTabfragments.add(richListFragment.newInstance(RichListType.RECOMMEND))
                            mTitleTabList.add(HomepageTagsQuery.Item(item.id, item.title))

                        }

                    }


                }
            }
            // Falls back to the first tab when no title id equals defaultTagId, and with duplicate
            // ids the last match wins. Example: ids [4, 1, 2] with defaultTagId 2 give
            // currentIndex 2.
            currentIndex = 0
            mTitleTabList.forEachIndexed { index, item ->
                if (item.id == defaultTagId)
                    currentIndex = index

            }

            binding.viewPager2.apply {
                //构建FragmentStateAdapter, 绑定ViewPager2
                isUserInputEnabled = isUserInputEnabled
                // A new FragmentStateAdapter is built on every emission. Using
                // childFragmentManager and the view lifecycle keeps the pages nested under this
                // fragment and bound to its view. createFragment hands back the instances already
                // created in mTabfragments.
                adapter = object :
                    FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        return mTabfragments.get(position)
                    }

                    override fun getItemCount(): Int {
                        return mTabfragments.size
                    }
                }
            }


            val magicIndicator: MagicIndicator = binding.magicIndicator
            val commonNavigator = CommonNavigator(requireContext())
            // The navigator builds one ScaleTransitionPagerTitleView per title. Tapping a title
            // smooth-scrolls the pager to its index, and the resulting onPageSelected updates the
            // indicator and logs the view event.
            commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitleTabList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(requireContext())

                    simplePagerTitleView.setText(mTitleTabList[index].title)
                    simplePagerTitleView.setTextSize(18f)
                    simplePagerTitleView.setNormalColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.secondary_text_color
                        )
                    )
                    simplePagerTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.main_text_color
                        )
                    )
                    simplePagerTitleView.setOnClickListener {
                        Tracker.onClick(it)
                        binding.viewPager2.setCurrentItem(index)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY keeps the underline at lineWidth whatever the title width. At
                    // density 3.0 the line is about 15 px high and 78 px wide, with a radius of
                    // about 7.5 px.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(requireContext(), 5.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(requireContext(), 26.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(requireContext(), 2.5).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.theme_color
                        )
                    )
                    return indicator
                }
            })
            // MagicIndicator does not watch the pager itself. It moves only through the onPage
            // calls forwarded by the callback below.
            magicIndicator.navigator = commonNavigator
            binding.viewPager2.apply {
                // A new callback is registered on each tab list emission and the one of the
                // earlier list is removed, so each page change reaches the indicator and
                // sendCollectData once.
                pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
                this.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.magicIndicator.onPageSelected(position)
                        // sendCollectData receives the pager position, not the tab id.
                        sendCollectData(position)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        binding.magicIndicator.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }


                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)

                        binding.magicIndicator.onPageScrollStateChanged(state)
                    }
                }.also { pageChangeCallback = it })

            }

            binding.viewPager2.apply {
                // Passing false for smoothScroll jumps straight to the default tab instead of
                // animating past the tabs in between.
                setCurrentItem(currentIndex, false)
            }


        }

        //初始化邀请数据
        model.graphqlInviteInfo.observe(viewLifecycleOwner) {
            val url = it.path_android
            val infoClose = it.close_image?.url
            val infoCloseWidth = it.close_image?.width
            val infoCloseHeight = it.close_image?.height
            val infoPic = it.entrance_image?.url
            val infoPicWidth = it.entrance_image?.width
            val infoPicHeight = it.entrance_image?.height
            val infoRight = it.horizontal_space
            val infoBottom = it.vertiacal_offset

            var leftId = binding.homeFloatClose.height
            val leftWidth = binding.homeFloatClose.width

            val contentId = binding.homeFloatInfo.height
            val contentWidth = binding.homeFloatInfo.width

            GlideUtil.load(requireContext(), infoClose, binding.homeFloatClose, duration = 500)
            GlideUtil.load(requireContext(), infoPic, binding.homeFloatInfo, duration = 500)

            binding.homeFloatClose.setOnClickListener {
                Tracker.onClick(it)
                binding.homeFloatClose.visibility = View.GONE
                binding.homeFloatInfo.visibility = View.GONE

            }
            binding.homeFloatInfo.setOnClickListener {
                Tracker.onClick(it)
                // Login state is read from MMKV at tap time, so a login that happens after the
                // invite data loaded still counts. A logged-out tap shows LoginFragment on
                // parentFragmentManager with the tag login and goes no further.
                val isLogin: Boolean = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (!isLogin) {
                    val loginFragment = LoginFragment()
                    loginFragment.show(parentFragmentManager, "login")
                    return@setOnClickListener
                }
                val uri = Uri.parse(url)
                activityJumpByUri(requireActivity(), 0, uri)

            }


        }

        model.error_2.observe(viewLifecycleOwner) {
        }

        // 登录状态更新
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            initTabList()
        }

        // A POST_UPDATE_RECOMMENT event requests the tab list again, which rebuilds every page
        // fragment and both adapters through the tab observer above.
        LiveEventBus
            .get("POST_UPDATE_RECOMMENT", Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                initTabList()
            })


        // When it.g_m equals 2, bgView is drawn through a hardware layer whose paint filter
        // removes all color. Any other value leaves the view alone, and no branch here restores
        // color once it has been removed.
        model.graphqlVersionInfo.safeObserve(viewLifecycleOwner) {


            val close = it.g_m

            if (close != null && close == 2) {
                var paint = Paint();
                var cm = ColorMatrix();
                // A saturation of 0 maps each pixel to its luminance, while 1 would leave colors
                // unchanged.
                cm.setSaturation(0f)
                var f =
                    ColorMatrixColorFilter(cm);
                paint.setColorFilter(f);
                binding.bgView.setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                );
            }
        }


    }

    /**
     * Page fragments in pager order; replaced on each tab emission and read by createFragment and
     * getItemCount.
     */
    var mTabfragments = ArrayList<Fragment>()

    /**
     * Titles index-aligned with mTabfragments; read by the navigator and by showSearchContent.
     */
    var mTitleTabList = ArrayList<HomepageTagsQuery.Item>()

    /** The page callback of the last tab list, taken off the pager when the list comes again. */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * Double-tap window in milliseconds, compared against differences of SystemClock.uptimeMillis.
     */
    private val CLICK_INTERVAL_TIME: Long = 1000
    private var lastClickTime: Long = 0

    fun launchAppDetail(appPkg: String, marketPkg: String?) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the search-click event with only the OS name. It calls the imported two-argument
     * dataCollect, which this no-argument overload does not shadow.
     */
    private fun dataCollect() {
        var map = HashMap<String, String>()
        map.put("yf_os_name", "Android")
        dataCollect(
            "yf_search_click", map

        )

    }


    private fun initIncitationData() {
        model.getGraphqlInvite()
    }

    private fun initTabList() {
        model.getGraphqlTab()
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


    /**
     * Every 3000 ms the ticker writes mTitleTabList[index % 3] into tvSearch, so ticks 0, 1, 2, 3
     * show titles 0, 1, 2, 0. The 100000000 ms total lasts about 27.8 hours.
     */
    private fun showSearchContent() {
        var index = 0
        countDownTimer = TimerCountDownUtil(
            100000000L, 3000L,
            {
                timeLong ->

                binding.tvSearch.setText(mTitleTabList[index % 3].title)
                index++
            }, { }

        )

        countDownTimer?.countDownTimer?.start()
    }

    /**
     * Maps a pager position to a view event. Logged-in users get four cases (0 recommend, 1
     * popular, 2 newest, 3 active) and logged-out users get three (0 recommend, 1 newest, 2
     * active). Other positions send nothing. Only the active event adds yf_user_id, built by
     * Sdk.maskId from the stored user_id, which defaults to 0.
     */
    fun sendCollectData(position: Int) {
        // Read on every page change, so the branch follows the session as it is at that moment.
        val isLogin: Boolean = MyMMKV.mmkv.decodeBool("isLogin", false)

        var map = HashMap<String, String>()
        if (isLogin) {
            when (position) {
                0 -> {
                    //首页
                    map.put("yf_os_name", "Android")

                    dataCollect("yf_recommend_view", map)
                }

                1 -> {
                    //热门
                    map.put("yf_os_name", "Android")

                    dataCollect("yf_popular_view", map)
                }

                2 -> {
                    //最新
                    map.put("yf_os_name", "Android")

                    dataCollect("yf_newest_view", map)
                }

                3 -> {
                    //活动
                    map.put(
                        "yf_user_id",
                        Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
                    )
                    map.put("yf_os_name", "Android")

                    dataCollect("yf_active_view", map)
                }
            }
        } else {
            when (position) {
                0 -> {
                    //首页
                    map.put("yf_os_name", "Android")

                    dataCollect("yf_recommend_view", map)
                }

                1 -> {
                    //最新

                    map.put("yf_os_name", "Android")
                    dataCollect("yf_newest_view", map)
                }

                2 -> {
                    //活动
                    map.put(
                        "yf_user_id",
                        Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
                    )
                    map.put("yf_os_name", "Android")

                    dataCollect("yf_active_view", map)
                }
            }
        }
    }
}
