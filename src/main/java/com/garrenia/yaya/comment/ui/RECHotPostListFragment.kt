/*
 * Shows a hot, recommended feed. It asks PostViewModel for pages of ten items, turns each
 * RecommendedPostListItem into one of four row models by post_type and content_type, and hands
 * them to RECPostListAdapter, replacing the rows on refresh and appending them on load-more.
 * Listeners on the four item binders handle like, comment and item taps. They check the login flag
 * in MyMMKV, and for other users' posts they may route through a college lookup whose result opens
 * a detail screen or offers a join dialog. A ListTrackUtils tracker reports how long rows stayed
 * visible through CommonViewModel. isRefresh, dataSize and groupStr are set before each load so
 * the single hotPostData observer knows whether to replace or append.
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
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.RecommendedPostListItem
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentRecHotPostListBinding
import com.pritelix.garrenia.databinding.ItemRecPostListCommentBinding
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.toast
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.comment.adapter.CommentRECPostItemBinder
import com.garrenia.yaya.comment.adapter.LinkRECPostItemBinder
import com.garrenia.yaya.comment.adapter.RECPostListAdapter
import com.garrenia.yaya.comment.adapter.RichRECPostItemBinder
import com.garrenia.yaya.comment.adapter.VideoRECPostItemBinder
import com.garrenia.yaya.comment.vm.PostViewModel
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.RECPost.CommentRECPostModel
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

//热门-推荐
class RECHotPostListFragment : Fragment() {
    /**
     * True while a batched visibility upload from collectLogs is pending. While it is set, new
     * exposure records pile up in postList instead of being sent. It is cleared by the callback
     * passed to collectLogs and by the collectLogs() observer in initDataObserver.
     */
    var isPostLog = false
    /**
     * Supplies the hot list, the like calls, the college lookup and joinCollege. Its hotPostData
     * and searchCollegeDetailData feeds are observed in initDataObserver.
     */
    private val model: PostViewModel by viewModels()
    /**
     * Used only for exposure logging: collectLogs for the batched path, collectLog for single
     * records, and its collectLogs() feed, which resets isPostLog.
     */
    private val commonModel: CommonViewModel by viewModels()
    /**
     * Set in onCreateView. Every read through binding throws if this is null, so binding may only
     * be used while a view has been inflated.
     */
    private var _binding: FragmentRecHotPostListBinding? = null
    private val binding get() = _binding!!
    /**
     * One adapter per fragment instance, created on first use. initPostListAdapter registers the
     * row binders on it before initView attaches it to the RecyclerView.
     */
    private val postListAdapter by lazy { RECPostListAdapter() }
    /**
     * Running count of raw items received since the last refresh, used as the offset of the next
     * page. It counts every item in the response, including those that addPostListData drops, so
     * it follows the server's paging rather than the adapter's row count. Example: a refresh
     * returning 10 items sets it to 10; a load-more returning 7 raises it to 17; the next request
     * starts at offset 17.
     */
    private var dataSize = 0

    //groupByStr
    private var groupStr: String? = null
    /**
     * Read by the hotPostData observer and by addPostListData to choose between replacing and
     * appending. The refresh, load-more and initial-load paths each set it just before calling
     * loadRECPostList, because the response carries no flag of its own.
     */
    private var isRefresh = true
    /**
     * Raw items since the last refresh, in response order. The exposure listener uses its size to
     * reject positions beyond what has been received.
     */
    private var dataList = ArrayList<RecommendedPostListItem>()
    private var positionList = ArrayList<Int>()
    /**
     * Buffer of exposure records for the from == 1 path. It never holds more than 100 records,
     * because the oldest is dropped before a new one is added. It is emptied right after it is
     * handed to collectLogs.
     */
    private var postList = ArrayList<LogPostInsertInputModel>()
    /**
     * Inflates the binding and then wires things up in a fixed order. initView registers the
     * binders and attaches the adapter. initDataObserver installs the response observers. Only
     * then does initData request the first page, so a response never reaches an adapter that lacks
     * its binders.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container.
        _binding = FragmentRecHotPostListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        initDataObserver()
        initData()
        return root
    }

    /**
     * Starts the first page at offset 0 as a refresh, with no group string, then attaches the
     * visibility tracker to the list.
     */
    private fun initData() {
        isRefresh = true
        loadRECPostList(0)
        MyMMKV.mmkv.decodeBool("isLogin", false)
        // The tracker is tied to the fragment's lifecycle. Its listener ignores onItemViewVisible
        // and acts only when a row leaves view, using the start and end times supplied with it.
        ListTrackUtils(binding.rcvRECHotPostList).startTrack(lifecycle,object : ListTrackUtils.ItemExposeListener{
            override fun onItemViewVisible(position: Int, startTime: Long) {
            }

            // Records are sent only when the adapter has rows, the stored login flag is true, and
            // the position is below dataList.size. The from value chooses the path: 1 buffers and
            // batches, 2 sends a single record at once, and any other value sends nothing.
            override fun onItemViewInvisible(position: Int, showTime: Long,endTime:Long,startTime: Long,from:Int) {
                if(!postListAdapter.data.isNullOrEmpty()&&MyMMKV.mmkv.decodeBool("isLogin", false)){
                    if(position<dataList.size)when (from) {
                        1->{
                            // postIdAt returns null for a position outside the adapter data or for
                            // an unknown row class. That ends the callback without recording
                            // anything.
                            val postId = postIdAt(position) ?: return
                            //判断是否达到100条
                            val model = LogPostInsertInputModel(startTime,
                                endTime,postId,2)
                            // Dropping the oldest record once 100 are buffered keeps the buffer at
                            // 100 or fewer. Example: with 100 records queued, record 101 evicts
                            // the first one and the size stays 100.
                            if (postList.isNotEmpty()) {
                                if (postList.size >= 100) {
                                    postList.removeAt(0)
                                }
                            }
                            postList.add(model)
                            // Only one batch is in flight at a time. When nothing is pending, the
                            // whole buffer, including the new record, is sent, then cleared, and
                            // isPostLog is set. Otherwise the record waits in postList until an
                            // exit that arrives after isPostLog has been reset.
                            if(!isPostLog){
                                commonModel.collectLogs(postList) { _, _ -> isPostLog = false }
                                postList.clear()
                                isPostLog = true
                            }
                        }
                        2->{
                            val postId = postIdAt(position) ?: return
                            // This path sends each record straight away and never touches postList
                            // or isPostLog.
                            commonModel.collectLog(startTime,
                                endTime,postId,2)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets up the refresh layout's two gestures, registers the row binders, and attaches the
     * adapter with a vertical LinearLayoutManager and divider lines between rows.
     */
    private fun initView() {
        // Load-more continues from dataSize. It passes groupStr, which holds the group of the
        // first item of the latest non-empty page.
        binding.refreshLayoutRECHot.setOnLoadMoreListener {
            isRefresh = false
            loadRECPostList(dataSize, groupStr)
        }
        // Load-more fires automatically as the list nears its end, and over-scroll bounce is
        // turned off.
        binding.refreshLayoutRECHot.setEnableAutoLoadMore(true)
        binding.refreshLayoutRECHot.setEnableOverScrollBounce(false)
        // Refresh restarts at offset 0 without a group string. dataSize, dataList and groupStr are
        // only replaced when the response arrives in the hotPostData observer.
        binding.refreshLayoutRECHot.setOnRefreshListener {
            isRefresh = true
            positionList.clear()
            loadRECPostList(0)
        }
        initPostListAdapter()
        binding.rcvRECHotPostList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvRECHotPostList.adapter = postListAdapter
        binding.rcvRECHotPostList.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )
    }


    /**
     * Asks for 10 items from the given offset. The result arrives asynchronously through
     * model.hotPostData, not as a return value.
     */
    private fun loadRECPostList(offset: Int, groupStr: String? = null) {
        model.getRECPostListHot(offset, 10, groupStr)
    }

    /**
     * Builds one binder per row model, each with the constructor argument 1, attaches its
     * listeners, and maps the model class to it together with its Differ. Rows of any class other
     * than these four have no binder registered here.
     */
    private fun initPostListAdapter() {
        val richRECPostItemBinder = RichRECPostItemBinder(1)
        setRichPostClickListener(richRECPostItemBinder)
        val linkRECPostItemBinder = LinkRECPostItemBinder(1)
        // The link binder is the only one that also gets a convert listener, besides its click
        // listener.
        setLinkPostConvertListener(linkRECPostItemBinder)
        setLinkPostClickListener(linkRECPostItemBinder)
        val videoRECPostItemBinder = VideoRECPostItemBinder(1)
        setVideoClickListener(videoRECPostItemBinder)
        val commentRECPostItemBinder = CommentRECPostItemBinder(1)
        setCommentPostClickListener(commentRECPostItemBinder)
        postListAdapter.addItemBinder(
            RichRECPostModel::class.java,
            richRECPostItemBinder,
            RichRECPostItemBinder.Differ()
        )
        postListAdapter.addItemBinder(
            LinkRECPostModel::class.java,
            linkRECPostItemBinder,
            LinkRECPostItemBinder.Differ()
        )
        postListAdapter.addItemBinder(
            VideoRECPostModel::class.java,
            videoRECPostItemBinder,
            VideoRECPostItemBinder.Differ()
        )
        postListAdapter.addItemBinder(
            CommentRECPostModel::class.java,
            commentRECPostItemBinder,
            CommentRECPostItemBinder.Differ()
        )
    }

    /**
     * Handlers for video rows. Compared with rich and link rows, they pass posttype 2 to the
     * college lookup, so a lookup started here resolves to VideoDetailActivity, and comment taps
     * open the video screen on its comment section.
     */
    private fun setVideoClickListener(videoRECPostItemBinder: VideoRECPostItemBinder) {
        videoRECPostItemBinder.setOnClickRECVideoInterface(object :
            VideoRECPostItemBinder.OnClickRECVideo {
            override fun onClickBtnLikeRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // A like needs login; otherwise the login dialog is shown. For group type 3, a
                // post by another user (user_id not equal to the stored user_id) goes to the
                // college lookup instead of being liked. The author's own post, or a post of any
                // other group type, toggles the like.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.post?.group_info?.group_type == 3) {
                        if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val code = data.post?.group_info?.code
                            getCollegeDetailByCode(code!!, data.post.id, 2)
                        } else holder.viewBinding.apply {
                            // Taps are ignored while the like animation is playing, so quick
                            // repeated taps cannot send two toggles.
                            if (iconLikeRECVideo.isAnimating) return@apply
                            // This is an optimistic toggle. The request is sent with the opposite
                            // status, and the local count, status and icon change at once, without
                            // waiting for a reply. Status 1 counts as liked: unliking takes one
                            // off and resets the animation to its first frame, while liking adds
                            // one and plays the animation.
                            val likeStatus = data.post.current_user_info.like
                            model.likePost(
                                if (likeStatus == 1) 2 else 1,
                                data.post.id,
                            )
                            data.post.current_user_info.like = if (likeStatus == 1) 2 else 1
                            if (likeStatus == 1) {
                                data.post.like--
                                data.post.current_user_info.like = 2
                                iconLikeRECVideo.progress = 0f
                            } else {
                                data.post.like++
                                data.post.current_user_info.like = 1
                                iconLikeRECVideo.playAnimation()
                            }
                            // Counts above 999 show as 999+, zero shows a fixed text label, and
                            // anything else shows the number. For example, 1000 shows 999+ and 42
                            // shows 42. The same rule is repeated in every like handler below.
                            val likeCount = data.post.like
                            txtLikeCountRECVideo.text =
                                if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else likeCount.toString()
                        }
                    } else holder.viewBinding.apply {
                        if (iconLikeRECVideo.isAnimating) return@apply
                        val likeStatus = data.post.current_user_info.like
                        model.likePost(
                            if (likeStatus == 1) 2 else 1,
                            data.post.id,
                        )
                        data.post.current_user_info.like = if (likeStatus == 1) 2 else 1
                        if (likeStatus == 1) {
                            data.post.like--
                            data.post.current_user_info.like = 2
                            iconLikeRECVideo.progress = 0f
                        } else {
                            data.post.like++
                            data.post.current_user_info.like = 1
                            iconLikeRECVideo.playAnimation()
                        }
                        val likeCount = data.post.like
                        txtLikeCountRECVideo.text =
                            if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else likeCount.toString()
                    }
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }

            // Posts outside group type 3 open the video screen with no login check. For group type
            // 3, login is needed, and a post by another user goes to the college lookup instead.
            override fun onClickBtnCommentRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                if (data.post?.group_info?.group_type == 3) {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val code = data.post?.group_info?.code
                            getCollegeDetailByCode(code!!, data.post.id, 2)
                        } else {
                            // Logs the click event before leaving for the detail screen.
                            dataCollect()
                            VideoDetailActivity.startActivity(
                                requireActivity(),
                                data.post.id,
                                data.post.group_id,
                                "comment"
                            )
                        }
                    } else {
                        LoginFragment().show(parentFragmentManager, "login")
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

            // Every item tap needs login. A post by any other user goes to the college lookup
            // whatever its group type. Only the author's own post opens PostDetailActivity
            // directly, with 1 and the row position.
            override fun onClickItemRECVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        val code = data.post?.group_info?.code
                        // Here the lookup receives data.post.id, as the comment path does.
                        getCollegeDetailByCode(code!!, data.post.id, 2)
                    } else PostDetailActivity.startActivity(requireContext(), data.post.id, 1,data.post.group_id,null,null,position)
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }
        })
    }

    /**
     * Handlers for link rows, following the same rules as the video handlers. Here the lookup gets
     * posttype 1, and comment taps open PostDetailActivity with 2 and the row position instead of
     * the video screen.
     */
    private fun setLinkPostClickListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnClickRECLinkInterface(object :
            LinkRECPostItemBinder.OnClickRECLink {
            override fun onClickBtnLikeRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Same login, group type 3 and authorship checks as video likes, updating
                // iconLikeRECLink and txtLikeCountRECLink.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.post?.group_info?.group_type == 3) {
                        if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val code = data.post?.group_info?.code
                            getCollegeDetailByCode(code!!, data.post.id, 1)
                        } else holder.viewBinding.apply {
                            if (iconLikeRECLink.isAnimating) return@apply
                            val likeStatus = data.post.current_user_info.like
                            model.likePost(
                                if (likeStatus == 1) 2 else 1,
                                data.post.id,
                            )
                            data.post.current_user_info.like = if (likeStatus == 1) 2 else 1
                            if (likeStatus == 1) {
                                data.post.like--
                                data.post.current_user_info.like = 2
                                iconLikeRECLink.progress = 0f
                            } else {
                                data.post.like++
                                data.post.current_user_info.like = 1
                                iconLikeRECLink.playAnimation()
                            }
                            val likeCount = data.post.like
                            txtLikeCountRECLink.text =
                                if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else likeCount.toString()
                        }
                    } else holder.viewBinding.apply {
                        if (iconLikeRECLink.isAnimating) return@apply
                        val likeStatus = data.post.current_user_info.like
                        model.likePost(
                            if (likeStatus == 1) 2 else 1,
                            data.post.id,
                        )
                        data.post.current_user_info.like = if (likeStatus == 1) 2 else 1
                        if (likeStatus == 1) {
                            data.post.like--
                            data.post.current_user_info.like = 2
                            iconLikeRECLink.progress = 0f
                        } else {
                            data.post.like++
                            data.post.current_user_info.like = 1
                            iconLikeRECLink.playAnimation()
                        }
                        val likeCount = data.post.like
                        txtLikeCountRECLink.text =
                            if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else likeCount.toString()
                    }
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }

            override fun onClickBtnCommentRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Only group type 3 posts check login and authorship before opening. Other link
                // posts open directly, after the click event is logged.
                if (data.post?.group_info?.group_type == 3) {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val code = data.post?.group_info?.code
                            getCollegeDetailByCode(code!!, data.post.id, 1)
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
                        LoginFragment().show(parentFragmentManager, "login")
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

            override fun onClickItemRECLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Same rule as video item taps: any other user's post goes to the lookup with
                // posttype 1.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        val code = data.post?.group_info?.code
                        getCollegeDetailByCode(code!!, data.post.id, 1)
                    } else PostDetailActivity.startActivity(requireContext(), data.post.id, 1,data.post.group_id,null,null,position)
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }
        })
    }

    /**
     * When the link binder calls onConvert for a row, convertLinkPost runs in the fragment's
     * lifecycleScope. Any work still running is cancelled when the fragment itself is destroyed,
     * not when its view is.
     */
    private fun setLinkPostConvertListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnConvertRECLinkInterface(object :
            LinkRECPostItemBinder.OnConvertRECLink {
            override fun onConvert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel
            ) {
                lifecycleScope.launch {
                    convertLinkPost(data, holder, this@RECHotPostListFragment)
                }
            }
        })
    }

    /**
     * Handlers for comment rows. None of them looks at group type or authorship, and only the like
     * button checks login.
     */
    private fun setCommentPostClickListener(commentRECPostItemBinder: CommentRECPostItemBinder) {
        commentRECPostItemBinder.setOnClickRECCommentInterface(object :
            CommentRECPostItemBinder.OnClickRECComment {
            override fun onClickBtnLikeRECComment(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListCommentBinding>,
                data: CommentRECPostModel,
                position: Int
            ) {
                // Same optimistic toggle and count text as post likes, but applied to data.comment
                // through likeComment rather than likePost.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    holder.viewBinding.apply {
                        if (iconLikeRECComment.isAnimating) return@apply
                        val likeStatus = data.comment.current_user_info.like
                        model.likeComment(
                            if (likeStatus == 1) 2 else 1,
                            data.comment.id,
                        )
                        data.comment.current_user_info.like = if (likeStatus == 1) 2 else 1
                        if (likeStatus == 1) {
                            data.comment.like--
                            data.comment.current_user_info.like = 2
                            iconLikeRECComment.progress = 0f
                        } else {
                            data.comment.like++
                            data.comment.current_user_info.like = 1
                            iconLikeRECComment.playAnimation()
                        }
                        val likeCount = data.comment.like
                        txtLikeCountRECComment.text =
                            if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else likeCount.toString()
                    }
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }

            override fun onClickBtnCommentRECComment(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListCommentBinding>,
                data: CommentRECPostModel,
                position: Int
            ) {
                // Content type 4 opens the video screen by the post's id and group. Every other
                // type opens PostDetailActivity with the comment's post_id and group_id, plus 2
                // and the row position.
                if (data.post.content.content_type == 4) { //视频回复
                    dataCollect()
                    VideoDetailActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        data.post.group_id,
                        "comment"
                    )
                } else {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        requireActivity(),
                        data.comment.post_id,
                        2,
                        data.comment.group_id,
                        null,
                        null,
                        position
                    )
                }
            }

            override fun onClickItemRECComment(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListCommentBinding>,
                data: CommentRECPostModel,
                position: Int
            ) {
            }
        })
    }

    /**
     * Handlers for rich rows. They follow the link-row rules exactly, including posttype 1, but
     * update iconLikeRECRich and txtLikeCount.
     */
    private fun setRichPostClickListener(richPostItemBinder: RichRECPostItemBinder) {
        richPostItemBinder.setOnClickRECRichInterface(object : RichRECPostItemBinder.OnClickRECRich {
            override fun onClickBtnLikeRECRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Same login, group type 3 and authorship checks as the other post likes.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.post?.group_info?.group_type == 3) {
                        if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val code = data.post?.group_info?.code
                            getCollegeDetailByCode(code!!, data.post.id, 1)
                        } else holder.viewBinding.apply {
                            if (iconLikeRECRich.isAnimating) return@apply
                            val likeStatus = data.post.current_user_info.like
                            model.likePost(
                                if (likeStatus == 1) 2 else 1,
                                data.post.id,
                            )
                            data.post.current_user_info.like = if (likeStatus == 1) 2 else 1
                            if (likeStatus == 1) {
                                data.post.like--
                                data.post.current_user_info.like = 2
                                iconLikeRECRich.progress = 0f
                            } else {
                                data.post.like++
                                data.post.current_user_info.like = 1
                                iconLikeRECRich.playAnimation()
                            }
                            val likeCount = data.post.like
                            txtLikeCount.text =
                                if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else likeCount.toString()
                        }
                    } else holder.viewBinding.apply {
                        if (iconLikeRECRich.isAnimating) return@apply
                        val likeStatus = data.post.current_user_info.like
                        model.likePost(
                            if (likeStatus == 1) 2 else 1,
                            data.post.id,
                        )
                        data.post.current_user_info.like = if (likeStatus == 1) 2 else 1
                        if (likeStatus == 1) {
                            data.post.like--
                            data.post.current_user_info.like = 2
                            iconLikeRECRich.progress = 0f
                        } else {
                            data.post.like++
                            data.post.current_user_info.like = 1
                            iconLikeRECRich.playAnimation()
                        }
                        val likeCount = data.post.like
                        txtLikeCount.text =
                            if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else likeCount.toString()
                    }
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }

            override fun onClickBtnCommentRECRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Only group type 3 posts check login and authorship. Other rich posts log the
                // click and open PostDetailActivity directly.
                if (data.post?.group_info?.group_type == 3) {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            val code = data.post?.group_info?.code
                            getCollegeDetailByCode(code!!, data.post.id, 1)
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
                        LoginFragment().show(parentFragmentManager, "login")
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
                // Any other user's post goes to the lookup with posttype 1, regardless of group
                // type.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (data.post.user_id != MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                        val code = data.post?.group_info?.code
                        getCollegeDetailByCode(code!!, data.post.id, 1)
                    } else PostDetailActivity.startActivity(requireContext(), data.post.id, 1,data.post.group_id,null,null,position)
                } else {
                    LoginFragment().show(parentFragmentManager, "login")
                }
            }
        })
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. The
     * double-click Bus observer is bound to the fragment itself.
     */
    private fun initDataObserver() {
        // Any emission from collectLogs() clears isPostLog. This is a second way, besides the
        // callback in onItemViewInvisible, to let the next exposure start a new batch.
        commonModel.collectLogs().safeObserve(viewLifecycleOwner) {
            isPostLog = false
        }
        // Handles both refresh and load-more responses. It stops both progress indicators, updates
        // dataSize and dataList according to isRefresh, then builds and adds rows. Example: with
        // isRefresh false and dataSize 10, a page of 10 items makes dataSize 20, so the next
        // load-more asks from offset 20.
        model.hotPostData.safeObserve(viewLifecycleOwner) {
            binding.apply {
                refreshLayoutRECHot.finishRefresh()
                refreshLayoutRECHot.finishLoadMore()
            }
            // An empty page, whether from a refresh or a load-more, marks the footer as having no
            // more data.
            if (it.items.isEmpty()) binding.refreshLayoutRECHot.finishLoadMoreWithNoMoreData()
            if (isRefresh) {
                dataSize = it.items.size
                dataList = ArrayList()
                // The cast requires the response items to be an ArrayList at runtime. Later
                // load-more pages append into this same list object.
                dataList = it.items as ArrayList<RecommendedPostListItem>
            } else {
                // Load-more adds the raw item count, including items that will not become rows, so
                // the next offset matches what the server has sent.
                dataSize += it.items.size
                dataList.addAll(it.items as ArrayList<RecommendedPostListItem>)
            }
            // groupStr follows the first item of the most recent non-empty page. An empty page
            // leaves the old value in place for the next load-more.
            if (it.items.isNotEmpty()) groupStr = it.items[0].group
            addPostListData(it.items)
        }
        //点赞
        Bus.observe<Map<*, *>>("like_observer", viewLifecycleOwner) { map ->
            for ((key, value) in map) {
                // Each map entry pairs an adapter position with a new like status, both read as
                // numbers. The position must be a valid index into the adapter data. Only rich
                // rows are updated: status 1 adds one like and any other value takes one away.
                // Example: {3: 1} on a rich row at index 3 with 5 likes makes it 6 and redraws
                // that row.
                val position = (key as Number).toInt()
                val likeState = (value as Number).toInt()
                val itemData = postListAdapter.data[position]
                if (itemData is RichRECPostModel) {
                    itemData.apply {
                        post.current_user_info.like = likeState
                        if (likeState == 1) post.like++
                        else post.like--
                    }
                    postListAdapter.notifyItemChanged(position)
                }
            }
        }

        //双击回到顶部
        Bus.observe<Int>("DOUBLE_CLICK_TO_TOP", this) {
            // Scrolls only when there are rows, so an empty list is left alone.
            if(postListAdapter.data.size>0)binding.rcvRECHotPostList.scrollToPosition(0)
        }


    // Receives the college lookup result together with the post id and type it was started with. A
    // code other than 0 shows the returned msg as a toast.
    model.searchCollegeDetailData.observe(viewLifecycleOwner) {
        if (it.info!!.code == 0) {
            val userid = it.info!!.data?.user?.user_id
            it.info!!.data?.apply {
                val userID = MyMMKV.mmkv.decodeLong("user_id", 0L)
                val userInfo = CollegeSimpleModel(nickname, id, avatar, title, desc, user_count)
                // When the user id in the returned data equals the stored user_id, the post opens
                // inside that college: posttype 1 opens PostDetailActivity and posttype 2 opens
                // VideoDetailActivity. Any other posttype does nothing.
                if (userid == userID) {
                    when (it.posttype) {
                        1 -> {
                            PostDetailActivity.startActivity(
                                requireContext(),
                                it.postid,
                                1,
                                id
                            )
                        }

                        2 -> {
                            VideoDetailActivity.startActivity(
                                requireContext(),
                                it.postid,
                                id,
                                ""
                            )
                        }
                    }
                } else {
                    // Otherwise, only for group type 3, a reason dialog is shown, and the entered
                    // reason is passed to joinCollege with the college id. Other group types do
                    // nothing.
                    if (3 == group_type) ApplyReasonDialogFragment(
                        this
                    ) { reason -> model.joinCollege(id, reason) }.show(parentFragmentManager, "joinCollegeDialog")
                }
            }
        } else toast(it.info!!.msg)
    }
}

/**
 * Maps raw items to row models. post_type 1 picks the row by content type: 2 gives rich, 3 gives
 * link and 4 gives video. Each copies the shared post fields plus its own body (rich, link or
 * video) into the typed post model, then attaches the item's comment, id and group. post_type 2
 * wraps the post unchanged in a comment row. Items without a post, or with any other type, are
 * dropped, so the row count can be lower than dataSize.
 */
private fun addPostListData(data: List<RecommendedPostListItem>) {
    val tmp = arrayListOf<Any>()
    data.forEach {
        when (it.post_type) {
            1 -> it.post?.let { post ->
                when (post.content.content_type) {
                    2 -> {
                        tmp.add(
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
                                    post.tag,
                                    post.privacy
                                ), it.comment, it.id, it.group
                            )
                        )
                    }

                    3 -> tmp.add(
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
                                post.tag,
                                post.privacy
                            ), it.comment, it.id, it.group
                        )
                    )

                    4 -> tmp.add(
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
                                post.tag,
                                post.privacy
                            ), it.comment, it.id, it.group
                        )
                    )
                }
            }

            2 -> it.post?.let { post ->
                tmp.add(
                    CommentRECPostModel(
                        post, it.comment, it.id, it.group
                    )
                )
            }

            else -> null
        }
    }
    val adapter = postListAdapter
    // On refresh, an empty page only installs the placeholder from getEmptyDataView and does not
    // call setList, while a non-empty page replaces the rows. On load-more, the batch is appended,
    // even when it is empty.
    if (isRefresh) {
        if (tmp.isEmpty()) {
            adapter.setEmptyView(getEmptyDataView())
        } else adapter.setList(tmp)
    } else {
        adapter.addData(tmp)
    }
}

/**
 * Inflates the no-post placeholder with the list as layout parent but without attaching it. Its
 * click listener has an empty body, so tapping it does nothing.
 */
private fun getEmptyDataView(): View {
    val placeholderView =
        layoutInflater.inflate(R.layout.placeholder_no_post, binding.rcvRECHotPostList, false)
    placeholderView.setOnClickListener {

    }
    return placeholderView
}

/**
 * Starts the college lookup by code. The result arrives through searchCollegeDetailData with
 * postid and posttype echoed back: posttype 1 leads to PostDetailActivity and 2 to
 * VideoDetailActivity.
 */
private fun getCollegeDetailByCode(collegeId: String, postid: Long, posttype: Int) =
    model.getCollegeDetailByCode(collegeId, postid, posttype)

/**
 * Gives the post id for all four row types, and null for a position outside the adapter data or
 * for any other row class. Comment rows report their post's id, not the comment's.
 */
private fun postIdAt(position: Int): Long? = when (val item = postListAdapter.data.getOrNull(position)) {
    is RichRECPostModel -> item.post.id
    is LinkRECPostModel -> item.post.id
    is VideoRECPostModel -> item.post.id
    is CommentRECPostModel -> item.post.id
    else -> null
}

/**
 * Sends a yf_post_click event with yf_post_click_from set to 1 through the baselib dataCollect
 * function. The comment-button handlers call it just before opening a detail screen.
 */
private fun dataCollect() {
    val map = HashMap<String, Any>()
    map["yf_post_click_from"] = 1
    com.bit.baselib.dataCollect("yf_post_click", map)
}

}
