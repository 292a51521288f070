/*
 * Shows the signed-in user's collected posts as a paged list that grows when the user pulls up at
 * its end, and empties or reloads on login and refresh events. onCreateView inflates the binding,
 * then initView wires the refresh layout, RecyclerView and per-type item binders, and initData
 * starts the first request and subscribes to results; this order matters because observers and
 * listeners touch bind and the adapter. Every fetch goes through getData to UserPostViewModel, and
 * the userCollectPostData result flows into addPostListData, which turns raw posts into typed
 * models and replaces or appends rows depending on isRefresh. Like taps update the row at once and
 * report through PostViewModel.
 */
package com.garrenia.yaya.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.dataCollect
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCollectNewBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListRichBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListVideoBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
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
import kotlinx.coroutines.launch

class CollectNewFragment : Fragment() {
    /**
     * Assigned in onCreateView before initView and initData run; reading it earlier throws because
     * it is lateinit.
     */
    private lateinit var bind: FragmentCollectNewBinding


    /**
     * Count of raw posts received so far, sent as the paging offset; it also counts posts that
     * addPostListData skips. After pages of 10 and 7 posts it is 17.
     */
    private var offset = 0
    private val collectPostAdapter = PostListAdapter()
    /**
     * True means the next result replaces the list, false means it is appended. It must be set
     * before getData because the result is handled later in the observer.
     */
    private var isRefresh = true
    /**
     * Kept so hideLoading can dismiss the popup that showLoading created.
     */
    private var mLoadingPop: LoadingPopKt? = null


    /**
     * vm loads the collected posts and model sends like changes; both are scoped to this fragment.
     */
    private val vm: UserPostViewModel by viewModels()
    private val model: PostViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = FragmentCollectNewBinding.inflate(inflater)
        initView()
        initData()
        return bind.root
    }

    fun initView() {
        //刷新
        bind.refreshLayout.apply {
            // With refresh disabled and no header, only the pull-up load-more gesture fetches
            // more, and with auto load-more off, reaching the end does not fetch by itself.
            setHeaderHeight(0f)
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener {
                // Load-more appends, so isRefresh is cleared and the current offset continues
                // after the rows already shown.
                isRefresh = false
                getData(offset)
            }
        }
        bind.recycleContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = collectPostAdapter
        }
        // The adapter shows this view whenever it holds no items.
        collectPostAdapter.setEmptyView(getEmptyDataView())
        initPostListAdapter()
    }

    fun initData() {
        // The first load runs only when the stored isLogin flag is true; otherwise the list stays
        // empty until a login event arrives.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            showLoading()
            isRefresh = true
            offset = 0
            getData(offset)
        }
        // Each result hides the loading popup and stops both indicators. A page whose items list
        // is empty marks no more data, so further pulls stop loading; null data or null items does
        // not set that state.
        vm.userCollectPostData.observe(viewLifecycleOwner) {
            hideLoading()
            bind.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                if (it.data?.items?.isEmpty() == true) {
                    finishLoadMoreWithNoMoreData()
                }
            }
            // The view event is recorded for every result, successful or not.
            dataCollect("yf_mark_view", HashMap())
            // Only code 0 adds rows; any other code shows the server message and leaves the list
            // as it was.
            if (it.code == 0) {
                it.data?.items?.let { items ->
                    addPostListData(items)
                }
            } else {
                toast(this, it.msg)
            }
        }

        // The event-bus observers use the view lifecycle as owner, so they are removed with the
        // view and re-added with each new view and its bind.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            // A login reloads from offset 0 and replaces the list.
            if (it) {
                //登录了
                //设置可加载更多数据
                bind.refreshLayout.setEnableLoadMore(true)
                isRefresh = true
                offset = 0
                getData(offset)
            } else {
                // On logout load-more is turned off and the rows are cleared, which brings back
                // the empty view.
                bind.refreshLayout.setEnableLoadMore(false)
                //置空数据
                collectPostAdapter.setList(null)
            }
        }
        // Clearing the no-more-data state first lets load-more work again after an earlier empty
        // page; the list then reloads from the start without checking the login flag.
        LiveEventBus.get("refresh user info", Boolean::class.java).observe(viewLifecycleOwner) {
            isRefresh = true
            bind.refreshLayout.setNoMoreData(false)
            offset = 0
            getData(offset)
        }

        // Scrolls to the top on the double-click event, only when there are rows to scroll.
        Observer<Int> {
            if (collectPostAdapter.data.isNotEmpty()) {
                bind.recycleContent.scrollToPosition(0)
            }
        }.also { LiveEventBus.get("DOUBLE_USER_CLICK_TO_TOP", Int::class.javaObjectType).observe(viewLifecycleOwner, it) }
    }

    /**
     * Only forwards the offset; the result arrives asynchronously through the userCollectPostData
     * observer in initData.
     */
    private fun getData(offset: Int) {
        vm.getCollectPost(offset)
    }


    /**
     * Converts one page of posts into typed row models and updates the adapter. The adapter picks
     * a row layout by model class, so each class built here needs a binder registered in
     * initPostListAdapter.
     */
    private fun addPostListData(data: List<PostOutputModel>) {
        val list = ArrayList<Any>()
        // Offset grows by the raw page size before filtering. A page of 10 posts with 2 lacking
        // content adds 10 to offset but only 8 rows.
        offset += data.size
        data.forEach {
            // return@forEach skips only this post, acting as continue.
            if (it.content == null) {
                return@forEach
            }
            // content_type picks the model: 2 gives rich, 3 link, 4 video. Any other type, or a
            // matching type whose payload is null, is dropped.
            when (it.content.content_type) {
                2 -> {
                    //图文
                    if (it.content.rich != null) {
                        // Arguments are positional, so this order must match the model
                        // constructor's parameters.
                        list.add(
                            RichPostModel(
                                it.favorites,
                                it.comment_count,
                                it.group_info,
                                it.comment_last_time,
                                it.create_time,
                                it.like,
                                it.current_user_info,
                                it.content.rich, it.content.title,
                                it.update_time, it.group_id, it.user_id,
                                it.user_info, it.id, it.status,
                                it.current_user, it.tag, it.privacy
                            )
                        )
                    }
                }
                3 -> {
                    //链接
                    if (it.content.link != null) {
                        list.add(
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
                }
                4 -> {
                    //视频
                    if (it.content.video != null) {
                        list.add(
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
        }
        // A refresh that yields no usable rows clears the list and sets a fresh empty view;
        // load-more appends even an empty list.
        if (isRefresh) {
            if (list.isNullOrEmpty()) {
                collectPostAdapter.apply {
                    setList(null)
                    setEmptyView(getEmptyDataView())
                }
            } else {
                collectPostAdapter.setList(list)
            }
        } else {
            //加载更多
            collectPostAdapter.addData(list)
        }
    }


    /**
     * Registers one binder per model class. The rich binder gets a Differ for comparing items,
     * while the link and video binders are given none.
     */
    private fun initPostListAdapter() {
        //图文
        val richUserPostItemBinder = RichCollectPostItemBinder().also {
            setRichClickListener(it)
        }
        //链接 LinkCollectPostItemBinder
        val linkUserPostItemBinder = LinkCollectPostItemBinder().also {
            setOnConvertLinkListener(it)
            setLinkClickListener(it)
        }
        //视频
        val videoUserPostItemBinder = VideoCollectPostItemBinder().also {
            setVideoClickListener(it)
        }

        collectPostAdapter.apply {
            addItemBinder(
                RichPostModel::class.java,
                richUserPostItemBinder,
                RichUserPostItemBinder.Differ()
            )
            addItemBinder(LinkPostModel::class.java, linkUserPostItemBinder, null)
            addItemBinder(VideoPostModel::class.java, videoUserPostItemBinder, null)
        }

    }


    /**
     * Video rows open VideoDetailActivity from the comment button and toggle likes from the like
     * button.
     */
    private fun setVideoClickListener(videoUserPostItemBinder: VideoCollectPostItemBinder) {
        videoUserPostItemBinder.onClickUPVideoInterface = object :
            VideoCollectPostItemBinder.OnClickUPVideo {
            override fun onClickBtnCommentUPVideo(
                holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                // Calls the private no-argument overload below, which records the post-click event
                // with its source field.
                dataCollect()
                VideoDetailActivity.startActivity(
                    requireActivity(),
                    data.id,
                    data.group_id,
                    "comment"
                )
            }

            override fun onClickBtnLikeUPVideo(
                holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                // Taps are ignored while the like animation is still playing, so a double tap
                // cannot send two toggles.
                if (holder.viewBinding.btnLikeUPVideo.iconLike.isAnimating) return
//                like操作，调取接口，更改 UI
                val like = data.current_user_info.like
                model.likePost(if (like == 1) 2 else 1, data.id)
                data.current_user_info.like = if (like == 1) 2 else 1
                if (like == 1) {
                    data.like -= 1
                    data.current_user_info.like = 2
                    holder.viewBinding.btnLikeUPVideo.iconLike.progress = 0F
                } else {
                    data.like += 1
                    data.current_user_info.like = 1
                    holder.viewBinding.btnLikeUPVideo.iconLike.playAnimation()
                }
                // Counts above 999 show "999+", zero shows a fixed label instead of a number, and
                // any other count is shown as is; 1000 shows "999+".
                holder.viewBinding.btnLikeUPVideo.txtLikeCount.text =
                    if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            }

        }
    }


    /**
     * Link rows open PostDetailActivity from the comment button and use the same immediate like
     * toggle as video rows.
     */
    private fun setLinkClickListener(linkUserPostItemBinder: LinkCollectPostItemBinder) {
        linkUserPostItemBinder.onClickUPLinkInterface = object :
            LinkCollectPostItemBinder.OnClickUPLink {
            override fun onClickBtnCommentUPLink(
                holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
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
                holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                // Taps are ignored while the like animation plays, as for video rows.
                if (holder.viewBinding.btnLikeUPLink.iconLike.isAnimating) return

                val like = data.current_user_info.like

                // Sends the opposite of the current like state and updates the count and icon at
                // once; see the video listener for a worked example.
                model.likePost(if (like == 1) 2 else 1, data.id)
                data.current_user_info.like = if (like == 1) 2 else 1
                if (like == 1) {
                    data.like -= 1
                    data.current_user_info.like = 2
                    holder.viewBinding.btnLikeUPLink.iconLike.progress = 0F
                } else {
                    data.like += 1
                    data.current_user_info.like = 1
                    holder.viewBinding.btnLikeUPLink.iconLike.playAnimation()
                }
                holder.viewBinding.btnLikeUPLink.txtLikeCount.text =
                    if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()

            }

        }
    }

    /**
     * Fills a link row's preview from getLinkInfo, using the post's link content and id.
     */
    private fun setOnConvertLinkListener(linkUserPostItemBinder: LinkCollectPostItemBinder) {
        linkUserPostItemBinder.onConvertUserLinkInterface = object :
            LinkCollectPostItemBinder.OnConvertUserLink {
            override fun onConvert(
                holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel
            ) {
                // The link preview is fetched in a coroutine tied to the fragment's lifecycle, so
                // it is cancelled when the fragment is destroyed. The result is dropped if the
                // holder captured here has been rebound to another item by the time it arrives.
                lifecycleScope.launch {
                    val linkInfo = getLinkInfo(data.content.link, data.id)
                    // adapterPosition is -1 once the holder is detached; getOrNull then returns
                    // null, and the identity check also fails when the row now shows another post.
                    if (collectPostAdapter.data.getOrNull(holder.adapterPosition) !== data) return@launch
                    holder.viewBinding.apply {
                        // The row is first put into a default state with the plain link icon and
                        // no cover or play icon, so a recycled view keeps nothing from its
                        // previous post; a null linkInfo leaves it in this state.
                        txtLinkDescUP.visibility = View.VISIBLE
                        imgLinkContainer.visibility = View.VISIBLE
                        txtLinkDescUP.text = ""
                        imgLink.visibility = View.VISIBLE
                        imgLinkCover.visibility = View.GONE
                        imgPlay.visibility = View.GONE
                        linkInfo?.let {
                            // Status 2 hides the media container and shows only a fixed message.
                            if (linkInfo.status == 2) {
                                imgLinkContainer.visibility = View.GONE
                                txtLinkDescUP.text =
                                    "原帖找不到了鸭~"
                            } else if (linkInfo.link_type == LinkType.Unknown.linkType) {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.VISIBLE
                                imgLinkCover.visibility = View.GONE
                                txtLinkDescUP.text = linkInfo.url
                            } else if (linkInfo.link_type == LinkType.DouYin.linkType) {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.douyin?.image?.firstOrNull()?.url)
                                    .transition(
                                        DrawableTransitionOptions.withCrossFade(500)
                                    ).placeholder(R.color.img_place_holder)
                                    .into(imgLinkCover)
                                linkInfo.douyin?.video?.let {
                                    //可以播放
                                }
                                imgPlay.visibility = View.VISIBLE
                                txtLinkDescUP.text = linkInfo.douyin?.desc
                            } else if (linkInfo.link_type == LinkType.BiliBili.linkType) {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.bilibili?.image?.firstOrNull()?.url)
                                    .transition(
                                        DrawableTransitionOptions.withCrossFade(500)
                                    ).placeholder(R.color.img_place_holder)
                                    .into(imgLinkCover)
                                linkInfo.bilibili?.video?.let {
                                    //可以播放
                                }
                                imgPlay.visibility = View.VISIBLE
                                txtLinkDescUP.text =
                                    linkInfo.bilibili?.title ?: linkInfo.bilibili?.desc
                            } else if (linkInfo.link_type == LinkType.Weibo.linkType) {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.weibo?.image?.firstOrNull()?.url)
                                    .transition(
                                        DrawableTransitionOptions.withCrossFade(500)
                                    ).placeholder(R.color.img_place_holder)
                                    .into(imgLinkCover)
                                linkInfo.weibo?.video?.let {
                                    //可以播放
                                }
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
     * Rich rows open PostDetailActivity from the comment button and use the same immediate like
     * toggle as the other row types.
     */
    private fun setRichClickListener(richUserPostItemBinder: RichCollectPostItemBinder) {
        //评论
        richUserPostItemBinder.onClickUPRichInterface = object :
            RichCollectPostItemBinder.OnClickUPRich {
            override fun onClickBtnCommentUPRich(
                holder: BinderVBHolder<ItemCollectPostListRichBinding>, data: RichPostModel,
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
                holder: BinderVBHolder<ItemCollectPostListRichBinding>,
                data: RichPostModel, position: Int
            ) {
                // Taps are ignored while the like animation plays.
                if (holder.viewBinding.btnLikeUPRich.iconLike.isAnimating) return

                val like = data.current_user_info.like
                // Same toggle as video rows: like 1 means liked, the opposite value is sent, and
                // the count and icon change at once.
                model.likePost(if (like == 1) 2 else 1, data.id)
                data.current_user_info.like = if (like == 1) 2 else 1
                if (like == 1) {
                    data.like -= 1
                    data.current_user_info.like = 2
                    holder.viewBinding.btnLikeUPRich.iconLike.progress = 0F
                } else {
                    data.like += 1
                    data.current_user_info.like = 1
                    holder.viewBinding.btnLikeUPRich.iconLike.playAnimation()
                }
                holder.viewBinding.btnLikeUPRich.txtLikeCount.text =
                    if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            }
        }
    }

    /**
     * Inflated against the RecyclerView for layout parameters but not attached; each call builds a
     * new view, because the adapter keeps the one it is given.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            R.layout.placeholder_no_post,
            bind.recycleContent,
            false
        )
    }

    /**
     * Any open popup is dismissed first, so at most one loading popup is tracked. View mode, no
     * focus request and no animation are set before show.
     */
    fun showLoading() {
        hideLoading()
        mLoadingPop = XPopup.Builder(requireContext())
                .isViewMode(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(requireContext())) as LoadingPopKt

        mLoadingPop?.show()
    }

    /**
     * Safe to call with no popup open; the field is cleared so a later show starts fresh.
     */
    fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    /**
     * Overload with no arguments that fills the click-source field and passes the event to the
     * library-level dataCollect.
     */
    private fun dataCollect() {
        val map = HashMap<String, Any>()
        map["yf_post_click_from"] = 5
        dataCollect("yf_post_click", map)
    }

    /**
     * These overrides report page visibility and lifecycle to the AppLog Tracker before calling
     * super, so page tracking follows hidden, paused, resumed and visible-hint changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
