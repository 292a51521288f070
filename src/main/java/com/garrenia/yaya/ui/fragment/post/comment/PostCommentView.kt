/*
 * Shows a post's comments as one flat scrolling list of main comments, each followed by its
 * expanded child comments and then a LoadMoreBean footer row. Main comments load ten at a time in
 * ascending id order as the user scrolls, and child comments load three at a time when a footer is
 * tapped; all results arrive through CommentViewModel LiveData observers. The adapter's data list
 * is the state every callback shares, so the code finds rows by index and type and relies on the
 * main, children, footer order. Row callbacks check login, post LiveEventBus events for reply
 * popups, toggle likes locally, and record the row to delete in mainItem or childItem for the
 * delete observer. A pinned comment named by firstCommentID, and optionally a pinned child, is
 * fetched on its own, placed at the top, and filtered out of the later pages.
 */
package com.garrenia.yaya.ui.fragment.post.comment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bit.baselib.model.ChildCommentOutputModel
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPostChildCommentBinding
import com.pritelix.garrenia.databinding.ItemPostMainCommentBinding
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.garrenia.yaya.comment.vm.CommentViewModel
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.comment.CommentDetailReq
import com.garrenia.yaya.model.comment.LoadMoreBean
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.adapter.post.ChildCommentItemBinder
import com.garrenia.yaya.ui.adapter.post.CommentAdapter
import com.garrenia.yaya.ui.adapter.post.CommentItemBinder
import com.garrenia.yaya.ui.adapter.post.FooterItemBinder

/**
 * Row order rule the index arithmetic depends on: a PostCommentOutputModel, then zero or more
 * ChildCommentOutputModel rows, then exactly one LoadMoreBean whose mainCommentID matches that
 * main comment.
 */
class PostCommentView(
    val activity: AppCompatActivity,
    private val postType: Int,
    private var postOwnerID: Long,
    private var postID: Long,
    private var firstCommentID: Long = 0L,
    private var firstChildCommentID: Long = 0L,
) : NestedScrollView(activity) {
    private lateinit var rcvComments: RecyclerView
    private var iCommentHelper: ICommentHelper? = null
    private lateinit var refreshLayout: RefreshLayout
    /**
     * Holds three row types, one binder per class; the list is edited in place by addData,
     * removeAt and setData, or replaced through setDiffNewData.
     */
    private val commentListAdapter = CommentAdapter()
    /**
     * Index of the footer last tapped for expansion; it is only correct while no rows above it are
     * added or removed before the cached children are inserted.
     */
    private var footerPosition = 0
    /**
     * Its LiveData fields are observed with observeForever, which attaches no lifecycle owner, so
     * the observers stay registered as long as the LiveData objects exist.
     */
    internal val model = CommentViewModel()
    /**
     * A returned page smaller than this is taken as the last page: 7 items disables load-more,
     * while exactly 10 keeps it on.
     */
    private val mainCommentPageSize = 10
    /**
     * Added to a footer's loadCount as soon as a child page is requested, before any rows arrive.
     */
    private val childCommentPageSize = 3

    companion object {
        /**
         * Only VIDEO_POST is tested; any other postType value, RICH_POST included, takes the
         * non-video event keys.
         */
        const val VIDEO_POST = 1
        const val RICH_POST = 2
    }

    /**
     * The views must be found before initView, which uses refreshLayout and rcvComments, and the
     * binders are registered before any request is issued; the observers are attached last.
     */
    init {
        val view = inflate(context, R.layout.fragment_post_comment, this)
        rcvComments = view.findViewById(R.id.rcvComments)
        refreshLayout = view.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        initView()
        initData()
        initDataObserver()
    }

    /**
     * Pull-to-refresh is off, so new main comments arrive only through load-more.
     */
    private fun initView() {
        initCommentListAdapter()
        refreshLayout.run {
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setOnLoadMoreListener {
                // The last row is a footer whenever main comments are present, because every main
                // comment is added together with its footer after it. That footer's mainCommentID
                // becomes start_id, so the next ascending page starts after the last main comment
                // shown.
                val lastModel = commentListAdapter.data.last()
                val start_id: Long = (lastModel as LoadMoreBean).mainCommentID
                loadCommentListAsc(start_id)
            }
        }
        rcvComments.run {
            layoutManager = LinearLayoutManager(rcvComments.context)
            adapter = commentListAdapter
        }
    }

    /**
     * Points the same view at another post and resets its list and paging. The binders keep the
     * owner id they were built with in initCommentListAdapter.
     */
    fun reload(
        ownerID: Long,
        postID: Long,
        firstCommentID: Long,
        firstChildCommentID: Long,
    ) {
        this.postOwnerID = ownerID
        this.postID = postID
        this.firstCommentID = firstCommentID
        this.firstChildCommentID = firstChildCommentID
        // Clearing the list before initData keeps the pinned comment and first page from being
        // appended after stale rows; the load-more toggle is re-enabled for the new post.
        commentListAdapter.data.clear()
        commentListAdapter.notifyDataSetChanged()
        refreshLayout.setEnableLoadMore(true)
        initData()
    }

    /**
     * A firstCommentID of 0 means no pinned comment; with one, its detail request runs beside the
     * first page, which is requested from start id 0.
     */
    private fun initData() {
        if (firstCommentID != 0L)
            model.getCommentDetail(CommentDetailReq(firstCommentID))
        loadCommentListAsc(0)
    }

    /**
     * Rows are bound by their runtime class; the two Differ instances let setDiffNewData compare
     * main and child rows when the whole list is replaced.
     */
    private fun initCommentListAdapter() {
        // 一级评论
        val mainCommentLBinder = CommentItemBinder(postOwnerID)
        setMainCommentClickListener(mainCommentLBinder)
        // 加载按钮
        val footerItemBinder = FooterItemBinder()
        setFooterClickListener(footerItemBinder)
        // 展开后的二级评论
        val childCommentItemBinder = ChildCommentItemBinder(postOwnerID)
        setChildCommentClickListener(childCommentItemBinder)
        // all in
        commentListAdapter.run {
            addItemBinder(
                PostCommentOutputModel::class.java,
                mainCommentLBinder,
                CommentItemBinder.Differ()
            )
            addItemBinder(LoadMoreBean::class.java, footerItemBinder)
            addItemBinder(
                ChildCommentOutputModel::class.java,
                childCommentItemBinder,
                ChildCommentItemBinder.Differ()
            )
        }
    }


    /**
     * Reply, long-press, name and like actions on child comment rows; the main comment listener
     * below repeats the same steps for main rows.
     */
    private fun setChildCommentClickListener(childCommentItemBinder: ChildCommentItemBinder) {
        childCommentItemBinder.onClickChildCommentInterface = (object :
            ChildCommentItemBinder.OnClickChildComment {
            /**
             * 回复二级评论
             */
            override fun onClickBtnComment(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int,
            ) {
                // Every action except long-press first checks login and only opens the login
                // screen when the check fails.
                val isLoginSuccess = LoginActivity.checkIsLoginSuccess()
                if (!isLoginSuccess) {
                    LoginActivity.startLoginActivity(context, "login")
                } else {
                    // A helper that returns true turns the reply tap into a join prompt event.
                    // Without a helper, or when it returns false, the reply popup event is posted.
                    if (iCommentHelper != null && iCommentHelper?.interceptCommentClickEvent() == true) {
                        if (postType == VIDEO_POST) {
                            LiveEventBus.get("VIDEO_JOIN_COLLEGE", Boolean::class.javaObjectType)
                                .post(true)
                        } else {
                            LiveEventBus.get("needJoinCollege", Boolean::class.java).post(true)
                        }

                    } else {
                        // show pop
                        if (postType == VIDEO_POST) {
                            // insertNewSecondComment adds at position + 1, so position - 1 here
                            // points at the clicked child's own index. A child at 5 gets 4, and
                            // the new reply lands at 5, just above it.
                            val sendCommentEvent =
                                SendSecondCommentEvent(
                                    data.id.toString(),
                                    position - 1,
                                    data.user_info?.nickname
                                )
                            LiveEventBus.get(
                                "SHOW_SECOND_COMMENT_POP_VIDEO",
                                SendSecondCommentEvent::class.java
                            ).post(sendCommentEvent)
                        } else {
                            val sendCommentEvent =
                                SendSecondCommentEvent(
                                    data.id.toString(),
                                    position - 1,
                                    data.user_info?.nickname
                                )
                            LiveEventBus.get(
                                "SHOW_SECOND_COMMENT_POP_RICH",
                                SendSecondCommentEvent::class.java
                            ).post(sendCommentEvent)
                        }

                    }
                }
            }

            // Returns false, leaving the press unconsumed, only for other users' comments whose
            // comment_type is 2. Otherwise a dialog opens, where choice 1 copies the text and
            // choice 2 deletes the comment.
            override fun onItemLongClick(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int,
            ): Boolean {
                // A user_id missing from storage decodes as 0.
                val currentUserID = MyMMKV.mmkv.decodeLong("user_id", 0)
                val commentOwnerID = data.user_id
                val isCurrentUserComment = currentUserID == commentOwnerID
                // 他人的 comment_type 为 2 的评论不弹出操作框
                if (!isCurrentUserComment && data.content.comment_type == 2) return false
                val isBadComment = data.content != null && data.content.comment_type == 2
                CommentDeleteDialogFragment(isCurrentUserComment, isBadComment) { type ->
                    when (type) {
                        1 -> {
                            ClipboardUtils.copyText(holder.viewBinding.txtComment.text)
                            ToastUtils.showToast(holder.itemView.context, "内容已经复制")
                        }
                        2 -> {
                            model.deleteComment(data.id)
                            // Kept for the deleteCommentData observer, which marks this row
                            // deleted once the server reports success.
                            childItem = position
                        }
                    }
                }.show(activity.supportFragmentManager, "mainItem")
                return true
            }

            /**
             * 二级评论区的用户名点击
             */
            override fun onClickBtnUserName(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int,
            ) {
                // A missing user_info stops with a toast. The current user's own name opens
                // FragmentsActivity, and any other user opens their profile with the comment's
                // group title.
                val isLoginSuccess = LoginActivity.checkIsLoginSuccess()
                if (!isLoginSuccess) {
                    LoginActivity.startLoginActivity(context, "login")
                } else {
                    if (data.user_info == null) {
                        toast("该用户已经退出学院")
                        return
                    }
                    if (data.user_info != null &&
                        data.user_info?.user_id == MyMMKV.mmkv.decodeLong(
                            "user_id",
                            0
                        )
                    ) {
                        FragmentsActivity.startActivity(context)
                    } else {
                        PersonInfoNewActivity.startActivity(
                            context,
                            data.user_info!!.user_id,
                            data.user_info!!.group_id,
                            data.group_info.title,
                        )
                    }
                }
            }

            /**
             * 二级评论区被回复用户名的点击
             */
            override fun onClickBtnToUserName(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int,
            ) {
                // When parent_user_info is null, the comparison is null against a Long, which is
                // false, and the else-if is skipped as well, so the tap does nothing.
                val isLoginSuccess = LoginActivity.checkIsLoginSuccess()
                if (!isLoginSuccess) {
                    LoginActivity.startLoginActivity(context, "login")
                } else {
                    // The check and the profile opened below both use parent_user_info, the
                    // replied-to user.
                    if (data.parent_user_info?.user_id == MyMMKV.mmkv.decodeLong(
                            "user_id",
                            0
                        )
                    ) {
                        FragmentsActivity.startActivity(context)
                    } else if (data.parent_user_info != null) {
                        PersonInfoNewActivity.startActivity(
                            context,
                            data.parent_user_info!!.user_id,
                            data.parent_user_info!!.group_id,
                            data.group_info.title,
                        )
                    }
                }
            }

            /**
             * 二级评论点赞
             */
            override fun onClickBtnLike(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int,
            ) {
                // Like state 1 means liked and any other value is treated as not liked. The
                // request sends the flipped state and the row is updated right away without
                // waiting for the response.
                val isLoginSuccess = LoginActivity.checkIsLoginSuccess()
                if (!isLoginSuccess) {
                    LoginActivity.startLoginActivity(context, "login")
                } else {
                    val itemBinding =
                        holder.viewBinding as ItemPostChildCommentBinding
                    // Ignores taps while the like animation plays, so one animation cannot toggle
                    // the state twice.
                    if (itemBinding.iconLike.isAnimating) return
                    val likeType = data.current_user_info.like

                    model.likeComment(
                        if (likeType == 1) 2 else 1,
                        data.id
                    )
                    data.current_user_info.like = if (likeType == 1) 2 else 1
                    // Example: like 1 with 5 likes sends 2, drops the count to 4 and resets the
                    // icon; like 2 with 0 likes sends 1, raises the count to 1 and plays the
                    // animation.
                    if (likeType == 1) {
                        data.like -= 1
                        data.current_user_info.like = 2
                        itemBinding.iconLike.progress = 0f
                    } else {
                        data.like += 1
                        data.current_user_info.like = 1
                        itemBinding.iconLike.playAnimation()
                    }
                    val likesCount = data.like
                    // Counts above 999 are capped as "999+", and a count of 0 shows the label "赞"
                    // instead of a number.
                    itemBinding.txtLikeCount.text = when {
                        likesCount > 999 -> "999+"
                        likesCount == 0 -> "赞"
                        else -> likesCount.toString()
                    }
                }
            }
        })
    }


    // 主评论点击回调
    private fun setMainCommentClickListener(commentItemBinder: CommentItemBinder) {
        // Main rows reply with main_id and pass their own position unchanged, so
        // insertNewSecondComment puts the reply at position + 1, directly under the main comment.
        // Delete and like use data.id.
        commentItemBinder.onClickMainCommentInterface = (object :
            CommentItemBinder.OnClickMainComment {
            override fun onClickBtnComment(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int,
            ) {
                val isLoginSuccess = LoginActivity.checkIsLoginSuccess()
                if (!isLoginSuccess) {
                    LoginActivity.startLoginActivity(context, "login")
                } else {
                    if (iCommentHelper != null && iCommentHelper?.interceptCommentClickEvent() == true) {
                        if (postType == VIDEO_POST) {
                            LiveEventBus.get("VIDEO_JOIN_COLLEGE", Boolean::class.javaObjectType)
                                .post(true)
                        } else {
                            LiveEventBus.get("needJoinCollege", Boolean::class.java).post(true)
                        }

                    } else {
                        // show pop
                        if (postType == VIDEO_POST) {
                            val sendCommentEvent =
                                SendSecondCommentEvent(
                                    data.main_id.toString(),
                                    position,
                                    data.user_info?.nickname
                                )
                            LiveEventBus.get(
                                "SHOW_SECOND_COMMENT_POP_VIDEO",
                                SendSecondCommentEvent::class.java
                            ).post(sendCommentEvent)
                        } else {
                            val sendCommentEvent =
                                SendSecondCommentEvent(
                                    data.main_id.toString(),
                                    position,
                                    data.user_info?.nickname
                                )
                            LiveEventBus.get(
                                "SHOW_SECOND_COMMENT_POP_RICH",
                                SendSecondCommentEvent::class.java
                            ).post(sendCommentEvent)
                        }
                    }
                }
            }

            // The dialog rules match the child row's. Choice 2 records mainItem, which makes the
            // delete observer remove the main row along with its children and footer.
            override fun onItemLongClick(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int,
            ): Boolean {
                val currentUserID = MyMMKV.mmkv.decodeLong("user_id", 0)
                val commentOwnerID = data.user_id
                val isCurrentUserComment = currentUserID == commentOwnerID
                // 他人的 comment_type 为 2 的评论不弹出操作框
                if (!isCurrentUserComment && data.content.comment_type == 2) return false
                val isBadComment = data.content != null && data.content.comment_type == 2
                CommentDeleteDialogFragment(isCurrentUserComment, isBadComment) { type ->
                    when (type) {
                        1 -> {
                            ClipboardUtils.copyText(holder.viewBinding.txtComment.text)
                            ToastUtils.showToast(holder.itemView.context, "内容已经复制")
                        }
                        2 -> {
                            model.deleteComment(data.id)
                            mainItem = position
                        }
                    }
                }.show(activity.supportFragmentManager, "mainItem")
                return true
            }


            // Same routing as the child name tap: a missing user shows a toast, the current user
            // opens FragmentsActivity, and anyone else opens a profile.
            override fun onClickBtnName(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int,
            ) {
                val isLoginSuccess = LoginActivity.checkIsLoginSuccess()
                if (!isLoginSuccess) {
                    LoginActivity.startLoginActivity(context, "login")
                } else {
                    if (data.user_info == null) {
                        toast("该用户已经退出学院")
                        return
                    }
                    if (data.user_info != null &&
                        data.user_info?.user_id == MyMMKV.mmkv.decodeLong(
                            "user_id",
                            0
                        )
                    ) {
                        FragmentsActivity.startActivity(context)
                    } else {
                        PersonInfoNewActivity.startActivity(
                            context,
                            data.user_info!!.user_id,
                            data.user_info!!.group_id,
                            data.group_info.title,
                        )
                    }
                }
            }


            // Same optimistic toggle as for child rows: the state is flipped and sent, the count
            // changes by one, and the label is capped at "999+".
            override fun onClickBtnLike(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int,
            ) {
                val isLoginSuccess = LoginActivity.checkIsLoginSuccess()
                if (!isLoginSuccess) {
                    LoginActivity.startLoginActivity(context, "login")
                } else {
                    val itemBinding =
                        holder.viewBinding as ItemPostMainCommentBinding
                    if (itemBinding.iconLike.isAnimating) return
                    val likeType = data.current_user_info.like

                    model.likeComment(
                        if (likeType == 1) 2 else 1,
                        data.id
                    )
                    data.current_user_info.like = if (likeType == 1) 2 else 1
                    if (likeType == 1) {
                        data.like -= 1
                        data.current_user_info.like = 2
                        itemBinding.iconLike.progress = 0f
                    } else {
                        data.like += 1
                        data.current_user_info.like = 1
                        itemBinding.iconLike.playAnimation()
                    }
                    val likesCount = data.like
                    itemBinding.txtLikeCount.text = when {
                        likesCount > 999 -> "999+"
                        likesCount == 0 -> "赞"
                        else -> likesCount.toString()
                    }
                }
            }
        })
    }


    /**
     * Until this is called iCommentHelper stays null, and reply taps go straight to the popup
     * events.
     */
    fun setHelper(helper: ICommentHelper) {
        this.iCommentHelper = helper
    }

    /**
     * A true result means the reply tap is answered with the join prompt event instead of a reply
     * popup.
     */
    interface ICommentHelper {
        fun interceptCommentClickEvent(): Boolean
    }

    private fun setFooterClickListener(footerItemBinder: FooterItemBinder) {
        footerItemBinder.onLoadMoreInterface = (object : FooterItemBinder.OnLoadMore {
            /**
             * 点击加载更多主评论下方的按钮
             * childCommentsCount为 0 := 无子评论
             * loadCount < childCommentsCount := 有子评论需要加载,也有可能缓存已经是最后一页
             * loadCount >= childCommentsCount := 收起，子评论移入缓存
             */
            override fun onLoadMore(position: Int, data: LoadMoreBean) {
                // A footer whose main comment has no children ignores taps.
                if (data.childCommentsCount == 0) return
                // Collapse walks up from the row above the footer, moving child rows into the
                // cache until it reaches the main comment. Example: main 4, children 5 to 7,
                // footer 8 caches rows 7, 6 and 5, and the reverse below restores their order 5,
                // 6, 7.
                if (data.loadCount >= data.childCommentsCount) {
                    data.commentsCache.clear()
                    var item = commentListAdapter.data[position - 1]
                    var index = position - 1
                    while (item is ChildCommentOutputModel) {
                        commentListAdapter.removeAt(index)
                        data.commentsCache.add(item)
                        index--
                        item = commentListAdapter.data[index]
                    }
                    data.commentsCache.reverse()  // 将子评论缓存反序
                    // With loadCount 0 and childCommentsCount set to the cache size, the next tap
                    // takes the cache branch. The footer now sits at 8 - 3 = 5, which setData
                    // rebinds.
                    data.loadCount = 0
                    data.childCommentsCount = data.commentsCache.size  // 更新缓存里子评论的数量
                    commentListAdapter.setData(position - data.commentsCache.size, data)
                } else if (data.loadCount < data.childCommentsCount) {
                    // Recorded for the cache branch, which inserts the rows at footerPosition right
                    // away; a child list from the server is placed later at its main comment's footer.
                    footerPosition = position
                    // Cache branch: setting loadCount to childCommentsCount marks the group fully
                    // expanded, so the next tap collapses it. The cached rows go back in at
                    // footerPosition without a request.
                    if (!data.commentsCache.isNullOrEmpty()) {
                        data.loadCount = data.childCommentsCount
                        commentListAdapter.setData(position, data)
                        addChildCommentListData(data.commentsCache)
                    } else if (data.commentsCache.isNullOrEmpty()) {
                        // The next child page starts after the last child shown. The pinned child
                        // is out of id order at the top, so when it is the last child the start id
                        // stays 0.
                        var start_id = 0L
                        val lastChild = commentListAdapter.data[position - 1]
                        if (lastChild is ChildCommentOutputModel && lastChild.id != firstChildCommentID) {
                            start_id = lastChild.id
                        }
                        loadChildCommentListAsc(data.mainCommentID, start_id)
                        // Example: 7 children gives loadCount 0, 3, 6, then 9 over three taps;
                        // once 9 ≥ 7, the fourth tap collapses.
                        data.loadCount += childCommentPageSize
                        commentListAdapter.setData(position, data)
                    }
                }
            }
        })
    }


    /**
     * Registers the list, detail and delete observers; each one edits the adapter's data in place.
     */
    private fun initDataObserver() {
        model.commentListData.observeForever(Observer {
            // 如果没有更多主评论，关闭加载更多
            if (it.items.size < mainCommentPageSize) {
                // finishLoadMore runs on every page to end the loading state; only a short page
                // also disables load-more.
                refreshLayout.finishLoadMore()
                refreshLayout.setEnableLoadMore(false)
            } else {
                refreshLayout.finishLoadMore()
            }
            addCommentListData(it.items)
        })
        model.childCommentListData.observeForever(Observer {
            // 合并二级评论列表到 Adapter Data
            addChildCommentListDataWithFilter(it.items)
        })

        // A non-zero code shows a toast, but any data returned is still used. The pinned main
        // comment goes to index 0 and its footer to index 1, and only then is the pinned child
        // requested, so that footer is at a known index when the child arrives.
        model.commentDetailData.observeForever(Observer {
            if (it.code != 0)
                toast("网络请求失败")
            val model = it.data as PostCommentOutputModel?
            if (model != null) {
                commentListAdapter.addData(
                    0, model
                )
                commentListAdapter.addData(
                    1, LoadMoreBean(
                        model.count_by_main_id, model.main_id
                    )
                )
                if (firstChildCommentID != 0L)
                    this@PostCommentView.model.getChildCommentDetail(
                        CommentDetailReq(
                            firstChildCommentID
                        )
                    )
            }
        })
        model.childCommentDetailData.observeForever(Observer {
            if (it.code != 0)
                toast("网络请求失败")
            val model = it.data as PostCommentOutputModel?
            if (model != null) {
                // The detail arrives typed as a main comment and is copied into a child row
                // through a JSON round trip, which keeps only the fields whose JSON names the two
                // classes share.
                val childCommentOutputModel = GsonUtils.fromJson<ChildCommentOutputModel>(
                    GsonUtils.toJson(model),
                    ChildCommentOutputModel::class.java
                )
                commentListAdapter.addData(
                    1,
                    childCommentOutputModel
                )
                // The child goes in at index 1, which pushes the pinned footer from 1 to 2.
                // Counting the child in loadCount includes it in the group's loaded total.
                val mainModel = commentListAdapter.data[2] as LoadMoreBean
                mainModel.loadCount += 1
                commentListAdapter.setData(
                    2,
                    mainModel
                )
            }
        })
        // Success is handled only through mainItem and childItem, which the long-press dialogs
        // set. On failure the server message is shown and both stay set.
        model.deleteCommentData.observeForever(Observer {
            if (it.code == 0) {
                if (mainItem != null) {
                    val pos = mainItem as Int
                    // After the main row at pos is removed, the rows below shift up, so removing
                    // at pos again clears its children and footer. Example: main 4, child 5,
                    // footer 6, next main 7 takes three removals at 4 and stops at the next main
                    // comment or the end.
                    commentListAdapter.removeAt(pos)
                    // 循环删除其后的加载按钮和二级评论
                    var item = commentListAdapter.data.getOrNull(pos)
                    while (item != null && item !is PostCommentOutputModel) {
                        commentListAdapter.removeAt(pos)
                        item = commentListAdapter.data.getOrNull(pos)
                    }
                    //删除一级评论
                    mainItem = null
                }
                if (childItem != null) {
                    val pos = childItem as Int
                    // A deleted child stays in place with status 2 and is rebound, but only if the
                    // row at that index is still a child.
                    if (commentListAdapter.data[pos] is ChildCommentOutputModel) {
                        val item = commentListAdapter.data[pos] as ChildCommentOutputModel
                        item.status = 2
                        commentListAdapter.notifyItemChanged(pos)
                    }
                    //删除二级评论
                    childItem = null
                }
            } else {
                toast(it.msg)
            }
        })
    }


    //新增主评论
    fun insertNewMainComment(data: PostCommentOutputModel) {
        // A new main comment and its footer go to indexes 0 and 1, above any pinned comment.
        commentListAdapter.data.isEmpty()
        commentListAdapter.addData(0, data)
        commentListAdapter.addData(
            1, LoadMoreBean(
                data.count_by_main_id, data.main_id
            )
        )
    }

    //新增二级评论
    fun insertNewSecondComment(data: PostCommentOutputModel, position: Int) {
        // The server returns the reply typed as a main comment, so it is copied into a child row
        // the same way as the pinned child.
        val childData =
            GsonUtils.fromJson<ChildCommentOutputModel>(
                GsonUtils.toJson(data),
                ChildCommentOutputModel::class.java
            )
        commentListAdapter.addData(position + 1, childData)
    }

    /**
     * 合并一级评论列表到 Adapter Data
     */
    private fun addCommentListData(data: MutableList<PostCommentOutputModel>) {
        // Rows whose main_id is the pinned comment's are skipped so it does not appear twice. Each
        // remaining comment is added with its footer, and the whole batch is appended in one call.
        val items = mutableListOf<Any>()
        data.forEach {
            if (it.main_id != firstCommentID) {
                items.add(it)
                items.add(
                    LoadMoreBean(
                        it.count_by_main_id,
                        it.main_id
                    )
                )
            }
        }
        commentListAdapter.addData(items)
    }

    /**
     * 合并二级评论列表到 Adapter Data 在主评论下方
     */
    private fun addChildCommentListDataWithFilter(data: MutableList<ChildCommentOutputModel>) {
        // Works on a copy of the rows, so setDiffNewData can compare old and new lists.
        val newList: MutableList<Any> = ArrayList(commentListAdapter.data)  // 获取适配器的数据列表
        val childDataWithoutTopComment = arrayListOf<ChildCommentOutputModel>()
        data.forEach {
            if (it.id != firstChildCommentID)
                childDataWithoutTopComment.add(it)
        }
        // The footer is found by the first item's main_id. An empty page gives null, which matches
        // no footer, so nothing changes.
        val footer = newList.indexOfFirst { it is LoadMoreBean && it.mainCommentID == data.firstOrNull()?.main_id }
        if (footer < 0) return
        // Inserting at the footer index places the new children after the ones already shown and
        // just above the footer.
        newList.addAll(footer, childDataWithoutTopComment)  // 在所属主评论（main_id）的页脚处插入二级评论
        commentListAdapter.setDiffNewData(newList)  // 更新适配器数据
    }

    /**
     * 合并二级评论列表到 Adapter Data 在主评论下方
     */
    private fun addChildCommentListData(data: MutableList<ChildCommentOutputModel>) {
        val newList: MutableList<Any> = ArrayList(commentListAdapter.data)  // 获取适配器的数据列表
        // Rows go in at the tapped footer's index, so the footer moves down below them. Example:
        // footer 5 and three cached children put the children at 5 to 7 and the footer at 8.
        newList.addAll(footerPosition, data)  // 在 footerPosition 处插入二级评论
        commentListAdapter.setDiffNewData(newList)  // 更新适配器数据
    }

    // 加载下一页数据
    private fun loadCommentListDesc(end_id: Long) {
        // Pages by descending id and stops before end_id.
        model.getCommentList(
            order = "id desc",
            size = mainCommentPageSize,
            projectId = postID,
            commentStatus = 0,
            end_id = end_id,
        )
    }

    private fun loadCommentListAsc(start_id: Long) {
        // A start_id of 0 asks for the first page; otherwise the page starts after the given main
        // comment id.
        model.getCommentList(
            order = "id asc",
            size = mainCommentPageSize,
            projectId = postID,
            commentStatus = 0,
            start_id = start_id,
        )
    }

    private fun loadChildCommentListDesc(mainCommentId: Long, end_id: Long) {
        // Child counterpart of loadCommentListDesc, paged three at a time before end_id.
        model.getChildCommentList(
            size = childCommentPageSize,
            mainCommentId = mainCommentId,
            commentStatus = 0,
            end_id = end_id,
            order = "id desc",
        )
    }

    private fun loadChildCommentListAsc(mainCommentId: Long, start_id: Long) {
        // Passes no order argument, unlike the descending version, and adds commentType = 2.
        model.getChildCommentList(
            size = childCommentPageSize,
            mainCommentId = mainCommentId,
            commentStatus = 0,
            start_id = start_id,
            commentType = 2,
        )
    }

    /**
     * Row index of a main comment awaiting deletion, set by the main long-press dialog and reset
     * to null after a successful delete.
     */
    internal var mainItem: Int? = null
    /**
     * Row index of a child comment awaiting deletion, set by the child long-press dialog and reset
     * to null after a successful delete.
     */
    private var childItem: Int? = null
}
