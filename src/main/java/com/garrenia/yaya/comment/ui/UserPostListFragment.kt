/*
 * Shows the signed-in user's own posts as a paged list of rich-text, link and video cards, and
 * handles liking, opening, deleting and link previews from those cards. initView sets up the
 * refresh layout and an adapter with one item binder per card type, and the set…Listener methods
 * attach the click and link-preview callbacks to those binders. Pages are requested through
 * PostViewModel, using the running count dataSize as the offset. The userPostListData observer
 * turns each page into card models and either replaces or appends them, depending on isRefresh.
 * LiveEventBus events for login, profile refresh, post changes, deletes and scroll-to-top trigger
 * reloads from offset 0 or other UI actions.
 */
package com.garrenia.yaya.comment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.dataCollect
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentUserPostListBinding
import com.pritelix.garrenia.databinding.ItemUserPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemUserPostListRichBinding
import com.pritelix.garrenia.databinding.ItemUserPostListVideoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.comment.adapter.LinkUserPostItemBinder
import com.garrenia.yaya.comment.adapter.RichUserPostItemBinder
import com.garrenia.yaya.comment.adapter.UserPostListAdapter
import com.garrenia.yaya.comment.adapter.VideoUserPostItemBinder
import com.garrenia.yaya.comment.vm.PostViewModel
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.widget.YaRefreshFooter
import kotlinx.coroutines.launch

class UserPostListFragment : Fragment() {
    /**
     * Holds the binding for the current view. Read it through binding rather than directly.
     */
    private var _binding: FragmentUserPostListBinding? = null
    /**
     * Counts the raw items received since the last reload from offset 0, and is used as the offset
     * for the next page. Hidden content_type 1 items are counted too, so the offset follows the
     * server's list rather than the shown cards. For example, a first page of 10 items sets it to
     * 10, the next request uses offset 10, and a second page of 7 items raises it to 17.
     */
    private var dataSize = 0
    private val model: PostViewModel by viewModels()
    /**
     * Throws a NullPointerException while _binding is null, so it may only be used after
     * onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private lateinit var postListAdapter: UserPostListAdapter
    /**
     * True while the pending request started at offset 0. addPostListData reads it to choose
     * between replacing and appending, and the error_2 observer reads it to decide whether to
     * clear the list. Every caller sets it before calling loadUserPostList.
     */
    private var isRefresh = true
    /**
     * initView must run first because the observers and addPostListData use postListAdapter, a
     * lateinit that throws if read before it is set. The observers are registered before initData
     * makes the first request.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserPostListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        initDataObserver()
        initData()
        return root
    }

    private fun initView() {
        binding.refreshLayoutUserPost.run {
            // Pull-to-refresh and auto load-more are both off, so a new page is requested only
            // when the user drags the footer. Reloads from offset 0 come only from the bus events
            // in initDataObserver.
            setEnableAutoLoadMore(false)
            setEnableRefresh(false)
            // While logged out, the footer cannot load more. The isLogin bus handler turns it back
            // on after login.
            if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                setEnableLoadMore(false)
            }
            setRefreshFooter(YaRefreshFooter(requireContext()))
            // A footer load continues from dataSize and sets isRefresh to false, so its result is
            // appended rather than replacing the list.
            setOnLoadMoreListener {
                isRefresh = false
                loadUserPostList(dataSize)
            }
        }
        // Each view gets its own adapter, so the item binders are added to it once.
        postListAdapter = UserPostListAdapter()
        // The binders are registered before any data is set, so each model class that
        // addPostListData produces has a binder to render it.
        initPostListAdapter()
        binding.rcvUserPostList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = postListAdapter
        }
        postListAdapter.apply {
            // The placeholder view is shown whenever the adapter's list is empty.
            setEmptyView(getEmptyDataView())
        }
    }

    /**
     * Creates one binder for each card class and wires its callbacks to this fragment through the
     * set…Listener methods below. Only the rich binder is registered with a Differ.
     */
    private fun initPostListAdapter() {
        postListAdapter.run {
            val richUserPostItemBinder = RichUserPostItemBinder().apply {
                setRichClickListener(this)
            }
            val linkUserPostItemBinder = LinkUserPostItemBinder().apply {
                setOnConvertLinkListener(this)
                setLinkClickListener(this)
            }
            val videoUserPostItemBinder = VideoUserPostItemBinder().apply {
                setVideoClickListener(this)
            }
            this.addItemBinder(RichPostModel::class.java,richUserPostItemBinder,RichUserPostItemBinder.Differ())
            this.addItemBinder(LinkPostModel::class.java,linkUserPostItemBinder)
            this.addItemBinder(VideoPostModel::class.java,videoUserPostItemBinder)
        }
    }

    /**
     * 视频点击事件
     */
    private fun setVideoClickListener(videoUserPostItemBinder: VideoUserPostItemBinder) {
        // Comment taps open the video detail screen, and like taps toggle the like state both
        // locally and on the server.
        videoUserPostItemBinder.onClickUPVideoInterface = 
            object : VideoUserPostItemBinder.OnClickUPVideo {
                override fun onClickBtnCommentUPVideo(
                    holder: BinderVBHolder<ItemUserPostListVideoBinding>,
                    data: VideoPostModel,
                    position: Int
                ) {
                    // Records the click with source 3 before opening the detail screen for this
                    // video and its group.
                    dataCollect()
                    VideoDetailActivity.startActivity(
                        requireActivity(),
                        data.id,
                        data.group_id,
                        "comment"
                    )
                }
                override fun onClickBtnLikeUPVideo(
                    holder: BinderVBHolder<ItemUserPostListVideoBinding>,
                    data: VideoPostModel,
                    position: Int
                ) {
                    holder.viewBinding.apply {
                        // Taps are ignored while the like animation is still playing, so rapid
                        // taps cannot toggle the state again mid-animation.
                        if (btnLikeUPVideo.iconLike.isAnimating) return
                        val like = data.current_user_info.like // 1=已点赞
                        // Sends the new state, 2 when the post is currently liked (1) and 1
                        // otherwise. The model and the views are updated right away without
                        // waiting for the server's reply.
                        model.likePost(if (like == 1) 2 else 1, data.id)
                        data.current_user_info.like = if (like == 1) 2 else 1
                        // For example, a liked post with 5 likes sends 2, drops the count to 4,
                        // resets the icon to frame 0 and shows "4". An unliked post with 5 likes
                        // sends 1, raises the count to 6 and plays the animation.
                        if (like == 1) {
                            data.like--
                            data.current_user_info.like = 2
                            btnLikeUPVideo.iconLike.progress = 0f
                        } else {
                            data.like++
                            data.current_user_info.like = 1
                            btnLikeUPVideo.iconLike.playAnimation()
                        }
                        val temp = data.like
                        // Counts above 999 show as "999+", and a count of 0 shows the "点赞" label
                        // instead of a number.
                        btnLikeUPVideo.txtLikeCount.text = when {
                            temp > 999 -> "999+"
                            temp == 0 -> "点赞"
                            else -> temp.toString()
                        }
                    }
                }
            }
        
    }

    /**
     * 链接点击事件
     */
    private fun setLinkClickListener(linkUserPostItemBinder: LinkUserPostItemBinder) {
        // The link card's comment tap and like tap follow the same flow as the video card's, but
        // the comment tap opens the post detail screen.
        linkUserPostItemBinder.onClickUPLinkInterface = 
            object : LinkUserPostItemBinder.OnClickUPLink {
                override fun onClickBtnCommentUPLink(
                    holder: BinderVBHolder<ItemUserPostListLinkBinding>,
                    data: LinkPostModel,
                    position: Int
                ) {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        requireActivity(),
                        data.id,
                        2,
                        data.group_id
                    )
                }

                override fun onClickBtnLikeUPLink(
                    holder: BinderVBHolder<ItemUserPostListLinkBinding>,
                    data: LinkPostModel,
                    position: Int
                ) {
                    holder.viewBinding.apply {
                        // Uses the same animation guard and like-toggle rule as the video card.
                        if (btnLikeUPLink.iconLike.isAnimating) return
                        val like = data.current_user_info.like // 1=已点赞
                        model.likePost(if (like == 1) 2 else 1, data.id)
                        data.current_user_info.like = if (like == 1) 2 else 1
                        if (like == 1) {
                            data.like--
                            data.current_user_info.like = 2
                            btnLikeUPLink.iconLike.progress = 0f
                        } else {
                            data.like++
                            data.current_user_info.like = 1
                            btnLikeUPLink.iconLike.playAnimation()
                        }
                        val temp = data.like
                        btnLikeUPLink.txtLikeCount.text = when {
                            temp > 999 -> "999+"
                            temp == 0 -> "点赞"
                            else -> temp.toString()
                        }
                    }
                }
            }
        
    }

    /**
     * 解析链接信息
     */
    private fun setOnConvertLinkListener(linkUserPostItemBinder: LinkUserPostItemBinder) {
        // Called when a link card is bound. It fetches the link's preview info asynchronously and
        // fills the cover, the play icon and the description once the info arrives.
        linkUserPostItemBinder.onConvertUserLinkInterface = 
            object : LinkUserPostItemBinder.OnConvertUserLink {
                override fun onConvert(
                    holder: BinderVBHolder<ItemUserPostListLinkBinding>,
                    data: LinkPostModel,
                ) {
                    // This runs in the fragment's lifecycleScope rather than the view's, so the
                    // coroutine can still resume after the view is destroyed. If the holder has
                    // been recycled for another post by the time the link info arrives, the
                    // result is dropped.
                    holder.itemView.tag = data.id
                    lifecycleScope.launch {
                        // getLinkInfo suspends until the info for this link and post id returns,
                        // and it may return null.
                        val linkReturn = getLinkInfo(data.content.link, data.id)
                        if (holder.itemView.tag != data.id) return@launch
                        holder.viewBinding.apply {
                            // The defaults are reset first because the holder may be reused. When
                            // linkReturn is null, only these defaults apply and the description
                            // text is left unchanged.
                            txtLinkDescUP.isVisible = true
                            imgLinkContainer.isVisible = true
                            imgPlay.isVisible = false

                            if (linkReturn != null) when (linkReturn.status) {
                                // Status 2 hides the preview container and shows a fixed message
                                // in place of the description.
                                2 -> { // 链接被删除
                                    imgLinkContainer.isVisible = false
                                    txtLinkDescUP.text = "原帖找不到了鸭~"
                                }
                                else -> {
                                    // link_type is matched against the LinkType values. Any other
                                    // value leaves only the defaults set above.
                                    when (linkReturn.link_type) {
                                        LinkType.Unknown.linkType -> { // 未知类型
                                            imgLinkContainer.isVisible = true
                                            // An unknown type shows the generic link icon instead
                                            // of a cover and uses the raw URL as the description.
                                            imgLink.isVisible = true
                                            imgLinkCover.isVisible = false
                                            txtLinkDescUP.text = linkReturn.url
                                        }
                                        // A 抖音 link shows its first image as the cover, with a 500
                                        // ms cross-fade, and shows its desc text.
                                        LinkType.DouYin.linkType -> { // 抖音
                                            imgLinkContainer.isVisible = true
                                            imgLink.isVisible = false
                                            imgLinkCover.isVisible = true
                                            // An empty or null image list just loads null, which
                                            // shows the placeholder.
                                            Glide.with(requireContext())
                                                .load(linkReturn.douyin?.image?.firstOrNull()?.url)
                                                .transition(
                                                    DrawableTransitionOptions.withCrossFade(500)
                                                )
                                                .placeholder(R.color.img_place_holder)
                                                .into(imgLinkCover)
                                            linkReturn.douyin?.video.let {
                                                imgPlay.isVisible = true
                                            }
                                            txtLinkDescUP.text = linkReturn.douyin?.desc
                                        }
                                        LinkType.BiliBili.linkType -> { // 哔哩哔哩
                                            imgLinkContainer.isVisible = true
                                            imgLink.isVisible = false
                                            imgLinkCover.isVisible = true
                                            Glide.with(requireContext())
                                                .load(linkReturn.bilibili?.image?.firstOrNull()?.url)
                                                .transition(
                                                    DrawableTransitionOptions.withCrossFade(500)
                                                )
                                                .placeholder(R.color.img_place_holder)
                                                .into(imgLinkCover)
                                            linkReturn.bilibili?.video.let {
                                                imgPlay.isVisible = true
                                            }
                                            // The title is used when it is present; when it is
                                            // null, desc is used instead.
                                            txtLinkDescUP.text = linkReturn.bilibili?.title
                                                ?: linkReturn.bilibili?.desc
                                        }
                                        LinkType.Weibo.linkType -> { // 微博
                                            imgLinkContainer.isVisible = true
                                            imgLink.isVisible = false
                                            imgLinkCover.isVisible = true
                                            Glide.with(requireContext())
                                                .load(linkReturn.weibo?.image?.firstOrNull()?.url)
                                                .transition(
                                                    DrawableTransitionOptions.withCrossFade(500)
                                                )
                                                .placeholder(R.color.img_place_holder)
                                                .into(imgLinkCover)
                                            linkReturn.weibo?.video.let {
                                                imgPlay.isVisible = true
                                            }
                                            // A 微博 link uses only its title as the description.
                                            txtLinkDescUP.text = linkReturn.weibo?.title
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
     * 富文本点击事件
     */
    private fun setRichClickListener(richUserPostItemBinder: RichUserPostItemBinder) {
        // Rich cards use the same comment and like flow as link cards: comment taps open the post
        // detail screen, and like taps toggle the state locally and on the server.
        richUserPostItemBinder.onClickUPRichInterface = object :
            RichUserPostItemBinder.OnClickUPRich {
            override fun onClickBtnCommentUPRich(
                holder: BinderVBHolder<ItemUserPostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                dataCollect()
                PostDetailActivity.startActivity(
                    requireActivity(),
                    data.id,
                    2,
                    data.group_id
                )
            }
            override fun onClickBtnLikeUPRich(
                holder: BinderVBHolder<ItemUserPostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                holder.viewBinding.apply {
                    // Uses the same animation guard, like-toggle rule and count formatting as the
                    // video card.
                    if (btnLikeUPRich.iconLike.isAnimating) return
                    val like = data.current_user_info.like // 1=已点赞
                    model.likePost(if (like == 1) 2 else 1, data.id)
                    data.current_user_info.like = if (like == 1) 2 else 1
                    if (like == 1) {
                        data.like--
                        data.current_user_info.like = 2
                        btnLikeUPRich.iconLike.progress = 0f
                    } else {
                        data.like++
                        data.current_user_info.like = 1
                        btnLikeUPRich.iconLike.playAnimation()
                    }
                    val temp = data.like
                    btnLikeUPRich.txtLikeCount.text = when {
                        temp > 999 -> "999+"
                        temp == 0 -> "点赞"
                        else -> temp.toString()
                    }
                }
            }

        }
    }

    /**
     * Loads the first page from offset 0 so that the result replaces the list.
     */
    private fun initData() {
        isRefresh = true
        loadUserPostList(0)
    }

    private fun initDataObserver() {
        // Stops both the refresh and the load-more indicators on an error, so the footer does not
        // keep spinning.
        model.error_2.observe(viewLifecycleOwner) {
            binding.refreshLayoutUserPost.run {
                finishRefresh()
                finishLoadMore()
            }
            // A refresh error clears the whole list. A load-more error keeps the pages that were
            // already loaded.
            if (isRefresh) postListAdapter.setList(null)
        }

        // Each page stops the indicators, updates dataSize and renders the items. An empty page
        // also marks that there is no more data to load.
        model.userPostListData.observe(viewLifecycleOwner) {
            binding.refreshLayoutUserPost.run {
                finishRefresh()
                finishLoadMore()
                // An empty page ends paging; setNoMoreData(false) on each reload from the start
                // re-enables it.
                if (it.items.isNullOrEmpty()) finishLoadMoreWithNoMoreData()
            }
            // Logs the creation-view event every time a page arrives, including pages appended by
            // load-more.
            dataCollect("yf_creation_view", HashMap())
            // A reload from offset 0 resets the count to the page size, and a load-more adds the
            // page size to it.
            if (isRefresh) dataSize = it.items.size
            else dataSize += it.items.size
            addPostListData(it.items)
        }

        // This is observed with the view as owner, so each new view registers one handler and
        // the old one is removed with the old view. The same applies to the other bus handlers.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            // After logging in, load-more is enabled again, the no-more flag is cleared and the
            // list reloads from offset 0.
            if (it) { // 重新登录
                binding.refreshLayoutUserPost.setEnableLoadMore(true)
                isRefresh = true
                binding.refreshLayoutUserPost.setNoMoreData(false)
                loadUserPostList(0)
            } else { // 退出或注销登录
                // After logging out, load-more is disabled and the list is cleared, which shows
                // the empty view.
                binding.refreshLayoutUserPost.setEnableLoadMore(false)
                postListAdapter.setList(null)
            }
        }

        // Any event on this key reloads the list from offset 0, whatever Boolean it carries.
        LiveEventBus.get("refresh user info", Boolean::class.java).observe(viewLifecycleOwner) {
            isRefresh = true
            binding.refreshLayoutUserPost.setNoMoreData(false)
            loadUserPostList(0)
        }

        // A successful delete posts a change event on POST_LIST_CHANGE. This fragment observes
        // that key itself, so the delete ends in a reload from offset 0, and other observers of
        // the key receive the event as well.
        model.deletePostData.observe(viewLifecycleOwner) {
            val numEvent = PublishEvent(true)
            LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java)
                .post(numEvent)
        }

        // Only events whose isBChange is true reload the list. Other events are ignored.
        LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java).observe(viewLifecycleOwner) { publishEvent ->
            if (publishEvent.isBChange) {
                isRefresh = true
                binding.refreshLayoutUserPost.setNoMoreData(false)
                loadUserPostList(0)
            }
        }

        // Each card class has its own delete handler that shows a confirmation dialog, and
        // confirming calls deletePost with the post id. Only the rich card's dialog shows the post
        // title; the link and video dialogs pass an empty string.
        LiveEventBus.get("POST_DELETE", RichPostModel::class.java).observe(viewLifecycleOwner) {
            XPopup.Builder(context)
                .asConfirm("是否删除帖子", it.title, "取消",
                    "删除", {
                        model.deletePost(it.id)
                    }, {}, false).show()
        }

        LiveEventBus.get("POST_DELETE", LinkPostModel::class.java).observe(viewLifecycleOwner) {
            XPopup.Builder(context)
                .asConfirm("是否删除帖子", "", "取消",
                    "删除", {
                        model.deletePost(it.id)
                    }, {}, false).show()
        }

        LiveEventBus.get("POST_DELETE", VideoPostModel::class.java).observe(viewLifecycleOwner) {
            XPopup.Builder(context)
                .asConfirm("是否删除帖子", "", "取消",
                    "删除", {
                        model.deletePost(it.id)
                    }, {}, false).show()
        }

        // The list scrolls to the top only when the adapter holds at least one item.
        LiveEventBus.get("DOUBLE_USER_CLICK_TO_TOP", Int::class.javaObjectType).observe(viewLifecycleOwner) {
            if (!postListAdapter.data.isNullOrEmpty()) {
                binding.rcvUserPostList.scrollToPosition(0)
            }
        }
    }

    /**
     * Converts each server post into a card model, chosen by content.content_type: 2 becomes rich,
     * 3 becomes link and 4 becomes video. Type 1 and any other value add nothing.
     */
    private fun addPostListData(data: List<PostOutputModel>) {
        val postList = mutableListOf<Any>()
        data.forEach {
            when (it.content.content_type) {
                1 -> {
                    // 不显示
                }

                2 -> { // 富文本
                    postList.add(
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
                            it.privacy,
                        )
                    )
                }
                3 -> { // 链接
                    postList.add(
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
                            it.privacy,
                        )
                    )
                }
                4 -> { //视频
                    postList.add(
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
                            it.privacy,
                        )
                    )
                }
            }
        }
        // A reload from offset 0 replaces the list. If no cards result, the list is cleared and a
        // fresh empty view is set. A load-more appends to the list, even when it adds nothing.
        if (isRefresh) {
            if (postList.isNullOrEmpty()) {
                postListAdapter.setList(null)
                postListAdapter.setEmptyView(getEmptyDataView())
            } else postListAdapter.setList(postList)
        }
        else postListAdapter.addData(postList)
    }

    /**
     * Requests a page only when the stored isLogin flag is true. Otherwise no request is made and
     * neither observer fires. Each page holds up to 10 posts, ordered by id descending.
     */
    private fun loadUserPostList(offset: Int) {
        if (MyMMKV.mmkv.decodeBool("isLogin", false))
            model.getUserPostList(order = "id desc", offset = offset, limit = 10)
    }

    /**
     * The placeholder is inflated with the RecyclerView as its parent so it gets that parent's
     * layout params, but it is not attached to it.
     */
    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(
            R.layout.placeholder_no_post,
            binding.rcvUserPostList,
            false
        )
        emptyView.setOnClickListener {

        }
        return emptyView
    }

    /**
     * Records a post click with source 3. It is called before each card opens a detail screen.
     */
    private fun dataCollect() {
        val map = HashMap<String, Any>()
        map["yf_post_click_from"] = 3
        dataCollect("yf_post_click", map)
    }
}
