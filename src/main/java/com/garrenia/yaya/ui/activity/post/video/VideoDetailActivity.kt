/*
 * Shows a video post: the player, the author and college header, like, comment and collect counts,
 * and a bottom-sheet dialog holding the comment list. BaseVmAct supplies bind and vm. initData
 * reads the intent and requests the video detail; its observer builds the comment view, requests
 * the college detail and starts playback. Comments are typed in EmojiActivity and come back on
 * LiveEventBus as an Editable with mention spans, which are rewritten to placeholders before
 * sendComment. Image comments go through STS credentials, the picker and an upload. vm.likeCount
 * drives the like display.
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
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.airbnb.lottie.LottieAnimationView
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.model.PostContentImageModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityVideoDetailBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.At
import com.garrenia.yaya.model.request.Content
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.Text
import com.garrenia.yaya.ui.activity.EmojiActivity
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.college.CollegeDetailActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.ui.fragment.post.comment.PostCommentView
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.displayUrlTouXian
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Values of mCurrentCommentType: main comments send parent id "0", replies the stored parent id
 * and are inserted at the stored position.
 */
const val COMMENT_TYPE_MAIN = 0
const val COMMENT_TYPE_SECOND = 1

/**
 * 视频详情页面
 */
class VideoDetailActivity : BaseVmAct<VideoDetailViewModel, ActivityVideoDetailBinding>() {

    /**
     * Read from the intent in initData; the notNull delegates throw IllegalStateException if
     * anything reads them earlier.
     */
    private var postID by Delegates.notNull<Long>()
    private var collegeID by Delegates.notNull<Long>()
    private var mCurrentCommentType = COMMENT_TYPE_MAIN
    private var mCurrentSecondParentId = ""
    private var mCurrentSecondParentPosition = 0
    /**
     * Set by the videoDetail observer and changed in place by the collect result; showCommentSheet
     * and both collect handlers read it.
     */
    private lateinit var postCache:PostOutputModel
    private var commentContent=""
    /**
     * Latest college detail, null until it arrives. While null, the comment sheet is not shown and
     * the profile links only show a toast.
     */
    var collegeDetail:CollegeDetail?=null;
    /**
     * Views of the most recently built comment sheet, null until showCommentSheet first runs; the
     * collect observer updates them only when present.
     */
    private var userAvatar: ShapeableImageView?=null
    private var btn:TextView?=null
    private var dialog: BottomSheetDialog?=null
    private var joinBtn:Button?=null
    private var groupUserView:Group?=null;
    /**
     * 0 when the intent has no such id; passed to PostCommentView when it is created.
     */
    private var firstCommentID:Long=0;
    private var firstChildCommentID:Long=0;
    //评论的commentView
    private var commentView: PostCommentView? = null
    private var imageDialogCollect:ImageView?=null
    private var textDialogCollectCount:TextView?=null
    private var groupDialogCollect:Group?=null

    override fun getLayoutId(): Int = R.layout.activity_video_detail


    /**
     * Hooks LifeManager to this lifecycle, wires back, comment, like and the owner menu, and sets
     * the player options.
     */
    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(LifeManager(bind))
        bind.ivBack.setOnClickListener {
            onBackPressed()
        }
        bind.linCommentGroup.setOnClickListener {
            showCommentSheet()

        }
        bind.linLikeGroup.setOnClickListener {
            checkAndLikeSelf(bind.btnLikePostDetail)
        }
        // Owner menu. The pop-up's edit button is hidden once it is attached, leaving delete,
        // which asks for confirmation before vm.deletePost. With no detail loaded, only a toast
        // appears.
        bind.btnEditPost.setOnClickListener {
            vm.videoDetail.value?.let {postModelIt->
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .atView(bind.btnEditPost)
                    .offsetY(6.dp2px())
                    .asCustom(MineMorePop(this).apply {
                        setArrowWidth(5.dp2px())
                        setArrowHeight(6.dp2px())
                        setArrowRadius(3.dp2px())
                        setBubbleBgColor(Color.WHITE)
                        post {
                            hideEditBtn()
                        }
                        setOnClickEvent(object : MineMorePop.OnClickEvent {
                            override fun delete() {
                                XPopup.Builder(this@apply.context)
                                    .asConfirm("是否删除帖子", "", "取消","删除",
                                        {
                                            vm.deletePost(postModelIt.id)
                                        }, {}, false)
                                    .show()
                            }

                        })
                    }).show()
            }?:run {
                ToastUtils.showToast(this,"数据错误")
            }
        }

        // Controls hide after 1000 ms, tapping the thumbnail plays, and the drag progress text
        // over the seek bar is off.
        bind.videoPlayer.dismissControlTime=1000
        bind.videoPlayer.isThumbPlay=true
        bind.videoPlayer.isShowDragProgressTextOnSeekBar=false

    }

    /**
     * A new intent finishes this instance and starts a fresh one with that intent, so all state is
     * rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent!!)
    }

    //自己点攒
    private fun checkAndLikeSelf( imgView: LottieAnimationView) {
        // Needs login, and returns if the detail isn't loaded or the animation is running.
        // Operation 2 is sent when like is 1, else 1. The local flag becomes 2 or 1, the view
        // model's count moves down or up by one, and the icon resets or animates.
        val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
        if (!isLogin) {
            LoginFragment().show(supportFragmentManager, "login")
            return
        }

        val currentUserInfo = vm.videoDetail.value?.current_user_info
        val like = currentUserInfo?.like?:return
        if (imgView.isAnimating){
            return
        }

        //点赞
        vm.likePost(if (like == 1) 2 else 1, postID)
        vm.videoDetail.value?.current_user_info?.like = if(like==1) 2 else 1

        if (like == 1) {
            vm.decreaseLikeCount()
        } else {
            vm.increaseLikeCount()
        }

        if (like == 1) {
            imgView.progress = 0f
        } else {
            imgView.playAnimation()
        }

    }
    /**
     * Builds a new BottomSheetDialog on each call, moves the shared comment view into it and fills
     * it from collegeDetail, postCache and vm.likeCount. It returns without showing anything when
     * the comment view or the college detail is missing. The videoDetail observer must already
     * have set postCache and the like count.
     */
    private fun showCommentSheet() {
        if(null==this.commentView){
            ToastUtils.showToast(this,"暂无数据")
            return
        }
        val context = this
        dialog = BottomSheetDialog(context,R.style.BottomSheetDialogBg)
        val view = View.inflate(context, R.layout.dialog_comment, null)
        // Detaches the comment view from the previous dialog, since a view can have only one
        // parent.
        commentView?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
        view.findViewById<FrameLayout>(com.drake.brv.R.id.content).addView(commentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        userAvatar = view.findViewById<ShapeableImageView>(R.id.imgUserAvatarVideo)
        btn = view.findViewById<TextView>(R.id.et_comment_input)
        joinBtn = view.findViewById(R.id.btnJoinBottom)
        groupUserView=view.findViewById(R.id.groupUserSee)
        groupDialogCollect = view.findViewById(R.id.group_dialog_collect)
        groupDialogCollect?.let {
            it.setAllOnClickListener {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    vm.postCollectOrCancelCollect(postCache!!.id, if (postCache!!.current_user_info.favorites == 1) 2 else 1)
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }
        }
        // Without the college detail the dialog stays unshown; only the collect handler has been
        // set.
        if (collegeDetail == null) {
            return
        }
        collegeDetail?.let { collegeDetailIt->
            if (null == collegeDetailIt.user || collegeDetailIt.user?.user_id?.toInt() == 0) {
                // User not a member: the join button shows, the member avatar hides and the
                // comment view intercepts comment clicks. Join needs login, then opens the join
                // dialog and closes the sheet.
                joinBtn?.visibility = View.VISIBLE
                userAvatar?.visibility = View.GONE
                groupUserView?.visibility=View.GONE;
                val collegeSimpleModel=CollegeSimpleModel(collegeDetailIt.nickname,collegeDetailIt.parent_id,collegeDetailIt.avatar,collegeDetailIt.title,collegeDetailIt.desc,collegeDetailIt.user_count)
                joinBtn?.setOnClickListener {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        JoinCollegeDialogFragment(collegeSimpleModel).show(supportFragmentManager,"joinCollegeDialog")
                        dialog!!.dismiss()
                    } else {
                        LoginFragment().show(supportFragmentManager, "login")
                    }
                }
                commentView?.setHelper(object : PostCommentView.ICommentHelper{
                    override fun interceptCommentClickEvent(): Boolean = true
                })
            }
            // Member: shows their avatar and lets comment clicks through; the input sets the main
            // comment type and opens EmojiActivity.
            collegeDetailIt.user?.run {
                if (user_id.toInt() != 0) {
                    joinBtn?.visibility = View.GONE
                    userAvatar?.visibility = View.VISIBLE
                    groupUserView?.visibility=View.VISIBLE;
                    Glide.with(this@VideoDetailActivity)
                        .load(avatar)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .placeholder(R.drawable.avatar)
                        .into(userAvatar!!)

                    btn?.setOnClickListener {
                        val userName=collegeDetail?.user?.nickname
                        showCommentPop(COMMENT_TYPE_MAIN,userName)
                        val intent = Intent(this@VideoDetailActivity, EmojiActivity::class.java)
                        intent.putExtra("college_id",collegeID)
                        intent.putExtra(EmojiActivity.COMMENT_TYPE,COMMENT_TYPE_MAIN)
                        startActivity(intent)
                    }
                    commentView?.setHelper(object : PostCommentView.ICommentHelper{
                        override fun interceptCommentClickEvent(): Boolean = false
                    })
                }
            }
        }
        // The comment count falls back to 0 when no detail is loaded.
        view.findViewById<TextView>(R.id.txtCommentsCount).text =
            "${vm.videoDetail.value?.comment_count ?: 0} 条评论"


        val likeBtn = view.findViewById<LottieAnimationView>(R.id.btnLikePostDetail)
        val txtLikeCount = view.findViewById<TextView>(R.id.txtLikeCountPostDetail)


        likeBtn.progress = if (vm.videoDetail.value?.current_user_info?.like == 1) 1f else 0f

        // A like inside the sheet also refreshes the sheet's own count text, read from
        // vm.likeCount after the click.
        likeBtn.setOnClickListener {
            checkAndLikeSelf(likeBtn)
            val likeCount: Int = vm.likeCount.value!!
            txtLikeCount.text = when {
                likeCount > 9999 -> "9999+"
                likeCount == 0 -> "点赞"
                else -> likeCount.toString()
            }
        }


        // favorites is a Long, hence the 0L comparison; above 9999 it shows "9999+".
        var favorites=postCache!!.favorites
        textDialogCollectCount = view.findViewById<TextView>(R.id.text_dialog_collect_count)
        textDialogCollectCount?.text = when {
            favorites > 9999 -> "9999+"
            favorites == 0L -> getString(R.string.collect)
            else -> favorites.toString()
        }

        imageDialogCollect = view.findViewById<ImageView>(R.id.image_dialog_collect)
        if (1 == postCache!!.current_user_info.favorites) {
            imageDialogCollect?.setImageResource(R.mipmap.collect_icon)
        } else {
            imageDialogCollect?.setImageResource(R.mipmap.collect_icon_gray)
        }

        val likeCount: Int = vm.likeCount.value!!
        txtLikeCount.text = when {
            likeCount > 9999 -> "9999+"
            likeCount == 0 -> "点赞"
            else -> likeCount.toString()
        }

        dialog!!.setContentView(view)
        // The dialog's content parent carries the sheet behaviour; skipping the collapsed state
        // opens it fully expanded.
        val click = BottomSheetBehavior.from(view.parent as View)
        click.skipCollapsed = true
        click.state = BottomSheetBehavior.STATE_EXPANDED

        dialog!!.show()
    }

    /**
     * Observers on the view model and buses; the videoDetail observer does the main setup.
     */
    override fun initLiveData()  {
        super.initLiveData()
        vm.videoDetail.observe(this) {
            postCache=it
            val videoUrl = it.content.video.video.url
            val title = it.content.title
            // The cover image is the first entry of the video's image list.
            val coverImage=(it.content.video.image[0] as PostContentImageModel).url

            val videoUser: UserSimpleModel? = it.user_info
            val collegeTitle: GroupSimpleModel = it.group_info
            // Created only on the first detail, with type 1 and the author's id, or 0 when the
            // author is missing.
            if (null == commentView){
                commentView = PostCommentView(
                    this,1,videoUser?.user_id ?: 0L,postID,
                    firstCommentID,firstChildCommentID
                )
            }

            // Each detail also refreshes the college detail.
            vm.getCollegeDetail(collegeID.toLong())
            bind.collegeTitle.run {
                text=collegeTitle.title
                setOnClickListener {
                    CollegeDetailActivity.startActivity(this@VideoDetailActivity,collegeTitle.parent_id)
                }
            }

            bind.tvVideoTitle.text = title

            bind.txtCommentCountPostDetail.text=it.comment_count.toString()

            // Seeds likeCount, whose observer updates the like icon and text.
            vm.setLikeCount(it.like.toInt())

            //是否显示更多bt
            bind.btnEditPost.visibility = it.current_user?.let {currentUserIt->
                if (it.user_id == currentUserIt.user_id) View.VISIBLE else View.GONE
            } ?: View.GONE


            // Author name, class badge, avatar and title image; with no author these views keep
            // what they had.
            videoUser?.let {videoUserIt->
                bind.videoTitle.text=videoUserIt.nickname
                setUserImageClassTitle(bind.imageClass, videoUserIt.class_title_type)
                Glide.with(this)
                    .load(videoUserIt.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.color.img_place_holder)
                    .error(R.drawable.avatar)
                    .into(bind.videoUserPhoto)
                displayUrlTouXian(this,bind.yuanLaoYa, videoUserIt.title_url)
            }

            // The name and the avatar both need login, then a loaded college detail. The current
            // user goes to their own page and others to their profile.
            bind.videoTitle.setOnClickListener {
                if (!LoginActivity.checkIsLoginSuccess()){
                    LoginActivity.startLoginActivity(this, "login")
                    return@setOnClickListener
                }
                if (collegeDetail == null) {
                    toast(this, "获取学院信息错误")
                    return@setOnClickListener
                }
                videoUser?.let {videoUserIt->
                    if (videoUserIt.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(this)
                    } else {
                        PersonInfoNewActivity.startActivity(
                            this, videoUserIt.user_id,
                            videoUserIt.group_id,
                            collegeTitle.title
                        )
                    }
                }
            }

            bind.videoUserPhoto.setOnClickListener {
                if (!LoginActivity.checkIsLoginSuccess()){
                    LoginActivity.startLoginActivity(this, "login")
                    return@setOnClickListener
                }
                if (collegeDetail == null) {
                    toast(this, "获取学院信息错误")
                    return@setOnClickListener
                }
                videoUser?.let {videoUserIt->
                    if (videoUserIt.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(this)
                    } else {
                        PersonInfoNewActivity.startActivity(
                            this,
                            videoUserIt.user_id,
                            videoUserIt.group_id,
                            collegeTitle.title
                        )
                    }
                }
            }

            // An update_time of 0 shows "--:--" instead of a formatted time.
            bind.videoTime.text =
                if (it.update_time == 0L) "--:--"
                else TimeUtils.getTimeFormatText(it.update_time)

            // 0:未点赞 1:已点赞
            bind.videoContent.text = it.content.video.text
            bind.btnLikePostDetail.progress = if (it.current_user_info.like == 1) 1f else 0f
            // Collect count: above 9999 a fixed string resource, 0 or less the label.
            bind.textCollectCount.text = when {
                it.favorites > 9999 -> getString(R.string.not_over_ten_thousand)
                it.favorites <= 0L -> getString(R.string.collect)
                else -> it.favorites.toString()
            }
            // On the page an uncollected post uses the white icon, while the sheet uses the grey
            // one.
            if (1 == it.current_user_info.favorites) {
                bind.imageCollect.setImageResource(R.mipmap.collect_icon)
            } else {
                bind.imageCollect.setImageResource(R.mipmap.collect_icon_white)
            }
            // Playback is set up and started on every detail result.
            startPlayer(videoUrl, title, coverImage)

            // Operation 2 is sent when favorites is 1, else 1; logged-out users get the login
            // dialog.
            bind.linearCollect.setOnClickListener {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    vm.postCollectOrCancelCollect(postCache.id, if (postCache.current_user_info.favorites == 1) 2 else 1,)
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }


        }

        // Redraws the like icon from the detail's flag and the count text. 10000 shows "9999+", 0
        // the like label, 42 shows "42".
        vm.likeCount.observe(this){
            bind.btnLikePostDetail.progress =  if (vm.videoDetail.value?.current_user_info?.like == 1) 1f else 0f
            bind.txtLikeCountPostDetail.text =  when {
                it > 9999 -> "9999+"
                it == 0 -> "点赞"
                else -> it.toString()
            }
        }

        // When launched with INTENT_TAG_COMMENT, each college detail result opens the comment
        // sheet, which needs that detail present.
        vm.collegeDetail.observe(this){
            collegeDetail=it
            if(TextUtils.equals(intent.getStringExtra(INTENT_KEY),INTENT_TAG_COMMENT)){
                lifecycleScope.launch(Dispatchers.Main) {
                    showCommentSheet()
                }
            }
        }

        // STS credentials open the image picker.
        vm.aLiSTSData.observe(this){
            selectPic(it)
        }

        //收藏或取消收藏
        vm.collectData.observe(this) { response ->
            if (response.code == 0) {
                (response.data as CollectResponse?)?.let { data ->
                    postCache.current_user_info.favorites = data.favorites
                    // A collected result adds one, otherwise one is subtracted, floored at 0. Both
                    // the page and any sheet views are updated, and 0 shows the label.
                    var favorites = postCache.favorites
                    if (1 == data.favorites) {
                        toast(this,getString(R.string.collect_success))
                        bind.imageCollect.setImageResource(R.mipmap.collect_icon)
                        imageDialogCollect?.setImageResource(R.mipmap.collect_icon)
                        favorites += 1L
                    } else {
                        imageDialogCollect?.setImageResource(R.mipmap.collect_icon_gray)
                        bind.imageCollect.setImageResource(R.mipmap.collect_icon_white)
                        favorites -= 1L
                    }
                    if(favorites<0){
                        favorites=0;
                    }
                    postCache.favorites = favorites
                    if (favorites > 0) {
                        textDialogCollectCount?.text = favorites.toString()
                        bind.textCollectCount.text = favorites.toString()
                    } else {
                        textDialogCollectCount?.text = getString(R.string.collect)
                        bind.textCollectCount.text = getString(R.string.collect)
                    }
                }

            } else {
                toast(this, response.msg)
            }
        }

        // A join request on this bus opens the join dialog for this college and closes the sheet;
        // it is ignored until the college detail is known.
        Bus.observe<Boolean>("VIDEO_JOIN_COLLEGE"){
            if(it){
                if(null==collegeDetail){
                    return@observe
                }
                val collegeSimpleModel=CollegeSimpleModel(collegeDetail!!.nickname,collegeDetail!!.parent_id,collegeDetail!!.avatar,collegeDetail!!.title,collegeDetail!!.desc,collegeDetail!!.user_count)
                JoinCollegeDialogFragment(collegeSimpleModel).show(supportFragmentManager,"joinCollegeDialog")
                dialog?.dismiss()
            }
        }

        // Deletion closes the screen and tells post lists to refresh.
        vm.deletePostData.observe(this){
            finish()
            Bus.post("POST_LIST_CHANGE",true)
        }

    }

    companion object {
        /**
         * Intent key for the launch tag; only INTENT_TAG_COMMENT has an effect, opening the
         * comment sheet once the college detail arrives.
         */
        private const val INTENT_KEY = "tag"
        const val INTENT_TAG_COMMENT="comment"

        /**
         * Each optional comment id is added only when non-null, and read as 0 otherwise.
         */
        fun startActivity(
            context:Context,
            postId:Long,
            collegeID:Long,
            tag: String,
            firstCommentID:Long?=null,
            firstChildCommentID:Long?=null,
        ) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra(INTENT_KEY, tag)
            intent.putExtra("post_id",postId)
            intent.putExtra("college_id",collegeID)
            firstCommentID?.let {
                intent.putExtra("first_comment_id", it)
            }
            firstChildCommentID?.let {
                intent.putExtra("first_child_comment_id", it)
            }
            context.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an activity.
         */
        fun startActivityPush(
            context:Context,
            postId:Long,
            collegeID:Long,
            tag: String,
            firstCommentID:Long?=null,
            firstChildCommentID:Long?=null,
        ) {
            val intent = Intent(context, VideoDetailActivity::class.java).apply {
                putExtra(INTENT_KEY, tag)
                putExtra("post_id",postId)
                putExtra("college_id",collegeID)
                firstCommentID?.let {
                    putExtra("first_comment_id", it)
                }
                firstChildCommentID?.let {
                    putExtra("first_child_comment_id", it)
                }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Unsent draft from CLOSE_COMMENT_NO_SEND: the Editable and its mentioned users. As a
         * companion property it is shared by all instances; a successful send clears it.
         */
        var pair:Pair<Editable,List<AtItemResponse>>?=null
    }

    /**
     * Reads the intent, requests the video detail and registers the comment, draft and image bus
     * handlers.
     */
    override fun initData() {
        postID = intent.getLongExtra("post_id", 0L)
        collegeID=intent.getLongExtra("college_id",0L)
        firstCommentID=intent.getLongExtra("first_comment_id", 0L)
        firstChildCommentID=intent.getLongExtra("first_child_comment_id", 0L)
        vm.getVideoDetail(postID)

        // A sent comment clears the draft and is inserted as a main comment, or at the stored
        // reply position.
        vm.sendCommentResponse.observe(this){
            pair=null
            if(mCurrentCommentType==COMMENT_TYPE_MAIN){
                XLog.d("发布成功--主评论")
                commentView?.insertNewMainComment(it)
            }else{
                XLog.d("发布成功--二级评论")
                commentView?.insertNewSecondComment(it,mCurrentSecondParentPosition)
            }
        }

        // Sends a typed comment. The Editable's mention spans are replaced in place by "[@n]"
        // placeholders. At gets the rewritten text and the ids in placeholder order; Text gets the
        // original.
        LiveEventBus.get("SEND_COMMENT_VIDEO", Pair::class.java)
            .observe(this){
                commentContent=""
                btn?.text=""
                // Main comments use parent id "0", replies the stored parent id.
                val comment_id = if(mCurrentCommentType==COMMENT_TYPE_MAIN) "0" else mCurrentSecondParentId

                var content = it.first as Editable
                // Captured before the loop changes the Editable, so Text keeps the comment as
                // typed.
                val source = it.first.toString()
                var at_count = 0
                var atPos = ArrayList<PostCommentAtItemModel>()
                var tmpIndex = 0
                while (true) {
                    val startIndex = content.indexOf("@", tmpIndex)
                    var atSpan =
                        content.getSpans(
                            startIndex,
                            content.length,
                            DataBindingSpan::class.java
                        )
                    atSpan?.let {
                        if (atSpan.isNotEmpty()) {
                            atSpan?.firstOrNull { _it ->
                                content.getSpanStart(_it) == startIndex
                            }?.let {
                                val atItemResponse = it as AtItemResponse
                                // The span text length is taken as nickname plus group title plus
                                // two. Nickname "Li" and title "Art" at index 4 turn characters 4
                                // to 11 into "[@0]".
                                content.replace(
                                    startIndex,
                                    startIndex + atItemResponse.user_nickname.length + atItemResponse.group_title.length + 2,
                                    "[@${at_count}]"
                                )
                                at_count += 1
                                atPos.add(PostCommentAtItemModel(atItemResponse.user_id, atItemResponse.group_id))

                            }
                        }
                    }

                    // Continues past the four-character placeholder.
                    tmpIndex = startIndex + 4
                    if (content.indexOf("@", tmpIndex) < 0) {
                        break
                    }
                }
                // content_type stays 1 without mentions and is 3 when an At part is attached.
                var content_type = 1
                var at: At? = null
                if (atPos.size > 0) {
                    at = At(atPos, content.toString())
                    content_type = 3
                }
                vm.sendComment(
                    SendCommentReq(
                        Content(
                            at,
                            content_type,
                            null,
                            Text(source)
                        ),
                        collegeID.toString(),
                        comment_id,
                        postID.toString()
                    )
                )
            }

        // Reply request: stores the parent id and position, then opens EmojiActivity as a reply.
        LiveEventBus.get("SHOW_SECOND_COMMENT_POP_VIDEO", SendSecondCommentEvent::class.java)
            .observe(this) {
                mCurrentSecondParentId = ""
                mCurrentSecondParentPosition = 0
                mCurrentSecondParentId = it.parentId
                mCurrentSecondParentPosition = it.currentPosition
                val userName=it.userName
                showCommentPop(COMMENT_TYPE_SECOND,userName)
            }
        LiveEventBus.get("SEND_COMMENT_POP_DISMISS", String::class.java).observe(this){
            commentContent=it
        }

        // Keeps the unsent draft and shows it in the sheet's input.
        LiveEventBus.get("CLOSE_COMMENT_NO_SEND",Pair::class.java).observe(this){
            pair=it as Pair<Editable, List<AtItemResponse>>
            btn?.setText(it.first as CharSequence?)
        }

        // College list changes refetch the college detail.
        LiveEventBus.get("college_list_change", Boolean::class.java).observe(this) {
            if(it){
                vm.getCollegeDetail(collegeID.toLong())
            }
        }

        //发布图片评论
        Bus.observe<Image>("SEND_IMAGE_COMMENT"){
            // An uploaded image is sent as a type 2 comment under the current parent.
            val comment_id = if(mCurrentCommentType==COMMENT_TYPE_MAIN) "0" else mCurrentSecondParentId
            vm.sendComment(SendCommentReq(Content(null,2,it, Text("")),collegeID.toString(),comment_id,postID.toString()))
        }

        // Sets the comment type from the event, then requests STS credentials so an image can be
        // picked.
        Bus.observe<Int>("VIDEO_SEND_PICTURE_COMMENT") {
            mCurrentCommentType = it
            vm.getALiSTS(OssType.OssPostImage.getOssType())
        }

    }

    /**
     * Needs login, then stores the comment type. Only replies open EmojiActivity here, with the
     * replied user's name; the main-comment path opens it from the sheet's input.
     */
    private fun showCommentPop(commentType:Int,nikeName: String?) {
        //登录检测
        if (!LoginActivity.checkIsLoginSuccess()) {
            LoginActivity.startLoginActivity(this, "login")
            return
        }
        mCurrentCommentType=commentType;
        if (commentType == COMMENT_TYPE_SECOND) {
            val intent = Intent(this@VideoDetailActivity, EmojiActivity::class.java)
            intent.putExtra("college_id",collegeID)
            intent.putExtra(EmojiActivity.KEY_USER_NAME,nikeName)
            intent.putExtra(EmojiActivity.COMMENT_TYPE,mCurrentCommentType)
            startActivity(intent)
        }
    }

    /**
     * Sets the URL and title and loads the cover into a thumbnail view with Coil. It then hides
     * the title, back and fullscreen buttons, turns off auto-rotation and starts playback.
     */
    private fun startPlayer(url: String, title: String, image: String) {
        val game: StandardGSYVideoPlayer = bind.videoPlayer

        game.setUp(url, true, title)
        val thumb = ImageView(this)
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        val request = ImageRequest.Builder(thumb.context)
            .data(image)
            .target(thumb)
            .build()
        val imageLoader = Coil.imageLoader(thumb.context)
        imageLoader.enqueue(request)


        game.setThumbImageView(thumb)

        game.titleTextView.visibility = View.GONE //不显示标题

        game.backButton.visibility = View.GONE //隐藏返回键

        // Touch gestures on the player are enabled.
        game.setIsTouchWiget(true)

        game.isNeedOrientationUtils = false // 不使用自动旋转

        game.fullscreenButton.visibility = View.GONE
        game.startPlayLogic()
    }

    /**
     * Clears the player callbacks before leaving.
     */
    override fun onBackPressed() {
        bind.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    /**
     * Builds an uploader from the STS credentials and lets the user pick one compressed image. The
     * image is uploaded to the bucket under its file name, and the resulting Image is posted to
     * SEND_IMAGE_COMMENT.
     */
    private fun selectPic(sts: STSInfo) {
        val tagOssUtil = OssUtil(
            this,
            sts.sts_type,
            sts.access_key_id,
            sts.access_key_secret,
            sts.security_token,
            sts.endpoint,
            sts.endpoint_accelerate,
            sts.path,
            sts.host
        )
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result[0]
                    val mimeType = media.mimeType
                    tagOssUtil.uploadCommentImg(
                        sts.bucket, media.fileName, object : OssUploadResult() {
                            override fun onSuccess(imageUrl: String) {
                                // type is the MIME subtype: "image/jpeg" has / at 5, so
                                // substring(6) gives "jpeg". size is the compressed file's length.
                                Bus.post("SEND_IMAGE_COMMENT",Image(media.height,
                                    File(media.compressPath).length(),
                                    mimeType.substring(mimeType.indexOf("/") + 1),
                                    imageUrl,
                                    media.width))
                            }
                        }, media.compressPath
                    )
                }

                override fun onCancel() {}
            })
    }

}
