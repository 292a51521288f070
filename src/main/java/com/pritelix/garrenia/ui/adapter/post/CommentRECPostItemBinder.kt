/*
 * Binds recommended-feed comment items to their row layout and routes taps. convert fills the like
 * state, the group title and avatar, the comment text and the capped counters. Taps on the like or
 * comment views go to the optional OnClickRECComment listener. A tap on the row opens the video or
 * post detail screen.
 */
package com.pritelix.garrenia.ui.adapter.post

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListCommentBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.model.post.RECPost.CommentRECPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity

class CommentRECPostItemBinder : QuickViewBindingItemBinder<CommentRECPostModel, ItemRecPostListCommentBinding>() {

    interface OnClickRECComment {
        fun onClickBtnLikeRECComment(holder: BinderVBHolder<ItemRecPostListCommentBinding>, data: CommentRECPostModel, position: Int)
        fun onClickBtnCommentRECComment(holder: BinderVBHolder<ItemRecPostListCommentBinding>, data: CommentRECPostModel, position: Int)
    }
    /**
     * Set by the host; onChildClick checks isInitialized, so while it is unset, child taps are
     * ignored.
     */
    lateinit var onClickRECCommentInterface: OnClickRECComment

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRecPostListCommentBinding {
        // Registering these ids routes taps on them to onChildClick; a like or comment tap hits
        // either the icon or its count.
        addChildClickViewIds(R.id.iconLikeRECComment)
        addChildClickViewIds(R.id.txtLikeCountRECComment)
        addChildClickViewIds(R.id.iconCommentRECComment)
        addChildClickViewIds(R.id.txtCommentsCountRECComment)
        return ItemRecPostListCommentBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderVBHolder<ItemRecPostListCommentBinding>, data: CommentRECPostModel) {

        holder.viewBinding.apply {
            // Progress is set to its end (1f) only when like is 1, and to its start (0f) for any
            // other value.
            iconLikeRECComment.progress = if (data.comment.current_user_info.like == 1) 1f else 0f
            txtCollegeTitleRECComment.text = data.comment.group_info.title
            // 只有文字评论可显示，其余类型显示不支持
            when (data.comment.content.comment_type) {
                2 -> {
                    txtRECCommentContent.text = context.resources.getString(R.string.not_support)
                }

                1 -> {
                    val comment = data.comment.content.text

                    // The !! throws if a type-1 comment has null text.
                    txtRECCommentContent.text = comment!!.text
                }

                3 -> {
                    txtRECCommentContent.text = context.resources.getString(R.string.not_support)
                }

                else -> {
                    txtRECCommentContent.text = context.resources.getString(R.string.not_support)
                }
            }


            // Counts above 999 show "999+", zero shows the like label, and anything else shows its
            // number; for example, 1000 gives "999+" and 42 gives "42". The when yields Any, hence
            // the trailing toString().
            txtLikeCountRECComment.text = if (data.comment.like > 999) "999+" else when (data.comment.like) {
                0 -> "点赞"
                else -> data.comment.like
            }.toString()

            // Same capping as the like count, using count_by_main_id with the comment label for
            // zero.
            txtCommentsCountRECComment.text = if (data.comment.count_by_main_id > 999) "999+" else when (data.comment.count_by_main_id) {
                0 -> "评论"
                else -> data.comment.count_by_main_id
            }.toString()

            GlideUtil.load(context, data.comment.group_info.avatar, holder.getView(R.id.imgCollegeAvatarRECComment), R.drawable.photo_pic, 500)
        }
    }

    override fun onChildClick(holder: BinderVBHolder<ItemRecPostListCommentBinding>, view: View, data: CommentRECPostModel, position: Int) {
        if (::onClickRECCommentInterface.isInitialized)
            when (view.id) {
                R.id.iconLikeRECComment, R.id.txtLikeCountRECComment -> {
                    onClickRECCommentInterface.onClickBtnLikeRECComment(holder, data, position)
                }

                R.id.iconCommentRECComment, R.id.txtCommentsCountRECComment -> {
                    onClickRECCommentInterface.onClickBtnCommentRECComment(holder, data, position)
                }
                else -> {}
            }
    }

    override fun onClick(holder: BinderVBHolder<ItemRecPostListCommentBinding>, view: View, data: CommentRECPostModel, position: Int) {
        data.comment.run {
            // Content type 4 opens the video detail screen with the post's own id and group id and
            // the "comment" tag. Any other type opens post detail.
            if (data.post.content.content_type == 4) {
                VideoDetailFragmentActivity.startActivity(
                    context,
                    data.post.id,
                    data.post.group_id,
                    "comment"
                )
            } else {
                // Inside run, post_id and group_id resolve against data.comment; 2 is passed along
                // with the tapped position.
                PostDetailActivity.startActivity(
                    context,
                    post_id,
                    2,
                    group_id,
                    position = position
                )
            }
        }



    }

    class Differ : DiffUtil.ItemCallback<CommentRECPostModel>() {
        override fun areItemsTheSame(oldItem: CommentRECPostModel, newItem: CommentRECPostModel): Boolean =
            oldItem.id == newItem.id

        /**
         * Only comment is compared, so a change elsewhere in the model, such as in post, does not
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: CommentRECPostModel, newItem: CommentRECPostModel): Boolean =
            oldItem.comment == newItem.comment
    }
}
