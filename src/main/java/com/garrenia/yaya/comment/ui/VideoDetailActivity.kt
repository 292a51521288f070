/*
 * Shows one video post: it plays the video, renders the author, college, tags, like and favorite
 * counts, and hosts the comment list in a bottom sheet. initData reads ids from the intent and
 * requests the post. The videoDetail observer fills the screen and starts college, channel and ban
 * lookups, whose observers set collegeDetail, CollegeDetailGroupChannelList and isBanned. Text
 * comments return from EmojiActivity through activityResultLauncher. Images pass through
 * PictureSelector, a hash lookup, then reuse or an OSS upload, and finally SEND_IMAGE_COMMENT.
 * mCurrentCommentType and mCurrentSecondParentId carry the reply target across these asynchronous
 * steps.
 */
package com.garrenia.yaya.comment.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import coil.load

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.dataCollect
import com.bit.baselib.BaseApplication
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.FileStreamToType
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityVideoDetailBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.comment.manager.LifeManager
import com.garrenia.yaya.comment.view.PostCommentView
import com.garrenia.yaya.comment.vm.VideoDetailViewModel
import com.garrenia.yaya.model.busevent.MoveEvent
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.At
import com.garrenia.yaya.model.request.Content
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.Text
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.activity.EmojiActivity
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.widget.MineMorePop

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlin.Pair
import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Values of mCurrentCommentType. MAIN replies to the post and is sent with parent id "0"; SECOND
 * replies to the comment held in mCurrentSecondParentId.
 */
const val COMMENT_VIDEO_TYPE_MAIN = 0
const val COMMENT_VIDEO_TYPE_SECOND = 1

/**
 * Also receives the class picked in ChooseClassDialogFragment through setSelectClass.
 */
@Suppress("DEPRECATION")
@SuppressLint("NotifyDataSetChanged")
class VideoDetailActivity : BaseVmAct<VideoDetailViewModel, ActivityVideoDetailBinding>(),
    ChooseClassDialogFragment.BackUpdateListener {
    /**
     * Created on the first videoDetail emission and reused afterwards, so later reloads keep the
     * ids it was built with; showCommentSheet moves it into each new sheet.
     */
    private var commentView: PostCommentView? = null
    private var mCurrentCommentType = COMMENT_VIDEO_TYPE_MAIN
    /**
     * Parent comment id and list position of the reply in progress. showSecondCommentPopVideo sets
     * them; they are read when the reply is sent and when sendCommentResponse inserts it.
     */
    private var mCurrentSecondParentId = ""
    private var mCurrentSecondParentPosition: Int = 0
    /**
     * The most recently built comment sheet, dismissed when the viewer chooses to join the
     * college.
     */
    private var dialog: BottomSheetDialog? = null

    private var joinBtn: Button? = null
    private var groupUserView: Group? = null
    private var userAvatar: ShapeableImageView? = null

    /**
     * True when the post has tags; expandText then truncates content to two lines instead of
     * three.
     */
    var bHasTag = false
    /**
     * Role flags derived from the loaded post in the videoDetail observer, and read by the
     * more-menu actions.
     */
    var isDean = false
    var isSelf = false
    var isAdmin = false
    /**
     * Set when bannedDataPostData reports banned == 2; it blocks opening the comment sheet and
     * replying.
     */
    var isBanned = false
    /**
     * Bounds of one foreground period, set in onResume and onPause and sent to collectLog.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initData assigns it.
     */
    private var postID by Delegates.notNull<Long>()
    /**
     * Publicly readable for PostMoreClickEvent, but only this class assigns it.
     */
    var collegeID by Delegates.notNull<Long>()
        private set
    /**
     * Optional comment ids from the intent, defaulting to 0, and passed to PostCommentView.
     */
    private var firstCommentID: Long = 0
    private var firstChildCommentID: Long = 0

    /**
     * Views inside the open comment sheet. They are kept so that collectData updates the sheet as
     * well as the main screen, and they stay null until a sheet has been shown.
     */
    private var groupDialogCollect: Group? = null
    private var imageDialogCollect: ImageView? = null
    private var textDialogCollectCount: TextView? = null

    /**
     * Assigned on each videoDetail emission. The favorite clicks and showCommentSheet read it, so
     * they must not run before the post has loaded.
     */
    private lateinit var postCache: PostOutputModel
    /**
     * Latest draft text reported on SEND_COMMENT_POP_DISMISS; it is cleared when a text comment is
     * sent.
     */
    private var commentContent = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_video_detail
    }

    /**
     * Source value passed to collectLog; nothing in this class changes it from 1.
     */
    private var from = 1

    //app显示内容布局
    var expand: String = "展开全文"
    var collapse: String = "#收起"
    /**
     * True while the tag view is limited to a single line; ivTagShowall flips it and swaps the
     * icon.
     */
    var bShowSingleTag: Boolean = true

    /**
     * Result of CreateClassActivity. An OK result reloads the channel list so the new class can be
     * chosen on the next move.
     */
    val createClassForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            getVm().GetChannelListPost(collegeID)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(LifeManager(getBind()))
        getBind().ivBack.setOnClickListener { onBackPressed() }
        getBind().linCommentGroup.setOnClickListener {
            // Banned users get a toast instead of the comment sheet.
            if (isBanned) {
                toast(this, R.string.input_banned)
                return@setOnClickListener
            }
            //弹出底部弹框父评论
            showCommentSheet()
        }
        getBind().linLikeGroup.setOnClickListener { checkAndLikeSelf(getBind().btnLikePostDetail) }



        getBind().ivTagShowall.setOnClickListener {
            if (bShowSingleTag) {
                bShowSingleTag = false
                getBind().videoDetailTag.isSingleLine = bShowSingleTag
                getBind().ivTagShowall.setImageResource(R.mipmap.video_tag_fold_icon)
            } else {
                bShowSingleTag = true
                getBind().videoDetailTag.isSingleLine = bShowSingleTag
                getBind().ivTagShowall.setImageResource(R.mipmap.video_show_all_icon)
            }
        }
        // The collapse control re-applies truncation after collapseText has shown the full text.
        getBind().videoCollapse.setOnClickListener { expandText(bHasTag) }



        // Logs a tag click and opens the search list with the label's data as the query.
        getBind().videoDetailTag.setOnLabelClickListener { _, data: Any?, _ ->
            val map: MutableMap<String, Any> = HashMap()
            map["yf_os_name"] = "Android"
            dataCollect("yf_tag_click", map)
            SearchListActivity.startActivity(
                this,
                data.toString()
            )
        }
        //设置一秒后消失控制栏
        getBind().videoPlayer.setDismissControlTime(1000)

        //设置缩略图可以播放
        getBind().videoPlayer.setThumbPlay(true)

        //设置快进快退进度条
        getBind().videoPlayer.setShowDragProgressTextOnSeekBar(false)
    }

    private fun initEditPostBtn(
        isSelf: Boolean,
        isDean: Boolean,
        isAdmin: Boolean,
        post: PostOutputModel,
    ) {
        val btnEditPost: ImageButton = getBind().btnEditPost.apply { visibility = View.VISIBLE }
        btnEditPost.setOnClickListener {
            if (isDean) {
                dataCollect1()
            }
            val pop = MineMorePop(this)
            pop.setArrowWidth(5.dp2px())
            pop.setArrowHeight(6.dp2px())
            pop.setArrowRadius(3.dp2px())
            pop.setBubbleBgColor(Color.WHITE)
            when {
                (isSelf && isDean) -> pop.post { pop.hideEditBtn(isBEssence) }
                (isSelf && !isDean && !isAdmin) -> pop.post {
                    pop.hideEditMoveGoodBtn()
                }
                (isSelf && !isDean && isAdmin) -> pop.post { pop.hideEditBtn(isBEssence) }
                (!isSelf && isDean) -> pop.post {
                    pop.hideEditDeleteBtn(isBEssence)
                }
                (!isSelf && !isDean && isAdmin) -> pop.post { pop.hideEditDeleteBtn(isBEssence) }
            }
            pop.onClickEvent =
                PostMoreClickEvent(
                    isDean,
                    this,
                    post,
                    pop,
                )
            val popupView = XPopup.Builder(btnEditPost.context).isDestroyOnDismiss(true)
                .atView(btnEditPost)
                .offsetY(6.dp2px())
                .asCustom(pop)
            popupView.show()

        }

    }


    override fun initLiveData() {
        super.initLiveData()
        // Runs on every post load, including reloads from RefreshForResult, so all the views and
        // click handlers below are rebuilt each time.
        getVm().videoDetail.observe(this@VideoDetailActivity) { post ->
            postCache = post
            //视频链接
            val videoUrl = post.content.video.video.url
            //视频标题
            val videoTitle = post.content.title
            //视频封面
            val videoImgUrl = post.content.video.image[0].url
            val userInfo = post.user_info
            val groupInfo = post.group_info
            // Only the first emission creates the comment view; later emissions reuse it.
            if (commentView == null) {
                commentView =
                    PostCommentView(
                        this,
                        1,
                        userInfo?.user_id ?: 0L,
                        postID,
                        firstCommentID,
                        firstChildCommentID,
                    )

            }

            //获取集团群信息
            getVm().getCollegeDetail(collegeID)
            // College detail, channel list and ban state are requested again on each load; their
            // observers fill collegeDetail, CollegeDetailGroupChannelList and isBanned.
            getVm().GetChannelListPost(collegeID)
            getVm().GetBannedDataPost(collegeID)
            getBind().collegeTitle.apply {
                text = groupInfo.title
                setOnClickListener {
                    // A level 1 group opens its college page. Level 2 first fetches the parent,
                    // and parentCollegeDetail then opens ClassDetailActivity. Any other level does
                    // nothing.
                    if (groupInfo.level == 1) {
                        CollegeDetailActivity.startActivity(this@VideoDetailActivity, groupInfo.id)
                    } else if (groupInfo.level == 2) {
                        getVm().getParentCollegeDetail(groupInfo.parent_id)
                    }

                }
            }


            //视频标题
            getBind().tvVideoTitle.text = post.content.title
            //评论数量
            getBind().txtCommentCountPostDetail.text = post.comment_count.toString()

            // Seeds likeCount, whose observer formats the like label.
            getVm().setLikeCount(post.like)
            val currentUser = post.current_user
            // Compares the post author with the current user and the group owner with the stored
            // user_id. Author and owner gives dean and self; author only gives self; owner only
            // gives dean. Everything else, including a null current_user or group_info, gives
            // neither.
            if ((currentUser != null) && (post.user_id == currentUser.user_id) && (groupInfo != null) &&
                groupInfo.owner == MyMMKV.mmkv.decodeLong("user_id")
            ) {
                isDean = true
                isSelf = true
            } else if (currentUser != null && ((post.user_id == currentUser.user_id) && (groupInfo != null) &&
                        groupInfo.owner != MyMMKV.mmkv.decodeLong("user_id"))
            ) {
                isDean = false
                isSelf = true
            } else if (currentUser != null && (post.user_id != currentUser.user_id) && groupInfo != null &&
                groupInfo.owner == MyMMKV.mmkv.decodeLong("user_id")
            ) {
                isDean = true
                isSelf = false
            } else {
                isDean = false
                isSelf = false
            }
            //发帖用户不存在时显示已退出学院
            if (post.user_info == null || post.user_info?.user_id == 0L) {
                getBind().videoTitle.text = resources.getString(R.string.user_quit_college)
            }
            // Loads the avatar with 7 px rounded corners. When user_info exists it is loaded again
            // below with round = 500.
            GlideUtil.load(
                this@VideoDetailActivity,
                post.user_info?.avatar,
                getBind().videoUserPhoto,
                R.drawable.avatar,
                RequestOptions.bitmapTransform(
                    RoundedCorners(7)
                )
            )

            userInfo?.let { user ->

                getBind().videoTitle.text = user.nickname
                //班级头衔
                getBind().imageClass.setUserImageClassTitle(user.class_title_type)
                GlideUtil.load(
                    this@VideoDetailActivity,
                    user.avatar,
                    getBind().videoUserPhoto,
                    errorResId = R.drawable.avatar,
                    round = 500
                )

                // An empty frame URL hides the frame view. Otherwise the Lottie composition is
                // fetched from the URL and played once it arrives.
                if (user.avatar_frame_url.isEmpty()) {
                    getBind().avatarFrameLottie.visibility = View.GONE
                } else {
                    getBind().avatarFrameLottie.visibility = View.VISIBLE
                    LottieCompositionFactory.fromUrl(
                        this@VideoDetailActivity,
                        user.avatar_frame_url
                    ).addListener { result ->
                        getBind().avatarFrameLottie.setComposition(result)
                        getBind().avatarFrameLottie.playAnimation()
                    }.addFailureListener {

                    }
                }
                //渲染头衔
                displayUrlLottie(this@VideoDetailActivity, getBind().yuanLaoYa, user.title_url)

            }

            // Requires login and loaded college detail. Tapping your own name opens
            // FragmentsActivity; any other user's profile opens through RefreshForResult, so an OK
            // result reloads this post.
            getBind().videoTitle.setOnClickListener { view ->
                if (!LoginActivity.checkIsLoginSuccess()) {
                    LoginActivity.startLoginActivity(this, "login")
                    return@setOnClickListener
                }
                if (collegeDetail == null) {
                    toast(this, "获取学院信息错误")
                    return@setOnClickListener
                }
                userInfo?.let { user ->
                    if (user.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(this)
                    } else {
                        val intent = Intent(this, PersonInfoNewActivity::class.java)
                        intent.putExtra("person_id", user.user_id)
                        intent.putExtra("group_id", user.group_id)
                        intent.putExtra("group_name", groupInfo.title)
                        intent.putExtra(
                            "group_dean",
                            groupInfo.owner == MyMMKV.mmkv.decodeLong("user_id")
                        )
                        RefreshForResult.launch(intent)
                    }
                }
            }
            // Same navigation as tapping the author name.
            getBind().videoUserPhoto.setOnClickListener { view ->
                if (!LoginActivity.checkIsLoginSuccess()) {
                    LoginActivity.startLoginActivity(this, "login")
                    return@setOnClickListener
                }
                if (collegeDetail == null) {
                    toast(this, "获取学院信息错误")
                    return@setOnClickListener
                }
                userInfo?.let { user ->
                    if (user.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(this)
                    } else {
                        val intent = Intent(this, PersonInfoNewActivity::class.java)
                        intent.putExtra("person_id", user.user_id)
                        intent.putExtra("group_id", user.group_id)
                        intent.putExtra("group_name", groupInfo.title)
                        intent.putExtra(
                            "group_dean",
                            groupInfo.owner == MyMMKV.mmkv.decodeLong("user_id")
                        )
                        RefreshForResult.launch(intent)
                    }
                }
            }


            // A zero update_time shows a placeholder instead of a formatted time.
            getBind().videoTime.text =
                if (post.update_time != 0L) TimeUtils.getTimeFormatDetailText(
                    post.update_time
                ) else "--:--"
            getBind().videoContent.text = post.content.video.text
            val tags = arrayListOf<String>()
            if (post.tag != null && post.tag!!.isNotEmpty()) {
                tags.addAll(post.tag!!)
                bHasTag = true
                getBind().ivTagShowall.visibility =
                    View.VISIBLE
            } else {
                bHasTag = false
                getBind().ivTagShowall.visibility = View.GONE
            }
            getBind().videoDetailTag.setLabels(tags)
            videoDetailGroupChannelList = arrayListOf()
            // Scans the post's channels. Index 1 or index 100 and above sets currentClass, with
            // the later match winning; index 2 marks the post as essence.
            if (post.group_channel != null && post.group_channel!!.isNotEmpty()) {
                videoDetailGroupChannelList = post.group_channel!!
                for (i in videoDetailGroupChannelList.indices) {
                    if (videoDetailGroupChannelList[i].index == 1) {
                        currentClass = videoDetailGroupChannelList[i]
                    }
                    if (videoDetailGroupChannelList[i].index == 2) {
                        isBEssence = true
                    }
                    if (videoDetailGroupChannelList[i].index >= 100) {
                        currentClass = videoDetailGroupChannelList[i]
                    }
                }
            }

            // Truncation needs the TextView's layout, which exists only after measuring, so
            // expandText is deferred to the next pre-draw.
            getBind().videoContent.viewTreeObserver.addOnPreDrawListener(
                VideoContentPreDrawListener(
                    this@VideoDetailActivity,
                    post
                )
            )


            getBind().btnLikePostDetail
                .setProgress(if (post.current_user_info.like == 1) 1f else 0f)
            //设置收藏数
            getBind().textCollectCount.text =
                if (post.favorites > 9999) getString(R.string.not_over_ten_thousand) else if (post.favorites <= 0) getString(
                    R.string.collect
                ) else post.favorites.toString()
            if (1 == post.current_user_info.favorites) {
                getBind().imageCollect.setImageResource(R.mipmap.collect_icon)
            } else {
                getBind().imageCollect.setImageResource(R.mipmap.collect_icon_white)
            }

            // videoUrl must be non-null, because the !! throws otherwise.
            startPlayer(videoUrl!!, videoTitle, videoImgUrl)



            // Sends 2 to cancel when the post is already favorited (favorites == 1) and 1 to
            // favorite; logged-out users get the login dialog.
            getBind().linearCollect.setOnClickListener {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    getVm().postCollectOrCancelCollect(
                        postCache.id, if (1 == postCache.current_user_info.favorites) 2 else 1
                    )
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }

        }

        // Formats the like label: 10000 shows "9999+", 0 shows the like text, and 42 shows "42".
        // The animation progress follows current_user_info.like.
        getVm().likeCount.observe(this) {
            getBind().btnLikePostDetail
                .setProgress(
                    if (getVm().videoDetail.value != null &&
                        getVm().videoDetail.value?.current_user_info != null &&
                        getVm().videoDetail.value?.current_user_info?.like == 1
                    ) 1f else 0f
                )
            //设置点赞数
            getBind().txtLikeCountPostDetail.apply {
                text = if (it > 9999) {
                    "9999+"
                } else if (it == 0) {
                    "点赞"
                } else {
                    it.toString()
                }
            }
        }

        getVm().collegeDetail.observe(this) {

            collegeDetail = it
            // When the activity was started with tag INTENT_TAG_COMMENT, the sheet opens
            // automatically on each college-detail emission, and that includes reloads from
            // college_list_change.
            if (TextUtils.equals(intent.getStringExtra(INTENT_KEY), INTENT_TAG_COMMENT)) {
                lifecycleScope.launch(Dispatchers.Main) {
                    openCommentSheet()
                }
            }

        }


        // Builds an OssUtil from the temporary STS credentials and uploads the compressed image
        // file; OssUploadCallback handles the result. A missing pic only shows a toast.
        getVm().aLiSTSData.observe(this) {
            it?.let {
                OssUtil(
                    this, it.aLiSTSData.sts_type,
                    it.aLiSTSData.access_key_id,
                    it.aLiSTSData.access_key_secret,
                    it.aLiSTSData.security_token,
                    it.aLiSTSData.endpoint,
                    it.aLiSTSData.endpoint_accelerate
                    , it.aLiSTSData.path, it.aLiSTSData.host
                ).apply {
                    if (null != it.pic) {
                        uploadOss(
                            it.aLiSTSData.bucket,
                            it.pic.fileName,
                            it.pic.compressPath, null,
                            // the upload's callback (split out of this screen): posts the
                            // uploaded image as SEND_IMAGE_COMMENT
                            OssUploadCallback(it, this@VideoDetailActivity)
                        )
                    } else {
                        toast(
                            this@VideoDetailActivity, "图片资源缺失"
                        )
                    }
                }
            }
        }
        // Stores the new favorite state and moves the cached count by one, clamped at 0. For
        // example, cancelling with a cached count of 0 gives -1, which is stored as 0. Both the
        // main screen and the open sheet are then updated.
        getVm().collectData.observe(this) {
            if (it.code == 0) {
                (it.data as? CollectResponse)?.let { response ->
                    postCache.current_user_info.favorites = response.favorites
                    var count = postCache.favorites
                    if (1 == response.favorites) {
                        toast(
                            this@VideoDetailActivity,
                            this@VideoDetailActivity.getString(R.string.collect_success)
                        )
                        getBind().imageCollect.setImageResource(R.mipmap.collect_icon)
                        imageDialogCollect?.setImageResource(R.mipmap.collect_icon)
                        count += 1
                    } else {
                        imageDialogCollect?.setImageResource(R.mipmap.collect_icon_gray)
                        getBind().imageCollect.setImageResource(R.mipmap.collect_icon_white)
                        count -= 1
                    }
                    if (count < 0) {
                        count = 0
                    }
                    postCache.favorites = count
                    if (count > 0) {
                        textDialogCollectCount?.text = count.toString()
                        getBind().textCollectCount.text = count.toString()
                    } else {
                        textDialogCollectCount?.text =
                            this@VideoDetailActivity.getString(R.string.collect)
                        getBind().textCollectCount.text =
                            this@VideoDetailActivity.getString(R.string.collect)
                    }
                }
            } else {
                toast(this@VideoDetailActivity, it.msg)
            }
        }
        // Opens the join-college dialog and closes the comment sheet; nothing happens while
        // collegeDetail is null.
        LiveEventBus.get("VIDEO_JOIN_COLLEGE", Boolean::class.java).observe(this) {
            if (it) {
                collegeDetail?.let { sourceCollegeDetail ->
                    JoinCollegeDialogFragment(
                        CollegeSimpleModel(
                            sourceCollegeDetail.nickname,
                            sourceCollegeDetail.parent_id,
                            sourceCollegeDetail.avatar,
                            sourceCollegeDetail.title,
                            sourceCollegeDetail.desc,
                            sourceCollegeDetail.user_count
                        )
                    ).show(
                        supportFragmentManager, "joinCollegeDialog"
                    )
                    dialog?.dismiss()
                }

            }
        }
        // After a delete the screen closes and POST_LIST_CHANGE tells post lists to refresh.
        getVm().deletePostData.observe(this) {
            finish()
            LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java)
                .post(PublishEvent(true))

        }
        // Result of the hash lookup for a picked image. An id of 0 means no stored resource, so
        // STS credentials are fetched and the image is uploaded. A type 1 resource is reused,
        // sending its Image straight to SEND_IMAGE_COMMENT. Other types do nothing.
        getVm().resourceInfo.observe(this) {
            it?.let {
                it.info?.let { dataInfo ->
                    dataInfo.data?.let { data ->
                        if (data.id == 0L) {
                            getVm().getALiSTS(
                                OssType.OssPostImage.ossType, it.pic
                            )
                        } else if (data.type == 1) {
                            data.info?.let { image ->
                                image.image?.let { image1 ->
                                    val image = Image(
                                        height = image1.height, size = image1.size,
                                        type = image1.type, url = image1.url,
                                        width = image1.width, hash_normal = image1.hash_normal,
                                        hash_compress = image1.hash_compress,
                                        resource_id = image1.resource_id
                                    )
                                    LiveEventBus.get("SEND_IMAGE_COMMENT", Image::class.java)
                                        .post(image)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Opens the class page using this screen's collegeID and the parent college's title.
        getVm().parentCollegeDetail.observe(this) { parentDetail ->
            val intent = Intent(this, ClassDetailActivity::class.java)
            intent.putExtra("college_id", collegeID)
            intent.putExtra("college_title", parentDetail.title)
            startActivity(intent)
        }
        getVm().privacyPostData.observe(this) {
            toast(this, "隐藏成功")
        }
        getVm().essencePostData.observe(this) {
            toast(this, "设置成功")
            // The move event needs currentClass from the post's channels; without one it is not
            // sent. isBEssence is then recomputed from the returned channels, where index 2 means
            // essence.
            currentClass?.let { cls ->
                LiveEventBus.get("POST_MOVE_SUCCESS", MoveEvent::class.java).post(
                    MoveEvent(
                        2, collegeID, postID, cls.index
                    )
                )
            }
            isBEssence = false
            if (it != null && it.isNotEmpty())
                for (index in it.indices) {
                    if (it[index].index == 2)
                        isBEssence = true
                }

        }
        getVm().userRemovePostData.observe(this) {
            toast(this, "移除成功")
        }
        // Updates currentClass from the returned channels (index 1 or 100 and above) and
        // broadcasts MoveEvent type 1. currentClass!! throws when neither the response nor an
        // earlier load has set it.
        getVm().movePostData.observe(this) {
            toast(this, "移动成功")
            if (it != null && it.isNotEmpty()) {
                for (index in it.indices) {
                    if (it[index].index == 1) {
                        currentClass = it[index]
                    }
                    if (it[index].index >= 100) {
                        currentClass = it[index]
                    }
                }
            }
            LiveEventBus.get("POST_MOVE_SUCCESS", MoveEvent::class.java).post(
                MoveEvent(
                    1, collegeID, postID, currentClass!!.index
                )
            )

        }
        // Full channel list of the college, later read by PostMoreClickEvent.move.
        getVm().channelListPostData.observe(this) {
            CollegeDetailGroupChannelList = it.items
        }
        getVm().bannedDataPostData.observe(this) {
            if (it != null) {
                // Only banned == 2 marks the user as banned. The sheet's input, when one exists,
                // turns into a centered notice.
                if (it.banned == 2) {
                    isBanned = true
                    btn?.setHint(getString(R.string.input_banned))
                    btn?.gravity = Gravity.CENTER
                }
            }
        }
    }

    /**
     * Missing extras default to 0. browse_history is posted before the post itself is requested.
     */
    override fun initData() {
        //从上个界面获取数据
        this.postID = intent.getLongExtra("post_id", 0L)
        LiveEventBus.get("browse_history", Long::class.java).post(this.postID)
        this.collegeID = intent.getLongExtra("college_id", 0L)
        this.firstCommentID = intent.getLongExtra("first_comment_id", 0L)
        this.firstChildCommentID = intent.getLongExtra("first_child_comment_id", 0L)
        //获取视频详情
        getVm().getVideoDetail(postID)


        // Clears the shared draft pair, then inserts the new comment either at the top level or
        // under the parent at mCurrentSecondParentPosition, based on the type recorded when the
        // comment was started.
        getVm().sendCommentResponse.observe(this) {
            pair = null
            if (mCurrentCommentType == COMMENT_VIDEO_TYPE_MAIN) {
                // 是主评论
                XLog.d("发布成功--主评论")
                commentView?.insertNewMainComment(it)
            } else {
                XLog.d("发布成功--二级评论")
                // 是二级评论
                commentView?.insertNewSecondComment(it, mCurrentSecondParentPosition)
            }
        }

        LiveEventBus.get("SEND_COMMENT_POP_DISMISS", String::class.java).observe(this) {
            commentContent = it
        }

        // A true value reloads college detail, for example after membership changes.
        LiveEventBus.get("college_list_change", Boolean::class.java).observe(this) { delete ->
            if (delete) {
                getVm().getCollegeDetail(collegeID)
            }
        }

        // Sends an image comment with content type 2 and empty text. The parent id is "0" for a
        // main comment, and mCurrentSecondParentId otherwise.
        LiveEventBus.get("SEND_IMAGE_COMMENT", Image::class.java)
            .observe(this) { image ->
                val commentId = if (mCurrentCommentType == COMMENT_VIDEO_TYPE_MAIN) "0" else mCurrentSecondParentId
                getVm().sendComment(
                    SendCommentReq(
                        Content(
                            null, 2, image, Text("")
                        ),
                        "${collegeID}",
                        commentId,
                        "${postID}"
                    )
                )
            }
    }

    /**
     * Records the comment type. For SECOND it launches EmojiActivity itself; for MAIN the caller
     * in showCommentSheet launches it.
     */
    private fun showCommentPop(commentType: Int, nikeName: String?) {
        if (!LoginActivity.checkIsLoginSuccess()) {
            LoginActivity.startLoginActivity(this, "login")

        }
        mCurrentCommentType = commentType
        if (commentType == COMMENT_VIDEO_TYPE_SECOND) {
            val intent = Intent(this, EmojiActivity::class.java)
            intent.putExtra("college_id", collegeID)
            intent.putExtra(EmojiActivity.KEY_USER_NAME, nikeName)
            intent.putExtra(EmojiActivity.COMMENT_TYPE, mCurrentCommentType)
            activityResultLauncher.launch(intent)
        }

    }

    /**
     * Configures the player with a Coil-loaded cover and hides the title, back and fullscreen
     * controls before playback starts.
     */
    private fun startPlayer(videoUrl: String, videoTitle: String, videoImgUrl: String) {
        //增加封面
        getBind().videoPlayer.setUp(videoUrl, true, videoTitle)
        val imageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.load(videoImgUrl)
        getBind().videoPlayer.thumbImageView = imageView
        //隐藏title
        getBind().videoPlayer.titleTextView.visibility = View.GONE
        //隐藏返回键
        getBind().videoPlayer.backButton.visibility = View.GONE
        //设置是否可以滑动调整
        getBind().videoPlayer.setIsTouchWiget(true)
        getBind().videoPlayer.setNeedOrientationUtils(false)
        getBind().videoPlayer.fullscreenButton.visibility = View.GONE

        getBind().videoPlayer.startPlayLogic()
    }



    /**
     * Handles the result coming back from EmojiActivity. RESULT_OPTION_STRING sends a text
     * comment, RESULT_OPTION_IMAGE starts image picking, and RESULT_OPTION_NOTHING restores the
     * draft into the sheet input. Other results and cancellations are ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    when (data.getIntExtra(EmojiActivity.RESULT_OPTION_CODE, -1)) {
                        EmojiActivity.RESULT_OPTION_STRING -> {
                            commentContent = ""
                            btn?.text = ""
                            val commentId =
                                if (mCurrentCommentType == COMMENT_VIDEO_TYPE_MAIN) "0" else mCurrentSecondParentId

                            // The draft comes from the companion pair, which holds the edited text
                            // and its mention list; when pair is null nothing is sent.
                            pair?.let { pair ->
                                val text = pair.first
                                // contentStr is captured before the mentions are rewritten, so
                                // Text carries the original text and At carries the placeholder
                                // version.
                                val contentStr = pair.first.toString()
                                val atList = java.util.ArrayList<PostCommentAtItemModel>()
                                var index = 0
                                var atCnt = 0
                                // 将文本中的@用户替换为[@序号]占位符，并收集被@的用户
                                do {
                                    val atIndex = text.indexOf("@", index)
                                    index = atIndex + 4
                                    val spans = text.getSpans(
                                        atIndex, text.length, DataBindingSpan::class.java
                                    )
                                    spans.takeIf {
                                        it.isNotEmpty()
                                    }?.let {
                                        var tarSpan: DataBindingSpan? = null
                                        for (i in it.indices) {
                                            // Only a DataBindingSpan that starts exactly at this @
                                            // counts as a mention.
                                            if (text.getSpanStart(it[i]) == atIndex) {
                                                tarSpan = it[i]
                                                break
                                            }
                                        }
                                        tarSpan?.let { itemResponse ->
                                            itemResponse as AtItemResponse

                                            // Each mention is replaced in the Editable by [@n],
                                            // where n counts mentions from 0. The replaced range
                                            // is the nickname length plus 2, plus the group title
                                            // length when group_id > 1 and the title is non-empty.
                                            // For example, "hi @Tom x" with no group covers
                                            // indices 3 to 8 and becomes "hi [@0]x".
                                            if (itemResponse.group_id == null || itemResponse.group_id!! <= 1 ||
                                                itemResponse.group_title == null || itemResponse.group_title.isNullOrEmpty()) {
                                                text.replace(
                                                    atIndex, (atIndex + itemResponse.user_nickname.length + 2),
                                                    "[@$atCnt]")
                                            } else {
                                                text.replace(
                                                    atIndex, (atIndex + itemResponse.user_nickname.length + itemResponse.group_title!!.length + 2),
                                                    "[@$atCnt]")
                                            }
                                            // Records the mentioned user, with a group id of 0
                                            // when none is set, in the same order as the
                                            // placeholders.
                                            atCnt++
                                            atList.add(
                                                PostCommentAtItemModel(
                                                    itemResponse.user_id, itemResponse.group_id ?: 0
                                                )
                                            )
                                        }

                                    }
                                } while (
                                    text.indexOf("@", index) >= 0
                                )

                                // Content type 3 carries mentions; type 1 is plain text.
                                val at =
                                    if (atList.size > 0) At(atList, text.toString()) else null
                                getVm().sendComment(
                                    req = SendCommentReq(
                                        Content(
                                            at,
                                            if (at != null) 3 else 1,
                                            null,
                                            Text(
                                                contentStr
                                            ),
                                        ),
                                        collegeID.toString(),
                                        commentId,
                                        postID.toString()
                                    )
                                )
                            }
                        }

                        EmojiActivity.RESULT_OPTION_IMAGE -> {
                            // Only a positive type overrides the current one. A missing extra (-1)
                            // or MAIN (0) leaves mCurrentCommentType unchanged.
                            val commentType = data.getIntExtra(EmojiActivity.COMMENT_TYPE, -1)
                            if (commentType > 0) {
                                mCurrentCommentType = commentType
                            }
                            //跳转到选择图片
                            selectPic()
                        }

                        // Puts the unsent draft back into the sheet's input.
                        EmojiActivity.RESULT_OPTION_NOTHING -> {
                            pair?.let { pair ->
                                this.btn?.text = pair.first
                            }
                        }
                    }
                }
            }
        }
    /**
     * An OK result from the profile screen reloads the post.
     */
    val RefreshForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            getVm().getVideoDetail(postID)

        }
    }

    /**
     * observeForever is not lifecycle-aware, so the reply observer is removed here and re-added in
     * onResume; only a foreground screen reacts to SHOW_SECOND_COMMENT_POP_VIDEO.
     */
    override fun onPause() {
        super.onPause()
        removeEventBusObserve()
        endTime = System.currentTimeMillis()
        // Logs the time between the last onResume and this pause.
        getVm().collectLog(startTime, endTime, postID, from)

    }

    /**
     * 　　处于前台
     */
    override fun onResume() {
        super.onResume()
        setEventBusObserve()
        startTime = System.currentTimeMillis()
    }

    private fun setEventBusObserve() {
        LiveEventBus.get("SHOW_SECOND_COMMENT_POP_VIDEO", SendSecondCommentEvent::class.java)
            .observeForever(showSecondCommentPopVideo)

    }


    private fun removeEventBusObserve() {
        LiveEventBus.get("SHOW_SECOND_COMMENT_POP_VIDEO", SendSecondCommentEvent::class.java)
            .removeObserver(showSecondCommentPopVideo)
    }

    // 以新的Intent重新打开当前页面
    override fun onNewIntent(intent: Intent) {
        // A fresh instance is started so that initData reads the new intent's extras.
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    /**
     * Shared by setEventBusObserve and removeEventBusObserve, so the same instance is added and
     * removed.
     */
    private val showSecondCommentPopVideo: Observer<SendSecondCommentEvent> = Observer { event ->
        if (isBanned) {
            toast(this, R.string.input_banned)
            return@Observer
        }
        // Stores the reply target before the editor opens; the send and insert steps read these
        // fields later.
        mCurrentSecondParentId = ""
        mCurrentSecondParentPosition = 0
        mCurrentSecondParentId = event.parentId
        mCurrentSecondParentPosition = event.currentPosition
        showCommentPop(COMMENT_VIDEO_TYPE_SECOND, event.userName)
    }

    /**
     * Likes or unlikes the post optimistically. A like value of 1 means liked, so the request
     * sends 2 to unlike and 1 to like. The local state, count and animation change at once, and
     * the server's answer is broadcast on like_observer as a postID-to-like map.
     */
    private fun checkAndLikeSelf(imgView: LottieAnimationView) {
        val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
        if (!isLogin) {
            LoginFragment()
                .show(supportFragmentManager, "login")
            return
        }
        getVm().videoDetail.value?.current_user_info?.let { like_status ->
            val like = like_status.like
            // Taps are ignored while the like animation is still running.
            if (imgView.isAnimating()) {
                return
            }
            getVm().likePost(if (like == 1) 2 else 1, postID).observe(this) {
                LiveEventBus.get("like_observer", HashMap::class.java).post(
                    HashMap<Long, Int>().apply {
                        put(postID, it.like)
                    }
                )
            }
            getVm().videoDetail.value?.current_user_info?.like = if (like == 1) 2 else 1
            if (like == 1) {
                getVm().decreaseLikeCount()
            } else {
                getVm().increaseLikeCount()
            }
            if (like == 1) {
                imgView.progress = 0f
            } else {
                imgView.playAnimation()
            }
        }

    }

    /**
     * Class the post currently sits in, taken from channels with index 1 or 100 and above; the
     * move flows rely on it.
     */
    var currentClass: ClassModel? = null
    /**
     * Comment input inside the sheet; null until a sheet has been shown.
     */
    private var btn: TextView? = null

    /**
     * True when one of the post's channels has index 2.
     */
    var isBEssence = false
    /**
     * Null until the college lookup returns; profile taps and showCommentSheet check it first.
     */
    var collegeDetail: CollegeDetail? = null

    @SuppressLint("MissingInflatedId")
    fun showCommentSheet() {
        if (commentView == null) {
            ToastUtils.showToast(this, "暂无数据")
            return
        }
        dialog = BottomSheetDialog(
            this,
            R.style.BottomSheetDialogBg
        )
        val dialogView = View.inflate(this, R.layout.dialog_comment, null)
        // A View can have only one parent, so the shared commentView is removed from the previous
        // sheet before being added here; addView would otherwise throw IllegalStateException.
        if (commentView!!.parent != null) {
            val parentView = commentView!!.parent as ViewGroup
            parentView.removeView(commentView)
        }
        dialogView.findViewById<FrameLayout>(R.id.content).addView(
            commentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        userAvatar = dialogView.findViewById(R.id.imgUserAvatarVideo)

        btn = dialogView.findViewById(R.id.et_comment_input)
        joinBtn = dialogView.findViewById(R.id.btnJoinBottom)
        groupUserView = dialogView.findViewById(R.id.groupUserSee)
        groupDialogCollect = dialogView.findViewById(R.id.group_dialog_collect)
        groupDialogCollect?.let {
            it.setAllOnClickListener {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    getVm().postCollectOrCancelCollect(
                        postCache.id, if (1 == postCache.current_user_info.favorites) 2 else 1
                    )
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }
        }
        // Without college detail the method returns before show, so no sheet appears.
        if (collegeDetail == null) return
        // A null user or a user id of 0 means the viewer is not a member. The join button replaces
        // the avatar, and comment clicks are intercepted.
        if ((collegeDetail!!.user == null) || (collegeDetail!!.user!!.user_id.toInt() == 0)) {
            joinBtn?.visibility = View.VISIBLE
            userAvatar?.visibility = View.GONE
            groupUserView?.visibility = View.GONE
            val collegeSimpleModel = CollegeSimpleModel(
                collegeDetail!!.nickname, collegeDetail!!.parent_id, collegeDetail!!.avatar,
                collegeDetail!!.title, collegeDetail!!.desc, collegeDetail!!.user_count
            )
            joinBtn?.setOnClickListener {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                    return@setOnClickListener
                }
                val joinCollegeDialog =
                    JoinCollegeDialogFragment(collegeSimpleModel)
                joinCollegeDialog.show(supportFragmentManager, "joinCollegeDialog")
                dialog!!.dismiss()
            }
            commentView?.setHelper(AlwaysInterceptCommentHelper())
        } else {
            // For a banned member the input becomes a notice and the method returns before the
            // sheet is shown.
            if (isBanned) {
                btn?.hint = getString(R.string.input_banned)
                btn?.gravity = Gravity.CENTER
                return
            }
            joinBtn?.visibility = View.GONE
            userAvatar?.visibility = View.VISIBLE
            groupUserView?.visibility = View.VISIBLE

            userAvatar?.let {
                GlideUtil.load(
                    this, collegeDetail?.user?.avatar,
                    it, errorResId = R.drawable.avatar, round = 500
                )
            }

            if (isBanned) {
                btn?.hint = getString(R.string.input_banned)
                btn?.gravity = Gravity.CENTER
                return
            }

            // showCommentPop records MAIN, and EmojiActivity is then opened for a top-level
            // comment.
            btn?.setOnClickListener {
                if (isBanned) {
                    return@setOnClickListener
                }
                showCommentPop(COMMENT_VIDEO_TYPE_MAIN, collegeDetail?.user?.nickname)
                val intent = Intent(this, EmojiActivity::class.java)
                intent.putExtra("college_id", collegeID)
                intent.putExtra(EmojiActivity.COMMENT_TYPE, COMMENT_VIDEO_TYPE_MAIN)
                activityResultLauncher.launch(intent)
            }
            commentView?.setHelper(NeverInterceptCommentHelper())

        }
        val commentNum = dialogView.findViewById<TextView>(R.id.txtCommentsCount)
        commentNum.text =
            (getVm().videoDetail.value?.comment_count ?: 0).toString() + " " + "条评论"
        val likeBtn = dialogView.findViewById<LottieAnimationView>(R.id.btnLikePostDetail)
        likeBtn.progress = if (
            getVm().videoDetail.value != null &&
            getVm().videoDetail.value?.current_user_info != null &&
            getVm().videoDetail.value?.current_user_info?.like == 1
        ) 1f else 0f
        // Runs the like flow, then refreshes the sheet's own like label from likeCount.
        likeBtn.setOnClickListener {
            checkAndLikeSelf(likeBtn)
            val likeCount = getVm().likeCount.value!!
            dialogView.findViewById<TextView>(R.id.txtLikeCountPostDetail).apply {
                text = if (likeCount > 9999) {
                    "9999+"
                } else if (likeCount == 0) {
                    "点赞"
                } else {
                    likeCount.toString()
                }
            }
        }
        // Worked values: 10000 shows "9999+", 0 shows the collect label, and 8 shows "8".
        val count = postCache.favorites
        textDialogCollectCount = dialogView.findViewById(R.id.text_dialog_collect_count)
        textDialogCollectCount?.let {
            it.text = if (count > 9999) {
                "9999+"
            } else if (count == 0L) {
                getString(R.string.collect)
            } else {
                count.toString()
            }
        }
        imageDialogCollect = dialogView.findViewById(R.id.image_dialog_collect)
        if (1 == postCache.current_user_info.favorites) {
            imageDialogCollect?.setImageResource(R.mipmap.collect_icon)
        } else {
            imageDialogCollect?.setImageResource(R.mipmap.collect_icon_gray)
        }
        // The !! throws if likeCount has never been set; setLikeCount runs on every post load.
        val likeCount = getVm().likeCount.value!!
        dialogView.findViewById<TextView>(R.id.txtLikeCountPostDetail).apply {
            text = if (likeCount > 9999) {
                "9999+"
            } else if (likeCount == 0) {
                "点赞"
            } else {
                likeCount.toString()
            }
        }
        dialog!!.setContentView(dialogView)
        val parent = dialogView.parent
        // The behavior belongs to the sheet's container. skipCollapsed with STATE_EXPANDED opens
        // the sheet fully, and dragging down then hides it instead of stopping at the peek height.
        val behavior = BottomSheetBehavior.from((parent) as View)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.show()
    }


    /**
     * Truncates the content to three lines, or two when tags are shown. The last kept line is
     * ellipsized to leave room for the clickable expand label, which calls collapseText. Text that
     * already fits is left as it is. The content view's layout must exist, which is why it is
     * called from the pre-draw listener.
     */
    fun expandText(bhasTag: Boolean) {
        val textString = getBind().videoContent.text
        val targetTextViewWidth = getBind().videoContent.width
        val paint: TextPaint = getBind().videoContent.paint
        val layout: Layout = getBind().videoContent.layout
        var algoLineCount = 3
        val realLineCount = layout.lineCount
        if (bhasTag) {
            algoLineCount = 2
        }
        getBind().videoCollapse.visibility = View.GONE
        if (realLineCount > algoLineCount) {
            val endLine = algoLineCount - 1
            val lastLineStart = layout.getLineStart(endLine)
            val lastLineEnd = layout.getLineVisibleEnd(endLine)
            val lastLineStr = textString.subSequence(lastLineStart, lastLineEnd)

            // Reserves the label's width. For example, a 1000 px view and a 120 px label leave 880
            // px for the ellipsized last line.
            val width = targetTextViewWidth - paint.measureText(expand)
            val ellipsizeStr =
                TextUtils.ellipsize(lastLineStr, paint, width, TextUtils.TruncateAt.END)
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    collapseText()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            val spanString = SpannableStringBuilder()
            spanString.append(textString.subSequence(0, lastLineStart))
            spanString.append(ellipsizeStr)
            spanString.append(expand)
            // Both spans cover only the last expand.length characters, which is the appended
            // label.
            spanString.setSpan(
                ForegroundColorSpan(getColor(com.bit.baselib.R.color.white)),
                spanString.length - expand.length,
                spanString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The ClickableSpan receives taps only because LinkMovementMethod is installed below.
            spanString.setSpan(
                span,
                spanString.length - expand.length,
                spanString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //移动
            getBind().videoContent.movementMethod = LinkMovementMethod.getInstance()
            getBind().videoContent.text = spanString
        }
    }

    /**
     * Full content text, stored by VideoContentPreDrawListener and restored by collapseText.
     */
    var contentText: String = ""
    /**
     * Shows the full text and reveals the collapse control, whose click truncates the text again.
     */
    private fun collapseText() {
        val textSpanString = SpannableStringBuilder()
        textSpanString.append(contentText)

        getBind().videoContent.text = textSpanString
        getBind().videoCollapse.visibility = View.VISIBLE
    }

    /**
     * Choosing index 1 calls MovePost with currentClass's index and 2; any other class calls it
     * with that class's index and 1. currentClass!! throws when no current class is set.
     */
    override fun setSelectClass(classModel: ClassModel) {
        if (classModel.index == 1) {
            getVm().MovePost(currentClass!!.index, postID, 2)
        } else {
            getVm().MovePost(classModel.index, postID, 1)
        }
    }

    companion object {
        const val INTENT_TAG_COMMENT = "comment"
        private const val INTENT_KEY = "tag"
        /**
         * Companion-level draft (edited text plus mention list) that outlives a single instance;
         * it is cleared after each successful send.
         */
        var pair: Pair<Editable, MutableList<AtItemResponse>>? = null

        /**
         * Optional comment ids are put into the intent only when they are non-null; otherwise
         * initData reads 0.
         */
        fun startActivity(
            context: Context,
            postId: Long,
            collegeID: Long,
            tag: String,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null,
        ) {
            val intent = Intent(
                context,
                VideoDetailActivity::class.java
            )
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

        fun startActivityPush(
            context: Context,
            postId: Long,
            collegeID: Long,
            tag: String,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null,
        ) {
            val intent = Intent(
                context,
                VideoDetailActivity::class.java
            )
            intent.putExtra(INTENT_KEY, tag)
            intent.putExtra("post_id", postId)
            intent.putExtra("college_id", collegeID)
            if (firstCommentID != null) {
                intent.putExtra("first_comment_id", firstCommentID)
            }
            if (firstChildCommentID != null) {
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            }
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Clears the player callbacks before leaving the screen.
        getBind().videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )

    }

    /**
     * Takes the first picked item and fills in a missing width or height from the file. It rejects
     * files whose type check returns "0000" and images of 16000 px or more per side, for example
     * 15999 passes and 16000 fails. Otherwise it looks up the resource by the SHA-256 hash of the
     * original file.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val media = result[0]
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo: MediaExtraInfo =
                        MediaUtils.getImageSize(BaseApplication.context, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo: MediaExtraInfo =
                        MediaUtils.getVideoSize(BaseApplication.context, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            runOnUiThread {
                val suffix: String = FileStreamToType.getImageType(File(media.realPath))
                if (suffix == "0000") {
                    toast(this@VideoDetailActivity, "不支持当前格式")
                } else {
                    if (media.width < 16000 && media.height < 16000) {
                        val hashCode = FileHash.computeHash(File(media.realPath), "SHA-256")
                        getVm().getResourecInfo(hashCode, media)

                    } else {
                        toast(this@VideoDetailActivity, "图片过大~")
                    }
                }

            }
        }

        override fun onCancel() {}

    }
    //从相册和拍照中选择图片
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(
                getNotSupportCrop().toString()
            )
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    private fun dataCollect1() {
        val map = mutableMapOf<String, Any?>()
        map["yf_os_name"] = "Android"
        dataCollect("yf_leader_manage_click", map)
    }

    /**
     * Logs a management action; PostMoreClickEvent passes 1 for move, 2 for essence and 3 for
     * hide.
     */
    fun dataCollect2(type: Int) {
        val map = mutableMapOf<String, Any?>()
        map["yf_leader_manage_result"] = type
        dataCollect("yf_leader_manage_result_click", map)
    }

    /**
     * Public so PostMoreClickEvent can read it, and replaced on every channelListPostData
     * emission.
     */
    var CollegeDetailGroupChannelList = arrayListOf<ClassModel>()
    /**
     * Channels attached to the post itself, rebuilt on each post load.
     */
    private var videoDetailGroupChannelList = arrayListOf<ClassModel>()
}
