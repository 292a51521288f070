/*
 * Shows a post's comments as one flat RecyclerView list, where each main comment is followed by
 * its loaded child comments and then a footer row that expands or collapses them. Main comments
 * are paged by like count through CommentViewModel. Its LiveData results are observed to append
 * rows, to insert child pages before the matching footer, and to pin a chosen main and child
 * comment at the top when their IDs are nonzero. Click handlers gate actions on login, send like
 * and delete requests while updating rows at once, and pass reply requests to other screens
 * through event buses chosen by post type. The pending-delete indexes and footerPosition are
 * shared between click handlers and the observers that consume the responses.
 */
package com.garrenia.yaya.comment.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.featurekt.bus.Bus
import com.bit.baselib.model.ChildCommentOutputModel
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPostChildCommentBinding
import com.pritelix.garrenia.databinding.ItemPostMainCommentBinding
import com.pritelix.garrenia.utils.jumpToPersonInfo
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.garrenia.yaya.comment.adapter.ChildCommentItemBinder
import com.garrenia.yaya.comment.adapter.CommentAdapter
import com.garrenia.yaya.comment.adapter.CommentItemBinder
import com.garrenia.yaya.comment.adapter.FooterItemBinder
import com.garrenia.yaya.comment.ui.CommentDeleteDialogFragment
import com.garrenia.yaya.comment.vm.CommentViewModel
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.comment.CommentDetailReq
import com.garrenia.yaya.model.comment.LoadMoreBean
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity

/**
 * firstCommentID and firstChildCommentID of 0 mean nothing is pinned; any other value makes the
 * view fetch that comment and show it first.
 */
class PostCommentView(
    val activity: AppCompatActivity,
    private val postType: Int,
    private var postOwnerID: Long,
    private var postID: Long,
    private var firstCommentID: Long = 0L,
    private var firstChildCommentID: Long = 0L
) : FrameLayout(activity) {
    /**
     * Holds PostCommentOutputModel, ChildCommentOutputModel and LoadMoreBean rows in one list; the
     * index arithmetic in this class assumes each main comment is directly followed by its visible
     * children and then one footer.
     */
    private val commentListAdapter = CommentAdapter()

    private lateinit var rcvComments: RecyclerView
    private lateinit var refreshLayout: RefreshLayout

    /**
     * Index of the footer being expanded from cache, saved in onLoadMore so that
     * addChildCommentListData can insert the cached children just before it.
     */
    private var footerPosition = 0
    /**
     * A main page shorter than this size is taken as the last page and turns load-more off; each
     * footer tap that has to fetch asks for childCommentPageSize children.
     */
    private val mainCommentPageSize = 10
    private val childCommentPageSize = 3

    /**
     * Row index of a main comment whose delete request is pending; the delete observer removes
     * that group and clears it. childItem plays the same role for a child comment.
     */
    internal var mainItem: Int? = null
    private var childItem: Int? = null
    /**
     * When set and returning true, comment reply buttons post a join event instead of the reply
     * event.
     */
    private var iCommentHelper: ICommentHelper? = null

    internal val model: CommentViewModel = CommentViewModel()

    interface ICommentHelper {
        fun interceptCommentClickEvent(): Boolean
    }

    /**
     * Order matters: the views must be found before initView configures them, and the adapter is
     * attached before initData asks for the first data.
     */
    init {
        val fragmentLayout = View.inflate(context, R.layout.fragment_post_comment, this)
        rcvComments = fragmentLayout.findViewById(R.id.rcvComments)
        refreshLayout = fragmentLayout.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        initView()
        initData()
        initDataObserver()
    }

    private fun initView() {
        initCommentListAdapter()

        // Pull-to-refresh is off; load-more stays on until a short main page arrives.
        refreshLayout.apply {
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setOnLoadMoreListener {
                // Uses the trailing footer as the paging cursor: it carries the last main
                // comment's ID and like count, sent as start_id and like. The cast depends on the
                // list ending with a footer, which addCommentListData keeps by appending
                // main/footer pairs.
                if (commentListAdapter.data.isNotEmpty()) {
                    val lastItem = commentListAdapter.data.last()
                    val loadMoreBean = (lastItem as LoadMoreBean)
                    loadCommentListByLike(loadMoreBean.mainCommentID, loadMoreBean.like)
                }
            }
        }

        rcvComments.apply {
            layoutManager = LinearLayoutManager(rcvComments.context)
            setItemViewCacheSize(5)
            adapter = commentListAdapter
        }
    }

    /**
     * Switches the view to another post: updates the IDs, empties the list and re-enables
     * load-more, which a previous short page may have disabled, then requests the pinned comment
     * and the first page again.
     */
    fun reload(ownerID: Long, postID: Long, firstCommentID: Long, firstChildCommentID: Long) {
       this.postOwnerID = ownerID
       this.postID = postID
       this.firstCommentID = firstCommentID
       this.firstChildCommentID = firstChildCommentID
        commentListAdapter.data.clear()
        commentListAdapter.notifyDataSetChanged()
        refreshLayout.setEnableLoadMore(true)
        initData()
    }

    private fun initData() {
        // When an ID is given, its detail is fetched and placed at the top by the
        // commentDetailData observer; the first regular page, with cursor 0 and like 0, is
        // requested either way.
        if (firstCommentID != 0L) {
            model.getCommentDetail(CommentDetailReq(firstCommentID))
        }
        loadCommentListByLike(0, 0)
    }

    /**
     * Registers one binder per row class; the two comment binders get Differ instances for
     * diff-based updates, the footer binder has none.
     */
    private fun initCommentListAdapter() {
        commentListAdapter.apply {
            val mainCommentItemBinder = CommentItemBinder(postOwnerID)
            setMainCommentClickListener(mainCommentItemBinder)

            val footerItemBinder = FooterItemBinder()
            setFooterClickListener(footerItemBinder)

            val childCommentItemBinder = ChildCommentItemBinder(postOwnerID)
            setChildCommentClickListener(childCommentItemBinder)

            addItemBinder(
                PostCommentOutputModel::class.java,
                mainCommentItemBinder,
                CommentItemBinder.Differ()
            )

            addItemBinder(
                LoadMoreBean::class.java,
                footerItemBinder
            )

            addItemBinder(
                ChildCommentOutputModel::class.java,
                childCommentItemBinder,
                ChildCommentItemBinder.Differ()
            )
        }
    }

    /**
     * Each callback captures this view, so model, postType and iCommentHelper are read at click
     * time.
     */
    private fun setChildCommentClickListener(childCommentItemBinder: ChildCommentItemBinder) {
        childCommentItemBinder.onClickChildCommentInterface = (object :
            ChildCommentItemBinder.OnClickChildComment {
            override fun onClickBtnUserName(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int
            ) {
                jumpToPersonInfo(this@PostCommentView, data.user_info, data.group_info)
            }

            override fun onItemLongClick(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int
            ): Boolean {
                // The dialog opens for the user's own comments and for any comment whose
                // comment_type is not 2; for another user's comment with comment_type 2 the long
                // press returns false and nothing opens.
                val isSelf = MyMMKV.mmkv.decodeLong("user_id", 0L) == data.user_id
                val isOfficialAccount = data.content?.comment_type == 2
                if (isSelf || !isOfficialAccount) {
                    CommentDeleteDialogFragment(isSelf, isOfficialAccount) {
                        when (it) {
                            // Action 1 copies the text; action 2 sends the delete request and
                            // records the row so the deleteCommentData observer knows which item
                            // to update.
                            1 -> {
                                ClipboardUtils.copyText(holder.viewBinding?.txtComment?.text)
                                ToastUtils.showToast(holder.itemView.context, "内容已经复制")
                            }
                            2 -> {
                                model.deleteComment(data.id)
                                childItem = position
                            }
                        }
                    }.show(activity.supportFragmentManager, "mainItem")
                    return true

                }

                return false
            }

            override fun onClickBtnToUserName(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int
            ) {
                // Opening the replied-to user needs a login; the current user's ID is read from
                // MMKV under user_id.
                if (!LoginActivity.checkIsLoginSuccess()) {
                    LoginActivity.startLoginActivity(context, "login")
                    return
                }
                // 被回复的用户是自己时打开自己的主页
                if (data.parent_user_info?.user_id ==
                    MyMMKV.mmkv.decodeLong("user_id", 0L)
                ) {
                    // A reply aimed at the current user opens their own page; otherwise the parent
                    // user's profile opens with the group title, empty when absent, and a flag
                    // that is true only when the group's owner is the current user.
                    FragmentsActivity.startActivity(context)
                } else if (data.parent_user_info != null) {
                    PersonInfoNewActivity.startActivity(
                        context,
                        data?.parent_user_info!!.user_id,
                        data?.parent_user_info!!.group_id,
                        data?.group_info?.title ?: "",
                        data?.group_info != null && data?.group_info?.owner == MyMMKV.mmkv.decodeLong(
                            "user_id"
                        )
                    )
                }
            }

            override fun onClickBtnComment(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int
            ) {
                // Same gating as the main comment's reply button, but the event carries this
                // child's own id and position minus one.
                if (!LoginActivity.checkIsLoginSuccess()) {
                    LoginActivity.startLoginActivity(context, "login")
                    return
                }
                // The helper can veto replying; the post type then decides which bus and event
                // name carry the join prompt.
                if (iCommentHelper != null && iCommentHelper?.interceptCommentClickEvent() == true) {
                    if (postType == VIDEO_POST) {
                        Bus.with<Boolean>("VIDEO_JOIN_COLLEGE").post(true)
                    } else {
                        LiveEventBus.get("needJoinCollege", Boolean::class.java).post(true)
                    }
                    return
                }
                if (postType == VIDEO_POST) {
                    Bus.with<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_VIDEO").post(
                        SendSecondCommentEvent(
                            data?.id.toString(),
                            position - 1,
                            data.user_info?.nickname
                        )
                    )
                } else {
                    Bus.with<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_RICH").post(
                        SendSecondCommentEvent(
                            data?.id.toString(),
                            position - 1,
                            data.user_info?.nickname
                        )
                    )
                }
            }

            override fun onClickBtnLike(
                holder: BinderVBHolder<ItemPostChildCommentBinding>,
                data: ChildCommentOutputModel,
                position: Int
            ) {
                if (!LoginActivity.checkIsLoginSuccess()) {
                    LoginActivity.startLoginActivity(context, "login")
                    return
                }
                // holder.viewBinding is taken as non-null here. While the like animation is still
                // playing, further taps are ignored, so a quick double tap cannot send two
                // toggles.
                val binding = holder.viewBinding!!
                if (binding.iconLike.isAnimating) return
                // Like state 1 is the liked branch and 2 the unliked one; the request carries the
                // new state and the row is updated right away without waiting for the response.
                val isLike = data.current_user_info.like == 1
                model.likeComment(if (isLike) 2 else 1, data.id)

                data.current_user_info.like = if (isLike) 2 else 1
                if (isLike) {
                    // 取消点赞
                    data.like = data.like - 1
                    data.current_user_info.like = 2
                    binding.iconLike.progress = 0f
                } else {
                    // 点赞
                    data.like = data.like + 1
                    data.current_user_info.like = 1
                    binding.iconLike.playAnimation()
                }
                val likeCount = data.like
                // Example: 999 likes plus a tap gives 1000, shown as 999+; removing the only like
                // gives 0, shown as the placeholder label instead of a number.
                binding.txtLikeCount.text = if (likeCount > 999) {
                    "999+"
                } else if (likeCount == 0) {
                    "赞"
                } else {
                    likeCount.toString()
                }
            }
        })
    }

    private fun setMainCommentClickListener(
        commentItemBinder: CommentItemBinder
    ) {
        commentItemBinder.onClickMainCommentInterface = (object : CommentItemBinder.OnClickMainComment {
            override fun onClickBtnName(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int
            ) {
                jumpToPersonInfo(this@PostCommentView, data.user_info, data.group_info)
            }

            override fun onItemLongClick(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int
            ): Boolean {
                // Same rule as the child row, but a confirmed delete records mainItem, which makes
                // the observer remove the whole comment group.
                val isSelf = MyMMKV.mmkv.decodeLong("user_id", 0L) == data.user_id
                val isOfficialAccount = data.content?.comment_type == 2
                if (isSelf || !isOfficialAccount) {
                    CommentDeleteDialogFragment(isSelf, isOfficialAccount) {
                        when (it) {
                            1 -> {
                                ClipboardUtils.copyText(holder.viewBinding?.txtComment?.text)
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
                return false
            }

            override fun onClickBtnComment(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int
            ) {
                if (!LoginActivity.checkIsLoginSuccess()) {
                    LoginActivity.startLoginActivity(context, "login")
                    return
                }
                // Unlike the child handler, the event carries main_id and the row's own position.
                if (iCommentHelper != null && iCommentHelper?.interceptCommentClickEvent() == true) {
                    if (postType == VIDEO_POST) {
                        Bus.with<Boolean>("VIDEO_JOIN_COLLEGE").post(true)
                    } else {
                        LiveEventBus.get("needJoinCollege", Boolean::class.java).post(true)
                    }
                    return
                }
                if (postType == VIDEO_POST) {
                    Bus.with<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_VIDEO")
                        .post(
                            SendSecondCommentEvent(
                                data?.main_id.toString(),
                                position,
                                data.user_info?.nickname
                            )
                        )
                } else {
                    Bus.with<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_RICH")
                        .post(
                            SendSecondCommentEvent(
                                data?.main_id.toString(),
                                position,
                                data.user_info?.nickname
                            )
                        )
                }
            }

            override fun onClickBtnLike(
                holder: BinderVBHolder<ItemPostMainCommentBinding>,
                data: PostCommentOutputModel,
                position: Int
            ) {
                if (!LoginActivity.checkIsLoginSuccess()) {
                    LoginActivity.startLoginActivity(context, "login")
                    return
                }
                // Mirrors the child handler: the state flips between 1 and 2, the request goes
                // out, and the count and icon change locally.
                val binding = holder.viewBinding!!
                if (binding.iconLike.isAnimating) return
                // 通过 data 判断当前用户是否点过赞
                val isLike = data.current_user_info.like == 1
                model.likeComment(if (isLike) 2 else 1, data.id)
                data.current_user_info.like = if (isLike) 2 else 1
                // UI 更新
                if (isLike) {
                    // 取消点赞
                    data.like = data.like - 1
                    data.current_user_info.like = 2
                    binding.iconLike.progress = 0f
                } else {
                    // 点赞
                    data.like = data.like + 1
                    data.current_user_info.like = 1
                    binding.iconLike.playAnimation()
                }

                val likeCount = data.like
                binding.txtLikeCount.text = if (likeCount > 999) {
                    "999+"
                } else if (likeCount == 0) {
                    "赞"
                } else {
                    likeCount.toString()
                }
            }
        })
    }

    // 供外部设置拦截评论点击的回调
    fun setHelper(helper: ICommentHelper) {
        iCommentHelper = helper
    }

    private fun setFooterClickListener(footerItemBinder: FooterItemBinder) {
        footerItemBinder.onLoadMoreInterface = (object : FooterItemBinder.OnLoadMore {
            override fun onLoadMore(position: Int, data: LoadMoreBean) {
                // A footer for a comment without children does nothing. Otherwise loadCount
                // against childCommentsCount decides: once every child is loaded the tap collapses
                // the group, else it shows more.
                if (data.childCommentsCount == 0) return
                if (data.loadCount >= data.childCommentsCount) {
                    // 收起
                    data.commentsCache.clear()
                    // Collapse walks back from the row above the footer, moving each consecutive
                    // child into the cache, and stops at the main comment. Example: main at 1,
                    // children at 2 to 4, footer at 5: rows 4, 3 and 2 are removed, the cache is
                    // reversed to 2, 3, 4, and the footer, now at 5 - 3 = 2, is refreshed.
                    var index = position - 1
                    var t = commentListAdapter.data[index]
                    while (t is ChildCommentOutputModel) {
                        commentListAdapter.removeAt(index)
                        data.commentsCache.add(t)
                        t = commentListAdapter.data[--index]
                    }
                    data.commentsCache.reverse()
                    // With loadCount 0 and childCommentsCount equal to the cache size, the next
                    // tap takes the expand branch and restores from the cache without a request.
                    data.loadCount = 0
                    // 用缓存的子评论数重置 childCommentsCount
                    data.childCommentsCount = data.commentsCache.size
                    commentListAdapter.setData(position - data.commentsCache.size, data)
                } else if (data.loadCount < data.childCommentsCount) {
                    // 展开
                    footerPosition = position
                    // Cached children come back in one step: loadCount jumps to the full count so
                    // the next tap collapses again, and they are inserted before the footer's
                    // current index.
                    if (data.commentsCache.isNotEmpty()) {
                        data.loadCount = data.childCommentsCount
                        commentListAdapter.setData(position, data)

                        addChildCommentListData(data.commentsCache)
                    } else if (data.commentsCache.isEmpty()) {
                        // With nothing cached, the last child above the footer is the cursor for
                        // the next page. The pinned child gives 0 instead, since it sits first no
                        // matter its place in the order, and a main comment above the footer also
                        // gives 0. loadCount grows by the page size before the response arrives.
                        val lastChildComment = commentListAdapter.data[position - 1]
                        val lastChildCommentID =
                            if (lastChildComment is ChildCommentOutputModel && lastChildComment.id != firstChildCommentID) {
                                lastChildComment.id
                            } else {
                                0L
                            }
                        loadChildCommentListAsc(
                            data.mainCommentID,
                            lastChildCommentID
                        )
                        data.loadCount += childCommentPageSize
                        commentListAdapter.setData(position, data)
                    }
                }
            }
        })
    }

    private fun initDataObserver() {
        // A page shorter than mainCommentPageSize, for example 7 of 10, ends paging; either way
        // the load-more spinner stops and the items are appended as main/footer pairs.
        model.commentListData.observeForever {
            if (it.items.size < mainCommentPageSize) {
                refreshLayout.finishLoadMore()
                refreshLayout.setEnableLoadMore(false)
            } else {
                refreshLayout.finishLoadMore()
            }
            addCommentListData(it.items)
        }
        model.childCommentListData.observeForever {
            addChildCommentListDataWithFilter(it.items)
        }
        model.commentDetailData.observeForever {
            // A failed request shows a toast, but data, if present, is still inserted.
            val isNetError = it.code != 0
            if (isNetError) {
                toast("网络请求失败")
            }
            val fr = it.data

            if (fr != null) {
                // The pinned main comment and its footer take rows 0 and 1, ahead of any page
                // already loaded; only then is the pinned child requested, so its observer can
                // count on this layout.
                commentListAdapter.addData(0, fr)
                commentListAdapter.addData(
                    1,
                    LoadMoreBean(
                        fr.count_by_main_id,
                        fr.main_id,
                        fr.like
                    )
                )
                if (firstChildCommentID != 0L) {
                    model.getChildCommentDetail(CommentDetailReq(firstChildCommentID))
                }
            }
        }
        model.childCommentDetailData.observeForever {
            val isNetError = it.code != 0
            if (isNetError) {
                toast("网络请求失败")
            }
            val fr = it.data

            if (fr != null) {
                // A Gson round-trip turns the detail model into a child row model by matching JSON
                // fields. Inserting at 1 pushes the footer to 2, whose loadCount goes up by one so
                // the pinned child counts toward the loaded total.
                val childCommentOutputModel = GsonUtils.fromJson(
                    GsonUtils.toJson(fr),
                    ChildCommentOutputModel::class.java
                )
                // 指定的子评论排在首条主评论之后，并计入其页脚的已加载数
                commentListAdapter.addData(1, childCommentOutputModel)
                (commentListAdapter.data[2] as LoadMoreBean).loadCount += 1
                commentListAdapter.setData(2, (commentListAdapter.data[2] as LoadMoreBean))
            }
        }
        // 删除数据
        model.deleteCommentData.observeForever {
            val isNetError = it.code != 0
            if (!isNetError) {
                // The stored main row is removed, then every following row up to the next main
                // comment or the end, which drops its children and footer. Example: main at 3, two
                // children and a footer at 4 to 6, next main at 7: four removals at index 3 leave
                // the next main at 3.
                if (mainItem != null) {
                    val index = mainItem!!
                    commentListAdapter.removeAt(index)
                    while (index < commentListAdapter.data.size &&
                        commentListAdapter.data[index] !is PostCommentOutputModel
                    ) {
                        commentListAdapter.removeAt(index)
                    }
                    mainItem = null
                }
                if (childItem != null) {
                    // A deleted child stays in the list; its status is set to 2 and only that row
                    // is redrawn, and only if the stored index still holds a child.
                    val index = childItem!!
                    if (commentListAdapter.data[index] is ChildCommentOutputModel) {
                        (commentListAdapter.data[index] as ChildCommentOutputModel).status = 2
                        commentListAdapter.notifyItemChanged(index)
                    }
                    childItem = null
                }
            } else {
                // On failure the server message is shown.
                toast(it.msg)
            }
        }
    }

    /**
     * Adds a newly posted main comment at the top with a new footer, keeping the main/footer
     * pairing.
     */
    fun insertNewMainComment(data: PostCommentOutputModel) {
        val isEmpty = commentListAdapter.data.isEmpty()
        commentListAdapter.addData(0, data)
        val loadMoreBean = LoadMoreBean(
            data.count_by_main_id,
            data.main_id,
            data.like
        )
        commentListAdapter.addData(1, loadMoreBean)
    }

    /**
     * The reply is turned into a child row by a Gson round-trip and placed at position + 1,
     * directly after the row at position.
     */
    fun insertNewSecondComment(data: PostCommentOutputModel, position: Int) {
        val childCommentOutputModel = GsonUtils.fromJson(
            GsonUtils.toJson(data),
            ChildCommentOutputModel::class.java
        )
        commentListAdapter.addData(position + 1, childCommentOutputModel)
    }

    /**
     * Skips the pinned main comment, which the detail observer has already placed at the top, and
     * appends each other comment followed by a footer built from count_by_main_id, main_id and
     * like.
     */
    private fun addCommentListData(data: List<PostCommentOutputModel>) {
        val dataList = ArrayList<Any>()
        for (postCommentOutputModel in data) {
            if (postCommentOutputModel.main_id != firstCommentID) {
                dataList.add(postCommentOutputModel)
                dataList.add(
                    LoadMoreBean(
                        postCommentOutputModel.count_by_main_id,
                        postCommentOutputModel.main_id,
                        postCommentOutputModel.like
                    )
                )
            }
        }
        commentListAdapter.addData(dataList)
    }

    /**
     * Copies the current rows, drops the pinned child, which is already shown, and inserts the
     * rest just before the footer whose mainCommentID matches the page's first item. When no
     * footer matches, nothing changes; otherwise setDiffNewData diffs the new list against the old
     * rows.
     */
    private fun addChildCommentListDataWithFilter(data: List<ChildCommentOutputModel>) {
        val dataList = ArrayList<Any>(commentListAdapter.data)
        val filterList = ArrayList<Any>()
        for (childCommentOutputModel in data) {
            if (childCommentOutputModel.id != firstChildCommentID) {
                filterList.add(childCommentOutputModel)
            }
        }
        // 在子评论所属主评论（main_id）的页脚处插入子评论
        val footer = dataList.indexOfFirst { it is LoadMoreBean && it.mainCommentID == data.firstOrNull()?.main_id }
        if (footer < 0) return
        dataList.addAll(footer, filterList)
        commentListAdapter.setDiffNewData(dataList)
    }

    /**
     * Inserts before footerPosition, so onLoadMore must set footerPosition just before this call.
     */
    private fun addChildCommentListData(data: List<ChildCommentOutputModel>) {
        // 在 footerPosition 处插入子评论
        // 使用 setDiffNewData
        val dataList = ArrayList<Any>(commentListAdapter.data)
        dataList.addAll(footerPosition, data)
        commentListAdapter.setDiffNewData(dataList)
    }

    /**
     * Main pages hold mainCommentPageSize items; start_id and like are the cursor from the last
     * footer, both 0 for the first page.
     */
    private fun loadCommentListByLike(start_id: Long, like: Int) {
        model.getCommentListByLike(
            mainCommentPageSize,
            postID,
            0,
            start_id,
            like
        )
    }

    /**
     * Child pages hold childCommentPageSize items, with start_id as cursor from the last loaded
     * child, or 0 to start from the beginning.
     */
    private fun loadChildCommentListAsc(mainCommentId: Long, start_id: Long) {
        model.getChildCommentList(
            childCommentPageSize,
            mainCommentId,
            0,
            start_id,
            null,
            2,
            null
        )
    }

    companion object {
        /**
         * postType is only ever compared with VIDEO_POST; any other value, RICH_POST included,
         * uses the rich-post event channels.
         */
        const val VIDEO_POST = 1
        const val RICH_POST = 2
    }
}
