/*
 * Binds each LinkPostModel row of a person's post list. convert fills the row's views from the
 * model, onChildClick handles taps on the row's buttons, and onClick opens the post detail screen
 * for taps on the whole row. Like and comment taps go to an OnClickUPLink listener. After each
 * bind, an OnConvertUserLink hook may add more setup. Both listeners are lateinit and checked with
 * isInitialized, so setting them is optional. The edit button opens a bubble popup whose delete
 * action posts the model on the "POST_DELETE" bus channel. Differ compares rows by id and by the
 * fields the row displays.
 */
package com.garrenia.yaya.ui.adapter.post

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.featurekt.bus.Bus
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPersonPostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.widget.MineMorePop
import androidx.recyclerview.widget.DiffUtil

//个人帖子列表中的动态adapter
class PersonLinkUserPostItemBinder : QuickViewBindingItemBinder<LinkPostModel, ItemPersonPostListLinkBinding>() {
    /**
     * Optional: while unassigned, like and comment taps do nothing.
     */
    lateinit var onClickUPLinkInterface: OnClickUPLink
    /**
     * Optional: while unassigned, convert skips the extra bind step.
     */
    lateinit var onConvertUserLinkInterface: OnConvertUserLink

    interface OnClickUPLink {
        fun onClickBtnLikeUPLink(holder: BinderVBHolder<ItemPersonPostListLinkBinding>, data: LinkPostModel, position: Int)
        fun onClickBtnCommentUPLink(holder: BinderVBHolder<ItemPersonPostListLinkBinding>, data: LinkPostModel, position: Int)
    }

    interface OnConvertUserLink {
        fun onConvert(holder: BinderVBHolder<ItemPersonPostListLinkBinding>, data: LinkPostModel)
    }


    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemPersonPostListLinkBinding {
        // A child view must be registered here before onChildClick receives its taps.
        addChildClickViewIds(R.id.btnLikeUPLink)
        addChildClickViewIds(R.id.btnCommentUPLink)
        addChildClickViewIds(R.id.btnEditUPLink)
        addChildClickViewIds(R.id.imgUserAvatarUPLink)
        return ItemPersonPostListLinkBinding.inflate(layoutInflater, parent, false)
    }

    override fun onChildClick(holder: BinderVBHolder<ItemPersonPostListLinkBinding>, view: View, data: LinkPostModel, position: Int) {
        if (view.id == R.id.btnEditUPLink) {
            // A new popup is built on every tap, and isDestroyOnDismiss(true) lets it be released
            // once it is dismissed.
            val pop = MineMorePop(context)
            pop.apply {
                setArrowWidth(5.dp2px())
                setArrowHeight(6.dp2px())
                setArrowRadius(3.dp2px())
                setBubbleBgColor(Color.WHITE)
                setOnClickEvent(object : MineMorePop.OnClickEvent {
                    override fun edit() {
                        // The toast is called on the popup itself via this@apply, so it uses the
                        // popup as its receiver.
                        this@apply.toast(R.string.not_implemented)
                    }

                    override fun delete() {//点击删除后，发布进行删除操作
                        // No deletion happens here: subscribers to "POST_DELETE" receive this
                        // row's model and act on it.
                        Bus.with<LinkPostModel>("POST_DELETE").post(data)
                    }
                })
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(6.dp2px())
                .asCustom(pop).show()
        }
        // The edit popup above runs whether or not this listener is set.
        if (this::onClickUPLinkInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeUPLink -> {
                    onClickUPLinkInterface.onClickBtnLikeUPLink(holder, data, position)
                }
                R.id.btnCommentUPLink -> {
                    onClickUPLinkInterface.onClickBtnCommentUPLink(holder, data, position)
                }
                else -> {
                }
            }
        }
    }

    override fun convert(holder: BinderVBHolder<ItemPersonPostListLinkBinding>, data: LinkPostModel) {
        holder.viewBinding.apply {
            // These views are hidden on every bind, so a recycled row never keeps them visible
            // from an earlier item.
            txtLinkDescUP.isVisible = false
            imgLinkContainer.isVisible = false
            imgPlay.isVisible = false
            // Empty content hides the text view instead of leaving a blank gap.
            txtPostContentUPLink.isVisible = data.content.text != ""
            txtPostContentUPLink.text = data.content.text
            // The like animation jumps to its end frame only when current_user_info.like is
            // exactly 1; any other value shows frame 0.
            btnLikeUPLink.iconLike.progress = if (data.current_user_info.like == 1) 1.0f else 0f
            data.group_info.apply {
                btnCollegeUPLink.text = title
                Glide.with(context).load(avatar).transition(DrawableTransitionOptions.withCrossFade(500)).placeholder(R.drawable.photo_pic).into(imgCollegeAvatarUPLink)
            }
            Glide.with(context).load(data.user_info?.avatar).transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar).into(imgUserAvatarUPLink)
            txtUserNickNameUPLink.text = data.user_info?.nickname
            txtTimeUPLink.text = TimeUtils.getTimeFormatText(data.create_time)
            // Counts are capped for display: 1200 shows "999+", 0 shows the label text, and 42
            // shows "42".
            btnLikeUPLink.txtLikeCount.text = when {
                data.like > 999 -> "999+"
                data.like == 0 -> "点赞"
                else -> data.like.toString()
            }
            btnCommentUPLink.txtCommentsCount.text = when {
                data.comment_count > 999 -> "999+"
                data.comment_count.toInt() == 0 -> "评论"
                else -> data.comment_count.toString()
            }
            // Runs after every field above is set, so the hook can override any of them.
            if (this@PersonLinkUserPostItemBinder::onConvertUserLinkInterface.isInitialized) {
                onConvertUserLinkInterface.onConvert(holder, data)
            }
        }
    }

    override fun onClick(holder: BinderVBHolder<ItemPersonPostListLinkBinding>, view: View, data: LinkPostModel, position: Int) {
        // Opens the detail screen with the post id, the constant 1, and the group id.
        PostDetailActivity.startActivity(context, data.id, 1, data.group_id)
    }

    /**
     * Items match by id. Contents compare only the fields the row displays, so a change to any
     * other model field does not rebind the row.
     */
    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {
        override fun areItemsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean = oldItem.id == newItem.id

        /**
         * The content field and every other field shown in the row, such as counts, like flag,
         * author and group info, are compared.
         */
        override fun areContentsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean = oldItem.content == newItem.content &&
            oldItem.like == newItem.like &&
            oldItem.comment_count == newItem.comment_count &&
            oldItem.current_user_info.like == newItem.current_user_info.like &&
            oldItem.user_info?.avatar == newItem.user_info?.avatar &&
            oldItem.user_info?.nickname == newItem.user_info?.nickname &&
            oldItem.group_info.title == newItem.group_info.title &&
            oldItem.group_info.avatar == newItem.group_info.avatar &&
            oldItem.create_time == newItem.create_time

    }
}
