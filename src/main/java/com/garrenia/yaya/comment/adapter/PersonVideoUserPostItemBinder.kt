/*
 * Binds one video post into a list row: convert fills the title, text, time, tags, avatar frame,
 * avatars, counts, nickname, group name and a cover sized to the first image. onCreateViewBinding
 * registers the child views whose clicks reach onChildClick. There the edit button opens a popup
 * whose delete option posts the item on the POST_DELETE event bus, and like and comment taps go to
 * the OnClickUPVideo listener if one has been set. A tap on the row itself calls dataCollect and
 * opens VideoDetailActivity, while Differ matches rows by id during list diffing.
 */
package com.garrenia.yaya.comment.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.lottie.LottieCompositionFactory
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPersonPostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.widget.MineMorePop
import androidx.recyclerview.widget.DiffUtil

class PersonVideoUserPostItemBinder :
    QuickViewBindingItemBinder<VideoPostModel, ItemPersonPostListVideoBinding>() {

    /**
     * Callback the host assigns to onClickUPVideoInterface to handle like and comment taps; it
     * receives the holder and adapter position along with the post.
     */
    interface OnClickUPVideo {
        fun onClickBtnCommentUPVideo(
            holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )

        fun onClickBtnLikeUPVideo(
            holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )
    }

    /**
     * Never assigned inside this binder; onChildClick checks isInitialized, so like and comment
     * taps made before assignment do nothing.
     */
    lateinit var onClickUPVideoInterface: OnClickUPVideo

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemPersonPostListVideoBinding {
        // Registering these ids routes their clicks to onChildClick instead of onClick; the avatar
        // id is registered but matches no branch there.
        addChildClickViewIds(R.id.btnLikeUPVideo)
        addChildClickViewIds(R.id.btnCommentUPVideo)
        addChildClickViewIds(R.id.btnEditUserPost)
        addChildClickViewIds(R.id.imgUserAvatar2)
        return ItemPersonPostListVideoBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
        data: VideoPostModel
    ) {
        val viewBinding = holder.viewBinding
        // The like animation jumps to its last frame when the current user liked the post (like ==
        // 1) and to its first frame otherwise, without playing.
        viewBinding.btnLikeUPVideo.iconLike.progress = if (data.current_user_info.like == 1) 1f else 0f
        // INVISIBLE keeps the title's space for a blank title, whereas empty content text below is
        // GONE and collapses.
        viewBinding.txtPostTittle2.visibility = if (data.title.isBlank()) View.INVISIBLE else View.VISIBLE
        viewBinding.txtPostTittle2.text = data.title
        viewBinding.txtPostContent.visibility = if (data.content.text == "") View.GONE else View.VISIBLE
        viewBinding.txtPostContent.text = data.content.text
        viewBinding.txtTime.text = TimeUtils.getTimeFormatDetailText(data.create_time)


        // A null or empty tag list becomes a fresh empty list, so rebinding a row clears the
        // previous post's labels.
        viewBinding.itemPersonPostVideoTag.setLabels(if (data.tag.isNullOrEmpty()) ArrayList() else data.tag!!)
        tagClick(context, viewBinding.itemPersonPostVideoTag)

        // A null user_info also counts as empty here, so the frame is hidden for users no longer
        // in the group. A frame that loads after the row was rebound to another URL is skipped.
        viewBinding.avatarFrameLottie.setTag(R.id.avatarFrameLottie, data.user_info?.avatar_frame_url)
        if (data.user_info?.avatar_frame_url.isNullOrEmpty()) {
            viewBinding.avatarFrameLottie.visibility = View.GONE
        } else {
            viewBinding.avatarFrameLottie.visibility = View.VISIBLE
            LottieCompositionFactory.fromUrl(context, data.user_info?.avatar_frame_url)
                .addListener { composition ->
                    if (viewBinding.avatarFrameLottie.getTag(R.id.avatarFrameLottie) != data.user_info?.avatar_frame_url) return@addListener
                    with(viewBinding.avatarFrameLottie) {
                        setComposition(composition)
                        playAnimation()
                    }
                }
                .addFailureListener { }
        }

        // Both avatars cross-fade in over 500 ms and show a local placeholder until loaded.
        Glide.with(context)
            .load(data.user_info?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .into(viewBinding.imgUserAvatar2)
        Glide.with(context)
            .load(data.group_info.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(viewBinding.imgCollegeAvatar2)



        // Counts above 999 show as 999+ and zero shows a fixed label instead of a number; for
        // example 1500 gives 999+, 0 the label and 42 gives 42.
        viewBinding.btnLikeUPVideo.txtLikeCount.text =
            if (data.like > 999) "999+" else if (data.like == 0) "点赞" else "${data.like}"
        // Same capping for the Long comment count; the zero test converts to Int first.
        viewBinding.btnCommentUPVideo.txtCommentsCount.text =
            if (data.comment_count > 999L) "999+" else if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()

        // Without user_info the nickname falls back to a string resource, matching the hidden
        // avatar frame above.
        if (data.user_info == null) viewBinding.txtUserNickNameUserPost.text =
            context.resources.getString(R.string.user_quit_college)
        else viewBinding.txtUserNickNameUserPost.text = data.user_info!!.nickname

        viewBinding.btnCollege.text = data.group_info.title

        // Resize the cover to the first image's proportions before loading it
        viewBinding.ivVideo.layoutParams =
            getNewParams(data.content.image[0], viewBinding.ivVideo.layoutParams, 22)
        // Coil loads the cover URL with a crossfade and a corner radius of 7 dp converted to
        // pixels.
        viewBinding.ivVideo.load(data.content.image[0].url) {
            crossfade(true)
            transformations(RoundedCornersTransformation(dp2px(7).toFloat()))
        }

    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        // The edit button opens a MineMorePop anchored to the tapped view; execution then
        // continues to the listener check, where this id matches no branch.
        if (view.id == R.id.btnEditUserPost) {
            val popMore = MineMorePop(context).apply {
                setArrowWidth(dp2px(5))
                setArrowHeight(dp2px(6))
                setArrowRadius(dp2px(3))
                setBubbleBgColor(Color.WHITE)
                // Posted so the hide call runs on a later pass of the view's message queue, not
                // during this apply block.
                post {
                    hideEditMoveGoodHintBtn()
                }
                onClickEvent = object : MineMorePop.OnClickEvent {
                    // Delete only broadcasts this post on the POST_DELETE channel; removing it
                    // from the list is left to whatever observes that event.
                    override fun delete() {
                        LiveEventBus.get("POST_DELETE", VideoPostModel::class.java)
                            .post(data)
                    }
                }
            }
            // isDestroyOnDismiss frees the popup when it closes, so each tap builds a new one.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(dp2px(6))
                .asCustom(popMore)
                .show()
        }

        if (!this::onClickUPVideoInterface.isInitialized) return
        when (view.id) {
            R.id.btnLikeUPVideo -> {
                onClickUPVideoInterface.onClickBtnLikeUPVideo(holder, data, position)
            }
            R.id.btnCommentUPVideo -> {
                onClickUPVideoInterface.onClickBtnCommentUPVideo(holder, data, position)
            }
        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        dataCollect()
        VideoDetailActivity.startActivity(context, data.id, data.group_id, "")
    }

    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {
        override fun areItemsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: VideoPostModel,
            newItem: VideoPostModel
        ): Boolean {
            // Only content is compared, so a change to likes, comments or title alone does not
            // rebind the row during diffing.
            return oldItem.content == newItem.content
        }

    }

}
