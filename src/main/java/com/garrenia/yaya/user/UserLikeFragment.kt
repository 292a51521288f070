/*
 * Shows the signed-in user's liked posts as a paged list and lets the user like, unlike or open
 * each one. onCreateView builds the list and refresh layout, then initData requests the first page
 * if the stored login flag is set, and it observes the view model's likes list. Each response is
 * mapped into link, video or rich models, which replace or extend the adapter's data depending on
 * isRefresh, while offset advances for the next request. Login changes, a refresh event and a
 * double-tap event reload, clear or scroll the list. Item binders call back here to open detail
 * screens, send like toggles and fill in link previews.
 */
package com.garrenia.yaya.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCollectNewBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListRichBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListVideoBinding
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.comment.adapter.LinkCollectPostItemBinder
import com.garrenia.yaya.comment.adapter.PostListAdapter
import com.garrenia.yaya.comment.adapter.RichCollectPostItemBinder
import com.garrenia.yaya.comment.adapter.RichUserPostItemBinder
import com.garrenia.yaya.comment.adapter.VideoCollectPostItemBinder
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.mvvm.view_model.UserPostViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.launch

/**
 *  点赞的内容
 *  包括帖子
 *  不包括用户
 */
class UserLikeFragment : Fragment() {

    /**
     * Assigned in onCreateView before initView runs, so every method that touches views must run
     * after that point or it throws.
     */
    private lateinit var bind: FragmentCollectNewBinding
    /**
     * One adapter instance is shared by the list, the item binders and the stale-row check in
     * onConvert.
     */
    private val collectPostAdapter by lazy { PostListAdapter() }

    /**
     * Holds at most one loading popup; showLoading dismisses any existing one before making a new
     * one.
     */
    private var mLoadingPop: LoadingPopKt?=null

    /**
     * Count of raw items received so far, passed as the paging start of the next request; it is
     * reset to 0 before every full reload.
     */
    private var offset = 0
    /**
     * True means the next response replaces the list, and false means it is appended. Only the
     * load-more listener sets it to false.
     */
    private var isRefresh = true

    /**
     * Supplies the paged likes list that initData observes.
     */
    private val vm: UserPostViewModel by viewModels()
    /**
     * Used only to send like and unlike requests from the item click handlers.
     */
    private val model: PostViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the binding root is returned as the fragment's view.
        bind = FragmentCollectNewBinding.inflate(inflater)
        // initView must come first because it attaches the adapter and its binders, which the
        // observers in initData then fill.
        initView()
        initData()
        return bind.root
    }

    fun initView() {
        // 不需要使用刷新
        bind.refreshLayout.apply {
            // Pull-to-refresh is switched off, so reloads come only from the login and refresh
            // events. Paging happens only by manual load-more, since auto load-more is disabled.
            setHeaderHeight(0f)
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener {
                // Marks the coming response as a page to append, using the offset left by the
                // previous page.
                isRefresh = false
                getData(offset)
            }
        }
        bind.recycleContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = collectPostAdapter
        }
        // Shown by the adapter whenever its data list is empty.
        collectPostAdapter.setEmptyView(getEmptyDataView())

        initPostListAdapter()
    }

    fun initData() {
        // 数据填充
        val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
        // Logged-out users get no request; the list fills later when the login event reports true.
        if (isLogin) {
            showLoading()
            isRefresh = true
            offset = 0
            getData(offset)
        }
        // Every emission ends the loading popup and both refresh-layout states, whatever the
        // result code.
        vm.likesList.safeObserve(viewLifecycleOwner) {resource->
            hideLoading()
            bind.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
                // An empty page marks the footer as having no more data. The check uses the raw
                // items, so a page whose items are all skipped in addPostListData does not trigger
                // it.
                if (resource.data?.items?.isEmpty() == true) {
                    finishLoadMoreWithNoMoreData()
                }
            }
            // Sends an analytics event with no parameters on every list emission, including
            // failures.
            com.bit.baselib.dataCollect("yf_like_view", HashMap())
            // Code 0 is treated as success and its items are added; any other code only shows the
            // message as a toast.
            when(resource.code) {
                0-> {
                    resource.data?.items?.let { data->addPostListData(data)}
                }
                else -> toast(resource.msg)
            }
        }
        // 用户登录登出状态
        LiveEventBus.get("isLogin", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                if (it) {
                    // Load-more is re-enabled here because it is disabled on logout below.
                    bind.refreshLayout.setEnableLoadMore(true)
                    isRefresh = true
                    offset = 0
                    getData(offset)
                } else {
                    bind.refreshLayout.setEnableLoadMore(false)
                    // Clearing the list shows the empty view. offset is left as is, because the
                    // next login resets it to 0 anyway.
                    collectPostAdapter.setList(null)
                }
            }
        // 刷新点赞帖子
        LiveEventBus.get("refresh user info", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                isRefresh = true
                // Clears any earlier no-more-data state so that load-more works again after this
                // reload.
                bind.refreshLayout.setNoMoreData(false)
                offset = 0
                getData(offset)
            }
        // 双击返回顶部
        Bus.observe<Int>("DOUBLE_USER_CLICK_TO_TOP", viewLifecycleOwner) {
            // Scrolls only when there is data, so an empty list with only its empty view is left
            // alone.
            if (!collectPostAdapter.data.isNullOrEmpty()) {
                bind.recycleContent.scrollToPosition(0)
            }
        }
    }

    /**
     * The only place that requests data. The response comes back through the likesList observer,
     * not as a return value.
     */
    private fun getData(offset: Int) {
        vm.getLikesList(offset)
    }

    /**
     * 添加帖子数据
     */
    private fun addPostListData(data: List<PostOutputModel>) {
        // Holds the mixed item models; the adapter picks a binder by each item's class.
        val dataArr = ArrayList<Any>()
        // Advances by the raw page size, counting skipped items too, so the next request starts
        // after everything the server already sent. For example, a page of 10 with 2 unknown types
        // still moves offset from 0 to 10.
        offset += data.size
        data.forEach {
            // Items without content are skipped but still counted in offset.
            val content = it.content ?: return@forEach
            // Types 3, 4 and 2 become link, video and rich models; any other type is dropped. A
            // missing payload for a known type is also dropped.
            when (content.content_type) {
                3 -> {
                    content.link?.let { link ->
                        dataArr.add(LinkPostModel(
                            it.favorites, it.comment_count,it.group_info, it.comment_last_time,
                            it.create_time, it.like,
                            it.current_user_info,link, it.update_time,it.group_id,
                            it.user_id, it.user_info,it.id,
                            it.status,it.current_user,it.tag,
                            it.privacy
                        ))
                    }
                }
                // Unlike the link model, the video model also carries the content title.
                4->{
                    content.video?.let { video->
                        dataArr.add(VideoPostModel(
                            it.favorites, it.comment_count,it.group_info, it.comment_last_time,
                            it.create_time, it.like,
                            it.current_user_info,video,
                            content.title,it.update_time,it.group_id,
                            it.user_id, it.user_info,it.id,
                            it.status,it.current_user,it.tag,
                            it.privacy
                        ))
                    }
                }
                2 -> {
                    content.rich?.let { richPost->
                        dataArr.add(RichPostModel(
                            it.favorites, it.comment_count,it.group_info, it.comment_last_time,
                            it.create_time, it.like,
                            it.current_user_info,richPost, content.title,it.update_time,it.group_id,
                            it.user_id, it.user_info,it.id,
                            it.status,it.current_user,it.tag,
                            it.privacy
                        ))
                    }
                }
            }
        }

        // On a full reload an empty result clears the list and restores the empty view and then
        // stops. When appending, an empty list is simply added with no visible change.
        if (isRefresh) {
            if (dataArr.isNullOrEmpty()) {
                collectPostAdapter.setList(null)
                collectPostAdapter.setEmptyView(getEmptyDataView())
                return
            }
            collectPostAdapter.setList(dataArr)

        } else {
            collectPostAdapter.addData(dataArr)
        }
    }

    /**
     * Every binder gets its callbacks before it is registered, so rows bound later always have
     * handlers. The link binder needs two callbacks: one for clicks and one for loading its
     * preview.
     */
    private fun initPostListAdapter() {
        val richUserPostItemBinder = RichCollectPostItemBinder()
        setRichClickListener(richUserPostItemBinder)
        val linkUserPostItemBinder = LinkCollectPostItemBinder()
        setOnConvertLinkListener(linkUserPostItemBinder)
        setLinkClickListener(linkUserPostItemBinder)
        val videoUserPostItemBinder = VideoCollectPostItemBinder()
        setVideoClickListener(videoUserPostItemBinder)

        collectPostAdapter.apply {
            // Only the rich type is registered with a diff callback, which is taken from the
            // user-post binder.
            addItemBinder(RichPostModel::class.java, richUserPostItemBinder, RichUserPostItemBinder.Differ())
            addItemBinder(LinkPostModel::class.java, linkUserPostItemBinder)
            addItemBinder(VideoPostModel::class.java, videoUserPostItemBinder)
        }
    }

    /**
     * Comment taps open the video detail screen; like taps toggle the like state on the spot and
     * send the new state to the server.
     */
    private fun setVideoClickListener(videoUserPostItemBinder: VideoCollectPostItemBinder) {
        videoUserPostItemBinder.onClickUPVideoInterface = object :
            VideoCollectPostItemBinder.OnClickUPVideo {
            override fun onClickBtnCommentUPVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollectPostListVideoBinding>,
                data: VideoPostModel, position: Int
            ) {
                // Logs a post click with source value 8 before the detail screen opens.
                dataCollect()
                VideoDetailActivity.startActivity(requireActivity(), data.id, data.group_id, "comment")
            }

            override fun onClickBtnLikeUPVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollectPostListVideoBinding>,
                data: VideoPostModel, position: Int
            ) {
                with(holder.viewBinding) {
                    // Taps are ignored while the like animation plays, which keeps a fast double
                    // tap from sending two toggles.
                    if (this.btnLikeUPVideo.iconLike.isAnimating) return
                    // Value 1 means liked; anything else is treated as not liked. The request
                    // sends 2 to unlike or 1 to like.
                    val likeIndex = data.current_user_info.like
                    model.likePost(if (likeIndex == 1) 2 else 1, data.id)
                    data.current_user_info.like = if (likeIndex == 1) 2 else 1
                    // The count and icon change on the spot, without waiting for the request. For
                    // example, a liked post with 5 likes goes to 4, and the icon jumps back to its
                    // first frame.
                    if (likeIndex == 1) {
                        data.like -= 1
                        data.current_user_info.like = 2
                        this.btnLikeUPVideo.iconLike.progress = 0f
                    } else {
                        data.like += 1
                        data.current_user_info.like = 1
                        this.btnLikeUPVideo.iconLike.playAnimation()
                    }
                    val likeCount = data.like
                    // Counts above 999 show as "999+"; a count of 0 shows the placeholder text;
                    // any other count shows as a number. For example, 1000 shows as "999+".
                    this.btnLikeUPVideo.txtLikeCount.text = if (likeCount > 999) {
                        "999+"
                    } else if (likeCount == 0) {
                        "点赞"
                    } else {
                        likeCount.toString()
                    }
                }
            }
        }
    }

    /**
     * Same toggle logic as the video handler, but it opens the post detail screen with the link
     * view.
     */
    private fun setLinkClickListener(linkUserPostItemBinder: LinkCollectPostItemBinder) {
        linkUserPostItemBinder.onClickUPLinkInterface = object :
            LinkCollectPostItemBinder.OnClickUPLink {
            override fun onClickBtnCommentUPLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel, position: Int
            ) {
                dataCollect()
                // Uses the same detail screen and second argument (2) as rich posts.
                PostDetailActivity.startActivity(requireActivity(), data.id, 2, data.group_id)
            }

            override fun onClickBtnLikeUPLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel, position: Int
            ) {
                with(holder.viewBinding) {
                    // Blocks repeat taps while the animation runs, just as in the video handler.
                    if (this.btnLikeUPLink.iconLike.isAnimating) return
                    val likeIndex = data.current_user_info.like
                    model.likePost(if (likeIndex == 1) 2 else 1, data.id)
                    data.current_user_info.like = if (likeIndex == 1) 2 else 1
                    // The local model is changed in place, so a rebind of this row shows the new
                    // state without reloading.
                    if (likeIndex == 1) {
                        data.like -= 1
                        data.current_user_info.like = 2
                        this.btnLikeUPLink.iconLike.progress = 0f
                    } else {
                        data.like += 1
                        data.current_user_info.like = 1
                        this.btnLikeUPLink.iconLike.playAnimation()
                    }
                    val likeCount = data.like
                    this.btnLikeUPLink.txtLikeCount.text = if (likeCount > 999) {
                        "999+"
                    } else if (likeCount == 0) {
                        "点赞"
                    } else {
                        likeCount.toString()
                    }
                }
            }
        }
    }

    /**
     * Called when a link row is bound. It resolves the link and fills in the preview fields for
     * the kind of link found.
     */
    private fun setOnConvertLinkListener(linkUserPostItemBinder: LinkCollectPostItemBinder) {
        linkUserPostItemBinder.onConvertUserLinkInterface = object :
            LinkCollectPostItemBinder.OnConvertUserLink {
            override fun onConvert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel) {
                // Link info is fetched inside lifecycleScope, so the work is tied to this
                // fragment's lifecycle. The result is dropped if the holder now shows another row.
                lifecycleScope.launch {
                    //region 链接解码
                    val linkInfo = getLinkInfo(data.content.link, data.id)
                    //endregion.
                    if (collectPostAdapter.data.getOrNull(holder.adapterPosition - collectPostAdapter.headerLayoutCount) !== data) return@launch
                    // Runs only when the holder still shows the same model object.
                    with(holder.viewBinding) {
                        // Resets every preview view first, because recycled holders may still show
                        // the previous row's preview. If linkInfo is null, the row keeps this
                        // reset state with empty text.
                        this.txtLinkDescUP.visibility = View.VISIBLE
                        this.imgLinkContainer.visibility = View.VISIBLE
                        this.txtLinkDescUP.text = ""
                        this.imgLink.visibility = View.VISIBLE
                        this.imgLinkCover.visibility = View.GONE
                        this.imgPlay.visibility = View.GONE
                        when {
                            linkInfo == null -> return@launch
                            // Status 2 hides the preview image and shows only the placeholder
                            // text, before any link type is checked.
                            linkInfo.status == 2 -> {
                                imgLinkContainer.visibility = View.GONE
                                txtLinkDescUP.text = "原帖找不到了鸭~"
                            }
                            // An unknown link type shows the generic link icon with the raw URL as
                            // its text.
                            linkInfo.link_type == LinkType.Unknown.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.VISIBLE
                                imgLinkCover.visibility = View.GONE
                                txtLinkDescUP.text = linkInfo.url
                            }
                            linkInfo.link_type == LinkType.DouYin.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                // Loads the first cover image if there is one, with a 500 ms
                                // cross-fade and a color placeholder. A null URL leaves only the
                                // placeholder.
                                Glide.with(this@UserLikeFragment.requireContext())
                                    .load(linkInfo.douyin?.image?.getOrNull(0)?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(imgLinkCover)
                                linkInfo.douyin?.video
                                // The play icon is shown for this link type whether or not a video
                                // is present.
                                imgPlay.visibility = View.VISIBLE
                                txtLinkDescUP.text = linkInfo.douyin?.desc
                            }
                            linkInfo.link_type == LinkType.BiliBili.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                Glide.with(this@UserLikeFragment.requireContext())
                                    .load(linkInfo.bilibili?.image?.getOrNull(0)?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(imgLinkCover)
                                linkInfo.bilibili?.video
                                imgPlay.visibility = View.VISIBLE
                                // Prefers the title and uses the description only when the title
                                // is null.
                                txtLinkDescUP.text = linkInfo.bilibili?.title ?: linkInfo.bilibili?.desc
                            }
                            linkInfo.link_type == LinkType.Weibo.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                Glide.with(this@UserLikeFragment.requireContext())
                                    .load(linkInfo.weibo?.image?.getOrNull(0)?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(imgLinkCover)
                                linkInfo.weibo?.video
                                imgPlay.visibility = View.VISIBLE
                                txtLinkDescUP.text = linkInfo.weibo?.title
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same comment and like handling as the link handler, here bound to the rich row layout.
     */
    private fun setRichClickListener(richCollectPostItemBinder: RichCollectPostItemBinder) {
        richCollectPostItemBinder.onClickUPRichInterface = object :
            RichCollectPostItemBinder.OnClickUPRich {

            override fun onClickBtnCommentUPRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollectPostListRichBinding>,
                data: RichPostModel, position: Int
            ) {
                dataCollect()
                // Rich and link posts both open the detail screen with 2 as the second argument.
                PostDetailActivity.startActivity(requireActivity(), data.id, 2, data.group_id)
            }

            override fun onClickBtnLikeUPRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCollectPostListRichBinding>,
                data: RichPostModel, position: Int
            ) {
                with(holder.viewBinding) {
                    // Ignores taps during the like animation so that a request is sent only once
                    // per finished tap.
                    if (this.btnLikeUPRich.iconLike.isAnimating) return
                    val likeIndex = data.current_user_info.like
                    model.likePost(if (likeIndex == 1) 2 else 1, data.id)
                    data.current_user_info.like = if (likeIndex == 1) 2 else 1
                    // The request is sent before the local change, but the local state does not
                    // depend on the request's result.
                    if (likeIndex == 1) {
                        data.like -= 1
                        data.current_user_info.like = 2
                        this.btnLikeUPRich.iconLike.progress = 0f
                    } else {
                        data.like += 1
                        data.current_user_info.like = 1
                        this.btnLikeUPRich.iconLike.playAnimation()
                    }
                    val likeCount = data.like
                    // Uses the same label rules as the other two handlers: "999+" above 999 and
                    // the placeholder text at 0.
                    this.btnLikeUPRich.txtLikeCount.text = if (likeCount > 999) {
                        "999+"
                    } else if (likeCount == 0) {
                        "点赞"
                    } else {
                        likeCount.toString()
                    }
                }
            }
        }
    }

    private fun getEmptyDataView(): View {
        // Inflated against the RecyclerView with attach set to false, so it gets the list's layout
        // params but the adapter adds it itself.
        return layoutInflater.inflate(R.layout.placeholder_no_post, bind.recycleContent, false)
    }

    fun showLoading(){
        // Dismisses any popup still showing so that repeated calls leave only one on screen.
        hideLoading()
        // View mode with no focus request and no animation makes the popup an overlay that does
        // not take input focus.
        mLoadingPop = XPopup.Builder(requireContext())
                .isViewMode(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(requireContext())) as LoadingPopKt
        mLoadingPop?.show()
    }

    fun hideLoading() {
        // Safe to call when no popup exists; the reference is cleared so the next show starts
        // fresh.
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    private fun dataCollect() {
        val map: MutableMap<String, Any> = HashMap()
        // Source value 8 is sent with every post click from this list.
        map["yf_post_click_from"] = 8
        com.bit.baselib.dataCollect("yf_post_click", map)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each lifecycle and visibility callback is passed to the analytics tracker before the
        // framework's default handling.
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    /**
     * Passes the older visibility hint to the tracker as well, for hosts that still call it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
