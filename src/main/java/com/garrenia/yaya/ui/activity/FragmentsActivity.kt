/*
 * Shows a user profile screen: a collapsing header with avatar, nickname, class badge and tag
 * chips sits above four swipeable pages picked from a tab strip. onCreate builds the views in
 * initView first, then subscribes in initDataObserver. Login state comes from the stored "isLogin"
 * flag at start and later from the "isLogin" event bus channel. Each user info value from the view
 * model redraws the header through updateLoginView, caches name, id and avatar in MMKV, sends a
 * profile to the analytics calls and binds the push account. The isLogin field is shared state
 * that gates pull-to-refresh and the nickname swap in the collapsed header.
 */
package com.garrenia.yaya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bit.baselib.dataCollect
import com.bit.baselib.model.UserInfo
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityFragmentsBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.applog.AppLog
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.UserPostListFragment
import com.garrenia.yaya.model.push.BindReq
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.ui.activity.user.SelectTagActivity
import com.garrenia.yaya.ui.activity.user.UserEditActivity
import com.garrenia.yaya.ui.activity.user.UserSetActivity
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.ui.fragment.main.CollectNewFragment
import com.garrenia.yaya.user.UserBrowseHistoryFragment
import com.garrenia.yaya.user.UserLikeFragment
import com.garrenia.yaya.utils.displayUrlLottie
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.json.JSONObject
import sdk.Sdk

class FragmentsActivity : AppCompatActivity() {

    private lateinit var bind: ActivityFragmentsBinding
    /**
     * Mirrors the login state; initView sets it from MMKV, and the "isLogin" bus events update it
     * later. Refresh and setScrollEffect read it.
     */
    private var isLogin = false
    private var isYuanLao = false
    internal val model: UserViewModel by viewModels()

    companion object {
        // Starts the screen from any Context; there are no extras, so everything shown is loaded
        // after the screen opens.
        fun startActivity(activity: Context) {
            activity.startActivity(Intent(activity, FragmentsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityFragmentsBinding.inflate(layoutInflater)
        val view = bind.root
        // initView may already call model.getUserInfo() before initDataObserver subscribes to
        // userInfoData. LiveData hands its latest value to an observer once that observer becomes
        // active, so a quick reply is not lost.
        initView()
        initDataObserver()
        setContentView(view)
    }

    private fun initDataObserver() {
        // A true event asks for fresh user info, and the header is then drawn by the userInfoData
        // observer below. A false event resets the header to its logged-out look straight away.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(this) {
            isLogin = if (it) {
                model.getUserInfo()
                true
            } else {
                initLogoutView()
                false
            }
        }
        LiveEventBus.get("update user info", Boolean::class.java).observe(this) {
            //重新获取用户信息更新
            model.getUserInfo()
        }

        model.userInfoData.observe(this) {
            // The listener is set again on each emission, so the edit screen always opens with the
            // avatar, nickname and tags of the latest value.
            bind.editInfo.setOnClickListener { _ ->
                UserEditActivity.startActivity(
                    this,
                    it.avatar,
                    it.nickname,
                    it.tag,
                )
            }
            isYuanLao = it.title_type == 1

            MyMMKV.mmkv.encode("username", it.nickname)
            // The id must be stored before userInfoCollection runs, because that method reads
            // "user_id" back from MMKV, not from the object it is given.
            MyMMKV.mmkv.encode("user_id", it.id)
            MyMMKV.mmkv.encode("user_avatar", it.avatar)
            userInfoCollection(it)
            updateLoginView(it)

            // Ids of zero or below skip the analytics identity and push binding; only the cache
            // and header update happen for them.
            if (it.id > 0) {
                AppLog.setUserUniqueID(Sdk.maskId(it.id))
                val profile = JSONObject()
                profile.put("id", Sdk.maskId(it.id))
                profile.put("name", it.nickname)
                profile.put("env", "prod")
                AppLog.profileSet(profile)

                //为账号绑定推送账号
                val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
                // The push account is keyed by the raw numeric id as a string, while the analytics
                // calls above receive Sdk.maskId(id).
                pushService.bindAccount(it.id.toString(), object : CommonCallback {
                    override fun onSuccess(response: String?) {
                        Log.d("init", "bind account success")
                        // The push device id is sent to the backend only after the account binding
                        // succeeds. A failure is only logged and never retried here.
                        model.bindPush(BindReq(pushService.deviceId))
                    }

                    override fun onFailed(errorCode: String, errorMsg: String) {
                        Log.d("init", "bind account failed")
                    }
                })
            }
        }
    }

    //用户信息数据收集
    private fun userInfoCollection(userInfo: UserInfo?) {
        // A null userInfo sends nothing. Otherwise the masked stored id, nickname, creation time
        // formatted as yyyy-MM-dd HH:mm:ss, and a fixed env tag go to dataCollect under the
        // "userRegisterTime" event.
        userInfo?.let {
            val customized = HashMap<String, Any?>()
            // If "user_id" was never stored, this falls back to 0, and 0 is then what gets masked.
            val userId: Long = MyMMKV.mmkv.decodeLong("user_id", 0)
            customized["id"] = Sdk.maskId(userId)
            customized["name"] = userInfo.nickname
            customized["register_time"] = TimeUtils.getStringTime(userInfo.create_time, "yyyy-MM-dd HH:mm:ss")
            customized["env"] = "prod"

            dataCollect("userRegisterTime", customized)
        }
    }


    private fun initView() {
        // The four titles match the four entries of fragments by index, so adding or reordering a
        // tab means changing both lists together.
        mTittleList.add("动态")
        mTittleList.add("收藏")
        mTittleList.add("喜欢")
        mTittleList.add("足迹")
        // The tab strip is wired to viewPager2 here, before viewPager2 gets its adapter.
        initMagicIndicator()
        setScrollEffect()
        initClickListener()
        bind.imageBack.setOnClickListener {
            finish()
        }
        // The adapter returns the instances already built in fragments instead of creating new
        // ones, and its item count follows the size of that list.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        bind.viewPager2.isUserInputEnabled = true
        bind.viewPager2.adapter = adapter

        // The refresh spinner is closed at once and does not wait for the request. When logged
        // out, pulling does nothing else. The "refresh user info" event posted here is also
        // observed by this activity, so it leads to another getUserInfo call, besides reaching any
        // other observers.
        bind.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            if (isLogin) {
                model.getUserInfo()
                LiveEventBus.get("refresh user info", Boolean::class.java).post(true)
            }
            refreshLayout.finishRefresh()
        })
        bind.imageClass.setOnClickListener {
            // Tapping the class badge shows or hides its text description.
            if (bind.textClassDesc.visibility == View.VISIBLE) {
                bind.textClassDesc.visibility = View.GONE
            } else {
                bind.textClassDesc.visibility = View.VISIBLE
            }
        }
        // The stored flag decides the first render. Logged in means showing the edit button and
        // requesting info; otherwise the logged-out header is shown at once.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            isLogin = true
            bind.editInfo.visibility = View.VISIBLE
            model.getUserInfo()
        } else {
            isLogin = false
            initLogoutView()
        }
        LiveEventBus.get("refresh user info", Boolean::class.java).observe(this) {
            model.getUserInfo()
        }
    }


    /**
     * Hides the nicknames, edit button and tag flow, shows the login button, and loads the default
     * avatar drawable with a 500 ms cross-fade.
     */
    private fun initLogoutView() {
        isYuanLao = false
        //未登录状态
        bind.userNickname1.visibility = View.GONE
        bind.userNickname2.visibility = View.GONE
        bind.editInfo.visibility = View.GONE
        bind.btnLogin1.visibility = View.VISIBLE
        bind.flow.visibility = View.GONE
        Glide.with(this).load(R.drawable.avatar).transition(
            DrawableTransitionOptions.withCrossFade(
                500
            )
        ).into(bind.imgProfile)
    }

    /**
     * Runs on every user info emission, so each step must be repeatable. Views are shown, texts
     * are overwritten, and the tag chips are rebuilt from scratch.
     */
    private fun updateLoginView(userInfo: UserInfo) {
        //显示个人信息修改部分
        bind.editInfo.visibility = View.VISIBLE
        bind.userNickname1.visibility = View.VISIBLE
        bind.userNickname1.text = userInfo.nickname
        displayUrlLottie(this, bind.imgTitle, userInfo.title_url)
        bind.userNickname2.text = userInfo.nickname
        bind.btnLogin1.visibility = View.GONE
        bind.flow.visibility = View.VISIBLE
        bind.imageClass.visibility = View.VISIBLE

        // A class_title_type of 1 or 2 picks both the badge image and its description text. Any
        // other value hides the badge, but the description keeps whatever text it had.
        when (userInfo.class_title_type) {
            1 -> {
                bind.textClassDesc.text = getString(R.string.official)
                bind.imageClass.setImageResource(com.bit.baselib.R.mipmap.e_pic_max)
            }
            2 -> {
                bind.textClassDesc.text = getString(R.string.class_cadre)
                bind.imageClass.setImageResource(com.bit.baselib.R.mipmap.a_pic_max)
            }
            else -> {
                bind.imageClass.visibility = View.GONE
            }
        }
        Glide.with(this).load(userInfo.avatar).transition(
            DrawableTransitionOptions.withCrossFade(
                500
            )
        ).placeholder(R.drawable.avatar).into(bind.imgProfile)
        // With no frame URL, a 6-pixel stroke outlines the avatar. With a frame, the stroke is set
        // to 0 and the frame animation is drawn around the avatar instead.
        if (userInfo.avatar_frame_url.isEmpty()) {
            bind.avatarFrameLottie.visibility = View.GONE
            bind.imgProfile.strokeWidth = 6f
        } else {
            bind.avatarFrameLottie.visibility = View.VISIBLE
            bind.imgProfile.strokeWidth = 0f
            displayUrlLottie(this, bind.avatarFrameLottie, userInfo.avatar_frame_url)
        }
        //删除全部itemMap中的标签
        for (mutableEntry in itemMap!!) {
            // Each chip is held by both the ConstraintLayout, as a child, and the Flow helper, as
            // a reference, so it must be removed from both before new chips are added.
            bind.constraintLayout.removeView(mutableEntry.value)
            bind.flow.removeView(mutableEntry.value)
        }

        // A null or empty tag list shows one "add tag" chip with a plus icon. Tapping it opens the
        // tag picker with no preselected tags.
        if (userInfo.tag == null || userInfo.tag!!.size <= 0) {
            //标签为0
            val view1 = View.inflate(this, R.layout.item_flow, null)
            val tv = view1.findViewById<TextView>(R.id.tv)
            tv.text = "添加个性标签"
            tv.compoundDrawablePadding = 15
            tv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.ic_white_add),
                null
            )
            view1.id = View.generateViewId()
            // Each chip gets a generated id because Flow tracks the views it arranges by id.
            // itemMap keeps the chip so the next update can remove it.
            itemMap!![view1.id] = (view1 as ConstraintLayout?)!!
            bind.constraintLayout.addView(view1)
            bind.flow.addView(view1)
            view1.setOnClickListener {
                SelectTagActivity.startActivity(this, null)
            }
        } else {
            //不为0
            val view1 = View.inflate(this, R.layout.item_flow, null)
            val tv = view1.findViewById<TextView>(R.id.tv)
            val img = view1.findViewById<ImageView>(R.id.img)
            // With tags present, the first chip shows only its image and opens the tag picker with
            // the current tags.
            tv.visibility = View.GONE
            img.visibility = View.VISIBLE
            view1.id = View.generateViewId()
            itemMap!![view1.id] = (view1 as ConstraintLayout?)!!
            bind.constraintLayout.addView(view1)
            bind.flow.addView(view1)
            // Tag chips are appended to Flow after that first chip, while in the ConstraintLayout
            // they are inserted at index 0, 1 and so on. For tags ["a","b"], Flow therefore lays
            // out the image chip, then a, then b.
            for (index in 0 until userInfo.tag!!.size) {
                val view = View.inflate(this, R.layout.item_flow, null)
                val tv1 = view.findViewById<TextView>(R.id.tv)
                tv1.text = userInfo.tag!![index]
                view.id = View.generateViewId()
                itemMap!![view.id] = (view as ConstraintLayout?)!!
                bind.constraintLayout.addView(view, index)
                bind.flow.addView(view)
            }
            view1.setOnClickListener { v: View? ->
                SelectTagActivity.startActivity(this, userInfo.tag)
            }
        }
    }

    private fun initClickListener() {
        bind.btnLogin1.setOnClickListener {
            // The login dialog opens only while the stored flag says logged out; once logged in,
            // the button does nothing.
            if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                LoginFragment().show(supportFragmentManager, "login")
            }
        }
        bind.btnUserSetting.setOnClickListener {
            UserSetActivity.startActivity(this)
        }
    }

    private fun setWindowInsets() {
        val rootWindowInsets =
            window.decorView.rootWindowInsets
        if (rootWindowInsets != null) {
            bind.frameLayout.dispatchApplyWindowInsets(
                rootWindowInsets.replaceSystemWindowInsets(
                    0,
                    rootWindowInsets.systemWindowInsetTop,
                    0,
                    0
                )
            )
            bind.frameLayout.setOnApplyWindowInsetsListener { _, insets -> insets }
            val params = bind.toolbarContent.layoutParams
            val params1 = FrameLayout.LayoutParams(params)
            params1.topMargin = rootWindowInsets.systemWindowInsetTop
            bind.toolbarContent.layoutParams = params1
        }
    }

    var itemMap: HashMap<Int, ConstraintLayout>? = HashMap()
    var mTittleList: ArrayList<String> = ArrayList()
    var fragments = arrayListOf<Fragment>(
        UserPostListFragment(),
        CollectNewFragment(),
        UserLikeFragment(),
        UserBrowseHistoryFragment()
    )

    /**
     * Builds the tab strip and links it both ways to viewPager2. Tapping a title changes the page,
     * and the page callbacks below move the indicator.
     */
    private fun initMagicIndicator() {
        val magicIndicator: MagicIndicator = bind.magicIndicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the strip width equally instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTittleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(R.layout.item_tab, null)
                val textView = view.findViewById<TextView>(R.id.title_text)
                textView.text = mTittleList[index]
                simplePagerTitleView.setContentView(view)
                simplePagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    // The selected title switches to 16sp and the main text colour; deselecting
                    // changes only the colour back to the secondary text colour.
                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.textSize = 16f
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@FragmentsActivity, R.color.main_text_color
                            )
                        )

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@FragmentsActivity, R.color.secondary_text_color
                            )
                        )
                    }
                })
                // Tapping a title uses the default smooth scroll to reach that page.
                simplePagerTitleView.setOnClickListener {
                    bind.viewPager2.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed 38dp width rather than the title's
                // width. Its ends move with accelerate and decelerate timing while swiping.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(dp2px(5).toFloat())
                indicator.setLineWidth(dp2px(38).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(this@FragmentsActivity, 2.5).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(
                    ContextCompat.getColor(
                        this@FragmentsActivity, R.color.theme_color
                    )
                )
                return indicator
            }
        }

        magicIndicator.navigator = commonNavigator

        // ViewPager2 has no built-in hook for MagicIndicator, so selection, scroll offset and
        // scroll state are each forwarded by hand to keep the underline in step.
        bind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bind.magicIndicator.onPageSelected(position)

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                bind.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                bind.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun setScrollEffect() {
        // Called on every offset change of the app bar; the drawables are looked up again on each
        // call.
        bind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val setIcon = ResourcesCompat.getDrawable(resources, R.drawable.set_icon, null)
            val setIconDeep = ResourcesCompat.getDrawable(resources, R.drawable.set_icon_deep, null)
            val whiteBack = ResourcesCompat.getDrawable(resources, R.mipmap.ic_white_back, null)
            val pinkBack = ResourcesCompat.getDrawable(resources, R.mipmap.ic_pink_back, null)
            // The collapsed offset is the negative height difference. With a 600px app bar and a
            // 150px toolbar, maxScroll is -450, and only an offset of exactly -450 counts as fully
            // collapsed.
            val maxScroll = (bind.toolbar.height - bind.appBar.height)

            //返回键图标变换
            if (verticalOffset == maxScroll) {
                bind.imageBack.setImageDrawable(pinkBack)
            } else {
                bind.imageBack.setImageDrawable(whiteBack)
            }
            //设置按钮图标变换
            if (verticalOffset == maxScroll) {
                // When collapsed, the settings icon shrinks to 25x24dp in the darker style; at any
                // other offset it is 32x32dp in the normal style.
                bind.btnUserSetting.layoutParams.height = dp2px(24)
                bind.btnUserSetting.layoutParams.width = dp2px(25)
                bind.btnUserSetting.setImageDrawable(setIconDeep)
            } else {
                bind.btnUserSetting.layoutParams.height = dp2px(32)
                bind.btnUserSetting.layoutParams.width = dp2px(32)
                bind.btnUserSetting.setImageDrawable(setIcon)
            }
            //昵称与编辑按钮显示变换
            if (isLogin) {
                // Only when logged in, collapsing swaps the edit button for the second nickname
                // label, and expanding swaps them back. When logged out, both stay as
                // initLogoutView left them.
                if (verticalOffset == maxScroll) {
                    bind.userNickname2.visibility = View.VISIBLE
                    bind.editInfo.visibility = View.GONE

                } else {
                    bind.userNickname2.visibility = View.GONE
                    bind.editInfo.visibility = View.VISIBLE
                }
            }
        })
    }
}
