/*
 * Shows one tab of a group's post list, pages through it, keeps it in step with other screens and
 * logs how long each post was on screen. Each page from the view model is filtered to content
 * types 2 to 4. The raw PostOutputModel records go into listData and matching typed models go into
 * the adapter, so an adapter position also indexes listData. The isRefresh flag, set before each
 * request, decides whether the next response replaces the list or is appended, and the last raw
 * item of a page becomes the cursor for the next load. Bus events and the dean dialog remove or
 * reload entries, and the item binders route like, profile and detail clicks back here.
 */
package com.garrenia.yaya.college

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResponseList
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCollegeDetailsListBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListLinkBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListRichBinding
import com.pritelix.garrenia.databinding.ItemCollegePostListVideoBinding
import com.pritelix.garrenia.utils.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.adapter.CollegePostListAdapter
import com.garrenia.yaya.college.adapter.LinkCollegePostItemBinder
import com.garrenia.yaya.college.adapter.RichCollegePostItemBinder
import com.garrenia.yaya.college.adapter.VideoCollegePostItemBinder
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.busevent.MoveEvent
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.CommonViewModel
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.dialogfragment.DeanPermissionDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.ListTrackUtils
import com.garrenia.yaya.widget.ReSureDialog
import com.garrenia.yaya.widget.YaRefreshFooter
import kotlinx.coroutines.launch

/**
 * groupId and index must be set, through newInstance or directly, before initView runs, because
 * that is when the first page and the admin list are requested.
 */
class CollegeDetailsListFragment : BaseVmFrag<CollegeViewModel, FragmentCollegeDetailsListBinding>() {

    /**
     * Id of the group whose posts are listed; every request uses it, and incoming bus events are
     * matched against it.
     */
    var groupId: Long = 0

    /**
     * Tab index sent with each list request. Bus handlers also read it: tab 1 reloads after any
     * publish in the group, tab 2 reloads when a post is set as essence, and only tabs of 100 or
     * more react to move events.
     */
    var index = 0

    /**
     * Sort mode passed to every list request; the COLLEGE_SORT_TYPR event replaces it.
     */
    var sortType = 0

    /**
     * Page size for every list request.
     */
    val limit = 10

    /**
     * True when the pending request is for the first page, so the response replaces listData and
     * the adapter. Load more sets it false so the response is appended.
     */
    var isRefresh = true

    // 隐藏帖子的位置
    var priorityPos = -1

    /**
     * Exposure records waiting to be uploaded as a batch, capped at 100 entries by dropping the
     * oldest.
     */
    private val postList = arrayListOf<LogPostInsertInputModel>()
    private val commonModel: CommonViewModel by viewModels()

    /**
     * True while a batch upload from postList is in flight. Further records then only build up in
     * postList until the upload's callback or the collectLogs observer clears the flag.
     */
    internal var isPostLog = false

    /**
     * Raw posts in the same order as the adapter's items, kept to content types 2 to 4. Positions
     * from the adapter, the exposure tracker and the long click listener index it directly.
     */
    var listData = arrayListOf<PostOutputModel>()
    /**
     * Last item of the latest non-empty page before filtering. Its id and comment_last_time are
     * the cursor for load more, and while it is null load more sends no request. Because it is
     * taken before the filter, a page that ends in an unsupported type still moves the cursor
     * forward.
     */
    private var lastData: PostOutputModel? = null

    override fun getLayoutId() = R.layout.fragment_college_details_list

    /**
     * Created lazily so initPostListAdapter can register binders before initRCV attaches the
     * adapter to the list.
     */
    private val postListAdapter by lazy {
        CollegePostListAdapter()
    }

    /**
     * Builds a new fragment and sets its group and tab on that new instance only; the instance it
     * is called on is left unchanged.
     */
    fun newInstance(groupId: Long, index: Int): CollegeDetailsListFragment {
        val fragment = CollegeDetailsListFragment()
        fragment.groupId = groupId
        fragment.index = index
        return fragment
    }


    override fun initView(savedInstanceState: Bundle?) {
        initPostListAdapter()
        initRCV()
        // First page: both cursor arguments are null, unlike load more, which passes the id and
        // comment_last_time of lastData.
        vm.listInChannel(groupId, limit, index, null, null, sortType)
        // Loads the group's admins; the graphqlAdminsList observer uses the result to set isAdmin
        // for the long press check.
        vm.getGraphqlQueryAdmins(groupId)
    }


    override fun initData() {
        initRefreshAndLoadMore()
        // The tracker is tied to the fragment lifecycle and reports positions as items leave the
        // screen; only the invisible callback does any work.
        ListTrackUtils(bind.rv).startTrack(lifecycle, object : ListTrackUtils.ItemExposeListener {
            override fun onItemViewVisible(position: Int, startTime: Long) {

            }

            override fun onItemViewInvisible(
                position: Int,
                showTime: Long,
                endTime: Long,
                startTime: Long,
                from: Int
            ) {
                // Nothing is logged for a user who is not logged in.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    when (from) {
                        1 -> {
                            // Positions at or past the end of listData are ignored instead of
                            // indexing out of range.
                            if (position >= listData.size) {
                                return
                            }
                            val model = LogPostInsertInputModel(
                                startTime,
                                endTime, listData[position].id, 5
                            )
                            // With 100 records buffered, the oldest is dropped before the new one
                            // is added, so the buffer never grows past 100.
                            if (postList.isNotEmpty() && postList.size >= 100) {
                                postList.removeAt(0)
                            }
                            postList.add(model)
                            // Only one batch upload runs at a time. The first record after an idle
                            // period is sent along with whatever was buffered, then the buffer is
                            // cleared and the flag set. Records that arrive before the flag is
                            // reset wait in postList for the next invisible event.
                            if (!isPostLog) {
                                commonModel.collectLogs(postList) {
                                    isPostLog = false
                                }
                                postList.clear()
                                isPostLog = true
                            }
                        }
                        // Source 2 sends each record at once on its own instead of buffering it.
                        2 -> {
                            if (position >= listData.size) {
                                return
                            }
                            commonModel.collectLog(
                                startTime,
                                endTime,
                                listData[position].id,
                                5
                            )
                        }
                    }
                }
            }
        })
    }


    override fun initLiveData() {
        super.initLiveData()
        // Clears the in-flight flag when the collectLogs result is posted, so a later exposure can
        // start the next batch.
        commonModel.collectLogs().safeObserve(viewLifecycleOwner) {
            isPostLog = false
        }
        // Observed with the fragment itself as owner, whereas the log result uses
        // viewLifecycleOwner.
        vm.listInChannel().observe(this) {
            // Ends both the refresh and the load more indicators for every response, since the
            // response does not say which request it answers.
            bind.refreshLayout.finishRefresh()
            bind.refreshLayout.finishLoadMore()
            val resp = it?.data as? ResponseList<PostOutputModel>
            // A missing payload, or one of another type, is treated as the end of the list: the
            // empty view is set and load more is disabled.
            if (resp == null) {
                postListAdapter.setEmptyView(getEmptyDataView())
                bind.refreshLayout.finishLoadMoreWithNoMoreData()
                return@observe
            }

            val data = resp.items
            if (!data.isNullOrEmpty()) {
                // Even when the whole page is filtered out, lastData still moves forward, so the
                // next load more asks for the page after it.
                lastData = data.lastOrNull()
                val shown = data.filter { post -> post.content.content_type in 2..4 }
                // Appends only for load more into a non-empty list; a load more into an empty
                // listData replaces it. Example: with 10 posts shown, a load more page of 10 that
                // holds one type 5 post adds 9 entries to listData and 9 to the adapter.
                if (!isRefresh && listData.isNotEmpty()) {
                    listData.addAll(shown)
                } else {
                    // On refresh, listData becomes a new list holding the posts the adapter shows.
                    listData = ArrayList(shown)
                }
                // addPostListData repeats the type filter when it builds adapter models, which
                // keeps the adapter and listData the same length.
                addPostListData(shown)
            } else {
                // 如果为空，且在刷新，那么清空数据
                if (isRefresh) {
                    // An empty first page empties the list; an empty later page keeps what is
                    // shown and only marks that there is nothing more to load.
                    listData.clear()
                    postListAdapter.setList(listData)
                }
                postListAdapter.setEmptyView(getEmptyDataView())
                bind.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Result of hiding a post: the entry at priorityPos, which showDialog set when it sent the
        // request, is removed from the adapter and listData together so positions stay aligned.
        vm.privacyPostData.observe(this) {
            val pos = priorityPos
            postListAdapter.removeAt(pos)
            listData.removeAt(pos)
            toast("隐藏成功")
        }

        // 帖子移动后更新列表
        Bus.observe<MoveEvent>("POST_MOVE_SUCCESS") {
            // Events for other groups are ignored.
            if (it.collegeId == groupId) {
                // Type 1 removes the moved post from this tab. Inside this block, index is the
                // event's index and shadows the field, while index2 is the tab's own index.
                if (it.type == 1) {

                    val index = it.index
                    val index2 = this.index
                    val postId = it.postId


                    // Only a tab whose index is 100 or more and equals the event's index reacts;
                    // for example, an event with index 105 removes the post from tab 105 only.
                    if (index2 >= 100 && index == index2) {
                        if (listData.isNotEmpty()) {
                            // Scans the whole list. With duplicate ids pos ends at the last match;
                            // with no match it stays -1 and nothing is removed.
                            var i = 0
                            var pos = -1
                            for (post in listData) {
                                if (postId == post.id) {
                                    pos = i
                                }
                                i++
                            }
                            // Removing from both lists at the same position keeps adapter
                            // positions valid for listData.
                            if (pos >= 0) {
                                postListAdapter.removeAt(pos)
                                listData.removeAt(pos)
                                // 删除动态后帖子列表无内容 显示空
                                if (postListAdapter.data.size == 0) {
                                    // The adapter has no items left, so listData is cleared too
                                    // and the placeholder is set.
                                    listData.clear()
                                    postListAdapter.setEmptyView(getEmptyDataView())
                                }
                            }
                        }
                    }
                }

                // Here index is this tab's own index; the event's index is the post's class. A
                // type 2 event (a post set as essence) reloads the essence tab, index 2, from the
                // first page.
                if (it.type == 2 && index == 2) {
                    // listData is cleared at once and the request goes out with isRefresh set, so
                    // the response replaces the adapter content.
                    isRefresh = true
                    listData.clear()
                    vm.listInChannel(groupId, limit, this.index, null, null, sortType)
                }

            }

        }

        Bus.observe<PublishEvent>("POST_LIST_CHANGE") {
            // Events for other groups are dropped. After that, the event reloads this tab if its
            // index matches, or if this is tab 1, which reloads on every change in the group. For
            // example, an event with index 3 reloads tab 3 and tab 1 but not tab 2.
            if (it.collegeId != groupId) {
                return@observe
            }
            //it.index==index只在该班级动态修改时为index帖子列表刷新，综合动态在发帖后也刷新
            if (it.index != this.index) {
                //发帖不为综合页刷新
                if (index != 1) {
                    return@observe
                }
            }
            // The reload asks for the first page with null cursors and replaces the list, the same
            // way a pull to refresh does.
            isRefresh = true
            listData.clear()
            vm.listInChannel(groupId, limit, index, null, null, sortType)
        }


        // Jumps to the top without animation when the college tab is tapped twice, but only if the
        // adapter has items.
        Bus.observe<Int>("DOUBLE_COLLEGE_CLICK_TO_TOP") {
            if (postListAdapter.data.isNotEmpty()) {
                bind.rv.scrollToPosition(0)
            }
        }

        // isAdmin is only ever set to true here; if no listed admin matches the stored user_id, it
        // keeps its current value.
        vm.graphqlAdminsList.observe(this) {
            // An empty or null admin list leaves isAdmin as it is.
            if (it.items.isNullOrEmpty()) return@observe
            for (item in it.items!!) {
                // Each admin's user_id is converted with toLong and compared with the logged-in
                // user's id stored under user_id.
                if (item!!.user_id!!.toLong() == MyMMKV.mmkv.decodeLong("user_id")) {
                    isAdmin = true
                }
            }
        }

        //综合动态切换最热最新
        Bus.observe<Int>("COLLEGE_SORT_TYPR") {
            sortType = it
            // A sort change requests the first page with isRefresh set, so the response replaces
            // the list instead of being appended to it.
            isRefresh = true
            vm.listInChannel(groupId, limit, index, null, null, sortType)
        }
    }

    /**
     * Set from the admin query; it lets the user long-press any post in the list to manage it,
     * just as the group owner can.
     */
    var isAdmin = false

    /**
     * Vertical list with a divider between items.
     */
    private fun initRCV() {
        bind.rv.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = postListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Click listeners are attached to each binder before the binder is registered against the
     * model class it renders. This is how the adapter picks a layout for each typed item that
     * addPostListData produces.
     */
    private fun initPostListAdapter() {
        postListAdapter.run {
            val richPostItemBinder = RichCollegePostItemBinder()
            setPostRichClickListener(richPostItemBinder)
            val linkPostItemBinder = LinkCollegePostItemBinder()
            setOnConvertLinkListener(linkPostItemBinder)
            setPostLinkClickListener(linkPostItemBinder)

            val videoPostItemBinder = VideoCollegePostItemBinder()
            setPostVideoClickListener(videoPostItemBinder)

            addItemBinder(
                RichPostModel::class.java,
                richPostItemBinder,
                RichCollegePostItemBinder.Differ()
            )
            addItemBinder(
                LinkPostModel::class.java,
                linkPostItemBinder,
                LinkCollegePostItemBinder.Differ()
            )
            addItemBinder(
                VideoPostModel::class.java,
                videoPostItemBinder,
                VideoCollegePostItemBinder.Differ()
            )
            addItemBinder(
                VideoPostModel::class.java,
                videoPostItemBinder,
                VideoCollegePostItemBinder.Differ()
            )
        }
    }

    /**
     * Pull to refresh and load more both go through vm.listInChannel, and the listInChannel
     * observer turns each response into list changes.
     */
    private fun initRefreshAndLoadMore() {
        bind.refreshLayout.run {
            //设置 Footer
            setRefreshFooter(YaRefreshFooter(requireContext()))
            // Load more fires on its own when the list is scrolled near its end.
            setEnableAutoLoadMore(true)
            setEnableOverScrollBounce(false)

            // 下拉刷新
            setOnRefreshListener {
                isRefresh = true
                vm.listInChannel(groupId, limit, index, null, null, sortType)
                // The indicator is ended right after the request is sent; the observer ends it
                // again when the response arrives.
                finishRefresh()
            }
            // 加载更多
            setOnLoadMoreListener {
                isRefresh = false
                // Before any non-empty page has arrived, lastData is null and no request is sent.
                lastData?.run {
                    vm.listInChannel(groupId, limit, index, id, comment_last_time, sortType)
                }
                finishLoadMore()
            }
        }

        // A long press opens the management dialog only for the group owner, an admin or the
        // post's author. Every other case still returns true, so the press is consumed without a
        // dialog.
        postListAdapter.setOnItemLongClickListener(fun(_: BaseQuickAdapter<*, *>, _: View, position: Int): Boolean {
            if (listData[position].group_info.owner == MyMMKV.mmkv.decodeLong("user_id", 0L) || isAdmin) {

            }else{
                // For other users, a post with no current_user consumes the press and stops here.
                listData[position].current_user?: return true

                // Author case: the post's user_id equals current_user.user_id. Example: a post
                // with user_id 7 and current_user.user_id 7 opens the dialog; with
                // current_user.user_id 9 it does not.
                if (listData[position].current_user!=null&&(listData[position].user_id==listData[position].current_user!!.user_id)) {

                }else{
                    return true
                }
            }

            // Passes the post id and the adapter position, which showDialog later stores as
            // priorityPos.
            showDialog(listData[position].id, position)
            return true

        })
    }

    /**
     * 取得数据加入到生态列表中
     */
    private fun addPostListData(data: List<PostOutputModel>) {
        // Builds typed models from PostOutputModel fields, passing content.rich, content.link or
        // content.video, with content.title where the type needs it.
        val newPostList = mutableListOf<Any>()
        for (model in data) {
            // Content type 2 is rich text, 3 is a link and 4 is a video. Other types are dropped,
            // and they are left out of listData as well.
            when (model.content.content_type) {
                2 -> {
                    // 图文
                    newPostList.add(
                        RichPostModel(
                            model.favorites, model.comment_count, model.group_info,
                            model.comment_last_time, model.create_time, model.like,
                            model.current_user_info, model.content.rich, model.content.title,
                            model.update_time, model.group_id, model.user_id,
                            model.user_info, model.id, model.status, model.current_user, model.tag,model.privacy
                        )
                    )
                }
                3 -> {
                    // 链接
                    newPostList.add(
                        LinkPostModel(
                            model.favorites, model.comment_count, model.group_info,
                            model.comment_last_time, model.create_time, model.like,
                            model.current_user_info, model.content.link, model.update_time,
                            model.group_id, model.user_id, model.user_info,
                            model.id, model.status, model.current_user, model.tag,model.privacy
                        )
                    )
                }
                4 -> {
                    // 视频
                    newPostList.add(
                        VideoPostModel(
                            model.favorites, model.comment_count, model.group_info,
                            model.comment_last_time, model.create_time, model.like,
                            model.current_user_info, model.content.video, model.content.title,
                            model.update_time, model.group_id, model.user_id,
                            model.user_info, model.id, model.status, model.current_user, model.tag,model.privacy
                        )
                    )
                }
                else -> {}
            }
        }
        // Replaces the adapter's items for a first page and appends them on load more.
        postListAdapter.apply {
            if (isRefresh) {
                // An empty first page only sets the empty view. setList is not called, so the
                // adapter keeps its current items.
                if (newPostList.isEmpty()) {
                    setEmptyView(getEmptyDataView())
                    return@apply
                } else {
                    setList(newPostList)
                }
            } else {
                addData(newPostList)
            }
        }
    }


    /**
     * Inflates the no-post placeholder using the list as parent for layout parameters but without
     * attaching it; each call makes a new view.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(R.layout.placeholder_no_post, bind.rv, false)
    }

    /**
     * Like, name and comment handlers for link posts. The like and name handlers ask a logged-out
     * user to log in through LoginFragment instead.
     */
    private fun setPostLinkClickListener(linkPostItemBinder: LinkCollegePostItemBinder) {
        linkPostItemBinder.onClickCDLinkInterface = object : LinkCollegePostItemBinder.OnClickCDLink {
            override fun onClickBtnLikeCDLink(
                holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    val view = (holder.viewBinding as ItemCollegePostListLinkBinding)
                    // While the like animation runs, the tap is ignored, so quick repeated taps
                    // cannot send several requests.
                    if (!view.iconLikeCDLink.isAnimating) {
                        // like is 1 when the user already likes the post. The request sends 2 to
                        // remove the like and 1 to add it, and the item model and view are updated
                        // at once without waiting for the result.
                        val cLike = data.current_user_info.like
                        vm.likePost(if (cLike == 1) 2 else 1, data.id)
                        data.current_user_info.like = if (cLike == 1) 2 else 1

                        if (cLike == 1) {
                            data.like -= 1
                            data.current_user_info.like = 2
                            view.iconLikeCDLink.progress = 0f
                        } else {
                            data.like += 1
                            data.current_user_info.like = 1
                            view.iconLikeCDLink.playAnimation()
                        }
                        val likeCount = data.like
                        // Example: 999 likes shows 999, 1000 shows 999+, and 0 shows the
                        // placeholder label instead of a number.
                        view.txtLikeCountCDLink.text = when {
                            likeCount > 999 -> "999+"
                            likeCount == 0 -> "点赞"
                            else -> likeCount.toString()
                        }
                    }
                } else {
                    val dialog = LoginFragment()
                    dialog.show(requireActivity().supportFragmentManager, "login")
                }
            }

            override fun onClickBtnNameCDLink(
                holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    // A post whose author has left the group has no user_info, so the user sees a
                    // toast instead of a profile.
                    if(data.user_info==null){
                        toast("该用户已经退出班级")
                    }else{
                        // Tapping one's own name opens FragmentsActivity; any other author opens
                        // that author's profile along with the group's title.
                        if (data.user_info!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            FragmentsActivity.startActivity(requireActivity())
                        } else {
                            PersonInfoNewActivity.startActivity(
                                requireActivity(),
                                data.user_info!!.user_id,
                                data.user_info!!.group_id,
                                data.group_info.title
                            )
                        }
                    }
                } else {
                    val dialog = LoginFragment()
                    dialog.show(requireActivity().supportFragmentManager, "login")
                }
            }

            override fun onClickBtnCommentCDLink(
                holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                // Records the click event, then opens the detail screen with item type 4.
                dataCollect()
                PostDetailActivity.startActivity(requireActivity(), data.id, 4, data.group_id)
            }

        }
    }

    /**
     * Video posts follow the link post rules, except that the like button sits in a nested binding
     * and the comment button opens VideoDetailActivity with "comment".
     */
    private fun setPostVideoClickListener(videoPostItemBinder: VideoCollegePostItemBinder) {
        videoPostItemBinder.onClickCDVideoInterface = object :
            VideoCollegePostItemBinder.OnClickCDVideo {
            override fun onClickBtnLikeCDVideo(
                holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {

                    val view = (holder.viewBinding as ItemCollegePostListVideoBinding)
                    // Same like toggle as for link posts, with the same 999+ cap and zero label.
                    if(!view.btnLikeCDVideo.iconLike.isAnimating) {
                        val cLike = data.current_user_info.like
                        vm.likePost(if (cLike == 1) 2 else 1, data.id)
                        data.current_user_info.like = if (cLike == 1) 2 else 1
                        if (cLike == 1) {
                            data.like -= 1
                            data.current_user_info.like = 2
                            view.btnLikeCDVideo.iconLike.progress = 0f
                        } else {
                            data.like += 1
                            data.current_user_info.like = 1
                            view.btnLikeCDVideo.iconLike.playAnimation()
                        }
                        val likeCount = data.like
                        view.btnLikeCDVideo.txtLikeCount.text = when {
                            likeCount > 999 -> "999+"
                            likeCount == 0 -> "点赞"
                            else -> likeCount.toString()
                        }
                    }
                } else {
                    val dialog = LoginFragment()
                    dialog.show(requireActivity().supportFragmentManager, "login")
                }
            }

            // Besides the author's ids and the group title, the profile screen is told whether the
            // viewer owns the group, and 8 is passed.
            override fun onClickBtnNameCDVideo(
                holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if(data.user_info==null){
                        toast("该用户已经退出班级")
                    }else{
                        if (data.user_info!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            FragmentsActivity.startActivity(requireActivity())
                        } else {
                            //    跳转个人主页页面：  post类型传入8  P1出现性质：(1页面入口出现)
                            PersonInfoNewActivity.startActivity(
                                requireActivity(),
                                data.user_info!!.user_id,
                                data.user_info!!.group_id,
                                data.group_info.title,
                                data.group_info?.owner == MyMMKV.mmkv.decodeLong("user_id"),
                                8
                            )
                        }
                    }
                } else {
                    val dialog = LoginFragment()
                    dialog.show(requireActivity().supportFragmentManager, "login")
                }
            }

            // Records the click event, then opens the video detail screen for this post and group.
            override fun onClickBtnCommentCDVideo(
                holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                dataCollect()
                VideoDetailActivity.startActivity(requireActivity(), data.id, data.group_id, "comment")
            }

        }
    }

    /**
     * Handlers for rich text posts; they follow the same login, toggle and profile rules as link
     * posts.
     */
    private fun setPostRichClickListener(richPostItemBinder: RichCollegePostItemBinder) {
        richPostItemBinder.onClickCDRichInterface = object : RichCollegePostItemBinder.OnClickCDRich {
            override fun onClickBtnNameCDRich(
                holder: BinderVBHolder<ItemCollegePostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                //跳个人主页，是否自己，通过user_id判断
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if(data.user_info==null){
                        toast("该用户已经退出班级")
                    }else{
                        if (data.user_info!!.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
                            FragmentsActivity.startActivity(requireActivity())
                        } else {
                            PersonInfoNewActivity.startActivity(
                                requireActivity(),
                                data.user_info!!.user_id,
                                data.user_info!!.group_id,
                                data.group_info.title,
                                data.group_info?.owner == MyMMKV.mmkv.decodeLong("user_id")
                            )
                        }
                    }
                } else {
                    val dialog = LoginFragment()
                    dialog.show(requireActivity().supportFragmentManager, "login")
                }
            }
            // Opens PostDetailActivity through an explicit Intent that carries post_id, item_type
            // 4 and college_id.
            override fun onClickBtnCommentCDRich(
                holder: BinderVBHolder<ItemCollegePostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                dataCollect()
                val intent = Intent(requireActivity(), PostDetailActivity::class.java)
                intent.putExtra("post_id", data.id)
                intent.putExtra("item_type", 4)
                intent.putExtra("college_id", data.group_id)
                startActivity(intent)
            }

            // Same like toggle as for link posts, applied to the rich layout's own views.
            override fun onClickBtnLikeCDRich(
                holder: BinderVBHolder<ItemCollegePostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    val view = (holder.viewBinding as ItemCollegePostListRichBinding)
                    if(!view.iconLikeCDRich.isAnimating){
                        val cLike = data.current_user_info.like
                        vm.likePost(if (cLike == 1) 2 else 1, data.id)
                        data.current_user_info.like = if (cLike == 1) 2 else 1
                        if (cLike == 1) {
                            data.like -= 1
                            data.current_user_info.like = 2
                            view.iconLikeCDRich.progress = 0f
                        } else {
                            data.like += 1
                            data.current_user_info.like = 1
                            view.iconLikeCDRich.playAnimation()
                        }
                        val likeCount = data.like
                        view.txtLikeCountCDRich.text = when {
                            likeCount > 999 -> "999+"
                            likeCount == 0 -> "点赞"
                            else -> likeCount.toString()
                        }
                    }
                } else {
                    val dialog = LoginFragment()
                    dialog.show(requireActivity().supportFragmentManager, "login")
                }
            }

        }
    }

    /**
     * Fills in a link post's preview when the binder asks for it. The lookup runs in a coroutine
     * in lifecycleScope, so it is cancelled when the fragment is destroyed, and the holder's views
     * are updated once getLinkInfo returns.
     */
    private fun setOnConvertLinkListener(linkPostItemBinder: LinkCollegePostItemBinder) {

        linkPostItemBinder.onConvertCollegeLinkInterface = object : LinkCollegePostItemBinder.OnConvertCollegeLink {
            override fun onConvert(holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel) {
                //解析link链接
                lifecycleScope.launch {
                    val itemLinkData = getLinkInfo(data.content.link, data.id)
                    val binding = holder.viewBinding
                    // First resets the views (description and container shown, play button
                    // hidden), since a recycled holder may still show another post's preview.
                    binding.txtLinkDesc.visibility = View.VISIBLE
                    binding.imgLinkContainerCD.visibility = View.VISIBLE
                    binding.imgPlayCD.visibility = View.GONE
                    // A null result leaves the reset views in place, along with whatever
                    // description text they already held.
                    if (itemLinkData != null) {
                        // Status 2 hides the preview and shows a not-found message.
                        if (itemLinkData.status == 2) {
                            binding.imgLinkContainerCD.visibility = View.GONE
                            binding.txtLinkDesc.text = "原帖找不到了鸭~"

                        } else {
                            // Link types without a branch keep the reset layout.
                            when (itemLinkData.link_type) {
                                // Unknown links show a generic icon with the raw URL as text.
                                LinkType.Unknown.linkType -> {
                                    //未知链接
                                    binding.imgLinkContainerCD.visibility = View.VISIBLE
                                    binding.imgLinkCD.visibility = View.VISIBLE
                                    binding.imgLinkCoverCD.visibility = View.GONE
                                    binding.txtLinkDesc.text = itemLinkData.url
                                }
                                // Douyin, Bilibili and Weibo links show a cover image and a play
                                // button instead of the generic icon.
                                LinkType.DouYin.linkType -> {
                                    //抖音
                                    binding.imgLinkContainerCD.visibility = View.VISIBLE
                                    binding.imgLinkCD.visibility = View.GONE
                                    binding.imgLinkCoverCD.visibility = View.VISIBLE
                                    // Only the first image is used as the cover. A null or empty
                                    // image list loads no cover.
                                    val cover: String? = itemLinkData.douyin?.image?.firstOrNull()?.url
                                    // A null cover URL is passed to GlideUtil.load as it is.
                                    GlideUtil.load(
                                        requireActivity(),
                                        cover,
                                        binding.imgLinkCoverCD,
                                        null, 500
                                    )
                                    val videoUrl = itemLinkData.douyin?.video
                                    //show play button
                                    binding.imgPlayCD.visibility = View.VISIBLE
                                    binding.txtLinkDesc.text = itemLinkData.douyin?.desc

                                }
                                LinkType.BiliBili.linkType -> {
                                    //bilibili
                                    binding.imgLinkContainerCD.visibility = View.VISIBLE
                                    binding.imgLinkCD.visibility = View.GONE
                                    binding.imgLinkCoverCD.visibility = View.VISIBLE
                                    val cover = itemLinkData.bilibili?.image?.firstOrNull()?.url
                                    GlideUtil.load(
                                        requireActivity(),
                                        cover,
                                        binding.imgLinkCoverCD, null, 500
                                    )
                                    val videoUrl = itemLinkData.bilibili?.video
                                    //show play button
                                    binding.imgPlayCD.visibility = View.VISIBLE
                                    // Uses the Bilibili title, and falls back to the description
                                    // when the title is null.
                                    binding.txtLinkDesc.text =
                                        if (itemLinkData.bilibili?.title != null) itemLinkData.bilibili?.title else itemLinkData.bilibili?.desc
                                }
                                LinkType.Weibo.linkType -> {
                                    //微博
                                    binding.imgLinkContainerCD.visibility = View.VISIBLE
                                    binding.imgLinkCD.visibility = View.GONE
                                    binding.imgLinkCoverCD.visibility = View.VISIBLE
                                    val cover: String? = itemLinkData.weibo?.image?.firstOrNull()?.url
                                    GlideUtil.load(
                                        requireActivity(),
                                        cover,
                                        binding.imgLinkCoverCD,
                                        null, 500
                                    )
                                    val videoUrl = itemLinkData.weibo?.video
                                    //show play button
                                    binding.imgPlayCD.visibility = View.VISIBLE
                                    binding.txtLinkDesc.text = itemLinkData.weibo?.title
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the permission dialog for a long-pressed post. Only option 4 is handled here; it leads
     * to a confirmation popup before the post is hidden.
     */
    private fun showDialog(post_id: Long, pos: Int) {
        DeanPermissionDialogFragment(true,true) {
            if (it == 4) {
                (XPopup.Builder(requireActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .isRequestFocus(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(
                        ReSureDialog(requireActivity(), ReSureDialog.TYPE_HINT) {
                            // Runs only when the user confirms; cancelling does nothing.
                            if(it){
                                // The management event is logged only when the user owns the
                                // group, not when an admin or the author hides the post.
                                if(listData[pos].group_info.owner == MyMMKV.mmkv.decodeLong("user_id", 0L)){
                                    dataCollect2(3) //隐藏
                                }
                                // The hide result arrives through privacyPostData, whose observer
                                // reads priorityPos to remove the entry.
                                vm.privacyPost(post_id)
                                priorityPos = pos
                            }
                        }
                    ) as ReSureDialog).show()
            }
        }.show(requireActivity().supportFragmentManager, "DeanPermissionDialogFragment")
    }

    /**
     * 帖子点击埋点 yf_post_click
     */
    private fun dataCollect() {
        // Logs yf_post_click with source 4. All three comment handlers call it before opening a
        // detail screen.
        val map = hashMapOf<String, Any>()
        map["yf_post_click_from"] = 4
        com.bit.baselib.dataCollect("yf_post_click", map)
    }

    /**
     * Logs the outcome of a group manager's action; showDialog passes 3 when a post is hidden.
     */
    internal fun dataCollect2(type: Int) {
        val map = hashMapOf<String, Any>()
        map["yf_leader_manage_result"] = type
        com.bit.baselib.dataCollect("yf_leader_manage_result_click", map)
    }
}
