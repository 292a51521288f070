/*
 * Shows a paged, pull-to-refresh feed of recommended posts, turning each server item into a rich,
 * link or video model that the adapter draws through a matching item binder. Loads go through
 * PostViewModel.getRECPostListNew and return through the newPostData observer. That observer reads
 * the isRefresh flag, set just before each request, to decide between replacing and appending the
 * list, and it keeps dataSize and groupStr as the cursor for the next page. Click handlers on the
 * binders check the stored login flag and user id, then open a detail screen, toggle a like in
 * place, or ask the view model for group details. The group-details answer arrives in the
 * searchCollegeDetailData observer, which opens the post or a join dialog. Exposure events from
 * ListTrackUtils become view logs, batched through CommonViewModel, with isPostLog keeping batch
 * sends from overlapping.
 */
package com.garrenia.yaya.comment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.RecommendedPostListItem
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.FragmentRecNewPostListBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.toast
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.comment.adapter.LinkRECPostItemBinder
import com.garrenia.yaya.comment.adapter.RECPostListAdapter
import com.garrenia.yaya.comment.adapter.RichRECPostItemBinder
import com.garrenia.yaya.comment.adapter.VideoRECPostItemBinder
import com.garrenia.yaya.comment.vm.PostViewModel
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.CommonViewModel
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.ListTrackUtils
import kotlinx.coroutines.launch

/**
 * Handlers show dialogs on parentFragmentManager and start activities from requireActivity or
 * requireContext, so the fragment must be attached whenever a click or observer fires.
 */
class RECNewPostListFragment : Fragment() {

    /**
     * Set in onCreateView; binding reads it through !!, so it must only be used after inflation.
     */
    private var _binding: FragmentRecNewPostListBinding? = null
    private val binding get() = _binding!!

    private val model: PostViewModel by viewModels()
    /**
     * Exposure logs waiting to go out in a batch, capped at 100 entries by dropping the oldest,
     * and cleared each time a batch is handed to collectLogs.
     */
    private var postList = arrayListOf<LogPostInsertInputModel>()
    /**
     * True while a batch send is in flight. It is set after the buffer is handed off and reset
     * both by the send's callback and by the collectLogs observer, so new exposures only
     * accumulate in the meantime.
     */
    var isPostLog = false
    private val commonModel: CommonViewModel by viewModels()
    private val postListAdapter by lazy {
        RECPostListAdapter()
    }
    /**
     * Offset for the next page: the count of raw items received so far, including items that
     * addPostListData later drops, so the offset follows what the server has sent rather than what
     * the adapter shows.
     */
    private var dataSize = 0
    /**
     * The group of the first item of the most recent non-empty page, passed back as lastGroup on
     * load more; an empty page leaves it unchanged.
     */
    private var groupStr: String? = null
    /**
     * Set immediately before each request and read when its response arrives, to decide whether
     * the page replaces the list or is appended to it.
     */
    private var isRefresh = true
    /**
     * Raw server items collected across pages, replaced on refresh and extended on load more.
     */
    private var dataList= arrayListOf<RecommendedPostListItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRecNewPostListBinding.inflate(inflater, container, false)
        val root = binding.root
        // initView attaches the adapter and refresh listeners before initData starts the first
        // load and the exposure tracking, both of which use the RecyclerView.
        initView()
        initDataObserver()
        initData()
        return root
    }

    private fun initData() {
        // The first load is a refresh from offset 0 with no lastGroup.
        isRefresh = true
        loadRECPostList()
        // Tracking is bound to the fragment lifecycle. Only the invisible callback produces logs,
        // carrying the item's start and end times and a from value that chooses between batching
        // and a single log.
        ListTrackUtils(binding.rcvRECNewPostList).startTrack(
            lifecycle,
            object : ListTrackUtils.ItemExposeListener {
                override fun onItemViewVisible(position: Int, startTime: Long) {

                }

                override fun onItemViewInvisible(
                    position: Int,
                    showTime: Long,
                    endTime: Long,
                    startTime: Long,
                    from: Int
                ) {
                    // Nothing is logged for an empty list, or when the stored isLogin flag is
                    // false, which is also its default when unset.
                    if (postListAdapter.data.isEmpty()
                        || !MyMMKV.mmkv.decodeBool("isLogin", false)
                    ) {
                        return
                    }
                    // Exposure callbacks index into the adapter's mapped list. A position with no
                    // matching post is dropped rather than throwing.
                    val postId = postIdAt(position) ?: return
                    // A from value of 1 goes into the batch buffer, 2 sends one log straight away,
                    // and any other value logs nothing.
                    when (from) {
                        1 -> {
                            val postInsertInputModel = LogPostInsertInputModel(
                                startTime, endTime,
                                postId, 3
                            )
                            // Keeps the buffer at 100 entries at most: at 100 the oldest is
                            // removed before the new one is added, so the size never passes 100.
                            if (postList.isNotEmpty() && postList.size >= 100) {
                                postList.removeAt(0)
                            }
                            postList.add(postInsertInputModel)

                            // Only one batch is sent at a time. With no send in flight, the whole
                            // buffer, including the entry just added, goes out and is cleared;
                            // otherwise entries wait for the next exposure after isPostLog is
                            // reset. Example: exposures A and B while a send is pending stay
                            // buffered, and exposure C after the reset sends A, B and C together.
                            if (!isPostLog) {
                                commonModel.collectLogs(
                                    postList
                                ) {
                                    isPostLog = false
                                }
                                postList.clear()
                                isPostLog = true
                            }
                        }
                        2 -> {
                            commonModel.collectLog(
                                startTime,
                                endTime,
                                postId,
                                3
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Maps an adapter position to the post id of whichever of the three model types sits there.
     * getOrNull gives null for a position outside the list, and a missing post or any other item
     * type also yields null.
     */
    private fun postIdAt(position: Int) = when (val item = postListAdapter.data.getOrNull(position)) {
        is RichRECPostModel -> item.post?.id
        is LinkRECPostModel -> item.post?.id
        is VideoRECPostModel -> item.post?.id
        else -> null
    }

    private fun initView() {
        // Pull-to-refresh reloads from offset 0. Load more, triggered automatically near the end,
        // asks for the page after dataSize items, anchored by groupStr. Each listener sets
        // isRefresh first so the observer knows how to merge the response.
        binding.refreshLayoutRECNew.apply {
            setEnableAutoLoadMore(true)
            setEnableOverScrollBounce(false)
            setOnRefreshListener {
                isRefresh = true
                loadRECPostList()
            }
            setOnLoadMoreListener {
                isRefresh = false
                loadRECPostList(dataSize, groupStr)
            }
        }
        // Binders are registered here, before any data can reach the adapter through the
        // newPostData observer.
        initPostListAdapter()
        binding.rcvRECNewPostList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = postListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Requests pages of 10 items from the given offset, and the defaults give the first page. The
     * result arrives asynchronously through model.newPostData, not as a return value.
     */
    private fun loadRECPostList(offset: Int = 0, lastGroup: String? = null) {
        model.getRECPostListNew(offset, 10, lastGroup)
    }

    /**
     * Each binder gets its listeners before it is registered. Each model class is tied to its
     * binder and Differ, so the adapter picks the layout from the item's runtime type.
     */
    private fun initPostListAdapter() {
        val richBinder = RichRECPostItemBinder(2)
        setRichPostClickListener(richBinder)
        val linkBinder = LinkRECPostItemBinder(2)
        setLinkPostConvertListener(linkBinder)
        setLinkPostClickListener(linkBinder)
        val videoBinder = VideoRECPostItemBinder(2)
        setVideoClickListener(videoBinder)



        postListAdapter.apply {
            addItemBinder(RichRECPostModel::class.java, richBinder, RichRECPostItemBinder.Differ())
            addItemBinder(LinkRECPostModel::class.java, linkBinder, LinkRECPostItemBinder.Differ())
            addItemBinder(VideoRECPostModel::class.java, videoBinder, VideoRECPostItemBinder.Differ())
        }
    }

    /**
     * Video handlers follow the same rules as the rich and link ones, but pass 2 as the post type
     * to getCollegeDetailByCode, and its observer then opens VideoDetailActivity.
     */
    private fun setVideoClickListener(videoBinder: VideoRECPostItemBinder) {
        videoBinder.setOnClickRECVideoInterface(object : VideoRECPostItemBinder.OnClickRECVideo {
            override fun onClickBtnCommentRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Comment button: for posts whose group_type is 3, a logged-out user gets the
                // login dialog, the author opens the detail, and anyone else triggers a group
                // lookup instead. Other posts open directly, with no login check. Every branch
                // that opens the detail requires post to be non-null.
                val postData = data.post?.group_info?.group_type == 3
                if (postData) {
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        LoginFragment()
                            .show(parentFragmentManager, "login")
                    } else {
                        // The stored user_id defaults to 0 when absent, which is why the login
                        // check comes before this comparison.
                        if (data.post!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {   // 自己的帖
                            dataCollect()
                            VideoDetailActivity.startActivity(
                                requireActivity(), data.post!!.id,
                                data.post!!.group_id, "comment"
                            )
                        } else {
                            // Requires group_info and its code to be present; the lookup result is
                            // handled in the searchCollegeDetailData observer.
                            getCollegeDetailByCode(
                                data.post?.group_info?.code!!,
                                data.post!!.id,
                                2
                            )
                        }
                    }
                } else {
                    dataCollect()
                    VideoDetailActivity.startActivity(
                        requireActivity(), data.post!!.id,
                        data.post!!.group_id, "comment"
                    )
                }
            }

            override fun onClickBtnLikeRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Like button: login is required for every post, and group_type 3 posts by someone
                // else go to the group lookup instead of being liked.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else {
                    val postData = data.post?.group_info?.group_type == 3
                    if (postData) {
                        if (data.post!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val binding = holder.viewBinding
                            // Ignores taps while the like animation is still playing, so a second
                            // tap can't toggle the state back mid-animation.
                            if (binding.iconLikeRECVideo.isAnimating) return
                            val isLike = data.post!!.current_user_info.like
                            // A state of 1 is treated as liked: a liked post sends 2 and any other
                            // state sends 1. The local model and the view change at once, without
                            // waiting for the request.
                            model.likePost(if (isLike == 1) 2 else 1, data.post!!.id)
                            data.post!!.current_user_info.like = if (isLike == 1) 2 else 1
                            // Example: state 1 with count 5 becomes state 2, count 4 and a reset
                            // icon, while state 2 with count 5 becomes state 1, count 6 and the
                            // animation plays.
                            if (isLike == 1) {
                                data.post!!.like = data.post!!.like - 1
                                data.post!!.current_user_info.like = 2
                                binding.iconLikeRECVideo.progress = 0f
                            } else {
                                data.post!!.like = data.post!!.like + 1
                                data.post!!.current_user_info.like = 1
                                binding.iconLikeRECVideo.playAnimation()
                            }
                            // Counts above 999 show as 999+, zero shows a fixed label instead of a
                            // number, and anything else shows as is, so 999 stays 999 and 1000
                            // becomes 999+.
                            val likeStr = if (data.post!!.like > 999) {
                                "999+"
                            } else {
                                when {
                                    data.post!!.like == 0 -> {
                                        "点赞"
                                    }
                                    else -> {
                                        data.post!!.like.toString()
                                    }
                                }
                            }
                            binding.txtLikeCountRECVideo.text = likeStr
                        } else {
                            getCollegeDetailByCode(
                                data.post?.group_info?.code!!,
                                data.post!!.id,
                                2
                            )
                        }
                    } else {
                        // The same toggle as the author branch above, used for posts outside
                        // group_type 3, with no ownership check.
                        val binding = holder.viewBinding
                        if (binding.iconLikeRECVideo.isAnimating) return
                        val isLike = data.post!!.current_user_info.like
                        model.likePost(if (isLike == 1) 2 else 1, data.post!!.id)
                        data.post!!.current_user_info.like = if (isLike == 1) 2 else 1
                        if (isLike == 1) {
                            data.post!!.like = data.post!!.like - 1
                            data.post!!.current_user_info.like = 2
                            binding.iconLikeRECVideo.progress = 0f
                        } else {
                            data.post!!.like = data.post!!.like + 1
                            data.post!!.current_user_info.like = 1
                            binding.iconLikeRECVideo.playAnimation()
                        }
                        val likeStr = if (data.post!!.like > 999) {
                            "999+"
                        } else {
                            when {
                                data.post!!.like == 0 -> {
                                    "点赞"
                                }
                                else -> {
                                    data.post!!.like.toString()
                                }
                            }
                        }
                        binding.txtLikeCountRECVideo.text = likeStr
                    }
                }
            }

            override fun onClickItemRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Item click: login is required, and a post by someone else goes through the group
                // lookup whatever its group_type. Only the author opens VideoDetailActivity
                // directly, with an empty source string.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else {
                    if (data.post!!.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        // 用户私密大学用户，判断是否是加入用户
                        getCollegeDetailByCode(
                            data.post?.group_info?.code!!,
                            data.post!!.id,
                            2
                        )
                    } else {
                        VideoDetailActivity.startActivity(
                            requireContext(), data.post!!.id, data.post!!.group_id, ""
                        )
                    }
                }
            }
        })
    }

    /**
     * Link comment clicks open PostDetailActivity with 2 and item clicks with 1, and both pass the
     * adapter position along.
     */
    private fun setLinkPostClickListener(linkBinder: LinkRECPostItemBinder) {
        linkBinder.setOnClickRECLinkInterface(object : LinkRECPostItemBinder.OnClickRECLink {
            override fun onClickBtnCommentRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // The same gating as the video comment button, with group lookups using post type
                // 1.
                val postData = data.post?.group_info?.group_type == 3
                if (postData) {
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        LoginFragment()
                            .show(parentFragmentManager, "login")
                    } else {
                        if (data.post!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {   // 自己的帖
                            dataCollect()
                            PostDetailActivity.startActivity(
                                requireActivity(), data.post!!.id, 2,
                                data.post!!.group_id, position = position
                            )
                        } else {
                            getCollegeDetailByCode(
                                data.post?.group_info?.code!!,
                                data.post!!.id,
                                1
                            )
                        }
                    }
                } else {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        requireActivity(), data.post!!.id, 2,
                        data.post!!.group_id, position = position
                    )
                }
            }

            override fun onClickBtnLikeRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // The same like toggle as the video binder, applied to the link layout's views.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else {
                    val postData = data.post?.group_info?.group_type == 3
                    if (postData) {
                        if (data.post!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val binding = holder.viewBinding
                            if (binding.iconLikeRECLink.isAnimating) return
                            val isLike = data.post!!.current_user_info.like
                            model.likePost(if (isLike == 1) 2 else 1, data.post!!.id)
                            data.post!!.current_user_info.like = if (isLike == 1) 2 else 1
                            if (isLike == 1) {
                                data.post!!.like = data.post!!.like - 1
                                data.post!!.current_user_info.like = 2
                                binding.iconLikeRECLink.progress = 0f
                            } else {
                                data.post!!.like = data.post!!.like + 1
                                data.post!!.current_user_info.like = 1
                                binding.iconLikeRECLink.playAnimation()
                            }
                            val likeStr = if (data.post!!.like > 999) {
                                "999+"
                            } else {
                                when {
                                    data.post!!.like == 0 -> {
                                        "点赞"
                                    }
                                    else -> {
                                        data.post!!.like.toString()
                                    }
                                }
                            }
                            binding.txtLikeCountRECLink.text = likeStr
                        } else {
                            getCollegeDetailByCode(
                                data.post?.group_info?.code!!,
                                data.post!!.id,
                                1
                            )
                        }
                    } else {
                        val binding = holder.viewBinding
                        if (binding.iconLikeRECLink.isAnimating) return
                        val isLike = data.post!!.current_user_info.like
                        model.likePost(if (isLike == 1) 2 else 1, data.post!!.id)
                        data.post!!.current_user_info.like = if (isLike == 1) 2 else 1
                        if (isLike == 1) {
                            data.post!!.like = data.post!!.like - 1
                            data.post!!.current_user_info.like = 2
                            binding.iconLikeRECLink.progress = 0f
                        } else {
                            data.post!!.like = data.post!!.like + 1
                            data.post!!.current_user_info.like = 1
                            binding.iconLikeRECLink.playAnimation()
                        }
                        val likeStr = if (data.post!!.like > 999) {
                            "999+"
                        } else {
                            when {
                                data.post!!.like == 0 -> {
                                    "点赞"
                                }
                                else -> {
                                    data.post!!.like.toString()
                                }
                            }
                        }
                        binding.txtLikeCountRECLink.text = likeStr
                    }
                }
            }

            override fun onClickItemRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Login is required; a post by someone else always goes through the group lookup,
                // and only the author opens the detail directly.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else {
                    if (data.post!!.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        // 用户私密大学用户，判断是否是加入用户
                        getCollegeDetailByCode(
                            data.post?.group_info?.code!!,
                            data.post!!.id,
                            1
                        )
                    } else {
                        PostDetailActivity.startActivity(
                            requireContext(), data.post!!.id, 1,
                            data.post!!.group_id, position = position
                        )
                    }
                }
            }
        })
    }

    /**
     * Called when the binder binds a link item; it fills the preview asynchronously from
     * getLinkInfo.
     */
    private fun setLinkPostConvertListener(linkBinder: LinkRECPostItemBinder) {
        linkBinder.setOnConvertRECLinkInterface(object : LinkRECPostItemBinder.OnConvertRECLink {
            override fun onConvert(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel
            ) {
                // Link details are fetched in a coroutine tied to the fragment lifecycle, so the
                // work stops when the fragment is destroyed. A result that arrives after the holder
                // was rebound to another item is dropped.
                holder.itemView.tag = data
                lifecycleScope.launch {
                    val linkInfo = getLinkInfo(data.post!!.content.link, data.post!!.id)
                    if (holder.itemView.tag !== data) return@launch
                    val binding = holder.viewBinding
                    // Defaults are reset on every bind because holders are recycled: the
                    // description and container are shown and the play icon is hidden. A null
                    // result leaves exactly these defaults.
                    binding.txtLinkDesc.isVisible = true
                    binding.imgLinkContainer.isVisible = true
                    binding.imgPlay.isVisible = false
                    if (linkInfo == null) return@launch
                    // Status 2 hides the preview container and replaces the description with a
                    // fixed message.
                    if (linkInfo.status == 2) {
                        binding.imgLinkContainer.isVisible = false
                        binding.txtLinkDesc.text = "原帖找不到了鸭~"
                        return@launch
                    }
                    // Unknown links show the plain link icon and the URL. The three known types
                    // show the first image as a cover, a play icon, and a title or description. A
                    // link_type that matches none of these keeps the defaults.
                    when (linkInfo.link_type) {
                        LinkType.Unknown.linkType -> {
                            binding.imgLinkContainer.isVisible = true
                            binding.imgLink.isVisible = true
                            binding.imgLinkCover.isVisible = false
                            binding.txtLinkDesc.text = linkInfo.url
                        }
                        LinkType.DouYin.linkType -> {
                            binding.imgLinkContainer.isVisible = true
                            binding.imgLink.isVisible = false
                            binding.imgLinkCover.isVisible = true
                            // Only the first image is used; a missing or empty list gives a null
                            // URL, which is handed to GlideUtil along with the placeholder color.
                            GlideUtil.load(
                                requireContext(),
                                linkInfo.douyin?.image?.firstOrNull()?.url,
                                binding.imgLinkCover,
                                R.color.img_place_holder, 500
                            )
                            val videoUrl = linkInfo.douyin?.video
                            binding.imgPlay.isVisible = true
                            binding.txtLinkDesc.text = linkInfo.douyin?.desc
                        }
                        LinkType.BiliBili.linkType -> {
                            binding.imgLinkContainer.isVisible = true
                            binding.imgLink.isVisible = false
                            binding.imgLinkCover.isVisible = true
                            GlideUtil.load(
                                requireContext(),
                                linkInfo.bilibili?.image?.firstOrNull()?.url,
                                binding.imgLinkCover,
                                R.color.img_place_holder, 500
                            )
                            val videoUrl = linkInfo.bilibili?.video
                            binding.imgPlay.isVisible = true
                            // Falls back to the description when the title is null.
                            binding.txtLinkDesc.text =
                                linkInfo.bilibili?.title ?: linkInfo.bilibili?.desc
                        }
                        LinkType.Weibo.linkType -> {
                            binding.imgLinkContainer.isVisible = true
                            binding.imgLink.isVisible = false
                            binding.imgLinkCover.isVisible = true
                            GlideUtil.load(
                                requireContext(),
                                linkInfo.weibo?.image?.firstOrNull()?.url, binding.imgLinkCover,
                                R.color.img_place_holder, 500
                            )
                            val videoUrl = linkInfo.weibo?.video
                            binding.imgPlay.isVisible = true
                            binding.txtLinkDesc.text = linkInfo.weibo?.title

                        }
                    }
                }
            }
        })
    }

    /**
     * Rich item clicks and the comment button behave like the link ones, including post type 1 for
     * group lookups.
     */
    private fun setRichPostClickListener(richBinder: RichRECPostItemBinder) {
        richBinder.setOnClickRECRichInterface(object : RichRECPostItemBinder.OnClickRECRich {
            override fun onClickItemRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else {
                    if (data.post!!.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        // 用户私密大学用户，判断是否是加入用户
                        getCollegeDetailByCode(
                            data.post?.group_info?.code!!,
                            data.post!!.id,
                            1
                        )
                    } else {
                        PostDetailActivity.startActivity(
                            requireContext(), data.post!!.id,
                            1, data.post!!.group_id, position = position
                        )
                    }
                }
            }

            override fun onClickBtnCommentRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                val postData = data.post?.group_info?.group_type == 3
                if (postData) {
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        LoginFragment()
                            .show(parentFragmentManager, "login")
                    } else {
                        if (data.post!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {   // 自己的帖
                            dataCollect()
                            PostDetailActivity.startActivity(
                                requireActivity(), data.post!!.id, 2,
                                data.post!!.group_id, position = position
                            )
                        } else {
                            getCollegeDetailByCode(
                                data.post?.group_info?.code!!,
                                data.post!!.id,
                                1
                            )
                        }
                    }
                } else {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        requireActivity(), data.post!!.id, 2,
                        data.post!!.group_id, position = position
                    )
                }
            }

            override fun onClickBtnLikeRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // The same like toggle as the other binders, with the count written to
                // txtLikeCount.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else {
                    val postData = data.post?.group_info?.group_type == 3
                    if (postData) {
                        if (data.post!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val binding = holder.viewBinding
                            if (binding.iconLikeRECRich.isAnimating) return
                            val isLike = data.post!!.current_user_info.like
                            model.likePost(if (isLike == 1) 2 else 1, data.post!!.id)
                            data.post!!.current_user_info.like = if (isLike == 1) 2 else 1
                            if (isLike == 1) {
                                data.post!!.like = data.post!!.like - 1
                                data.post!!.current_user_info.like = 2
                                binding.iconLikeRECRich.progress = 0f
                            } else {
                                data.post!!.like = data.post!!.like + 1
                                data.post!!.current_user_info.like = 1
                                binding.iconLikeRECRich.playAnimation()
                            }
                            val likeStr = if (data.post!!.like > 999) {
                                "999+"
                            } else {
                                when {
                                    data.post!!.like == 0 -> {
                                        "点赞"
                                    }
                                    else -> {
                                        data.post!!.like.toString()
                                    }
                                }
                            }
                            binding.txtLikeCount.text = likeStr
                        } else {
                            getCollegeDetailByCode(
                                data.post?.group_info?.code!!,
                                data.post!!.id,
                                1
                            )
                        }
                    } else {
                        val binding = holder.viewBinding
                        if (binding.iconLikeRECRich.isAnimating) return
                        val isLike = data.post!!.current_user_info.like
                        model.likePost(if (isLike == 1) 2 else 1, data.post!!.id)
                        data.post!!.current_user_info.like = if (isLike == 1) 2 else 1
                        if (isLike == 1) {
                            data.post!!.like = data.post!!.like - 1
                            data.post!!.current_user_info.like = 2
                            binding.iconLikeRECRich.progress = 0f
                        } else {
                            data.post!!.like = data.post!!.like + 1
                            data.post!!.current_user_info.like = 1
                            binding.iconLikeRECRich.playAnimation()
                        }
                        val likeStr = if (data.post!!.like > 999) {
                            "999+"
                        } else {
                            when {
                                data.post!!.like == 0 -> {
                                    "点赞"
                                }
                                else -> {
                                    data.post!!.like.toString()
                                }
                            }
                        }
                        binding.txtLikeCount.text = likeStr
                    }
                }
            }
        })
    }

    /**
     * Observers are tied to the view lifecycle, except DOUBLE_CLICK_TO_TOP, which is tied to the
     * fragment itself.
     */
    private fun initDataObserver() {
        // A finished batch send clears the in-flight flag, so the next exposure can send again.
        commonModel.collectLogs().safeObserve(viewLifecycleOwner, onSuccess = {
            isPostLog = false

        })
        // Both the refresh and load-more indicators are stopped on every response, since the same
        // observer serves both. An empty page marks the end so that auto load more stops.
        model.newPostData.safeObserve(viewLifecycleOwner, onSuccess = {
            binding.refreshLayoutRECNew.finishRefresh()
            binding.refreshLayoutRECNew.finishLoadMore()
            if (it.items.isEmpty()) {
                binding.refreshLayoutRECNew.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                // Worked paging: a refresh returning 10 items sets dataSize to 10, the next load
                // more asks for offset 10, and a following page of 7 makes it 17.
                dataSize = it.items.size
                dataList=arrayListOf()
                // The cast requires the response list to be an ArrayList at runtime.
                dataList=it.items as ArrayList<RecommendedPostListItem>
            } else {
                dataSize += it.items.size
                dataList.addAll(it.items as ArrayList<RecommendedPostListItem>)
            }
            if (it.items.isNotEmpty()) {
                // Only a non-empty page moves the group cursor. The page is then passed to
                // addPostListData, which reads isRefresh again.
                groupStr = it.items[0].group
            }
            addPostListData(it.items)
        })
        // Receives a map whose keys are adapter positions and whose values are like states. Only
        // rich items are updated, gaining or losing one like and redrawing that row, and the keys
        // must be valid positions in the current list.
        Bus.observe<Map<*, *>>(
            "like_observer",
            viewLifecycleOwner
        ) {
            for ((key, value) in it) {
                // Keys and values may arrive as any Number type and are narrowed to Int.
                val position = (key as Number).toInt()
                val like = (value as Number).toInt()
                when (val item = postListAdapter.data[position]) {
                    is RichRECPostModel -> {
                        item.post!!.current_user_info.like = like
                        if (like == 1) {
                            item.post!!.like = item.post!!.like + 1
                        } else {
                            item.post!!.like = item.post!!.like - 1
                        }
                        postListAdapter.notifyItemChanged(position)
                    }

                }
            }
        }


        // Scrolls to the top only when the list has items.
        Bus.observe<Int>("DOUBLE_CLICK_TO_TOP", this) {
            if (postListAdapter.data.size > 0)
                binding.rcvRECNewPostList.scrollToPosition(0)
        }

        // Result of getCollegeDetailByCode. On code 0, a viewer whose id matches the group's user
        // goes straight to the post, with the screen chosen by posttype. Anyone else sees the join
        // dialog only when group_type is 3, and otherwise nothing happens. Any other code shows
        // the server message.
        model.searchCollegeDetailData.observe(viewLifecycleOwner, Observer {
            if (it.info!!.code == 0) {
                val userId = it.info!!.data?.user?.user_id
                val collegeDetail = it.info!!.data
                collegeDetail?.let { college ->
                    val user_id = MyMMKV.mmkv.decodeLong("user_id", 0L)
                    val collegeSimpleModel = CollegeSimpleModel(
                        college.nickname,
                        college.id,
                        college.avatar,
                        college.title,
                        college.desc,
                        college.user_count,
                    )
                    if (userId != null && user_id == userId) {
                        //当前用户与大学所属用户一致，进入详情页面
                        if (it.posttype == 1) {
                            PostDetailActivity.startActivity(
                                requireContext(), it.postid, 1,
                                college.id
                            )
                        } else if (it.posttype == 2) {
                            VideoDetailActivity.startActivity(
                                requireContext(), it.postid,
                                college.id, ""
                            )
                        }
                    } else {
                        if (college.group_type == 3) {
                            //私密大学，弹出申请原因对话框
                            var applyReasonDialogFragment =
                                ApplyReasonDialogFragment(college) { reason ->
                                    model.joinCollege(college.id, college.code, reason)
                                }
                            applyReasonDialogFragment.show(
                                parentFragmentManager, "joinCollegeDialog"
                            )
                        }
                    }

                }
            } else {
                toast(it.info!!.msg)
            }
        })
    }

    /**
     * Turns server items into adapter models by content_type: 2 for rich, 3 for link and 4 for
     * video. Type 1, other types and items without a post are dropped by mapNotNull, so the
     * adapter can hold fewer items than dataSize counts.
     */
    private fun addPostListData(data: List<RecommendedPostListItem>) {
        val recList = data.mapNotNull { item ->
            item.post?.let { post ->
                when (post.content.content_type) {
                    1 -> {
                        null
                    }
                    3 -> {
                        // Each branch copies the shared post fields into a typed post model and
                        // differs only in the content part: the link, the video with its title, or
                        // the rich body with its title. It also keeps the item's comment, id and
                        // group.
                        LinkRECPostModel(
                            LinkPostModel(
                                post.favorites,
                                post.comment_count,
                                post.group_info,
                                post.comment_last_time,
                                post.create_time,
                                post.like,
                                post.current_user_info,
                                post.content.link,
                                post.update_time,
                                post.group_id,
                                post.user_id,
                                post.user_info,
                                post.id,
                                post.status,
                                post.current_user,
                                post.tag, post.privacy
                            ),
                            item.comment,
                            item.id, item.group
                        )
                    }
                    4 -> {
                        VideoRECPostModel(
                            VideoPostModel(
                                post.favorites,
                                post.comment_count,
                                post.group_info,
                                post.comment_last_time,
                                post.create_time,
                                post.like,
                                post.current_user_info,
                                post.content.video,
                                post.content.title,
                                post.update_time,
                                post.group_id,
                                post.user_id,
                                post.user_info,
                                post.id,
                                post.status,
                                post.current_user,
                                post.tag, post.privacy
                            ),
                            item.comment,
                            item.id, item.group
                        )
                    }
                    2 -> {
                        RichRECPostModel(
                            RichPostModel(
                                post.favorites,
                                post.comment_count,
                                post.group_info,
                                post.comment_last_time,
                                post.create_time,
                                post.like,
                                post.current_user_info,
                                post.content.rich,
                                post.content.title,
                                post.update_time,
                                post.group_id,
                                post.user_id,
                                post.user_info,
                                post.id,
                                post.status,
                                post.current_user,
                                post.tag, post.privacy
                            ),
                            item.comment,
                            item.id, item.group
                        )
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        // On refresh, an empty page shows the placeholder instead of calling setList. On load
        // more, the items are appended, even when there are none.
        if (isRefresh) {
            if (recList.isEmpty()) {
                postListAdapter.setEmptyView(getEmptyDataView())
            } else {
                postListAdapter.setList(recList)
            }
        } else {
            postListAdapter.addData(recList)
        }
    }

    /**
     * Inflated against the RecyclerView so it gets matching layout params without being attached.
     * The no-op click listener makes the placeholder clickable, so it takes taps itself.
     */
    private fun getEmptyDataView(): View {
        val view = layoutInflater.inflate(
            R.layout.placeholder_no_post, binding.rcvRECNewPostList, false
        )
        view.setOnClickListener {

        }
        return view
    }

    /**
     * Rich and link callers pass 1, and video callers pass 2. The searchCollegeDetailData observer
     * opens PostDetailActivity for posttype 1 and VideoDetailActivity for posttype 2.
     */
    private fun getCollegeDetailByCode(collegeId: String, postid: Long, postType: Int) {
        model.getCollegeDetailByCode(collegeId, postid, postType)
    }

    /**
     * Reports a yf_post_click event with yf_post_click_from set to 2. It is called just before a
     * detail screen opens from a comment button.
     */
    private fun dataCollect() {
        val map = HashMap<String, Any>()
        map["yf_post_click_from"] = 2
        com.bit.baselib.dataCollect("yf_post_click", map)
    }
}
