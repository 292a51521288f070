/*
 * Runs a post search screen: the user types or taps a term, and the view model pages search
 * results into one list that mixes rich, link and video rows. Each result page comes back through
 * the searchPostList observer and goes into addPostListData, which wraps the post in a row model.
 * The flag isRefresh decides there whether the page replaces the list or is appended to it.
 * Load-more uses the last row's id and score as the cursor for the next request. Taps on a
 * private-group post (group_type 3) from someone other than its author first go through a group
 * lookup, whose observer either opens the post or shows a join dialog.
 */
package com.garrenia.yaya.comment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.SearchPostListItem
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivitySearchPostBinding
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.comment.adapter.LinkRECPostItemBinder
import com.garrenia.yaya.comment.adapter.RECPostListAdapter
import com.garrenia.yaya.comment.adapter.RichRECPostItemBinder
import com.garrenia.yaya.comment.adapter.VideoRECPostItemBinder
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.SearchViewModel
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.YaRefreshFooter
import java.io.Serializable
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

/**
 * 搜索页面
 */
class SearchListActivity : BaseVmAct<SearchViewModel, ActivitySearchPostBinding>() {

    /**
     * Lazily built so the binders can be registered in initPostListAdapter after the view is set
     * up; the load-more listener also reads the last row back from its data.
     */
    private val postListAdapter by lazy { RECPostListAdapter() }
    /**
     * The term used by load-more, so later pages follow the last search that was started, not
     * whatever is in the edit box at that moment.
     */
    private var searchStr: String = ""
    /**
     * Zero means no group filter; searchData turns zero into a null groupId, so the request is
     * sent without a group.
     */
    private var groupId: Long = 0L
    /**
     * True while a first page is pending, so its result replaces the list; the load-more listener
     * sets it false, so the next result is appended.
     */
    private var isRefresh: Boolean = true
    /**
     * Mirrors the labels in HistoryTag; it is updated locally on each search and replaced as a
     * whole when the server history arrives.
     */
    private var historyTagList: ArrayList<String> = arrayListOf()

    /**
     * Set by the click handlers just before a group lookup, to the id handed to that lookup and
     * its kind (1 for rich or link, 2 for video).
     */
    var mpostId: Long = 0
    var mpostType = 1 //归属帖子类型 1:动态 2: 视频
    /**
     * Holds the last group returned by a successful lookup in the searchCollegeDetailData
     * observer.
     */
    private var collegeDetail: CollegeDetail? = null

    companion object {
        /**
         * A null content makes initView read the string "null", which it skips, so no search
         * starts on open. A null groupId arrives through getLongExtra as the default 0, which
         * means no filter.
         */
        fun startActivity(context: Context, content: String?, groupId: Long? = null) {
            var intent = Intent(context, SearchListActivity::class.java)
            intent.putExtra("search_content", content)
            // The cast keeps the nullable Long in one putExtra call; a non-null value is stored as
            // a boxed Long that getLongExtra reads back.
            intent.putExtra("college_id", groupId as Serializable?)
            context.startActivity(intent)
        }
        /**
         * Opens the screen with no extras, so initView finds no term, runs no search and only
         * loads the history labels.
         */
        fun startActivity(context: Context) {
            var intent = Intent(context, SearchListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_post

    /**
     * Wires the search box, the refresh layout, the list and the history labels, then runs a
     * search at once if the intent carries a term. The text watcher is added before the term is
     * put in the box, so setting that text also shows the clear button.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bind.apply {
            imageBack.setOnClickListener {
                finish()
            }
            // A non-blank term starts a first page: it records the term for load-more, resets the
            // footer's no-more state that a past empty page may have set, and requests from cursor
            // 0 with score 0. A blank term disables load-more and shows a hint instead.
            textSearch.setOnClickListener {
                HyperLibUtils.hideSoftInput(this@SearchListActivity)
                val currentStr = editSearch.text.toString()

                if (currentStr.isNotBlank()) {
                    // New terms go to the front, so the newest search is the first label; the list
                    // is shown right away, without waiting for the server.
                    historyTagList.add(0, currentStr)
                    HistoryTag.setLabels(historyTagList)
                    searchStr = currentStr
                    isRefresh = true
                    refreshLayout.resetNoMoreData()
                    refreshLayout.setEnableLoadMore(true)
                    showLoading()
                    searchData(currentStr, 0, groupId, 0f)
                } else {
                    // Disabling load-more here stops the footer from paging an old term while the
                    // box is blank.
                    refreshLayout.setEnableLoadMore(false)
                    toast(this@SearchListActivity, R.string.hint_search_post)
                }
            }
            // Pull-to-refresh is off and the header has no height, so the layout only pages at the
            // bottom. Load-more stays off until a search starts and turns it on.
            refreshLayout.setHeaderHeight(0f)
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setRefreshFooter(YaRefreshFooter(this@SearchListActivity))
            // Takes the last row as the cursor: its id and score are sent with the same term and
            // group. For example, a last video row with id 812 and score 3.5 requests
            // searchData(searchStr, 812, groupId, 3.5f).
            refreshLayout.setOnLoadMoreListener {
                if (postListAdapter.data.size > 0) {
                    isRefresh = false
                    // Every row is one of the three RECPost types added by addPostListData, so one
                    // of the checks below sets the cursor. The id is the row's own id, taken from
                    // the search item, not the post's id.
                    val currentStmContentRec = postListAdapter.data.get(postListAdapter.data.size - 1)
                    var currentID: Long = 0
                    var currentScore = 0f
                    if (currentStmContentRec is RichRECPostModel) {
                        currentID = currentStmContentRec.id
                        currentScore = currentStmContentRec.score
                    }
                    if (currentStmContentRec is LinkRECPostModel) {
                        currentID = currentStmContentRec.id
                        currentScore = currentStmContentRec.score
                    }
                    if (currentStmContentRec is VideoRECPostModel) {
                        currentID = currentStmContentRec.id
                        currentScore = currentStmContentRec.score
                    }
                    searchData(searchStr, currentID, groupId, currentScore)
                } else {
                    // With no rows there is no cursor, so the footer is only stopped and no
                    // request is made.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            }
            recycleContent.apply {
                layoutManager = LinearLayoutManager(baseContext)
                adapter = postListAdapter
                val divider =
                    DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL)
                // The divider drawable is a resource of this app, so the non-null assertion
                // depends on that resource being present.
                divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.rcv_divider)!!)
                addItemDecoration(divider)
            }
            // When the scroll position moves more than 50 px between two callbacks, the soft
            // keyboard is hidden. A delta of 30 leaves it open; 60 closes it if it is shown.
            recycleContent.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                // 滑动大于50时,
                if ((oldScrollY - scrollY).absoluteValue > 50) {
                    // 如果键盘显示,则隐藏.
                    if (HyperLibUtils.isSoftInputVisible(this@SearchListActivity)) {
                        HyperLibUtils.hideSoftInput(this@SearchListActivity)
                    }
                }
            }
            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Emptying the box, by typing or by the clear button, brings back the history
                // panel and hides the results. Any other text only shows the clear button, so the
                // results stay until a new search is run.
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) {
                        rlHistory.visibility = View.VISIBLE
                        textSearchResult.visibility = View.GONE
                        recycleContent.visibility = View.GONE
                        searchClear.visibility = View.GONE
                    } else {
                        searchClear.visibility = View.VISIBLE
                    }
                }
            })
            searchClear.setOnClickListener {
                // Setting an empty text goes through afterTextChanged, which swaps the results for
                // the history panel and hides this button.
                editSearch.setText(Editable.Factory.getInstance().newEditable(""))
            }
        }

        // A missing extra comes back as null, and toString turns it into the text "null". The
        // check below treats that text like an empty term.
        searchStr = intent.getStringExtra("search_content").toString()
        groupId = intent.getLongExtra("college_id", 0)

        if (!TextUtils.isEmpty(searchStr) && searchStr != "null") {
            bind.searchClear.visibility = View.VISIBLE
            bind.editSearch.setText(Editable.Factory.getInstance().newEditable(searchStr))

            isRefresh = true
            bind.refreshLayout.resetNoMoreData()
            bind.refreshLayout.setEnableLoadMore(true)
            showLoading()
            searchData(searchStr, 0, groupId, 0f)
        }

        // The binders must be registered before the first result reaches addPostListData, or the
        // adapter has no binder for the row classes.
        initPostListAdapter()

        // Asks for the first 10 history terms, from offset 0, for this group; the
        // searchHistoryPostList observer turns the reply into labels.
        vm.getSearchHistoryData(0, 10, groupId)

        bind.textSearchResult.visibility=View.GONE
        // Tapping a history label runs a search right away. It also updates searchStr, so
        // load-more keeps paging with the tapped term.
        bind.HistoryTag.setOnLabelClickListener { _, data, _ ->
            bind.editSearch.setText(Editable.Factory.getInstance().newEditable(data.toString()))
            // Keeping searchStr in step matters because load-more reads it, not the edit box.
            searchStr = data.toString()
            isRefresh = true
            bind.refreshLayout.resetNoMoreData()
            bind.refreshLayout.setEnableLoadMore(true)
            showLoading()
            searchData(data.toString(), 0, groupId, 0f)
        }

        // Clears the labels locally at once and asks the view model to remove the stored history
        // for this group. The reply only reaches an observer that does nothing with it.
        bind.imHistory.setOnClickListener {
            historyTagList.clear()
            vm.RemoveSearchHistoryData(groupId)
            bind.HistoryTag.setLabels(historyTagList)
        }
    }

    /**
     * Runs when an existing instance receives a new launch intent. It reads the term and group
     * again and starts a first page the same way initView does. The text watcher shows the clear
     * button for a non-empty term.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        searchStr = intent!!.getStringExtra("search_content").toString()
        groupId = intent.getLongExtra("college_id", 0)

        if (!TextUtils.isEmpty(searchStr) && searchStr != "null") {
            bind.editSearch.setText(Editable.Factory.getInstance().newEditable(searchStr))
            isRefresh = true
            bind.refreshLayout.resetNoMoreData()
            bind.refreshLayout.setEnableLoadMore(true)
            showLoading()
            searchData(searchStr, 0, groupId, 0f)
        }
    }

    /**
     * Registers the observers that carry view model results back into the screen: search pages,
     * group lookups, join replies and history.
     */
    override fun initData() {
        // Any search reply, success or error, ends the loading state, hides history and shows the
        // list. An empty items list marks the footer as having no more data, so auto load-more
        // stops for this term.
        vm.searchPostList.observe(this@SearchListActivity, {
            hideLoading()
            bind.rlHistory.visibility = View.GONE
            bind.textSearchResult.visibility=View.VISIBLE
            bind.recycleContent.visibility = View.VISIBLE
            bind.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                if (it.data?.items?.isEmpty() == true) {
                    finishLoadMoreWithNoMoreData()
                }
            }

            // Only code 0 adds rows. Any other code shows the server's message, and the list keeps
            // its rows.
            when (it.code) {
                0 -> {
                    it.data?.items?.let { it1 ->
                        addPostListData(it1)
                    }
                }
                else -> {
                    toast(this@SearchListActivity, it.msg)
                }
            }
        })

        // Replies to getCollegeDetailByCode. If the signed-in user id matches the group's
        // user.user_id, the post opens directly: posttype 1 opens the post page and 2 the video
        // page. Otherwise a private group (group_type 3) shows a dialog that asks for a reason and
        // sends a join request with the group id and code.
        vm.searchCollegeDetailData.observe(this@SearchListActivity, { it1 ->
            if (it1.info!!.code == 0) {
                val bitVoiceId = it1.info!!.data?.user?.user_id
                it1.info!!.data?.let {
                    collegeDetail = it
                    // The user id is read from local storage with a default of 0, so a missing
                    // value never matches a non-null owner id.
                    val userId = MyMMKV.mmkv.decodeLong("user_id", 0)
                    val collegeModel = CollegeSimpleModel(
                        title = it.nickname,
                        gid = it.id,
                        avatar = it.avatar,
                        catTitle = it.title,
                        desc = it.desc,
                        userCount = it.user_count
                    )
                    //如果我是圈主，直接跳转
                    if (bitVoiceId != null && userId == bitVoiceId) {
                        if (it1.posttype == 1) {
                            PostDetailActivity.startActivity(
                                this,
                                it1.postid,
                                1,
                                it.id
                            )
                        } else if (it1.posttype == 2) {
                            VideoDetailActivity.startActivity(
                                this,
                                it1.postid,
                                it.id,
                                ""
                            )
                        }
                    } else {
                        // 私有
                        if (3 == it.group_type) {
                            // The reason typed in the dialog is sent with the group's id and code;
                            // the reply reaches the searchJoinCollegeResponseData observer.
                            ApplyReasonDialogFragment(it) { reason ->
                                vm.joinCollege(it.id, it.code, reason)
                            }.show(
                                supportFragmentManager, "joinCollegeDialog"
                            )
                        }
                    }


                }
            } else {
                toast(this, it1.info!!.msg)
            }
        })

        // Any reply that reaches this observer shows the fixed confirmation toast; the reply's
        // content is not checked.
        vm.searchJoinCollegeResponseData.observe(this@SearchListActivity, {
            toast(this, "申请提交成功。")
        })

        // Replaces the local list with the server's terms in order, so labels added locally by
        // searches since the last fetch are dropped.
        vm.searchHistoryPostList.observe(this@SearchListActivity,{
            historyTagList = arrayListOf()
            for (i in it.searches!!){
                historyTagList.add(i)
            }
            bind.HistoryTag.setLabels(historyTagList)
        })

        vm.searchHistoryRemove.observe(this@SearchListActivity,{
            it.toString()
        })
    }

    /**
     * Requests 10 results after the given cursor (lastId, score); the pair (0, 0f) asks for a
     * first page. On failure, the callback ends the loading state and passes the error to the view
     * model; successes come back through searchPostList.
     */
    private fun searchData(searchContent: String, lastId: Long, groupId: Long, score: Float) {
        vm.getSearchPostData(
            content = searchContent,
            numItems = 10,
            lastID = lastId,
            groupId = if (groupId == 0L) null else groupId,
            score = score,
            failedCallback = {
                hideLoading()
                vm.onError(it, true)
            }
        )
    }

    /**
     * Turns each search item into a row model by the post's content_type. Type 2 becomes a rich
     * row, 3 a link row and 4 a video row. Items with a null post or any other type are dropped,
     * so a page can yield fewer rows than items.
     */
    private fun addPostListData(data: List<SearchPostListItem>) {
        val recList = arrayListOf<Any>()
        data.forEach {
            // The apply block gives the post's fields as receiver, while it still names the search
            // item; this is why comment, id and score come from the item and the rest from the
            // post.
            it.post?.apply {
                when (content.content_type) {
                    // The rich row takes content.rich as its body and content.title as its title,
                    // with an empty text.
                    2 -> {
                        recList.add(
                            RichRECPostModel(
                                post = RichPostModel(
                                    favorites = favorites,
                                    comment_count = comment_count,
                                    group_info = group_info,
                                    comment_last_time = comment_last_time,
                                    create_time = create_time,
                                    like = like,
                                    current_user_info = current_user_info,
                                    content = content.rich,
                                    title = content.title,
                                    update_time = update_time,
                                    group_id = group_id,
                                    user_id = user_id,
                                    user_info = user_info,
                                    id = id,
                                    status = status,
                                    current_user = current_user,
                                    tag = tag,
                                    privacy = privacy
                                ),
                                comment = it.comment,
                                id = it.id,
                                text = "",
                                score = it.score
                            )
                        )
                    }
                    // The link row takes content.link as its content and has no title field; its
                    // preview is filled later by the convert listener.
                    3 -> {
                        recList.add(
                            LinkRECPostModel(
                                post = LinkPostModel(
                                    favorites = favorites,
                                    comment_count = comment_count,
                                    group_info = group_info,
                                    comment_last_time = comment_last_time,
                                    create_time = create_time,
                                    like = like,
                                    current_user_info = current_user_info,
                                    content = content.link,
                                    update_time = update_time,
                                    group_id = group_id,
                                    user_id = user_id,
                                    user_info = user_info,
                                    id = id,
                                    status = status,
                                    current_user = current_user,
                                    tag = tag,
                                    privacy = privacy
                                ),
                                comment = it.comment,
                                id = it.id,
                                text = "",
                                score = it.score
                            )
                        )
                    }
                    // The video row takes content.video and content.title, like the rich row.
                    4 -> {
                        recList.add(
                            VideoRECPostModel(
                                post = VideoPostModel(
                                    favorites = favorites,
                                    comment_count = comment_count,
                                    group_info = group_info,
                                    comment_last_time = comment_last_time,
                                    create_time = create_time,
                                    like = like,
                                    current_user_info = current_user_info,
                                    content = content.video,
                                    title = content.title,
                                    update_time = update_time,
                                    group_id = group_id,
                                    user_id = user_id,
                                    user_info = user_info,
                                    id = id,
                                    status = status,
                                    current_user = current_user,
                                    tag = tag,
                                    privacy = privacy
                                ),
                                comment = it.comment,
                                id = it.id,
                                text = "",
                                score = it.score
                            )
                        )
                    }
                }
            }
        }
        // On a first page, an empty result clears the old rows and shows the empty view.
        // On later pages the rows are appended, even if there are none.
        postListAdapter.apply {
            if (isRefresh) {
                if (recList.isEmpty()) {
                    setList(recList)
                    setEmptyView(getEmptyDataView())
                } else {
                    setList(recList)
                }
            } else {
                addData(recList)
            }
        }
    }

    /**
     * Builds one binder per row class and attaches the click and convert listeners before
     * registering. Each binder is paired with its Differ, which the adapter uses to compare rows
     * of that class.
     */
    private fun initPostListAdapter() {
        val richPostItemBinder = RichRECPostItemBinder()
        setRichPostClickListener(richPostItemBinder)
        val linkPostItemBinder = LinkRECPostItemBinder()
        setLinkPostConvertListener(linkPostItemBinder)
        setLinkPostClickListener(linkPostItemBinder)
        val videoPostItemBinder = VideoRECPostItemBinder()
        setVideoClickListener(videoPostItemBinder)
        postListAdapter.apply {
            addItemBinder(
                RichRECPostModel::class.java,
                richPostItemBinder,
                RichRECPostItemBinder.Differ()
            )
            addItemBinder(
                LinkRECPostModel::class.java,
                linkPostItemBinder,
                LinkRECPostItemBinder.Differ()
            )
            addItemBinder(
                VideoRECPostModel::class.java,
                videoPostItemBinder,
                VideoRECPostItemBinder.Differ()
            )
        }
    }


    /**
     * Handles the three taps on a video row: comment, like and item. They share one rule: a post
     * in a private group (group_type 3) whose author is not the signed-in user goes through the
     * group lookup with the post's id and kind 2. Other posts act directly.
     */
    private fun setVideoClickListener(videoRECPostItemBinder: VideoRECPostItemBinder) {
        videoRECPostItemBinder.setOnClickRECVideoInterface(object : VideoRECPostItemBinder.OnClickRECVideo{
            override fun onClickBtnCommentRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // For the comment button, login is only required for a private-group post; a
                // public post opens its detail page, marked with "comment", even when signed out.
                val isColleage = data.post?.group_info?.group_type == 3
                if (isColleage) {
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        LoginFragment().show(supportFragmentManager, "login")
                    } else {
                        mpostId = data.post.id
                        mpostType = 2
                        if (data.post.user_id!=MyMMKV.mmkv.decodeLong("user_id", 0)){
                            // The lookup's observer decides later whether to open the post or ask
                            // the user to join, so nothing opens here.
                            getCollegeDetailByCode(
                                (data.post?.group_info?.code)!!,
                                data.post.id,
                                2
                            )
                        }else{
                            // Records a click event before each direct open from the comment
                            // button; item taps below do not record one.
                            dataCollect()
                            VideoDetailActivity.startActivity(
                                this@SearchListActivity,
                                data.post.id,
                                data.post.group_id,
                                "comment"
                            )
                        }
                    }
                } else {
                    dataCollect()
                    VideoDetailActivity.startActivity(
                        this@SearchListActivity,
                        data.post.id,
                        data.post.group_id,
                        "comment"
                    )
                }
            }

            // Login is checked first for every like. For a non-author in a private group, it runs
            // the lookup instead of liking. Otherwise the like state flips on the server and
            // locally.
            override fun onClickBtnLikeRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                 if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                     LoginFragment().show(supportFragmentManager, "login")
                } else {
                    val isColleage = data.post?.group_info?.group_type == 3
                    if (isColleage) {
                        mpostId = data.post.id
                        mpostType = 2
                        if (data.post.user_id!=MyMMKV.mmkv.decodeLong("user_id", 0)){
                            getCollegeDetailByCode(
                                (data.post?.group_info?.code)!!,
                                data.post.id,
                                2
                            )
                        }else {
                            val vb = holder.viewBinding
                            // While the like animation plays, the tap is ignored, so fast double
                            // taps cannot send two opposite requests.
                            if (vb.iconLikeRECVideo.isAnimating) {
                                return
                            }
                            // A like value of 1 means liked. The request sends the target state: 2
                            // when it is 1, and 1 otherwise. The local model is changed at once,
                            // without waiting for the reply.
                            val currentLike = data.post.current_user_info.like
                            vm.likePost((if (currentLike == 1) 2 else 1), data.id)
                            data.post.current_user_info.like = (if (currentLike == 1) 2 else 1)
                            // Unliking lowers the count and resets the animation to its first
                            // frame; liking raises it and plays the animation. For example, a
                            // count of 5 that is liked becomes 4.
                            if (currentLike == 1) {
                                data.post.like -= 1
                                data.post.current_user_info.like = 2
                                vb.iconLikeRECVideo.progress = 0F
                            } else {
                                data.post.like += 1
                                data.post.current_user_info.like = 1
                                vb.iconLikeRECVideo.playAnimation()
                            }
                            // Counts above 999 show "999+" and zero shows a fixed label. For
                            // example, 1000 shows "999+" and 42 shows "42".
                            vb.txtLikeCountRECVideo.text = when {
                                data.post.like > 999 -> "999+"
                                data.post.like == 0 -> "点赞"
                                else -> {
                                    "${data.post.like}"
                                }
                            }
                        }
                    } else {
                        // The same toggle as above, for posts outside a private group, where no
                        // ownership check is made.
                        val vb = holder.viewBinding
                        if (vb.iconLikeRECVideo.isAnimating) {
                            return
                        }
                        val currentLike = data.post.current_user_info.like
                        vm.likePost((if (currentLike == 1) 2 else 1), data.id)
                        data.post.current_user_info.like = (if (currentLike == 1) 2 else 1)
                        if (currentLike == 1) {
                            data.post.like -= 1
                            data.post.current_user_info.like = 2
                            vb.iconLikeRECVideo.progress = 0F
                        } else {
                            data.post.like += 1
                            data.post.current_user_info.like = 1
                            vb.iconLikeRECVideo.playAnimation()
                        }
                        vb.txtLikeCountRECVideo.text = when {
                            data.post.like > 999 -> "999+"
                            data.post.like == 0 -> "点赞"
                            else -> {
                                "${data.post.like}"
                            }
                        }
                    }
                }
            }

            override fun onClickItemRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // Opening an item always requires login. Only a private group's post goes
                // through the group lookup, for anyone but its author.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                } else {
                    // The id and kind are recorded before branching, even when the post opens
                    // directly.
                    mpostId = data.post.id
                    mpostType = 2
                    if (data.post.user_id!=MyMMKV.mmkv.decodeLong("user_id", 0) && data.post?.group_info?.group_type == 3){
                        getCollegeDetailByCode(
                            (data.post?.group_info?.code)!!,
                            data.post.id,
                            2
                        )
                    }else{
                        VideoDetailActivity.startActivity(
                            this@SearchListActivity,
                            data.post.id,
                            data.post.group_id,
                            ""
                        )
                    }
                }
            }

        })
    }


    /**
     * Link-row taps follow the video rules. The group lookup here is given the row's own id,
     * data.id, with kind 1, and the post page opens instead of the video page.
     */
    private fun setLinkPostClickListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnClickRECLinkInterface(object : LinkRECPostItemBinder.OnClickRECLink{
            override fun onClickBtnCommentRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // As with video, the comment button on a public post needs no login.
                val isColleage = data.post?.group_info?.group_type == 3
                if (isColleage) {
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        LoginFragment().show(supportFragmentManager, "login")
                    } else {
                        mpostId = data.id
                        mpostType = 1
                        if (data.post.user_id!=MyMMKV.mmkv.decodeLong("user_id", 0)){
                            getCollegeDetailByCode(
                                (data.post?.group_info?.code)!!,
                                data.id,
                                1
                            )
                        }else{
                            dataCollect()
                            // The comment button opens the post page with tag 2 and the post's id;
                            // the item tap below uses tag 1 and the row id.
                            PostDetailActivity.startActivity(
                                context = this@SearchListActivity,
                                id = data.post.id,
                                tag = 2,
                                gid = data.post.group_id,
                                position = position
                            )
                        }
                    }
                } else {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        context = this@SearchListActivity,
                        id = data.post.id,
                        tag = 2,
                        gid = data.post.group_id,
                        position = position
                    )
                }
            }

            // Login is checked first, then the same private-group check and like toggle as the
            // video row, on the link row's own views.
            override fun onClickBtnLikeRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                } else {
                    val isColleage = data.post?.group_info?.group_type == 3
                    if (isColleage) {
                        mpostId = data.id
                        mpostType = 1
                        if (data.post.user_id!=MyMMKV.mmkv.decodeLong("user_id", 0)){
                            //私有
                            getCollegeDetailByCode(
                                (data.post?.group_info?.code)!!,
                                data.id,
                                1
                            )
                        }else{
                            val vb = holder.viewBinding
                            if (vb.iconLikeRECLink.isAnimating) {
                                return
                            }
                            val currentLike = data.post.current_user_info.like
                            vm.likePost((if (currentLike == 1) 2 else 1), data.id)
                            data.post.current_user_info.like = (if (currentLike == 1) 2 else 1)
                            if (currentLike == 1) {
                                data.post.like -= 1
                                data.post.current_user_info.like = 2
                                vb.iconLikeRECLink.progress = 0F
                            } else {
                                data.post.like += 1
                                data.post.current_user_info.like = 1
                                vb.iconLikeRECLink.playAnimation()
                            }
                            vb.txtLikeCountRECLink.text = when {
                                data.post.like > 999 -> "999+"
                                data.post.like == 0 -> "点赞"
                                else -> {
                                    "${data.post.like}"
                                }
                            }
                        }
                    } else {
                        val vb = holder.viewBinding
                        if (vb.iconLikeRECLink.isAnimating) {
                            return
                        }
                        val currentLike = data.post.current_user_info.like
                        vm.likePost((if (currentLike == 1) 2 else 1), data.id)
                        data.post.current_user_info.like = (if (currentLike == 1) 2 else 1)
                        if (currentLike == 1) {
                            data.post.like -= 1
                            data.post.current_user_info.like = 2
                            vb.iconLikeRECLink.progress = 0F
                        } else {
                            data.post.like += 1
                            data.post.current_user_info.like = 1
                            vb.iconLikeRECLink.playAnimation()
                        }
                        vb.txtLikeCountRECLink.text = when {
                            data.post.like > 999 -> "999+"
                            data.post.like == 0 -> "点赞"
                            else -> {
                                "${data.post.like}"
                            }
                        }
                    }
                }
            }

            // An item tap always needs login. The lookup runs only for a non-author in a private
            // group; every other case opens the post page.
            override fun onClickItemRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                } else {
                    mpostId = data.id
                    mpostType = 1
                    if (data.post.user_id!=MyMMKV.mmkv.decodeLong("user_id", 0) && data.post?.group_info?.group_type == 3){
                        getCollegeDetailByCode(
                            (data.post?.group_info?.code)!!,
                            data.id,
                            1
                        )
                    }else{
                        PostDetailActivity.startActivity(
                            context = this@SearchListActivity,
                            id = data.id,
                            tag = 1,
                            gid = data.post.group_id,
                            position = position
                        )
                    }
                }
            }

        })
    }

    /**
     * Fills a link row's preview each time the binder converts a row, using link info fetched in a
     * coroutine.
     */
    private fun setLinkPostConvertListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnConvertRECLinkInterface(object : LinkRECPostItemBinder.OnConvertRECLink{
            override fun onConvert(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel
            ) {
                // Runs in the activity's lifecycle scope, so the fetch is cancelled when the
                // activity is destroyed. The views are only changed after getLinkInfo returns.
                lifecycleScope.launch {
                    val linkData =
                        getLinkInfo((data.post.content.link), data.post.id)

                    // These defaults stay if the fetch gives null: description and image area
                    // shown, play icon hidden.
                    holder.viewBinding.apply {
                        this.txtLinkDesc.visibility = View.VISIBLE
                        this.imgLinkContainer.visibility = View.VISIBLE
                        this.imgPlay.visibility=View.GONE
                        linkData?.let {
                            // Status 2 hides the image area and shows a fixed not-found text in
                            // place of the preview.
                            if(it.status==2){
                                this.imgLinkContainer.visibility = View.GONE
                                this.txtLinkDesc.text = "原帖找不到了鸭~"
                            }else{
                                // Each of the three known types shows a cover from the first image
                                // of its own data, with a 500 ms cross-fade and a placeholder
                                // color. It also shows the play icon and a text from that data; a
                                // null field leaves the text empty. The unknown type shows the
                                // link icon and the raw url. Any other link_type value leaves the
                                // defaults.
                                when (it.link_type) {
                                    LinkType.BiliBili.linkType -> {
                                        this.imgLinkContainer.visibility = View.VISIBLE
                                        this.imgLink.visibility = View.GONE
                                        this.imgLinkCover.visibility = View.VISIBLE
                                        // Only the first image is used, if the list has one.
                                        Glide.with(holder.itemView.context)
                                            .load(linkData.bilibili?.image?.firstOrNull()?.url)
                                            .transition(DrawableTransitionOptions.withCrossFade(500))
                                            .placeholder(R.color.img_place_holder)
                                            .into(this.imgLinkCover)
                                        linkData.bilibili?.video
                                        this.imgPlay.visibility = View.VISIBLE
                                        this.txtLinkDesc.text =
                                            linkData.bilibili?.title ?: linkData.bilibili?.desc
                                    }

                                    // Uses only this type's title as the text, with no fallback to
                                    // a description.
                                    LinkType.Weibo.linkType -> {
                                        this.imgLinkContainer.visibility = View.VISIBLE
                                        this.imgLink.visibility = View.GONE
                                        this.imgLinkCover.visibility = View.VISIBLE
                                        Glide.with(baseContext)
                                            .load(linkData.weibo?.image?.firstOrNull()?.url)
                                            .transition(DrawableTransitionOptions.withCrossFade(500))
                                            .placeholder(R.color.img_place_holder)
                                            .into(this.imgLinkCover)
                                        linkData.weibo?.video
                                        this.imgPlay.visibility = View.VISIBLE
                                        this.txtLinkDesc.text =
                                            linkData.weibo?.title
                                    }

                                    // Uses this type's description as the text.
                                    LinkType.DouYin.linkType -> {
                                        this.imgLinkContainer.visibility = View.VISIBLE
                                        this.imgLink.visibility = View.GONE
                                        this.imgLinkCover.visibility = View.VISIBLE
                                        Glide.with(holder.itemView.context)
                                            .load(linkData.douyin?.image?.firstOrNull()?.url)
                                            .transition(DrawableTransitionOptions.withCrossFade(500))
                                            .placeholder(R.color.img_place_holder)
                                            .into(this.imgLinkCover)
                                        linkData.douyin?.video
                                        this.imgPlay.visibility = View.VISIBLE
                                        this.txtLinkDesc.text =
                                            linkData.douyin?.desc
                                    }

                                    // With no cover, the generic link icon is shown and the url
                                    // itself becomes the description.
                                    LinkType.Unknown.linkType -> {
                                        this.imgLinkContainer.visibility = View.VISIBLE
                                        this.imgLink.visibility = View.VISIBLE
                                        this.imgLinkCover.visibility = View.GONE
                                        this.txtLinkDesc.text = linkData.url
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
     * Rich-row taps follow the link-row rules: like, comment and item, with lookups given data.id
     * and kind 1, and the post page as the target.
     */
    private fun setRichPostClickListener(richRECPostItemBinder: RichRECPostItemBinder) {
        richRECPostItemBinder.setOnClickRECRichInterface(object : RichRECPostItemBinder.OnClickRECRich{
            override fun onClickBtnLikeRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                // Login first, then a private-group lookup for non-authors, else the same like
                // toggle and count text as the other rows.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                } else {
                    val isColleage = data.post?.group_info?.group_type == 3
                    if (isColleage) {
                        mpostId = data.id
                        mpostType = 1
                        if (data.post.user_id!= MyMMKV.mmkv.decodeLong("user_id", 0)) {
                            //私有
                            getCollegeDetailByCode(
                                (data.post?.group_info?.code)!!,
                                data.id,
                                1
                            )
                        }else{
                            val vb = holder.viewBinding
                            if (vb.iconLikeRECRich.isAnimating) {
                                return
                            }
                            val currentLike = data.post.current_user_info.like
                            vm.likePost((if (currentLike == 1) 2 else 1), data.id)
                            data.post.current_user_info.like = (if (currentLike == 1) 2 else 1)
                            if (currentLike == 1) {
                                data.post.like -= 1
                                data.post.current_user_info.like = 2
                                vb.iconLikeRECRich.progress = 0F
                            } else {
                                data.post.like += 1
                                data.post.current_user_info.like = 1
                                vb.iconLikeRECRich.playAnimation()
                            }
                            vb.txtLikeCount.text = when {
                                data.post.like > 999 -> "999+"
                                data.post.like == 0 -> "点赞"
                                else -> {
                                    "${data.post.like}"
                                }
                            }
                        }
                    } else {
                        val vb = holder.viewBinding
                        if (vb.iconLikeRECRich.isAnimating) {
                            return
                        }
                        val currentLike = data.post.current_user_info.like
                        vm.likePost((if (currentLike == 1) 2 else 1), data.id)
                        data.post.current_user_info.like = (if (currentLike == 1) 2 else 1)
                        if (currentLike == 1) {
                            data.post.like -= 1
                            data.post.current_user_info.like = 2
                            vb.iconLikeRECRich.progress = 0F
                        } else {
                            data.post.like += 1
                            data.post.current_user_info.like = 1
                            vb.iconLikeRECRich.playAnimation()
                        }
                        vb.txtLikeCount.text = when {
                            data.post.like > 999 -> "999+"
                            data.post.like == 0 -> "点赞"
                            else -> {
                                "${data.post.like}"
                            }
                        }
                    }
                }
            }

            // For the comment button, login is only required for a private-group post; direct
            // opens record a click event and open the post page with tag 2.
            override fun onClickBtnCommentRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                val isColleage = data.post?.group_info?.group_type == 3
                if (isColleage) {
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        LoginFragment().show(supportFragmentManager, "login")
                    } else {
                        mpostId = data.id
                        mpostType = 1
                        if (data.post.user_id!= MyMMKV.mmkv.decodeLong("user_id", 0)){
                            getCollegeDetailByCode(
                                (data.post?.group_info?.code)!!,
                                data.id,
                                1
                            )
                        }else{
                            dataCollect()
                            PostDetailActivity.startActivity(
                                context = this@SearchListActivity,
                                id = data.post.id,
                                tag = 2,
                                gid = data.post.group_id,
                                position = position
                            )
                        }
                    }
                } else {
                    dataCollect()
                    PostDetailActivity.startActivity(
                        context = this@SearchListActivity,
                        id = data.post.id,
                        tag = 2,
                        gid = data.post.group_id,
                        position = position
                    )
                }
            }

            // Always needs login. It opens with the row id and tag 1, unless a non-author taps a
            // private-group post, which goes to the lookup.
            override fun onClickItemRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(supportFragmentManager, "login")
                } else {
                    mpostId = data.id
                    mpostType = 1
                    if (data.post.user_id!= MyMMKV.mmkv.decodeLong("user_id", 0) && data.post?.group_info?.group_type == 3){
                        getCollegeDetailByCode(
                            (data.post?.group_info?.code)!!,
                            data.id,
                            1
                        )
                    }else{
                        PostDetailActivity.startActivity(
                            context = this@SearchListActivity,
                            id = data.id,
                            tag = 1,
                            gid = data.post.group_id,
                            position = position
                        )
                    }
                }
            }

        })
    }

    /**
     * Inflates with the list as parent so the view gets its layout params, but attachToRoot false
     * leaves adding it to the adapter.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            R.layout.placeholder_no_post,
            bind.recycleContent,
            false
        )
    }

    /**
     * Forwards the group code, the id and the kind (1 or 2) to the view model; the reply comes
     * back through searchCollegeDetailData in initData.
     */
    private fun getCollegeDetailByCode(collegeId: String, postid: Long,postType:Int) {
        vm.getCollegeDetailByCode(collegeId,postid,postType)
    }

    /**
     * Sends one event with a fixed source value of 6 under the event name given; called only
     * before direct opens from comment buttons.
     */
    private fun dataCollect() {
        val map = hashMapOf<String, Any>()
        map["yf_post_click_from"] = 6
        com.bit.baselib.dataCollect("yf_post_click", map)
    }
}
