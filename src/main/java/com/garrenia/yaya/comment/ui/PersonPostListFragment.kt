/*
 * Shows one user's posts as a paged list of rich, link and video cards, with like, comment and
 * delete actions and exposure logging. Pages come from PostViewModel.searchUserPost ten at a time,
 * keyed by the id of the last shown card. The searchUserPostListData observer maps each server row
 * to a typed card in addPostListData, then replaces or appends according to isRefresh, which every
 * caller sets just before requesting. Item binders report taps back through listener objects,
 * which update like counts in place or open detail screens. A list tracker reports cards leaving
 * the screen; those positions are looked up in dataList and sent through CommonViewModel, batched
 * while an upload is pending.
 */
package com.garrenia.yaya.comment.ui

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
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.PersonPostDetail
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentUserPostListBinding
import com.pritelix.garrenia.databinding.ItemPersonPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemPersonPostListRichBinding
import com.pritelix.garrenia.databinding.ItemPersonPostListVideoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.comment.adapter.PersonLinkUserPostItemBinder
import com.garrenia.yaya.comment.adapter.PersonPostListAdapter
import com.garrenia.yaya.comment.adapter.PersonRichUserPostItemBinder
import com.garrenia.yaya.comment.adapter.PersonVideoUserPostItemBinder
import com.garrenia.yaya.model.post.BasePostModel
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.CommonViewModel
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.utils.ListTrackUtils
import com.garrenia.yaya.widget.YaRefreshFooter
import kotlinx.coroutines.launch

/**
 * Lists one user's posts with load-more paging only; pull-to-refresh is disabled, so reloads come
 * from login, refresh, edit and delete events. The user id is kept in the arguments, so a fragment
 * the framework re-creates (process death, restore) lists the same user's posts.
 */
class PersonPostListFragment(userId: Long = 0L) : Fragment() {
    /**
     * Set in onCreateView; the binding getter below throws through !! while this is still null.
     */
    private var _binding: FragmentUserPostListBinding? = null
    private val binding get() = _binding!!
    /**
     * Both view models come from viewModels(), so they are scoped to the fragment and outlive a
     * re-created view; searchUserPost, likePost and deletePost all go through model.
     */
    private val model: PostViewModel by viewModels()
    /**
     * The server rows the adapter shows, in arrival order, indexed by adapter position in the
     * exposure tracker.
     */
    private var dataList = ArrayList<PersonPostDetail>()
    /**
     * Pending exposure entries for the batched path; capped at 100 by dropping the oldest, and
     * cleared each time a batch is handed to collectLogs.
     */
    private val postList = ArrayList<LogPostInsertInputModel>()
    private val commonModel: CommonViewModel by viewModels()
    private lateinit var postListAdapter: PersonPostListAdapter
    /**
     * True when the next list response should replace the cards, false when it should be appended;
     * each caller of loadUserPostList sets it right before the request.
     */
    private var isRefresh = true
    /**
     * True while a batch handed to collectLogs has not reported back; entries that arrive
     * meanwhile wait in postList.
     */
    private var isPostLog = false
    init { arguments = Bundle().apply { putLong("userId", userId) } }
    /**
     * Read from the arguments on each access, so it follows whatever Bundle the fragment currently
     * holds rather than the constructor value.
     */
    private val userId: Long get() = requireArguments().getLong("userId")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the returned root is attached by the framework.
        _binding = FragmentUserPostListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Order matters: initView creates postListAdapter, which the observers and initData both
        // use, and the observers are registered before initData sends the first request.
        initView()
        initDataObserver()
        initData()
        return root
    }

    private fun initView() {
        binding.refreshLayoutUserPost.apply {
            // Paging starts only from a pull-up gesture, and pull-to-refresh is off, so a reload
            // from the start comes only from initData or the event observers.
            setEnableAutoLoadMore(false)
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableOverScrollBounce(false)
            setRefreshFooter(YaRefreshFooter(requireContext()))
            setOnLoadMoreListener {
                isRefresh = false
                // Nothing to page from when the list is empty; the load-more spinner is closed
                // at once, as no request goes out.
                if (postListAdapter.data.size <= 0) {
                    finishLoadMore()
                    return@setOnLoadMoreListener
                }
                // The cursor is the id of the last card shown: if the last of ten cards has id
                // 812, the next request passes startId 812. An item of none of the four types
                // leaves lastId at 0, which requests from the start.
                val item = postListAdapter.data[postListAdapter.data.size - 1]
                var lastId = 0L
                if (item is BasePostModel) lastId = item.id
                if (item is RichPostModel) lastId = item.id
                if (item is LinkPostModel) lastId = item.id
                if (item is VideoPostModel) lastId = item.id
                loadUserPostList(lastId)
            }
        }
        // Each view gets its own adapter, so the item binders are added to it once.
        postListAdapter = PersonPostListAdapter()
        initPostListAdapter()
        binding.rcvUserPostList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = postListAdapter
            // The adapter shows this placeholder whenever its data list is empty.
            postListAdapter.setEmptyView(getEmptyDataView())
        }
    }

    /**
     * Each binder gets its listeners before it is registered, and each card class maps to one
     * binder; only rich cards get a Differ for item comparison.
     */
    private fun initPostListAdapter() {
        postListAdapter.apply {
            val richUserPostItemBinder = PersonRichUserPostItemBinder()
            setRichClickListener(richUserPostItemBinder)
            val linkUserPostItemBinder = PersonLinkUserPostItemBinder()
            setOnConvertLinkListener(linkUserPostItemBinder)
            setLinkClickListener(linkUserPostItemBinder)
            val videoUserPostItemBinder = PersonVideoUserPostItemBinder()
            setVideoClickListener(videoUserPostItemBinder)
            addItemBinder(RichPostModel::class.java, richUserPostItemBinder, PersonRichUserPostItemBinder.Differ())
            addItemBinder(LinkPostModel::class.java, linkUserPostItemBinder)
            addItemBinder(VideoPostModel::class.java, videoUserPostItemBinder)
        }
    }

    /**
     * Comment taps log a click event and open the video detail screen with the post id, group id
     * and the comment tag; like taps toggle the like in place.
     */
    private fun setVideoClickListener(videoUserPostItemBinder: PersonVideoUserPostItemBinder) {
        videoUserPostItemBinder.onClickUPVideoInterface = object :
            PersonVideoUserPostItemBinder.OnClickUPVideo {
            override fun onClickBtnCommentUPVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPersonPostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                this@PersonPostListFragment.dataCollect()
                VideoDetailActivity.startActivity(requireActivity(), data.id, data.group_id, "comment")
            }

            override fun onClickBtnLikeUPVideo(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPersonPostListVideoBinding>,
                data: VideoPostModel,
                position: Int
            ) {
                // A running animation means an earlier like tap is still playing out, so repeated
                // taps are ignored until it ends.
                if (holder.viewBinding.btnLikeUPVideo.iconLike.isAnimating) {
                    return
                }
                // current_user_info.like is 1 when liked and 2 when not; the opposite value is
                // sent and written back, and the count and icon change locally from this toggle,
                // not from any server reply.
                val like = data.current_user_info.like
                model.likePost(like = if (like == 1) 2 else 1, data.id)
                data.current_user_info.like = if (like == 1) 2 else 1
                // With like 1 and a count of 5, the request sends 2, the count becomes 4, the icon
                // resets to frame 0 and the label reads 4. From like 2 and 5 it sends 1, counts 6
                // and plays the animation.
                if (like == 1) {
                    data.like -= 1
                    data.current_user_info.like = 2
                    holder.viewBinding.btnLikeUPVideo.iconLike.progress = 0f
                } else {
                    data.like += 1
                    data.current_user_info.like = 1
                    holder.viewBinding.btnLikeUPVideo.iconLike.playAnimation()
                }
                // Counts above 999 read 999+, and zero shows the placeholder label instead of a
                // digit, so 1000 shows 999+.
                holder.viewBinding.btnLikeUPVideo.txtLikeCount.text =
                    if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            }
        }
    }

    /**
     * Same like toggle as the video card; comment taps log a click and open the post detail screen
     * with the value 2 and the group id.
     */
    private fun setLinkClickListener(linkUserPostItemBinder: PersonLinkUserPostItemBinder) {
        linkUserPostItemBinder.onClickUPLinkInterface = object :
            PersonLinkUserPostItemBinder.OnClickUPLink {
            override fun onClickBtnCommentUPLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPersonPostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                this@PersonPostListFragment.dataCollect()
                PostDetailActivity.startActivity(requireActivity(), data.id, 2, data.group_id)
            }

            override fun onClickBtnLikeUPLink(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPersonPostListLinkBinding>,
                data: LinkPostModel,
                position: Int
            ) {
                if (holder.viewBinding.btnLikeUPLink.iconLike.isAnimating) {
                    return
                }
                val like = data.current_user_info.like
                model.likePost(like = if (like == 1) 2 else 1, data.id)
                data.current_user_info.like = if (like == 1) 2 else 1
                if (like == 1) {
                    data.like -= 1
                    data.current_user_info.like = 2
                    holder.viewBinding.btnLikeUPLink.iconLike.progress = 0f
                } else {
                    data.like += 1
                    data.current_user_info.like = 1
                    holder.viewBinding.btnLikeUPLink.iconLike.playAnimation()
                }
                holder.viewBinding.btnLikeUPLink.txtLikeCount.text =
                    if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            }

        }
    }

    /**
     * Fills a link card's preview area asynchronously from getLinkInfo for the post's link, each
     * time the card is bound.
     */
    private fun setOnConvertLinkListener(linkUserPostItemBinder: PersonLinkUserPostItemBinder) {
        linkUserPostItemBinder.onConvertUserLinkInterface = object :
            PersonLinkUserPostItemBinder.OnConvertUserLink {
            override fun onConvert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPersonPostListLinkBinding>,
                data: LinkPostModel
            ) {
                // Link metadata is fetched per bind inside the fragment's lifecycle scope. The
                // holder may be recycled to another item before this returns; such a result is
                // dropped.
                holder.itemView.tag = data.id
                lifecycleScope.launch {
                    val linkInfo = getLinkInfo(data.content.link, data.id)
                    if (holder.itemView.tag != data.id) return@launch
                    // Reset to the generic layout first; the branches below then hide or show
                    // parts. A null linkInfo leaves this default state with no text.
                    holder.viewBinding.txtLinkDescUP.visibility = View.VISIBLE
                    holder.viewBinding.imgLinkContainer.visibility = View.VISIBLE
                    holder.viewBinding.txtLinkDescUP.text = ""
                    holder.viewBinding.imgLink.visibility = View.VISIBLE
                    holder.viewBinding.imgLinkCover.visibility = View.GONE
                    holder.viewBinding.imgPlay.visibility = View.GONE

                    if (linkInfo != null) {
                        // status 2 hides the preview box and shows only the not-found text,
                        // whatever the link type.
                        if (linkInfo.status == 2) {
                            //原帖不存在
                            holder.viewBinding.imgLinkContainer.visibility = View.GONE
                            holder.viewBinding.txtLinkDescUP.text = "原帖找不到了鸭~"
                        } else when (linkInfo.link_type) {
                            // An unrecognised link type keeps the generic icon and shows the raw
                            // url as text; a link_type matching no branch keeps the reset state.
                            LinkType.Unknown.linkType -> {
                                holder.viewBinding.imgLinkContainer.visibility = View.VISIBLE
                                holder.viewBinding.imgLink.visibility = View.VISIBLE
                                holder.viewBinding.imgLinkCover.visibility = View.GONE
                                holder.viewBinding.txtLinkDescUP.text = linkInfo.url
                            }
                            // Recognised platforms swap the icon for a cover from the first image,
                            // if any, overlay the play icon and show that platform's text; Glide
                            // shows the placeholder colour until the image loads.
                            LinkType.DouYin.linkType -> {
                                holder.viewBinding.imgLinkContainer.visibility = View.VISIBLE
                                holder.viewBinding.imgLink.visibility = View.GONE
                                holder.viewBinding.imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.douyin?.image?.firstOrNull()?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(holder.viewBinding.imgLinkCover)
                                holder.viewBinding.imgPlay.visibility = View.VISIBLE
                                holder.viewBinding.txtLinkDescUP.text =
                                    linkInfo.douyin?.desc ?: ""
                            }
                            LinkType.BiliBili.linkType -> {
                                holder.viewBinding.imgLinkContainer.visibility = View.VISIBLE
                                holder.viewBinding.imgLink.visibility = View.GONE
                                holder.viewBinding.imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.bilibili?.image?.firstOrNull()?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(holder.viewBinding.imgLinkCover)
                                holder.viewBinding.imgPlay.visibility = View.VISIBLE
                                // The title is preferred, falling back to the description, then to
                                // empty text.
                                holder.viewBinding.txtLinkDescUP.text =
                                    linkInfo.bilibili?.title ?: linkInfo.bilibili?.desc ?: ""
                            }
                            LinkType.Weibo.linkType -> {
                                holder.viewBinding.imgLinkContainer.visibility = View.VISIBLE
                                holder.viewBinding.imgLink.visibility = View.GONE
                                holder.viewBinding.imgLinkCover.visibility = View.VISIBLE
                                Glide.with(requireContext())
                                    .load(linkInfo.weibo?.image?.firstOrNull()?.url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.color.img_place_holder)
                                    .into(holder.viewBinding.imgLinkCover)
                                holder.viewBinding.imgPlay.visibility = View.VISIBLE
                                // Weibo shows only the title, with empty text when it is missing.
                                holder.viewBinding.txtLinkDescUP.text = linkInfo.weibo?.title ?: ""
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Same comment and like handling as link cards, bound to the rich card's views.
     */
    private fun setRichClickListener(richUserPostItemBinder: PersonRichUserPostItemBinder) {
        richUserPostItemBinder.onClickUPRichInterface = object :
            PersonRichUserPostItemBinder.OnClickUPRich {
            override fun onClickBtnCommentUPRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPersonPostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                this@PersonPostListFragment.dataCollect()
                PostDetailActivity.startActivity(requireActivity(), data.id, 2, data.group_id)
            }

            override fun onClickBtnLikeUPRich(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPersonPostListRichBinding>,
                data: RichPostModel,
                position: Int
            ) {
                if (holder.viewBinding.btnLikeUPRich.iconLike.isAnimating) {
                    return
                }
                val like = data.current_user_info.like
                model.likePost(like = if (like == 1) 2 else 1, data.id)
                data.current_user_info.like = if (like == 1) 2 else 1
                if (like == 1) {
                    data.like -= 1
                    data.current_user_info.like = 2
                    holder.viewBinding.btnLikeUPRich.iconLike.progress = 0f
                } else {
                    data.like += 1
                    data.current_user_info.like = 1
                    holder.viewBinding.btnLikeUPRich.iconLike.playAnimation()
                }
                holder.viewBinding.btnLikeUPRich.txtLikeCount.text =
                    if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            }
        }
    }

    /**
     * Marks the next response as a first page, requests from startId 0 and starts exposure
     * tracking for this view.
     */
    private fun initData() {
        isRefresh = true
        loadUserPostList(0L)
        // The tracker is tied to the view lifecycle, and it reports each item when it leaves
        // the screen along with how long it was visible.
        ListTrackUtils(binding.rcvUserPostList).startTrack(viewLifecycleOwner.lifecycle, object : ListTrackUtils.ItemExposeListener{
            override fun onItemViewVisible(position: Int, startTime: Long) { }

            override fun onItemViewInvisible(
                position: Int,
                showTime: Long,
                endTime: Long,
                startTime: Long,
                from: Int
            ) {
                // Exposure is logged only while the stored isLogin flag is true; positions past
                // dataList, such as the empty placeholder, are skipped.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (position >= dataList.size) {
                        return
                    }
                    // from selects the upload path: 1 batches through collectLogs, 2 sends one
                    // entry through collectLog, and other values are dropped. Each entry carries
                    // the post id and the value 6.
                    when (from) {
                        1 -> {
                            val postLog = LogPostInsertInputModel(
                                startTime, endTime, dataList[position].post!!.id,
                                6
                            )
                            // Keeps at most 100 entries: with 100 waiting, the oldest is removed
                            // before the new one is added.
                            if (!postList.isNullOrEmpty() && postList.size >= 100) {
                                postList.removeAt(0)
                            }
                            postList.add(postLog)
                            // With no upload pending, the whole list goes to collectLogs and is
                            // cleared. isPostLog stays true until the callback or the collectLogs
                            // observer resets it; otherwise the entry waits for a later event.
                            if (!isPostLog) {
                                commonModel.collectLogs(postList) {
                                    isPostLog = false
                                }
                                postList.clear()
                                isPostLog = true
                            }
                        }
                        2 -> {
                            commonModel.collectLog(
                                startTime, endTime, dataList[position].post!!.id,
                                6
                            )
                        }
                        else -> {
                        }
                    }
                }
            }

        })
    }

    private fun initDataObserver() {
        // Clears the pending flag when a batch upload result is posted, alongside the callback
        // passed in initData.
        commonModel.collectLogs().safeObserve(viewLifecycleOwner) {
            isPostLog = false
        }
        // Closes whichever spinner is open, since an error ends the request either way.
        model.error_2.observe(viewLifecycleOwner){
            binding.refreshLayoutUserPost.apply {
                finishRefresh()
                finishLoadMore()
                // A refresh error empties the list. A load-more error keeps the pages already
                // loaded.
                if (isRefresh) postListAdapter.setList(null)
            }
        }
        // Every response closes both spinners; only code 0 with a non-null item list changes the
        // cards, so other codes leave the shown list as it is.
        model.searchUserPostListData.observe(viewLifecycleOwner) {
            binding.refreshLayoutUserPost.apply {
                finishRefresh()
                finishLoadMore()
            }
            if (it.code == 0) {
                it.data?.items?.let { list ->
                    if (list.isEmpty()) {
                        // An empty page ends paging; setNoMoreData(false) on each reload from the
                        // start re-enables it.
                        binding.refreshLayoutUserPost.finishLoadMoreWithNoMoreData()
                    }
                    // Only the rows addPostListData shows, so positions match the adapter's.
                    // Appends on later pages and adopts the response rows on a reload from the
                    // start, as the adapter does.
                    val shown = list.filter { row -> row.post?.content?.content_type in 2..4 }
                    if (!isRefresh) {
                        dataList.addAll(shown)
                    } else {
                        dataList = ArrayList(shown)
                    }
                    addPostListData(list)
                }
            }
        }
        // Uses the view lifecycle as the owner, so each new view registers one observer and the
        // old one goes with the old view.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            // Logging in reopens paging, clears the no-more-data mark and reloads from the start;
            // logging out clears the cards and turns load-more off.
            if (it) {
                binding.refreshLayoutUserPost.setEnableLoadMore(true)
                isRefresh = true
                binding.refreshLayoutUserPost.setNoMoreData(false)
                loadUserPostList(0L)
            } else {
                //退出登录
                binding.refreshLayoutUserPost.setEnableLoadMore(false)
                postListAdapter.setList(null)
            }
        }
        // Refresh, delete and edit events all run the same reload: mark as refresh, re-enable
        // paging past an earlier empty page, and request from startId 0.
        Bus.observe<Boolean> ("refresh_person_post", viewLifecycleOwner) {
            isRefresh = true
            binding.refreshLayoutUserPost.setNoMoreData(false)
            loadUserPostList(0L)
        }
        // Reloads from the start whenever a delete result is posted.
        model.deletePostData.observe(viewLifecycleOwner) {
            isRefresh = true
            binding.refreshLayoutUserPost.setNoMoreData(false)
            loadUserPostList(0L)
        }
        Bus.observe<Unit>("POST_EDIT", viewLifecycleOwner) {
            isRefresh = true
            binding.refreshLayoutUserPost.setNoMoreData(false)
            loadUserPostList(0L)
        }
        // Each POST_DELETE registration is typed for one card model; confirming calls deletePost
        // with that post's id and cancelling does nothing. Only the rich dialog shows the post
        // title as its message.
        Bus.observe<RichPostModel>("POST_DELETE", viewLifecycleOwner) {
            XPopup.Builder(context).asConfirm(
                "是否删除帖子",
                it.title,
                "取消",
                "删除",
                {
                    model.deletePost(it.id)
                },
                {},
                false
            ).show()
        }
        Bus.observe<LinkPostModel>("POST_DELETE", viewLifecycleOwner) {
            XPopup.Builder(context).asConfirm(
                "是否删除帖子",
                "",
                "取消",
                "删除",
                {
                    model.deletePost(it.id)
                },
                {},
                false
            ).show()
        }
        Bus.observe<VideoPostModel>("POST_DELETE", viewLifecycleOwner) {
            XPopup.Builder(context).asConfirm(
                "是否删除帖子",
                "",
                "取消",
                "删除",
                {
                    model.deletePost(it.id)
                },
                {},
                false
            ).show()
        }
    }

    /**
     * Converts server rows into typed cards and installs them. Rows with no post or another
     * content_type are skipped, so a page of types 2, 5 and 4 yields one rich and one video card.
     * A first page with no cards clears the list and re-installs the empty view; a later page is
     * appended even when empty.
     */
    private fun addPostListData(data: List<PersonPostDetail>) {
        val list = ArrayList<Any>()
        for (i in data) {
            val post = i.post ?: continue
            // content_type: 2 rich text, 3 link, 4 video
            when (post.content.content_type) {
                2 -> {
                    // Copies the shared post fields plus the rich body and title into the card.
                    list.add(
                        RichPostModel(
                            post.favorites, post.comment_count, post.group_info,
                            post.comment_last_time, post.create_time, post.like,
                            post.current_user_info, post.content.rich, post.content.title,
                            post.update_time, post.group_id, post.user_id,
                            post.user_info, post.id, post.status, post.current_user, post.tag, post.privacy
                        )
                    )
                }
                3 -> {
                    // Link cards carry the link in place of a body and have no title.
                    list.add(
                        LinkPostModel(
                            post.favorites, post.comment_count, post.group_info,
                            post.comment_last_time, post.create_time, post.like,
                            post.current_user_info, post.content.link, post.update_time,
                            post.group_id, post.user_id, post.user_info,
                            post.id, post.status, post.current_user, post.tag, post.privacy
                        )
                    )
                }
                4 -> {
                    // Video cards carry the video and the title along with the shared fields.
                    list.add(
                        VideoPostModel(
                            post.favorites, post.comment_count, post.group_info,
                            post.comment_last_time, post.create_time, post.like,
                            post.current_user_info, post.content.video, post.content.title,
                            post.update_time, post.group_id, post.user_id, post.user_info,
                            post.id, post.status, post.current_user, post.tag, post.privacy
                        )
                    )
                }
            }
        }
        if (isRefresh) {
            if (list.isNullOrEmpty()) {
                postListAdapter.setList(null)
                postListAdapter.setEmptyView(getEmptyDataView())
            } else {
                postListAdapter.setList(list)
            }
        } else {
            postListAdapter.addData(list)
        }
    }

    /**
     * Requests up to 10 posts for this user from startId; the reply arrives through
     * searchUserPostListData, where isRefresh decides replace or append.
     */
    private fun loadUserPostList(startId: Long) {
        model.searchUserPost(
            userId = userId,
            startId = startId,
            limit = 10
        )
    }

    /**
     * Inflated against the RecyclerView for its layout params but not attached; the adapter adds
     * it when the list is empty.
     */
    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(R.layout.placeholder_no_post, binding.rcvUserPostList, false)
        // consume clicks on the placeholder
        emptyView.setOnClickListener {
        }
        return emptyView
    }

    /**
     * Sends the post-click event with source value 3, shared by the comment taps of all three card
     * types.
     */
    private fun dataCollect() {
        val map = HashMap<String, Any>()
        map["yf_post_click_from"] = 3
        dataCollect("yf_post_click", map)
    }
}
