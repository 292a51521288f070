/*
 * Shows a paged feed of post items in a RecyclerView for one list kind (recommend, hot, newest or
 * search), chosen by the "type" argument. Pull-to-refresh and load-more set isRefresh and the
 * paging cursors, then requestListData calls the view model method for the current type. Each view
 * model LiveData observer filters the returned items through getData and either replaces the list
 * (refresh) or appends to it (load more), showing the empty state or turning off load more when
 * nothing usable comes back. Exposure records are buffered in postList and uploaded through
 * commonModel, with isPostLog holding back a new upload until the previous one reports back. Like
 * changes and scroll-to-top requests arrive through LiveEventBus.
 */
package com.garrenia.yaya.richlist

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.PostContentModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentRichListBinding
import com.pritelix.garrenia.utils.toast
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.enum_.RichListType
import com.garrenia.yaya.mvvm.view_model.CommonViewModel
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.ListTrackUtils
import com.garrenia.yaya.widget.YaRefreshFooter

/**
 * Relies on BaseVmFrag for the vm view model and the bind view binding used throughout.
 */
class RichListFragment :
    BaseVmFrag<RichListViewModel, FragmentRichListBinding>() {

    /**
     * Page size for the recommend, hot and newest requests; searchData passes its own fixed 10.
     */
    val limit = 10
    /**
     * Running count of raw items received for recommend, hot and newest, counted before getData
     * filters them. A page of 10 items with 3 filtered out still moves offset from 0 to 10.
     * Pull-to-refresh resets it to 0; search never changes it.
     */
    var offset = 0
    var groupId = 0L
    /**
     * Each observer checks this to choose between replacing and appending. Search also checks it
     * to choose between a zero cursor and the last item's cursor.
     */
    var isRefresh = true//当前是刷新
    /**
     * Cursor for the hot and newest lists: the group of the last raw item in the last page.
     * Refresh sets it back to null, so the first page is requested without it.
     */
    private var groupStr:String? = null
    /**
     * Holds a RichListType name. All branching compares against .name strings, so an unknown value
     * matches no request branch.
     */
    var type: String = ""
    var searchContent: String = ""
    /**
     * Set by setContent while the search can't run yet, then consumed once by onResume.
     */
    var isSearchRequest: Boolean = false


    private val commonModel by viewModels<CommonViewModel>()
    /**
     * True while a batch upload of exposure records is pending. The commonModel.collectLogs()
     * observer sets it back to false.
     */
    var isPostLog: Boolean = false
    private val postList: ArrayList<LogPostInsertInputModel> = ArrayList()
    /**
     * Filled by getFrom from type. Stays -1 for search and any other type.
     */
    var fromType: Int = -1//列表来源：2热门，3最新，4推荐

    /**
     * Declared as an instance method, so it needs an existing fragment to call. The groupId and
     * type name it stores are read back in initView.
     */
    fun newInstance(type: RichListType, groupId: Long = 0L) : RichListFragment {
        val fragment = RichListFragment()
        val args = Bundle()
        args.putLong("groupId", groupId)
        args.putString("type", type.name)
        fragment.arguments = args
        return fragment
    }

    /**
     * Search cursor: the id and score of the last shown item on load more. Refresh sends 0 and 0f
     * instead.
     */
    var startId: Long  = 0
    var score: Float  = 0f
    /**
     * getFrom must run after type is read from the arguments, or fromType stays -1. Search lists
     * skip the first request here because they have no query until setContent is called.
     */
    open override fun initView(savedInstanceState: Bundle?) {
        StateConfig.setEmptyLayout(R.layout.placeholder_no_post)
        StateConfig.setRetryIds(R.id.imgNoPosts)
        groupId = arguments?.getLong("groupId") ?: 0L
        type = arguments?.getString("type","") ?: ""

        getFrom()

        if(type != RichListType.SEARCH.name){
            requestListData(type)
        }
        initRv()
    }

    /**
     * finishRefresh and finishLoadMore run right after the request is started, not when its data
     * arrives.
     */
    override fun initData() {
        bind.page.setRefreshFooter(YaRefreshFooter(requireContext()))
        bind.page.setEnableAutoLoadMore(true)
        bind.page.setEnableOverScrollBounce(false)//越界回弹
        bind.page.setOnRefreshListener {
            isRefresh = true
            offset = 0
            groupStr = null
            requestListData(type)
            bind.page.finishRefresh()
        }
        bind.page.setOnLoadMoreListener {
            isRefresh = false
            requestListData(type)
            bind.page.finishLoadMore()
        }
        // Exposure tracking is started only for non-search lists, so fromType is one of 2, 3 or 4
        // whenever records are built.
        if(type != RichListType.SEARCH.name){
            ListTrackUtils(
                bind.rv
            ).startTrack(this@RichListFragment.lifecycle, object :
                ListTrackUtils.ItemExposeListener {
                override fun onItemViewInvisible(
                    position: Int,
                    showTime: Long,
                    endTime: Long,
                    startTime: Long,
                    from: Int
                ) {
                    // Drops the callback when the list is empty, the user is not logged in, or the
                    // position is past the current list, for example after a refresh replaced a
                    // longer list.
                    if (bind.rv.bindingAdapter.models.isNullOrEmpty()) return
                    val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                    if (isLogin) {
                        var post: LogPostInsertInputModel
                        val list: ArrayList<HomeRichListItemModel> = bind.rv.bindingAdapter.models as ArrayList<HomeRichListItemModel>
                        if (position >= list.size){
                            return
                        }
                        // from picks the mode: 1 buffers the record for a batch upload, 2 sends it
                        // at once through collectLog, and any other value is ignored.
                        when (from) {
                            1 -> {
                                post = LogPostInsertInputModel(
                                    startTime,
                                    endTime,
                                    list[position].post!!.id,
                                    fromType
                                )
                                // Keeps the buffer at no more than 100 records by dropping the
                                // oldest before adding a new one.
                                if(postList.isNotEmpty()){
                                    if(postList.size >= 100){
                                        postList.removeAt(0)
                                    }
                                }
                                postList.add(post)
                                // With no upload pending, the whole buffer goes out and is
                                // cleared. Records added afterwards wait until the collectLogs
                                // observer clears isPostLog. Then the next record sends everything
                                // buffered so far.
                                if (!isPostLog) {
                                    commonModel.collectLogs(postList,PostLogResetHandler(this@RichListFragment))
                                    postList.clear()
                                    isPostLog = true
                                }
                            }
                            2 -> {
                                commonModel.collectLog(
                                    startTime,
                                    endTime,
                                    list[position].post!!.id,
                                    fromType
                                )
                            }
                            else ->{

                            }
                        }
                    }
                }

                override fun onItemViewVisible(
                    position: Int,
                    startTime: Long
                ) {
                }

            })
        }

    }

    /**
     * Recommend, hot, newest and search results share one outcome rule. If the filtered page is
     * non-empty, show content, replace or append, and enable load more. Otherwise show the empty
     * state on refresh, or turn off load more on load more.
     */
    override fun initLiveData() {
        super.initLiveData()
        // Besides advancing offset, sends the view event (no offset) and then the slide event
        // carrying the running offset. Recommend never sets groupStr.
        vm.recommendListData.safeObserve(viewLifecycleOwner){
            if(it.data != null && it.data?.items != null){
                val searchList: ArrayList<HomeRichListItemModel> = arrayListOf()
                searchList.addAll(it.data?.items!!)
                offset += searchList.size
                dataCollect(null,2)
                dataCollect(offset,2)

                // A null data or items field is handled the same as an empty page. Because offset
                // moves before filtering, a first page of 10 items that all fail getData shows the
                // empty state with offset already at 10.
                if(searchList.size > 0){
                    if (getData(searchList).isNotEmpty()){
                        bind.state.showContent()
                        if (isRefresh) {
                            bind.rv.models = getData(searchList)
                        } else {
                            bind.rv.bindingAdapter.addModels(getData(searchList))
                        }

                        bind.page.setEnableLoadMore(true)
                    }else{
                        if(isRefresh){
                            bind.state.showEmpty()
                        }else{
                            bind.page.setEnableLoadMore(false)
                        }
                    }
                }else{
                    if(isRefresh){
                        bind.state.showEmpty()
                    }else{
                        bind.page.setEnableLoadMore(false)
                    }
                }
            }else{
                if(isRefresh){
                    bind.state.showEmpty()
                }else{
                    bind.page.setEnableLoadMore(false)
                }
            }

        }

        // Same flow as recommend, but it sends only the view event and updates the groupStr
        // cursor.
        vm.hotListData.safeObserve(viewLifecycleOwner){
            if(it.data != null && it.data?.items != null){
                val searchList: ArrayList<HomeRichListItemModel> = arrayListOf()
                searchList.addAll(it.data?.items!!)
                offset += searchList.size
                dataCollect(null,2)
                if(searchList.size > 0){
                    // The cursor comes from the last raw item, even if getData filters that item
                    // out.
                    groupStr = searchList[searchList.size-1].group
                }
                if(searchList.size > 0){
                    if (getData(searchList).isNotEmpty()){
                        bind.state.showContent()
                        if (isRefresh) {
                            bind.rv.models = getData(searchList)
                        } else {
                            bind.rv.bindingAdapter.addModels(getData(searchList))
                        }

                        bind.page.setEnableLoadMore(true)
                    }else{
                        if(isRefresh){
                            bind.state.showEmpty()
                        }else{
                            bind.page.setEnableLoadMore(false)
                        }
                    }
                }else{
                    if(isRefresh){
                        bind.state.showEmpty()
                    }else{
                        bind.page.setEnableLoadMore(false)
                    }
                }
            }else{
                if(isRefresh){
                    bind.state.showEmpty()
                }else{
                    bind.page.setEnableLoadMore(false)
                }
            }

        }

        // Same paging as hot, with no analytics event.
        vm.newestListData.safeObserve(viewLifecycleOwner){
            if(it.data != null && it.data?.items != null){
                val searchList: ArrayList<HomeRichListItemModel> = arrayListOf()
                searchList.addAll(it.data?.items!!)
                offset += searchList.size
                if(searchList.size > 0){
                    groupStr = searchList[searchList.size-1].group
                }
                if(searchList.size > 0){
                    if (getData(searchList).isNotEmpty()){
                        bind.state.showContent()
                        if (isRefresh) {
                            bind.rv.models = getData(searchList)
                        } else {
                            bind.rv.bindingAdapter.addModels(getData(searchList))
                        }

                        bind.page.setEnableLoadMore(true)
                    }else{
                        if(isRefresh){
                            bind.state.showEmpty()
                        }else{
                            bind.page.setEnableLoadMore(false)
                        }
                    }
                }else{
                    if(isRefresh){
                        bind.state.showEmpty()
                    }else{
                        bind.page.setEnableLoadMore(false)
                    }
                }
            }else{
                if(isRefresh){
                    bind.state.showEmpty()
                }else{
                    bind.page.setEnableLoadMore(false)
                }
            }
        }

        // Search leaves offset and groupStr unchanged. Its paging reads startId and score from the
        // adapter in requestListData.
        vm.searchListData.safeObserve(viewLifecycleOwner){
            if(it.data != null && it.data?.items != null){
                val searchList: ArrayList<HomeRichListItemModel> = arrayListOf()
                searchList.addAll(it.data?.items!!)
                if(searchList.size > 0){
                    if (getData(searchList).isNotEmpty()){
                        bind.state.showContent()
                        if (isRefresh) {
                            bind.rv.models = getData(searchList)
                        } else {
                            bind.rv.bindingAdapter.addModels(getData(searchList))
                        }

                        bind.page.setEnableLoadMore(true)
                    }else{
                        if(isRefresh){
                            bind.state.showEmpty()
                        }else{
                            bind.page.setEnableLoadMore(false)
                        }
                    }
                }else{
                    if(isRefresh){
                        bind.state.showEmpty()
                    }else{
                        bind.page.setEnableLoadMore(false)
                    }
                }

            }else{
                if(isRefresh){
                    bind.state.showEmpty()
                }else{
                    bind.page.setEnableLoadMore(false)
                }
            }
        }
        // Result of getCollegeDetailByCode. The outer value carries the postId and postType passed
        // in, and its info holds code, msg and the CollegeDetail. A code other than 0 only shows
        // msg as a toast.
        vm.collegeDetailData.safeObserve(viewLifecycleOwner){
            it.info?.run {
                if(code == 0){
                    (data as CollegeDetail?)?.run {
                        // Inside this block, id is the CollegeDetail's id. decodeLong falls back
                        // to 0 when no user_id is stored. A postType other than 1 or 2 opens
                        // nothing.
                        if(user?.user_id == MyMMKV.mmkv.decodeLong("user_id",0)){// 社团用户即当前用户，直接打开详情
                            if(it.postType == 1){
                                PostDetailActivity.startActivity(requireContext(),it.postId,1,id)
                            }else if(it.postType == 2){
                                VideoDetailActivity.startActivity(
                                    requireContext(),
                                    it.postId,
                                    id,
                                    ""
                                )
                            }
                        }else{// 社团用户不是当前用户
                            // Only group_type 3 shows the join dialog; other group types do
                            // nothing for a user who isn't the group's user.
                            if(3 == this.group_type) {//私密社团：加入申请
                                ApplyReasonDialogFragment(
                                    this,
                                    CollegeJoinContentHandler(this@RichListFragment,this)
                                ).show(parentFragmentManager,"joinCollegeDialog")
                            }
                        }
                    }
                }else{
                    this@RichListFragment.toast(msg)
                }
            }
        }
        // Any emission shows the success toast; the value itself is not checked.
        vm.joinCollegeData.observe(viewLifecycleOwner){
            toast("申请提交成功。")
        }
        // Allows the next batched exposure upload.
        commonModel.collectLogs().safeObserve(viewLifecycleOwner) {
            isPostLog = false
        }
        // The payload maps post ids to a like flag. For each matching item it sets the user's flag
        // and moves the count by one, up when the flag is 1 and down otherwise. For example, {42:
        // 1} on post 42 with 5 likes gives 6 and marks it liked. This observer is bound to the
        // fragment's lifecycle, not the view's.
        LiveEventBus.get("like_observer", Map::class.java).observe(this){
            for ((k,v) in it){
                val postId = (k as Number).toLong()
                val like =  (v as Number).toInt()
                // If the list has no models, break stops the rest of the map too.
                val dataR = (bind.rv.models ?: break) as ArrayList<HomeRichListItemModel>
                if (dataR.isNotEmpty()) {
                    for ((index,_) in dataR.withIndex()) {
                        if(dataR[index].post?.id == postId){
                            dataR[index].post?.current_user_info?.like = like
                            if(like == 1){
                                dataR[index].post?.like = dataR[index].post?.like?.plus(1)!!
                            }else{
                                dataR[index].post?.like = dataR[index].post?.like?.minus(1)!!
                            }
                            bind.rv.bindingAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        // The event value is ignored; only a non-empty list is scrolled.
        LiveEventBus.get("DOUBLE_CLICK_TO_TOP",Int::class.javaObjectType).observe(this){
            if(!bind.rv.models.isNullOrEmpty()){
                bind.rv.scrollToPosition(0)
            }
        }
    }

    /**
     * Registers one item type. Binding and the like, comment and item clicks go to helper
     * callables built with this fragment.
     */
    private fun initRv() {
        bind.rv.linear().setup {
            addType<HomeRichListItemModel>(R.layout.item_rich)
            onBind { RichListItemOnBind(this@RichListFragment)(this) }
            onClick(R.id.likeLottie) { RichListItemOnClick(this@RichListFragment)(this, it) }
            onClick(R.id.commentBtn) { RichListCommentClick(this@RichListFragment)(this, it) }
            onClick(R.id.item) { RichListItemClick(this@RichListFragment)(this, it) }
        }
    }

    /**
     * Recommend sends only limit, with no offset or cursor. Types with no branch start no request.
     */
    private fun requestListData(type:String){
        when(type){
            RichListType.RECOMMEND.name -> vm.getRecommendList(limit)
            RichListType.HOT.name -> vm.getHotList(limit,offset, groupStr)
            RichListType.NEWEST.name -> vm.getNewestList(limit,offset,groupStr)
            RichListType.SEARCH.name ->{
                // 刷新时startId和score都传0，为第一次查询
                // 加载更多时startId和score取当前列表最后一条数据的id和score
                val preValue = searchContent.length
                // An empty query sends nothing. On load more with an empty adapter, nothing is
                // sent either.
                if(preValue>0){
                    if(isRefresh){
                        searchData(searchContent, 0, groupId,0f)
                    }else{
                        if (!bind.rv.bindingAdapter.models.isNullOrEmpty()) {
                            val list: ArrayList<HomeRichListItemModel> = bind.rv.bindingAdapter.models as ArrayList<HomeRichListItemModel>
                            // The cursor is the list item's own id, not its post's id.
                            startId = list[list.size-1].id
                            score = list[list.size-1].score
                            searchData(searchContent, startId, groupId,score)
                        }
                    }
                }

            }
        }
    }

    /**
     * A groupId of 0 is sent as null; any other value is passed through. The page size is always
     * 10.
     */
    private fun searchData(searchContent:String,startId:Long,groupId:Long,score:Float){
        vm.getSearchList(searchContent,10,startId, if(groupId == 0L) null else groupId,score)
    }

    /**
     * Rich or link content opens the post detail with itemType and position. Video opens the video
     * detail, passing "" when itemType is 1 and "comment" otherwise. A null post or content, or
     * any other content type, opens nothing.
     */
    fun toDetails(data: HomeRichListItemModel, position: Int, itemType: Int) {
        if(data.post != null && data.post?.content != null
            && (data.post?.content?.content_type == PostContentModel.TYPE_RICH || data.post?.content?.content_type == PostContentModel.TYPE_LINK)){//跳转到图文详情
            PostDetailActivity.startActivity(
                requireActivity(),
                data.post!!.id,
                itemType,
                data.post!!.group_id,
                position = position
            )
        }else if(data.post != null && data.post?.content != null && data.post?.content?.content_type == PostContentModel.TYPE_VIDEO){//跳转到视频详情
            VideoDetailActivity.startActivity(requireActivity(),data.post!!.id,data.post!!.group_id, if(itemType == 1) "" else "comment")
        }
    }

    fun toLogin() {
        LoginFragment().show(parentFragmentManager, "login")
    }

    /**
     * Keeps items in order that have post_type 1, a non-null post, a post id other than 0 and a
     * post status of 1. For example, [type 1/id 5/status 1, type 1/id 0/status 1, type 2] keeps
     * only the first.
     */
    fun getData(data:List<HomeRichListItemModel>): List<HomeRichListItemModel> {
        val dataList:ArrayList<HomeRichListItemModel> = arrayListOf()
        data.forEach { m->
            if(m.post_type == 1 && m.post != null){
                // 跳过id为0的帖子
                if(!(m.post != null && m.post?.id == 0L)){
                    if(m.post != null && m.post!!.status == 1){// 只保留status为1的帖子
                        dataList.add(m)
                    }
                }
            }
        }
        return dataList
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rich_list
    }

    /**
     * Search and any unmatched type leave fromType at -1.
     */
    private fun getFrom(){
        when(type){
            RichListType.RECOMMEND.name ->{
                fromType = 4
            }
            RichListType.HOT.name ->{
                fromType = 2
            }
            RichListType.NEWEST.name ->{
                fromType = 3
            }
            else ->{

            }
        }
    }

    /**
     * Picks the event id and params from type and clickType, then passes them to the imported
     * dataCollect. For recommend and hot, clickType 1 gives the click event; any other value gives
     * the slide or view event, depending on whether offset is given. Hot with an offset gives an
     * empty event id. Newest always gives the click event, from 2. Search outside a group maps
     * clickType 3 and 4 to their own events and anything else to a click, from 6. Search inside a
     * group gives a click, from 4. Unmatched types give an empty id.
     */
    fun dataCollect(offset:Int? = null,clickType:Int){
        val eventId: String
        val params: MutableMap<String, Any> = HashMap()
        when(type){
            RichListType.RECOMMEND.name ->{
                if(clickType == 1){
                    eventId = "yf_post_click"
                    params["yf_post_click_from"] = 7
                }else{
                    if(offset != null){
                        eventId = "yf_recommend_slide"
                        params["yf_recommend_slide_number"] = offset
                    }else{
                        eventId = "yf_recommend_view"
                    }
                }
            }
            RichListType.HOT.name ->{
                if(clickType == 1){
                    eventId = "yf_post_click"
                    params["yf_post_click_from"] = 1
                }else{
                    if(offset != null){
                        eventId = ""
                    }else{
                        eventId = "yf_popular_view"
                    }
                }
            }
            RichListType.NEWEST.name ->{
                eventId = "yf_post_click"
                params["yf_post_click_from"] = 2
            }
            RichListType.SEARCH.name ->{
                if(groupId == 0L){
                    when(clickType){
                        3 -> eventId = "yf_hide_post_click"
                        4 -> eventId = "yf_hide_post_college_apply"
                        else ->{
                            eventId = "yf_post_click"
                            params["yf_post_click_from"] = 6
                        }
                    }
                }else{//社团内搜索
                    eventId = "yf_post_click"
                    params["yf_post_click_from"] = 4
                }
            }
            else ->{
                eventId = ""
            }
        }
        dataCollect(eventId,params)
    }

    /**
     * The result arrives in the collegeDetailData observer in initLiveData.
     */
    fun getCollegeDetailByCode(collegeId: String,postId: Long,postType: Int){
        vm.getCollegeDetailByCode(collegeId,postId,postType)
    }

    /**
     * Runs a search deferred by setContent once, then clears the flag so later resumes don't
     * repeat it.
     */
    override fun onResume() {
        super.onResume()
        if(isSearchRequest && type == RichListType.SEARCH.name){
            requestListData(type)
            isSearchRequest = false
        }
    }

    /**
     * Refresh mode makes the search start from a zero cursor and replace the list. When isShow is
     * false, the request waits for onResume.
     */
    fun setContent(content:String,isShow:Boolean){
        searchContent = content
        isRefresh = true
        if(isShow){
            requestListData(type)
        }else{
            isSearchRequest = true
        }

    }

}
