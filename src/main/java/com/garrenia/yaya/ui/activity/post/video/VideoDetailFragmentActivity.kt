/*
 * Shows one video post full screen and lets the viewer like, collect, comment on or delete it.
 * initData reads post, college and comment IDs from the intent and asks the view model for the
 * post. The videoDetail observer then fills the header and counts, shows the edit button only to
 * the owner, builds the shared comment view once, starts the player and requests college detail.
 * College detail gates the comment bottom sheet: it decides between a join button and a comment
 * input, and only its arrival can open a sheet requested by the intent tag. Comment text, replies
 * and image uploads arrive as Bus events, observed only between onResume and onPause, and set
 * mCurrentCommentType, which sendCommentResponse reads to insert the new comment at the right
 * level.
 */
package com.garrenia.yaya.ui.activity.post.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.STSInfo
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityVideoDetailFragmentBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.At
import com.garrenia.yaya.model.request.Content
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.Text
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.college.CollegeDetailActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.post.ChatDialog
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.ui.fragment.post.comment.PostCommentView
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.displayUrlTouXian
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.properties.Delegates

/**
 * vm and bind come from BaseVmAct; initView, initLiveData and initData override its setup hooks.
 */
class VideoDetailFragmentActivity : BaseVmAct<VideoDetailViewModel, ActivityVideoDetailFragmentBinding>() {

    /**
     * Delegates.notNull makes any read before initData assigns these throw IllegalStateException;
     * a missing intent extra leaves them at 0 rather than unset.
     */
    private var postID: Long by Delegates.notNull()
    private var collegeID: Long by Delegates.notNull()

    /**
     * Both stay 0 when the intent lacks them, and they are only handed to PostCommentView when it
     * is first built.
     */
    private var firstCommentID: Long = 0L
    private var firstChildCommentID: Long = 0L

    /**
     * Built on the first post emission and reused afterwards; while it is null, showCommentSheet
     * refuses to open and shows a toast.
     */
    private var commentView: PostCommentView? = null
    /**
     * 0 means a main comment and 1 means a reply to a second-level comment. The send handlers read
     * it to choose the parent ID, and sendCommentResponse reads it when the reply arrives to
     * choose where to insert.
     */
    private var mCurrentCommentType = 0
    /**
     * List position passed to insertNewSecondComment; it is set together with
     * mCurrentSecondParentId by the reply event.
     */
    private var mCurrentSecondParentPosition = 0
    /**
     * Filled by the collegeDetail observer. While it is null, profile taps show an error toast and
     * showCommentSheet stops before showing the dialog.
     */
    var collegeDetail: CollegeDetail? = null
    /**
     * Replaced on every post emission; the collect handlers read the favorites flag and count from
     * it.
     */
    private lateinit var postCache: PostOutputModel

    /**
     * Parent ID sent for replies; main comments send "0" instead.
     */
    private var mCurrentSecondParentId = ""

    override val layoutId = R.layout.activity_video_detail_fragment

    /**
     * These hold views of the most recently built sheet, so the collect response can update the
     * open sheet as well as the main screen; each showCommentSheet call rebinds them.
     */
    private var dialog: BottomSheetDialog? = null
    private var userAvatar: ShapeableImageView? = null
    private var btn: TextView? = null
    private var joinBtn: Button? = null
    private var groupUserView: Group? = null
    private var groupDialogCollect: Group? =null
    private var textDialogCollectCount: TextView? = null
    private var imageDialogCollect: ImageView? = null

    /**
     * Receives the text reported by SEND_COMMENT_POP_DISMISS and is cleared when a comment is
     * sent.
     */
    private var commentContent = ""

    override fun onResume() {
        super.onResume()
        // Bus observers are registered here and removed in onPause, so comment events reach this
        // screen only while it is in the foreground.
        bind.videoPlayer.onVideoResume()
        setEventBusObserve()
    }

    override fun onPause() {
        super.onPause()
        bind.videoPlayer.onVideoPause()
        removeEventBusObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players held by the shared GSYVideoManager once the screen is destroyed.
        GSYVideoManager.releaseAllVideos()
    }


    override fun initView(savedInstanceState: Bundle?) {
        val context = this
        // The player takes the real screen width and the screen height minus 20dp. For example,
        // 1080x2340 at density 3 gives a height of 2340 - 60 = 2280.
        val pair = Pair(DensityUtil.getRealScreenWidth(context), DensityUtil.getScreenHeight(context))

        val videoWidth = pair.first
        val videoHeight = pair.second - DensityUtil.dip2px(context, 20f)

        bind.videoPlayer.layoutParams.width = videoWidth
        bind.videoPlayer.layoutParams.height = videoHeight
        // Player controls hide 1000 ms after the last interaction.
        bind.videoPlayer.setDismissControlTime(1000)
        bind.videoPlayer.setThumbPlay(true)
        bind.videoPlayer.setShowDragProgressTextOnSeekBar(false)

        bind.ivBack.setOnClickListener {
            onBackPressed()
        }
        bind.linearCollect.setOnClickListener {
            // Ignores taps that come before the first post emission, because postCache would not
            // be assigned yet.
            if (!::postCache.isInitialized) return@setOnClickListener
            val loginState = MyMMKV.mmkv.decodeBool("isLogin", false)
            if (loginState) {
                // State 1 asks the server to collect and 2 to cancel: a post already collected
                // (favorites == 1) sends 2. The UI changes only when collectData answers.
                var stateCancelOrCollect = 1
                if (postCache.current_user_info.favorites == 1){
                    stateCancelOrCollect = 2
                }
                vm.postCollectOrCancelCollect(postCache.id, stateCancelOrCollect)
            } else {
                LoginFragment().show(supportFragmentManager, "login")
            }
        }

        bind.linCommentGroup.setOnClickListener {   // 评论
            showCommentSheet()
        }

        // Tapping the whole like group forwards to the same toggle the Lottie button uses.
        bind.linLikeGroup.setOnClickListener {  // 赞
            bind.btnLikePostDetail.checkAndLikeSelf()
        }

        // The button is visible only to the post owner, as set in the videoDetail observer.
        bind.btnEditPost.setOnClickListener {
            val data = vm.videoDetail.value
            data?.let {
                val pop = MineMorePop(this)
                pop.setArrowWidth(dp2px(5))
                pop.setArrowHeight(dp2px(6))
                pop.setArrowRadius(dp2px(3))
                pop.setBubbleBgColor(Color.WHITE)
                // Posting the call queues hideEditBtn behind the current work instead of running
                // it during setup, so the popup offers only delete.
                pop.post {
                    pop.hideEditBtn()
                }
                pop.setOnClickEvent(object : MineMorePop.OnClickEvent {
                    override fun delete() {
                        // The delete happens only after confirmation; the deletePostData observer
                        // then closes the screen.
                        XPopup.Builder(pop.context)
                            .asConfirm(
                                "是否删除帖子",
                                "",
                                "取消",
                                "删除",
                                { vm.deletePost(data.id) }, {}, false
                            )
                            .show()
                    }
                })
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .atView(bind.btnEditPost)
                    .offsetY(dp2px(6))
                    .asCustom(pop)
                    .show()
            } ?: ToastUtils.showToast(this, "数据错误")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent does not update this instance; the screen finishes and restarts with it, so
        // initData reads the new extras from scratch.
        this.finish()
        startActivity(intent)
    }

    /**
     * An extension on LottieAnimationView so the main button and the sheet button share one
     * toggle. It updates the flag and count locally right after sending the request, without
     * waiting for a reply. For example, with like == 1 it sends 2, stores 2, decreases the count
     * and resets the animation to 0; otherwise it sends 1, stores 1, increases the count and
     * plays.
     */
    private fun LottieAnimationView.checkAndLikeSelf() {
        if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
            LoginFragment().show(supportFragmentManager, "login")
            return
        }

        val data = vm.videoDetail.value
        data?.let {
            // A post without current_user_info cannot be toggled, so the tap does nothing.
            var likeNum = it.current_user_info?.like
            if (likeNum == null) {
                return
            } else {
                // Taps during a running animation are dropped, so rapid taps cannot send several
                // toggles at once.
                if (this.isAnimating) return
                val stateLikeOrCancel = if (likeNum == 1) 2 else 1
                vm.likePost(stateLikeOrCancel, postID)
                vm.videoDetail.value?.current_user_info?.like = if (likeNum == 1) 2 else 1
                if (likeNum == 1) vm.decreaseLikeCount() else vm.increaseLikeCount()
                if (likeNum == 1) this.progress = 0f else this.playAnimation()
            }
        }
    }


    override fun initLiveData() {
        super.initLiveData()
        vm.videoDetail.observe(this) { data ->
            postCache = data!!
            val url = data.content.video.video.url
            val title = data.content.title
            // Uses the first image entry as the video thumbnail, so the list must not be empty.
            val image = data.content.video.image[0].url
            val userInfo = data.user_info
            val groupInfo = data.group_info

            // Created only once; later emissions keep the first view and its first-comment IDs.
            if (commentView == null) {
                commentView = PostCommentView(
                    this,
                    1,
                    userInfo?.user_id ?: 0,
                    postID,
                    firstCommentID,
                    firstChildCommentID
                )
            }

            // The college request is made after commentView exists, so when the college arrives
            // and the intent asks for comments, the sheet has content to show.
            vm.getCollegeDetail(collegeID)

            bind.collegeTitle.text = groupInfo.title
            bind.collegeTitle.setOnClickListener {
                CollegeDetailActivity.startActivity(this, groupInfo.parent_id)
            }

            bind.tvVideoTitle.text = title
            bind.txtCommentCountPostDetail.text = "${data.comment_count}"
            // The raw count is pushed into the view model; the likeCount observer formats it.
            vm.setLikeCount(data.like)

            // 编辑按钮 显示
            val currentUserId = data.current_user?.let {
                if (data.user_id == it.user_id) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } ?: run { View.GONE }
            bind.btnEditPost.visibility = currentUserId

            userInfo?.let {
                bind.videoTitle.text = it.nickname
                bind.imageClass.setUserImageClassTitle(it.class_title_type)
                Glide.with(this@VideoDetailFragmentActivity)
                    .load(it.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.color.img_place_holder)
                    .error(R.drawable.avatar)
                    .into(bind.videoUserPhoto)

                displayUrlTouXian(this@VideoDetailFragmentActivity, bind.yuanLaoYa, it.title_url)
            }

            // Needs a login and then a loaded college. The viewer's own ID, stored in MMKV, opens
            // FragmentsActivity; any other author opens PersonInfoNewActivity with the college
            // title.
            bind.videoTitle.setOnClickListener {
               if(!LoginActivity.checkIsLoginSuccess()){
                   LoginActivity.startLoginActivity(this@VideoDetailFragmentActivity, "login")
                   return@setOnClickListener
               }
               if (collegeDetail == null) {
                   toast(this@VideoDetailFragmentActivity, "获取学院信息错误")
                   return@setOnClickListener
               }
               //跳转用户主页
               userInfo?.let {userinfo ->
                   if (userinfo.user_id ==  MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                       FragmentsActivity.startActivity(this)
                   }else{
                       PersonInfoNewActivity.startActivity(
                           this,
                           userInfo!!.user_id,
                           userInfo.group_id,
                           groupInfo.title
                       )
                   }
               }
            }
            // Same navigation rules as tapping the nickname.
            bind.videoUserPhoto.setOnClickListener {
                if(!LoginActivity.checkIsLoginSuccess()){
                    LoginActivity.startLoginActivity(this@VideoDetailFragmentActivity, "login")
                    return@setOnClickListener
                }
                if (collegeDetail == null) {
                    toast(this@VideoDetailFragmentActivity, "获取学院信息错误")
                    return@setOnClickListener
                }
                userInfo?.let {userinfo ->
                    if (userinfo.user_id ==  MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(this)
                    }else{
                        PersonInfoNewActivity.startActivity(
                            this,
                            userInfo!!.user_id,
                            userInfo.group_id,
                            groupInfo.title
                        )
                    }
                }
            }
            bind.videoTime.text =
                if (data.update_time != 0L) {
                TimeUtils.getTimeFormatText(data.update_time)
            } else "--:--"
            bind.videoContent.text = data.content.video.text
            // A like flag of 1 shows the animation fully played; anything else shows its first
            // frame.
            bind.btnLikePostDetail.progress = if(data.current_user_info.like == 1) 1.0f else 0.0f
            var count = data.favorites
            // For example, 12000 shows the not_over_ten_thousand string, 0 or less shows the
            // collect label, and 57 shows "57".
            bind.textCollectCount.text = if (count > 9999){
                getString(R.string.not_over_ten_thousand)
            }else{
                if (count <= 0){
                    getString(R.string.collect)
                }else{
                    count.toString()
                }

            }
            if (1 == data.current_user_info.favorites){
                bind.imageCollect.setImageResource(R.mipmap.collect_icon)
            }else{
                bind.imageCollect.setImageResource(R.mipmap.collect_icon_white)
            }

            // Restarts playback from this emission's URL, so a refetch also restarts the video.
            startPlayer(url, title, image)
        }
        vm.likeCount.observe(this) { count ->
            bind.btnLikePostDetail.progress = if (vm.videoDetail.value?.current_user_info?.like == 1) 1.0f else 0.0f
            // Above 9999 shows "9999+" and 0 shows the like label; for example, 10000 shows
            // "9999+".
            bind.txtLikeCountPostDetail.text = if (count > 9999) "9999+" else
                if (count == 0) "点赞" else "$count"
        }
        vm.collegeDetail.observe(this@VideoDetailFragmentActivity) { data ->
            this@VideoDetailFragmentActivity.collegeDetail = data

            // 如果内部有评论跳转要求
            if (TextUtils.equals(intent.getStringExtra(INTENT_KEY), INTENT_TAG_COMMENT)) {
                intent.removeExtra(INTENT_KEY)
                // Dispatchers.Main queues the sheet for a later main-thread turn instead of
                // opening it inside the observer callback.
                lifecycleScope.launch(Dispatchers.Main) {
                    showCommentSheet()
                }
            }

        }
        vm.aLiSTSData.observe(this) { sts ->
            selectPic(sts)
        }
        vm.collectData.observe(this) { data ->
            if (data.code == 0){
                (data.data as? CollectResponse)?.let {
                    postCache.current_user_info.favorites = it.favorites
                    var favorites = postCache.favorites
                    if (1 == it.favorites){
                        favorites += 1
                        toast(this, getString(R.string.collect_success))
                        bind.imageCollect.setImageResource(R.mipmap.collect_icon)
                        imageDialogCollect?.setImageResource(R.mipmap.collect_icon)
                    }else{
                        favorites -= 1
                        imageDialogCollect?.setImageResource(R.mipmap.collect_icon_gray)
                        bind.imageCollect.setImageResource(R.mipmap.collect_icon_white)
                    }
                    if (favorites < 0){
                        favorites = 0
                    }
                    postCache.favorites = favorites
                    if (favorites > 0){
                        textDialogCollectCount?.text = "$favorites"
                        bind.textCollectCount.text = "$favorites"
                    }else{
                        textDialogCollectCount?.text = getString(R.string.collect)
                        bind.textCollectCount.text = getString(R.string.collect)
                    }
                }
            }else{
                // On failure the server message is shown and nothing changes locally.
                toast(this,data.msg)
            }
        }
        Bus.observe<Boolean>(this, "VIDEO_JOIN_COLLEGE") { status ->
            if (status) {
                val data = collegeDetail?: return@observe
                JoinCollegeDialogFragment(
                    CollegeSimpleModel(
                        data.nickname,
                        data.parent_id,
                        data.avatar,
                        data.title,
                        data.desc,
                        data.user_count
                    )
                ).show(supportFragmentManager, "joinCollegeDialog")
                dialog?.dismiss()
            }
        }
        vm.deletePostData.observe(this) {
            // After a successful delete the screen closes and tells post lists to refresh.
            finish()
            Bus.post("POST_LIST_CHANGE", true)
        }
    }

    override fun initData() {
        postID = intent.getLongExtra("post_id", 0L)
        collegeID = intent.getLongExtra("college_id", 0L)

        firstCommentID = intent.getLongExtra("first_comment_id", 0L)
        firstChildCommentID = intent.getLongExtra("first_child_comment_id", 0L)

        // The reply is delivered to the observers set in initLiveData, because LiveData hands its
        // latest value to an observer when the observer becomes active.
        vm.getVideoDetail(postID)

        vm.sendCommentResponse.observe(this@VideoDetailFragmentActivity) { data ->
            pair = null
            // The type read here is whatever was set most recently, so the new comment goes to the
            // main list or under the stored second-level position.
            if (mCurrentCommentType == 0) {
                XLog.d("发布成功--主评论")
                commentView?.insertNewMainComment(data)
            } else { // 二级评论
                XLog.d("发布成功--二级评论")
                commentView?.insertNewSecondComment(data, mCurrentSecondParentPosition)
            }
        }

        Bus.observe<Boolean>(this, "college_list_change") {
            if (it) {
                // A college list change refetches the college, so the membership state and the
                // sheet's join button stay current.
                vm.getCollegeDetail(collegeID)
            }
        }
    }

    override fun onBackPressed() {
        // Detaches the player's callbacks before the default back handling closes the screen.
        bind.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    /**
     * Builds a new BottomSheetDialog on every call. The shared commentView is detached from its
     * previous parent first, because a view with a parent cannot be added again; addView would
     * throw IllegalStateException.
     */
    internal fun showCommentSheet() {
        if (commentView == null) {
            ToastUtils.showToast(this, "暂无数据")
            return
        }

        dialog = BottomSheetDialog(this@VideoDetailFragmentActivity, R.style.BottomSheetDialogBg)
        val dialogView: View = View.inflate(this@VideoDetailFragmentActivity, R.layout.dialog_comment, null)
        val parent = commentView?.parent
        parent?.let {
            (it as ViewGroup).removeView(commentView)
        }
        val content = dialogView.findViewById<FrameLayout>(R.id.content)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        content.addView(commentView, -1, -2)

        val txtCommentsCount = dialogView.findViewById<TextView>(R.id.txtCommentsCount)
        userAvatar = dialogView.findViewById<ShapeableImageView>(R.id.imgUserAvatarVideo)
        btn = dialogView.findViewById<TextView>(R.id.et_comment_input)
        joinBtn = dialogView.findViewById<Button>(R.id.btnJoinBottom)
        groupUserView = dialogView.findViewById<Group>(R.id.groupUserSee)
        groupDialogCollect = dialogView.findViewById<Group>(R.id.group_dialog_collect)
        groupDialogCollect?.let {
            // Runs the same collect toggle as the main screen, so the two stay in sync through the
            // collectData observer.
            it.setAllOnClickListener {
                val loginState =  MyMMKV.mmkv.decodeBool("isLogin", false)
                if (loginState) {
                    var stateCancelOrCollect = 1
                    if (postCache.current_user_info.favorites == 1){
                        stateCancelOrCollect = 2
                    }
                    vm.postCollectOrCancelCollect(postCache.id, stateCancelOrCollect)
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }
        }

        // Without college detail the method returns here, so the dialog is never shown.
        val collegeDetail = collegeDetail?: return

        // A missing user, or a user_id of 0, means the viewer is not in the college. The join
        // button appears, the avatar and input group are hidden, and the helper returning true
        // intercepts clicks in the comment view.
        if (collegeDetail.user == null || collegeDetail.user!!.user_id.toInt() == 0) {
            joinBtn?.visibility = View.VISIBLE
            userAvatar?.visibility = View.GONE
            groupUserView?.visibility = View.GONE

            val data = CollegeSimpleModel(
                collegeDetail.nickname,
                collegeDetail.parent_id,
                collegeDetail.avatar,
                collegeDetail.title,
                collegeDetail.desc,
                collegeDetail.user_count
            )
            joinBtn?.setOnClickListener {
                if(!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                    return@setOnClickListener
                }
                JoinCollegeDialogFragment(data).show(supportFragmentManager, "joinCollegeDialog")
                // Joining closes the sheet so the join dialog is not layered under it.
                dialog!!.dismiss()
            }

            commentView?.setHelper(object : PostCommentView.ICommentHelper {
                override fun interceptCommentClickEvent(): Boolean {
                    return true
                }
            })
        }

        // A member sees their avatar and the input row. Tapping the input opens a main comment
        // (type 0), and the helper returning false lets comment clicks through.
        collegeDetail.user?.let {
            if (it.user_id.toInt() != 0) {
                joinBtn?.visibility = View.GONE
                userAvatar?.visibility = View.VISIBLE
                groupUserView?.visibility = View.VISIBLE
                Glide.with(this)
                    .load(it.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.avatar)
                    .into(userAvatar!!)


                btn?.setOnClickListener {
                    showCommentPop(0, "")
                }

                commentView?.setHelper(object : PostCommentView.ICommentHelper {
                    override fun interceptCommentClickEvent(): Boolean {
                        return false
                    }
                })
            }
        }

        txtCommentsCount.text = "${vm.videoDetail.value?.comment_count ?: 0}" + " 条评论"

        var collect = postCache.favorites
        textDialogCollectCount = dialogView.findViewById<TextView>(R.id.text_dialog_collect_count)
        textDialogCollectCount?.let {
            // Above 9999 shows "9999+", exactly 0 shows the collect label, and any other value
            // shows the number.
            it.text = if(collect > 9999){
                "9999+"
            }else if(collect == 0L){
                getString(R.string.collect)
            }else{
                "$collect"
            }
        }
        imageDialogCollect = dialogView.findViewById<ImageView>(R.id.image_dialog_collect)
        // The sheet uses a gray icon for the uncollected state, while the main screen uses a white
        // one.
        if (1 == postCache.current_user_info.favorites){
            imageDialogCollect?.setImageResource(R.mipmap.collect_icon)
        }else{
            imageDialogCollect?.setImageResource(R.mipmap.collect_icon_gray)
        }

        val btnLikePostDetail = dialogView.findViewById<LottieAnimationView>(R.id.btnLikePostDetail)
        btnLikePostDetail.progress = if (vm.videoDetail.value?.current_user_info?.like == 1) 1.0f else 0.0f

        // The sheet's like button shares the toggle. Its own label is refreshed from likeCount
        // right after the call; the main-screen label follows through the likeCount observer.
        btnLikePostDetail.setOnClickListener {
            btnLikePostDetail.checkAndLikeSelf()
            val count = vm.likeCount.value!!
            val likeTv = dialogView.findViewById<TextView>(R.id.txtLikeCountPostDetail)
            likeTv.text = if (count > 9999) "9999+" else
                if (count == 0) "点赞" else "$count"
        }
        val likeCount = vm.likeCount.value!!
        val likeCountTv = dialogView.findViewById<TextView>(R.id.txtLikeCountPostDetail)
        likeCountTv.text = if (likeCount > 9999) "9999+" else
            if (likeCount == 0) "点赞" else "$likeCount"

        dialog!!.setContentView(dialogView)
        // 当前bottomSheet设置为展开状态
        val bottomSheet = dialogView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        //状态展开时可跳过折叠状态，一步到位
        behavior.skipCollapsed = true
        // Combined with skipCollapsed, the sheet opens fully expanded rather than at peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        dialog!!.show()
    }

    private val sendCommentVideo: Observer<Pair<Editable, List<AtItemResponse>?>> =
        Observer<Pair<Editable, List<AtItemResponse>?>> {
            commentContent = ""
            btn?.setText("")
            // Main comments send parent "0"; replies send the stored second-level parent ID.
            val parentId = if (mCurrentCommentType == 0) "0" else mCurrentSecondParentId
            val content = it.first.toString()
            var count = 0
            var strFormat = content
            val selfClass = arrayListOf<PostCommentAtItemModel>()
            var index = it.first.toString().indexOf("@")
            while (index >= 0) {
                val spans =
                    it.first.getSpans(index, it.first.length, DataBindingSpan::class.java)
                if (spans.isNotEmpty()) {
                    spans.find { span -> index == it.first.getSpanStart(span)
                    }?.let { found ->
                        val span = found as AtItemResponse
                        // The mention covers the group title, the nickname and two more
                        // characters. For example, a title of 3 characters and a nickname of 3
                        // characters give end = index + 8, and those 8 characters become "[@0]".
                        val end = index + span.group_title.length + span.user_nickname.length + 2
                        it.first.replace(index, end, "[@${count}]")
                        strFormat = it.first.toString()
                        count++
                        selfClass.add(
                            PostCommentAtItemModel(
                                span.user_id,
                                span.group_id
                            )
                        )
                    }
                }
                // The next search starts 4 characters past this "@", which is the length of a
                // one-digit placeholder.
                index = it.first.toString().indexOf("@", index + 4)
            }

            var type = 1
            var at: At? = null
            if (selfClass.size > 0) {
                type = 3
                at = At(selfClass, strFormat)
            }

            vm.sendComment(
                SendCommentReq(
                    Content(
                        at, type, image = null,
                        Text(content)
                    ), collegeID.toString(), parentId, postID.toString()
                )
            )
        }

    private val showSecondCommentPopVideo = Observer<SendSecondCommentEvent> {
        // Stores the parent's ID and list position for the reply, then opens the input as type 1,
        // addressed to that user's name.
        mCurrentSecondParentId = ""
        mCurrentSecondParentPosition = 0
        mCurrentSecondParentId = it.parentId
        mCurrentSecondParentPosition = it.currentPosition
        showCommentPop(1, it.userName)
    }

    private val sendCommentPopDismiss = Observer<String> {
        commentContent = it
    }

    /**
     * A closed but unsent draft is kept in the companion pair and copied into the sheet's input
     * text.
     */
    private val closeCommentNoSend = Observer<Pair<Editable, List<AtItemResponse>?>> {
        pair = it
        btn?.setText(it.first)
    }

    /**
     * Last step of a picture comment: it sends type 2 with the uploaded image and empty text,
     * using the parent chosen by the current comment type.
     */
    private val sendImageComment = Observer<Image> {
        val parentId = if (mCurrentCommentType == 0) "0" else mCurrentSecondParentId
        vm.sendComment(
            SendCommentReq(
                Content(
                    at = null, type = 2, image = it,
                    Text("")
                ), collegeID.toString(), parentId, postID.toString()
            )
        )
    }

    /**
     * Starts a picture comment. The payload sets the comment type, then upload credentials are
     * requested. aLiSTSData leads to selectPic, the upload posts SEND_IMAGE_COMMENT, and
     * sendImageComment sends the comment.
     */
    private val videoSendPictureComment = Observer<Int> {
        mCurrentCommentType = it
        vm.getALiSTS( OssType.OssPostImage.ossType)
    }

    private val isLogin = Observer<Boolean> {
        // A login event refetches the post so the current-user fields, such as like and ownership,
        // reflect the new session.
        vm.getVideoDetail(postID)
    }

    private fun setEventBusObserve() {
        // The same observer instances are registered here and removed in removeEventBusObserve, so
        // each removal matches its registration.
        Bus.observe<Pair<Editable, List<AtItemResponse>?>>("SEND_COMMENT_VIDEO", sendCommentVideo)
        Bus.observe<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_VIDEO", showSecondCommentPopVideo)
        Bus.observe<String>("SEND_COMMENT_POP_DISMISS", sendCommentPopDismiss)
        Bus.observe<Pair<Editable, List<AtItemResponse>?>>("CLOSE_COMMENT_NO_SEND", closeCommentNoSend)
        Bus.observe<Image>("SEND_IMAGE_COMMENT", sendImageComment)
        Bus.observe<Int>("VIDEO_SEND_PICTURE_COMMENT", videoSendPictureComment)
        Bus.observe<Boolean>("isLogin", isLogin)
    }

    private fun removeEventBusObserve() {
        Bus.removeObserver<Pair<Editable, List<AtItemResponse>?>>("SEND_COMMENT_VIDEO", sendCommentVideo)
        Bus.removeObserver<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_VIDEO", showSecondCommentPopVideo)
        Bus.removeObserver<String>("SEND_COMMENT_POP_DISMISS", sendCommentPopDismiss)
        Bus.removeObserver<Pair<Editable, List<AtItemResponse>?>>("CLOSE_COMMENT_NO_SEND", closeCommentNoSend)
        Bus.removeObserver<Image>("SEND_IMAGE_COMMENT", sendImageComment)
        Bus.removeObserver<Int>("VIDEO_SEND_PICTURE_COMMENT", videoSendPictureComment)
        Bus.removeObserver<Boolean>("isLogin", isLogin)
    }

    /**
     * commentType is stored before ChatDialog opens, so both the send handler and the send
     * response use it. When the viewer is logged out, login is launched first.
     */
    private fun showCommentPop(commentType: Int, nikeName: String, hasAppendAt: Boolean = false) {
        if (!LoginActivity.checkIsLoginSuccess()) {
            LoginActivity.startLoginActivity(this, "login")
        }
        mCurrentCommentType = commentType
        ChatDialog(this@VideoDetailFragmentActivity, collegeID, commentType, hasAppendAt, nikeName).show()
    }

    private fun startPlayer(url: String, title: String, image: String) {
        // The second argument of setUp turns on caching while the video plays.
        bind.videoPlayer.setUp(url, true, title)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Coil loads the cover into a new ImageView that serves as the player's thumbnail.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(image)
                .target(imageView)
                .build()
        )
        bind.videoPlayer.setThumbImageView(imageView)
        // The title, back and fullscreen controls are hidden and orientation handling is off; the
        // screen's own back button and layout stand in for them.
        bind.videoPlayer.titleTextView.visibility = View.GONE
        bind.videoPlayer.backButton.visibility = View.GONE
        bind.videoPlayer.setIsTouchWiget(true)

        bind.videoPlayer.isNeedOrientationUtils = false
        bind.videoPlayer.fullscreenButton.visibility = View.GONE
        bind.videoPlayer.startPlayLogic()
    }

    private fun selectPic(sts: STSInfo) {
        // The uploader is built from the short-lived credentials just received, so it cannot
        // outlive one picture request.
        val util =
            OssUtil(
                this, sts.sts_type, sts.access_key_id,
                sts.access_key_secret,
                sts.security_token, sts.endpoint, sts.endpoint_accelerate,
                sts.path, sts.host
            )
        // Picks one image with Glide previews and compresses it before upload.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val media = result!![0]
                    var compressUrl = media!!.compressPath
                    var compressType = media.mimeType
                    var compressMediaBucket = sts.bucket
                    var fileName = media.fileName
                    // Uploads the compressed file under the media's own file name to the bucket
                    // named in the credentials.
                    util.uploadCommentImg(
                        compressMediaBucket, fileName,
                        object : OssUploadResult() {
                            override fun onSuccess(imageUrl: String) {
                                Bus.post(
                                    "SEND_IMAGE_COMMENT",
                                    Image(
                                        media.height, File(compressUrl!!).length(),
                                        compressType.substring(compressType!!.indexOf("/") + 1),
                                        imageUrl, media.width
                                    )
                                )

                            }
                        }, compressUrl!!
                    )
                }

                // Cancelling the picker sends nothing.
                override fun onCancel() {}
            })
    }


    companion object {
        /**
         * Passing this tag opens the comment sheet once the college detail has loaded.
         */
        const val INTENT_TAG_COMMENT = "comment"

        private const val INTENT_KEY = "tag"

        /**
         * Held in the companion object, so a draft saved by CLOSE_COMMENT_NO_SEND outlives this
         * instance and is shared by every screen of this class; a successful send clears it.
         */
        var pair: Pair<Editable, List<AtItemResponse>?>? = null

        fun startActivity(
            context: Context,
            postId: Long,
            collegeID: Long,
            tag: String,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null
        ) {
            // The comment IDs are added only when they are non-null, so the receiving screen falls
            // back to 0 for them.
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra(INTENT_KEY, tag)
            intent.putExtra("post_id", postId)
            intent.putExtra("college_id", collegeID)

            if (firstCommentID != null) {
                intent.putExtra("first_comment_id", firstCommentID)
            }
            if (firstChildCommentID != null) {
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            }
            context.startActivity(intent)
        }

        fun startActivityPush(context: Context, postId: Long, collegeID: Long, tag: String,firstCommentID: Long? = null,
                              firstChildCommentID: Long? = null) {
            val intent = Intent(context, VideoDetailActivity::class.java)

            intent.putExtra(INTENT_KEY, tag)

            intent.putExtra("post_id", postId)
            intent.putExtra("college_id", collegeID)
            if (firstCommentID != null) {
                intent.putExtra("first_comment_id", firstCommentID)
            }
            if (firstChildCommentID != null) {
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            }
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity;
            // Android requires the flag in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        }
    }
}
