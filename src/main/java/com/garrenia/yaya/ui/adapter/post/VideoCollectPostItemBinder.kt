/*
 * Binds one video post (VideoPostModel) into a row of the collected posts list: like state, title,
 * text, time, author badge, name and avatar, group name and icon, like and comment counts, and a
 * cover image. The cover comes from the first content image. Its layout size is recomputed by
 * getNewParams, and Coil loads it with rounded corners. A tap on the row opens the video detail
 * screen. Taps on the like and comment buttons, the only child views registered, go to
 * onClickUPVideoInterface if it has been assigned. Differ supplies DiffUtil's identity and content
 * checks.
 */
package com.garrenia.yaya.ui.adapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.bit.baselib.model.PostContentImageModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollectPostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.utils.setUserImageClassTitle

/**
 * Item binder for collected video posts; it has no edit menu, only like and comment forwarding.
 */
class VideoCollectPostItemBinder :
    QuickViewBindingItemBinder<VideoPostModel, ItemCollectPostListVideoBinding>() {

    /**
     * 点赞、评论点击回调
     */
    lateinit var onClickUPVideoInterface: OnClickUPVideo

    /**
     * 实现点击点赞和评论
     */
    interface OnClickUPVideo {
        /**
         * Called from onChildClick when the like button is tapped, with the row's holder, model
         * and adapter position.
         */
        fun onClickBtnLikeUPVideo(
            holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )

        fun onClickBtnCommentUPVideo(
            holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollectPostListVideoBinding {

        // Only these two ids are registered, so every other tap inside the row counts as a row
        // click.
        addChildClickViewIds(R.id.btnLikeUPVideo)
        addChildClickViewIds(R.id.btnCommentUPVideo)

        return ItemCollectPostListVideoBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
        data: VideoPostModel
    ) {
        holder.viewBinding.apply {

            // 设置是否已为Video贴点过赞
            btnLikeUPVideo.iconLike.progress = if (data.current_user_info.like == 1) {
                1f
            } else {
                0f
            }

            txtPostTittle2.visibility = if (data.title.isBlank()) {
                // Unlike the rich binder, a blank title is INVISIBLE, so it still takes its space
                // in the layout.
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            txtPostTittle2.text = data.title

            // 设置Video内容
            txtPostContent.visibility = if (data.content.text == "") {
                // Only an exactly empty string hides the text; whitespace-only text stays visible.
                View.GONE
            } else {
                View.VISIBLE
            }
            txtPostContent.text = data.content.text

            // 设置发布时间
            txtTime.text = TimeUtils.getTimeFormatText(data.create_time)


            //判断用户是否存在
            if (data.user_info == null) {
                // Without an author only the badge is hidden here; the name fallback is set
                // further down.
                imageClass.visibility = View.GONE
            } else {
                setUserImageClassTitle(imageClass, data.user_info.class_title_type)

            }

            //设置用户头像
            Glide.with(context)
                .load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgUserAvatar2)

            // The group title and icon are always read, so group_info must be present.
            btnCollege.text = data.group_info.title
            //设置学院图标
            Glide.with(context)
                .load(data.group_info.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.photo_pic)
                .into(imgCollegeAvatar2)

            // 设置点赞、评论数量
            btnLikeUPVideo.txtLikeCount.text = if (data.like > 999) {
                "999+"
            } else if (data.like == 0) {
                "点赞"
            } else {
                data.like.toString()
            }
            // Same capping as likes: 1000 comments gives "999+", 0 gives the button label, and 7
            // gives "7".
            btnCommentUPVideo.txtCommentsCount.text =
                if (data.comment_count > 999) "999+" else if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()

            //判断用户是否存在
            if (data.user_info == null) {
                // With no author, the name falls back to a string resource.
                txtUserNickNameUserPost.text =
                    context.resources.getString(R.string.user_quit_college)
            } else {
                txtUserNickNameUserPost.text = data.user_info.nickname
            }


            // The first content image is required: an empty image list throws here, before any
            // loading starts.
            ivVideo.layoutParams =
                getNewParams(
                    data.content.image[0],
                    ivVideo.layoutParams,
                    width = 22
                )
            // The element is cast to PostContentImageModel for its url, and the image is loaded
            // with a crossfade and a 7dp corner radius converted to pixels.
            ivVideo.load((data.content.image[0] as PostContentImageModel).url) {
                crossfade(true)
                transformations(RoundedCornersTransformation(dp2px(7).toFloat()))
            }
        }


    }


    /**
     * Opens the video detail with the post id, the group id and an empty string as the last
     * argument.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        // Video详情界面
        VideoDetailFragmentActivity.startActivity(context,data.id,data.group_id,"")
    }

    /**
     * Like and comment taps are forwarded only when the interface has been assigned; otherwise
     * they are ignored.
     */
    override fun onChildClick(
        holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {


        // 点击事件监听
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


    /**
     * Two rows are the same item when ids match, and equal when content matches; counts and like
     * state are not compared.
     */
    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {
        override fun areItemsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.content == newItem.content
        }
    }
}
