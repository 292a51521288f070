/*
 * Shows another user's profile within a group, with avatar and frame, title badges, tags, a
 * single-tab post list, the nice controls and moderation actions for privileged viewers. The
 * launching intent supplies the person, group, source value and dean flag. initView reads these,
 * starts the view-model requests and builds the pager, initData wires the click handlers, and
 * initLiveData reacts to each view-model result. Fields shared across these paths carry the state.
 * nice and niced decide which nice button shows and whether the post list is blurred, while
 * isAdmin, personIsAdmin and personIsDean, filled from the admin list, decide whether the settings
 * button appears. Moderation actions ask for confirmation in a dialog before calling the view
 * model, and analytics events go through dataCollect with a map built for each event.
 */
package com.garrenia.yaya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.dataCollect
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPersonInfoNewBinding
import com.pritelix.garrenia.ui.view.ScaleTransitionPagerTitleView
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.drabevo.graphql.queries.MuteOptionsInfoQuery
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.PersonPostListFragment
import com.garrenia.yaya.model.user.PersonInfoViewModel
import com.garrenia.yaya.ui.activity.chat.PrivateChatActivity
import com.garrenia.yaya.ui.dialogfragment.MoveOutDialogFragment
import com.garrenia.yaya.ui.dialogfragment.NospeakTImeDialogFragment
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.widget.NiceDialog
import com.garrenia.yaya.widget.ReSureDialog
import jp.wasabeef.blurry.Blurry
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import sdk.Sdk

/**
 * Implements BackUpdateListener so the mute-duration dialog opened from the settings menu can
 * return the chosen option through setSelectTime.
 */
class PersonInfoNewActivity : BaseVmAct<PersonInfoViewModel, ActivityPersonInfoNewBinding>(), NospeakTImeDialogFragment.BackUpdateListener {

    companion object {
        const val TAG = "PersonInfoActivity"
        const val PERSON_ID = "person_id"
        const val GROUP_ID = "group_id"
        const val FROM="FROM"
        const val GROUP_NAME = "group_name"

        /**
         * Written only by the second startActivity overload. Intents built by the first overload
         * leave it absent, so isDean reads as false.
         */
        const val GROUP_DEAN = "group_dean"




        /**
         * All ids travel as Long extras. A caller that passes no from value leaves the source at 0
         * when read back, so fromDataCollect sends no source key.
         */
        fun startActivity(context: Context, userId: Long, groupId: Long, groupName: String, from: Int? =null) {
            context.startActivity(Intent(context, PersonInfoNewActivity::class.java).apply {
                putExtra(PERSON_ID, userId)
                putExtra(GROUP_ID, groupId)
                putExtra(GROUP_NAME, groupName)
                putExtra(FROM,from)
            })
        }
        fun startActivity(context: Context, userId: Long, groupId: Long, groupName: String,isdean :Boolean, from: Int? =null) {
            context.startActivity(Intent(context, PersonInfoNewActivity::class.java).apply {
                putExtra(PERSON_ID, userId)
                putExtra(GROUP_ID, groupId)
                putExtra(GROUP_NAME, groupName)
                putExtra(GROUP_DEAN, isdean)
                putExtra(FROM,from)
            })
        }

    }

    /**
     * Set by the button that started the last doNice request, so the single doNice observer knows
     * whether to show the nice result or the cancel result.
     */
    private var doNice = false
    private var isDean = false

    var groupId = 0L
    var personId = 0L
    /**
     * True when the viewed person is a group admin. It is reset and refilled by the admin-list
     * observer and flipped by the add/remove admin results.
     */
    var personIsAdmin =false
    /**
     * True when the signed-in user, identified by the stored user_id, appears in the group's admin
     * list.
     */
    private var isAdmin = false
    private var personIsDean =false


    /**
     * Both are compared against 1 and 2. nice == 2 shows the un-niced state with a blurred post
     * list, and after a nice the niced value picks between the one-nice and two-nice buttons.
     */
    private var nice =0
    private var niced=0
    private var from=0

    private var nickName = ""
    var adminId1 = 1L
    var adminId2 = 1L
    private var collegeName = "";

    private var niceDialog: NiceDialog? = null

    /**
     * Reassigned to a fresh HashMap before each event is built, so a map already handed to
     * dataCollect is not changed by later events.
     */
    private var map: HashMap<String,Any> = HashMap()

    override fun getLayoutId(): Int = R.layout.activity_person_info_new

    /**
     * The pager and the indicator both size themselves from these lists. They hold one title and
     * one fragment, so the indicator shows a single tab.
     */
    var mTittleList: ArrayList<String> = arrayListOf("帖子")
    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Blur settings shared by both blur paths. The colour overlay is white at alpha 65 out of 255
     * over the captured post list.
     */
    private val sampling = 25
    private val radius = 4
    private val colorFilter = Color.argb(65, 255, 255, 255)
    private val haseSet = HashSet<View>()

    /**
     * Mute-duration options handed to NospeakTImeDialogFragment. The list stays empty until
     * getNoSpeakListResult delivers a non-empty list.
     */
    var mNospeakList :ArrayList<MuteOptionsInfoQuery.Item> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras default to 0, and the view-model requests are then made with id 0.
        personId = intent.getLongExtra(PERSON_ID, 0L)
        groupId = intent.getLongExtra(GROUP_ID, 0L)
        // A missing group name becomes an empty string.
        collegeName = intent.getStringExtra(GROUP_NAME) ?: ""
        from = intent.getIntExtra(FROM,0)
        isDean = intent.getBooleanExtra(GROUP_DEAN, false)
        // The fragment is added before the adapter is attached, so getItemCount reports 1 from the
        // first layout. It is also reached as fragments[0] when the blur is applied.
        fragments.add(PersonPostListFragment(personId))
        fromDataCollect()
        // Profile data and the admin list are requested in parallel. Their observers in
        // initLiveData fill the views and the permission flags whenever each result arrives.
        vm.getPersonInfo(personId, groupId)
        vm.getGraphqlQueryAdmins(groupId)
        initNospeakList()
        dataCollect()

        initMagicIndicator()
        setScrollEffect()


        bind.viewPager2.apply {
            // Swiping is disabled, so pages change only through the indicator's title clicks.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@PersonInfoNewActivity) {
                // Returns the stored fragment instance rather than a new one, which keeps
                // fragments[0].view pointing at the fragment that is on screen.
                override fun createFragment(position: Int): Fragment = fragments[position];

                override fun getItemCount(): Int = fragments.size
            }
        }

        bind.refreshLayout.setOnRefreshListener {
            // Only broadcasts a refresh request on the event bus. The spinner is finished at once
            // rather than when the post list finishes loading.
            LiveEventBus.get("refresh_person_post", Boolean::class.java).post(true)
            it.finishRefresh()
        }

        // Tapping the class badge toggles its description between VISIBLE and GONE.
        bind.imageClass.setOnClickListener {
            if (bind.textClassDesc.visibility==View.VISIBLE) {
                bind.textClassDesc.visibility=View.GONE
            }else{
                bind.textClassDesc.visibility=View.VISIBLE
            }

        }
    }

    /**
     * Sends the avatar-click event. The source key is added only for values 1 through 8. For
     * example, from = 3 adds it, while the default 0 sends the event with an empty map.
     */
    private fun fromDataCollect(){//	yf_avatar_click
        val map=HashMap<String,Any>()
        if (from in 1..8){
            map["yf_avatar_click_from"]=from
        }
        dataCollect("yf_avatar_click",map)
    }

    override fun initData() {

        bind.imageBack.setOnClickListener {
            finish()
        }

        bind.privateChat.setOnClickListener {
            vm.conversationCheck(personId, groupId)
        }

        // Sets doNice before the request so the observer takes the nice branch, then builds the
        // nice-click event.
        bind.niceBtnNormal.setOnClickListener {
            doNice = true
            vm.doNice(personId, 1)

            //数据收集
            map= HashMap()
            map["yf_user_id"]=Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
            map["yf_nice_target_id"]=Sdk.maskId(personId)
            map["yf_os_name"]="Andorid"
            map["yf_event_time"]=TimeUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")


            // yf_mutual_nice is 0 when niced is 2 and 1 for any other niced value.
            if (niced==2){
                map["yf_mutual_nice"]=0

            }else{
                map["yf_mutual_nice"]=1
            }
            dataCollect("yf_nice_click", map)
        }

        // The one-nice and two-nice buttons behave the same: each opens the cancel confirmation
        // and logs a cancel click. The cancel request is sent only if the dialog is confirmed.
        bind.oneNiceBtn.setOnClickListener {
            doNice = false
            showDelNiceDialog()
            map= HashMap()
            map["yf_user_id"]=Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
            map["yf_nice_cancel_target_id"]=Sdk.maskId(personId)
            map["yf_event_time"]=TimeUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")
            map["yf_os_name"]="Andorid"

            dataCollect("yf_nice_cancel_click",map)
        }

        bind.twoNiceBtn.setOnClickListener {
            doNice = false
            showDelNiceDialog()
            map= HashMap()
            map["yf_user_id"]=Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
            map["yf_nice_cancel_target_id"]=Sdk.maskId(personId)
            map["yf_event_time"]=TimeUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")
            map["yf_os_name"]="Andorid"

            dataCollect("yf_nice_cancel_click",map)

        }
        // Tapping the success animation or the dim background dismisses both, since both are shown
        // together after a mutual nice.
        bind.twoNiceSuccess.setOnClickListener{
            bind.twoNiceSuccess.visibility=View.GONE
            bind.bgLayout.visibility=View.GONE
        }

        bind.bgLayout.setOnClickListener{
            bind.twoNiceSuccess.visibility=View.GONE
            bind.bgLayout.visibility=View.GONE
        }

        bind.imgPersonSetting.setOnClickListener {
            // The settings menu receives the viewer's dean flag and both admin flags. It reports
            // the chosen action as 1 (mute), 2 (remove from group) or 3 (toggle admin).
            MoveOutDialogFragment(
                    isDean,
                    personIsAdmin,
                    isAdmin,
            ) { i: Int ->
                when (i) {
                    1 -> {
                        // Compares against the stored user_id, which defaults to 0, so a user
                        // cannot mute themselves. The chosen duration comes back through
                        // setSelectTime.
                        if ( personId== MyMMKV.mmkv.decodeLong("user_id", 0)){
                            toast(this,"不能禁言自己")
                        }else{
                            NospeakTImeDialogFragment(mNospeakList
                            ).show(supportFragmentManager, "ChooseClassDialogFragment")
                        }

                    }
                    2 -> {
                        if ( personId==MyMMKV.mmkv.decodeLong("user_id", 0)){
                            toast(this,"不能移除自己")
                        }else{
                            // Removal runs only after the confirmation dialog returns true. Its
                            // result is reported by the getUserRemovePostData observer.
                            val dialog = XPopup.Builder(this)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .isRequestFocus(false)
                                    .popupAnimation(PopupAnimation.NoAnimation)
                                    .asCustom(ReSureDialog(this, ReSureDialog.TYPE_MOVEOUT) { b: Boolean ->
                                        if (b) {
                                            vm.UserRemovePost(personId, groupId)
                                        }
                                    }) as ReSureDialog
                            dialog.show()

                        }

                    }
                    3->{
                        // Option 3 toggles the role. If the target is already an admin it offers
                        // removal, and otherwise it offers promotion. personIsAdmin is then updated by
                        // the result observers.
                        if (personIsAdmin) {
                            val dialog = XPopup.Builder(this)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .isRequestFocus(false)
                                    .popupAnimation(PopupAnimation.NoAnimation)
                                    .asCustom(ReSureDialog(this, ReSureDialog.TYPE_CANCELADMIN) { b: Boolean ->
                                        if (b) {
                                            vm.getGraphqlRemoveAdmin(groupId,personId)
                                        }
                                    }) as ReSureDialog
                            dialog.show()

                        }else{
                            val dialog = XPopup.Builder(this)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .isRequestFocus(false)
                                    .popupAnimation( PopupAnimation.NoAnimation)
                                    .asCustom(ReSureDialog(this, ReSureDialog.TYPE_SETADMIN) {

                                        if (it) {
                                            vm.getGraphqlAddAdmin(groupId,personId)
                                        }
                                    }) as ReSureDialog
                            dialog.show()
                        }

                    }
                }


            }.show(supportFragmentManager, "moveout")
        }
    }

    override fun initLiveData() {
        super.initLiveData()

        // Results whose data is null are ignored, which leaves every profile view as it was.
        vm.getPersonInfo().observe(this) {
            if (it.data != null) {
                Glide.with(this).load(it.data!!.avatar)
                        .placeholder(R.drawable.avatar).error(R.drawable.avatar).into(bind.imgProfile)
                // An avatar frame URL shows the Lottie frame and removes the avatar stroke.
                // Without one, the frame is hidden and a 6-pixel stroke is drawn instead.
                if (it.data!!.avatar_frame_url.isNotEmpty()){
                    bind.avatarFrameLottie.visibility = View.VISIBLE
                    bind.imgProfile.strokeWidth=0f
                    displayUrlLottie(this, bind.avatarFrameLottie, it.data!!.avatar_frame_url)
                }else{
                    bind.avatarFrameLottie.visibility=View.GONE
                    bind.imgProfile.strokeWidth=6f
                }

                it.data?.let {model->
                    bind.imageClass.visibility=View.VISIBLE
                    // Title types 1 and 2 each set a badge image and the matching description
                    // text. Any other value hides the badge.
                    when(model.class_title_type){
                        1->{
                            bind.textClassDesc.text= getString(R.string.official)
                            bind.imageClass.setImageResource(com.bit.baselib.R.mipmap.e_pic_max)
                        }
                        2->{
                            bind.textClassDesc.text= getString(R.string.class_cadre)
                            bind.imageClass.setImageResource(com.bit.baselib.R.mipmap.a_pic_max)
                        }
                        else ->{
                            bind.imageClass.visibility=View.GONE
                        }
                    }
                }

                nickName = it.data!!.nickname
                bind.userMainName.text = nickName
                bind.userNickname2.text=nickName
                displayUrlLottie(this, bind.yuanLaoYa, it.data!!.title_url)


                //学院昵称
                if (it.data!!.group_user_is_default_info==2){
                    val nickName: String? =it.data!!.group_user_nickname
                    val avatar :String? = it.data!!.group_user_avatar
                    if (nickName==null||nickName.length==0){
                        bind.userNickName.visibility=View.GONE
                    }else{
                        bind.userNickName.visibility=View.VISIBLE
                        bind.userNickName.text="学院昵称: "+it.data!!.group_user_nickname
                    }
                    if (avatar==null||avatar.length==0){//学院头像
                        bind.userNickHeader.visibility=View.GONE
                    }else{
                        bind.userNickHeader.visibility=View.VISIBLE
                        Glide.with(this).load(avatar)
                            .placeholder(R.drawable.avatar).error(R.drawable.avatar).into(bind.userNickHeader)
                    }
                }

                // A null or empty tag list hides the flow. Otherwise, each tag gets an inflated
                // item view.
                it.data!!.tag?.let {flow->
                    if (flow.size > 0) {
                        bind.flow.visibility=View.VISIBLE
                        for (i in flow.indices) {
                            val view: View = View.inflate(this, R.layout.item_flow, null)
                            val textView: TextView = view.findViewById(R.id.tv)
                            textView.text = flow[i]
                            // Each item gets a generated id before it is added to the parent
                            // layout at index i and then to bind.flow.
                            view.id=View.generateViewId()
                            if (haseSet.add(view)){
                                bind.constraintLayout.addView(view, i)
                                bind.flow.addView(view)
                            }

                        }
                    }else{
                        bind.flow.visibility=View.GONE
                    }
                } ?: run {
                    bind.flow.visibility=View.GONE
                }


                //nice && niced
                niced=it.data!!.niced
                // The blur and mask are cleared first so the nice branch starts from an unblurred
                // list. The nice == 2 branch then reapplies them.
                nice=it.data!!.nice
                bind.imageBlurry.visibility=View.GONE
                bind.imageMask.setOnClickListener (null)
                bind.imageMask.visibility=View.GONE
                // Not yet niced by the viewer, so only the plain nice button shows and the post
                // list is hidden behind a blur.
                if (nice==2){
                    bind.niceBtnNormal.visibility=View.VISIBLE
                    bind.oneNiceBtn.visibility=View.GONE
                    bind.twoNiceBtn.visibility=View.GONE
                    // Blur the post list once the fragment's view has been laid out
                    val view=fragments[0].view
                    // Posting to the fragment's view delays the capture until that view has been
                    // laid out. If the fragment has no view yet, the blur is skipped.
                    view?.post {
                        Blurry.with(this.baseContext)
                                .radius(radius)
                                .sampling(sampling)
                                .color(colorFilter)
                                .capture(bind.viewPager2)
                                .into(bind.imageBlurry)
                        bind.imageBlurry.visibility=View.VISIBLE
                        // An empty click listener makes the blur image clickable, so taps land on
                        // it instead of passing through to the list below.
                        bind.imageBlurry.setOnClickListener{}
                        bind.imageMask.visibility=View.VISIBLE

                    }
                }else{
                    bind.niceBtnNormal.visibility=View.GONE
                    // Already niced. niced == 2 gives the one-nice button, and any other value
                    // gives the two-nice button.
                    if(niced==2){
                        bind.oneNiceBtn.visibility=View.VISIBLE
                        bind.twoNiceBtn.visibility=View.GONE
                    }else{
                        bind.oneNiceBtn.visibility=View.GONE
                        bind.twoNiceBtn.visibility=View.VISIBLE
                    }
                }
            }
        }

        // Every doNice result lands here. The branch is picked by the doNice flag set by whichever
        // button was tapped, not by anything in the result.
        vm.doNice().observe(this) {
            if (doNice) {
                nice=1
                // After a nice, niced == 2 plays only the one-nice animation. Any other value
                // plays the two-nice animation with the success overlay and dim background.
                if(niced==2){
                    bind.niceBtnNormal.visibility=View.GONE
                    bind.oneNiceBtn.visibility=View.VISIBLE
                    bind.oneNiceBtn.playAnimation()
                    bind.twoNiceBtn.visibility=View.GONE
                    bind.twoNiceSuccess.visibility=View.GONE
                    bind.bgLayout.visibility=View.GONE
                }else{
                    bind.niceBtnNormal.visibility=View.GONE
                    bind.oneNiceBtn.visibility=View.GONE
                    bind.twoNiceBtn.visibility=View.VISIBLE
                    bind.twoNiceBtn.playAnimation()
                    bind.twoNiceSuccess.visibility=View.VISIBLE
                    bind.twoNiceSuccess.playAnimation()
                    bind.bgLayout.visibility=View.VISIBLE
                }
                bind.imageBlurry.visibility=View.GONE
                bind.imageMask.setOnClickListener (null)
                bind.imageMask.visibility=View.GONE

            } else {
                //无动画，取消、变无赞状态
                bind.niceBtnNormal.visibility=View.VISIBLE
                bind.oneNiceBtn.visibility=View.GONE
                bind.twoNiceBtn.visibility=View.GONE
                bind.twoNiceSuccess.visibility=View.GONE
                bind.bgLayout.visibility=View.GONE
                // After a cancel, the list is captured and blurred straight away, without waiting
                // for a post as initLiveData does, and nice returns to 2.
                Blurry.with(this.baseContext)
                        .radius(radius)
                        .sampling(sampling)
                        .color(colorFilter)
                        .capture(bind.viewPager2)
                        .into(bind.imageBlurry)
                bind.imageBlurry.visibility=View.VISIBLE
                bind.imageBlurry.setOnClickListener{}
                bind.imageMask.visibility=View.VISIBLE
                nice=2
            }
        }

        // A null result shows the connection-failure toast. If can is 1, the group id from the
        // response replaces groupId before the private chat opens. Any other value shows the
        // join-group toast.
        vm.conversationCheck().observe(this) {
            if (it.data!=null){
                if (it.data!!.can == 1) {
                    groupId = it.data!!.group_id
                    PrivateChatActivity.startPrivateChatActivity(
                            this,
                            personId,
                            nickName,
                            collegeName,
                            groupId
                    )
                } else {
                    toast(this, "请先加入学院")
                }
            }else{
                toast(this, "创建连接失败")
            }

        }
        // Remove and mute results only show a toast, and their contents are not read.
        vm.getUserRemovePostData().observe(this) {
            toast(this, "移出成功")
        }
        vm.getBannedPostData().observe(this) {
            toast(this, "设置成功")
        }
        // Marks the person as admin so the next menu offers removal, then posts COLLEGE_ADMIN on
        // the event bus for other screens.
        vm.getGraphqlSetAdminResult().observe(this) {
            personIsAdmin = true
            toast(this, "设置成功")
            LiveEventBus.get("COLLEGE_ADMIN", Boolean::class.java).post(true)
        }

        vm.getGraphqlCancelAdminResult().observe(this){
            personIsAdmin = false
            toast(this, "设置成功")
            LiveEventBus.get("COLLEGE_ADMIN", Boolean::class.java).post(true)
        }
        // Both admin flags are cleared before the list is scanned, so an earlier result cannot
        // leave either one set. personIsAdmin marks the viewed person as an admin, and isAdmin marks
        // the signed-in user.
        vm.getGraphqlAdminsList().observe(this) {
            personIsAdmin = false
            isAdmin = false
            // personIsDean becomes true only when the group owner id matches the viewed person. A
            // missing owner counts as false.
            personIsDean = it!!.groupInfo?.owner?.let {
                personId == it.toLong()
            } ?: false

            // Null items and null user_id entries are skipped. One pass checks each admin id
            // against both the viewed person and the signed-in user.
            it.groupUserListAdmin?.items?.run {
                this.forEach {
                    it?.user_id?.run {
                        if (  personId== this.toLong()) {
                            personIsAdmin = true
                        }
                        // Reads user_id without a default, unlike the other reads here, which pass
                        // 0.
                        if (  MyMMKV.mmkv.decodeLong("user_id")== this.toLong()) {
                            isAdmin = true
                        }

                    }
                }}

            // Either the dean flag or admin status shows the settings button. An admin still loses
            // it when the viewed person is an admin or the owner. For example, isAdmin = true with
            // personIsDean = true hides it, while isDean = true with isAdmin = false keeps it on
            // any person.
            if ( isDean  || isAdmin) {
                bind.imgPersonSetting.visibility = View.VISIBLE
            } else {
                bind.imgPersonSetting.visibility = View.GONE
            }
            if (isAdmin&&(personIsAdmin||personIsDean)) {
                bind.imgPersonSetting.visibility = View.GONE
            }

        }

        vm.getGraphqlOwnerId().observe(this) {
            // Can only set personIsDean to true. A non-matching owner leaves the value from the
            // admin-list observer in place.
            if (it!!.owner!!.toLong() ==  personId) {
                personIsDean = true
            }
        }

        vm.getNoSpeakListResult().observe(this){
            val items =it.items
            // Replaces the options only when the result has items. A null or empty result keeps
            // the previous list, and each entry is copied into a new Item from id, time and title.
            if (items?.isNotEmpty() == true) {
                mNospeakList=arrayListOf()
                items.forEach {
                    mNospeakList.add(MuteOptionsInfoQuery.Item(it?.id,it?.time,it?.title))
                }
            }
        }

    }

    /**
     * The confirmation dialog is built on the first cancel and reused after that. Confirming sends
     * doNice with 2, and doNice is already false, so the observer shows the un-niced state.
     */
    private fun showDelNiceDialog() {
        if (niceDialog == null) {
            niceDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(NiceDialog(this) { binder ->
                    if (binder) {
                        vm.doNice(personId, 2)
                    }
                }) as NiceDialog
        }
        niceDialog?.show()
    }

    private fun initMagicIndicator() {
        val magicIndicator = bind.magicIndicator

        // The navigator asks the adapter for one title view per title and for one line indicator.
        val commonNavigator = CommonNavigator(magicIndicator.context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mTittleList.size

            //单个标题设置
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTittleList[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.secondary_text_color)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.main_text_color)
                simplePagerTitleView.setOnClickListener {
                    bind.viewPager2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed width set below, 38dp long and 5dp
                // high, rather than matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dp2px(5).toFloat()
                indicator.lineWidth = dp2px(38).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.5).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Forwards ViewPager2 page events to the indicator so its selection and line position
        // follow the pager.
        bind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bind.magicIndicator.onPageSelected(position);
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                bind.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                bind.magicIndicator.onPageScrollStateChanged(state)
            }
        })

    }

    private fun setScrollEffect() {
        // Swaps the back and chat icons between the white and pink sets, and shows the toolbar
        // nickname only when the app bar is fully collapsed.
        bind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
            val drawable: Drawable? = ResourcesCompat.getDrawable(this.resources, R.mipmap.ic_white_back, null)
            val drawable_pink: Drawable? = ResourcesCompat.getDrawable(this.resources, R.mipmap.ic_pink_back, null)
            val drawable2: Drawable?= ResourcesCompat.getDrawable(this.resources, R.mipmap.ic_chat_icon_white, null)
            val drawable_pink2: Drawable?= ResourcesCompat.getDrawable(this.resources, R.mipmap.ic_chat_icon_pink, null)
            // Full collapse is the point where the offset equals toolbar height minus app bar
            // height. For example, with a 600px app bar and a 150px toolbar, the icons turn pink
            // at offset -450.
            if (i == bind.toolbar.height - bind.appBar.height) {
                bind.imageBack.setImageDrawable(drawable_pink)
                bind.privateChat.setImageDrawable(drawable_pink2)
                bind.userNickname2.visibility=View.VISIBLE
                setNice(false)

            } else {
                bind.imageBack.setImageDrawable(drawable)
                bind.privateChat.setImageDrawable(drawable2)
                bind.userNickname2.visibility=View.GONE
                setNice(true)

            }
        })
    }

    /**
     * Hides all three nice buttons, then when b is true shows one of them. nice 1 with niced 1
     * gives two-nice, nice 1 with niced 2 gives one-nice, and any other pair gives the plain
     * button. Because it runs on every app bar offset change, it overrides the visibility set by
     * the nice observers.
     */
    private fun setNice(b: Boolean) {
        bind.oneNiceBtn.visibility=View.GONE
        bind.twoNiceBtn.visibility=View.GONE
        bind.niceBtnNormal.visibility=View.GONE
        if (nice==1&&niced==1){
            if (b){
                bind.twoNiceBtn.visibility=View.VISIBLE
            }else{
                bind.twoNiceBtn.visibility=View.GONE
            }
        }else if (nice==1&&niced==2){
            if (b){
                bind.oneNiceBtn.visibility=View.VISIBLE
            }else{
                bind.oneNiceBtn.visibility=View.GONE
            }
        }else{
            if (b){
                bind.niceBtnNormal.visibility=View.VISIBLE
            }else{
                bind.niceBtnNormal.visibility=View.GONE
            }
        }
    }

    private fun initNospeakList(){
        vm.getNoSpeakList()
    }

    /**
     * Called back by the mute-duration dialog with the chosen option. The mute request is sent
     * only after the confirmation dialog returns true, using the option's time as a Long.
     */
    override fun setSelectTime(item: MuteOptionsInfoQuery.Item?) {


        val dialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isRequestFocus(false)
                .popupAnimation( PopupAnimation.NoAnimation)
                .asCustom(ReSureDialog(this, ReSureDialog.TYPE_NOSPEAK) {

                    if (it) {
                        vm.BannedPost(item!!.time!!.toLong(),personId, groupId)
                    }
                }) as ReSureDialog
        dialog.show()



    }

    /**
     * Sends the homepage-view event once from initView with the signed-in user id and the viewed
     * person id, each passed through Sdk.maskId, plus a formatted event time.
     */
    private fun dataCollect(){
        map= HashMap()
        map["yf_user_id"]=Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
        map["yf_target_user_id"]=Sdk.maskId(personId)
        map["yf_event_time"]=TimeUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")
        map["yf_os_name"]="Andorid"
        dataCollect("yf_user_homepage_view",map)
    }


}
