/*
 * Binds one video post to a row of a multi-type list: the caption, counts, author and group
 * avatars, and a cover image sized from the post's first image. convert fills every view from a
 * VideoPostModel. Taps on the like and comment buttons go to an optional OnClickUPVideo listener.
 * A tap on the edit button opens a popup whose delete action broadcasts the post on an event bus.
 * A tap on the whole row opens the video detail screen, and Differ tells the list when a row must
 * be rebound.
 */
package com.garrenia.yaya.ui.adapter.post

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.bit.baselib.model.PostContentImageModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemUserPostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop

class VideoUserPostItemBinder : QuickViewBindingItemBinder<VideoPostModel, ItemUserPostListVideoBinding>() {

    /**
     * Checked with isInitialized before use, so if no listener is ever assigned, like and comment
     * taps are ignored rather than throwing.
     */
    lateinit var onClickUPVideoInterface: OnClickUPVideo

    interface OnClickUPVideo {
        fun onClickBtnLikeUPVideo(
            holder: BinderVBHolder<ItemUserPostListVideoBinding>,
            data: VideoPostModel,
            position: Int,
        )

        fun onClickBtnCommentUPVideo(
            holder: BinderVBHolder<ItemUserPostListVideoBinding>,
            data: VideoPostModel,
            position: Int,
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemUserPostListVideoBinding {
        // Registering these ids is what routes taps on these buttons to onChildClick instead of
        // onClick.
        addChildClickViewIds(R.id.btnLikeUPVideo)
        addChildClickViewIds(R.id.btnCommentUPVideo)
        addChildClickViewIds(R.id.btnEditUserPost)
        return ItemUserPostListVideoBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemUserPostListVideoBinding>,
        data: VideoPostModel,
    ) {
        holder.viewBinding.apply {
            // Only like == 1 shows the animation fully played (progress 1f); any other value
            // resets it to the start.
            btnLikeUPVideo.iconLike.progress = if (data.current_user_info.like == 1) {
                1f
            }
            else {
                0f
            }
            // INVISIBLE keeps the title's space in the layout, whereas empty content below uses
            // GONE and collapses it.
            txtPostTittle2.visibility = if (data.title.isNullOrBlank()) {
                View.INVISIBLE
            }
            else {
                View.VISIBLE
            }

            txtPostTittle2.text = data.title
            // Only an exactly empty string hides the text; whitespace-only content stays visible.
            txtPostContent.visibility = if (data.content.text == "") {
                View.GONE
            }
            else {
                View.VISIBLE
            }
            txtPostContent.text = data.content.text
            txtTime.text = TimeUtils.getTimeFormatText(data.create_time)
            if (data.user_info != null) {
                setUserImageClassTitle(imageClass, data.user_info.class_title_type)
            }
            else {
                imageClass.visibility = View.GONE
            }
            Glide.with(context)
                .load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgUserAvatar2)
            Glide.with(context).load(data.group_info.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.photo_pic)
                .into(imgCollegeAvatar2)
            // Counts above 999 are capped, zero shows a word label instead of a digit, and
            // anything else is shown as is: 1500 gives "999+", 0 gives the label, and 42 gives
            // "42".
            btnLikeUPVideo.txtLikeCount.text = if (data.like > 999) {
                "999+" 
            }
            else if (data.like == 0) {
                "点赞" 
            }
            else {
                data.like.toString() 
            }

            btnCommentUPVideo.txtCommentsCount.text = if (data.comment_count > 999) {
                "999+" 
            }
            else if (data.comment_count.toInt() == 0) {
                "评论"
            }
            else {
                data.comment_count.toString() 
            }
            if (data.user_info == null) {
                txtUserNickNameUserPost.text = context.resources.getString(R.string.user_quit_college)
            }
            else {
                txtUserNickNameUserPost.text = data.user_info.nickname
            }
            btnCollege.text = data.group_info.title
            // Size the cover to the first image's proportions, then load it with rounded corners
            ivVideo.layoutParams = getNewParams(data.content.image[0] as PostContentImageModel, ivVideo.layoutParams, 22)
            // Requires content.image to hold at least one entry of type PostContentImageModel; an
            // empty list or another element type throws here and at the line above.
            val url = (data.content.image[0] as PostContentImageModel).url
            // The request is queued asynchronously on Coil's shared loader and draws into ivVideo
            // when it completes, with a 7 dp corner radius converted to pixels.
            val loader = Coil.imageLoader(ivVideo.context)
            val request = ImageRequest.Builder(ivVideo.context)
                .data(url)
                .target(ivVideo)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(dp2px(7).toFloat()))
                .build()
            loader.enqueue(request)

        }

    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemUserPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        // There is no return after the popup is shown, but the edit id matches neither branch of
        // the when below, so the listener is not called for it.
        if (view.id == R.id.btnEditUserPost) {
            val pop = MineMorePop(context)
            pop.arrowWidth = dp2px(5)
            pop.arrowHeight = dp2px(6)
            pop.arrowRadius = dp2px(3)
            pop.bubbleBgColor = Color.WHITE
            // Hiding the edit button is queued with post rather than called at once, so it runs on
            // a later pass of the popup view's message queue.
            pop.post {
                pop.hideEditBtn()
            }
            pop.setOnClickEvent(object : MineMorePop.OnClickEvent {
                override fun delete() {
                    // The row does not remove itself; it publishes the post on the "POST_DELETE"
                    // channel, and subscribers of that channel act on it.
                    LiveEventBus.get("POST_DELETE", VideoPostModel::class.java).post(data)
                }
            })

            // The popup is anchored to the tapped button, shifted 6 dp down, and destroyed when
            // dismissed, so each tap builds a fresh MineMorePop.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(dp2px(6))
                .asCustom(pop).show()
        }

        if (::onClickUPVideoInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeUPVideo -> {
                    onClickUPVideoInterface.onClickBtnLikeUPVideo(holder, data, position)
                }
                R.id.btnCommentUPVideo -> {
                    onClickUPVideoInterface.onClickBtnCommentUPVideo(holder, data, position)
                }
            }
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemUserPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int,
    ) {
        // Passes the post id, the group id and an empty string for the third argument.
        VideoDetailFragmentActivity.startActivity(context, data.id,data.group_id,"")
    }

    /**
     * Rows are matched by id alone, so an edited post keeps its row. The comparison of contents
     * then decides whether that row is rebound.
     */
    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {
        override fun areItemsTheSame(
            oldItem: VideoPostModel,
            newItem: VideoPostModel,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VideoPostModel,
            newItem: VideoPostModel,
        ): Boolean {
            // Content, title, like count, like state and comment_count are compared, so a change to
            // any of them rebinds the row.
            return oldItem.content == newItem.content &&
                oldItem.title == newItem.title &&
                oldItem.like == newItem.like &&
                oldItem.current_user_info.like == newItem.current_user_info.like &&
                oldItem.comment_count == newItem.comment_count
        }
    }
}
