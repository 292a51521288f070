/*
 * Shows the detail page of one college whose id comes from the launching Intent. initView starts
 * two CollegeViewModel requests, one for the college detail and one for its admin list, and the
 * observers in initLiveData fill both the views and this activity's fields from the results. The
 * click handlers set up in initData read those fields (ownerId, adminId1/2, isJoinCollege,
 * isPublicCollege, mCollegeSimpleModel, code) to choose which dialog or screen to open. What a tap
 * does therefore depends on which responses have arrived so far. A login event reloads the detail,
 * and a COLLEGE_ADMIN bus event reloads the admin list.
 */
package com.garrenia.yaya.college

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.ClassModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.databinding.ActivityCollegeInfoBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.common.R
import com.garrenia.yaya.college.adapter.FlowAdapter
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.college.EditCollegeActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.fragment.college.InviteCopyDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment

class CollegeInfoActivity : BaseVmAct<CollegeViewModel, ActivityCollegeInfoBinding>() {

    companion object {
        /**
         * Puts the id under "college_id", the key initView reads. No "COLLEGE_ADMIN" extra is
         * added here, so pages opened through this helper start with isAdmin false.
         */
        fun startActivity(
            context: Context,
            collegeID: Long,
        ) {
            val intent = Intent(context, CollegeInfoActivity::class.java)
            intent.putExtra("college_id", collegeID)
            context.startActivity(intent)
        }
    }

    /**
     * The ids below stay 0 until the detail or admin observers write them. The click handlers
     * compare them with the stored "user_id" to tell the viewer's own profile from someone else's.
     */
    var ownerId: Long = 0
    var adminId1: Long = 0
    var adminId2: Long = 0
    var collegeId: Long = 0
    /**
     * Read only from the Intent extra. Together with ownership it makes the edit button visible,
     * and it is passed on to EditCollegeActivity.
     */
    private var isAdmin: Boolean = false
    /**
     * True when the latest detail response carries a user with a non-zero user_id. joinTv uses it
     * to choose between quitting and joining.
     */
    var isJoinCollege: Boolean = false
    /**
     * Set true for group_type 1 and false for group_type 3. Any other group_type leaves the
     * previous value in place, which is false on first load.
     */
    var isPublicCollege: Boolean = false
    /**
     * Rebuilt from each non-null detail response. The join and quit dialogs both need it, so while
     * it is null joinTv only shows a toast.
     */
    var mCollegeSimpleModel: CollegeSimpleModel? = null
    var collegeName: String = ""
    /**
     * The invite code from the latest detail response. It stays empty until that arrives, and it
     * is what shareImg hands to InviteCopyDialogFragment.
     */
    var code: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        // A missing extra yields 0, and that 0 is still passed to both requests below.
        collegeId = intent.getLongExtra("college_id", 0)
        isAdmin = intent.getBooleanExtra("COLLEGE_ADMIN", false)
        // Both requests only start loading here. Their results reach the views through the
        // observers registered in initLiveData.
        vm.getCollegeDetailWithInfo(collegeId)
        vm.getGraphqlQueryAdmins(collegeId)
    }

    override fun initData() {
        with(bind) {
            backImg.setOnClickListener {
                finish()
            }

            // Tapping the channel detail overlay hides it again. The channel item click at the end
            // of initData is what shows it.
            channelDetailLayout.setOnClickListener {
                channelDetailLayout.visibility = View.GONE
            }

            editImg.setOnClickListener {
                EditCollegeActivity.startActivity(this@CollegeInfoActivity, collegeId, isAdmin)
            }


            shareImg.setOnClickListener {
                InviteCopyDialogFragment(code).show(supportFragmentManager, "inviteCodeCopy")
            }

            // Not logged in opens the login dialog. Joined opens the quit dialog, unless the
            // viewer is the owner. Not joined and public opens the join dialog. Not joined and
            // private does nothing at all.
            joinTv.setOnClickListener {
                if (MyMMKV.getMmkv().decodeBool("isLogin", false)) {
                    if (isJoinCollege) {
                        if (ownerId == MyMMKV.getMmkv().decodeLong("user_id", 0)) {
                            //群主不能退出学院
                            return@setOnClickListener
                        }
                        if (mCollegeSimpleModel != null) {
                            QuitCollegeDialogFragment(mCollegeSimpleModel!!).show(
                                supportFragmentManager,
                                "quitCollegeDialog"
                            )
                        } else {
                            toast("获取学院信息失败～")
                        }
                    } else if (isPublicCollege) {
                        if (mCollegeSimpleModel != null) {
                            JoinCollegeDialogFragment(mCollegeSimpleModel!!).show(
                                supportFragmentManager,
                                "joinCollegeDialog"
                            )
                        } else {
                            toast("获取学院信息失败～")
                        }
                    }
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }

            // The owner's avatar opens the viewer's own screen (FragmentsActivity) when the owner
            // id matches the stored user id. Otherwise it opens that person's profile with this
            // college's id and name.
            ownerGroup.setAllOnClickListener {
                if (ownerId == MyMMKV.getMmkv().decodeLong("user_id", 0)) {
                    FragmentsActivity.startActivity(this@CollegeInfoActivity)
                } else {
                    PersonInfoNewActivity.startActivity(
                        this@CollegeInfoActivity,
                        ownerId,
                        collegeId,
                        collegeName
                    )
                }
            }

            // Same routing as the owner group. The profile call also passes whether the viewer
            // owns this college, so the profile screen can tell whether the viewer owns it.
            adminHeadImg1.setOnClickListener {
                if (adminId1 == MyMMKV.getMmkv().decodeLong("user_id", 0)) {
                    FragmentsActivity.startActivity(this@CollegeInfoActivity)
                } else {
                    PersonInfoNewActivity.startActivity(
                        this@CollegeInfoActivity,
                        adminId1,
                        collegeId,
                        collegeName,
                        ownerId == MyMMKV.getMmkv().decodeLong("user_id", 0)
                    )
                }
            }

            adminHeadImg2.setOnClickListener {
                if (adminId2 == MyMMKV.getMmkv().decodeLong("user_id", 0)) {
                    FragmentsActivity.startActivity(this@CollegeInfoActivity)
                } else {
                    PersonInfoNewActivity.startActivity(
                        this@CollegeInfoActivity,
                        adminId2,
                        collegeId,
                        collegeName,
                        ownerId == MyMMKV.getMmkv().decodeLong("user_id", 0)
                    )
                }
            }
        }
        // position % 3 cycles through three backgrounds; for example, position 4 gives 1 and so
        // bg_channel_two. The list is capped at three items, so in practice positions 0, 1 and 2
        // each get their own background.
        flexAdapter.setOnItemClickListener { _, _, position ->
            val model = flexAdapter.data[position]
            when (position % 3) {
                0 -> {
                    Glide.with(this).load(com.pritelix.garrenia.R.mipmap.bg_channel_one).into(bind.channelBgImg)
                }
                1 -> {
                    Glide.with(this).load(com.pritelix.garrenia.R.mipmap.bg_channel_two).into(bind.channelBgImg)
                }
                2 -> {
                    Glide.with(this).load(com.pritelix.garrenia.R.mipmap.bg_channel_three).into(bind.channelBgImg)
                }
            }

            // collegeName holds the title from the latest detail response, and stays empty if none
            // has arrived.
            bind.collegeNameTv.text = collegeName
            bind.channelNameTv.text = model.title ?: ""
            bind.channelIntroduceTv.text = model.desc ?: ""
            bind.channelDetailLayout.visibility = View.VISIBLE
        }
    }

    /**
     * One adapter instance is kept for the activity's lifetime. Each detail response with channels
     * replaces its data through setList.
     */
    private val flexAdapter = FlowAdapter()

    override fun getLayoutId(): Int = com.pritelix.garrenia.R.layout.activity_college_info

    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initLiveData() {
        super.initLiveData()
        // If the response or its data is null, nothing is touched, so the views keep whatever the
        // previous response put there.
        vm.collegeDetailWithInfo.observe(this) {
            if (it != null) {
                if (it.data != null) {
                    with(bind) {
                        Glide.with(this@CollegeInfoActivity).load(it.data?.avatar)
                            .into(collegeHeadImg)
                        collegeName = it.data?.title ?: ""
                        nameTv.text = it.data?.title ?: ""
                        codeTv.text = "邀请码：${it.data?.code}"
                        code = it.data?.code ?: ""

                        // group_type 1 shows the open lock and the public label, and 3 shows the
                        // closed lock and the private label. Other values change neither the label
                        // nor isPublicCollege.
                        if (it.data?.group_type == 1) {
                            isPublicCollege = true
                            val drawable =
                                resources.getDrawable(com.pritelix.garrenia.R.mipmap.open_suo, null)
                            collegeStatusTv.text = "公开学院"
                            collegeStatusTv.compoundDrawablePadding = 15
                            collegeStatusTv.setCompoundDrawablesWithIntrinsicBounds(
                                drawable,
                                null,
                                null,
                                null
                            )
                        } else if (it.data?.group_type == 3) {
                            isPublicCollege = false
                            val drawable =
                                resources.getDrawable(com.pritelix.garrenia.R.mipmap.close_suo, null)
                            collegeStatusTv.text = "私密学院"
                            collegeStatusTv.compoundDrawablePadding = 15
                            collegeStatusTv.setCompoundDrawablesWithIntrinsicBounds(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }

                        // data was checked for null above, which the !! calls rely on. The model's
                        // id comes from parent_id, and user_count is widened to Long for the join
                        // and quit dialogs.
                        mCollegeSimpleModel = CollegeSimpleModel(
                            nickname = it.data!!.nickname,
                            id = it.data!!.parent_id,
                            avatar = it.data!!.avatar,
                            title = it.data!!.title,
                            desc = it.data!!.desc,
                            user_count = it.data!!.user_count.toLong(),
                        )

                        numTv.text = "${it.data?.user_count ?: 0}人"

                        // The viewer counts as a member only when the response includes a user
                        // with a non-zero user_id. The button style, text colour and label switch
                        // together with isJoinCollege.
                        if (it.data?.user != null && it.data?.user?.user_id != null && it.data?.user?.user_id != 0L) {
                            isJoinCollege = true
                            joinTv.background = ResourcesCompat.getDrawable(
                                joinTv.context.resources,
                                com.pritelix.garrenia.R.drawable.shape_join_btn_detail_joined,
                                null
                            )
                            joinTv.setTextColor(
                                ContextCompat.getColor(
                                    joinTv.context,
                                    com.bit.baselib.R.color.white
                                )
                            )
                            joinTv.text = joinTv.resources.getString(com.pritelix.garrenia.R.string.joined)
                        } else {
                            isJoinCollege = false
                            joinTv.background = ResourcesCompat.getDrawable(
                                joinTv.context.resources,
                                com.pritelix.garrenia.R.drawable.shape_join_btn_detail,
                                null
                            )
                            joinTv.setTextColor(
                                ContextCompat.getColor(
                                    joinTv.context,
                                    com.pritelix.garrenia.R.color.theme_color
                                )
                            )
                            joinTv.text = joinTv.resources.getString(com.pritelix.garrenia.R.string.join_btn)
                        }

                        // The edit button is only ever made visible, never hidden here. Once one
                        // response grants it, later responses leave it shown.
                        if (it.data?.owner == MyMMKV.getMmkv()
                                .decodeLong("user_id", 0) || isAdmin
                        ) {
                            editImg.visibility = View.VISIBLE
                        }

                        introduceTv.text = it.data?.desc ?: "这里暂时什么都没有～"

                        // Only channels whose index is at least 100 are kept, in their original
                        // order, and then trimmed to the first three. For example, indices 5, 100,
                        // 120, 150 and 200 give 100, 120 and 150.
                        var classList = arrayListOf<ClassModel>()
                        if (it.data?.channels != null && it.data?.channels?.isNotEmpty() == true) {
                            it.data?.channels?.forEach { channelModel ->
                                if (channelModel.index >= 100) {
                                    classList.add(channelModel)
                                }
                            }
                        }

                        // The whole channel section is hidden when no channel passes the index
                        // filter.
                        channelGroup.visibility =
                            if (classList.isNotEmpty()) View.VISIBLE else View.GONE

                        if (classList.isNotEmpty()) {
                            if (classList.size > 3) {
                                classList = ArrayList(classList.subList(0, 3))
                            }
                            flexAdapter.setList(classList)
                            // The wrapping row layout and the adapter are assigned again on every
                            // response that has channels, so items flow onto new lines when a row
                            // fills.
                            val manager = FlexboxLayoutManager(this@CollegeInfoActivity, FlexDirection.ROW).apply {
                                flexWrap = FlexWrap.WRAP
                            }
                            channelRv.layoutManager = manager
                            channelRv.adapter = flexAdapter
                        }

                        ownerGroup.visibility =
                            if (it.data?.owner_detail != null) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                        // Falls back to 0 when the response has no owner. That 0 is then what the
                        // owner-click and join checks compare against.
                        ownerId = it.data?.owner ?: 0L

                        if (it.data?.owner_detail != null) {
                            it.data?.owner_detail?.let { ownerDetail ->
                                Glide.with(this@CollegeInfoActivity).load(ownerDetail.avatar)
                                    .error(com.pritelix.garrenia.R.drawable.avatar)
                                    .placeholder(com.pritelix.garrenia.R.drawable.avatar)
                                    .into(ownerHeadImg)
                                ownerNameTv.text = ownerDetail.nickname
                                val tagList = ArrayList<String>()
                                // One tag fills only the first label, and two or more fill the
                                // first two. A null or empty tag list hides both labels.
                                if (!ownerDetail.tag.isNullOrEmpty()) {
                                    val tag = ownerDetail.tag
                                    if (tag!!.size == 1) {
                                        flowOneTv.visibility = View.VISIBLE
                                        flowTwoTv.visibility = View.GONE
                                        flowOneTv.text = tag[0]
                                    } else if (tag.size >= 2) {
                                        flowOneTv.visibility = View.VISIBLE
                                        flowTwoTv.visibility = View.VISIBLE
                                        flowOneTv.text = tag[0]
                                        flowTwoTv.text = tag[1]
                                    }
                                } else {
                                    flowOneTv.visibility = View.GONE
                                    flowTwoTv.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }

        // A null or empty list hides the admin section. Otherwise both rows are hidden first, then
        // items 0 and 1 fill rows 1 and 2 and store their ids for the avatar clicks. Items after
        // the second are ignored.
        vm.graphqlAdminsList.observe(this) {
            with(bind) {
                if (it.items == null || it.items?.isEmpty() == true) {
                    llAdmin.visibility = View.GONE
                } else {
                    llAdmin.visibility = View.VISIBLE
                    llAdmin1.visibility = View.GONE
                    llAdmin2.visibility = View.GONE
                    it.items?.forEachIndexed { index, item ->
                        if (index == 0) {
                            llAdmin1.visibility = View.VISIBLE
                            Glide.with(this@CollegeInfoActivity).load(item!!.user_avatar)
                                .error(com.pritelix.garrenia.R.drawable.avatar)
                                .placeholder(com.pritelix.garrenia.R.drawable.avatar)
                                .into(adminHeadImg1)
                            adminNameTv1.text = item.user_nickname
                            // user_id is asserted non-null and converted to Long so it can be
                            // compared with the stored user id in adminHeadImg1's click handler.
                            adminId1 = item.user_id!!.toLong()
                        } else if (index == 1) {
                            llAdmin2.visibility = View.VISIBLE
                            Glide.with(this@CollegeInfoActivity).load(item!!.user_avatar)
                                .error(com.pritelix.garrenia.R.drawable.avatar)
                                .placeholder(com.pritelix.garrenia.R.drawable.avatar)
                                .into(adminHeadImg2)
                            adminNameTv2.text = item.user_nickname
                            adminId2 = item.user_id!!.toLong()
                        }
                    }
                }
            }
        }

        // A successful login reloads only the detail, which refreshes the join state and the edit
        // button for the new user. The admin list is not requested again.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(this) { isLogin ->
            if (isLogin == true) {
                vm.getCollegeDetailWithInfo(collegeId)
            }
        }

        // A true value on this bus key reloads only the admin list for the current collegeId; the
        // detail is left as it is.
        Bus.observe<Boolean>("COLLEGE_ADMIN") {
            if (it == true) {
                vm.getGraphqlQueryAdmins(collegeId)
            }
        }
    }
}
