/*
 * Shows one college notice. On create, and again on each new intent, it reads the college id from
 * the intent and asks PostViewModel for the college detail with info. The observer of that result
 * fills the header and sets click routes to college, class, profile and login screens. It also
 * places a PostDetailFragment that renders the notice body. While resumed, a bus observer reloads
 * the data after a login. A media-picker callback checks a picked file, hashes it and asks the
 * model for resource info. That observer then either requests OSS credentials or sends the
 * existing image on the bus.
 */
package com.garrenia.yaya.ui.activity.publish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieCompositionFactory
import com.android.featurekt.bus.Bus
import com.bit.baselib.BaseApplication
import com.bit.baselib.dataCollect
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.CollegeDetailWithInfo
import com.bit.baselib.model.GroupNoticeContentModel
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityNoticeDetailBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bytedance.applog.tracker.Tracker
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.comment.ui.PostDetailFragment
import com.garrenia.yaya.comment.ui.SettingsCallBacks
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.utils.displayUrlLottie
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.io.File
import kotlin.properties.Delegates

/**
 * Implements SettingsCallBacks only through the empty setBottomSheetComment at the bottom.
 */
class NoticeDetailActivity : AppCompatActivity(), SettingsCallBacks {

    private lateinit var binding: ActivityNoticeDetailBinding
    private val tag = "PostDetailActivity"
    private val model by viewModels<PostViewModel>()
    /**
     * Delegates.notNull throws IllegalStateException if read before assignment, so initView must
     * set it before initData runs.
     */
    private var collegeID by Delegates.notNull<Long>()//college id
    private var position = -1
    private var collegeDetail: CollegeDetail? = null//学院详情
    private var mCollegeSimpleModel: CollegeSimpleModel? = null
    /**
     * True when the loaded detail has a user whose id is non-zero; it is set on every call of
     * observeCollegeDetail.
     */
    var isJoinCollege = false

    private var from: Int = TYPE_DEFAULT

    private var firstHeight: Int = 0

    /**
     * All three launchers put post_id, item_type and college_id, but this class itself reads only
     * college_id from an intent.
     */
    companion object {
        const val BUS_LIKE_OBSERVER = "like_observer"
        const val TYPE_DEFAULT = 1
        const val TYPE_PULL_UP_COMMENT = 2
        const val TYPE_FROM_COLLEGE = 3
        const val TYPE_PULL_UP_WITH_TOP_FLAG = 4

        fun startActivity(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null,
        ) {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)

            // Optional ids are added only when non-null, so a receiver sees the extra as absent
            // rather than as a placeholder value.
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
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null,
        ) {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)

            if (firstCommentID != null) {
                intent.putExtra("first_comment_id", firstCommentID)
            }
            if (firstChildCommentID != null) {
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            }
            // NEW_TASK lets this be started from a non-Activity context such as a push handler;
            // without it, startActivity from such a context throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null,
            position: Int? = null,
        ) {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)

            if (firstCommentID != null) {
                intent.putExtra("first_comment_id", firstCommentID)
            }
            if (firstChildCommentID != null) {
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            }
            // The position is stored under data_position only when given.
            position?.let {
                intent.putExtra("data_position", position)
            }
            context.startActivity(intent)
        }
    }

    private var postCache: PostOutputModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tints the status bar with the theme colour and fits content below it; light(true) is set
        // for that bar.
        UltimateBarX.statusBarOnly(this)
            .color(getColor(R.color.theme_color))
            .fitWindow(true)
            .light(true)
            .apply()


        // initView must come first because initData reads collegeID. Observers are registered
        // before the first request is made.
        initView()
        setClickListener()
        initDataObserver()
        initData()
    }

    private var startTime = 0L
    private var endTime = 0L
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        if (firstHeight > 0) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.height = firstHeight
        }
        // Registration here and removal in onPause use the same isLogin instance, so login
        // broadcasts reload data only while this screen is in the foreground.
        setEventBusObserve()
    }

    override fun onStart() {
        super.onStart()
        // The window neither resizes nor pans when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }


    override fun onPause() {
        super.onPause()
        removeEventBusObserve()
        endTime = System.currentTimeMillis()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("newIntent", intent.toString())
        binding.nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        }
        // Reads the extra from the new intent parameter, not from getIntent(). A missing extra
        // gives 0, and a null intent makes !! throw.
        collegeID = intent?.getLongExtra("college_id", 0L)!!
        initData()
    }

    private fun initView() {
        // A missing extra yields 0L, which is then sent to the detail request as is.
        collegeID = intent.getLongExtra("college_id", 0L)
    }

    @SuppressLint("InvalidColorLong")
    private fun setClickListener() {
        binding.btnBack.setOnClickListener { it1 ->
            if (it1 != null) {
                Tracker.onClick(it1)
            }
            finish()
        }
    }

    internal fun initData() {
        // The response is not returned here; it arrives through collegeDetailWithInfo, whose
        // observer calls observeCollegeDetail.
        model.getCollegeDetailWithInfo(collegeID)
    }

    private fun initDataObserver() {

        model.collegeDetailWithInfo.observe(this) {
            // The cast throws if data is null or is some other type.
            observeCollegeDetail(it.data as CollegeDetailWithInfo)
        }

        // A level 2 college opens its class page once its parent's detail has come in.
        model.parentCollegeDetailData.observe(this) {
            val intent = Intent(this, ClassDetailActivity::class.java)
            intent.putExtra("college_id", collegeID)
            intent.putExtra("college_title", it.title)
            startActivity(intent)
        }

        // This is fed by getResourecInfo, which the media callback calls with the file hash.
        model.resourceInfo.observe(this) { infoModel ->
            if (infoModel?.info?.data != null) {
                val info = infoModel.info?.data!!

                // An id of 0 takes the upload path, asking for STS credentials for the post-image
                // OSS type along with the picked picture.
                if (info.id == 0L) {
//                    ali云oss
                    model.getALiSTS(OssType.OssPostImage.ossType, infoModel.pic)
                } else {
                    // For type 1 with image info, the existing image's fields are copied into an
                    // Image and sent on SEND_IMAGE_COMMENT, so no upload happens. Any other type
                    // does nothing.
                    if (info.type == 1 && info.info?.image != null) {
                        Bus.send(Image(info.info?.image!!.height, info.info?.image!!.size, info.info?.image!!.type,
                            info.info?.image!!.url, info.info?.image!!.width, info.info?.image!!.hash_normal,
                            info.info?.image!!.hash_compress, info.info?.image!!.resource_id), "SEND_IMAGE_COMMENT")
                    }
                }
            }
        }
    }

    /**
     * Kept as a field so that removeObserver can find the same instance. A false value is ignored,
     * and only true triggers a reload.
     */
    private val isLogin = Observer<Boolean> {
        if (it) {
            initData()
        }
    }

    private fun setEventBusObserve() {
        Bus.observeForever("isLogin", isLogin)
    }

    private fun removeEventBusObserve() {
        Bus.removeObserver("isLogin", isLogin)
    }

    @SuppressLint("SetTextI18n")
    private fun observeCollegeDetail(it: CollegeDetailWithInfo) {
        // Counts as not joined when there is no user or the user id is 0, as in user = null. The
        // join button is then shown and the user's own avatar is hidden.
        if (it.user?.user_id?.toInt() == 0 || it.user == null) {
            isJoinCollege = false
            binding.btnJoin.visibility = View.VISIBLE
            binding.imgUserMaJiaAvatar.visibility = View.GONE
            // This snapshot of the college is what the join dialog receives.
            val model = CollegeSimpleModel(
                it.nickname, it.parent_id, it.avatar, it.title, it.desc, it.user_count.toLong()
            )
            mCollegeSimpleModel = model
            //加入学院
            binding.btnJoin.setOnClickListener { it1 ->
                if (it1 != null) {
                    Tracker.onClick(it1)
                }
                // Reads the stored login flag, where a missing key means logged out, so a
                // bottom-sheet login is shown instead of the dialog.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    JoinCollegeDialogFragment(model).show(
                        supportFragmentManager, "joinCollegeDialog"
                    )
                } else {
                    val bottomSheet = LoginFragment()
                    bottomSheet.show(supportFragmentManager, "login")
                }
            }
        }

        // This condition is the exact complement of the one above, so exactly one branch runs. A
        // user with a null user_id lands here and counts as joined.
        if (it.user?.user_id?.toInt() != 0 && it.user != null) {
            isJoinCollege = true
            binding.btnJoin.visibility = View.GONE
            (binding.imgUserMaJiaAvatar).visibility = View.VISIBLE
            // Loads the user's avatar with a 500 ms cross-fade, showing a colour while loading and
            // the default avatar on error.
            Glide.with(this).load(it.user?.avatar).transition(withCrossFade(500))
                .placeholder(R.color.img_place_holder).error(R.drawable.avatar).into(binding.imgUserMaJiaAvatar)
        }

        Glide.with(this).load(it.avatar).transition(withCrossFade(500)).placeholder(R.drawable.photo_pic)
            .into(binding.imgCollegeAvatar)
        Glide.with(this).load(it.owner_detail?.avatar).transition(withCrossFade(500)).placeholder(R.drawable.avatar)
            .into(binding.imgPostOwnerAvatar)
        // Each reload sets these listeners again, and every listener captures the detail from that
        // load.
        binding.imgCollegeAvatar.setOnClickListener { it1 ->
            if (it1 != null) {
                Tracker.onClick(it1)
            }
            // A level 1 college is opened directly with the current id. A level 2 college first
            // loads its parent's detail, then opens its class page; other levels do nothing.
            if (it.level == 1) {
                val intent = Intent(this, CollegeDetailActivity::class.java)
                intent.putExtra("college_id", collegeID)
                startActivity(intent)
            } else if (it.level == 2) {
                model.getParentCollegeDetail(it.parent_id)
            }
        }
        binding.txtCollegeTitle.setOnClickListener { it1 ->
            if (it1 != null) {
                Tracker.onClick(it1)
            }
            if (it.level == 1) {
                val intent = Intent(this, CollegeDetailActivity::class.java)
                intent.putExtra("college_id", collegeID)
                startActivity(intent)
            } else if (it.level == 2) {
                model.getParentCollegeDetail(it.parent_id)
            }
        }
        binding.txtDeanName.setOnClickListener { it1 ->
            if (it1 != null) {
                Tracker.onClick(it1)
            }
            // Opening an owner profile requires a login; otherwise the login screen opens and the
            // click ends.
            if (!LoginActivity.checkIsLoginSuccess()) {
                LoginActivity.startLoginActivity(this, "login")
                return@setOnClickListener
            }

            // The stored user_id defaults to 0L. If it matches the owner's id, the user's own
            // pages open; otherwise the owner's profile opens with their group and the college
            // title.
            if (it.owner_detail?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                FragmentsActivity.startActivity(this)
            } else {
                PersonInfoNewActivity.startActivity(
                    this, it.owner_detail!!.user_id, it.owner_detail!!.group_id, it.title
                )
            }
        }

        binding.imgPostOwnerAvatar.setOnClickListener { it1 ->
            if (it1 != null) {
                Tracker.onClick(it1)
            }
            if (!LoginActivity.checkIsLoginSuccess()) {
                LoginActivity.startLoginActivity(this, "login")
                return@setOnClickListener
            }

            if (it.owner_detail?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                FragmentsActivity.startActivity(this)
            } else {
                PersonInfoNewActivity.startActivity(
                    this, it.owner_detail!!.user_id, it.owner_detail!!.group_id, it.title
                )
            }
        }

        // This avatar is visible only in the joined branch and always opens the user's own pages
        // after the login check.
        binding.imgUserMaJiaAvatar.setOnClickListener { it1 ->
            if (it1 != null) {
                Tracker.onClick(it1)
            }
            if (!LoginActivity.checkIsLoginSuccess()) {
                LoginActivity.startLoginActivity(this, "login")
                return@setOnClickListener
            }
            FragmentsActivity.startActivity(this)
        }
        binding.txtCollegeTitle.text = it.title
        binding.txtDeanName.text = it.owner_detail?.nickname
        // Without a server colour the name is grey. A stored colour has no leading hash, so
        // "FF5722" becomes "#FF5722", and a malformed value makes parseColor throw.
        if (it.owner_detail?.nickname_color.isNullOrEmpty()) {
            binding.txtDeanName.setTextColor(Color.parseColor("#707070"))
        } else {
            binding.txtDeanName.setTextColor(Color.parseColor("#" + it.owner_detail?.nickname_color))
        }
        // The !! throws when notice_content or its create time is null, before the notice body is
        // shown.
        binding.txtCreateDate.text = TimeUtils.getTimeFormatDetailText(it.notice_content?.notice_create_time!!)
        // A null or empty title hides the view entirely rather than leaving a blank line.
        if (it.notice_content?.notice_title.isNullOrEmpty()) {
            binding.txtNoticeTitle.visibility = View.GONE
        } else {
            binding.txtNoticeTitle.text = it.notice_content?.notice_title
            binding.txtNoticeTitle.visibility = View.VISIBLE
        }

        // The frame animation loads asynchronously from the URL and starts playing once the
        // composition arrives. On failure, nothing is done, and the view stays visible but empty.
        if (it.user?.avatar_frame_url.isNullOrEmpty()) {
            binding.avatarFrameLottie.visibility = View.GONE
        } else {
            binding.avatarFrameLottie.visibility = View.VISIBLE
            LottieCompositionFactory.fromUrl(this, it.user?.avatar_frame_url)
                .addListener { composition ->
                    binding.avatarFrameLottie.setComposition(composition)
                    binding.avatarFrameLottie.playAnimation()
                }.addFailureListener {
                }
        }
        displayUrlLottie(this, binding.yuanLaoYa, it.user?.title_url)
        showNoticeDetail(it.notice_content!!)
    }

    /**
     * Items fall back to an empty list when content or items are null. The fragment receives the
     * full text, null, and these items.
     */
    private fun showNoticeDetail(notice: GroupNoticeContentModel) {

        val data = notice.content?.items
            ?: mutableListOf()

        // replace swaps out any fragment from an earlier load. Without full text, the container
        // keeps whatever it already holds.
        if (notice.content.full != null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.noticeDetailContainer, PostDetailFragment(notice.content.full!!, null, data)
            ).commit()
        }
    }

    /**
     * Handles the picture selector result by turning the first picked file into a resource-info
     * request.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Only the first selected item is used; an empty result throws here.
            val media = result[0]
            // Zero dimensions are filled in by reading the image or video file. Other mime types
            // keep 0, which still passes the size check below.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(BaseApplication.context, media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(BaseApplication.context, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }

            // Format checks, hashing, the model call and toasts all run on the UI thread.
            runOnUiThread {
                // A type string of "0000" is treated as an unsupported format and stops the flow.
                if (FileStreamToType.getImageType(File(media.realPath)) == "0000") {
                    toast(this@NoticeDetailActivity, "不支持当前格式")
                } else {
                    // Both sides must be under 16000 px. For example, 4000 x 15999 passes and 4000
                    // x 16000 is rejected.
                    if (media.width < 16000 && media.height < 16000) {
                        // The SHA-256 of the file contents identifies the resource. The answer
                        // returns through the resourceInfo observer.
                        val finalMd5 = FileHash.computeHash(File(media.realPath), "SHA-256")
                        model.getResourecInfo(finalMd5, media)
                    } else {
                        toast(this@NoticeDetailActivity, "图片过大~")
                    }
                }
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Lists the GIF and WebP mime types.
     */
    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Sends a manage-click analytics event tagged with the OS name.
     */
    private fun dataCollect1() {
        val hashMap = HashMap<String, Any>()
        hashMap["yf_os_name"] = "Android"
        dataCollect("yf_leader_manage_click", hashMap)
    }

    /**
     * Sends the manage result value as an analytics event.
     */
    private fun dataCollect2(change: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["yf_leader_manage_result"] = change
        dataCollect("yf_leader_manage_result_click", hashMap)
    }

    override fun setBottomSheetComment(screenHeight: Int) {
    }
}
