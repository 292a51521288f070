/*
 * Runs a keyword search over posts and pages through the results in one list. A tap on the search
 * text sends the first page request through the SearchViewModel. The load-more listener asks for
 * the next page, using the id and score of the last row as a cursor. The shared isRefresh flag
 * tells the observer in initData whether a reply replaces the list or is appended to it.
 * addPostListData wraps each result as a rich, link or video model, and the adapter routes that
 * model to one of three item binders whose callbacks open detail screens, toggle likes and fill
 * link previews.
 */
package com.garrenia.yaya.ui.activity.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.SearchPostListItem
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivitySearchPostBinding
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.ui.adapter.post.LinkRECPostItemBinder
import com.pritelix.garrenia.ui.adapter.post.RECPostListAdapter
import com.pritelix.garrenia.ui.adapter.post.RichRECPostItemBinder
import com.pritelix.garrenia.ui.adapter.post.VideoRECPostItemBinder
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.SearchViewModel
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Screen built on BaseVmAct, whose bind (the ActivitySearchPostBinding) and vm (the
 * SearchViewModel) properties are used throughout.
 */
class SearchListActivity : BaseVmAct<SearchViewModel, ActivitySearchPostBinding>() {

    /**
     * Holds a mixed list of RichRECPostModel, LinkRECPostModel and VideoRECPostModel rows, built
     * on first use; initPostListAdapter registers one binder per model class.
     */
    private val postListAdapter: RECPostListAdapter by lazy {
        RECPostListAdapter()
    }

    /**
     * Last query accepted by the search button; load-more reuses it, so text edited in the box
     * without another tap does not change the paging query.
     */
    private var searchStr: String = ""
    /**
     * True while the next reply is a first page (replace the list), false while it is a following
     * page (append); set before each request and read in addPostListData.
     */
    private var isRefresh: Boolean = true

    companion object {
        /**
         * Passes no extras; the query is typed on this screen.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, SearchListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bind.apply {
            imageBack.setOnClickListener {
                finish()
            }
            // The keyboard is hidden first, so it is closed even when the blank-query toast is
            // shown.
            textSearch.setOnClickListener {
                HyperLibUtils.hideSoftInput(this@SearchListActivity)
                val search = bind.editSearch.text.toString()
                // Whitespace-only input counts as blank: it shows the hint toast and sends no
                // request.
                if (search.isBlank()) {
                    this@SearchListActivity.toast(R.string.hint_search_post)
                    return@setOnClickListener
                }
                searchStr = search
                isRefresh = true
                // Clears the no-more-data state a previous search may have set, otherwise
                // load-more would stay blocked for the new query.
                refreshLayout.setNoMoreData(false)
                showLoading()
                // Start id 0 and score 0f mark a first page request.
                searchData(search, 0, 0f)
            }
            refreshLayout.apply {
                // Pull-to-refresh is hidden and disabled, and auto load-more is off, so new
                // results come only from the search button and further pages only from the
                // load-more gesture.
                setHeaderHeight(0f)
                setEnableRefresh(false)
                setEnableAutoLoadMore(false)
                setOnLoadMoreListener {
                    // With no rows yet there is no cursor to page from, so the request is skipped.
                    if (postListAdapter.data.size <= 0) return@setOnLoadMoreListener
                    isRefresh = false
                    // Cursor for the next page taken from the last row, for example id 57 and
                    // score 3.2 give searchData(searchStr, 57, 3.2f); a row of none of the three
                    // types leaves 0 and 0f, the same values as a first page.
                    val item = postListAdapter.data[postListAdapter.data.size - 1]
                    var startId: Long = 0
                    var score = 0f
                    when (item) {
                        is RichRECPostModel -> {
                            startId = item.id
                            score = item.score
                        }
                        is LinkRECPostModel -> {
                            startId = item.id
                            score = item.score
                        }
                        is VideoRECPostModel -> {
                            startId = item.id
                            score = item.score
                        }
                    }
                    searchData(searchStr, startId, score)
                }
            }

            // Vertical divider drawn between rows using the rcv_divider drawable.
            val mDividerItemDecoration = DividerItemDecoration(
                baseContext,
                DividerItemDecoration.VERTICAL
            )

            val drawable =
                ContextCompat.getDrawable(recycleContent.context, R.drawable.rcv_divider)

            // The drawable must resolve; a null here throws before the list is set up.
            mDividerItemDecoration.setDrawable(drawable!!)
            bind.recycleContent.apply {

                layoutManager =
                    LinearLayoutManager(baseContext)
                adapter = postListAdapter
                addItemDecoration(mDividerItemDecoration)
            }
            // Hides the keyboard once one scroll change moves more than 50 pixels, for example
            // from 200 to 260; small moves of 50 or less leave it open.
            recycleContent.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (abs(oldScrollY - scrollY) > 50) {
                    if (HyperLibUtils.isSoftInputVisible(this@SearchListActivity)) {
                        HyperLibUtils.hideSoftInput(this@SearchListActivity)
                    }
                }
            }
        }
        // Binders and their callbacks are registered after the list view is configured.
        initPostListAdapter()
    }

    override fun initData() {
        // One observer serves both first pages and following pages; isRefresh decides how
        // addPostListData uses the items.
        vm.searchPostList.observe(this) {
            hideLoading()
            bind.refreshLayout.apply {
                // Both refresh and load-more states are finished whatever started the request.
                finishRefresh()
                finishLoadMore()
                // Only a non-null empty item list marks the end of results; a null data or null
                // items leaves load-more open.
                if (it.data?.items?.isEmpty() == true) {
                    finishLoadMoreWithNoMoreData()
                }
            }
            // Code 0 is success; any other code shows the server message and leaves the list
            // unchanged.
            if (it.code == 0) {
                it.data?.items?.let { items -> addPostListData(items) }
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * Requests a page of 10 results; the failure callback stops the loading dialog and the
     * load-more footer and passes the error to vm.onError with true.
     */
    private fun searchData(content: String, startId: Long, score: Float) {
        vm.getSearchPostData(
            content,
            10,
            startId,
            null,
            score,
            failFun = {
                hideLoading()
                bind.refreshLayout.finishLoadMore()
                vm.onError(it, true)
            })
    }

    /**
     * Maps search results to row models; the outer id and score come from the search item and are
     * what load-more reads back as its cursor, while the inner post model carries the post's own
     * fields.
     */
    private fun addPostListData(data: List<SearchPostListItem>) {
        val arrayList = ArrayList<Any>()
        data.forEach {
            val post = it.post
            // Results without a post are skipped.
            if (post != null) {
                // content_type 2 becomes a rich row, 3 a link row and 4 a video row; any other
                // value is dropped, so 10 results with two of type 5 give 8 rows.
                when (post.content.content_type) {
                    // Rich rows copy the title and the rich body of the content.
                    2 -> {
                        arrayList.add(
                            RichRECPostModel(
                                richPost = RichPostModel(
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
                                    current_user = post.current_user,
                                ),
                                last_comment = it.comment,
                                id = it.id,
                                reason = "",
                                score = it.score,
                            )
                        )

                    }
                    // Link rows copy the link part of the content and, unlike the other two, no
                    // title.
                    3 -> {
                        arrayList.add(
                            LinkRECPostModel(
                                linkPost = LinkPostModel(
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
                                    current_user = post.current_user,
                                ),
                                last_comment = it.comment,
                                id = it.id,
                                reason = "",
                                score = it.score,
                            )
                        )
                    }
                    // Video rows copy the title and the video part of the content.
                    4 -> {
                        arrayList.add(
                            VideoRECPostModel(
                                videoPost = VideoPostModel(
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
                                    current_user = post.current_user,
                                ),
                                last_comment = it.comment,
                                id = it.id,
                                reason = "",
                                score = it.score,
                            )
                        )
                    }
                }
            }
        }
        // A page where every result was skipped still replaces the list on a new search, and adds
        // nothing when paging.
        with(postListAdapter) {
            if (isRefresh) {
                // On a new search with no usable rows the old rows are cleared and the empty view
                // is set.
                if (arrayList.isNullOrEmpty()) {
                    setList(arrayList)
                    setEmptyView(getEmptyDataView())
                } else
                    setList(arrayList)
            } else addData(arrayList)
        }
    }

    /**
     * Each binder gets its callbacks before it is added, so rows bound later already have
     * listeners attached.
     */
    private fun initPostListAdapter() {
        val richRECPostItemBinder = RichRECPostItemBinder()
        val linkRECPostItemBinder = LinkRECPostItemBinder()
        val videoRECPostItemBinder = VideoRECPostItemBinder()
        setRichPostClickListener(richRECPostItemBinder)
        setLinkPostConvertListener(linkRECPostItemBinder)
        setLinkPostClickListener(linkRECPostItemBinder)
        setVideoClickListener(videoRECPostItemBinder)
        // Rows are dispatched by model class; each binder comes with its own Differ for comparing
        // rows.
        postListAdapter.addItemBinder(
            RichRECPostModel::class.java, richRECPostItemBinder, RichRECPostItemBinder.Differ()
        )
        postListAdapter.addItemBinder(
            LinkRECPostModel::class.java, linkRECPostItemBinder, LinkRECPostItemBinder.Differ()
        )
        postListAdapter.addItemBinder(
            VideoRECPostModel::class.java, videoRECPostItemBinder, VideoRECPostItemBinder.Differ()
        )
    }

    /**
     * Wires comment and like taps on video rows.
     */
    private fun setVideoClickListener(videoRECPostItemBinder: VideoRECPostItemBinder) {
        videoRECPostItemBinder.setOnClickRECVideoInterface(object :
            VideoRECPostItemBinder.OnClickRECVideo {
            override fun onClickBtnCommentRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Opens the video detail screen with isCommentShow set to "comment".
                VideoDetailFragmentActivity.startActivity(
                    context = this@SearchListActivity,
                    post_id = data.post.id,
                    group_id = data.post.group_id,
                    isCommentShow = "comment"
                )
            }

            override fun onClickBtnLikeRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Reads the isLogin flag from MMKV, false when missing; a guest gets the login
                // dialog and no like request is sent.
                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (!isLogin) {
                    val loginFragment =
                        LoginFragment()
                    loginFragment.show(supportFragmentManager, "login")
                    return
                }

                // Taps during the like animation are ignored, so a quick double tap sends one
                // toggle, not two.
                if (holder.viewBinding.iconLikeRECVideo.isAnimating) {
                    return
                }

                // A like value of 1 means liked: the request sends 2 to undo it, and any other
                // value sends 1; the request uses data.id.
                val like_flag = data.post.current_user_info.like
                like_flag.also {
                    vm.likePost(
                        // 操作类型(1:like 2:dislike)
                        if (it == 1) 2 else 1,
                        data.id
                    )
                    data.post.current_user_info.like = if (it == 1) 2 else 1
                    // The row is updated at once: for example liked with 12 likes becomes 11 with
                    // the icon reset to its start, while not liked with 12 becomes 13 and the
                    // animation plays.
                    if (like_flag == 1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        holder.viewBinding.iconLikeRECVideo.progress = 0F
                    } else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        holder.viewBinding.iconLikeRECVideo.playAnimation()
                    }
                }
                /**
                 * 更新总数
                 */
                val likeCount = data.post.like
                // Counts above 999 show "999+", zero shows "点赞" and other values show the number,
                // so 1000 gives "999+" and 999 gives "999".
                val text = if (likeCount > 999) "999+" else {
                    if (likeCount == 0) "点赞"
                    else likeCount.toString()
                }
                holder.viewBinding.txtLikeCountRECVideo.text = text
            }
        })
    }

    /**
     * Wires comment and like taps on link rows.
     */
    private fun setLinkPostClickListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnClickRECLinkInterface(object :
            LinkRECPostItemBinder.OnClickRECLink {
            override fun onClickBtnCommentRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Opens the post detail screen with type 2 and the row position.
                PostDetailActivity.startActivity(
                    context = this@SearchListActivity,
                    post_id = data.post.id,
                    type = 2,
                    group_id = data.post.group_id,
                    position = position
                )
            }

            override fun onClickBtnLikeRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Same login check, animation guard, toggle and count label as the video handler,
                // applied to the link row views.
                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (!isLogin) {
                    val loginFragment =
                        LoginFragment()
                    loginFragment.show(supportFragmentManager, "login")
                    return
                }

                if (holder.viewBinding.iconLikeRECLink.isAnimating) {
                    return
                }

                val like_flag = data.post.current_user_info.like
                like_flag.also {
                    vm.likePost(
                        // 操作类型(1:like 2:dislike)
                        if (it == 1) 2 else 1,
                        data.id
                    )
                    data.post.current_user_info.like = if (it == 1) 2 else 1
                    if (like_flag == 1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        holder.viewBinding.iconLikeRECLink.progress = 0F
                    } else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        holder.viewBinding.iconLikeRECLink.playAnimation()
                    }
                }
                /**
                 * 更新总数
                 */
                val likeCount = data.post.like
                val text = if (likeCount > 999) "999+" else {
                    if (likeCount == 0) "点赞"
                    else likeCount.toString()
                }
                holder.viewBinding.txtLikeCountRECLink.text = text
            }
        })
    }

    /**
     * Fills the link preview each time the binder binds a link row.
     */
    private fun setLinkPostConvertListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnConvertRECLinkInterface(object :
            LinkRECPostItemBinder.OnConvertRECLink {
            override fun onConvert(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel
            ) {
                // The link info is fetched in a coroutine tied to the activity lifecycle, so the
                // preview is filled in after the row is first drawn.
                lifecycleScope.launch {
                    val linkModel = getLinkInfo(data.post.content.link, data.post.id)
                    // 按链接状态和类型展示封面与描述
                    with(holder.viewBinding) {
                        // Visibility is reset before each fill because holders are reused; without
                        // it a row could keep the play icon or hidden container of an earlier row.
                        txtLinkDesc.isVisible = true
                        imgLinkContainer.isVisible = true
                        imgPlay.isVisible = false
                        // When no link info comes back, the row keeps the reset state and its
                        // earlier description text.
                        if (linkModel != null) {
                            // Status 2 hides the preview container and shows a fixed text instead.
                            when (linkModel.status) {
                                2 -> {
                                    imgLinkContainer.isVisible = false
                                    txtLinkDesc.text = "原帖找不到了鸭~"
                                }
                                else -> {
                                    // A link_type that matches none of the four LinkType values
                                    // keeps the reset state.
                                    when (linkModel.link_type) {
                                        // Unknown links show the generic link icon and the raw url
                                        // as description.
                                        LinkType.Unknown.linkType -> {
                                            imgLinkContainer.isVisible = true
                                            imgLink.isVisible = true
                                            imgLinkCover.isVisible = false
                                            txtLinkDesc.text = linkModel.url
                                        }
                                        // Douyin previews load the first image with a 500 ms
                                        // crossfade over a placeholder color, show the play icon
                                        // and use the description text.
                                        LinkType.DouYin.linkType -> {
                                            imgLinkContainer.isVisible = true
                                            imgLink.isVisible = false
                                            imgLinkCover.isVisible = true

                                            Glide.with(holder.itemView.context)
                                                .load(linkModel.douyin?.image?.firstOrNull()?.url)
                                                .transition(withCrossFade(500))
                                                .placeholder(R.color.img_place_holder)
                                                .into(imgLinkCover)

                                            val url = linkModel.douyin?.video
                                            imgPlay.isVisible = true
                                            txtLinkDesc.text = linkModel.douyin?.desc
                                        }
                                        // Bilibili previews work like Douyin but use the title,
                                        // falling back to the description when the title is null.
                                        LinkType.BiliBili.linkType -> {
                                            imgLinkContainer.isVisible = true
                                            imgLink.isVisible = false
                                            imgLinkCover.isVisible = true

                                            Glide.with(holder.itemView.context)
                                                .load(linkModel.bilibili?.image?.firstOrNull()?.url)
                                                .transition(withCrossFade(500))
                                                .placeholder(R.color.img_place_holder)
                                                .into(imgLinkCover)

                                            val url = linkModel.bilibili?.video
                                            imgPlay.isVisible = true
                                            txtLinkDesc.text =
                                                linkModel.bilibili?.title ?: linkModel.bilibili?.desc
                                        }
                                        // Weibo previews work like Douyin but load the image with
                                        // the activity's base context and use the title.
                                        LinkType.Weibo.linkType -> {
                                            imgLinkContainer.isVisible = true
                                            imgLink.isVisible = false
                                            imgLinkCover.isVisible = true

                                            Glide.with(this@SearchListActivity.baseContext)
                                                .load(linkModel.weibo?.image?.firstOrNull()?.url)
                                                .transition(withCrossFade(500))
                                                .placeholder(R.color.img_place_holder)
                                                .into(imgLinkCover)

                                            val url = linkModel.weibo?.video
                                            imgPlay.isVisible = true
                                            txtLinkDesc.text = linkModel.weibo?.title
                                        }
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
     * Wires like and comment taps on rich rows.
     */
    private fun setRichPostClickListener(richRECPostItemBinder: RichRECPostItemBinder) {
        richRECPostItemBinder.setOnClickRECRichInterface(object :
            RichRECPostItemBinder.OnClickRECRich {
            override fun onClickBtnLikeRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Same login check, animation guard, toggle and count label as the video handler,
                // applied to the rich row views.
                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (!isLogin) {
                    val loginFragment =
                        LoginFragment()
                    loginFragment.show(supportFragmentManager, "login")
                    return
                }

                if (holder.viewBinding.iconLikeRECRich.isAnimating) {
                    return
                }

                val like_flag = data.post.current_user_info.like
                like_flag.also {
                    vm.likePost(
                        // 操作类型(1:like 2:dislike)
                        if (it == 1) 2 else 1,
                        data.id
                    )
                    data.post.current_user_info.like = if (it == 1) 2 else 1
                    if (like_flag == 1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        holder.viewBinding.iconLikeRECRich.progress = 0F
                    } else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        holder.viewBinding.iconLikeRECRich.playAnimation()
                    }
                }

                /**
                 * 更新总数
                 */
                val likeCount = data.post.like
                val text = if (likeCount > 999) "999+" else {
                    if (likeCount == 0) "点赞"
                    else likeCount.toString()
                }
                holder.viewBinding.txtLikeCount.text = text
            }

            override fun onClickBtnCommentRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Opens the same post detail screen as link rows, with type 2 and the row
                // position.
                PostDetailActivity.startActivity(
                    context = this@SearchListActivity,
                    post_id = data.post.id,
                    type = 2,
                    group_id = data.post.group_id,
                    position = position
                )
            }
        })
    }

    /**
     * Inflated against the list for layout parameters but not attached, since the adapter adds the
     * empty view itself.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(R.layout.placeholder_no_post, bind.recycleContent, false)
    }

    /**
     * Layout resource for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_search_post
    }
}
