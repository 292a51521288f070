/*
 * Shows a paged list of the user's collected posts and keeps it in step with the login state. A
 * refresh, a load-more or a login event each set isRefresh and call getData with an offset.
 * Results arrive through the observer on vm.userCollectPostData, and addPostListData turns each
 * raw post into a rich, link or video row model for the multi-type adapter. isRefresh is the only
 * state shared between the request and its response, and it decides whether the rows replace the
 * list or are appended. Row clicks go through listeners placed on the per-type binders in
 * initPostListAdapter, and like taps update the row model locally as soon as the request is sent.
 */
package com.garrenia.yaya.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCollectBinding
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.comment.adapter.LinkRECPostItemBinder
import com.garrenia.yaya.comment.adapter.RECPostListAdapter
import com.garrenia.yaya.comment.adapter.RichRECPostItemBinder
import com.garrenia.yaya.comment.adapter.VideoRECPostItemBinder
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.mvvm.view_model.UserPostViewModel
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import kotlinx.coroutines.launch

/**
 * vm and bind come from BaseVmFrag: vm (UserPostViewModel) loads the collected pages, and bind
 * holds the refresh layout and the list.
 */
class CollectFragment : BaseVmFrag<UserPostViewModel, FragmentCollectBinding>() {
    /**
     * One adapter instance serves the whole fragment. Its data size is the paging offset, and it
     * is the list that onConvert checks a row against.
     */
    private val collectPostAdapter = RECPostListAdapter()
    /**
     * A second view model, used only to send like and unlike requests from the three like
     * handlers.
     */
    private val model: PostViewModel by viewModels()
    /**
     * Set just before each getData call and read when the response arrives. True means replace the
     * list, false means append the page.
     */
    private var isRefresh = true

    override fun initView(savedInstanceState: Bundle?) {
        bind.refreshLayout.apply {
            // Auto load-more is off, so the next page is requested only by the explicit load-more
            // gesture.
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                isRefresh = true
                getData(0)
            }
            setOnLoadMoreListener {
                isRefresh = false
                // The offset is the number of rows already held. For example, with 20 rows shown,
                // the next request is getCollectPost(20).
                getData(collectPostAdapter.data.size)
            }
        }
        bind.recycleContent.apply {

            layoutManager = LinearLayoutManager(requireContext())
            adapter = collectPostAdapter
            // Set here so an empty list shows the no-post placeholder before the first response
            // arrives.
            collectPostAdapter.setEmptyView(getEmptyDataView())
        }
        // Registers the row binders. Rows can only be rendered once the binders are in place, so
        // this runs during view setup before any data is added.
        initPostListAdapter()
    }

    override fun initData() {
        // The first page is loaded only when the stored login flag is true. A logged-out user sees
        // the empty view until the login event below fires.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            showLoading()
            isRefresh = true
            getData(0)
        }

        vm.userCollectPostData.observe(viewLifecycleOwner) { data ->
            hideLoading()
            // Both refresh and load-more are finished on every response, whichever one started the
            // request. Only a page whose items list is present and empty marks the end of the
            // list. A null items list does not.
            bind.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                if (data.data?.items?.isEmpty() == true) {
                    finishLoadMoreWithNoMoreData()
                }
            }
            // A non-zero code shows the server message, and the list is left as it was.
            if (data.code == 0) {
                data.data?.items?.let {
                    addPostListData(it)
                }
            } else {
                toast(data.msg)
            }
        }

        // Reacts to login changes made elsewhere. Logging in re-enables load-more and reloads from
        // offset 0. Logging out disables load-more and clears all rows, which brings back the
        // empty view.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                bind.refreshLayout.setEnableLoadMore(true)
                isRefresh = true
                getData(0)
            } else {
                bind.refreshLayout.setEnableLoadMore(false)
                collectPostAdapter.setList(null)

            }

        }

    }

    /**
     * Every fetch goes through here. The caller must set isRefresh first, because the response
     * handler reads it.
     */
    private fun getData(offset: Int) {
        vm.getCollectPost(offset)
    }

    /**
     * Maps each raw post to a row model by content_type: 2 becomes rich, 3 becomes link and 4
     * becomes video. Any other type is dropped from the page. Rich and video posts carry the
     * title, while link posts carry only the link content. Every wrapper is built with null, the
     * post id and an empty string.
     */
    private fun addPostListData(data: List<PostOutputModel>) {
        val temp = mutableListOf<Any>()
        data.forEach {
            when (it.content.content_type) {
                2 -> {
                    temp.add(
                        RichRECPostModel(
                            RichPostModel(
                                it.favorites,
                                it.comment_count,
                                it.group_info,
                                it.comment_last_time,
                                it.create_time,
                                it.like,
                                it.current_user_info,
                                it.content.rich,
                                it.content.title,
                                it.update_time,
                                it.group_id,
                                it.user_id,
                                it.user_info,
                                it.id,
                                it.status,
                                it.current_user,
                                it.tag,
                                it.privacy
                            ), null, it.id, ""
                        )
                    )
                }

                3 -> {
                    temp.add(
                        LinkRECPostModel(
                            LinkPostModel(
                                it.favorites,
                                it.comment_count,
                                it.group_info,
                                it.comment_last_time,
                                it.create_time,
                                it.like,
                                it.current_user_info,
                                it.content.link,
                                it.update_time,
                                it.group_id,
                                it.user_id,
                                it.user_info,
                                it.id,
                                it.status,
                                it.current_user,
                                it.tag,
                                it.privacy
                            ), null, it.id, ""
                        )
                    )
                }

                4 -> {
                    temp.add(
                        VideoRECPostModel(
                            VideoPostModel(
                                it.favorites,
                                it.comment_count,
                                it.group_info,
                                it.comment_last_time,
                                it.create_time,
                                it.like,
                                it.current_user_info,
                                it.content.video,
                                it.content.title,
                                it.update_time,
                                it.group_id,
                                it.user_id,
                                it.user_info,
                                it.id,
                                it.status,
                                it.current_user,
                                it.tag,
                                it.privacy
                            ), null, it.id, ""
                        )
                    )
                }

                else -> {}
            }
        }

        collectPostAdapter.apply {
            // On refresh, an empty result sets the empty view and clears the rows already shown.
            // Any non-empty result replaces the whole list.
            if (isRefresh) {
                if (temp.isEmpty()) {
                    setEmptyView(getEmptyDataView())
                    setList(temp)
                } else {
                    setList(temp)
                }
            } else {
                // Load-more appends the page to the end, even when it is empty.
                addData(temp)
            }
        }
    }

    /**
     * Each binder gets its listeners before it is registered with the adapter. Rows are then
     * routed by model class: RichRECPostModel, LinkRECPostModel and VideoRECPostModel each go to
     * their own binder and Differ. Only the link binder also gets a convert listener, which fills
     * in link previews while a row is bound.
     */
    private fun initPostListAdapter() {
        val richRECItemBinder = RichRECPostItemBinder()
        setRichPostClickListener(richRECItemBinder)
        val linkRECItemBinder = LinkRECPostItemBinder()
        setLinkPostConvertListener(linkRECItemBinder)
        setLinkPostClickListener(linkRECItemBinder)
        val videoRECItemBinder = VideoRECPostItemBinder()
        setVideoClickListener(videoRECItemBinder)
        (collectPostAdapter).apply {
            addItemBinder(
                RichRECPostModel::class.java,
                richRECItemBinder,
                RichRECPostItemBinder.Differ()
            ).addItemBinder(
                LinkRECPostModel::class.java,
                linkRECItemBinder,
                LinkRECPostItemBinder.Differ()
            ).addItemBinder(
                VideoRECPostModel::class.java,
                videoRECItemBinder,
                VideoRECPostItemBinder.Differ()
            )
        }
    }


    /**
     * Item taps on video rows do nothing. The like button toggles the like locally and on the
     * server, and the comment button opens the video detail screen.
     */
    private fun setVideoClickListener(videoRECPostItemBinder: VideoRECPostItemBinder) {
        videoRECPostItemBinder.onClickRECVideoInterface = object : VideoRECPostItemBinder.OnClickRECVideo {
                override fun onClickItemRECVideo(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                    data: VideoRECPostModel,
                    position: Int
                ) {

                }

                override fun onClickBtnLikeRECVideo(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                    data: VideoRECPostModel,
                    position: Int
                ) {
                    // The stored login flag is checked on every tap. A logged-out user gets the
                    // login dialog, and no request or state change is made.
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) { //未登录时点击,弹出登录页面
                        val dialog = LoginFragment()
                        dialog.show(requireActivity().supportFragmentManager, "login")
                        return
                    }
                    val binding = holder.viewBinding
                    // A tap while the like animation is still running is ignored. This stops a
                    // second request and count change from being issued on top of the first.
                    if (binding.iconLikeRECVideo.isAnimating) return
                    val like = data.post.current_user_info.like
                    // The value 1 means liked, so the opposite value is sent. The local model is
                    // then changed right away, without waiting for the server's answer.
                    model.likePost(if (like == 1) 2 else 1, data.id)
                    //更改状态
                    data.post.current_user_info.like = if (like == 1) 2 else 1
                    //执行动画,更改数量
                    if (like == 1) {
                        // Unliking lowers the count and resets the icon to its first frame. For
                        // example, like == 1 with count 5 sends 2, stores 2 and shows 4.
                        data.post.like--
                        data.post.current_user_info.like = 2
                        binding.iconLikeRECVideo.progress = 0f
                    } else {
                        // Liking raises the count and plays the icon animation. For example, like
                        // == 2 with count 0 sends 1, stores 1 and shows 1.
                        data.post.like++
                        data.post.current_user_info.like = 1
                        binding.iconLikeRECVideo.playAnimation()
                    }

                    val realLike = data.post.like
                    // Counts above 999 show a fixed capped text, and zero shows the plain like
                    // label instead of a number. This video row uses literal strings, while the
                    // link and rich rows read the same texts from string resources.
                    binding.txtLikeCountRECVideo.text =
                        if (realLike > 999) "999+"
                        else if ((realLike) == 0) "点赞"
                        else realLike.toString()

                }


                override fun onClickBtnCommentRECVideo(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListVideoBinding>,
                    data: VideoRECPostModel,
                    position: Int
                ) {
                    // Opens the video detail screen with the post id, its group id and the
                    // "comment" mode string.
                    VideoDetailActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        data.post.group_id,
                        "comment"
                    )
                }

            }

    }

    /**
     * Link rows open the post detail screen from the comment button, and they use the same like
     * toggle as the other row types. Item taps do nothing.
     */
    private fun setLinkPostClickListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.onClickRECLinkInterface = object : LinkRECPostItemBinder.OnClickRECLink {
                override fun onClickBtnCommentRECLink(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                    data: LinkRECPostModel,
                    position: Int
                ) {
                    // Passes the fixed value 2 along with the post id, the group id and the row
                    // position to the detail screen. The rich rows pass the same value.
                    PostDetailActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        2,
                        data.post.group_id,
                        position = position
                    )
                }

                override fun onClickItemRECLink(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                    data: LinkRECPostModel,
                    position: Int
                ) {

                }

                override fun onClickBtnLikeRECLink(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                    data: LinkRECPostModel,
                    position: Int
                ) {
                    // Same login gate as the other like handlers: a logged-out tap opens the login
                    // dialog and stops there.
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) { //未登录时点击,弹出登录页面
                        val dialog = LoginFragment()
                        dialog.show(requireActivity().supportFragmentManager, "login")
                        return
                    }
                    val binding = holder.viewBinding
                    // Ignores taps while the link row's like animation is playing.
                    if (binding.iconLikeRECLink.isAnimating) return
                    val like = data.post.current_user_info.like
                    // Sends the toggled like value, then updates the model and count locally
                    // without waiting for the result.
                    model.likePost(if (like == 1) 2 else 1, data.id)
                    //更改状态
                    data.post.current_user_info.like = if (like == 1) 2 else 1
                    //执行动画,更改数量
                    if (like == 1) {
                        data.post.like--
                        data.post.current_user_info.like = 2
                        binding.iconLikeRECLink.progress = 0f
                    } else {
                        data.post.like++
                        data.post.current_user_info.like = 1
                        binding.iconLikeRECLink.playAnimation()
                    }

                    val realLike = data.post.like
                    // For example, a count of 1000 shows the over_thousand string, 0 shows the
                    // likes string, and 37 shows "37".
                    binding.txtLikeCountRECLink.text =
                        if (realLike > 999) holder.itemView.context.getString(R.string.over_thousand)
                        else if ((realLike) == 0) holder.itemView.context.getString(R.string.likes)
                        else realLike.toString()

                }

            }
    }

    /**
     * Supplies the link preview for each link row while it is bound. The preview is not stored on
     * the model, so it is fetched again every time a row is bound.
     */
    private fun setLinkPostConvertListener(linkRECPostItemBinder: LinkRECPostItemBinder) {
        linkRECPostItemBinder.onConvertRECLinkInterface = object :
                LinkRECPostItemBinder.OnConvertRECLink {
                override fun onConvert(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
                    data: LinkRECPostModel
                ) {
                    // The coroutine is launched in the fragment's lifecycleScope for each bind, so
                    // it is cancelled when the fragment is destroyed. The holder may be recycled
                    // for another row before getLinkInfo returns, in which case the views are left
                    // untouched.
                    lifecycleScope.launch {
                        val linkModel = getLinkInfo(data.post.content.link, data.post.id)
                        // Converts the holder's adapter position into an index in the data list by
                        // removing the header rows. With no headers, adapter position 3 is
                        // data[3]. A holder that is no longer bound gives a negative index,
                        // getOrNull returns null for it, and the coroutine stops.
                        val boundPosition = holder.adapterPosition - collectPostAdapter.headerLayoutCount
                        // The check uses reference identity, so the views are only touched if this
                        // exact model still occupies the slot.
                        if (collectPostAdapter.data.getOrNull(boundPosition) !== data) return@launch
                        val binding = holder.viewBinding
                        // Resets every preview view to a default before branching, since a reused
                        // holder may still show the last row's preview. The default is a visible,
                        // empty description, the generic link icon, and hidden cover and play
                        // icons. A null linkModel, or a link_type that matches none of the cases,
                        // keeps this default.
                        binding.txtLinkDesc.visibility = View.VISIBLE
                        binding.imgLinkContainer.visibility = View.VISIBLE
                        binding.txtLinkDesc.text = ""
                        binding.imgLink.visibility = View.VISIBLE
                        binding.imgLinkCover.visibility = View.GONE
                        binding.imgPlay.visibility = View.GONE
                        if (linkModel != null) {
                            // Status 2 hides the preview box and shows only a fixed message in the
                            // description.
                            if (linkModel.status == 2) {
                                binding.imgLinkContainer.visibility = View.GONE
                                binding.txtLinkDesc.text = "原帖找不到了鸭~"
                            } else {
                                when (linkModel.link_type) {
                                    // Unknown link types keep the generic icon and show the raw
                                    // URL as the description.
                                    LinkType.Unknown.linkType -> {
                                        binding.imgLinkContainer.visibility = View.VISIBLE
                                        binding.imgLink.visibility = View.VISIBLE
                                        binding.imgLinkCover.visibility = View.GONE
                                        binding.txtLinkDesc.text = linkModel.url
                                    }

                                    LinkType.DouYin.linkType -> {
                                        binding.imgLinkContainer.visibility = View.VISIBLE
                                        binding.imgLink.visibility = View.GONE
                                        binding.imgLinkCover.visibility = View.VISIBLE
                                        // Loads the first image of the list into the cover, with a
                                        // 500 ms crossfade and a colour placeholder. A missing or
                                        // empty image list passes null to Glide, and the cover
                                        // then shows the placeholder.
                                        Glide.with(holder.itemView.context)
                                            .load(linkModel.douyin?.image?.getOrNull(0)?.url)
                                            .transition(DrawableTransitionOptions.withCrossFade(500))
                                            .placeholder(R.color.img_place_holder)
                                            .into(binding.imgLinkCover)
                                        linkModel.douyin?.video
                                        binding.imgPlay.visibility = View.VISIBLE
                                        binding.txtLinkDesc.text = linkModel.douyin?.desc
                                    }

                                    // Same layout as the DouYin case, except the description uses
                                    // the title and falls back to desc when the title is null.
                                    LinkType.BiliBili.linkType -> {
                                        binding.imgLinkContainer.visibility = View.VISIBLE
                                        binding.imgLink.visibility = View.GONE
                                        binding.imgLinkCover.visibility = View.VISIBLE
                                        Glide.with(holder.itemView.context)
                                            .load(linkModel.bilibili?.image?.getOrNull(0)?.url)
                                            .transition(DrawableTransitionOptions.withCrossFade(500))
                                            .placeholder(R.color.img_place_holder)
                                            .into(binding.imgLinkCover)
                                        linkModel.bilibili?.video
                                        binding.imgPlay.visibility = View.VISIBLE
                                        binding.txtLinkDesc.text =
                                            linkModel.bilibili?.title ?: linkModel.bilibili?.desc
                                    }

                                    LinkType.Weibo.linkType -> {
                                        binding.imgLinkContainer.visibility = View.VISIBLE
                                        binding.imgLink.visibility = View.GONE
                                        binding.imgLinkCover.visibility = View.VISIBLE
                                        // This case loads the image with the fragment's context.
                                        // The other cases use the item view's context.
                                        Glide.with(requireContext())
                                            .load(linkModel.weibo?.image?.getOrNull(0)?.url)
                                            .transition(DrawableTransitionOptions.withCrossFade(500))
                                            .placeholder(R.color.img_place_holder)
                                            .into(binding.imgLinkCover)
                                        linkModel.weibo?.video
                                        binding.imgPlay.visibility = View.VISIBLE
                                        // The description is the title only, with no fallback, so
                                        // a null title leaves it empty.
                                        binding.txtLinkDesc.text = linkModel.weibo?.title
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Rich rows open the post detail screen from the comment button, and they use the same like
     * toggle as the other rows. Item taps do nothing.
     */
    private fun setRichPostClickListener(richRECPostItemBinder: RichRECPostItemBinder) {
        richRECPostItemBinder.onClickRECRichInterface = object :
                RichRECPostItemBinder.OnClickRECRich {
                override fun onClickItemRECRich(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                    data: RichRECPostModel,
                    position: Int
                ) {

                }

                override fun onClickBtnLikeRECRich(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                    data: RichRECPostModel,
                    position: Int
                ) {
                    // A logged-out tap opens the login dialog and stops there, without sending a
                    // request or changing the count.
                    if (!MyMMKV.mmkv.decodeBool("isLogin", false)) { //未登录时点击,弹出登录页面
                        val dialog = LoginFragment()
                        dialog.show(requireActivity().supportFragmentManager, "login")
                        return
                    }
                    val binding = holder.viewBinding
                    // Ignores taps while the rich row's like animation is playing.
                    if (binding.iconLikeRECRich.isAnimating) return
                    val like = data.post.current_user_info.like
                    // Sends the toggled like value first, then changes the stored like state and
                    // the count locally.
                    model.likePost(if (like == 1) 2 else 1, data.id)
                    //更改状态
                    data.post.current_user_info.like = if (like == 1) 2 else 1
                    //执行动画,更改数量
                    if (like == 1) {
                        data.post.like--
                        data.post.current_user_info.like = 2
                        binding.iconLikeRECRich.progress = 0f
                    } else {
                        data.post.like++
                        data.post.current_user_info.like = 1
                        binding.iconLikeRECRich.playAnimation()
                    }

                    val realLike = data.post.like
                    // The text rules match the link rows: above 999 shows over_thousand, 0 shows
                    // likes, and any other value shows the number itself.
                    binding.txtLikeCount.text =
                        if (realLike > 999) holder.itemView.context.getString(R.string.over_thousand)
                        else if ((realLike) == 0) holder.itemView.context.getString(R.string.likes)
                        else realLike.toString()

                }

                override fun onClickBtnCommentRECRich(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListRichBinding>,
                    data: RichRECPostModel,
                    position: Int
                ) {
                    // Opens the same detail screen as link rows, with the fixed value 2, the group
                    // id and the row position.
                    PostDetailActivity.startActivity(
                        requireActivity(),
                        data.post.id,
                        2,
                        data.post.group_id,
                        position = position
                    )

                }

            }

    }

    /**
     * Inflates a new placeholder on each call. The list is passed as the parent so the layout
     * params apply, but the view is not attached, because the adapter places it in the list
     * itself.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            R.layout.placeholder_no_post,
            bind.recycleContent,
            false
        )
    }

    /**
     * The layout resource that the base fragment inflates for this screen.
     */
    override fun getLayoutId(): Int = R.layout.fragment_collect
}
