package com.garrenia.yaya.ui.activity.clazz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityClassDetailBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListLinkBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListRichBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListVideoBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.college.adapter.CollegePostListAdapter
import com.garrenia.yaya.college.adapter.LinkCollegePostItemBinder
import com.garrenia.yaya.college.adapter.RichCollegePostItemBinder
import com.garrenia.yaya.college.adapter.VideoCollegePostItemBinder
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.college.PublishPostDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class ClassDetailActivity : AppCompatActivity() {
    var code : String? = null
    private lateinit var binding: ActivityClassDetailBinding
    var collegeDetail:CollegeDetail? = null
    private val model: CollegeViewModel by viewModels()
    private val postListAdapter by lazy { CollegePostListAdapter() }
    var mCollegeSimpleModel : CollegeSimpleModel? = null
    private var lastData: PostOutputModel?  = null
    private var collegeId: Long by Delegates.notNull()
    private var isJoinCollege = false
    private var isChatIn = false
    private var conversationId: Long = 0L
    private var unReadNewsCount = 0
    private var isCollegeOwner = false
    private var isRefresh = true
    private var collegeName :String ? = null

    companion object {
        fun startActivity(context: Context, collegeID: Long, groupName: String) {
            val intent = Intent(context, ClassDetailActivity::class.java)
            intent.putExtra("college_id", collegeID)
            intent.putExtra("college_title", groupName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassDetailBinding.inflate(layoutInflater)
        val view = binding.root
        initDataObserver()
        initView()
        initClickListener()
        initData()
        setContentView(view)
    }

    private fun initClickListener() {
        binding.ivPublish.setOnClickListener {
            if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                if (!isJoinCollege) {
                    mCollegeSimpleModel?.let { collegeSimpleModel ->
                        JoinCollegeDialogFragment(collegeSimpleModel).show(
                            supportFragmentManager,
                            "joinCollegeDialog"
                        )
                    }
                } else {
                    val publishPostDialogFragment = PublishPostDialogFragment()
                    val bundle = Bundle()
                    bundle.putLong("param_college_id", collegeId)
                    bundle.putString(
                        "param_avatar",
                        mCollegeSimpleModel?.avatar
                    )
                    bundle.putString(
                        "param_title",
                        mCollegeSimpleModel?.title
                    )
                    publishPostDialogFragment.arguments = bundle
                    publishPostDialogFragment.show(
                        supportFragmentManager,
                        "publishPost"
                    )
                }
            } else {
                LoginFragment().show(supportFragmentManager, "login")
            }
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSetting.setOnClickListener {
            EditClassActivity.startActivity(this,collegeId,collegeName!!)
        }
    }


    private fun initRefreshAndLoadMore() {
        binding.refreshLayout.apply {
            this.setEnableAutoLoadMore(false)
            this.setOnRefreshListener {
                isRefresh = true
                loadCollegePostListing(null)
            }
            this.setOnLoadMoreListener {
                isRefresh = false
                loadCollegePostListing(lastData)
            }
        }
    }


    private fun initRCV() {
        binding.rcvPostList.apply {
            this.layoutManager = LinearLayoutManager(
                this@ClassDetailActivity
            )
            this.adapter = postListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    this@ClassDetailActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun initView() {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        collegeId = intent.getLongExtra("college_id", 0L)
        collegeName = intent.getStringExtra("college_title")
        isChatIn = intent.getBooleanExtra("isChatIn", false)
        setAppBarAnimation()
        initRefreshAndLoadMore()
        initPostListAdapter()
        initRCV()
    }

    private fun initPostListAdapter() {
        postListAdapter.apply {
            val richPost = RichCollegePostItemBinder()
            setPostRichClickListener(richPost)
            val linkPost = LinkCollegePostItemBinder()
            setOnConvertLinkListener(linkPost)
            setPostLinkClickListener(linkPost)
            val videoPost = VideoCollegePostItemBinder()
            setPostVideoClickListener(videoPost)
            this.addItemBinder(
                RichPostModel::class.java,
                richPost,
                RichCollegePostItemBinder.Differ()
            )
            this.addItemBinder(
                LinkPostModel::class.java,
                linkPost,
                LinkCollegePostItemBinder.Differ()
            )
            this.addItemBinder(
                VideoPostModel::class.java,
                videoPost,
                VideoCollegePostItemBinder.Differ()
            )
        }
    }

    private fun setPostLinkClickListener(linkCollegePostItemBinder: LinkCollegePostItemBinder) {
        linkCollegePostItemBinder.onClickCDLinkInterface = object :
            LinkCollegePostItemBinder.OnClickCDLink {
            override fun onClickBtnCommentCDLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                dataCollect()
                PostDetailActivity.startActivity(
                    this@ClassDetailActivity,
                    data.id,
                    4,
                    data.group_id
                )
            }

            override fun onClickBtnNameCDLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.user_info == null) {
                        this@ClassDetailActivity.toast("该用户已经退出班级")
                        return
                    }
                    if (data.user_info.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)
                    ) {
                        FragmentsActivity.startActivity(
                            this@ClassDetailActivity
                        )
                    } else {
                        PersonInfoNewActivity.startActivity(
                            this@ClassDetailActivity,
                            data.user_info.user_id,
                            data.user_info.group_id,
                            data.group_info.title,
                        )
                    }
                } else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }

            override fun onClickBtnLikeCDLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    val binding = holder.viewBinding
                    if (binding.iconLikeCDLink.isAnimating) return
                    data.current_user_info.like.let {
                        model.likePost(
                            if (it == 1) 2 else 1,
                            data.id
                        )
                        data.current_user_info.like = if (it == 1) 2 else 1
                        if (it == 1) {
                            data.like -= 1
                            data.current_user_info.like = 2
                            binding.iconLikeCDLink.progress = 0f
                        } else {
                            data.like += 1
                            data.current_user_info.like = 1
                            binding.iconLikeCDLink.playAnimation()
                        }
                        binding.txtLikeCountCDLink.text = "" + if (data.like > 999) "999+"
                        else if (data.like == 0)
                            "点赞"
                        else
                            data.like.toString()

                    }

                } else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }
        }
    }

    private fun setPostVideoClickListener(videoPostItemBinder: VideoCollegePostItemBinder) {
        videoPostItemBinder.onClickCDVideoInterface = object :
            VideoCollegePostItemBinder.OnClickCDVideo {
            override fun onClickBtnCommentCDVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                dataCollect()
                VideoDetailActivity.startActivity(
                    this@ClassDetailActivity,
                    data.id,
                    data.group_id,
                    "comment"
                )
            }

            override fun onClickBtnNameCDVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.user_info == null) {
                        this@ClassDetailActivity.toast("该用户已经退出班级")
                        return
                    }
                    if (data.user_info.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        FragmentsActivity.startActivity(
                            this@ClassDetailActivity
                        )
                    } else {
                        PersonInfoNewActivity.startActivity(
                            this@ClassDetailActivity,
                            data.user_info.user_id,
                            data.user_info.group_id,
                            data.group_info.title
                        )
                    }
                } else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }

            override fun onClickBtnLikeCDVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    val binding = holder.viewBinding
                    if (binding.btnLikeCDVideo.iconLike.isAnimating) return
                    data.current_user_info.like.let {
                        model.likePost(
                            if (it == 1) 2 else 1,
                            data.id
                        )
                        data.current_user_info.like = if (it == 1) 2 else 1
                        if (it == 1) {
                            data.like -= 1
                            data.current_user_info.like = 2
                            binding.btnLikeCDVideo.iconLike.progress = 0f
                        } else {
                            data.like += 1
                            data.current_user_info.like = 1
                            binding.btnLikeCDVideo.iconLike.playAnimation()
                        }
                        binding.btnLikeCDVideo.txtLikeCount.text = "" + if (data.like > 999) "999+"
                        else if (data.like == 0)
                            "点赞"
                        else
                            data.like.toString()

                    }

                } else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }
        }
    }

    private fun setPostRichClickListener(richPostItemBinder: RichCollegePostItemBinder) {
        richPostItemBinder.onClickCDRichInterface = object :
            RichCollegePostItemBinder.OnClickCDRich {
            override fun onClickBtnNameCDRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.user_info == null) {
                        this@ClassDetailActivity.toast("该用户已经退出班级")
                        return
                    }
                    if (data.user_info.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)
                    ) {
                        FragmentsActivity.startActivity(
                            this@ClassDetailActivity
                        )
                    } else {
                        PersonInfoNewActivity.startActivity(
                            this@ClassDetailActivity,
                            data.user_info.user_id,
                            data.user_info.group_id,
                            data.group_info.title,
                        )
                    }
                } else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }

            override fun onClickBtnCommentCDRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                dataCollect()
                startActivity(
                    Intent(
                        this@ClassDetailActivity,
                        com.garrenia.yaya.comment.ui.PostDetailActivity::class.java
                    ).apply {
                        this.putExtra("post_id", data.id)
                        this.putExtra("item_type", 4)
                        this.putExtra("college_id", data.group_id)
                    })
            }

            override fun onClickBtnLikeCDRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    val binding = holder.viewBinding
                    if (binding.iconLikeCDRich.isAnimating) return
                    data.current_user_info.like.let {
                        model.likePost(
                            if (it == 1) 2 else 1,
                            data.id
                        )
                        data.current_user_info.like = if (it == 1) 2 else 1
                        if (it == 1) {
                            data.like -= 1
                            data.current_user_info.like = 2
                            binding.iconLikeCDRich.progress = 0f
                        } else {
                            data.like += 1
                            data.current_user_info.like = 1
                            binding.iconLikeCDRich.playAnimation()
                        }
                        binding.txtLikeCountCDRich.text = "" + if (data.like > 999) "999+"
                        else if (data.like == 0)
                            "点赞"
                        else
                            data.like.toString()

                    }

                } else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }
        }
    }

    private fun setOnConvertLinkListener(linkCollegePostItemBinder: LinkCollegePostItemBinder) {
        linkCollegePostItemBinder.onConvertCollegeLinkInterface = object :
            LinkCollegePostItemBinder.OnConvertCollegeLink {
            override fun onConvert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollegePostListLinkBinding>,
                data: LinkPostModel
            ) {
                lifecycleScope.launch {
                    val desLinkInfo = getLinkInfo(data.content.link, data.id)
                    val binding = holder.viewBinding
                    binding.txtLinkDesc.isVisible = true
                    binding.imgLinkContainerCD.isVisible = true
                    binding.txtLinkDesc.text = ""
                    binding.imgLinkCD.isVisible = true
                    binding.imgLinkCoverCD.isVisible = false
                    binding.imgPlayCD.isVisible = false
                    if (desLinkInfo == null)
                        return@launch
                    else {
                        if (desLinkInfo.status == 2) {
                            binding.imgLinkContainerCD.isVisible = false
                            binding.txtLinkDesc.text = "原帖找不到了鸭~"
                        } else {
                            desLinkInfo.let {
                                when (it.link_type) {
                                    LinkType.Unknown.linkType -> {
                                        binding.imgLinkContainerCD.isVisible = true
                                        binding.imgLinkCD.isVisible = true
                                        binding.imgLinkCoverCD.isVisible = false
                                        binding.txtLinkDesc.text = it.url
                                    }
                                    LinkType.DouYin.linkType -> {
                                        binding.imgLinkContainerCD.isVisible = true
                                        binding.imgLinkCD.isVisible = false
                                        binding.imgLinkCoverCD.isVisible = true
                                        Glide.with(this@ClassDetailActivity)
                                            .load(it.douyin?.image?.firstOrNull()?.url)
                                            .transition(
                                                DrawableTransitionOptions.withCrossFade(
                                                    500
                                                )
                                            )
                                            .placeholder(R.color.img_place_holder)
                                            .into(binding.imgLinkCoverCD)
                                        binding.imgPlayCD.isVisible = true
                                        binding.txtLinkDesc.text = it.douyin?.desc
                                    }
                                    LinkType.BiliBili.linkType -> {
                                        binding.imgLinkContainerCD.isVisible = true
                                        binding.imgLinkCD.isVisible = false
                                        binding.imgLinkCoverCD.isVisible = true
                                        Glide.with(this@ClassDetailActivity)
                                            .load(it.bilibili?.image?.firstOrNull()?.url)
                                            .transition(
                                                DrawableTransitionOptions.withCrossFade(
                                                    500
                                                )
                                            )
                                            .placeholder(R.color.img_place_holder)
                                            .into(binding.imgLinkCoverCD)
                                        binding.imgPlayCD.isVisible = true
                                        binding.txtLinkDesc.text =
                                            it.bilibili?.title ?: it.bilibili?.desc
                                    }
                                    LinkType.Weibo.linkType -> {
                                        binding.imgLinkContainerCD.isVisible = true
                                        binding.imgLinkCD.isVisible = false
                                        binding.imgLinkCoverCD.isVisible = true
                                        Glide.with(this@ClassDetailActivity)
                                            .load(it.weibo?.image?.firstOrNull()?.url)
                                            .transition(
                                                DrawableTransitionOptions.withCrossFade(
                                                    500
                                                )
                                            )
                                            .placeholder(R.color.img_place_holder)
                                            .into(binding.imgLinkCoverCD)
                                        binding.imgPlayCD.isVisible = true
                                        binding.txtLinkDesc.text = it.weibo?.title
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        model.getCollegeDetail(collegeId)
        loadCollegePostListing()
    }


    private fun setAppBarAnimation() {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.txtCollegeTitleTop.isVisible =
                verticalOffset < -270
            binding.txtUserCountTop.isVisible =
                verticalOffset < -270
            binding.imgCollegeAvatarTop.isVisible =
                verticalOffset < -270
            binding.imgYaYaPicTop.isVisible =
                verticalOffset < -270
            if (isCollegeOwner)
                binding.btnSetting.isVisible =
                    verticalOffset > -270

            binding.detailContent.isVisible =
                verticalOffset >= -270
        })
    }

    private fun initDataObserver() {
        model.collegeDetailData.observe(this) {
            observeCollegeDetail(it)
        }
        model.collegePostListingData.observe(this) { pagedDataResult ->
            binding.refreshLayout.apply {
                this.finishRefresh()
                this.finishLoadMore()
                if (pagedDataResult.items.isEmpty())
                    this.finishLoadMoreWithNoMoreData()
            }
            lastData = pagedDataResult.items.lastOrNull()
            addPostListData(pagedDataResult.items)
        }

        LiveEventBus.get(
            "college_list_change",
            Boolean::class.java
        ).observe(this) {
            if (it) {
                model.getCollegeDetail(collegeId)
            }
        }

        LiveEventBus.get(
            "quit_college",
            Boolean::class.java
        ).observe(this) {
            if (it) {
                if (collegeDetail != null)
                    finish()
            }
        }

        // 将收到的消息更新到UI上
        LiveEventBus.get(
            "server_to_client_msg",
            IMMessageModel::class.java
        ).observe(this) {
            it?.data?.let {
                //当前班级会话收到新消息，显示未读提示
                if (conversationId == it.conversation_id) {
                    unReadNewsCount += 1
                    binding.unReadLayout.isVisible = true
                }
            }
        }

        //监听到发布事件
        LiveEventBus.get(
            "POST_LIST_CHANGE",
            PublishEvent::class.java
        ).observe(this) {
            if (it.isBChange) {
                //刷新列表
                isRefresh = true
                loadCollegePostListing()
            }
        }

        //监听到班级变化事件
        LiveEventBus.get(
            "EVENT_OF_CLASS_UPDATE",
            Boolean::class.javaObjectType
        ).observe(this) {
            model.getCollegeDetail(collegeId)
        }
    }

    private fun observeCollegeDetail(collegeDetail: CollegeDetail) {
        this.collegeDetail = collegeDetail
        if (collegeDetail.user == null || collegeDetail.user!!.user_id.toInt() == 0) {
            isJoinCollege = false
            binding.btnJoin.apply {
                background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.shape_join_btn_detail,
                    null
                )
                setTextColor(ContextCompat.getColor(context, R.color.theme_color))
                text = resources.getString(R.string.join_btn)
            }
            val collegeSimpleModel = CollegeSimpleModel(
                collegeDetail.nickname,
                collegeDetail.parent_id,
                collegeDetail.avatar,
                collegeDetail.title,
                collegeDetail.desc,
                collegeDetail.user_count
            )
            mCollegeSimpleModel = collegeSimpleModel
            binding.btnJoin.setOnClickListener {
                if (MyMMKV.mmkv.decodeBool("isLogin", false))
                    JoinCollegeDialogFragment(collegeSimpleModel).show(
                        supportFragmentManager,
                        "joinCollegeDialog"
                    )
                else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }
            binding.btnJoinTop.setOnClickListener {
                if (MyMMKV.mmkv.decodeBool("isLogin", false))
                    JoinCollegeDialogFragment(collegeSimpleModel).show(
                        supportFragmentManager,
                        "joinCollegeDialog"
                    )
                else {
                    LoginFragment().show(
                        supportFragmentManager,
                        "login"
                    )
                }
            }
        } else {
            isJoinCollege = true
            isCollegeOwner = (collegeDetail.owner == MyMMKV.mmkv.decodeLong("user_id"))
            binding.btnSetting.isVisible = isCollegeOwner
            Glide.with(this)
                .load(collegeDetail.user?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(binding.userAvatar)
            val collegeSimpleModel = CollegeSimpleModel(
                collegeDetail.nickname,
                collegeDetail.parent_id,
                collegeDetail.avatar,
                collegeDetail.title,
                collegeDetail.desc,
                collegeDetail.user_count
            )
            mCollegeSimpleModel = collegeSimpleModel
            binding.btnJoin.setOnClickListener {
                if (isCollegeOwner) return@setOnClickListener
                val quitCollegeDialogFragment =
                    QuitCollegeDialogFragment(collegeSimpleModel)
                quitCollegeDialogFragment.show(supportFragmentManager, "quitCollegeDialog")
            }
            binding.btnJoinTop.isGone = true
            binding.btnJoin.apply {
                background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.shape_join_btn_detail_joined,
                    null
                )
                setTextColor(ContextCompat.getColor(context, com.bit.baselib.R.color.white))
                text = resources.getString(R.string.joined)
            }
        }
        binding.txtClassTitle.text = collegeDetail.title
        binding.txtCollegeTitleTop.text = collegeDetail.title
        collegeName?.let {
            binding.txtCollegeName.text = "（${it}）"
        }
        binding.txtCollegeIntro.text =
            "简介：${collegeDetail.desc}"
        Glide.with(this)
            .load(collegeDetail.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(
                binding.imgCollegeAvatar
            )
        Glide.with(this)
            .load(collegeDetail.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(
                binding.imgCollegeAvatarTop
            )
        unReadNewsCount = collegeDetail.conversation_unread_count
        binding.unReadLayout.isVisible = unReadNewsCount != 0
        conversationId = collegeDetail.conversation_id
        binding.toChatRl.setOnClickListener {
            if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                if (!isJoinCollege) {
                    mCollegeSimpleModel?.let { collegeSimpleModel ->
                        JoinCollegeDialogFragment(collegeSimpleModel).show(
                            supportFragmentManager,
                            "joinCollegeDialog"
                        )
                    }
                } else {
                    startActivity(
                        Intent(
                            this@ClassDetailActivity,
                            ChatActivity::class.java
                        ).apply { this.putExtra("conversationId", conversationId) }
                    )
                    unReadNewsCount = 0
                    binding.unReadLayout.isVisible = false
                    if (isChatIn) {
                        finish()
                    }
                }
            } else {
                LoginFragment().show(
                    supportFragmentManager,
                    "login"
                )
            }

        }
    }


    private fun loadCollegePostListing(
        post: PostOutputModel? = null
    ) {
        model.getCollegePostListing(
            collegeId,
            post
        )
    }

    private fun addPostListData(pagedData: List<PostOutputModel>) {
        val data = mutableListOf<Any>()
        pagedData.map {
            when (it.content.content_type) {
                2 -> {
                    data.add(
                        RichPostModel(
                            it.favorites,
                            it.comment_count,
                            it.group_info,
                            it.comment_last_time,
                            it.create_time,
                            it.like,
                            it.current_user_info,
                            it.content.rich,
                            it.content.title,
                            it.update_time,
                            it.group_id,
                            it.user_id,
                            it.user_info,
                            it.id,
                            it.status,
                            it.current_user,
                            it.tag,
                            it.privacy
                        )
                    )
                }
                3 -> {
                    data.add(
                        LinkPostModel(
                            it.favorites,
                            it.comment_count,
                            it.group_info,
                            it.comment_last_time,
                            it.create_time,
                            it.like,
                            it.current_user_info,
                            it.content.link,
                            it.update_time,
                            it.group_id,
                            it.user_id,
                            it.user_info,
                            it.id,
                            it.status,
                            it.current_user,
                            it.tag,
                            it.privacy
                        )
                    )
                }

                4 -> {
                    data.add(
                        VideoPostModel(
                            it.favorites,
                            it.comment_count,
                            it.group_info,
                            it.comment_last_time,
                            it.create_time,
                            it.like,
                            it.current_user_info,
                            it.content.video,
                            it.content.title,
                            it.update_time,
                            it.group_id,
                            it.user_id,
                            it.user_info,
                            it.id,
                            it.status,
                            it.current_user,
                            it.tag,
                            it.privacy
                        )
                    )
                }
            }
        }
        with(postListAdapter) {
            if (isRefresh) {
                if (data.isEmpty()) {
                    setEmptyView(getEmptyDataView())
                } else {
                    setList(data)
                }
            } else {
                addData(data)
            }
        }

    }

    private fun getEmptyDataView(): View {
        val view = layoutInflater.inflate(
            R.layout.placeholder_no_post,
            binding.rcvPostList,
            false
        )
        view.setOnClickListener {
            Tracker.onClick(view)
        }
        return view
    }

    private fun dataCollect() {
        val map = HashMap<String, Any>()
        map["yf_post_click_from"] = 4
        com.bit.baselib.dataCollect("yf_post_click", map)
    }
}
