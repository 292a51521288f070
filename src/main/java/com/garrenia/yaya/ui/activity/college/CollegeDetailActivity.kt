/*
 * Shows one college's page: its header details, a horizontal strip of its classes and a paged list
 * of posts of mixed types, along with entry points to join, quit, publish, share, edit and chat.
 * onCreate registers the view-model and LiveEventBus observers first. It then reads the college id
 * from the intent and wires the views, and only after that fires the three requests, so each
 * response lands in an observer that already exists. Post pages arrive as PostOutputModel items,
 * are split by content type into rich, link and video models, and go to one multi-binder adapter;
 * the last item of each page is kept as the cursor for the next page. The join state and owner
 * flag come from each detail response, and the click handlers and the app-bar collapse listener
 * read them at the moment an event fires. A like toggles the bound model and view locally while
 * the like request goes out through the view model.
 */
package com.garrenia.yaya.ui.activity.college

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.utils.MyMMKV.Companion.mmkv
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityCollegeDetailBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListLinkBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListRichBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListVideoBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.mvvm.view_model.CollegeViewModel
import com.pritelix.garrenia.ui.adapter.college.ClassListAdapter
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.model.college.MaJiaInfo
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.adapter.college.CollegePostListAdapter
import com.garrenia.yaya.ui.adapter.college.LinkCollegePostItemBinder
import com.garrenia.yaya.ui.adapter.college.RichCollegePostItemBinder
import com.garrenia.yaya.ui.adapter.college.VideoCollegePostItemBinder
import com.garrenia.yaya.ui.fragment.college.ChangeMaJiaDialogFragment
import com.garrenia.yaya.ui.fragment.college.InviteCopyDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.college.PublishPostDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Expects a "college_id" long extra and an optional "isChatIn" boolean; a missing id falls back to
 * 0, and that 0 is still sent to every request.
 */
class CollegeDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCollegeDetailBinding
    private val model: CollegeViewModel by viewModels()
    private val postListAdapter by lazy { CollegePostListAdapter() }
    private val classListAdapter by lazy { ClassListAdapter() }
    /**
     * Last post of the most recent page. Its id and comment_last_time form the cursor for
     * load-more, and it becomes null when a page comes back empty, after which load-more sends no
     * request.
     */
    private var lastData: PostOutputModel? = null
    /**
     * False until a detail response carries a non-zero member user id. It gates publishing and
     * chat, and it decides which top-bar buttons the collapse listener toggles.
     */
    private var isJoinCollege: Boolean = false
    /**
     * True only when the detail's owner equals the stored user_id. Owners see the settings button,
     * and for them the join button does nothing.
     */
    private var isCollegeOwner: Boolean = false
    /**
     * Replaced on every detail response. Share reads its code, and the quit_college event finishes
     * the screen only once this is non-null.
     */
    var collegeDetail: CollegeDetail? = null
    /**
     * Seeded from the detail response, raised by one for each IM message in this conversation, and
     * reset to 0 when the chat is opened.
     */
    private var unReadNewsCount = 0
    /**
     * Stays 0 until the first detail response arrives, so incoming IM messages are compared
     * against 0 until then.
     */
    private var conversationId = 0L
    /**
     * Read from the intent; when true, opening the chat also finishes this activity.
     */
    private var isChatIn = false
    /**
     * Chooses between replacing a list (true) and appending to it (false). Refresh and
     * POST_LIST_CHANGE set it to true and load-more sets it to false; the class-list observer
     * reads the same flag.
     */
    private var isRefresh = true
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initView assigns it,
     * which is why initData must run after initView.
     */
    private var collegeId by Delegates.notNull<Long>()
    /**
     * Null until the detail arrives. While it is null, the join prompts from the publish and chat
     * buttons are skipped without feedback.
     */
    var mCollegeSimpleModel: CollegeSimpleModel? = null
    var code: String? = null

    /**
     * Order matters: observers first, then the intent extras and views, then the requests that
     * feed those observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollegeDetailBinding.inflate(layoutInflater)
        initDataObserver()
        initView()
        initClickListener()
        initData()
        setContentView(binding.root)
    }

    /**
     * Wires listeners whose behaviour does not depend on the detail response; the join, quit, chat
     * and MaJia handlers are set in the detail observer instead.
     */
    private fun initClickListener() {
        binding.ivPublish.setOnClickListener {
            // Login state is the "isLogin" flag in MMKV, treated as false when absent; the same
            // check guards every action below that needs a user.
            if (!mmkv.decodeBool("isLogin", false)) {
                LoginFragment().show(supportFragmentManager, "login")
                return@setOnClickListener
            } else {
                // Non-members are shown the join dialog instead of the publish dialog; if the
                // detail has not loaded yet, the tap does nothing.
                if (!isJoinCollege) {
                    mCollegeSimpleModel?.apply {
                        JoinCollegeDialogFragment(this).show(
                            supportFragmentManager, "joinCollegeDialog"
                        )
                    }
                    return@setOnClickListener
                }
                PublishPostDialogFragment(collegeId).show(this.supportFragmentManager, "publishPost")
            }
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnSetting.setOnClickListener {
            // The button is shown only to owners, through the detail observer and the collapse
            // listener.
            EditCollegeActivity.startActivity(this, collegeId)
        }
        binding.btnShare.setOnClickListener {
            // Before the first detail response collegeDetail is null, so the tap does nothing.
            collegeDetail?.apply {
                InviteCopyDialogFragment(this.code).show(supportFragmentManager, "inviteCodeCopy")
            }
        }
        // A tapped class of group_type 1 opens a new instance of this activity for that class id;
        // any other type only shows a toast.
        classListAdapter.setOnItemClickListener { _, _, position ->
            if (classListAdapter.data.isNotEmpty()) {
                val classInfo = classListAdapter.data[position]
                if (classInfo.group_type == 1) {
                    val intent = Intent(this, CollegeDetailActivity::class.java)
                    intent.putExtra("college_id", classInfo.id)
                    intent.putExtra("college_title", classInfo.title)
                    startActivity(intent)
                } else {
                    toast(this, R.string.not_implemented)
                }
            }

        }
    }

    /**
     * Auto load-more is off, so the next page loads only on an explicit pull-up. Refresh always
     * asks for the first page, and load-more passes the stored cursor.
     */
    private fun initRefreshAndLoadMore() {
        binding.refreshLayout.run {
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                isRefresh = true
                loadCollegePostListing()
            }
            setOnLoadMoreListener {
                isRefresh = false
                // When lastData is null, the overload below sends no request.
                loadCollegePostListing(lastData)
            }
        }
    }

    private fun initRCV() {
        // Posts in a vertical list, separated by dividers.
        binding.rcvPostList.layoutManager = LinearLayoutManager(this)
        binding.rcvPostList.adapter = postListAdapter
        binding.rcvPostList.addItemDecoration(
            DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL
            )
        )
        // Classes scroll horizontally in a single row.
        binding.rcvClassList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvClassList.adapter = classListAdapter
    }

    private fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Defaults to 0 when the extra is missing.
        collegeId = intent.getLongExtra("college_id", 0)
        isChatIn = intent.getBooleanExtra("isChatIn", false)

        // 设置app bar动画
        setAppBarAnimation()
        initRefreshAndLoadMore()
        // Binders are registered before initRCV attaches the adapter to the RecyclerView.
        initPostListAdapter()
        initRCV()

    }

    /**
     * Registers one binder per model class. The adapter picks a binder by the runtime class of
     * each item, so addPostListData must emit only these three types, and each Differ drives the
     * list diffing.
     */
    private fun initPostListAdapter() {
        val coEvent = RichCollegePostItemBinder()
        setPostRichClickListener(coEvent)

        val liEvent = LinkCollegePostItemBinder()
        setOnConvertLinkListener(liEvent)
        setPostLinkClickListener(liEvent)

        val viEvent = VideoCollegePostItemBinder()
        setPostVideoClickListener(viEvent)

        postListAdapter.addItemBinder(RichPostModel::class.java, coEvent, RichCollegePostItemBinder.Differ())
        postListAdapter.addItemBinder(LinkPostModel::class.java, liEvent, LinkCollegePostItemBinder.Differ())
        postListAdapter.addItemBinder(VideoPostModel::class.java, viEvent, VideoCollegePostItemBinder.Differ())
    }

    /**
     * Comment opens PostDetailActivity with item type 4 and the post's group id; name and like
     * follow the same rules as the video and rich binders.
     */
    private fun setPostLinkClickListener(liEvent: LinkCollegePostItemBinder) {
        liEvent.onClickCDLinkInterface = object : LinkCollegePostItemBinder.OnClickCDLink {
            override fun onClickBtnCommentCDLink(
                holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel,
                position: Int
            ) {
                PostDetailActivity.startActivity(this@CollegeDetailActivity, data.id, 4, data.group_id)
            }

            override fun onClickBtnNameCDLink(
                holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel,
                position: Int
            ) {
                // Logged-in users tapping a name get one of three outcomes: a missing user_info
                // shows a fixed notice, the user's own id opens FragmentsActivity, and anyone else
                // opens their profile with the user id, group id and the post's group title.
                if (mmkv.decodeBool("isLogin", false)) {
                    if (data.user_info == null) {
                        toast(this@CollegeDetailActivity, "该用户已经退出学院")
                    } else if (data.user_info.user_id == mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(this@CollegeDetailActivity)
                    } else {
                        PersonInfoNewActivity.startActivity(
                            this@CollegeDetailActivity,
                            data.user_info.user_id,
                            data.user_info.group_id,
                            data.group_info.title

                        )
                    }
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }

            // Toggles the like on the bound model and view without rebinding the row. Here like
            // value 1 means liked and 2 means not liked.
            override fun onClickBtnLikeCDLink(
                holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel,
                position: Int
            ) {
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(
                        supportFragmentManager, "login"
                    )
                    return
                }
                // Ignoring taps while the animation runs keeps a quick second tap from toggling
                // back mid-animation.
                if (holder.viewBinding.iconLikeCDLink.isAnimating) return
                val isLike = data.current_user_info.like
                // The request carries the new state. For example, like=1 with 5 likes sends
                // likePost(2, id), the count drops to 4 and the icon resets to frame 0; like=2
                // with 5 sends likePost(1, id), the count becomes 6 and the animation plays.
                model.likePost(if (isLike == 1) 2 else 1, data.id)
                data.current_user_info.like = if (isLike == 1) 2 else 1
                when (isLike) {
                    1 -> {
                        data.like = data.like - 1
                        data.current_user_info.like = 2
                        holder.viewBinding.iconLikeCDLink.progress = 0f
                    }

                    else -> {
                        data.like = data.like + 1
                        data.current_user_info.like = 1
                        holder.viewBinding.iconLikeCDLink.playAnimation()
                    }
                }
                // Label rule: above 999 shows "999+", 0 shows a fixed text, and anything else
                // shows the number, so 1000 becomes "999+" and 1 becomes "1".
                data.like.apply {
                    if (this > 999) {
                        holder.viewBinding.txtLikeCountCDLink.text = "999+"
                    } else if (this == 0) {
                        holder.viewBinding.txtLikeCountCDLink.text = "点赞"
                    } else {
                        holder.viewBinding.txtLikeCountCDLink.text = this.toString()
                    }
                }
            }
        }
    }

    /**
     * Comment opens the video detail screen with the "comment" argument; name and like follow the
     * same rules as the link binder.
     */
    private fun setPostVideoClickListener(viEvent: VideoCollegePostItemBinder) {
        viEvent.onClickCDVideoInterface = object : VideoCollegePostItemBinder.OnClickCDVideo {
            override fun onClickBtnCommentCDVideo(
                holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                VideoDetailFragmentActivity.startActivity(
                    this@CollegeDetailActivity,
                    data.id,
                    data.group_id,
                    "comment"
                )
            }

            override fun onClickBtnNameCDVideo(
                holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                if (mmkv.decodeBool("isLogin", false)) {
                    if (data.user_info == null) {
                        toast(this@CollegeDetailActivity, "该用户已经退出学院")
                    } else if (data.user_info.user_id == mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(this@CollegeDetailActivity)
                    } else {
                        PersonInfoNewActivity.startActivity(
                            this@CollegeDetailActivity,
                            data.user_info.user_id,
                            data.user_info.group_id,
                            data.group_info.title
                        )
                    }
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }

            override fun onClickBtnLikeCDVideo(
                holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(
                        supportFragmentManager, "login"
                    )
                    return
                }
                // On video rows the like icon and count sit inside the nested btnLikeCDVideo
                // binding.
                if (holder.viewBinding.btnLikeCDVideo.iconLike.isAnimating) return
                val isLike = data.current_user_info.like
                model.likePost(if (isLike == 1) 2 else 1, data.id)
                data.current_user_info.like = if (isLike == 1) 2 else 1
                when (isLike) {
                    1 -> {
                        data.like = data.like - 1
                        data.current_user_info.like = 2
                        holder.viewBinding.btnLikeCDVideo.iconLike.progress = 0f
                    }

                    else -> {
                        data.like = data.like + 1
                        data.current_user_info.like = 1
                        holder.viewBinding.btnLikeCDVideo.iconLike.playAnimation()
                    }
                }
                data.like.apply {
                    when {
                        this > 999 -> {
                            holder.viewBinding.btnLikeCDVideo.txtLikeCount.text = "999+"
                        }

                        this == 0 -> {
                            holder.viewBinding.btnLikeCDVideo.txtLikeCount.text = "点赞"
                        }

                        else -> {
                            holder.viewBinding.btnLikeCDVideo.txtLikeCount.text = this.toString()
                        }
                    }
                }
            }
        }
        
    }

    /**
     * Like, comment and name handlers for rich-text posts, using the same rules as the link and
     * video binders.
     */
    private fun setPostRichClickListener(coEvent: RichCollegePostItemBinder) {
        coEvent.onClickCDRichInterface = object : RichCollegePostItemBinder.OnClickCDRich {
            override fun onClickBtnLikeCDRich(
                holder: BinderVBHolder<ItemCollegePostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                    return
                }
                if (holder.viewBinding.iconLikeCDRich.isAnimating) return
                val isLike = data.current_user_info.like
                model.likePost(if (isLike == 1) 2 else 1, data.id)
                data.current_user_info.like = if (isLike == 1) 2 else 1
                when (isLike) {
                    1 -> {
                        data.like = data.like - 1
                        data.current_user_info.like = 2
                        holder.viewBinding.iconLikeCDRich.progress = 0f
                    }

                    else -> {
                        data.like = data.like + 1
                        data.current_user_info.like = 1
                        holder.viewBinding.iconLikeCDRich.playAnimation()
                    }
                }
                data.like.apply {
                    when {
                        this > 999 -> {
                            holder.viewBinding.txtLikeCountCDRich.text = "999+"
                        }

                        this == 0 -> {
                            holder.viewBinding.txtLikeCountCDRich.text = "点赞"
                        }

                        else -> {
                            holder.viewBinding.txtLikeCountCDRich.text = this.toString()
                        }
                    }
                }
            }

            override fun onClickBtnCommentCDRich(
                holder: BinderVBHolder<ItemCollegePostListRichBinding>, data: RichPostModel,
                position: Int
            ) {
                // Builds the PostDetailActivity intent by hand, with post_id, item_type 4 and
                // college_id as extras.
                startActivity(
                    Intent(
                        this@CollegeDetailActivity, PostDetailActivity::class.java
                    ).apply {
                        putExtra("post_id", data.id)
                        putExtra("item_type", 4)
                        putExtra("college_id", data.group_id)
                    })
            }

            override fun onClickBtnNameCDRich(
                holder: BinderVBHolder<ItemCollegePostListRichBinding>, data: RichPostModel,
                position: Int
            ) {
                if (mmkv.decodeBool("isLogin", false)) {
                    if (data.user_info==null){
                        toast(this@CollegeDetailActivity,"该用户已经退出学院")
                    }else if (data.user_info.user_id==mmkv.decodeLong("user_id", 0L)){
                        FragmentsActivity.startActivity(this@CollegeDetailActivity)
                    }else {
                        PersonInfoNewActivity.startActivity(
                            this@CollegeDetailActivity,
                            data.user_info.user_id,
                            data.user_info.group_id,
                            data.group_info.title
                        )
                    }
                }else{
                    LoginFragment().show(supportFragmentManager,"login")
                }
            }
        }
    }

    /**
     * Fills the link preview of a link post after its row is bound. The lookup runs in
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private fun setOnConvertLinkListener(liEvent: LinkCollegePostItemBinder) {
        liEvent.onConvertCollegeLinkInterface = object : LinkCollegePostItemBinder.OnConvertCollegeLink {
            override fun onConvert(holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
                                   data: LinkPostModel) {
                lifecycleScope.launch {
                    // Looks up preview data for the post's link; a null result leaves only the
                    // default visibilities below applied.
                    val linkInfoModel = getLinkInfo(data.content.link, data.id)
                    // The holder may have been rebound to another post while the lookup ran.
                    if (postListAdapter.data.getOrNull(holder.adapterPosition) !== data) return@launch
                    // Defaults: the description and preview box are shown and the play icon is
                    // hidden, until a link type below changes them.
                    with(holder.viewBinding) {
                        txtLinkDesc.visibility = View.VISIBLE
                        imgLinkContainerCD.visibility = View.VISIBLE
                        imgPlayCD.visibility = View.GONE
                        linkInfoModel?.apply {
                            when (this.status) {
                                // Status 2 hides the preview box and shows a fixed not-found text
                                // instead.
                                2 -> {
                                    imgLinkContainerCD.visibility = View.GONE
                                    txtLinkDesc.text = "原帖找不到了鸭~"
                                }

                                else -> {
                                    when (this.link_type) {
                                        // An unknown link shows the generic link icon and the raw
                                        // url, with no cover image.
                                        LinkType.Unknown.linkType -> {
                                            imgLinkContainerCD.visibility = View.VISIBLE
                                            imgLinkCD.visibility = View.VISIBLE
                                            imgLinkCoverCD.visibility = View.GONE
                                            txtLinkDesc.text = this.url
                                        }

                                        // A DouYin link uses the first image as a cover, with a
                                        // 500 ms cross-fade and a colour placeholder, shows the
                                        // play icon and uses the desc as its text.
                                        LinkType.DouYin.linkType -> {
                                            imgLinkContainerCD.visibility = View.VISIBLE
                                            imgLinkCD.visibility = View.GONE
                                            imgLinkCoverCD.visibility = View.VISIBLE
                                            Glide.with(this@CollegeDetailActivity)
                                                .load(this.douyin?.image?.firstOrNull()?.url)
                                                .transition(
                                                    DrawableTransitionOptions.withCrossFade(
                                                        500
                                                    )
                                                ).placeholder(R.color.img_place_holder)
                                                .into(imgLinkCoverCD)
                                            this.douyin?.video
                                            imgPlayCD.visibility = View.VISIBLE
                                            txtLinkDesc.text = this.douyin?.desc
                                        }

                                        // Same layout as DouYin; the text is the bilibili title,
                                        // or its desc when the title is null.
                                        LinkType.BiliBili.linkType -> {
                                            imgLinkContainerCD.visibility = View.VISIBLE
                                            imgLinkCD.visibility = View.GONE
                                            imgLinkCoverCD.visibility = View.VISIBLE
                                            Glide.with(this@CollegeDetailActivity)
                                                .load(this.bilibili?.image?.firstOrNull()?.url)
                                                .transition(
                                                    DrawableTransitionOptions.withCrossFade(
                                                        500
                                                    )
                                                ).placeholder(R.color.img_place_holder)
                                                .into(imgLinkCoverCD)
                                            this.bilibili?.video
                                            imgPlayCD.visibility = View.VISIBLE
                                            txtLinkDesc.text =
                                                if (this.bilibili?.title != null) this.bilibili.title
                                                else if (this.bilibili != null) this.bilibili.desc
                                                else null
                                        }

                                        // Same layout again; the text is the weibo title. Link
                                        // types not matched here keep only the defaults.
                                        LinkType.Weibo.linkType -> {
                                            imgLinkContainerCD.visibility = View.VISIBLE
                                            imgLinkCD.visibility = View.GONE
                                            imgLinkCoverCD.visibility = View.VISIBLE
                                            Glide.with(this@CollegeDetailActivity)
                                                .load(this.weibo?.image?.firstOrNull()?.url)
                                                .transition(
                                                    DrawableTransitionOptions.withCrossFade(
                                                        500
                                                    )
                                                ).placeholder(R.color.img_place_holder)
                                                .into(imgLinkCoverCD)
                                            this.weibo?.video
                                            imgPlayCD.visibility = View.VISIBLE
                                            txtLinkDesc.text = this.weibo?.title
                                        }

                                        else -> {

                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Three requests: the detail, the first post page, and the class list starting at offset 0.
     */
    private fun initData() {
        model.getCollegeDetail(collegeId)
        loadCollegePostListing()
        loadCollegeClassList(0)
    }

    /**
     * The offset is 0 when the app bar is fully expanded and grows more negative as it collapses.
     * Past -270 (for example at -300), the compact title, count, avatar and picture appear and the
     * detail block hides. isJoinCollege and isCollegeOwner are read on every offset change, so
     * they reflect the latest detail response.
     */
    private fun setAppBarAnimation() {
        binding.appbar.addOnOffsetChangedListener { p0, p1 ->
            binding.txtCollegeTitleTop.visibility = if (p1 < -270) View.VISIBLE else View.GONE
            binding.txtUserCountTop.visibility = if (p1 < -270) View.VISIBLE else View.GONE
            binding.imgCollegeAvatarTop.visibility = if (p1 < -270) View.VISIBLE else View.GONE
            binding.imgYaYaPicTop.visibility = if (p1 < -270) View.VISIBLE else View.GONE
            // Non-members get the top join button when collapsed; members instead lose the share
            // button when collapsed.
            if (!isJoinCollege) {
                binding.btnJoinTop.visibility = if (p1 <= -270) View.VISIBLE else View.GONE
            } else {
                binding.btnShare.visibility = if (p1 <= -270) View.GONE else View.VISIBLE
            }
            if (isCollegeOwner) binding.btnSetting.visibility =
                if (p1 <= -270) View.GONE else View.VISIBLE
            binding.detailContent.visibility = if (p1 < -270) View.GONE else View.VISIBLE
        }
    }

    private fun initDataObserver() {
        model.collegeDetailData.observe(this) {
            collegeDetail = it
            //未加入学院
            if (it.user?.user_id?.toInt() == 0 || null == it.user?.user_id) {
                isJoinCollege = false
                binding.btnShare.visibility = View.GONE
                binding.changeMajia.visibility=View.GONE
                with(binding.btnJoin) {
                    background = ResourcesCompat.getDrawable(
                        this.context.resources, R.drawable.shape_join_btn_detail, null
                    )
                    setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
                    text = this.resources.getString(R.string.join_btn)
                }
                // Holds the college fields the join and quit dialogs show; it is also kept in
                // mCollegeSimpleModel for the publish and chat prompts.
                val collegeSimpleModel = CollegeSimpleModel(
                    it.nickname, it.parent_id, it.avatar,
                    it.title, it.desc, it.user_count
                )
                mCollegeSimpleModel = collegeSimpleModel
                // Both join buttons open the join dialog for logged-in users and the login sheet
                // otherwise.
                binding.btnJoin.setOnClickListener {
                    if (mmkv.decodeBool("isLogin", false)) {
                        JoinCollegeDialogFragment(collegeSimpleModel).show(
                            supportFragmentManager, "joinCollegeDialog"
                        )
                    } else LoginFragment().show(supportFragmentManager, "login")

                }
                binding.btnJoinTop.setOnClickListener {
                    if (mmkv.decodeBool("isLogin", false)) {
                        JoinCollegeDialogFragment(collegeSimpleModel).show(
                            supportFragmentManager,
                            "joinCollegeDialog"
                        )
                    } else LoginFragment().show(supportFragmentManager, "login")
                }
            }
            //已加入学院
            if (it.user != null && it.user?.user_id?.toInt() != 0) {
                // A non-null user with a non-zero user_id counts as a member.
                isJoinCollege = true
                binding.btnShare.visibility = View.VISIBLE
                // Compared against the stored user_id.
                isCollegeOwner = it.owner == mmkv.decodeLong("user_id")
                binding.btnSetting.visibility = if (isCollegeOwner) View.VISIBLE else View.GONE
                binding.changeMajia.visibility=View.VISIBLE
                Glide.with(this).load(it.user?.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.avatar).into(binding.userAvatar)
                val collegeSimpleModel = CollegeSimpleModel(
                    it.nickname, it.parent_id, it.avatar, it.title, it.desc, it.user_count
                )
                mCollegeSimpleModel = collegeSimpleModel
                // Owners cannot quit from here; any other member gets the quit dialog.
                binding.btnJoin.setOnClickListener { _ ->
                    if (isCollegeOwner) return@setOnClickListener
                    QuitCollegeDialogFragment(collegeSimpleModel).show(
                        supportFragmentManager, "quitCollegeDialog"
                    )
                }
                binding.btnJoinTop.visibility = View.GONE
                with(binding.btnJoin) {
                    background = ResourcesCompat.getDrawable(
                        this.context.resources, R.drawable.shape_join_btn_detail_joined, null
                    )
                    setTextColor(ContextCompat.getColor(this.context, com.garrenia.common.R.color.white))
                    text = this.resources.getString(R.string.joined)
                }
                // The !! operators throw NullPointerException if the member's id, nickname or
                // avatar is missing from the response.
                val majiaInfo= MaJiaInfo(it.user?.id!!,it.parent_id,it.user?.nickname!!,it.user?.avatar!!,it.title,this)
                binding.changeMajia.setAllOnClickListener {
                    ChangeMaJiaDialogFragment(majiaInfo).show(supportFragmentManager,"change_MaJia")
                }
            }
            binding.txtCollegeTitle.text = it.title
            binding.txtCollegeTitleTop.text = it.title
            // Combines the member count with the college's nickname field, for example "120 "
            // followed by the nickname.
            val userCount = "${it.user_count} ${it.nickname}"
            binding.txtUserCount.text = userCount
            binding.txtUserCountTop.text = userCount
            // Prefixes the description with a fixed label.
            val desc = "简介：${it.desc}"
            binding.txtCollegeIntro.text = desc
            // The same avatar loads into the expanded header and, just below, into the collapsed
            // one.
            Glide.with(this).load(it.avatar).transition(
                DrawableTransitionOptions.withCrossFade(
                    500
                )
            ).placeholder(R.drawable.photo_pic)
                .into(binding.imgCollegeAvatar)
            //collapse 显示头像
            Glide.with(this).load(it.avatar).transition(
                DrawableTransitionOptions.withCrossFade(
                    500
                )
            ).placeholder(R.drawable.photo_pic)
                .into(binding.imgCollegeAvatarTop)
            // The badge shows whenever the unread count from the server is non-zero.
            unReadNewsCount = it.conversation_unread_count
            binding.unReadLayout.visibility =
                if (unReadNewsCount != 0) View.VISIBLE else View.GONE
            conversationId = it.conversation_id
            // Opening the chat requires login and membership. It passes conversationId, clears the
            // badge locally, and finishes this screen when it was opened from a chat.
            binding.toChatRl.setOnClickListener {
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(this.supportFragmentManager, "login")
                    return@setOnClickListener
                }
                if (!isJoinCollege) {
                    mCollegeSimpleModel?.apply {
                        JoinCollegeDialogFragment(this).show(
                            supportFragmentManager, "joinCollegeDialog"
                        )
                    }
                    return@setOnClickListener
                }
                startActivity(Intent(this, ChatActivity::class.java).apply {
                    putExtra("conversationId", conversationId)
                })
                unReadNewsCount = 0
                binding.unReadLayout.visibility = View.GONE
                if (isChatIn) finish()
            }
        }
        // Every page ends both the refresh and load-more indicators. An empty page also marks no
        // more data, and its null last item clears the cursor.
        model.collegePostListingData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.items.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            lastData = it.items.lastOrNull()
            addPostListData(it.items)
        }
        model.collegeClassListData.observe(this) {
            // Replaces or appends depending on isRefresh. An empty result hides the strip and its
            // divider view.
            if (it.items.isNotEmpty()) {
                binding.rcvClassList.visibility = View.VISIBLE
                classListAdapter.also { a ->
                    if (isRefresh) {
                        a.setList(it.items)
                    } else {
                        a.addData(it.items)
                    }
                }
            } else {
                binding.rcvClassList.visibility = View.GONE
                binding.view.visibility = View.GONE
            }
        }
        // Another screen signalled a change in the college list, so the detail is fetched again
        // and the observer above reapplies the join state.
        LiveEventBus.get("college_list_change", Boolean::class.java)
            .observe(this) {
                if (it) model.getCollegeDetail(collegeId)
            }
        LiveEventBus.get("quit_college", Boolean::class.java)
            .observe(this) {
                // Closes the screen only once a detail has loaded.
                if (it && collegeDetail != null) {
                    finish()
                }
            }
        // A pushed IM message for this college's conversation raises the unread count and shows
        // the badge.
        LiveEventBus.get("server_to_client_msg", IMMessageModel::class.java).observe(this
        ) {
            it?.data?.apply {
                if (conversationId == this.conversation_id) {
                    unReadNewsCount += 1
                    binding.unReadLayout.visibility = View.VISIBLE
                }
            }
        }
        // A post was added or changed elsewhere, so the post list reloads from its first page.
        LiveEventBus.get("POST_LIST_CHANGE", Boolean::class.javaObjectType).observe(this) {
            if (it){
                isRefresh=true
                loadCollegePostListing()
            }
        }
    }

    /**
     * Converts server posts into the three adapter model types and either replaces the list or
     * appends to it.
     */
    private fun addPostListData(data: List<PostOutputModel>) {
        val postList = mutableListOf<Any>()
        for (d in data) {
            // Content type 2 becomes rich, 3 becomes link and 4 becomes video, each taking the
            // matching sub-content; any other type is dropped, so a page of 20 may add fewer rows.
            val modelData = when (d.content.content_type) {
                2 -> RichPostModel(
                    favorites = d.favorites,
                    comment_count = d.comment_count,
                    group_info = d.group_info,
                    comment_last_time = d.comment_last_time,
                    create_time = d.create_time,
                    like = d.like,
                    current_user_info = d.current_user_info,
                    content = d.content.rich,
                    title = d.content.title,
                    update_time = d.update_time,
                    group_id = d.group_id,
                    user_id = d.user_id,
                    user_info = d.user_info,
                    id = d.id,
                    status = d.status,
                    current_user = d.current_user
                )

                3 -> LinkPostModel(
                    favorites = d.favorites,
                    comment_count = d.comment_count,
                    group_info = d.group_info,
                    comment_last_time = d.comment_last_time,
                    create_time = d.create_time,
                    like = d.like,
                    current_user_info = d.current_user_info,
                    content = d.content.link,
                    update_time = d.update_time,
                    group_id = d.group_id,
                    user_id = d.user_id,
                    user_info = d.user_info,
                    id = d.id,
                    status = d.status,
                    current_user = d.current_user
                )

                4 -> VideoPostModel(
                    favorites = d.favorites,
                    comment_count = d.comment_count,
                    group_info = d.group_info,
                    comment_last_time = d.comment_last_time,
                    create_time = d.create_time,
                    like = d.like,
                    current_user_info = d.current_user_info,
                    content = d.content.video,
                    title = d.content.title,
                    update_time = d.update_time,
                    group_id = d.group_id,
                    user_id = d.user_id,
                    user_info = d.user_info,
                    id = d.id,
                    status = d.status,
                    current_user = d.current_user
                )
                else -> continue
            }
            postList.add(modelData)
        }
        postListAdapter.also {
            if (isRefresh) {
                // An empty refresh installs the placeholder view and returns without calling
                // setList.
                if (postList.isEmpty()) {
                    it.setEmptyView(getEmptyDataView())
                    return@also
                }
                it.setList(postList)
            } else {
                // Load-more pages are appended without an emptiness check.
                it.addData(postList)
            }
        }
    }

    /**
     * Requests 20 posts after the given post's id and comment_last_time; a null post sends no
     * request.
     */
    private fun loadCollegePostListing(post: PostOutputModel?) {
        post?.apply {
            model.getCollegePostListing(collegeId, 20, post.id, post.comment_last_time)
        }
    }

    private fun loadCollegePostListing() {
        // First page of 20, with no cursor.
        model.getCollegePostListing(collegeId, 20)
    }

    private fun loadCollegeClassList(offset: Int) {
        // Ordered by "id desc", with up to 1000 classes fetched in one request.
        model.getCollegeClassList("id desc", offset, 1000, collegeId)
    }

    /**
     * The placeholder is inflated against the post list for its layout params but not attached, so
     * the adapter can own it.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            R.layout.placeholder_no_post, binding.rcvPostList, false
        ).apply {
            // swallow clicks on the placeholder
            setOnClickListener {

            }
        }
    }

    companion object {
        /**
         * Passes only college_id, so screens opened this way treat isChatIn as false.
         */
        fun startActivity(context: Context, collegeID: Long) {
            val intent = Intent(context, CollegeDetailActivity::class.java)
            intent.putExtra("college_id", collegeID)
            context.startActivity(intent)
        }
    }
}
