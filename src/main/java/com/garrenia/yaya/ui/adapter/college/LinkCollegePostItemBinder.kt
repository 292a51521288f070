/*
 * Binds a link post to one row: convert fills counts, author label, badges and avatar, then passes
 * the holder to an optional convert hook. Taps on the like button, comment button, avatar or
 * nickname go through onChildClick to an optional listener, and a tap elsewhere on the row opens
 * the post detail screen. Both hooks are lateinit and checked with isInitialized, so an unassigned
 * hook is skipped.
 */
package com.garrenia.yaya.ui.adapter.college

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollegePostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.utils.displayUrlTouXian
import com.garrenia.yaya.utils.setUserImageClassTitle

class LinkCollegePostItemBinder :
    QuickViewBindingItemBinder<LinkPostModel, ItemCollegePostListLinkBinding>() {


    /**
     * Items match by id, but contents are compared only by content, so a change in like count,
     * comment count or user info alone is reported as unchanged.
     */
    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {
        override fun areItemsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            return oldItem.content == newItem.content
        }
    }

    /**
     * Runs at the end of every convert, after the standard fields are set, so an implementation
     * can add to or overwrite them for that row.
     */
    interface OnConvertCollegeLink{
        fun onConvert(holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel)
    }

    interface OnClickCDLink{
        fun onClickBtnCommentCDLink(holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel, position: Int)
        fun onClickBtnLikeCDLink(holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel, position: Int)
        fun onClickBtnNameCDLink(holder: BinderVBHolder<ItemCollegePostListLinkBinding>, data: LinkPostModel, position: Int)
    }

    lateinit var onConvertCollegeLinkInterface: OnConvertCollegeLink

    lateinit var onClickCDLinkInterface: OnClickCDLink

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollegePostListLinkBinding {
        // Registering these ids sends taps on them to onChildClick instead of onClick.
        addChildClickViewIds(R.id.btnLikeCDLink)
        addChildClickViewIds(R.id.btnCommentCDLink)
        addChildClickViewIds(R.id.imgPostOwnerAvatarCDLink)
        addChildClickViewIds(R.id.txtUserNickNameCDLink)
        return ItemCollegePostListLinkBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun convert(
        holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
        data: LinkPostModel
    ) {

        holder.viewBinding.apply {

            // The like icon is fully on (1f) only when the current user's like flag is exactly 1.
            iconLikeCDLink.progress = if (data.current_user_info.like == 1) 1f else 0f

            // The link preview parts are hidden on every bind, so a recycled row starts with them
            // hidden.
            txtLinkDesc.visibility = View.GONE
            imgLinkContainerCD.visibility = View.GONE
            imgPlayCD.visibility = View.GONE

            // Only an exactly empty string hides the text; whitespace-only text stays visible.
            txtPostContentCDLink.visibility = if (data.content.text != "") View.VISIBLE else View.GONE
            txtPostContentCDLink.text = data.content.text

            txtUpdateTimeCDLink.text = TimeUtils.getTimeFormatText(data.create_time)

            // For example, 1000 gives 999+, 0 gives a text label instead of a number, and 42 gives
            // 42; the comment count below uses the same rule.
            txtLikeCountCDLink.text = if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()

            btnCommentCDLink.txtCommentsCount.text =
                if (data.comment_count > 999) "999+"
                else if (data.comment_count.toInt() == 0) "评论"
                else data.comment_count.toString()

            // With no author, the row shows the quit-college string and sets no title badge.
            if (data.user_info == null) {
                txtUserNickNameCDLink.text = context.resources.getString(R.string.user_quit_college)
            } else {
                txtUserNickNameCDLink.text = data.user_info.nickname
                displayUrlTouXian(context, yuanLaoYa, data.user_info.title_url)
            }

            data.user_info?.apply{
                imageClass.setUserImageClassTitle(class_title_type)
            }

            // The avatar fades in over 500 ms, with the avatar drawable shown as the placeholder.
            Glide.with(context)
                .load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgPostOwnerAvatarCDLink)

        }

        if (::onConvertCollegeLinkInterface.isInitialized){
            onConvertCollegeLinkInterface.onConvert(holder, data)
        }

    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {

        if (::onClickCDLinkInterface.isInitialized){
            when(view.id){
                R.id.btnLikeCDLink -> onClickCDLinkInterface.onClickBtnLikeCDLink(holder, data, position)
                R.id.btnCommentCDLink -> onClickCDLinkInterface.onClickBtnCommentCDLink(holder, data, position)
                // The avatar and the nickname both go to the name callback.
                R.id.imgPostOwnerAvatarCDLink -> onClickCDLinkInterface.onClickBtnNameCDLink(holder, data, position)
                R.id.txtUserNickNameCDLink -> onClickCDLinkInterface.onClickBtnNameCDLink(holder, data, position)
            }
        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        // Opens the detail screen with the post id and group id; the literal 3 is passed through
        // as given.
        PostDetailActivity.startActivity(context, data.id, 3, data.group_id)
    }
}
