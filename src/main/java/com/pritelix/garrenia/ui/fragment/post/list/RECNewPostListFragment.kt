/*
 * Shows a paged feed of recommended posts inside a pull-to-refresh layout and lets the user like
 * them or open them. Pull gestures call loadRECPostList, which asks PostViewModel for a page; the
 * reply comes back through the newPostData observer. That observer updates the paging state
 * (dataSize, groupStr), and addPostListData turns each item into a rich, link or video row for
 * RECPostListAdapter. A refresh replaces the rows and a load-more appends them. The shared
 * isRefresh flag must be set before every request, because the observer reads it only when the
 * reply arrives. Item binders report like and comment taps back here, and likes are applied to the
 * row at once.
 */
package com.pritelix.garrenia.ui.fragment.post.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.RecommendedPostListItem
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentRecNewPostListBinding
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.ui.adapter.post.LinkRECPostItemBinder
import com.pritelix.garrenia.ui.adapter.post.RECPostListAdapter
import com.pritelix.garrenia.ui.adapter.post.RichRECPostItemBinder
import com.pritelix.garrenia.ui.adapter.post.VideoRECPostItemBinder
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import kotlinx.coroutines.launch

/**
 * Owns the view binding, the adapter and the paging state for one recommended-post list.
 */
class RECNewPostListFragment : Fragment() {

    private var _binding: FragmentRecNewPostListBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model and its LiveData survive view recreation but not
     * the fragment itself.
     */
    private val model:PostViewModel by viewModels()
    /**
     * Built on first use, which is in initPostListAdapter during initView.
     */
    private val postListAdapter: RECPostListAdapter by lazy { RECPostListAdapter() }
    /**
     * Offset for the next load-more request. It counts items the server returned, before
     * addPostListData filters them, so skipped rows still move the offset forward. Example: a
     * refresh with 10 items sets it to 10, and a load-more with 7 items makes it 17.
     */
    private var dataSize = 0
    /**
     * Group of the first item in the latest non-empty page, sent with the next load-more request;
     * an empty page keeps the old value.
     */
    private var groupStr:String? = null

    /**
     * True for offset-0 loads and false for load-more. The observer uses it to choose between
     * replacing and appending rows and between resetting and growing dataSize.
     */
    private var isRefresh = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentRecNewPostListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The adapter and its binders must exist, and the observer must be registered, before
        // initData starts the first request that fills them.
        initView()
        initDataObserver()
        // The first page loads with offset 0 and no group, as a refresh.
        initData()

        return root
    }


    private fun initData() {
        isRefresh = true
        loadRECPostList(0)
    }

    private fun initView() {
        binding.refreshLayoutRECNew.apply {
            // Load-more runs only when the user pulls up at the end, not automatically on reaching
            // the last row.
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                // A refresh starts again at offset 0 with no group.
                isRefresh = true
                loadRECPostList(0)
            }
            setOnLoadMoreListener {
                // Continues from the number of items received so far, in the group of the last
                // page.
                isRefresh = false
                loadRECPostList(dataSize,groupStr)
            }
        }

        initPostListAdapter()
        binding.rcvRECNewPostList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = postListAdapter
            addItemDecoration(DividerItemDecoration(requireContext(),LinearLayoutManager.VERTICAL))
        }
    }

    /**
     * Page size is fixed at 10. Nothing is returned here; the result arrives later through
     * model.newPostData.
     */
    private fun loadRECPostList(offset: Int,groupStr:String? = null) {
        model.getRECPostListNew(offset, 10, groupStr)
    }


    /**
     * Each binder gets its callbacks before it is registered. The adapter then picks a binder by
     * the row's model class, so every class added in addPostListData needs a matching binder here.
     */
    private fun initPostListAdapter() {
        val richRECPostItemBinder = RichRECPostItemBinder()
        setRichPostClickListener(richRECPostItemBinder)
        val linkRECPostItemBinder = LinkRECPostItemBinder()
        setLinkPostConvertListener(linkRECPostItemBinder)
        setLinkPostClickListener(linkRECPostItemBinder)
        val videoRECPostItemBinder = VideoRECPostItemBinder()
        setVideoClickListener(videoRECPostItemBinder)
        postListAdapter.apply {
            addItemBinder(
                RichRECPostModel::class.java,
                richRECPostItemBinder,
                RichRECPostItemBinder.Differ()
            )
            addItemBinder(
                LinkRECPostModel::class.java,
                linkRECPostItemBinder,
                LinkRECPostItemBinder.Differ()
            )
            addItemBinder(
                VideoRECPostModel::class.java,
                videoRECPostItemBinder,
                VideoRECPostItemBinder.Differ()
            )
        }
    }

    /**
     * The comment button opens the video detail screen with "comment" as its last argument. The
     * like button follows the same toggle used for link and rich rows.
     */
    private fun setVideoClickListener(videoRECPostItemBinder: VideoRECPostItemBinder) {
        videoRECPostItemBinder.setOnClickRECVideoInterface(object :
            VideoRECPostItemBinder.OnClickRECVideo {
            override fun onClickBtnCommentRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                VideoDetailFragmentActivity.startActivity(requireActivity(),data.post.id, data.post.group_id, "comment")
            }

            // A like value of 1 means liked, and any other value is treated as not liked. Example:
            // like 1 with count 5 sends action 2, sets like to 2 and count to 4, resets the
            // animation and shows "4". Like 2 with count 0 sends action 1, sets like to 1 and
            // count to 1, and plays the animation.
            override fun onClickBtnLikeRECVideo(
                holder: BinderVBHolder<ItemRecPostListVideoBinding>,
                data: VideoRECPostModel,
                position: Int
            ) {
                // When the stored login flag is missing or false, a login dialog opens and neither
                // the row nor the server is touched.
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }

                holder.viewBinding.apply {
                    // Taps are ignored while the like animation is playing, so a quick double tap
                    // cannot send two opposite requests.
                    if (iconLikeRECVideo.isAnimating) return
                    val likeVideo = data.post.current_user_info.like
                    // The request is sent and the row is updated right away, without waiting for
                    // the server reply.
                    model.likePost(
                        likeAction = if(likeVideo==1) 2 else 1,
                        data.id
                    )
                    data.post.current_user_info.like = if(likeVideo==1) 2 else 1
                    // Unliking jumps the animation back to its first frame, while liking plays it
                    // forward.
                    if(likeVideo==1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        iconLikeRECVideo.progress = 0.0f
                    }
                    else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        iconLikeRECVideo.playAnimation()
                    }

                    val likeCount = data.post.like
                    // Counts above 999 show "999+", and zero shows the text label instead of a
                    // number.
                    txtLikeCountRECVideo.text = if (likeCount > 999) {
                        "999+"
                    } else {
                        if (likeCount == 0) "点赞" else likeCount.toString()
                    }
                }
            }
        })
    }

    private fun setLinkPostClickListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnClickRECLinkInterface(object :
            LinkRECPostItemBinder.OnClickRECLink {
            override fun onClickBtnCommentRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                // Opens the post detail screen with contentType 2 and the row position, the same
                // call used for rich rows.
                PostDetailActivity.startActivity(requireActivity(),data.post.id,groupId = data.post.group_id,contentType = 2, position = position)
            }


            // Same login check, animation guard and like toggle as video rows, applied to the link
            // row's icon and count text.
            override fun onClickBtnLikeRECLink(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }

                holder.viewBinding.apply {
                    if (iconLikeRECLink.isAnimating) return
                    val likeRECLink = data.post.current_user_info.like
                    model.likePost(
                        likeAction = if(likeRECLink==1) 2 else 1,
                        data.id
                    )
                    data.post.current_user_info.like = if(likeRECLink==1) 2 else 1
                    if(likeRECLink==1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        iconLikeRECLink.progress = 0.0f
                    }
                    else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        iconLikeRECLink.playAnimation()
                    }

                    val likeCount = data.post.like
                    txtLikeCountRECLink.text = if (likeCount > 999) {
                        "999+"
                    } else {
                        if (likeCount == 0) "点赞" else likeCount.toString()
                    }
                }
            }
        })
    }

    private fun setLinkPostConvertListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.setOnConvertRECLinkInterface(object :
            LinkRECPostItemBinder.OnConvertRECLink {
            // Runs for each bind of a link row and fills the link preview from info that
            // getLinkInfo loads without blocking the bind.
            override fun onConvert(
                holder: BinderVBHolder<ItemRecPostListLinkBinding>,
                data: LinkRECPostModel
            ) {
                // The tag records which item the holder currently shows. If the holder is recycled
                // while getLinkInfo suspends, the identity check below drops the stale result.
                holder.itemView.tag = data
                // Runs in the fragment's lifecycleScope, so the lookup is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    val linkPostInfo = data.post.content.link.getLinkInfo(data.post.id)
                    if (holder.itemView.tag !== data) return@launch
                    holder.viewBinding.apply {
                        // The visibilities are reset before branching so a recycled row does not
                        // keep the previous item's state. A null result, or a link type that
                        // matches no branch, leaves these defaults in place.
                        txtLinkDesc.visibility = View.VISIBLE
                        imgLinkContainer.visibility = View.VISIBLE
                        imgPlay.visibility = View.GONE
                        if (linkPostInfo == null) return@launch
                        when {
                            // A status of 2 hides the preview image and shows the not-found text,
                            // whatever the link type.
                            linkPostInfo.status == 2 -> {
                                imgLinkContainer.visibility = View.GONE
                                txtLinkDesc.text = "原帖找不到了鸭~"
                            }
                            // An unknown link type shows the generic link icon and the raw url
                            // instead of a cover.
                            linkPostInfo.link_type == LinkType.Unknown.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.VISIBLE
                                imgLinkCover.visibility = View.GONE
                                txtLinkDesc.text = linkPostInfo.url
                            }
                            linkPostInfo.link_type == LinkType.DouYin.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                // Only the first image is used as the cover. An empty image list,
                                // a null list or a null source gives a null url.
                                GlideUtil.load(
                                    requireContext(),
                                    linkPostInfo.douyin?.image?.firstOrNull()?.url,
                                    imgLinkCover,
                                    R.color.img_place_holder,
                                    500
                                )
                                //视频显示播放按钮
                                linkPostInfo.douyin?.video?.let {
                                    imgPlay.visibility = View.VISIBLE
                                }
                                txtLinkDesc.text = linkPostInfo.douyin?.desc
                            }
                            // Same cover and play-button handling as the DouYin branch.
                            linkPostInfo.link_type == LinkType.BiliBili.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                GlideUtil.load(
                                    requireContext(),
                                    linkPostInfo.bilibili?.image?.firstOrNull()?.url,
                                    imgLinkCover,
                                    R.color.img_place_holder,
                                    500
                                )
                                //视频显示播放按钮
                                linkPostInfo.bilibili?.video?.let {
                                    imgPlay.visibility = View.VISIBLE
                                }
                                // The title is used when it is not null, even if it is empty;
                                // otherwise the description is used.
                                txtLinkDesc.text =
                                    if (linkPostInfo.bilibili?.title != null) linkPostInfo.bilibili?.title
                                    else linkPostInfo.bilibili?.desc
                            }
                            linkPostInfo.link_type == LinkType.Weibo.linkType -> {
                                imgLinkContainer.visibility = View.VISIBLE
                                imgLink.visibility = View.GONE
                                imgLinkCover.visibility = View.VISIBLE
                                GlideUtil.load(
                                    requireContext(),
                                    linkPostInfo.weibo?.image?.firstOrNull()?.url,
                                    imgLinkCover,
                                    R.color.img_place_holder,
                                    500
                                )
                                //视频显示播放按钮
                                linkPostInfo.weibo?.video?.let {
                                    imgPlay.visibility = View.VISIBLE
                                }
                                // Weibo previews show only the title, never the description.
                                txtLinkDesc.text = linkPostInfo.weibo?.title
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Rich rows use the same like toggle as the video and link rows. Their comment button opens
     * the same detail screen as link rows.
     */
    private fun setRichPostClickListener(richRECPostItemBinder: RichRECPostItemBinder) {
        richRECPostItemBinder.setOnClickRECRichInterface(object :
            RichRECPostItemBinder.OnClickRECRich {
            override fun onClickBtnLikeRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return
                }

                holder.viewBinding.apply {
                    if (iconLikeRECRich.isAnimating) return
                    val likeRECRich = data.post.current_user_info.like
                    model.likePost(
                        likeAction = if(likeRECRich==1) 2 else 1,
                        data.id
                    )
                    data.post.current_user_info.like = if(likeRECRich==1) 2 else 1
                    if(likeRECRich==1) {
                        data.post.like -= 1
                        data.post.current_user_info.like = 2
                        iconLikeRECRich.progress = 0.0f
                    }
                    else {
                        data.post.like += 1
                        data.post.current_user_info.like = 1
                        iconLikeRECRich.playAnimation()
                    }

                    val likeCount = data.post.like
                    txtLikeCount.text = if (likeCount > 999) {
                        "999+"
                    } else {
                        if (likeCount == 0) "点赞" else likeCount.toString()
                    }
                }
            }

            override fun onClickBtnCommentRECRich(
                holder: BinderVBHolder<ItemRecPostListRichBinding>,
                data: RichRECPostModel,
                position: Int
            ) {
                PostDetailActivity.startActivity(requireActivity(), data.post.id, groupId = data.post.group_id,contentType = 2, position = position)
            }

        })
    }

    private fun initDataObserver(){
        // Handles both refresh and load-more replies, so both finish calls run on each reply.
        model.newPostData.safeObserve(viewLifecycleOwner){
            binding.refreshLayoutRECNew.apply {
                finishRefresh()
                finishLoadMore()
                // An empty page marks the list as having no more data, which stops further
                // load-more pulls.
                if(it.items.isEmpty()) finishLoadMoreWithNoMoreData()
            }

            // Example: a refresh with 10 items gives 10, and a later load-more with 10 gives 20.
            if(isRefresh) dataSize = it.items.size else dataSize += it.items.size
            if (it.items.isNotEmpty()) groupStr = it.items[0].group

            addPostListData(it.items)
        }

        //全局点赞状态监听
        LiveEventBus.get("like_observer", Map::class.java).observe(viewLifecycleOwner, Observer<Map<*, *>> {
            it.forEach { entry->
                val key = (entry.key as Number).toInt()
                val value = (entry.value as Number).toInt()
                if (postListAdapter.data[key] is RichRECPostModel){
                    (postListAdapter.data[key] as RichRECPostModel).post.current_user_info.like = value
                    if (value==1) (postListAdapter.data[key] as RichRECPostModel).post.like += 1
                    else (postListAdapter.data[key] as RichRECPostModel).post.like -= 1
                    postListAdapter.notifyItemChanged(key)
                }
            }
        })
    }

    /**
     * Maps server items to row models: content type 2 becomes a rich row, 3 a link row and 4 a
     * video row. Items with content type 1, any other type, or a null post or content add no row.
     */
    private fun addPostListData(data:List<RecommendedPostListItem>){
        val capacity =  mutableListOf<Any>()
        data.forEach{
            // The when branches match only when the safe-call chain reached content_type, so the
            // post!! inside them cannot be null.
            when(it.post?.content?.content_type){
                //图文
                1->{ }
                //长文
                2->{
                    (it.post!!).apply {
                        // Each row wraps a post model built from the shared post fields plus the
                        // item's comment, id and group.
                        capacity.add(
                            RichRECPostModel(
                                RichPostModel(favorites, comment_count, group_info, comment_last_time, create_time, like, current_user_info, content.rich, content.title, update_time, group_id, user_id, user_info, id, status, current_user),
                                it.comment,
                                it.id,
                                it.group
                            )
                        )
                    }
                }
                //链接
                3->{
                    (it.post!!).apply {
                        capacity.add(
                            LinkRECPostModel(
                                LinkPostModel(favorites, comment_count, group_info, comment_last_time, create_time, like, current_user_info, content.link, update_time, group_id, user_id, user_info, id, status, current_user),
                                it.comment,
                                it.id,
                                it.group
                            )
                        )
                    }
                }
                //视频
                4->{
                    (it.post!!).apply {
                        capacity.add(
                            VideoRECPostModel(
                                VideoPostModel(favorites, comment_count, group_info, comment_last_time, create_time, like, current_user_info, content.video, content.title, update_time, group_id, user_id, user_info, id, status, current_user),
                                it.comment,
                                it.id,
                                it.group
                            )
                        )
                    }
                }
            }
        }
        // A refresh that yields no rows installs the empty placeholder instead of calling setList.
        // A load-more always appends, even when the list is empty.
        if(isRefresh) {
            if(capacity.isEmpty()) {
                postListAdapter.setEmptyView(getEmptyDataView())
            }else {
                postListAdapter.setList(capacity)
            }
        }else {
            postListAdapter.addData(capacity)
        }
    }

    /**
     * The placeholder is inflated against the RecyclerView for its layout params but is not
     * attached to it. Its clicks are only reported to Tracker.
     */
    private fun getEmptyDataView(): View {
        val noDataView =
            layoutInflater.inflate(R.layout.placeholder_no_post, binding.rcvRECNewPostList, false)
        noDataView.setOnClickListener { Tracker.onClick(it) }
        return noDataView
    }

    /**
     * These lifecycle overrides report visibility changes to Tracker before calling super, and do
     * nothing else.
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
