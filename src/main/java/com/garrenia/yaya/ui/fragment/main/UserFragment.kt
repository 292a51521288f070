/*
 * Shows the user's profile tab: a collapsible header with nickname, avatar, title, tags and nice
 * counts, and a four-page ViewPager2 tied to a MagicIndicator tab strip. The starting login state
 * comes from the persisted "isLogin" flag when the view is built, and later changes arrive as
 * "isLogin" bus events. A logged-in state calls model.getUserInfo; each userInfoData result is
 * cached in MMKV, reported to analytics, drawn by updateLoginView and, for a positive id, bound to
 * the push account. A logged-out state resets the header through initLogoutView. The isLogin field
 * is shared between these paths and also gates pull-to-refresh and the collapse effects.
 * onCreateView must set the binding before initView and initDataObserver run, and initView fills
 * the titles before it builds the indicator.
 */
package com.garrenia.yaya.ui.fragment.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.android.featurekt.bus.Bus
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.UserInfo
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentUserBinding
import com.pritelix.garrenia.utils.StatusBarUtils
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.applog.AppLog
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.UserPostListFragment
import com.garrenia.yaya.model.push.BindReq
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.ui.activity.user.InvitationActivity
import com.garrenia.yaya.ui.activity.user.NiceListActivity
import com.garrenia.yaya.ui.activity.user.SelectTagActivity
import com.garrenia.yaya.ui.activity.user.UserEditActivity
import com.garrenia.yaya.ui.activity.user.UserSetActivity
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.user.UserBrowseHistoryFragment
import com.garrenia.yaya.user.UserLikeFragment
import com.garrenia.yaya.utils.displayUrlLottie

import java.util.HashMap

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.json.JSONObject

import sdk.Sdk

class UserFragment() : Fragment() {

    //双击判定间隔
    private val CLICK_INTERVAL_TIME = 1000L
    /**
     * Uptime of the last rigntTopView click that did not count as a double click. Only a click
     * that falls outside the interval updates it.
     */
    private var lastClickTime: Long = 0


    /**
     * Set in onCreateView. Read only through binding.
     */
    private var _binding: FragmentUserBinding? = null
    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment lives.
     */
    private val model by viewModels<UserViewModel>()
    /**
     * Set from the persisted flag in initView and from "isLogin" bus events. Read by the refresh
     * listener and the AppBar offset listener.
     */
    private var isLogin = false
    /**
     * True only when the last user info had title_type 1. Cleared on logout.
     */
    private var isYuanLao = false

    /**
     * Throws NullPointerException while _binding is null, so it is only usable while the view
     * exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the container only supplies layout params, and the
        // returned root is attached by the fragment manager.
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root
        initView()
        initDataObserver()
        return root
    }

    private fun initDataObserver() {
        // Observed with the view lifecycle as owner, so each observer goes with its view and a new
        // view does not add another.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            // A true event marks the user logged in and refetches the profile. False switches the
            // header to the logged-out look.
            if (it) {
//                已经登录
                isLogin = true
                model.getUserInfo()
            } else {
                isLogin = false
                initLogoutView()
            }
        }
        LiveEventBus.get("update user info", Boolean::class.java).observe(viewLifecycleOwner) {
            model.getUserInfo()
        }
        // Runs on every user info result. It rebinds the edit button, caches fields, reports
        // analytics and redraws the header.
        model.userInfoData.observe(viewLifecycleOwner, Observer { info ->
            binding.editInfo.setOnClickListener {
                UserEditActivity.startActivity(requireContext(), info.avatar, info.nickname, info.tag)
            }
            isYuanLao = info.title_type == 1

            MyMMKV.mmkv.encode("username", info.nickname) //用户名
            // Must be stored before userInfoCollection runs, because that method reads the id back
            // from MMKV instead of from info.
            MyMMKV.mmkv.encode("user_id", info.id)
            MyMMKV.mmkv.encode("user_avatar", info.avatar)
            userInfoCollection(info)
            updateLoginView(info)
            // Ids of zero or below skip the AppLog profile and the push binding. AppLog gets the
            // id through Sdk.maskId, while the push account gets the raw id as a string.
            if ( info.id > 0) {
                AppLog.setUserUniqueID(Sdk.maskId(info.id))
                val userDataJson = JSONObject()
                userDataJson.put("id", Sdk.maskId(info.id))
                userDataJson.put("name", info.nickname)
                userDataJson.put("env", "prod")
                AppLog.profileSet(userDataJson)
                val pushService = PushServiceFactory.getCloudPushService()

                // On success the push service's deviceId is sent to the model as a BindReq. A
                // failure is only logged.
                pushService.bindAccount(info.id.toString(), object : CommonCallback {
                    override fun onSuccess(response: String?) {
                        Log.d("init", "bind account success")
                        val deviceId = pushService.deviceId
                        model.bindPush(BindReq(deviceId))

                    }

                    override fun onFailed(errorCode: String, errorMsg: String) {
                        Log.d("init", "bind account failed")
                    }
                })
            }
        })
    }

    /**
     * Does nothing for null. The "id" value comes from MMKV "user_id" (default 0), not from the
     * passed object, and create_time is formatted as "yyyy-MM-dd HH:mm:ss".
     */
    private fun userInfoCollection(it: UserInfo?) {
        if (it != null) {
            val prop = HashMap<String, Any?>()
            prop.put("id", Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0)))
            prop.put("name", it.nickname)
            prop.put("register_time", TimeUtils.getStringTime(it.create_time, "yyyy-MM-dd HH:mm:ss"))
            prop.put("env", "prod")
            dataCollect("userRegisterTime", prop)
        }

    }

    /**
     * These lifecycle and visibility callbacks forward to Tracker before calling super, so the
     * tracker sees each page visibility change.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    //页面停留时间
    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    private fun initView() {
        // Titles stay in the same order as fragments. The list is emptied first, so a view
        // recreation does not double the tab titles.
        mTittleList.clear()
        // Title indexes must line up with the fragments list: 动态 with UserPostListFragment, 收藏
        // with CollectNewFragment, 喜欢 with UserLikeFragment, and 足迹 with
        // UserBrowseHistoryFragment.
        mTittleList.add("动态")
        mTittleList.add("收藏")
        mTittleList.add("喜欢")
        mTittleList.add("足迹")
        // Must run after the titles are added, since the navigator adapter reads mTittleList.size.
        initMagicIndicator()
        setScrollEffect()
        setWindowInsets()
        initClickListener()
        binding.viewPager2.apply {
            isUserInputEnabled = true
            // A limit of 4 keeps every one of the four pages alive off screen.
            offscreenPageLimit = 4
            // Hosted by this fragment. createFragment hands out the prebuilt instances from
            // fragments instead of creating new ones.
            adapter = object : FragmentStateAdapter(this@UserFragment) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
        binding.btnNiceList.setAllOnClickListener {
            NiceListActivity.startActivity(
                requireActivity(), 0
            )
        }
        binding.btnNiceMeList.setAllOnClickListener {
            NiceListActivity.startActivity(
                requireActivity(), 1
            )
        }

        // finishRefresh is called right away in every case, so the spinner never waits for data.
        // When logged out, pulling does nothing else.
        binding.refreshLayout.setOnRefreshListener {
            if (isLogin) {
                model.getUserInfo()

                LiveEventBus.get("refresh user info", Boolean::class.java).post(true)
            }
            it.finishRefresh()
        }

        // Tapping the class badge shows or hides its description text.
        binding.imageClass.setOnClickListener {
            if (binding.textClassDesc.visibility == View.VISIBLE) {
                binding.textClassDesc.visibility = View.GONE
            } else {
                binding.textClassDesc.visibility = View.VISIBLE
            }
        }

        // The persisted flag decides the first state before any bus event arrives. The edit,
        // invitation and feedback views appear at once, while the rest waits for the user info
        // result.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            isLogin = true
            binding.editInfo.visibility = View.VISIBLE
            binding.invitationImg.visibility = View.VISIBLE
            binding.somethingWrong.visibility = View.VISIBLE
            model.getUserInfo()

        } else {
            isLogin = false
            initLogoutView()
        }
        // Any "refresh user info" post refetches the profile, including the one sent by the
        // pull-to-refresh listener above.
        LiveEventBus.get("refresh user info", Boolean::class.java).observe(viewLifecycleOwner) {
            model.getUserInfo()
        }
    }

    /**
     * Built once per UserFragment instance. The order must match mTittleList.
     */
    var fragments =
        arrayListOf<Fragment>(
            UserPostListFragment(),
            CollectNewFragment(),
            UserLikeFragment(),
            UserBrowseHistoryFragment(),
        )
    /**
     * Hides every login-only view, shows btnLogin1 and swaps the avatar back to the default
     * drawable with a 500 ms crossfade. Tag views from an earlier login stay in the layout; flow
     * is hidden instead.
     */
    private fun initLogoutView() {
        binding.run {
            isYuanLao = false
            userNickname1.visibility = View.GONE
            imgTitle.visibility = View.GONE
            userNickname2.visibility = View.GONE
            editInfo.visibility = View.GONE
            invitationImg.visibility = View.GONE
            somethingWrong.visibility = View.GONE
            btnLogin1.visibility = View.VISIBLE
            flow.visibility = View.GONE
            btnNiceList.visibility = View.GONE
            btnNiceMeList.visibility = View.GONE
            imageClass.visibility = View.GONE
            avatarFrameLottie.visibility = View.GONE

            Glide.with(requireContext()).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500)).into(imgProfile)
        }
    }

    /**
     * Fills the header from one user info result. Old tag views are removed before new ones are
     * added, so repeated results do not stack tags.
     */
    private fun updateLoginView(userInfo: UserInfo) {
        binding.run {
            userNickname1.visibility = View.VISIBLE
            userNickname1.text = userInfo.nickname
            displayUrlLottie(requireContext(), imgTitle, userInfo.title_url)

            editInfo.visibility = View.VISIBLE
            invitationImg.visibility = View.VISIBLE
            somethingWrong.visibility = View.VISIBLE
            userNickname2.text = userInfo.nickname
            btnLogin1.visibility = View.GONE
            flow.visibility = View.VISIBLE
            btnNiceList.visibility = View.VISIBLE
            btnNiceMeList.visibility = View.VISIBLE
            // A null nice_me_count shows as 0, so for example a count of 3 renders "nice我的（3）".
            txtMyNice.text = "我的nice（" +userInfo.nice_count +"）"
            txtNiceMe.text = "nice我的（" + (userInfo.nice_me_count ?:0) +"）"

            // With no frame URL, the Lottie frame is hidden and the avatar gets a 6f stroke. With
            // a frame URL, the stroke is 0 and the frame animation is loaded.
            if (userInfo.avatar_frame_url.isEmpty()){
                    avatarFrameLottie.visibility = View.GONE
                    imgProfile.setStrokeWidth(6f)
            }else{
                avatarFrameLottie.visibility = View.VISIBLE
                imgProfile.setStrokeWidth(0f)
                displayUrlLottie(requireContext(), avatarFrameLottie, userInfo.avatar_frame_url)
            }
            GlideUtil.load(
                requireContext(), userInfo.avatar, imgProfile,
                null, R.drawable.avatar, 500
            )
            // itemMap holds every tag view added by earlier calls. Each is removed from both the
            // parent layout and the Flow helper.
            for ((i, item) in itemMap!!) {
                val viewById = item
                binding.constraintLayout.removeView(viewById)
                binding.flow.removeView(viewById)
            }
            //设置官员或者学生会
            imageClass.visibility = View.VISIBLE
            // Type 1 shows the official badge and type 2 the class cadre badge. Any other value
            // hides the badge, which was made visible just above.
            when (userInfo.class_title_type) {
                1 -> {
                    binding.textClassDesc.text = getString(R.string.official)
                    imageClass.setImageResource(com.bit.baselib.R.mipmap.e_pic_max)
                }
                2 -> {
                    binding.textClassDesc.text = getString(R.string.class_cadre)
                    imageClass.setImageResource(com.bit.baselib.R.mipmap.a_pic_max)
                }
                else -> {
                    imageClass.visibility = View.GONE
                }

            }
            //需要把tag 添加到view中
            if (userInfo.tag != null && userInfo.tag!!.size > 0) {

                // The leading item shows only its image and opens the tag editor with the current
                // tags. It is added to flow before the text tags, so tags ["a","b"] lay out as
                // image, a, b.
                val inflateItem = View.inflate(requireActivity(), R.layout.item_flow, null)
                val textView = inflateItem.findViewById<TextView>(R.id.tv)
                val img = inflateItem.findViewById<ImageView>(R.id.img)
                img.visibility = View.VISIBLE
                textView.visibility = View.GONE
                inflateItem.id = View.generateViewId()
                itemMap!![inflateItem.id] = inflateItem as ConstraintLayout
                binding.constraintLayout.addView(inflateItem)
                binding.flow.addView(inflateItem)
                // The loop's inflateItem shadows the outer one, so the click listener below
                // attaches only to the leading image item. Tag items are inserted at child index i
                // of constraintLayout, but their place in the row follows the order they were
                // added to flow.
                for ((i, item) in userInfo.tag!!.withIndex()) {
                    val inflateItem = View.inflate(requireActivity(), R.layout.item_flow, null)
                    val textView = inflateItem.findViewById<TextView>(R.id.tv)
                    textView.text = item
                    inflateItem.id = View.generateViewId()
                    itemMap!![inflateItem.id] = inflateItem as ConstraintLayout
                    binding.constraintLayout.addView(inflateItem, i)
                    binding.flow.addView(inflateItem)
                }

                inflateItem.setOnClickListener {
                    SelectTagActivity.startActivity(
                        requireActivity(),
                        userInfo.tag
                    )
                }
            } else {
                // With a null or empty tag list, a single "添加个性标签" item appears, with an add icon
                // on its right 15 px from the text. It opens SelectTagActivity with null.
                val inflateItem = View.inflate(requireActivity(), R.layout.item_flow, null)
                val textView = inflateItem.findViewById<TextView>(R.id.tv)
                textView.text = "添加个性标签"
                textView.compoundDrawablePadding = 15
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.ic_white_add),
                    null
                )
                inflateItem.id = View.generateViewId()
                itemMap!![inflateItem.id] = inflateItem as ConstraintLayout
                binding.constraintLayout.addView(inflateItem)
                binding.flow.addView(inflateItem)
                inflateItem.setOnClickListener {
                    SelectTagActivity.startActivity(requireActivity(), null)
                }
            }

        }
    }

    /**
     * Tab titles, cleared and refilled by initView.
     */
    var mTittleList = arrayListOf<String>()

    /**
     * Tag views keyed by their generated view ids, so updateLoginView can remove them on the next
     * call.
     */
    var itemMap: HashMap<Int, ConstraintLayout>? = HashMap<Int, ConstraintLayout>()
    private fun initClickListener() {
        binding.run {
            btnLogin1.setOnClickListener {
                // The login dialog opens only when the persisted flag says logged out, even if
                // this button is showing.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }
            btnUserSetting.setOnClickListener {
                UserSetActivity.startActivity(requireContext())
            }
            invitationImg.setOnClickListener {
                InvitationActivity.startActivity(requireContext())
            }

            // Example: a click at uptime 5000 stores 5000. A click at 5600 is 600 ms later, which
            // is under 1000, so it posts the scroll-to-top event. A click at 6200 would be 1200 ms
            // later and would only store 6200.
            rigntTopView.setOnClickListener {
                val nowTime = SystemClock.uptimeMillis() //不含设备睡眠时间，但是效果跟currentMillis差不多
                if(nowTime-lastClickTime < CLICK_INTERVAL_TIME){
                    Log.d("btn listener:","btn is doubleClicked!")
                    //双击触发事件
                    Bus.post("DOUBLE_USER_CLICK_TO_TOP",0)// 第一 key 第二 值

                } else {
                    lastClickTime = nowTime
                }
            }
        }
    }

    /**
     * 初始化WindowInsets
     */
    private fun setWindowInsets() {
        // When rootWindowInsets is null the whole block is skipped, and neither the inset nor the
        // toolbar margin is applied.
        val view = requireActivity().window.decorView
        // 刚进入时WindowInsets为空，需要等它安定下来
        view.rootWindowInsets?.let {

            binding.frameLayout.dispatchApplyWindowInsets(
                // 只保留顶部的系统窗口边距，其余填0
                it.replaceSystemWindowInsets(
                    0, it.systemWindowInsetTop, 0, 0
                )
            )

            // Returning the insets unchanged replaces frameLayout's default inset handling, so
            // later inset passes do not change its padding.
            binding.frameLayout.setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
            // Copies the current params as FrameLayout params and sets the top margin to the
            // status bar inset, so the toolbar content sits below the status bar.
            val params = FrameLayout.LayoutParams(binding.toolbarContent.layoutParams)
            params.topMargin = it.systemWindowInsetTop
            binding.toolbarContent.layoutParams = params
        }
    }

    private fun initMagicIndicator() {
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode splits the strip width equally among the four titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTittleList.size
            }

            // Each title inflates item_tab. Selection sets 16sp and the main text color, and
            // deselection changes only the color back.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_tab, null)
                val titleTextView = inflate.findViewById<TextView>(R.id.title_text)
                titleTextView.text = mTittleList[index]
                commonPagerTitleView.setContentView(inflate)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            titleTextView.textSize = 16f
                            titleTextView.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.main_text_color
                                )
                            )
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleTextView.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.secondary_text_color
                                )
                            )
                        }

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
                // Tapping a title records the click with Tracker and moves the pager to that
                // index. The page change callback below then moves the indicator.
                commonPagerTitleView.setOnClickListener {
                    Tracker.onClick(it)
                    binding.viewPager2.currentItem = index
                }
                return commonPagerTitleView
            }

            // A fixed 38dp by 5dp line with 2.5dp rounded ends. Its leading edge accelerates and
            // its trailing edge decelerates while sliding.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = 5.dp2px().toFloat()
                linePagerIndicator.lineWidth = 38.dp2px().toFloat()
                linePagerIndicator.roundRadius =
                    UIUtil.dip2px(requireContext(), 2.5).toFloat() // 圆形线头

                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.theme_color
                    )
                )

                return linePagerIndicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // 2. 将magicIndicator与ViewPager2进行绑定
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            //当前显示的页数
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // ViewPager2 events are forwarded by hand, so the indicator follows both swipes
                // and tab taps.
                binding.magicIndicator.onPageSelected(position)
            }

            // 左右滑动（手释放后会多次回调）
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

            //手指滑动时的状态（静止、滑动中、滑动后）
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * On every AppBar offset change, the settings icon and the header views are restyled depending
     * on whether the bar is fully collapsed.
     */
    private fun setScrollEffect() {
        binding.appBar.apply {
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val drawable: Drawable? =
                    ResourcesCompat.getDrawable(resources, R.drawable.set_icon, null)
                val deepDrawable: Drawable? =
                    ResourcesCompat.getDrawable(resources, R.drawable.set_icon_deep, null)
                // verticalOffset is 0 when expanded and grows negative while collapsing. With an
                // appBar of 600 px, a toolbar of 150 px and a status bar of 60 px, this gives
                // -390, the fully collapsed offset.
                val appBarTopHeight =
                    binding.toolbar.height - binding.appBar.height + StatusBarUtils.getStatusBarHeight(
                        requireActivity()
                    )
                // Only the exact collapsed offset selects the 24x25dp deep icon. Every other
                // offset uses the 32x32dp regular icon.
                if (verticalOffset == appBarTopHeight) {
                    binding.btnUserSetting.layoutParams.height = 24.dp2px()
                    binding.btnUserSetting.layoutParams.width = 25.dp2px()
                    binding.btnUserSetting.setImageDrawable(deepDrawable)

                } else {
                    binding.btnUserSetting.layoutParams.height = 32.dp2px()
                    binding.btnUserSetting.layoutParams.width = 32.dp2px()
                    binding.btnUserSetting.setImageDrawable(drawable)

                }
                // Only when logged in: the second nickname shows only when fully collapsed. The
                // edit and invitation buttons share a -60 px threshold, so they are visible at -59
                // and hidden at -60 and below.
                if (isLogin) {
                    binding.run {
                        userNickname2.visibility =
                            if (verticalOffset == appBarTopHeight) View.VISIBLE else View.GONE
                        editInfo.visibility =
                            if (verticalOffset > -60) View.VISIBLE else View.GONE
                        invitationImg.visibility =
                            if (verticalOffset <= -60) View.GONE else View.VISIBLE
                    }
                }
            })
        }
    }
}
