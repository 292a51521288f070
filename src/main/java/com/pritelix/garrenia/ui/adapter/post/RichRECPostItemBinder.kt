/*
 * Binds a recommended rich post into a list row: group title and avatar, post title, text summary,
 * an image grid with a full-screen preview, and like and comment counts. onCreateViewBinding
 * registers the like and comment icons and their count labels as child-click targets. convert
 * refills every view from the model on each bind. onChildClick hands taps on those targets to
 * onClickRECRichInterface, and onClick on the row opens the post detail screen. Differ tells list
 * diffing to match rows by id and to treat them as unchanged when their post values are equal.
 */
package com.pritelix.garrenia.ui.adapter.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity

class RichRECPostItemBinder : QuickViewBindingItemBinder<RichRECPostModel, ItemRecPostListRichBinding>() {

    /**
     * Set from outside. onChildClick checks isInitialized first, so while this is unset, like and
     * comment taps do nothing here instead of throwing UninitializedPropertyAccessException.
     */
    lateinit var onClickRECRichInterface: OnClickRECRich
    /**
     * Rows are the same item when ids match. Their contents count as unchanged when post compares
     * equal, so whether a new like count triggers a rebind depends on how the post type defines
     * equals.
     */
    class Differ : DiffUtil.ItemCallback<RichRECPostModel>() {
        override fun areItemsTheSame(oldItem: RichRECPostModel, newItem: RichRECPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RichRECPostModel, newItem: RichRECPostModel): Boolean {
            return oldItem.post == newItem.post
        }
    }



    /**
     * Each callback gets the row's holder, model and adapter position, so the host can act on that
     * exact row.
     */
    interface OnClickRECRich {
        fun onClickBtnLikeRECRich(
            holder: BinderVBHolder<ItemRecPostListRichBinding>,
            data: RichRECPostModel,
            position: Int
        )

        fun onClickBtnCommentRECRich(
            holder: BinderVBHolder<ItemRecPostListRichBinding>,
            data: RichRECPostModel,
            position: Int
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecPostListRichBinding {
        // The icon and its count label are both registered, so a tap on either one reaches the
        // same branch of onChildClick.
        addChildClickViewIds(R.id.iconLikeRECRich)
        addChildClickViewIds(R.id.txtLikeCount)

        addChildClickViewIds(R.id.iconComment)
        addChildClickViewIds(R.id.txtCommentsCount)
        return ItemRecPostListRichBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRecPostListRichBinding>, data: RichRECPostModel) {
        val binding = holder.viewBinding
        // Only a like flag of exactly 1 shows the filled state (progress 1). Any other value
        // resets progress to 0, which also clears a state left over from a recycled row.
        if (data.post.current_user_info.like == 1) {
            binding.iconLikeRECRich.progress = 1.0f
        } else {
            binding.iconLikeRECRich.progress = 0.0f
        }
        val groupSimpleModel = data.post.group_info
        binding.txtCollegeTitle.text = groupSimpleModel.title

        GlideUtil.load(context, groupSimpleModel.avatar, binding.imgCollegeAvatar, R.drawable.photo_pic, 500)

        // The title is hidden only when it is exactly empty, so a whitespace-only title stays
        // visible. The content check below uses isBlank instead.
        binding.txtPostTittle.visibility = if (data.post.title == "") View.GONE else View.VISIBLE
        binding.txtPostTittle.text = data.post.title
        // Visibility is set in both branches because rows are recycled. When the text is blank,
        // the old text is kept but hidden.
        if (data.post.content.simple.isBlank()) {
            binding.txtPostContent.visibility = View.GONE
        } else {
            binding.txtPostContent.visibility = View.VISIBLE
            binding.txtPostContent.text = data.post.content.simple
        }
        // Values above 999 are capped: 1500 shows "999+", while 999 shows "999". Exactly 0 shows a
        // fixed label instead of a number, and any other value prints as is.
        binding.txtLikeCount.text =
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
        // Comments follow the same rules as likes, but the zero test compares comment_count after
        // toInt().
        binding.txtCommentsCount.text =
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
        // The image grid is refilled on every bind; a null list or items without an image leave
        // those entries out.
        binding.multiImgViewRECPost.setImagesData(data.post.content.items.orEmpty().mapNotNull { it.image })
        // Extra top spacing for the images only when neither title nor content is shown
        if (binding.txtPostContent.visibility == View.GONE && binding.txtPostTittle.visibility == View.GONE) {
            // The visibilities read here were set earlier in this same bind. When both title and
            // content are hidden, the grid gets a top padding of dp2px(6); otherwise the top is 0.
            // Left and right padding are kept, and the bottom is always 0.
            binding.multiImgViewRECPost.setPadding(binding.multiImgViewRECPost.paddingLeft, dp2px(6), binding.multiImgViewRECPost.paddingRight, 0)
        } else {
            binding.multiImgViewRECPost.setPadding(binding.multiImgViewRECPost.paddingLeft, 0, binding.multiImgViewRECPost.paddingRight, 0)
        }
        // The listener is replaced on every bind so that it captures this bind's data, not the
        // data of whatever row the view held before.
        binding.multiImgViewRECPost.setOnItemImageClickListener(
            object : MultiImageView.OnItemImageClickListener {
                override fun onItemImageClick(context: Context?, imageView: ImageView?, index: Int, list: List<String>?) {
                    // The preview list is rebuilt from the current data rather than using the list
                    // passed in; entries without an image are left out as in the grid, so indexes
                    // still line up with the tapped index.
                    val newlist =
                        data.post.content.items
                            ?.asSequence()
                            ?.mapNotNull { it.image }
                            ?.map {
                                it.url ?: ""
                            }?.toMutableList()!!

                    // The preview opens at the tapped index with drag-to-close turned on. A null
                    // url becomes an empty string, so the list keeps the same length as the grid.
                    ImagePreview
                        .getInstance()
                        .setContext(context!!)
                        .setIndex(index)
                        .setEnableDragClose(true)
                        .setImageList(newlist)
                        .start()
                }
            },
        )
    }

    /**
     * A row tap opens post detail with the model's id, the constant 1, the post's group id and the
     * row position.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemRecPostListRichBinding>,
        view: View,
        data: RichRECPostModel,
        position: Int,
    ) {
        val post_id = data.id
        val group_id = data.post.group_id
        PostDetailActivity.startActivity(context, post_id, 1, group_id, position = position)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecPostListRichBinding>,
        view: View,
        data: RichRECPostModel,
        position: Int,
    ) {
        // Only the four ids registered in onCreateViewBinding are handled. Any other id does
        // nothing.
        when (view.id) {
            R.id.iconLikeRECRich, R.id.txtLikeCount -> {
                if (::onClickRECRichInterface.isInitialized) {
                    onClickRECRichInterface.onClickBtnLikeRECRich(holder, data, position)
                }
            }

            R.id.iconComment, R.id.txtCommentsCount -> {
                if (::onClickRECRichInterface.isInitialized) {
                    onClickRECRichInterface.onClickBtnCommentRECRich(holder, data, position)
                }
            }
        }
    }
}
