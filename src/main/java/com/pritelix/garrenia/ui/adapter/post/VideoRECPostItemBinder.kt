/*
 * Binds a recommended video post into a list row: group title and avatar, post title and text,
 * like and comment counts, and a rounded cover image loaded with Coil. onCreateViewBinding
 * registers the like and comment icons and their count labels as child-click targets. convert
 * refreshes the row on every bind, onChildClick passes those taps to onClickRECVideoInterface when
 * it is set, and onClick opens the video detail screen. Differ matches rows by id and compares
 * their contents by post equality.
 */
package com.pritelix.garrenia.ui.adapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.utils.getNewParams

class VideoRECPostItemBinder : QuickViewBindingItemBinder<VideoRECPostModel, ItemRecPostListVideoBinding>() {

    /**
     * Set from outside. onChildClick checks isInitialized, so while this is unset, like and
     * comment taps are dropped instead of throwing.
     */
    lateinit var onClickRECVideoInterface: OnClickRECVideo

    /**
     * Rows are the same item when ids match, and unchanged when their post values compare equal
     * under the post type's equals.
     */
    class Differ : DiffUtil.ItemCallback<VideoRECPostModel>() {
        override fun areItemsTheSame(oldItem: VideoRECPostModel, newItem: VideoRECPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoRECPostModel, newItem: VideoRECPostModel): Boolean {
            return oldItem.post == newItem.post
        }
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecPostListVideoBinding {
        // The icon and its count label are both registered, so a tap on either one reaches the
        // same branch of onChildClick.
        addChildClickViewIds(R.id.iconLikeRECVideo)
        addChildClickViewIds(R.id.txtLikeCountRECVideo)

        addChildClickViewIds(R.id.iconCommentRECVideo)
        addChildClickViewIds(R.id.txtCommentsCountRECVideo)
        return ItemRecPostListVideoBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRecPostListVideoBinding>, data: VideoRECPostModel) {
        val binding = holder.viewBinding
        // Only a like flag of exactly 1 gives progress 1. Every other value gives 0, which resets
        // a recycled row.
        binding.iconLikeRECVideo.progress = if (data.post.current_user_info.like == 1) 1.0f else 0.0f
        val groupSimpleModel = data.post.group_info
        binding.txtCollegeTitleRECVideo.text = groupSimpleModel.title
        GlideUtil.load(context, groupSimpleModel.avatar, binding.imgCollegeAvatarRECVideo, R.drawable.photo_pic, 500)
        // The title is hidden only when it is exactly empty. The content line below likewise shows
        // whitespace-only text, because it tests only for the empty string.
        binding.txtPostTittleRECVideo.visibility = if (data.post.title == "") View.GONE else View.VISIBLE
        binding.txtPostTittleRECVideo.text = data.post.title
        binding.txtPostContentRECVideo.visibility = if (data.post.content.text != "") View.VISIBLE else View.GONE
        binding.txtPostContentRECVideo.text = data.post.content.text
        // 1500 likes show "999+", 999 shows "999", and 0 shows a fixed label instead of a number.
        binding.txtLikeCountRECVideo.text =
            when {
                data.post.like > 999 -> {
                    "999+"
                }

                data.post.like == 0 -> {
                    "点赞"
                }

                else -> {
                    data.post.like.toString()
                }
            }
        // Comments follow the same rules as likes, with the zero test made on comment_count
        // converted by toInt().
        binding.txtCommentsCountRECVideo.text =
            when {
                data.post.comment_count > 999 -> {
                    "999+"
                }

                data.post.comment_count.toInt() == 0 -> {
                    "评论"
                }

                else -> {
                    data.post.comment_count.toString()
                }
            }
        // The first image sizes the video cover; with an empty image list the cover is cleared.
        val coverImage = data.post.content.image.firstOrNull()
        if (coverImage == null) {
            // Loading null stops a recycled view from keeping a previous post's cover. The early
            // return skips resizing and the URL load.
            binding.ivVideo.load(null as String?)
            return
        }
        // The view's layout params are replaced before the load. They are computed from the cover
        // image and the current params.
        binding.ivVideo.layoutParams = getNewParams(coverImage, binding.ivVideo.layoutParams, 15)

        // The URL is first passed through GlideUtil.getFormatImagePath and then loaded with Coil,
        // using a crossfade and rounded corners of dp2px(7) pixels.
        binding.ivVideo.load(GlideUtil.getFormatImagePath(coverImage.url)) {
            crossfade(true)
            transformations(RoundedCornersTransformation(dp2px(7).toFloat()))
        }
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecPostListVideoBinding>,
        view: View,
        data: VideoRECPostModel,
        position: Int,
    ) {
        // The listener check wraps the whole when, so with no listener set, no id is handled.
        if (::onClickRECVideoInterface.isInitialized) {
            when (view.id) {
                R.id.iconLikeRECVideo, R.id.txtLikeCountRECVideo -> {
                    onClickRECVideoInterface.onClickBtnLikeRECVideo(holder, data, position)
                }
                R.id.iconCommentRECVideo, R.id.txtCommentsCountRECVideo -> {
                    onClickRECVideoInterface.onClickBtnCommentRECVideo(holder, data, position)
                }
            }
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemRecPostListVideoBinding>,
        view: View,
        data: VideoRECPostModel,
        position: Int,
    ) {
        // The post's own id and group id are passed, with an empty string as the last argument.
        VideoDetailFragmentActivity.startActivity(context, data.post.id, data.post.group_id, "")
    }

    /**
     * Each callback receives the row's holder, model and adapter position, so the host can update
     * that specific row.
     */
    interface OnClickRECVideo {
        fun onClickBtnLikeRECVideo(
            holder: BinderVBHolder<ItemRecPostListVideoBinding>,
            data: VideoRECPostModel,
            position: Int
        )

        fun onClickBtnCommentRECVideo(
            holder: BinderVBHolder<ItemRecPostListVideoBinding>,
            data: VideoRECPostModel,
            position: Int
        )
    }
}
