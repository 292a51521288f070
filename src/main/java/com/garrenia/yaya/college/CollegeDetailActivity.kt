/*
 * Shows one college's detail page: its header info, join or quit state, notice, chat entry, and a
 * row of up to five class tabs kept in step with a ViewPager2 of list fragments. initView reads
 * the intent extras and fires three view-model requests. The observers in initLiveData turn the
 * replies into shared state (collegeDetail, mCollegeSimpleModel, isJoinCollege, isCollegeAdmin,
 * channelList), and the click listeners wired in initData read that state when tapped. Tab
 * selection is shared through each ClassModel's isSelect flag, so a tap on a tab and a swipe of
 * the pager both lead to the same redraw.
 */
package com.garrenia.yaya.college

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.SortType
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityCollegeDetailBinding
import com.pritelix.garrenia.databinding.ItemClassTabBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.model.college.MaJiaInfo
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.college.EditCollegeActivity
import com.garrenia.yaya.ui.activity.publish.NoticeDetailActivity
import com.garrenia.yaya.ui.fragment.college.ChangeMaJiaDialogFragment
import com.garrenia.yaya.ui.fragment.college.InviteCopyDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.college.PublishPostDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.SortPop
import kotlin.properties.Delegates

class CollegeDetailActivity : BaseVmAct<CollegeViewModel, ActivityCollegeDetailBinding>() {
    companion object {
        /**
         * Only college_id is put in the intent here, so an activity opened this way reads isChatIn
         * as false.
         */
        fun startActivity(context: Context, collegeID: Long) {
            context.startActivity(Intent(context, CollegeDetailActivity::class.java).apply {
                putExtra("college_id", collegeID)
            })
        }
    }

    /**
     * One timestamp is shared by the publish button and the top-right view, so a tap on either one
     * within CLICK_INTERVAL_TIME of a tap on the other counts as a repeat.
     */
    private var lastClickTime = 0L
    private val CLICK_INTERVAL_TIME = 1000L
    /**
     * The notNull delegate throws IllegalStateException if this is read before initView assigns
     * it, for example from a listener that fires early.
     */
    private var collegeId: Long by Delegates.notNull()
    /**
     * Stays null until the first college detail arrives. Until then, the join dialogs reached
     * through ?.let silently show nothing.
     */
    var mCollegeSimpleModel: CollegeSimpleModel? = null
    private var isCollegeAdmin = false
    /**
     * Set by observeCollegeDetail from the detail's user field. setAppBarAnimation and the click
     * listeners read it each time they run, so a later detail reply changes their behaviour at
     * once.
     */
    private var isJoinCollege = false
    var collegeDetail: CollegeDetail? = null
    private var conversationId = 0L
    private var isCollegeOwner = false
    private var unReadNewsCount = 0
    var code: String? = null
    var channelList = ArrayList<ClassModel>()
    /**
     * When true, opening the chat from this page also finishes this page.
     */
    private var isChatIn = false
    /**
     * This is only ever assigned true (when the ban query returns banned == 2), so once set it
     * stays set for the life of the activity.
     */
    var isBanned = false

    override fun getLayoutId() = R.layout.activity_college_detail
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.theme_color_2)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        // A missing extra gives 0, which is then sent to all three requests below.
        collegeId = intent.getLongExtra("college_id", 0L)
        isChatIn = intent.getBooleanExtra("isChatIn", false)
        initRv()
        setAppBarAnimation()
        // These three requests are answered through the observers registered in initLiveData, and
        // they may arrive in any order.
        vm.getCollegeDetail(collegeId)
        vm.getClassList(collegeId)
        vm.getGraphqlQueryAdmins(collegeId)
        // The current label text is passed so that the popup can highlight the option that is
        // already active.
        bind.sort.setOnClickListener {
            initSortDialog(bind.sortTv.text.toString())
        }
    }

    /**
     * Each tab's colour depends on its position: positions 0 and 1 use the red pair with narrow
     * padding, and positions 2, 3 and 4 use the purple, orange and blue pairs with wider padding.
     * Any position above 4 would get no styling, but channelList is capped at five.
     */
    private fun initRv() {
        bind.classRv.linear().setup {
            addType<ClassModel>(R.layout.item_class_tab)
            onBind {
                val classTab = getModelOrNull<ClassModel>()
                val bind = ItemClassTabBinding.bind(itemView)
                if (classTab != null) {
                    bind.tabNameTv.text = classTab.title
                    // Example: at pos 3, a selected tab gets setShapeBg(4), which is opaque orange
                    // with bold white text. Unselected, it gets setShapeBg(5), the same orange at
                    // alpha 30, with normal black text.
                    val pos = modelPosition
                    if (pos == 0 || pos == 1) {
                        if (classTab.isSelect) {
                            bind.item.background = setShapeBg(0)
                        } else {
                            bind.item.background = setShapeBg(1)
                        }
                        // setPadding takes pixels, so these insets do not scale with screen
                        // density.
                        bind.tabNameTv.setPadding(8, 3, 8, 3)
                        setTextBold(bind.tabNameTv, classTab.isSelect)
                    }
                    if (pos == 2) {
                        if (classTab.isSelect) {
                            bind.item.background = setShapeBg(2)
                        } else {
                            bind.item.background = setShapeBg(3)
                        }
                        bind.tabNameTv.setPadding(30, 3, 30, 3)
                        setTextBold(bind.tabNameTv, classTab.isSelect)
                    }
                    if (pos == 3) {
                        if (classTab.isSelect) {
                            bind.item.background = setShapeBg(4)
                        } else {
                            bind.item.background = setShapeBg(5)
                        }
                        bind.tabNameTv.setPadding(30, 3, 30, 3)
                        setTextBold(bind.tabNameTv, classTab.isSelect)
                    }
                    if (pos == 4) {
                        if (classTab.isSelect) {
                            bind.item.background = setShapeBg(6)
                        } else {
                            bind.item.background = setShapeBg(7)
                        }
                        bind.tabNameTv.setPadding(30, 3, 30, 3)
                        setTextBold(bind.tabNameTv, classTab.isSelect)
                    }
                }
            }
            // Only the tapped model is marked selected before the whole list is redrawn. Moving
            // the pager then also fires onPageSelected, which repeats the same marking for that
            // position.
            onClick(R.id.item) {
                (bind.classRv.models as ArrayList<ClassModel>).forEachIndexed { index, classModel ->
                    classModel.isSelect = (index == modelPosition)
                }
                bind.classRv.scrollToPosition(modelPosition)
                bind.classRv.bindingAdapter.notifyDataSetChanged()
                bind.viewPager.currentItem = modelPosition
            }
        }
    }

    /**
     * Builds the page list from the current channelList and swaps in a new adapter. It is called
     * from the class-list observer whenever a non-empty list arrives, including after
     * EVENT_OF_CLASS_CREATE triggers a refetch.
     */
    private fun initTabLayout() {
        bind.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                }

                // Keeps the tab row in step when the user swipes the pager instead of tapping a
                // tab: it marks the matching tab selected and scrolls the row to it.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (bind.classRv.models as ArrayList<ClassModel>).forEachIndexed { index, classModel ->
                        classModel.isSelect = (index == position)
                    }
                    bind.classRv.scrollToPosition(position)
                    bind.classRv.bindingAdapter.notifyDataSetChanged()

                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                }
            })

            // Each fragment receives the channel's own index field rather than its position in the
            // list. The pager order therefore follows channelList order.
            val list = mutableListOf<Fragment>()
            channelList.forEach {
                list.add(CollegeDetailsListFragment().newInstance(collegeId, it.index))
            }
            bindFragment(bind.viewPager, list)
        }
    }

    /**
     * Listeners set here read state that is filled in later by the observers, so a tap made before
     * the replies arrive sees the default values.
     */
    override fun initData() {
        bind.apply {
            btnBack.setOnClickListener { finish() }
            searchImg.setOnClickListener { SearchListActivity.startActivity(this@CollegeDetailActivity,"",collegeId) }
            llNotice.setOnClickListener {
                val intent = Intent(this@CollegeDetailActivity, NoticeDetailActivity::class.java);
                intent.putExtra("college_id", collegeId)
                startActivity(intent)
                noticedataCollect()
            }
            // Tapping publish goes through several checks in order: a debounce of 1000 ms on
            // uptimeMillis, then a login check, then a membership check. Only after all three does
            // it run the ban query; the publish dialog itself is opened by the ban observer, not
            // here.
            ivPublish.setOnClickListener {
                val kTime = SystemClock.uptimeMillis()
                if (kTime - lastClickTime < CLICK_INTERVAL_TIME) {
                    return@setOnClickListener
                } else {
                    lastClickTime = kTime
                }
                // Reads the stored login flag; if the key is absent it counts as not logged in.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                    return@setOnClickListener
                }
                // Even when the detail has not loaded yet and no dialog can be shown, this still
                // returns, so the ban query is never sent for a non-member.
                if (!isJoinCollege) {
                    mCollegeSimpleModel?.let {
                        JoinCollegeDialogFragment(it).show(supportFragmentManager, "joinCollegeDialog")
                    }
                    return@setOnClickListener
                }
                vm.GetBannedDataPost(collegeId)
            }
            btnBack.setOnClickListener { finish() }
            btnSetting.setOnClickListener {
                // isCollegeAdmin may still be false if the admin list has not been answered yet.
                EditCollegeActivity.startActivity(this@CollegeDetailActivity, collegeId, isCollegeAdmin)
            }
            btnShare.setOnClickListener {
                // Does nothing until a detail reply has set collegeDetail.
                collegeDetail?.let { it1 -> InviteCopyDialogFragment(it1.code).show(supportFragmentManager, "inviteCodeCopy") }
            }
            // A second tap within 1000 ms posts 0 on DOUBLE_COLLEGE_CLICK_TO_TOP. lastClickTime is
            // not updated on that repeat, so taps at 0, 600 and 900 ms each count against the
            // first: the last two both post.
            rigntTopView.setOnClickListener {
                val kTime = SystemClock.uptimeMillis()
                if (kTime - lastClickTime < CLICK_INTERVAL_TIME) {
                    Log.d("btn listener:", "btn is doubleClicked!")
                    LiveEventBus.get("DOUBLE_COLLEGE_CLICK_TO_TOP", Int::class.javaObjectType).post(0)
                    return@setOnClickListener
                } else {
                    lastClickTime = kTime
                }
            }
            collegeInfoGroup.setAllOnClickListener {
                startActivity(
                    Intent(
                        this@CollegeDetailActivity,
                        CollegeInfoActivity::class.java
                    ).apply {
                        putExtra("college_id", collegeId)
                        putExtra("COLLEGE_ADMIN", isCollegeAdmin)
                    })
            }
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        // A null payload changes nothing. An empty list hides the tab row and makes the pager
        // INVISIBLE, so the pager keeps its space. Example: seven items are cut to the first five,
        // while three items are used as they are.
        vm.getClassList().observe(this) {
            if (it.data != null) {
                var l = (it.data as ResponseList<ClassModel>?)?.items
                if (l?.isNotEmpty() == true) {
                    if (l.size > 5) {
                        // subList is copied into a new ArrayList so that channelList does not stay
                        // a view into the response's list.
                        channelList = ArrayList(l.subList(0, 5))
                    } else {
                        channelList = l as ArrayList<ClassModel>
                    }
                    bind.classLayout.visibility = View.VISIBLE
                    bind.viewPager.visibility = View.VISIBLE
                    // The models are set before initTabLayout, so the tab row and the pager both
                    // start from the same five-or-fewer entries.
                    bind.classRv.models = channelList
                    initTabLayout()
                } else {
                    bind.classLayout.visibility = View.GONE
                    bind.viewPager.visibility = View.INVISIBLE
                }
            }
        }
        vm.getCollegeDetailData().observe(this) {
            observeCollegeDetail(it)
        }
        // A true event triggers a refetch of the detail; the UI is then refreshed through the
        // detail observer.
        LiveEventBus.get("college_list_change", Boolean::class.java).observe(this) {
            if (it) {
                vm.getCollegeDetail(collegeId)
            }
        }
        // This is ignored until a detail has loaded, so a quit event that arrives before any
        // detail does not close the page.
        LiveEventBus.get("quit_college", Boolean::class.java).observe(this) {
            if (it && collegeDetail != null) {
                finish()
            }
        }
        //class_index_rename
        Bus.observe<ClassModel>(this, "EVENT_OF_CLASS_UPDATE") {
            // Events for other colleges are skipped. A rename updates the title in place, matched
            // by class id, and redraws the row without rebuilding the pager.
            if (it.group_id == collegeId) {
                val models = bind.classRv.models as ArrayList<ClassModel>
                models.forEach { search ->
                    if (search.id == it.id) {
                        search.title = it.title
                    }
                }
                bind.classRv.bindingAdapter.notifyDataSetChanged()
            }
        }
        //class_index_add
        Bus.observe<Long>(this, "EVENT_OF_CLASS_CREATE") {
            // A new class causes the whole list to be refetched. The reply then rebuilds both the
            // tab row and the pager through the class-list observer.
            if (it == collegeId) {
                vm.getClassList(collegeId)
            }
        }
        vm.getBannedDataPostData().observe(this) {
            // Only banned == 2 blocks publishing. A null reply or any other value opens the
            // publish dialog, with the college id, avatar and title passed as arguments.
            if (it != null && it.banned == 2) {
                isBanned = true
            } else {
                val publishPostDialogFragment = PublishPostDialogFragment()
                val bundle = Bundle()
                bundle.putLong("param_college_id", collegeId)
                bundle.putString("param_avatar", mCollegeSimpleModel?.avatar)
                bundle.putString("param_title", mCollegeSimpleModel?.title)
                publishPostDialogFragment.arguments = bundle
                publishPostDialogFragment.show(supportFragmentManager, "publishPost")
            }
        }
        Bus.observe<Boolean>(this, "POST_NOTICE_CHANGE") {
            if (it) vm.getCollegeDetail(collegeId)
        }
        // This only ever sets the admin flag to true; an empty or null list leaves it as it was.
        vm.getGraphqlAdminsList().observe(this) {
            // 判断是否为群管理员
            if (!it.items.isNullOrEmpty()) {
                it.items?.forEach { item ->
                    if (item!!.user_id!!.toLong() == MyMMKV.mmkv.decodeLong("user_id")) {
                        isCollegeAdmin = true
                        bind.btnSetting.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * 处理滚动时应有的ui变化
     */
    private fun setAppBarAnimation() {
        // All thresholds compare against -150 pixels. Example: at -200 the compact title, count
        // and avatars show, a non-member sees btnJoinTop, and a member loses share and search. At
        // exactly -150 the compact views stay GONE, but btnJoinTop is already VISIBLE and share is
        // GONE, because the strict comparisons point in opposite directions.
        bind.apply {
            // verticalOffset is 0 when the app bar is fully expanded, and negative as it
            // collapses.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                txtCollegeTitleTop.visibility = if (verticalOffset < -150) View.VISIBLE else View.GONE
                txtUserCountTop.visibility = if (verticalOffset < -150) View.VISIBLE else View.GONE
                imgCollegeAvatarTop.visibility = if (verticalOffset < -150) View.VISIBLE else View.GONE
                imgYaYaPicTop.visibility = if (verticalOffset < -150) View.VISIBLE else View.GONE
                if (!isJoinCollege) {
                    btnJoinTop.visibility = if (verticalOffset > -150) View.GONE else View.VISIBLE
                } else {
                    btnShare.visibility = if (verticalOffset > -150) View.VISIBLE else View.GONE
                    searchImg.visibility = if (verticalOffset > -150) View.VISIBLE else View.GONE
                }
                if (isCollegeOwner){
                    // Only owners have btnSetting toggled while scrolling. An admin who is not the
                    // owner keeps whatever visibility the admin observer set.
                    btnSetting.visibility = if (verticalOffset > -150) View.VISIBLE else View.GONE
                }
            })
        }
    }

    /**
     * Sets the bubble arrow and colours, and defers showTextColor until the popup view has been
     * laid out. Each choice updates the label and posts the SortType value on COLLEGE_SORT_TYPR
     * for the list fragments. isDestroyOnDismiss means a fresh SortPop is built on every tap.
     */
    private fun initSortDialog(type: String) {
        val sortPop = SortPop(this)
        sortPop.setArrowWidth(5.dp2px())
        sortPop.setArrowHeight(6.dp2px())
        sortPop.setArrowRadius(3.dp2px())
        sortPop.setBubbleBgColor(Color.WHITE)
        sortPop.post {
            sortPop.showTextColor(type)
        }
        sortPop.onClickEvent = object : SortPop.OnClickEvent {
            override fun reply() {
                bind.sortTv.text = sortPop.resources.getString(R.string.sort_reply)
                LiveEventBus.get("COLLEGE_SORT_TYPR", Int::class.javaObjectType).post(SortType.SORT_REPLY.type)
            }

            override fun publish() {
                bind.sortTv.text = sortPop.resources.getString(R.string.sort_publish)
                LiveEventBus.get("COLLEGE_SORT_TYPR", Int::class.javaObjectType).post(SortType.SORT_PUBLISH.type)
            }
        }
        XPopup.Builder(bind.sort.context)
            .isDestroyOnDismiss(true)
            .atView(bind.sort)
            .offsetY(6.dp2px())
            .asCustom(sortPop)
            .show()
    }

    /**
     * Requires a non-empty list, because ViewPager2 rejects an offscreen limit of 0. This holds,
     * since it is only reached through a non-empty channelList. Setting the limit to the page
     * count (at most five) keeps every page alive, and createFragment hands back the instances
     * built in initTabLayout.
     */
    private fun bindFragment(
        viewPager: ViewPager2, fragments: List<Fragment>
    ): ViewPager2 {
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = object : FragmentStateAdapter(this as FragmentActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        return viewPager
    }

    /**
     * Caches the detail for the share and quit handlers, then takes exactly one of two membership
     * branches. Each branch rebuilds mCollegeSimpleModel and rebinds the join button, so repeated
     * replies replace the earlier listeners.
     */
    private fun observeCollegeDetail(it: CollegeDetail) {
        collegeDetail = it
        bind.apply {
            /**
             * 判断是否加入群聊
             */
            if (it.user == null || it.user?.user_id?.toInt() == 0) {
//                未加入
                isJoinCollege = false
                btnShare.visibility = View.GONE
                searchImg.visibility = View.GONE
                changeMajia.visibility = View.GONE
                // In the non-member state the join button is shown in the theme colour with the
                // join label, and every action goes through the login check first.
                btnJoin.background = ResourcesCompat.getDrawable(
                    btnJoin.context.resources,
                    R.drawable.shape_join_btn_detail,
                    null
                )
                btnJoin.setTextColor(ContextCompat.getColor(btnJoin.context, R.color.theme_color))
                btnJoin.text = btnJoin.resources.getString(R.string.join_btn)
                val collegeSimpleModel = CollegeSimpleModel(
                    it.nickname, it.parent_id, it.avatar, it.title, it.desc, it.user_count
                )
                mCollegeSimpleModel = collegeSimpleModel
                btnJoin.setOnClickListener {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        JoinCollegeDialogFragment(collegeSimpleModel).show(supportFragmentManager, "joinCollegeDialog")
                    } else {
                        LoginFragment().show(supportFragmentManager, "login")
                    }
                }
                btnJoinTop.setOnClickListener {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        JoinCollegeDialogFragment(collegeSimpleModel).show(supportFragmentManager, "joinCollegeDialog")
                    } else {
                        LoginFragment().show(supportFragmentManager, "login")
                    }
                }
            }
            /**
             * 判断是否加入群聊
             */
            if (it.user != null && it.user?.user_id?.toInt() != 0) {
//                已加入
                isJoinCollege = true
                btnShare.visibility = View.VISIBLE
                searchImg.visibility = View.VISIBLE
                /**
                 * 判断是否为群主
                 */
                if (it.owner == MyMMKV.mmkv.decodeLong("user_id")) {
                    isCollegeOwner = true
                    btnSetting.visibility = View.VISIBLE
                }
                changeMajia.visibility = View.VISIBLE
                GlideUtil.load(this@CollegeDetailActivity, it.user?.avatar, bind.userAvatar, null, R.drawable.avatar, 500)
                val collegeSimpleModel = CollegeSimpleModel(
                    it.nickname, it.parent_id, it.avatar, it.title, it.desc, it.user_count
                )
                mCollegeSimpleModel = collegeSimpleModel
                btnJoin.setOnClickListener {
                    // The owner's quit tap is swallowed, so an owner cannot open the quit dialog
                    // from this screen.
                    if (isCollegeOwner) return@setOnClickListener
                    QuitCollegeDialogFragment(collegeSimpleModel).show(supportFragmentManager, "quitCollegeDialog")
                }
                btnJoinTop.visibility = View.GONE
                btnJoin.background = ResourcesCompat.getDrawable(
                    btnJoin.context.resources,
                    R.drawable.shape_join_btn_detail_joined,
                    null
                )
                btnJoin.setTextColor(ContextCompat.getColor(btnJoin.context, com.bit.baselib.R.color.white))
                btnJoin.text = btnJoin.resources.getString(R.string.sign_out)
                // These !! operators require the member's id, nickname and avatar to be non-null
                // in the member branch; otherwise they throw NullPointerException.
                val model = MaJiaInfo(
                    it.user?.id!!,
                    it.parent_id,
                    it.user?.nickname!!,
                    it.user?.avatar!!,
                    it.title,
                    this@CollegeDetailActivity
                )
                changeMajia.setAllOnClickListener {
                    ChangeMaJiaDialogFragment(model).show(supportFragmentManager, "change_MaJia")
                }
            }
            // 群名称
            txtCollegeTitle.text = it.title
            txtCollegeTitleTop.text = it.title
            // 加入用户数
            val collegeUserCountString = it.user_count.toString() + " " + it.nickname
            txtUserCount.text = collegeUserCountString
            txtUserCountTop.text = collegeUserCountString

            // Only group_type 3 shows imgSecret; every other value hides it.
            if (it.group_type == 3) {
                imgSecret.visibility = View.VISIBLE
            } else {
                imgSecret.visibility = View.GONE
            }
            //群简介
            val collegeIntroString = "简介：${it.desc}"
            txtCollegeIntro.text = collegeIntroString
            // 群头像
            GlideUtil.load(
                this@CollegeDetailActivity,
                it.avatar,
                imgCollegeAvatar,
                null,
                R.drawable.photo_pic,
                500
            )
            // 主页顶部显示的头像
            GlideUtil.load(
                this@CollegeDetailActivity,
                it.avatar,
                imgCollegeAvatarTop,
                null,
                R.drawable.photo_pic,
                500
            )
            //未读消息
            unReadNewsCount =it.conversation_unread_count
            unReadLayout.visibility = if (unReadNewsCount==0) View.GONE else View.VISIBLE
            // 会话列表
            conversationId = it.conversation_id
            // Guests are sent to the login dialog and non-members to the join dialog. Members open
            // ChatActivity with the cached conversation id, and the badge is cleared locally
            // without waiting for a new detail reply.
            toChatRl.setOnClickListener {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                    return@setOnClickListener
                }
                if (!isJoinCollege) {
                    mCollegeSimpleModel?.let { it1 -> JoinCollegeDialogFragment(it1).show(supportFragmentManager, "joinCollegeDialog") }
                    return@setOnClickListener
                } else {
                    val intent =
                        Intent(this@CollegeDetailActivity, ChatActivity::class.java).apply {
                            putExtra("conversationId", conversationId)
                        }
                    startActivity(intent)
                    unReadNewsCount = 0
                    unReadLayout.visibility = View.GONE
                    if (isChatIn) finish()
                }
            }
            //群公告
            if (it.notice_content?.notice_title.isNullOrEmpty()){
                llNotice.visibility = View.GONE
            }else{
                llNotice.visibility = View.VISIBLE
                txtNotice.text = it.notice_content?.notice_title
            }

        }

    }

    private fun dataCollect() {
        val map = HashMap<String, Any>()
        map["yf_post_click_from"] = 4
        com.bit.baselib.dataCollect("yf_post_click", map)
    }

    /**
     * Even types are fully opaque and odd types use alpha 30 out of 255, in pairs sharing one
     * colour: 0–1 red, 2–3 purple, 4–5 orange, 6–7 blue. Any other type keeps the default white at
     * full alpha. The corner radius of 5 is in pixels.
     */
    fun setShapeBg(type: Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.cornerRadius = 5f
        var color = "#FFFFFF"
        when (type) {
            0 -> {
                color = "#F53763"
                shape.alpha = 255
            }

            1 -> {
                color = "#F53763"
                shape.alpha = 30
            }

            2 -> {
                color = "#BD99F5"
                shape.alpha = 255
            }

            3 -> {
                color = "#BD99F5"
                shape.alpha = 30
            }

            4 -> {
                color = "#FFA561"
                shape.alpha = 255
            }

            5 -> {
                color = "#FFA561"
                shape.alpha = 30
            }

            6 -> {
                color = "#6096FF"
                shape.alpha = 255
            }

            7 -> {
                color = "#6096FF"
                shape.alpha = 30
            }
        }
        shape.setColor(Color.parseColor(color))
        return shape
    }

    /**
     * A selected tab is drawn over an opaque background, so it gets fake-bold white text. An
     * unselected tab gets normal black text over the faint background.
     */
    fun setTextBold(textView: TextView, isBold: Boolean) {
        textView.paint.isFakeBoldText = isBold
        if (isBold) {
            textView.setTextColor(resources.getColor(com.bit.baselib.R.color.white,null))
        } else {
            textView.setTextColor(resources.getColor(com.bit.baselib.R.color.black,null))
        }
    }
    /**
     * The private dataCollect here takes no arguments, so this two-argument call resolves to the
     * imported com.bit.baselib.dataCollect.
     */
    private fun noticedataCollect(){
        val map = HashMap<String, Any>()
        map["yf_os_name"] = "Android"
        dataCollect("yf_college_notice_click",map)
    }
}
