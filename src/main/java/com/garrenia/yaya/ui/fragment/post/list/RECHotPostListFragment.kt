/*
 * Shows a paged feed of recommended hot posts and comments, with a banner carousel above it,
 * driven by pull-to-refresh and manual load-more. Each page request goes through PostViewModel.
 * The observed response is counted into an offset, turned into one of four list models by post
 * type and content type, and then either replaces or extends the multi-type adapter's list,
 * depending on the isRefresh flag set before the request. Item binders for rich, link, video and
 * comment entries get callbacks that check a stored login flag before liking, update counts at
 * once and open detail screens. Link cards fetch their preview in a lifecycle coroutine, and a
 * LiveEventBus channel pushes like changes made elsewhere back into the rich posts shown.
 */
package com.garrenia.yaya.ui.fragment.post.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.BannerItemOutputModel
import com.bit.baselib.model.RecommendedPostListItem
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentRecHotPostListBinding
import com.pritelix.garrenia.databinding.ItemRecPostListCommentBinding
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.ui.adapter.post.CommentRECPostItemBinder
import com.pritelix.garrenia.ui.adapter.post.LinkRECPostItemBinder
import com.pritelix.garrenia.ui.adapter.post.RECPostListAdapter
import com.pritelix.garrenia.ui.adapter.post.RichRECPostItemBinder
import com.pritelix.garrenia.ui.adapter.post.VideoRECPostItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.CommentRECPostModel
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.BannerViewModel
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.activityJumpByUri
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch

/**
 * @description 帖子列表
 */
class RECHotPostListFragment : Fragment() {

    /**
     * Backing view binding, set in onCreateView; the binding getter below throws if it is read
     * while this is null.
     */
    private var _binding: FragmentRecHotPostListBinding? = null
    /**
     * Count of raw items received since the last refresh, used as the offset of the next
     * load-more. It counts server items before filtering, so text-only posts dropped from the list
     * still advance it: a refresh of 10 items with 3 text-only posts shows 7 rows, but the next
     * request starts at 10.
     */
    private var dataSize: Int = 0
    /**
     * Group of the first item in the most recent non-empty page; load-more requests send it, while
     * refreshes always send null.
     */
    private var groupStr: String? = null
    private val binding get() = _binding!!
    private val model by viewModels<PostViewModel>()
    private val bannerViewMode by viewModels<BannerViewModel>()
    /**
     * Created on first access, which happens in initPostListAdapter during initView, so all
     * binders are registered before the adapter is attached to the RecyclerView.
     */
    private val postListAdapter: RECPostListAdapter by lazy { RECPostListAdapter() }
    /**
     * Decides how the next response is applied: true replaces the list and resets dataSize, false
     * appends and adds to it. It is set when a request starts and read when the observer fires, so
     * it describes the most recently started request.
     */
    private var isRefresh = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the returned root is what the fragment manager places in
        // container.
        _binding = FragmentRecHotPostListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Views and the adapter are set up and observers registered before initData issues the
        // first requests, so the first responses find the adapter and banner ready.
        initView()
        initDataObserver()
        initData()
        return root
    }

    /**
     * Starts a fresh load: the first page at offset 0 with no group, plus the banner; both results
     * arrive through the observers in initDataObserver.
     */
    private fun initData(){
        isRefresh = true
        loadRECPostList()
        bannerViewMode.getBanner()
        MyMMKV.mmkv.decodeBool("isLogin", false)
    }

    private fun initView() {
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // end of the list.
        binding.refreshLayoutRECHot.setEnableAutoLoadMore(false)
        binding.refreshLayoutRECHot.setOnRefreshListener {
            isRefresh = true
            initData()
        }
        // Continues from the accumulated offset and the last page's group; see dataSize.
        binding.refreshLayoutRECHot.setOnLoadMoreListener {
            isRefresh = false
            loadRECPostList(dataSize,groupStr)
        }
        initPostListAdapter()
        binding.rcvRECHotPostList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = postListAdapter
            //添加分割线
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun loadRECPostList(
        offset: Int = 0,
        groupStr:String?=null
    ) {
        // Page size is fixed at 10; the result is delivered to hotPostData rather than returned.
        model.getRECPostListHot(offset,10,groupStr)
    }

    /**
     * Each binder gets its callbacks before it is registered, and each model class maps to exactly
     * one binder and Differ, so the adapter picks the layout by the runtime class of each entry
     * built in addPostListData.
     */
    private fun initPostListAdapter() {
        val richRECPostItemBinder = RichRECPostItemBinder()
        setRichPostClickListener(richRECPostItemBinder)
        val linkRECPostItemBinder = LinkRECPostItemBinder()
        setLinkPostConvertListener(linkRECPostItemBinder)
        setLinkPostClickListener(linkRECPostItemBinder)
        val videoRECPostItemBinder = VideoRECPostItemBinder()
        setVideoClickListener(videoRECPostItemBinder)
        val commentRECPostItemBinder = CommentRECPostItemBinder()
        setCommentPostClickListener(commentRECPostItemBinder)

        postListAdapter.run {
            //图文帖子
            addItemBinder(
                RichRECPostModel::class.java,
                richRECPostItemBinder,
                RichRECPostItemBinder.Differ()
            )
            //分享帖子
            addItemBinder(
                LinkRECPostModel::class.java,
                linkRECPostItemBinder,
                LinkRECPostItemBinder.Differ()
            )
            //视频帖子
            addItemBinder(
                VideoRECPostModel::class.java,
                videoRECPostItemBinder,
                VideoRECPostItemBinder.Differ()
            )
            //评论
            addItemBinder(
                CommentRECPostModel::class.java,
                commentRECPostItemBinder,
                CommentRECPostItemBinder.Differ()
            )
        }
    }

    private fun setVideoClickListener(videoRECPostItemBinder: VideoRECPostItemBinder) {
        // Video items toggle likes in place, and their comment button opens the video detail
        // screen in comment mode.
        videoRECPostItemBinder.setOnClickRECVideoInterface(object : VideoRECPostItemBinder.OnClickRECVideo {
            //点赞
            override fun onClickBtnLikeRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Liking requires the stored login flag; without it a login dialog is shown and no
                // state changes.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }
                holder.viewBinding.apply {
                    // Taps are ignored while the like animation runs, which keeps fast double taps
                    // from sending two opposite toggles.
                    if (iconLikeRECVideo.isAnimating) {
                        return
                    }
                    // State 1 means liked and any other value counts as not liked, so the request
                    // sends 2 to unlike and 1 to like.
                    val like = data.post.current_user_info.like
                    // 已点赞，则触发取消点赞，反之亦然
                    model.likePost(if (like == 1) 2 else 1, data.post.id)
                    // 更新点赞UI状态
                    data.post.current_user_info.like =
                        if (like == 1) 2 else 1
                    // Local count and state change at once, without waiting for the likePost
                    // result. Example: like = 1 with count 5 sends 2, leaves the count at 4 and
                    // resets the animation to its first frame.
                    if (like == 1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        iconLikeRECVideo.progress = 0f
                    } else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        iconLikeRECVideo.playAnimation()
                    }
                    // Label rules: above 999 shows 999+, zero shows the word 点赞, and any other
                    // value shows the number. For example, 1000 shows 999+, and unliking a post
                    // with one like shows 点赞.
                    txtLikeCountRECVideo.text = data.post.like.run {
                        when {
                            this > 999 -> "999+"
                            this == 0 -> "点赞"
                            else -> "$this"
                        }
                    }
                }
            }

            //评论
            override fun onClickBtnCommentRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Uses the video detail screen with the comment argument, not the general post
                // detail used by rich and link posts.
                VideoDetailFragmentActivity.startActivity(
                    requireActivity(),
                    data.post.id,
                    data.post.group_id,
                    "comment"
                )
            }
        })
    }


    private fun setLinkPostClickListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        // Link items follow the same login check, animation guard and count rules as video items;
        // only the views touched differ.
        linkRECPostItemBinder.setOnClickRECLinkInterface(object : LinkRECPostItemBinder.OnClickRECLink {
            //点赞
            override fun onClickBtnLikeRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }
                holder.viewBinding.apply {
                    if (iconLikeRECLink.isAnimating) {
                        return
                    }
                    val like = data.post.current_user_info.like
                    // 已点赞，则触发取消点赞，反之亦然
                    model.likePost(if (like == 1) 2 else 1, data.post.id)
                    // 更新点赞UI状态
                    data.post.current_user_info.like =
                        if (like == 1) 2 else 1
                    if (like == 1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        iconLikeRECLink.progress = 0f
                    } else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        iconLikeRECLink.playAnimation()
                    }
                    txtLikeCountRECLink.text = data.post.like.run {
                        when {
                            this > 999 -> "999+"
                            this == 0 -> "点赞"
                            else -> "$this"
                        }
                    }
                }
            }

            //评论
            override fun onClickBtnCommentRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Besides the post id and group id, the adapter position is passed as the last
                // argument.
                PostDetailActivity.startActivity(
                    requireActivity(),
                    data.post.id, 2, data.post.group_id,
                    null, null, position
                )
            }
        })
    }

    private fun setLinkPostConvertListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnConvertRECLinkInterface(object : LinkRECPostItemBinder.OnConvertRECLink{
            // Runs on each bind of a link item, so a recycled holder starts a new fetch every time
            // it is bound.
            override fun onConvert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel
            ) {
                // Link info is fetched in a coroutine tied to the fragment's lifecycle. Results
                // are written into the holder's views when the fetch returns, unless the holder
                // was rebound to another item meanwhile.
                holder.itemView.tag = data
                // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when
                // the fragment is destroyed, not when the row scrolls away.
                lifecycleScope.launch {
                    val link = data.post.content.link
                    val linkInfo = getLinkInfo(
                        link, data.post.id
                    )
                    // !== compares references, so the result is also dropped when the holder is
                    // rebound to a different model object that is equal to this one.
                    if (holder.itemView.tag !== data) return@launch
                    holder.viewBinding.apply {
                        // These defaults apply to every result. When linkInfo is null, or its type
                        // matches none of the cases below, only these defaults apply, and the text
                        // and images from an earlier bind stay as they were.
                        txtLinkDesc.visibility = View.VISIBLE
                        imgLinkContainer.visibility = View.VISIBLE
                        imgPlay.visibility = View.GONE
                        //配置 shareLink
                        linkInfo?.run {
                            // Status 2 comes before any link type check: the preview area is
                            // hidden and a fixed message replaces the description.
                            if (linkInfo.status == 2) {
                                //原帖删除
                                imgLinkContainer.visibility = View.GONE
                                txtLinkDesc.text = "原帖找不到了鸭~"
                            } else {
                                //linkType
                                if (linkInfo.link_type == LinkType.Unknown.linkType) {
                                    //普通链接
                                    imgLinkContainer.visibility = View.VISIBLE
                                    // The unknown type shows the generic link icon instead of a
                                    // cover, and uses the raw url as its description.
                                    imgLink.visibility = View.VISIBLE
                                    imgLinkCover.visibility = View.GONE
                                    txtLinkDesc.text = linkInfo.url
                                } else {
                                    //抖音链接
                                    if (linkInfo.link_type == LinkType.DouYin.linkType) {
                                        // Typed links show the first image of their payload as the
                                        // cover, with a play icon. A null payload or an empty
                                        // image list passes a null url to GlideUtil.
                                        imgLinkContainer.visibility = View.VISIBLE
                                        imgLink.visibility = View.GONE
                                        imgLinkCover.visibility = View.VISIBLE
                                        // Glide加载图片
                                        GlideUtil.load(
                                            requireContext(),
                                            linkInfo.douyin?.image?.firstOrNull()?.url,
                                            imgLinkCover,
                                            R.color.img_place_holder,
                                            500
                                        )
                                        imgPlay.visibility = View.VISIBLE
                                        txtLinkDesc.text =
                                            linkInfo.douyin?.desc
                                    }
                                    //bilibili
                                    if (linkInfo.link_type == LinkType.BiliBili.linkType) {
                                        imgLinkContainer.visibility = View.VISIBLE
                                        imgLink.visibility = View.GONE
                                        imgLinkCover.visibility = View.VISIBLE
                                        // Glide加载图片
                                        GlideUtil.load(
                                            requireContext(),
                                            linkInfo.bilibili?.image?.firstOrNull()?.url,
                                            imgLinkCover,
                                            R.color.img_place_holder,
                                            500
                                        )
                                        imgPlay.visibility = View.VISIBLE
                                        // The title falls back to desc only when the title is
                                        // null.
                                        txtLinkDesc.text = linkInfo.bilibili?.title
                                            ?: linkInfo.bilibili?.desc
                                    }
                                    //微博
                                    if (linkInfo.link_type == LinkType.Weibo.linkType) {
                                        imgLinkContainer.visibility = View.VISIBLE
                                        imgLink.visibility = View.GONE
                                        imgLinkCover.visibility = View.VISIBLE
                                        // Glide加载图片
                                        GlideUtil.load(
                                            requireContext(),
                                            linkInfo.weibo?.image?.firstOrNull()?.url,
                                            imgLinkCover,
                                            R.color.img_place_holder,
                                            500
                                        )
                                        imgPlay.visibility = View.VISIBLE
                                        // Weibo cards use only the title, with no fallback to
                                        // another field.
                                        txtLinkDesc.text = linkInfo.weibo?.title
                                    }
                                }
                            }
                        }

                    }
                }
            }
        })
    }

    /**
     * 评论帖子点击事件
     */
    private fun setCommentPostClickListener(commentRECPostItemBinder: CommentRECPostItemBinder) {
        // Comment entries like the comment itself through likeComment, keeping the toggle, count
        // and label rules of the post handlers.
        commentRECPostItemBinder.setOnClickRECCommentInterface(object : CommentRECPostItemBinder.OnClickRECComment{
            //点赞
            override fun onClickBtnLikeRECComment(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListCommentBinding>,
                data: CommentRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }
                holder.viewBinding.apply {
                    if (iconLikeRECComment.isAnimating) {
                        return
                    }
                    val like = data.comment.current_user_info.like
                    // 已点赞，则触发取消点赞，反之亦然
                    model.likeComment(if (like == 1) 2 else 1, data.comment.id)
                    // 更新点赞UI状态
                    data.comment.current_user_info.like = if (like == 1) 2 else 1
                    // Count and state are written to the comment object held by the list model, so
                    // a later rebind of this row shows the new values.
                    if (like == 1) {
                        data.comment.like -= 1
                        data.comment.current_user_info.like = 2
                        iconLikeRECComment.progress = 0f
                    } else {
                        data.comment.like += 1
                        data.comment.current_user_info.like = 1
                        iconLikeRECComment.playAnimation()
                    }
                    // 更新UI
                    txtLikeCountRECComment.text = data.comment.like.run {
                        when {
                            this > 999 -> "999+"
                            this == 0 -> "点赞"
                            else -> "$this"
                        }
                    }
                }
            }

            //评论
            override fun onClickBtnCommentRECComment(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListCommentBinding>,
                data: CommentRECPostModel,
                position: Int
            ) {
                // 是否是 视频评论帖子
                val isVideoPost = data.post.content.content_type == 4
                // Content type 4 is the video type in addPostListData. Those entries open video
                // detail with the post's ids; all others open post detail with the comment's
                // post_id and group_id.
                if (isVideoPost) {
                    VideoDetailFragmentActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        data.post.group_id,
                        "comment"
                    )
                } else {
                    PostDetailActivity.startActivity(
                        requireActivity(),
                        data.comment.post_id, 2, data.comment.group_id,
                        null, null, position
                    )
                }
            }
        })
    }

    /**
     * 图文帖子点击事件
     */
    private fun setRichPostClickListener(richRECPostItemBinder: RichRECPostItemBinder) {
        // Rich items use the same like and navigation rules as link items. Rich models are also
        // the only type that the like_observer event updates.
        richRECPostItemBinder.setOnClickRECRichInterface(object : RichRECPostItemBinder.OnClickRECRich{
            //点赞
            override fun onClickBtnLikeRECRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }
                holder.viewBinding.apply {
                    if (iconLikeRECRich.isAnimating) {
                        return
                    }
                    val like = data.post.current_user_info.like
                    // 已点赞，则触发取消点赞，反之亦然
                    model.likePost(if (like == 1) 2 else 1, data.post.id)
                    // 更新点赞UI状态
                    data.post.current_user_info.like = if (like == 1) 2 else 1
                    if (like == 1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        iconLikeRECRich.progress = 0f
                    } else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        iconLikeRECRich.playAnimation()
                    }
                    txtLikeCount.text = data.post.like.run {
                        when {
                            this > 999 -> "999+"
                            this == 0 -> "点赞"
                            else -> "$this"
                        }
                    }
                }
            }

            //评论
            override fun onClickBtnCommentRECRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                PostDetailActivity.startActivity(
                    requireActivity(),
                    data.post.id, 2, data.post.group_id,
                    null, null, position
                )
            }
        })
    }


    private fun initDataObserver() {
        //获取热门推荐列表
        model.hotPostData.safeObserve(viewLifecycleOwner) {
            // Every response stops both refresh and load-more indicators. An empty page also marks
            // load-more as exhausted, and that includes an empty refresh.
            binding.refreshLayoutRECHot.run {
                finishRefresh()
                finishLoadMore()
                if (it.items.isEmpty()) {
                    finishLoadMoreWithNoMoreData()
                }
            }
            //分页
            if (isRefresh){
                // Example: a refresh returning 10 items sets dataSize to 10; a load-more of 10
                // makes it 20, and the next load-more asks for offset 20.
                dataSize = it.items.size
            }else{
                dataSize += it.items.size
            }
            //记录groupStr
            if (it.items.isNotEmpty()) {
                // Only a non-empty page updates groupStr, so an empty page keeps the previous
                // group.
                groupStr = it.items[0].group
            }
            addPostListData(it.items)
        }
        //获取banner条数据
        bannerViewMode.bannerData.observe(viewLifecycleOwner) {
            // A non-zero code leaves the banner as it was; a zero code with null data or null
            // items hides it.
            if (it.code == 0) {
                val data = it.data
                if (data == null) {
                    binding.banner.visibility = View.GONE
                    return@observe
                }
                // The let block ends in an assignment and so yields Unit, which is non-null; the
                // elvis branch therefore runs only when items is null.
                data.items?.let {items->
                    binding.banner
                        .setAdapter(object : BannerImageAdapter<BannerItemOutputModel>(items) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: BannerItemOutputModel,
                                position: Int,
                                size: Int
                            ) {
                                // 图片加载自己实现
                                GlideUtil.load(
                                    holder.itemView.context,
                                    data.image.url,
                                    holder.imageView
                                )
                                // A banner click hands the item's id and its Android path, parsed
                                // as a Uri, to activityJumpByUri.
                                holder.itemView.setOnClickListener {
                                    requireActivity().activityJumpByUri(
                                        data.id,
                                        Uri.parse(data.path_android)
                                    )
                                }
                            }
                        })
                        .addBannerLifecycleObserver(this@RECHotPostListFragment)
                        .setIndicator(CircleIndicator(requireContext()))
                    binding.banner.visibility = View.VISIBLE
                }?:also {
                    binding.banner.visibility = View.GONE
                }
            }
        }
        //更新是否点赞
        LiveEventBus
            .get("like_observer", Map::class.java)
            .observe(viewLifecycleOwner) { data ->
                data.forEach { (key, value) ->
                    val position = (key as Number).toInt()
                    // Each map entry pairs an adapter position with a like state. Both are read
                    // through Number, so any numeric type in the event is accepted.
                    val likeState = (value as Number).toInt()
                    // The position indexes the adapter's data list directly; non-rich items at
                    // that position are left unchanged.
                    val itemData = postListAdapter.data[position]
                    if (itemData is RichRECPostModel) {
                        itemData.post.current_user_info.like = likeState
                        // 更新点赞数的数据
                        if (likeState == 1) {
                            // The count moves one step toward the new state: 1 adds one, and any
                            // other value subtracts one.
                            itemData.post.like += 1
                        } else {
                            itemData.post.like -= 1
                        }
                        // Rebinding the row makes its binder read the updated post fields.
                        postListAdapter.notifyItemChanged(position)
                    }
                }
            }
    }

    /**
     * Only post_type 1 and 2 produce rows, and items with a null post are skipped in both.
     */
    private fun addPostListData(data: List<RecommendedPostListItem>) {
        // 根据 content_type 将 data 映射为不同的模型
        val models: MutableList<Any> = mutableListOf()

        data.forEach { item ->
            when (item.post_type) {
                //帖子
                1 -> {
                    // Within post_type 1 the content type picks the model; type 1 and any unlisted
                    // type add nothing.
                    item.post?.let { post ->
                        when (post.content.content_type) {
                            //1纯文字帖子
                            1 -> {
                                //纯文字帖子不展示
                            }
                            //2.图文帖子
                            2 -> {
                                // Each wrapper copies the shared post fields into a type-specific
                                // model whose content is the matching part of post.content, and
                                // keeps the item's comment, id and group.
                                models.add(
                                    RichRECPostModel(
                                        RichPostModel(
                                            favorites = post.favorites,
                                            comment_count = post.comment_count,
                                            group_info = post.group_info,
                                            comment_last_time = post.comment_last_time,
                                            create_time = post.create_time,
                                            like = post.like,
                                            current_user_info = post.current_user_info,
                                            content = post.content.rich,
                                            title = post.content.title,
                                            update_time = post.update_time,
                                            group_id = post.group_id,
                                            user_id = post.user_id,
                                            user_info = post.user_info,
                                            id = post.id,
                                            status = post.status,
                                            current_user = post.current_user
                                        ),
                                        item.comment,
                                        id = item.id,
                                        group = item.group
                                    )
                                )
                            }
                            //3.链接帖子
                            3 -> {
                                // Link models carry post.content.link and, unlike rich and video
                                // models, no title.
                                models.add(
                                    LinkRECPostModel(
                                        LinkPostModel(
                                            favorites = post.favorites,
                                            comment_count = post.comment_count,
                                            group_info = post.group_info,
                                            comment_last_time = post.comment_last_time,
                                            create_time = post.create_time,
                                            like = post.like,
                                            current_user_info = post.current_user_info,
                                            content = post.content.link,
                                            update_time = post.update_time,
                                            group_id = post.group_id,
                                            user_id = post.user_id,
                                            user_info = post.user_info,
                                            id = post.id,
                                            status = post.status,
                                            current_user = post.current_user
                                        ),
                                        item.comment,
                                        id = item.id,
                                        group = item.group
                                    )
                                )
                            }
                            //4.视频帖子
                            4 -> {
                                // Video models take post.content.video together with the title.
                                models.add(
                                    VideoRECPostModel(
                                        VideoPostModel(
                                            favorites = post.favorites,
                                            comment_count = post.comment_count,
                                            group_info = post.group_info,
                                            comment_last_time = post.comment_last_time,
                                            create_time = post.create_time,
                                            like = post.like,
                                            current_user_info = post.current_user_info,
                                            content = post.content.video,
                                            title = post.content.title,
                                            update_time = post.update_time,
                                            group_id = post.group_id,
                                            user_id = post.user_id,
                                            user_info = post.user_info,
                                            id = post.id,
                                            status = post.status,
                                            current_user = post.current_user
                                        ),
                                        item.comment,
                                        id = item.id,
                                        group = item.group
                                    )
                                )
                            }
                        }
                    }
                }
                //评论
                2 -> {
                    item.post?.let {
                        // Comment entries keep the whole post object, which
                        // onClickBtnCommentRECComment reads for content_type.
                        models.add(
                            CommentRECPostModel(
                                post = it,
                                comment = item.comment,
                                id = item.id,
                                group = item.group
                            )
                        )
                    }
                }
            }
        }

        // 更新 Adapter 数据
        if (isRefresh) {
            // The mapped rows decide this, not the raw page, so a refresh made up only of text
            // posts also goes to the empty view.
            if (models.isEmpty()) {
                postListAdapter.setEmptyView(getEmptyDataView())
            } else {
                postListAdapter.setList(models)
            }
        } else {
            // Load-more appends whatever was mapped, even when that is nothing.
            postListAdapter.addData(models)
        }
    }

    private fun getEmptyDataView(): View {
        // Inflated with the RecyclerView as parent but not attached to it, so it gets RecyclerView
        // layout params while the adapter decides where to place it.
        return layoutInflater.inflate(R.layout.placeholder_no_post, binding.rcvRECHotPostList, false).apply {
            setOnClickListener {
                // 仅拦截点击，不做处理
            }
        }
    }
}
