/*
 * Binds one collected link post into a list row, filling its text, group badge and avatar, author
 * avatar and frame, nickname colour, time, tags and like and comment counts. The like and comment
 * buttons are registered as child-click views when a row's binding is created, and their clicks go
 * to the optional OnClickUPLink listener. A tap on the row itself opens PostDetailActivity. Once
 * convert has filled a row, the optional OnConvertUserLink callback gets the holder, and Differ
 * lets a diff-based adapter match rows by post id.
 */
package com.garrenia.yaya.comment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollectPostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.setUserImageClassTitle

class LinkCollectPostItemBinder : QuickViewBindingItemBinder<LinkPostModel, ItemCollectPostListLinkBinding>() {

    // 点赞和评论点击事件接口
    lateinit var onClickUPLinkInterface: OnClickUPLink

    /**
     * Both callbacks receive the holder, the post and the adapter position exactly as passed to
     * onChildClick.
     */
    interface OnClickUPLink {
        fun onClickBtnLikeUPLink(
            holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
            data: LinkPostModel,
            position: Int
        )

        fun onClickBtnCommentUPLink(
            holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
            data: LinkPostModel,
            position: Int
        )
    }

    // 列表项绑定完成后的回调接口
    lateinit var onConvertUserLinkInterface: OnConvertUserLink

    /**
     * Called as the last step of convert, so anything it sets on the row overrides the default
     * binding.
     */
    interface OnConvertUserLink {
        fun onConvert(holder: BinderVBHolder<ItemCollectPostListLinkBinding>, data: LinkPostModel)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollectPostListLinkBinding {
        // Registering these ids is what makes clicks on the two buttons reach onChildClick instead
        // of onClick.
        addChildClickViewIds(R.id.btnLikeUPLink)
        addChildClickViewIds(R.id.btnCommentUPLink)
        return ItemCollectPostListLinkBinding.inflate(layoutInflater, parent, false)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        // The lateinit listener is checked before use, because reading it uninitialized would
        // throw. Clicks are dropped while no listener is set.
        if (this::onClickUPLinkInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeUPLink -> {
                    onClickUPLinkInterface.onClickBtnLikeUPLink(holder, data, position)
                }
                R.id.btnCommentUPLink -> {
                    onClickUPLinkInterface.onClickBtnCommentUPLink(holder, data, position)
                }
            }
        }

    }

    override fun convert(
        holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
        data: LinkPostModel
    ) {
        // Rows are recycled, so these three views are hidden again on every bind, and nothing in
        // convert shows them.
        holder.viewBinding.txtLinkDescUP.isVisible = false
        holder.viewBinding.imgLinkContainer.isVisible = false
        holder.viewBinding.imgPlay.isVisible = false
        // An empty text hides the content view rather than leaving a blank line.
        holder.viewBinding.txtPostContentUPLink.isVisible = data.content.text != ""
        holder.viewBinding.txtPostContentUPLink.text = data.content.text

        // Lottie progress 1F shows the end frame of the like animation and 0F its start, and only
        // like == 1 counts as liked.
        holder.viewBinding.btnLikeUPLink.iconLike.progress = if (data.current_user_info.like == 1) 1F else 0F

        // 查看大学名称和学校校园图片
        val group = data.group_info
        // Group type 3 gets the secret_school4_pic icon, and every other type gets yaya_pic.
        if (data.group_info.group_type == 3) {
            holder.viewBinding.btnCollegeUPLink.icon = context.getDrawable(R.mipmap.secret_school4_pic)
        } else {
            holder.viewBinding.btnCollegeUPLink.icon = context.getDrawable(R.drawable.yaya_pic)
        }
        holder.viewBinding.btnCollegeUPLink.text = group.title
        val imgUrlCollege = group.avatar
        GlideUtil.load(
            context,
            imgUrlCollege,
            holder.viewBinding.imgCollegeAvatarUPLink,
            R.drawable.photo_pic,
            500
        )

        // Without user_info the class badge is set to GONE.
        if (data.user_info != null) {
            holder.viewBinding.imageClass.setUserImageClassTitle(
                data.user_info!!.class_title_type
            )
        } else {
            holder.viewBinding.imageClass.visibility = View.GONE
        }

        val imgUrlAvatar = data.user_info?.avatar
        GlideUtil.load(
            context,
            imgUrlAvatar,
            holder.viewBinding.imgUserAvatarUPLink,
            R.drawable.avatar,
            500
        )
        context.displayUrlLottie(holder.viewBinding.avatarFrameLottie, url = data.user_info?.avatar_frame_url)

        holder.viewBinding.txtUserNickNameUPLink.text = data.user_info?.nickname

        // A missing user_info or an empty colour falls back to #434343. Otherwise the stored
        // colour has no leading '#', so "ff6600" becomes "#ff6600".
        if (data.user_info?.nickname_color.isNullOrEmpty()) {
            holder.viewBinding.txtUserNickNameUPLink.setTextColor(Color.parseColor("#434343"))
        } else {
            holder.viewBinding.txtUserNickNameUPLink.setTextColor(Color.parseColor("#" + data.user_info?.nickname_color))
        }
        holder.viewBinding.txtTimeUPLink.text = TimeUtils.getTimeFormatDetailText(data.create_time)

        //增加标签
        var labels = arrayListOf<String>()
        if (data.tag != null) {
            if (data.tag!!.isNotEmpty()) {
                labels = data.tag!!
            }
        }
        holder.viewBinding.itemCollectPostLinkTag.setLabels(labels)
        tagClick(context, holder.viewBinding.itemCollectPostLinkTag)

        // Above 999 shows "999+" and zero shows the placeholder word, while other counts are
        // printed as they are. For example, 1000 gives "999+" and 42 gives "42".
        if (data.like > 999) {
            holder.viewBinding.btnLikeUPLink.txtLikeCount.text = "999+"
        } else if (data.like == 0) {
            holder.viewBinding.btnLikeUPLink.txtLikeCount.text = "点赞"
        } else {
            holder.viewBinding.btnLikeUPLink.txtLikeCount.text = "${data.like}"
        }
        if (data.comment_count > 999) {
            holder.viewBinding.btnCommentUPLink.txtCommentsCount.text = "999+"
        } else if (data.comment_count.toInt() == 0) {
            holder.viewBinding.btnCommentUPLink.txtCommentsCount.text = "评论"
        } else {
            holder.viewBinding.btnCommentUPLink.txtCommentsCount.text = "${data.comment_count}"
        }
        // This is skipped when no callback has been set.
        if (this::onConvertUserLinkInterface.isInitialized) {
            onConvertUserLinkInterface.onConvert(holder, data)
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        dataCollect(5)
        val postId = data.id
        val source = 1
        val collegeId = data.group_id
        // Opens the detail screen with the post id, a fixed source of 1 and the post's group_id.
        PostDetailActivity.startActivity(context, postId, source, collegeId)
    }

    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {
        override fun areItemsTheSame(
            oldItem: LinkPostModel,
            newItem: LinkPostModel
        ): Boolean {
            // Rows are the same item when their post ids match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LinkPostModel,
            newItem: LinkPostModel
        ): Boolean {
            // Only content is compared, so a row counts as unchanged whenever its content is
            // equal, whatever other fields differ.
            return oldItem.content == newItem.content
        }
    }
}
