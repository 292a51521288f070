/*
 * Shows a recommended-post feed in a pull-to-refresh list. Each server item becomes a rich, link
 * or video row model, and each row gets like, comment and tap handlers. Refresh and load-more send
 * the same PostViewModel request, and the isRefresh flag set just before it tells the recPostData
 * observer whether to replace or append the adapter data and dataList. Row taps either open a
 * detail screen at once or, for users who did not write the post, go through a college lookup
 * whose observer then opens the detail or an application dialog. A list tracker reports how long
 * items were shown through CommonViewModel, holding records in postList while an upload is
 * pending.
 */
package com.garrenia.yaya.comment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.RecommendedPostList
import com.bit.baselib.model.RecommendedPostListItem
import com.bit.baselib.utils.MyMMKV.Companion.mmkv
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentRecNewPostListBinding
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.toast
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrenia.yaya.comment.adapter.LinkRECPostItemBinder
import com.garrenia.yaya.comment.adapter.RECPostListAdapter
import com.garrenia.yaya.comment.adapter.RichRECPostItemBinder
import com.garrenia.yaya.comment.adapter.VideoRECPostItemBinder
import com.garrenia.yaya.comment.vm.PostViewModel
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.mvvm.view_model.CommonViewModel
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.ListTrackUtils
import kotlinx.coroutines.launch

/**
 * Every handler reads the login flag and user_id from mmkv each time it runs, so a login or logout
 * takes effect on the next tap without reloading the list.
 */
class RECRecPostListFragment : Fragment() {

    /**
     * Holds the inflated layout. binding dereferences it with !!, so any access before
     * onCreateView assigns it throws.
     */
    private var _binding: FragmentRecNewPostListBinding? = null

    private val binding get() = _binding!!

    /**
     * Exposure records waiting to be uploaded. The list holds at most 100 entries by dropping the
     * oldest, and it is emptied each time a batch is handed to collectLogs.
     */
    private var postList = ArrayList<LogPostInsertInputModel>()

    /**
     * Used only for exposure reporting: batch uploads through collectLogs, single records through
     * collectLog, and the observer that re-enables uploading.
     */
    private val commonModel: CommonViewModel by viewModels()

    private val postListAdapter by lazy { RECPostListAdapter() }

    /**
     * Read by the recPostData observer to choose between replacing and appending. Callers must set
     * it before loadRECPostList, because the request itself carries no page information.
     */
    private var isRefresh = true

    /**
     * Running count of raw items received, including items later filtered out of dataList. It
     * resets on refresh and is reported through dataCollect2. Example: a refresh with 10 items and
     * then a load-more with 8 gives 18.
     */
    private var dataSize = 0

    /**
     * This list mirrors the displayed server items in display order. The exposure callback indexes it by
     * adapter position to find the post id.
     */
    private var dataList = ArrayList<RecommendedPostListItem>()

    /**
     * Group of the first item in the latest non-empty response; an empty response leaves the
     * previous value.
     */
    private var groupStr: String? = null

    /**
     * True while a batch upload is outstanding. The collectLogs observer sets it back to false, so
     * the next exposure starts another upload. While it is true, new records only pile up in
     * postList.
     */
    private var isPostLog = false

    /**
     * Source of the feed, like requests, college lookups and join responses. Its LiveData results
     * arrive through the observers set in initDataObserver.
     */
    private val model: PostViewModel by viewModels()

    /**
     * The order of calls matters. The binding must exist before initView touches its views. The
     * adapter and its binders are ready before any observer can deliver rows. The observers are
     * attached before initData sends the first request.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentRecNewPostListBinding.inflate(inflater, container, false)
        val root: SmartRefreshLayout = binding.root


        initView()
        initDataObserver()
        initData()
        return root
    }

    /**
     * Loads the first page as a refresh and attaches exposure tracking to the RecyclerView, tied
     * to the fragment's lifecycle.
     */
    private fun initData() {
        isRefresh = true
        loadRECPostList()

        ListTrackUtils(binding.rcvRECNewPostList).startTrack(lifecycle, object :
            ListTrackUtils.ItemExposeListener {
            // Nothing is reported when an item appears. All reporting happens when it leaves the
            // screen, once both start and end times are known.
            override fun onItemViewVisible(position: Int, startTime: Long) {
            }

            override fun onItemViewInvisible(
                position: Int,
                showTime: Long,
                endTime: Long,
                startTime: Long,
                from: Int
            ) {
                // Nothing is recorded for an empty list or for a user who is not logged in.
                if (postListAdapter.data.isEmpty() || !mmkv.decodeBool("isLogin", false))
                    return
                // Guards the dataList lookup below, so positions past the mirrored server items
                // report nothing.
                if (position >= dataList.size) return
                // from picks the reporting path: 1 buffers records and uploads them in batches, 2
                // sends one record at once. Any other value reports nothing.
                when (from) {
                    1 -> {
                        // 此处可以处理item曝光时间上报等操作
                        val model = LogPostInsertInputModel(
                            startTime, endTime, dataList[position].post!!.id,
                            4
                        )

                        // Keeps the buffer at 100 records or fewer. When it is full, the oldest
                        // record is removed before the new one is added, so the newest 100 survive
                        // while uploads stall.
                        if (postList.isNotEmpty() && postList.size >= 100) {
                            postList.removeAt(0)
                        }
                        postList.add(model)

                        // Only one batch is in flight at a time. Example: three exposures that end
                        // while an upload is pending stay in postList, and they go out together
                        // with the next exposure after the collectLogs observer resets isPostLog.
                        if (!isPostLog) {
                            commonModel.collectLogs(postList,
                                collectLogsCallback(this@RECRecPostListFragment))
                            // The buffer is cleared right after the call, so the next batch starts
                            // empty.
                            postList.clear()
                            isPostLog = true
                        }
                    }
                    2 -> {
                        // Sends this one exposure directly. It does not touch the buffer or
                        // isPostLog.
                        commonModel.collectLog(startTime, endTime,
                            dataList[position].post!!.id, 4)
                    }
                }
            }
        })


    }

    /**
     * Sets up refresh behaviour, registers the row binders and attaches the adapter to the list.
     */
    private fun initView() {

        binding.refreshLayoutRECNew.run {
            // With auto load-more on, the load-more listener fires as the user nears the end of
            // the list, without a manual pull.
            setEnableAutoLoadMore(true)
            setEnableOverScrollBounce(false)


            // The two listeners differ only in the isRefresh value they set before the same
            // request.
            setOnRefreshListener {
                isRefresh = true
                loadRECPostList()
            }

            setOnLoadMoreListener {
                isRefresh = false
                loadRECPostList()
            }
        }

        initPostListAdapter()

        binding.rcvRECNewPostList.run {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = postListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            // addPostListData installs this empty view again whenever a refresh returns no
            // displayable rows.
            postListAdapter.setEmptyView(getEmptyDataView())
        }
    }

    /**
     * Always asks for 10 items. Whether they replace or extend the list is decided later from
     * isRefresh.
     */
    private fun loadRECPostList() {
        model.getRECRecListNew(10)
    }


    /**
     * Registers one binder per row model class, so the adapter picks a binder from the runtime
     * class of each item. Each binder's Differ is registered with it for item comparison. All
     * three binders get the same count of 2.
     */
    private fun initPostListAdapter() {
        val GRID_COUNT = 2
        RichRECPostItemBinder(GRID_COUNT).also {
            setRichPostClickListener(it)
            postListAdapter
                .addItemBinder(
                    RichRECPostModel::class.java, it,
                    RichRECPostItemBinder.Differ()
                )
        }
        LinkRECPostItemBinder(GRID_COUNT).also {
            setLinkPostConvertListener(it)
            setLinkPostClickListener(it)
            postListAdapter
                .addItemBinder(
                    LinkRECPostModel::class.java, it,
                    LinkRECPostItemBinder.Differ()
                )
        }
        VideoRECPostItemBinder(GRID_COUNT)
            .also {
                setVideoClickListener(it)

                postListAdapter
                    .addItemBinder(
                        VideoRECPostModel::class.java, it,
                        VideoRECPostItemBinder.Differ()
                    )
            }
    }

    /**
     * Handlers for video rows. Their college lookups pass posttype 2, so the lookup observer opens
     * VideoDetailActivity for them.
     */
    private fun setVideoClickListener(it: VideoRECPostItemBinder) {
        it.setOnClickRECVideoInterface(object :
            VideoRECPostItemBinder.OnClickRECVideo {
            override fun onClickBtnCommentRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Posts in a group of type 3 need extra checks before the comment view opens.
                // Other posts open it at once, with no login check.
                val location: Boolean =
                    data.post?.group_info?.group_type == 3
                if (location) {
                    // Inside such a group, a logged-out user gets the login dialog, a user who did
                    // not write the post goes through the college lookup, and only the author
                    // opens the detail directly.
                    if (!mmkv.decodeBool("isLogin", false)) {
                        LoginFragment().show(parentFragmentManager, "login")
                    } else if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                        val collegeId = data.post?.group_info?.code

                        getCollegeDetailByCode(collegeId!!, data.post.id, 2)
                    } else {
                        // Records a post-click event before opening the detail with the comment
                        // source.
                        dataCollect()
                        VideoDetailActivity.startActivity(
                            requireActivity(),
                            data.post.id,
                            data.post.group_id,
                            "comment"
                        )
                    }
                } else {
                    dataCollect()

                    VideoDetailActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        data.post.group_id,
                        "comment"
                    )
                }
            }

            override fun onClickBtnLikeRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Liking always requires login, whatever the group type.
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }

                val location: Boolean =
                    data.post?.group_info?.group_type == 3
                if (location) {
                    // In a type 3 group, a user who did not write the post is sent to the college
                    // lookup instead of liking it.
                    if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                        val collegeId = data.post?.group_info?.code
                        getCollegeDetailByCode(collegeId!!, data.post.id, 2)
                    } else {
                        val mBinding = holder.viewBinding
                        // Taps during the like animation are ignored, so a second toggle cannot
                        // start partway through it.
                        if (mBinding.iconLikeRECVideo.isAnimating) {
                            return
                        }

                        // like is 1 when the user has liked the post and 2 otherwise. The request
                        // sends the opposite state, and the local model is updated to match
                        // without waiting for the response.
                        val isLike = data.post.current_user_info.like
                        model.likePost(if (isLike == 1) 2 else 1, data.post.id)

                        data.post.apply {
                            current_user_info.like = if (isLike == 1) 2 else 1
                        }

                        // Example: like is 1 with a count of 5. The request sends 2, the count
                        // drops to 4 and the icon jumps back to its first frame. Starting from 2,
                        // the count rises by one and the animation plays.
                        if (isLike == 1) {
                            data.post.like--
                            data.post.current_user_info.like = 2

                            with(mBinding) {
                                iconLikeRECVideo.progress = 0.0f
                            }
                        } else {
                            data.post.like++
                            data.post.current_user_info.like = 1

                            holder.viewBinding.apply {
                                iconLikeRECVideo.playAnimation()
                            }
                        }

                        // The label tops out at 999+ and shows the fixed like text in place of 0.
                        // For example, 1000 shows 999+ and 0 shows the text.
                        holder.viewBinding.txtLikeCountRECVideo.text =
                            if (data.post.like > 999) "999+" else if (data.post.like == 0) "点赞" else data.post.like.toString()
                    }
                } else {
                    // The same toggle for posts outside type 3 groups, where the author check is
                    // skipped.
                    val mBinding = holder.viewBinding
                    if (mBinding.iconLikeRECVideo.isAnimating) {
                        return
                    }

                    val isLike = data.post.current_user_info.like
                    model.likePost(if (isLike == 1) 2 else 1, data.post.id)

                    data.post.apply {
                        current_user_info.like = if (isLike == 1) 2 else 1
                    }

                    if (isLike == 1) {
                        data.post.like--
                        data.post.current_user_info.like = 2

                        with(mBinding) {
                            iconLikeRECVideo.progress = 0.0f
                        }
                    } else {
                        data.post.like++
                        data.post.current_user_info.like = 1

                        holder.viewBinding.apply {
                            iconLikeRECVideo.playAnimation()
                        }
                    }

                    holder.viewBinding.txtLikeCountRECVideo.text =
                        if (data.post.like > 999) "999+" else if (data.post.like == 0) "点赞" else data.post.like.toString()
                }
            }

            override fun onClickItemRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // A row tap needs login for every post and sends any user who did not write the
                // post through the college lookup, whatever the group type. Only the author opens
                // the video directly, with an empty source string.
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                    val collegeId = data.post?.group_info?.code
                    getCollegeDetailByCode(collegeId!!, data.post.id, 2)
                } else {
                    VideoDetailActivity.startActivity(
                        requireContext(),
                        data.post.id,
                        data.post.group_id,
                        ""
                    )
                }
            }
        })
    }

    /**
     * Comment, like and tap handlers for link rows. They follow the same login, group-type and
     * author rules as the video handlers.
     */
    private fun setLinkPostClickListener(it: LinkRECPostItemBinder) {
        it.setOnClickRECLinkInterface(object :
            LinkRECPostItemBinder.OnClickRECLink {
            override fun onClickBtnCommentRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // As with video comments, login is checked only for posts in type 3 groups.
                val location: Boolean = data.post?.group_info?.group_type == 3
                if (location) {
                    if (!mmkv.decodeBool("isLogin", false)) {
                        LoginFragment().show(parentFragmentManager, "login")
                    } else if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                        val collegeId = data.post?.group_info?.code
                        // Link and rich posts pass posttype 1 so the lookup observer later opens
                        // PostDetailActivity. This call passes data.post.id, as the video handlers
                        // do.
                        getCollegeDetailByCode(collegeId!!, data.post.id, 1)
                    } else {
                        dataCollect()
                        // Opens the detail with type 2 and passes the row's adapter position.
                        PostDetailActivity.startActivity(
                            requireActivity(),
                            data.post.id,
                            2,
                            data.post.group_id,
                            null,
                            null,
                            position
                        )
                    }
                } else {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        2,
                        data.post.group_id,
                        null,
                        null,
                        position
                    )
                }

            }

            override fun onClickBtnLikeRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Login is required before any like, whatever the group type.
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }

                val location: Boolean =
                    data.post?.group_info?.group_type == 3
                if (location) {
                    if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                        val collegeId = data.post?.group_info?.code
                        getCollegeDetailByCode(collegeId!!, data.post.id, 1)
                    } else {
                        val mBinding = holder.viewBinding
                        // Taps are ignored while the like animation is running.
                        if (mBinding.iconLikeRECLink.isAnimating) {
                            return
                        }

                        // Same immediate local toggle as the video rows: 1 means liked and 2 not
                        // liked, and the count moves by one in the matching direction.
                        val isLike = data.post.current_user_info.like
                        model.likePost(if (isLike == 1) 2 else 1, data.post.id)

                        data.post.apply {
                            current_user_info.like = if (isLike == 1) 2 else 1
                        }

                        if (isLike == 1) {
                            data.post.like--
                            data.post.current_user_info.like = 2

                            with(mBinding) {
                                iconLikeRECLink.progress = 0.0f
                            }
                        } else {
                            data.post.like++
                            data.post.current_user_info.like = 1

                            holder.viewBinding.apply {
                                iconLikeRECLink.playAnimation()
                            }
                        }

                        // Example: 999 likes plus a new like gives 1000, which displays as 999+.
                        holder.viewBinding.txtLikeCountRECLink.text =
                            if (data.post.like > 999) "999+" else if (data.post.like == 0) "点赞" else data.post.like.toString()
                    }
                } else {
                    // Posts outside type 3 groups toggle directly for any logged-in user.
                    val mBinding = holder.viewBinding
                    if (mBinding.iconLikeRECLink.isAnimating) {
                        return
                    }

                    val isLike = data.post.current_user_info.like
                    model.likePost(if (isLike == 1) 2 else 1, data.post.id)

                    data.post.apply {
                        current_user_info.like = if (isLike == 1) 2 else 1
                    }

                    if (isLike == 1) {
                        data.post.like--
                        data.post.current_user_info.like = 2

                        with(mBinding) {
                            iconLikeRECLink.progress = 0.0f
                        }
                    } else {
                        data.post.like++
                        data.post.current_user_info.like = 1

                        holder.viewBinding.apply {
                            iconLikeRECLink.playAnimation()
                        }
                    }

                    holder.viewBinding.txtLikeCountRECLink.text =
                        if (data.post.like > 999) "999+" else if (data.post.like == 0) "点赞" else data.post.like.toString()
                }
            }

            override fun onClickItemRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Every tap needs login. Users who did not write the post go through the lookup
                // for any group type.
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                    val collegeId = data.post?.group_info?.code
                    getCollegeDetailByCode(collegeId!!, data.post.id, 1)
                } else {
                    // A link item tap by the author opens PostDetailActivity with type 1.
                    PostDetailActivity.startActivity(
                        requireContext(),
                        data.post.id,
                        1,
                        data.post.group_id,
                        null,
                        null,
                        position
                    )
                }
            }

        })
    }

    /**
     * Passes row conversion to convertLinkPost as a coroutine on the fragment's lifecycleScope, so
     * the work is cancelled when the fragment's lifecycle is destroyed.
     */
    private fun setLinkPostConvertListener(it: LinkRECPostItemBinder) {
        it.setOnConvertRECLinkInterface(object :
            LinkRECPostItemBinder.OnConvertRECLink {
            override fun onConvert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel
            ) {
                lifecycleScope.launch {
                    convertLinkPost(data, holder, this@RECRecPostListFragment)
                }
            }
        })
    }

    /**
     * Rich rows use the same rules as link rows, with posttype 1 in lookups. Their like count is
     * shown in txtLikeCount.
     */
    private fun setRichPostClickListener(it: RichRECPostItemBinder) {
        it.setOnClickRECRichInterface(object :
            RichRECPostItemBinder.OnClickRECRich {
            override fun onClickBtnLikeRECRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Login is required before any like.
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }

                val location: Boolean =
                    data.post?.group_info?.group_type == 3
                if (location) {
                    // In a type 3 group, a user who did not write the post goes to the lookup and
                    // the like is not sent.
                    if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                        val collegeId = data.post?.group_info?.code
                        getCollegeDetailByCode(collegeId!!, data.post.id, 1)
                    } else {
                        val mBinding = holder.viewBinding
                        // Taps are ignored while the like animation is running.
                        if (mBinding.iconLikeRECRich.isAnimating) {
                            return
                        }

                        // Toggles between 1 (liked) and 2 (not liked) locally and on the server,
                        // as for the other row types.
                        val isLike = data.post.current_user_info.like
                        model.likePost(if (isLike == 1) 2 else 1, data.post.id)

                        data.post.apply {
                            current_user_info.like = if (isLike == 1) 2 else 1
                        }

                        if (isLike == 1) {
                            data.post.like--
                            data.post.current_user_info.like = 2

                            with(mBinding) {
                                iconLikeRECRich.progress = 0.0f
                            }
                        } else {
                            data.post.like++
                            data.post.current_user_info.like = 1

                            holder.viewBinding.apply {
                                iconLikeRECRich.playAnimation()
                            }
                        }

                        // Same label rule: above 999 shows 999+, and 0 shows the fixed like text.
                        holder.viewBinding.txtLikeCount.text =
                            if (data.post.like > 999) "999+" else if (data.post.like == 0) "点赞" else data.post.like.toString()
                    }
                } else {
                    // Outside type 3 groups, any logged-in user toggles the like directly.
                    val mBinding = holder.viewBinding
                    if (mBinding.iconLikeRECRich.isAnimating) {
                        return
                    }

                    val isLike = data.post.current_user_info.like
                    model.likePost(if (isLike == 1) 2 else 1, data.post.id)

                    data.post.apply {
                        current_user_info.like = if (isLike == 1) 2 else 1
                    }

                    if (isLike == 1) {
                        data.post.like--
                        data.post.current_user_info.like = 2

                        with(mBinding) {
                            iconLikeRECRich.progress = 0.0f
                        }
                    } else {
                        data.post.like++
                        data.post.current_user_info.like = 1

                        holder.viewBinding.apply {
                            iconLikeRECRich.playAnimation()
                        }
                    }

                    holder.viewBinding.txtLikeCount.text =
                        if (data.post.like > 999) "999+" else if (data.post.like == 0) "点赞" else data.post.like.toString()
                }
            }

            override fun onClickBtnCommentRECRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Login is checked only for posts in type 3 groups. Other posts record the click
                // and open the comment view at once.
                val location: Boolean = data.post?.group_info?.group_type == 3
                if (location) {
                    if (!mmkv.decodeBool("isLogin", false)) {
                        LoginFragment().show(parentFragmentManager, "login")
                    } else if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                        val collegeId = data.post?.group_info?.code
                        getCollegeDetailByCode(collegeId!!, data.post.id, 1)
                    } else {
                        dataCollect()
                        PostDetailActivity.startActivity(
                            requireActivity(),
                            data.post.id,
                            2,
                            data.post.group_id,
                            null,
                            null,
                            position
                        )
                    }
                } else {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        2,
                        data.post.group_id,
                        null,
                        null,
                        position
                    )
                }
            }

            override fun onClickItemRECRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Login is required. Users who did not write the post are sent to the lookup
                // whatever the group type.
                if (!mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                } else if (data.post.user_id != mmkv.decodeLong("user_id", 0L)) {
                    val collegeId = data.post?.group_info?.code
                    getCollegeDetailByCode(collegeId!!, data.post.id, 1)
                } else {
                    // An item tap opens the detail with type 1 and data.post.id. The comment
                    // button uses type 2.
                    PostDetailActivity.startActivity(
                        requireContext(),
                        data.post.id,
                        1,
                        data.post.group_id,
                        null,
                        null,
                        position
                    )
                }
            }

        })
    }


    /**
     * All observers here use the view lifecycle, except the double-click bus, which uses the
     * fragment itself.
     */
    private fun initDataObserver() {
        // Any emission from the batch upload re-enables uploading; its payload is not inspected.
        commonModel.collectLogs().safeObserve(viewLifecycleOwner) {
            isPostLog = false
        }

        model.recPostData.safeObserve(viewLifecycleOwner) { _RecommendedPostList: RecommendedPostList ->

            binding.refreshLayoutRECNew.finishRefresh()
            // Stops both the refresh and the load-more spinner, whichever one started the request.
            binding.refreshLayoutRECNew.finishLoadMore()

            // An empty page marks the end, so auto load-more stops firing.
            if (_RecommendedPostList.items.isEmpty()) {
                binding.refreshLayoutRECNew.finishLoadMoreWithNoMoreData()
            }

            // isShownItem drops exactly the items that addPostListData skips, so dataList indexes
            // stay equal to adapter positions after both a refresh and a load-more.
            if (isRefresh) {
                dataSize = _RecommendedPostList.items.size
                dataList = ArrayList()
                dataList = ArrayList(_RecommendedPostList.items.filter { isShownItem(it) })
            } else {
                dataSize += _RecommendedPostList.items.size

                dataList.addAll(_RecommendedPostList.items.filter { isShownItem(it) })
            }

            // Reports the running raw count. For example, it is 10 after the first page and 20
            // after one full load-more.
            dataCollect2(dataSize)

            if (_RecommendedPostList.items.isNotEmpty()) {
                groupStr = _RecommendedPostList.items[0].group
            }

            // Passes the unfiltered items, because addPostListData skips unsupported ones itself.
            addPostListData(_RecommendedPostList.items)
        }

        // Receives a map from adapter position to like state (1 liked, anything else not liked)
        // and applies it to rich rows only. Link and video rows at those positions are left
        // unchanged.
        LiveEventBus.get(
            "like_observer",
            Map::class.java
        ).observe(viewLifecycleOwner) { it1 ->
            it1.forEach {
                // Keys and values arrive as untyped numbers and are converted to Int.
                val position: Int = (it.key as Number).toInt()
                val isLike = (it.value as Number).toInt()

                // The position indexes the adapter's current data, so it must still point at the
                // same row when the event arrives.
                val model = postListAdapter.data[position]
                if (model is RichRECPostModel) {
                    model.post.apply {
                        current_user_info.like = isLike
                    }
                    // Adjusts the count by one: 1 adds a like, any other value removes one.
                    if (isLike == 1) {
                        model.post.like++
                    } else {
                        model.post.like--
                    }

                    // Redraws only the changed row.
                    postListAdapter.notifyItemChanged(position)
                }
            }
        }


        // Scrolls to the top only when the list has rows.
        Bus.observe<Int>(this, "DOUBLE_CLICK_TO_TOP") {

            if (postListAdapter.data.size > 0) {
                binding.rcvRECNewPostList.scrollToPosition(0)
            }
        }

        // Result of getCollegeDetailByCode, which carries back the postid and posttype passed in.
        // A code of 0 means success; any other code shows the server message.
        model.searchCollegeDetailData.observe(viewLifecycleOwner) { it ->
            if (it.info!!.code == 0) {
                val userid = it!!.info?.data?.user?.user_id
                val mydata = it!!.info?.data
                if (mydata != null) {
                    val userid2 = mmkv.decodeLong("user_id", 0L)

                    val collegeDetail = CollegeSimpleModel(
                        mydata.nickname,
                        mydata.id,
                        mydata.avatar,
                        mydata.title,
                        mydata.desc,
                        mydata.user_count
                    )


                    // If the group's user from the response matches the stored user_id, the post
                    // opens directly. posttype 1 opens PostDetailActivity with type 1, and
                    // posttype 2 opens VideoDetailActivity, both using the group id from the
                    // response. Example: a lookup from a video row passes posttype 2 and opens the
                    // video.
                    if (userid != null && (userid2 == userid)) {
                        if (it.posttype == 1) {

                            PostDetailActivity.startActivity(
                                this@RECRecPostListFragment.requireContext(),
                                it.postid,
                                1,
                                mydata.id,
                                null,
                                null,
                                null
                            )

                        } else if (it.posttype == 2) {
                            VideoDetailActivity.startActivity(
                                this@RECRecPostListFragment.requireContext(),
                                it.postid,
                                mydata.id,
                                ""
                            )
                        }
                    } else {
                        // group type 3: joining needs an application reason
                        if (3 == mydata.group_type) {
                            // The dialog gets joinCollegeCallback for this fragment and group.
                            // Other group types lead to no action here.
                            ApplyReasonDialogFragment(mydata, joinCollegeCallback(this,mydata)).show(
                                parentFragmentManager,
                                "joinCollegeDialog"
                            )


                        }
                    }
                }
            } else {
                toast(this, it.info!!.msg)
            }
        }


        // Any join response shows the submitted toast; its contents are not checked.
        model.recJoinCollegeResponseData.observe(viewLifecycleOwner) {
            toast(this, "申请提交成功。")
        }
    }


    /**
     * Converts server items to row models by content_type: 2 becomes rich, 3 link and 4 video.
     * Items with no post, or with another type, are dropped. Each model copies the post fields
     * plus the item's comment, its id and an empty string.
     */
    private fun addPostListData(data: List<RecommendedPostListItem>) {
        val tmpData = arrayListOf<Any>()
        data.forEach { item ->

            item.post?.let { post ->

                when (post.content.content_type) {
                    2 -> {

                        val model = RichRECPostModel(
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
                                post.tag,
                                post.privacy,
                            ), item.comment, item.id, ""
                        )
                        tmpData.add(model)
                    }
                    3 -> {
                        val model = LinkRECPostModel(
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
                                post.tag,
                                post.privacy,
                            ), item.comment, item.id, ""
                        )
                        tmpData.add(model)
                    }
                    4 -> {
                        val model = VideoRECPostModel(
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
                                post.tag,
                                post.privacy,
                            ), item.comment, item.id, ""
                        )
                        tmpData.add(model)
                    }
                }
            }
        }
        postListAdapter.run {
            // A refresh replaces the list, and an empty refresh clears it and installs the empty
            // view again. A load-more appends, even when no rows came out of the conversion.
            if (isRefresh) {

                if (tmpData.isNullOrEmpty()) {
                    setList(null)
                    setEmptyView(getEmptyDataView())
                } else
                    setList(tmpData)
            } else {
                addData(tmpData)
            }
        }
    }

    /**
     * Must accept exactly the types that addPostListData converts, or dataList indexes drift away
     * from adapter positions.
     */
    private fun isShownItem(item: RecommendedPostListItem): Boolean {
        val type = item.post?.content?.content_type
        return type == 2 || type == 3 || type == 4
    }

    /**
     * Inflated against the list to get layout params, without being attached. The empty listener
     * makes the placeholder absorb taps.
     */
    private fun getEmptyDataView(): View {
        val view = layoutInflater.inflate(
            R.layout.placeholder_no_post,
            binding.rcvRECNewPostList,
            false
        )

        view.setOnClickListener {
        }
        return view
    }

    /**
     * Starts the college lookup. postid and posttype come back with the result, so its observer
     * knows which detail screen to open.
     */
    private fun getCollegeDetailByCode(collegeId: String, postid: Long, posttype: Int) {
        model.getCollegeDetailByCode(collegeId, postid, posttype)
    }

    /**
     * Post-click event with source 2, sent before a comment button opens a detail.
     */
    private fun dataCollect() {
        val analyzeParam: MutableMap<String, Any> = HashMap()
        analyzeParam["yf_post_click_from"] = 2
        dataCollect("yf_post_click", analyzeParam)
    }

    /**
     * Slide event carrying the running item count kept in dataSize.
     */
    private fun dataCollect2(size: Int) {
        val analyzeParam: MutableMap<String, Any> = HashMap()
        analyzeParam["yf_recommend_slide_number"] = size
        dataCollect("yf_recommend_slide", analyzeParam)
    }


    /**
     * Requests 10 search results. A filterId of 0 is sent as null, so 0 means no filter.
     */
    private fun searchData(content: String, id: Long, filterId: Long, range: Float) {
        model.getSearchPostData(
            content,
            10,
            id,
            if (filterId == 0L) null else filterId,
            range
        )
    }

}
