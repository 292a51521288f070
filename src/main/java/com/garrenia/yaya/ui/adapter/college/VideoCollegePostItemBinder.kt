/*
 * Binds one video post of the college feed into a list row using the adapter library's
 * view-binding item binder. convert fills in the like state, title, text, time, author avatar and
 * name, and the like and comment counts, then loads the post's first image as a rounded cover with
 * Coil. onCreateViewBinding registers four child views as clickable, and onChildClick routes taps
 * on them to the OnClickCDVideo listener when one is set. A tap on the row itself opens the video
 * detail screen. Differ lets DiffUtil match rows by post id and treat a row as unchanged when its
 * content is equal.
 */
package com.garrenia.yaya.ui.adapter.college

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.bit.baselib.model.PostContentImageModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollegePostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.utils.displayUrlTouXian
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.utils.setUserImageClassTitle

class VideoCollegePostItemBinder :
    QuickViewBindingItemBinder<VideoPostModel, ItemCollegePostListVideoBinding>() {
    /**
     * The host sets this; until then onChildClick checks isInitialized and ignores child taps
     * instead of throwing UninitializedPropertyAccessException.
     */
    lateinit var onClickCDVideoInterface: OnClickCDVideo

    /**
     * Each callback receives the row's holder, the bound post and the adapter position exactly as
     * onChildClick got them.
     */
    interface OnClickCDVideo {
        fun onClickBtnLikeCDVideo(
            holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )

        fun onClickBtnCommentCDVideo(
            holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )

        fun onClickBtnNameCDVideo(
            holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
        data: VideoPostModel
    ) {
        // A like flag of exactly 1 sets the icon's progress to 1F; any other value, such as 0 or
        // 2, sets it to 0F.
        holder.viewBinding.btnLikeCDVideo.iconLike.progress =
            if (data.current_user_info.like == 1) 1F else 0F
        with(holder.viewBinding.txtPostTittle) {
            // INVISIBLE hides a blank or whitespace-only title but keeps its space in the layout,
            // while the content view below uses GONE and collapses.
            visibility =
                if (data.title.isBlank()) View.INVISIBLE
                else View.VISIBLE
        }
        holder.viewBinding.txtPostTittle.text = data.title
        with(holder.viewBinding.txtPostContent) {
            visibility =
                if (data.content.text == "") View.GONE
                else View.VISIBLE
        }
        holder.viewBinding.txtPostContent.text = data.content.text
        holder.viewBinding.txtUpdateTime.text = TimeUtils.getTimeFormatText(data.create_time)
        holder.viewBinding.apply {
            // setUserImageClassTitle runs only when the post has an author.
            data.user_info?.let {
                setUserImageClassTitle(imageClass, it.class_title_type)
            }

            // The avatar fades in over 500 ms, and the avatar drawable shows while it loads.
            Glide.with(context).load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgPostOwnerAvatarVideo)
        }
        // Counts above 999 are capped, so 1000 gives "999+", 42 gives "42", and 0 shows a text
        // label instead of a number.
        holder.viewBinding.btnLikeCDVideo.txtLikeCount.text = when {
            data.like > 999 -> {
                "999+"
            }
            data.like == 0 -> {
                "点赞"
            }
            else -> data.like.toString()
        }
        holder.viewBinding.btnCommentCDVideo.txtCommentsCount.text =
            when {
                data.comment_count > 999 -> {
                    "999+"
                }
                // Same capping as the like count: 1500 shows "999+", 7 shows "7", and 0 shows a
                // label.
                data.comment_count.toInt() == 0 -> {
                    "评论"
                }
                else -> data.comment_count.toString()
            }
        // With no author, the name falls back to a string resource and yuanLaoYa is left
        // untouched.
        if (null == data.user_info) {
            holder.viewBinding.txtUserNickName.text =
                context.resources.getString(R.string.user_quit_college)
        } else {
            holder.viewBinding.txtUserNickName.text = data.user_info!!.nickname
            context.displayUrlTouXian(holder.viewBinding.yuanLaoYa, data.user_info!!.title_url)
        }

        // The post must have at least one image and the first one must be a PostContentImageModel.
        // An empty list throws IndexOutOfBoundsException, and any other type throws
        // ClassCastException.
        val model = data.content.image[0] as PostContentImageModel
        // The cover's layout params are replaced from the first image's model before the image
        // request is built.
        holder.viewBinding.ivVideo.layoutParams =
            getNewParams(model, holder.viewBinding.ivVideo.layoutParams, 15)
        val ivVideo =
            holder.viewBinding.ivVideo
        val url = (data.content.image[0] as PostContentImageModel).url
        // Uses Coil's shared loader for the view's context; enqueue loads asynchronously, with a
        // crossfade and corners rounded by 7 dp converted to pixels.
        val loading = Coil.imageLoader(ivVideo.context)
        val request = ImageRequest.Builder(ivVideo.context)
            .data(url)
            .target(ivVideo).apply {
                crossfade(true)
                transformations(RoundedCornersTransformation(7.dp2px()))
            }
            .build()
        loading.enqueue(request)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        if (this::onClickCDVideoInterface.isInitialized) {
            when (view.id) {
                // The avatar and the nickname both lead to the same name callback.
                R.id.imgPostOwnerAvatarVideo, R.id.txtUserNickName -> onClickCDVideoInterface.onClickBtnNameCDVideo(
                    holder,
                    data,
                    position
                )
                R.id.btnLikeCDVideo -> onClickCDVideoInterface.onClickBtnLikeCDVideo(
                    holder,
                    data,
                    position
                )
                R.id.btnCommentCDVideo -> onClickCDVideoInterface.onClickBtnCommentCDVideo(
                    holder,
                    data,
                    position
                )
            }
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        // The row opens the video detail screen with the post id and the group id, and an empty
        // string as the last argument.
        VideoDetailFragmentActivity.startActivity(
            context,
            data.id,
            data.group_id,
            ""
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollegePostListVideoBinding {
        // Child click ids are registered when each binding is created; only registered ids are
        // passed to onChildClick.
        this.addChildClickViewIds(R.id.btnLikeCDVideo)
        this.addChildClickViewIds(R.id.btnCommentCDVideo)
        this.addChildClickViewIds(R.id.imgPostOwnerAvatarVideo)
        this.addChildClickViewIds(R.id.txtUserNickName)
        return ItemCollegePostListVideoBinding.inflate(layoutInflater, parent, false)
    }

    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {
        /**
         * Rows are the same item when their post ids match.
         */
        override fun areItemsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VideoPostModel,
            newItem: VideoPostModel
        ): Boolean {
            // Only content is compared, so the title, counts and author take no part in this
            // check.
            return oldItem.content == newItem.content
        }
    }
}
