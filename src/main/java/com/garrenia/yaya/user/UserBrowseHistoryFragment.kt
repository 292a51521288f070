/*
 * Shows the signed-in user's browse history as a paged list of rich, link and video posts.
 * onCreateView inflates the binding, then initView sets up the list and pull-up paging, and
 * initData starts the first fetch and subscribes to the result LiveData and to app events. Each
 * result passes through addPostListData, which turns server posts into typed models and either
 * replaces or appends them depending on isRefresh. offset and isRefresh are shared state: every
 * reload path sets them to 0 and true before calling getData, while load-more sets isRefresh to
 * false and passes the current offset. Item binder callbacks open detail screens, toggle likes in
 * place and fill link cards asynchronously.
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
import com.bit.baselib.dataCollect
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCollectNewBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListRichBinding
import com.pritelix.garrenia.databinding.ItemCollectPostListVideoBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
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
import kotlinx.coroutines.launch

class UserBrowseHistoryFragment : Fragment() {

    private lateinit var bind: FragmentCollectNewBinding
    /**
     * Number of server items received since the last reset, used as the next page's start. It
     * grows by the raw page size even when items are skipped, so two pages of 10 give 20.
     */
    private var offset = 0
    /**
     * Loading popup currently on screen, or null. showLoading and hideLoading keep at most one
     * alive.
     */
    private var mLoadingPop: LoadingPopKt? = null
    /**
     * Created once per fragment instance rather than per view, and attached to the RecyclerView in
     * initView.
     */
    private val collectPostAdapter = PostListAdapter()
    /**
     * True means the next result replaces the list; false means it is appended. Every caller of
     * getData sets it first.
     */
    private var isRefresh: Boolean = true

    /**
     * Supplies the browse history pages through browseHistoryList; the like requests below go
     * through model instead.
     */
    private val vm: UserPostViewModel by viewModels()
    private val model: PostViewModel by viewModels();

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before initView and initData, since both read bind.
        bind = FragmentCollectNewBinding.inflate(inflater)
        initView()
        initData()
        return bind.root
    }

    fun initView() {
        //设置刷新动画
        bind.refreshLayout.apply {
            // With a zero header and refresh disabled, the list can only page forward by pull-up;
            // reloads come from events instead.
            setHeaderHeight(0f)
            setEnableRefresh(false)
            // Auto load-more is off, so the next page is fetched only when the user pulls up.
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener {
                // Marks the coming result as a page to append, fetched from the current offset.
                isRefresh = false
                getData(offset)
            }
        }

        bind.recycleContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = collectPostAdapter
        }

        // Shown by the adapter whenever it holds no items.
        collectPostAdapter.setEmptyView(getEmptyDataView())

        // Binders must be registered before any data arrives, because the adapter picks a binder
        // by each item's model class.
        initPostListAdapter()


    }

    fun initData() {
        //判断是否登录
        val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
        //如果为登录
        if (isLogin) {
            showLoading()
            isRefresh = true
            offset = 0
            getData(0)
        }

        // Runs for every result, success or not, so the loading popup and paging spinner always
        // end here.
        vm.browseHistoryList.observe(viewLifecycleOwner) { it ->
            hideLoading()
            bind.refreshLayout.finishRefresh()
            bind.refreshLayout.finishLoadMore()
            // An empty page stops further load-more. A null data or items field does not trigger
            // this, so paging stays enabled.
            if (it.data?.items?.isEmpty() == true) {
                bind.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            //埋点
            dataCollect("yf_history_view", hashMapOf())

            //如果请求成功
            if (it.code == 0) {
                if (it.data?.items != null) {
                    addPostListData(it.data!!.items)
                }

            } else {
                toast(message = it.msg)
            }

        }


        //登录登出 事件
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                bind.refreshLayout.setEnableLoadMore(true)
                isRefresh = true
                offset = 0
                getData(0)
            } else {
                bind.refreshLayout.setEnableLoadMore(false)
                collectPostAdapter.setList(null)

            }
        }

        //刷新个人信息
        LiveEventBus.get("refresh user info", Boolean::class.java).observe(viewLifecycleOwner) {
            // Clears a no-more-data state left by an earlier empty page, so paging works again
            // after the reload.
            isRefresh = true
            bind.refreshLayout.setNoMoreData(false)
            offset = 0
            getData(0)
        }

        // A browse history event reloads from offset 0 as a refresh, so the result replaces the list.
        Bus.observe<Long>("browse_history", viewLifecycleOwner) {
            isRefresh = true
            offset = 0
            getData(offset)
        }

        // Scrolls to the top only when there are items; an empty list is left alone.
        Bus.observe<Int>("DOUBLE_USER_CLICK_TO_TOP", viewLifecycleOwner) {
            val data = collectPostAdapter.data
            if (!data.isNullOrEmpty()) {
                bind.recycleContent.scrollToPosition(0)
            }
        }

    }

    private fun getData(offset: Int) {
        // The request runs in the view model, and its result arrives later through
        // browseHistoryList.
        vm.getBrowseHistoryList(offset = offset)
    }

    /**
     * Converts one page of server posts into list models, then replaces or appends them according
     * to isRefresh.
     */
    private fun addPostListData(data: List<PostOutputModel>) {

        //添加新的数据
        val users = mutableListOf<Any>()
        // Counted before filtering, so skipped posts still advance the offset and are not fetched
        // again.
        offset += data.size
        // Posts with no content are skipped, and content types other than 2, 3 and 4 add nothing.
        data.forEach { dataItem ->
            val contentData = dataItem.content ?: return@forEach
            //按内容类型区分：2 富文本，3 链接，4 视频
            when (contentData.content_type) {

                // A rich post is added only when its rich body is present. Unlike link posts, it
                // also carries the content title.
                2 -> {
                    if (contentData.rich != null)
                        users.add(
                            RichPostModel(
                                dataItem.favorites,
                                dataItem.comment_count,
                                dataItem.group_info,
                                dataItem.comment_last_time,
                                dataItem.create_time,
                                dataItem.like,
                                dataItem.current_user_info,
                                contentData.rich!!,
                                contentData.title,
                                dataItem.update_time,
                                dataItem.group_id,
                                dataItem.user_id,
                                dataItem.user_info,
                                dataItem.id,
                                dataItem.status,
                                dataItem.current_user,
                                dataItem.tag,
                                dataItem.privacy)
                        )
                }

                // Link posts carry the link object and no title. The preview is filled later by
                // the onConvert callback.
                3 -> {
                    if (contentData.link != null)
                        users.add(
                            LinkPostModel(
                                dataItem.favorites,
                                dataItem.comment_count,
                                dataItem.group_info,
                                dataItem.comment_last_time,
                                dataItem.create_time,
                                dataItem.like,
                                dataItem.current_user_info,
                                contentData.link!!,
                                dataItem.update_time,
                                dataItem.group_id,
                                dataItem.user_id,
                                dataItem.user_info,
                                dataItem.id,
                                dataItem.status,
                                dataItem.current_user,
                                dataItem.tag,
                                dataItem.privacy)
                        )
                }

                // Video posts need a video body and, like rich posts, also pass the title.
                4 -> {
                    if (contentData.video != null)
                        users.add(
                            VideoPostModel(
                                dataItem.favorites,
                                dataItem.comment_count,
                                dataItem.group_info,
                                dataItem.comment_last_time,
                                dataItem.create_time,
                                dataItem.like,
                                dataItem.current_user_info,
                                contentData.video!!,
                                contentData.title,
                                dataItem.update_time,
                                dataItem.group_id,
                                dataItem.user_id,
                                dataItem.user_info,
                                dataItem.id,
                                dataItem.status,
                                dataItem.current_user,
                                dataItem.tag,
                                dataItem.privacy)
                        )
                }

            }

        }

        //如果是刷的-首页
        if (isRefresh) {
            //如果是空数据
            if (users.isEmpty()) {
                // An empty refresh clears the list and attaches a fresh empty view.
                collectPostAdapter.setList(null)
                collectPostAdapter.setEmptyView(getEmptyDataView())
            } else {
                collectPostAdapter.setList(users)
            }
        } else//加载更多
        {
            // When loading more, an empty page appends nothing and leaves the current list as it
            // is.
            collectPostAdapter.addData(users)
        }
    }

    private fun initPostListAdapter() {
        // Each binder gets its click and convert callbacks before it is registered with the
        // adapter.
        val richMapPostItemBinder = RichCollectPostItemBinder()
        //富文本
        setRichClickListener(richMapPostItemBinder)
        val linkMapPostItemBinder = LinkCollectPostItemBinder()
        //连接帖子 - 装载卡片url以及样式
        setOnConvertLinkListener(linkMapPostItemBinder)
        setLinkClickListener(linkMapPostItemBinder)
        //视频帖子
        val videoUserPostItemBinder = VideoCollectPostItemBinder()
        setVideoClickListener(videoUserPostItemBinder)


        collectPostAdapter.apply {
            // Only rich posts register a Differ. The link and video binders use the adapter's
            // default handling.
            addItemBinder(RichPostModel::class.java, richMapPostItemBinder, RichUserPostItemBinder.Differ())
            //连接帖子 - 装载卡片url以及样式
            addItemBinder(LinkPostModel::class.java, linkMapPostItemBinder)
            addItemBinder(VideoPostModel::class.java, videoUserPostItemBinder)
        }
    }

    private fun setVideoClickListener(videoUserPostItemBinder: VideoCollectPostItemBinder) {
        videoUserPostItemBinder.onClickUPVideoInterface = object : VideoCollectPostItemBinder.OnClickUPVideo {
            override fun onClickBtnCommentUPVideo(
                holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
                data: VideoPostModel, position: Int,
            ) {

                // Logs a post click with source 9, then opens the video detail screen with the
                // "comment" argument.
                dataCollect()
                VideoDetailActivity.startActivity(requireActivity(), data.id, data.group_id, "comment")
            }

            override fun onClickBtnLikeUPVideo(
                holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
                data: VideoPostModel, position: Int,
            ) {
                val vb = holder.viewBinding
                // Taps are ignored while the like animation is still playing, so fast repeated
                // taps cannot toggle the like twice.
                if (vb.btnLikeUPVideo.iconLike.isAnimating)
                    return
                val curLikeStatus = data.current_user_info.like
                // A like value of 1 means liked and 2 means not liked. The opposite state is sent
                // to the server, and the count and icon change right away without waiting for a
                // reply.
                model.likePost(if (curLikeStatus == 1) 2 else 1, data.id)

                data.current_user_info.like = if (curLikeStatus == 1) 2 else 1

                if (curLikeStatus == 1) {
                    //取消点赞
                    data.like--;
                    data.current_user_info.like = 2

                    // Unliking jumps the animation back to its first frame; liking plays it
                    // forward.
                    vb.btnLikeUPVideo.iconLike.progress = 0f
                } else {
                    //点赞
                    data.like++;
                    data.current_user_info.like = 1

                    vb.btnLikeUPVideo.iconLike.playAnimation()

                }
                // Counts above 999 show "999+", zero shows a text label in place of a number, and
                // other counts show as digits. For example, 1000 shows "999+" and 5 shows "5".
                vb.btnLikeUPVideo.txtLikeCount.text = if (data.like > 999) {
                    "999+"
                } else {
                    if (data.like == 0) "点赞" else data.like.toString()
                }


            }
        }

    }

    private fun setLinkClickListener(linkUserPostItemBinder: LinkCollectPostItemBinder) {
        linkUserPostItemBinder.onClickUPLinkInterface = object : LinkCollectPostItemBinder.OnClickUPLink {
            override fun onClickBtnCommentUPLink(
                holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel,

                position: Int,

            ) {
                dataCollect()
                // Rich and link posts both open the general post detail screen, with 2 as the
                // second argument.
                PostDetailActivity.startActivity(requireActivity(), data.id, 2, data.group_id)
            }

            override fun onClickBtnLikeUPLink(
                holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel, position: Int,
            ) {
                // Same like toggle as for video posts, applied to the link card's button.
                val vb = holder.viewBinding
                if (vb.btnLikeUPLink.iconLike.isAnimating)
                    return
                val curLikeStatus = data.current_user_info.like
                model.likePost(if (curLikeStatus == 1) 2 else 1, data.id)

                data.current_user_info.like = if (curLikeStatus == 1) 2 else 1

                if (curLikeStatus == 1) {
                    //取消点赞
                    data.like--;
                    data.current_user_info.like = 2

                    vb.btnLikeUPLink.iconLike.progress = 0f
                } else {
                    //点赞
                    data.like++;
                    data.current_user_info.like = 1

                    vb.btnLikeUPLink.iconLike.playAnimation()

                }
                // Same count display rule as for video posts: above 999 shows "999+", and zero
                // shows the label.
                vb.btnLikeUPLink.txtLikeCount.text = if (data.like > 999) {
                    "999+"
                } else {
                    if (data.like == 0) "点赞" else data.like.toString()
                }

            }
        }

    }

    private fun setOnConvertLinkListener(linkUserPostItemBinder: LinkCollectPostItemBinder) {
        linkUserPostItemBinder.onConvertUserLinkInterface = object : LinkCollectPostItemBinder.OnConvertUserLink {
            override fun onConvert(
                holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
                data: LinkPostModel,

                ) {

                // Runs in the fragment's lifecycleScope, so the work stops if the fragment is
                // destroyed while the link info is loading.
                lifecycleScope.launch {
                    //链接文章 - 加载链接
                    val textLink = data.content.link
                    val id=data.id
                    // The lookup runs inside the coroutine, and the holder may have been rebound
                    // to another post before it returns.
                    val linkInfo = getLinkInfo(textLink, id)
                    // Checks by identity that the holder still shows this same model, taking
                    // header rows into account. A detached holder has position -1, so getOrNull
                    // returns null and the update is dropped.
                    if (collectPostAdapter.data.getOrNull(holder.adapterPosition - collectPostAdapter.headerLayoutCount) !== data) return@launch
                    val vb = holder.viewBinding

                    // Resets the card to its default look first, because a reused holder may still
                    // show the last post's preview.
                    vb.txtLinkDescUP.visibility = View.VISIBLE
                    vb.imgLinkContainer.visibility = View.VISIBLE
                    vb.txtLinkDescUP.text = ""
                    vb.imgLink.visibility = View.VISIBLE
                    vb.imgLinkCover.visibility = View.GONE
                    vb.imgPlay.visibility = View.GONE
                    // A null link info leaves the defaults in place: a generic icon and an empty
                    // description.
                    if (linkInfo != null) {
                        // Status 2 hides the preview and shows a not-found message in its place.
                        if (linkInfo.status == 2) {
                            vb.imgLinkContainer.visibility = View.GONE

                            vb.txtLinkDescUP.text = "原帖找不到了鸭~"

                        } else {
                            // An unrecognised link type shows the raw URL beside the generic icon.
                            if (linkInfo.link_type == LinkType.Unknown.linkType) {
                                vb.imgLinkContainer.visibility = View.VISIBLE
                                vb.imgLink.visibility = View.VISIBLE
                                vb.imgLinkCover.visibility = View.GONE

                                vb.txtLinkDescUP.text = linkInfo.url
                            } else if (linkInfo.link_type == LinkType.DouYin.linkType) {
                                vb.imgLinkContainer.visibility = View.VISIBLE
                                vb.imgLink.visibility = View.GONE
                                vb.imgLinkCover.visibility = View.VISIBLE
                                // Recognised link types load the first image as a cover with a 500
                                // ms crossfade and show the play icon.
                                Glide.with(requireContext())
                                    .load(linkInfo.douyin?.image?.firstOrNull()?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(vb.imgLinkCover)

                                linkInfo.douyin?.video
                                vb.imgPlay.visibility = View.VISIBLE
                                vb.txtLinkDescUP.text = linkInfo.douyin?.desc
                            } else if (linkInfo.link_type == LinkType.BiliBili.linkType) {
                                vb.imgLinkContainer.visibility = View.VISIBLE
                                vb.imgLink.visibility = View.GONE
                                vb.imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.bilibili?.image?.firstOrNull()?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(vb.imgLinkCover)


                                linkInfo.bilibili?.video
                                vb.imgPlay.visibility = View.VISIBLE
                                // Uses the title when there is one and falls back to the
                                // description otherwise.
                                vb.txtLinkDescUP.text = if (linkInfo.bilibili?.title != null) linkInfo.bilibili?.title
                                else linkInfo.bilibili?.desc
                            } else if (linkInfo.link_type == LinkType.Weibo.linkType) {
                                vb.imgLinkContainer.visibility = View.VISIBLE
                                vb.imgLink.visibility = View.GONE
                                vb.imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.weibo?.image?.firstOrNull()?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(vb.imgLinkCover)


                                linkInfo.weibo?.video
                                vb.imgPlay.visibility = View.VISIBLE
                                // This link type shows only its title, which may be null.
                                vb.txtLinkDescUP.text =    linkInfo.weibo?.title
                            }
                        }
                    }

                }
            }
        }

    }

    private fun setRichClickListener(richUserPostItemBinder: RichCollectPostItemBinder) {

        richUserPostItemBinder.onClickUPRichInterface = object : RichCollectPostItemBinder.OnClickUPRich {
            override fun onClickBtnCommentUPRich(
                holder: BinderVBHolder<ItemCollectPostListRichBinding>,
                data: RichPostModel,

                position: Int,

                ) {

                dataCollect()
                PostDetailActivity.startActivity(requireActivity(), data.id, 2, data.group_id)
            }

            override fun onClickBtnLikeUPRich(
                holder: BinderVBHolder<ItemCollectPostListRichBinding>,
                data: RichPostModel, position: Int,
            ) {
                val vb = holder.viewBinding
                if (vb.btnLikeUPRich.iconLike.isAnimating)
                    return
                val curLikeStatus = data.current_user_info.like
                model.likePost(if (curLikeStatus == 1) 2 else 1, data.id)

                data.current_user_info.like = if (curLikeStatus == 1) 2 else 1

                if (curLikeStatus == 1) {
                    //取消点赞
                    data.like--;
                    data.current_user_info.like = 2
                    vb.btnLikeUPRich.iconLike.progress = 0f

                } else {
                    //点赞
                    data.like++;
                    data.current_user_info.like = 1
                    vb.btnLikeUPRich.iconLike.playAnimation()

                }
                vb.btnLikeUPRich.txtLikeCount.text = if (data.like > 999) {
                    "999+"
                } else {
                    if (data.like == 0) "点赞" else data.like.toString()
                }
            }


        }
    }

    private fun getEmptyDataView(): View {
        // Inflates a new view on each call, using the RecyclerView only for layout params and
        // without attaching the view to it.
        val notDataView: View = layoutInflater.inflate(R.layout.placeholder_no_post, bind.recycleContent, false)
        return notDataView
    }

    fun showLoading() {
        // Dismisses any existing popup first, so a repeated call never leaves an older popup
        // behind.
        hideLoading()
        // View mode with no focus request and no animation keeps the popup from taking input
        // focus.
        mLoadingPop = XPopup.Builder(requireContext())
                .isViewMode(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(requireContext())) as LoadingPopKt
        mLoadingPop?.show()
    }

    fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    private fun dataCollect() {
        // This no-argument overload always sends the post click event with source 9. The call
        // below goes to the imported two-argument function.
        val map = hashMapOf<String, Any>()
        map["yf_post_click_from"] = 9
        dataCollect("yf_post_click", map)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each lifecycle and visibility change is passed to Tracker before super, so the page
        // tracking sees the fragment's visibility.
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
        // Kept in step with onHiddenChanged, so Tracker also learns when a pager shows or hides
        // this fragment.
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
