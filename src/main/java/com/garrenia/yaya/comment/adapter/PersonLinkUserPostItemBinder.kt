/*
 * Binds link posts to list rows and routes taps on them. onCreateViewBinding inflates the row and
 * registers child views for clicks. convert fills in the text, counts, like state, group and user
 * avatars, labels and an optional animated avatar frame, then hands the row to an optional
 * OnConvertUserLink hook. An edit tap opens a bubble popup whose delete posts the item on the
 * event bus, and like and comment taps go to an optional OnClickUPLink. A tap on the whole row
 * logs an event and opens the post detail screen, and Differ gives DiffUtil its identity and
 * content checks.
 */
package com.garrenia.yaya.comment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPersonPostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.widget.MineMorePop
import androidx.recyclerview.widget.DiffUtil

class PersonLinkUserPostItemBinder :
    QuickViewBindingItemBinder<LinkPostModel, ItemPersonPostListLinkBinding>() {
    /**
     * Both hooks may stay unset; every use is guarded by isInitialized, so an unset hook just
     * skips that step.
     */
    lateinit var onConvertUserLinkInterface: OnConvertUserLink
    lateinit var onClickUPLinkInterface: OnClickUPLink


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPersonPostListLinkBinding {
        // Only views registered here reach onChildClick; the registration runs for each inflated
        // row.
        addChildClickViewIds(R.id.btnLikeUPLink)  //注册item点击某个子view的事件
        addChildClickViewIds(R.id.btnCommentUPLink)  //注册item点击某个子view的事件
        addChildClickViewIds(R.id.btnEditUPLink)  //注册item点击某个子view的事件
        addChildClickViewIds(R.id.imgUserAvatarUPLink)  //注册item点击某个子view的事件
        val bind = ItemPersonPostListLinkBinding.inflate(layoutInflater, parent, false)
        return bind
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemPersonPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        //编辑dialog
        if (view.id == R.id.btnEditUPLink) {
            //自定义内容 更多弹窗
            val customView =
                MineMorePop(context)
            // Arrow sizes are given in dp and turned into pixels by dp2px.
            customView.setArrowWidth(5.dp2px)
            customView.setArrowHeight(6.dp2px)
            customView.setArrowRadius(3.dp2px)
            // -0x1 is the ARGB int with all bits set, which is opaque white.
            customView.setBubbleBgColor(-0x1)
            // The hide call is queued with post, so it runs on the view's message queue after
            // construction instead of at once.
            customView.post {
                customView.hideMoveGoodHintBtn()
            }
            customView.onClickEvent = object : MineMorePop.OnClickEvent {
                override fun edit() {
                    customView.toast(R.string.not_implemented)
                }

                // Nothing is removed here; the item is only published under "POST_DELETE", and any
                // observer of that key does the removal.
                override fun delete() {
                    LiveEventBus.get("POST_DELETE", LinkPostModel::class.java).post(data)
                }
            }
            //弹出气泡
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view).offsetY(6.dp2px)
                .asCustom(customView)
                .show()
        }
        // The edit branch above runs whether or not this hook is set, while like and comment taps
        // are dropped when it is unset.
        if (this::onClickUPLinkInterface.isInitialized) {
            when (view.id) {
                R.id.btnCommentUPLink -> {    // 所有子控件的点击
                    onClickUPLinkInterface.onClickBtnCommentUPLink(holder, data, position)
                }
                R.id.btnLikeUPLink -> {    // 所有子控件的点击
                    onClickUPLinkInterface.onClickBtnLikeUPLink(holder, data, position)
                }
            }
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemPersonPostListLinkBinding>,
        data: LinkPostModel
    ) {
        // Holders are reused, so these views are hidden again on every bind rather than left as a
        // previous row set them.
        holder.viewBinding.txtLinkDescUP.visibility = View.GONE
        holder.viewBinding.imgLinkContainer.visibility = View.GONE
        holder.viewBinding.imgPlay.visibility = View.GONE
        // Empty content text hides the text view, and any other text shows it.
        holder.viewBinding.txtPostContentUPLink.visibility = if (data.content.text == "") {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.viewBinding.txtPostContentUPLink.text = data.content.text
        // Only a like value of 1 shows the animation's end frame (progress 1); any other value
        // shows its start (progress 0).
        holder.viewBinding.btnLikeUPLink.iconLike.progress = if (data.current_user_info.like == 1) {
            1F
        } else {
            0F
        }

        //竞赛圈
        val group_info = data.group_info
        holder.viewBinding.btnCollegeUPLink.text = group_info.title

        Glide.with(context).load(group_info.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(holder.viewBinding.imgCollegeAvatarUPLink)

        //头像框的处理

        Glide.with(context).load(data.user_info?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .into(holder.viewBinding.imgUserAvatarUPLink)
        // The tag is set even when the URL is null, so a frame load started for an earlier binding
        // fails the check in the listener below.
        holder.viewBinding.avatarFrameLottie.setTag(R.id.avatarFrameLottie, data.user_info?.avatar_frame_url)
        if (data.user_info?.avatar_frame_url.isNullOrEmpty()) {
            holder.viewBinding.avatarFrameLottie.visibility = View.GONE
        } else {
            holder.viewBinding.avatarFrameLottie.visibility = View.VISIBLE
            // The composition arrives asynchronously; if the row is rebound before it loads, the
            // listener skips it unless the view is still bound to the same frame URL.
            LottieCompositionFactory.fromUrl(context, data.user_info?.avatar_frame_url)
                .addListener { composition: LottieComposition ->
                    if (holder.viewBinding.avatarFrameLottie.getTag(R.id.avatarFrameLottie) != data.user_info?.avatar_frame_url) return@addListener
                    holder.viewBinding.avatarFrameLottie.setComposition(composition)
                    holder.viewBinding.avatarFrameLottie.playAnimation()
                }
                .addFailureListener { }
        }
        holder.viewBinding.txtUserNickNameUPLink.text = data.user_info?.nickname
        // A null or empty tag list becomes an empty list, which clears labels left from a reused
        // row.
        val arrayList = if (data.tag != null && data.tag!!.isNotEmpty()) {
            data.tag
        } else ArrayList()
        holder.viewBinding.itemPersonPostLinkTag.setLabels(arrayList)
        tagClick(context, holder.viewBinding.itemPersonPostLinkTag)
        holder.viewBinding.txtTimeUPLink.text = TimeUtils.getTimeFormatDetailText(data.create_time)

        // For example, 1000 likes show "999+", 0 shows the placeholder word, and 42 shows "42";
        // comment counts follow the same rule as Longs.
        holder.viewBinding.btnLikeUPLink.txtLikeCount.text =
            if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
        holder.viewBinding.btnCommentUPLink.txtCommentsCount.text =
            if (data.comment_count > 999L) "999+" else if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()

        // The hook runs last, so anything it sets overrides the values bound above.
        if (this::onConvertUserLinkInterface.isInitialized) {
            onConvertUserLinkInterface.onConvert(
                holder,data
            )
        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemPersonPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {   //重写onClick方法，在这里做某一项帖子点击事件的实现跳转到帖子详情页面
        // The analytics event is recorded before the detail screen is opened, with the post id and
        // group id passed along.
        dataCollect()
        PostDetailActivity.startActivity(context, data.id, 1, data.group_id)

    }

    interface OnConvertUserLink {
        fun onConvert(
            holder: BinderVBHolder<ItemPersonPostListLinkBinding>,
            data: LinkPostModel,
        )
    }


    interface OnClickUPLink {
        //点击点赞
        fun onClickBtnLikeUPLink(
            holder: BinderVBHolder<ItemPersonPostListLinkBinding>,
            data: LinkPostModel,
            position: Int
        )

        //点击评论
        fun onClickBtnCommentUPLink(
            holder: BinderVBHolder<ItemPersonPostListLinkBinding>,
            data: LinkPostModel,
            position: Int
        )
    }

    /**
     * Rows match when their ids are equal, and they are redrawn only when one of the compared
     * fields changes.
     */
    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {
        override fun areItemsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            // Content, like count, comment count and like state are compared; changes to user info
            // alone are not treated as content changes.
            return oldItem.content == newItem.content &&
                oldItem.like == newItem.like &&
                oldItem.comment_count == newItem.comment_count &&
                oldItem.current_user_info.like == newItem.current_user_info.like
        }

    }

}
