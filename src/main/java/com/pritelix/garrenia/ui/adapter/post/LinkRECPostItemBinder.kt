/*
 * Binds recommended-feed link posts to their row layout and routes taps, following the comment
 * binder's pattern but reading from data.post. convert resets the link description, image
 * container and play icon to hidden. It shows the post text unless it is empty and fills in the
 * group info, like state and capped counters. The optional OnConvertRECLink hook then gets the
 * last say over the row. Like and comment taps go to OnClickRECLink if it is set; a row tap opens
 * post detail.
 */
package com.pritelix.garrenia.ui.adapter.post

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity

class LinkRECPostItemBinder : QuickViewBindingItemBinder<LinkRECPostModel, ItemRecPostListLinkBinding>() {

    interface OnConvertRECLink {
        fun onConvert(holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel)
    }

    /**
     * Optional; convert skips it when unset. Because it runs after the defaults, views it shows
     * again stay visible.
     */
    lateinit var onConvertRECLinkInterface: OnConvertRECLink

    interface OnClickRECLink {
        fun onClickBtnLikeRECLink(holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel, position: Int)
        fun onClickBtnCommentRECLink(holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel, position: Int)
    }

    lateinit var onClickRECLinkInterface: OnClickRECLink

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecPostListLinkBinding {
        addChildClickViewIds(R.id.iconLikeRECLink)
        addChildClickViewIds(R.id.txtLikeCountRECLink)
        addChildClickViewIds(R.id.iconCommentRECLink)
        addChildClickViewIds(R.id.txtCommentsCountRECLink)
        return ItemRecPostListLinkBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel) {
        holder.viewBinding.run {

            // Hidden on every bind so that a recycled row does not keep visibility that the
            // onConvert hook set for an earlier item.
            txtLinkDesc.visibility = View.GONE
            imgLinkContainer.visibility = View.GONE
            imgPlay.visibility = View.GONE

            // Only text equal to "" hides the view; any other value, including blanks, shows it.
            txtPostTextRECLink.visibility = if (data.post.content.text == "") View.GONE else View.VISIBLE
            txtPostTextRECLink.text = data.post.content.text

            iconLikeRECLink.progress = if (data.post.current_user_info.like == 1) 1f else 0f

            data.post.group_info.run {
                txtCollegeTitleRECLink.text = title
                GlideUtil.load(context, avatar, imgCollegeAvatarRECLink, R.drawable.photo_pic, 500)
            }
            txtLikeCountRECLink.text = if (data.post.like > 999) "999+" else when (data.post.like) {
                0 -> "点赞"
                else -> data.post.like
            }.toString()

            // comment_count is range-checked as is, then converted with toInt() for the zero case;
            // 0 shows the comment label, and 1000 shows "999+".
            txtCommentsCountRECLink.text = if (data.post.comment_count > 999) "999+" else when (data.post.comment_count.toInt()) {
                0 -> "评论"
                else -> data.post.comment_count
            }.toString()

            if (::onConvertRECLinkInterface.isInitialized) {
                onConvertRECLinkInterface.onConvert(holder, data)
            }
        }

    }

    override fun onClick(holder: BinderVBHolder<ItemRecPostListLinkBinding>, view: View, data: LinkRECPostModel, position: Int) {
        val post = data.post
        // Opens post detail with the item's id, the post's group id, 1 as the second argument and
        // the tapped position.
        PostDetailActivity.startActivity(context, data.id, 1, post.group_id, position = position)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecPostListLinkBinding>,
        view: View,
        data: LinkRECPostModel,
        position: Int
    ) {
        // With no listener set, child taps do nothing; an id outside the four registered ones
        // matches no branch.
        if (::onClickRECLinkInterface.isInitialized)
            when (view.id) {
                R.id.iconLikeRECLink, R.id.txtLikeCountRECLink -> {
                    onClickRECLinkInterface.onClickBtnLikeRECLink(holder, data, position)
                }

                R.id.iconCommentRECLink, R.id.txtCommentsCountRECLink -> {
                    onClickRECLinkInterface.onClickBtnCommentRECLink(holder, data, position)
                }
            }
    }

    class Differ : DiffUtil.ItemCallback<LinkRECPostModel>() {
        override fun areItemsTheSame(
            oldItem: LinkRECPostModel,
            newItem: LinkRECPostModel
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: LinkRECPostModel,
            newItem: LinkRECPostModel
        ): Boolean =
            oldItem.post == newItem.post
    }
}
