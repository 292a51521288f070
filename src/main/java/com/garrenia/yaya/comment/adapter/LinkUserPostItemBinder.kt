/*
 * Binds one link-post row in a multi-type list: it inflates the row binding, registers three child
 * buttons for click dispatch, and fills every view from a LinkPostModel in convert. Child clicks
 * either open a bubble popup for edit and delete, or go to an optional like/comment listener. A
 * tap on the whole row opens the post detail screen. Both listener properties are lateinit and
 * optional, and each use is guarded by an isInitialized check, so the binder works with either one
 * unset.
 */
package com.garrenia.yaya.comment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemUserPostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.widget.MineMorePop

class LinkUserPostItemBinder :
    QuickViewBindingItemBinder<LinkPostModel, ItemUserPostListLinkBinding>() {

    /**
     * Diff callback for the list: rows are matched by id, then rebound only when a displayed field
     * changes.
     */
    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {
        override fun areItemsTheSame(
            oldItem: LinkPostModel,
            newItem: LinkPostModel
        ): Boolean {
            // Only the id decides identity, so a post whose id changes is treated as a removal
            // plus an insertion, not an update.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            // Content, like count, comment count, privacy, like state and user info are compared,
            // so a change to any of them rebinds the row.
            return oldItem.content == newItem.content &&
                    oldItem.like == newItem.like &&
                    oldItem.comment_count == newItem.comment_count &&
                    oldItem.privacy == newItem.privacy &&
                    oldItem.current_user_info.like == newItem.current_user_info.like &&
                    oldItem.user_info == newItem.user_info
        }
    }

    interface OnClickUPLink {
        fun onClickBtnLikeUPLink(holder: BinderVBHolder<ItemUserPostListLinkBinding>, data: LinkPostModel, position: Int)
        fun onClickBtnCommentUPLink(holder: BinderVBHolder<ItemUserPostListLinkBinding>, data: LinkPostModel, position: Int)
    }

    interface OnConvertUserLink {
        fun onConvert(holder: BinderVBHolder<ItemUserPostListLinkBinding>, data: LinkPostModel)
    }

    /**
     * Set by the owning screen; while unset, like and comment taps do nothing.
     */
    lateinit var onClickUPLinkInterface: OnClickUPLink
    /**
     * Called at the end of convert, after all default binding, so an implementation can override
     * any view set above.
     */
    lateinit var onConvertUserLinkInterface: OnConvertUserLink

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUserPostListLinkBinding {

        // These ids must be registered here or onChildClick is never called for these buttons.
        this.addChildClickViewIds(R.id.btnLikeUPLink)
        this.addChildClickViewIds(R.id.btnCommentUPLink)
        this.addChildClickViewIds(R.id.btnEditUPLink)

        return ItemUserPostListLinkBinding.inflate(inflater, parent, false)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemUserPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        // The edit button is handled entirely here; it is not in the when below, so it never
        // reaches the listener.
        if (view.id == R.id.btnEditUPLink) {
            var pop = MineMorePop(context!!)
            pop.setArrowWidth(dp2px(5))
            pop.setArrowHeight(dp2px(6))
            pop.setArrowRadius(dp2px(3))
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
            pop.setBubbleBgColor(-0x1)
            pop.post { pop.hideEditMoveGoodHintBtn() }
            pop.onClickEvent = object : MineMorePop.OnClickEvent {
                override fun edit() {
                    toast(pop, R.string.not_implemented)
                }

                override fun delete() {
                    var model = data
                    // The row is not removed here; the model is posted under the "POST_DELETE" key
                    // with type LinkPostModel, and observers of that key and type handle the
                    // deletion.
                    LiveEventBus.get("POST_DELETE", LinkPostModel::class.java).post(model)
                }
            }

            //show the popup
            XPopup.Builder(context!!)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(dp2px(6))
                .asCustom(pop).show()
        }

        // Checked first because reading an unset lateinit property throws
        // UninitializedPropertyAccessException.
        if (this::onClickUPLinkInterface.isInitialized) {
            onClickUPLinkInterface.let { listener ->
                when (view.id) {
                    R.id.btnLikeUPLink -> listener.onClickBtnLikeUPLink(holder, data, position)
                    R.id.btnCommentUPLink -> listener?.onClickBtnCommentUPLink(holder, data, position)
                }
            }
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemUserPostListLinkBinding>,
        data: LinkPostModel
    ) {
        var binding = holder.viewBinding

        binding.apply {

            // Reset on every bind because recycled holders keep the visibility left by their
            // previous item.
            txtLinkDescUP.visibility = View.GONE

            imgLinkContainer.visibility = View.GONE

            imgPlay.visibility = View.GONE



            //发布文字
            txtPostContentUPLink.visibility =
                if (data.content.text == "") View.GONE else View.VISIBLE

            txtPostContentUPLink.text = data.content.text

            // A like value of 1 sets the like animation to its end frame; any other value shows
            // frame 0.
            btnLikeUPLink.iconLike.progress = if (data.current_user_info.like == 1) 1f else 0f

            val groupInfo = data.group_info

            //社区名字和图片加载
            if (data.group_info.group_type == 3) {
                // A group_type of 3 gets one icon; every other type gets the default icon.
                btnCollegeUPLink.setIcon(context.getDrawable(R.mipmap.secret_school4_pic))
            } else {
                btnCollegeUPLink.setIcon(context.getDrawable(R.drawable.yaya_pic))
            }

            btnCollegeUPLink.setText(groupInfo.title)

            GlideUtil.load(
                context,
                groupInfo.avatar,
                imgCollegeAvatarUPLink,
                null,
                R.drawable.photo_pic,
                500
            )

            //发布人头像加载
            if (data.user_info != null) {
                // With no user_info, the class badge is hidden; otherwise setUserImageClassTitle
                // decides from class_title_type.
                setUserImageClassTitle(imageClass, data.user_info.class_title_type)
            } else {
                imageClass.visibility = View.GONE
            }

            GlideUtil.load(
                context,
                data.user_info?.avatar,
                imgUserAvatarUPLink,
                null,
                R.drawable.avatar,
                500
            )
            //头像挂件
            displayUrlLottie(context, avatarFrameLottie, data.user_info?.avatar_frame_url)

            //昵称名字加载和颜色
            txtUserNickNameUPLink.text = data.user_info?.nickname

            // A null or empty colour falls back to #434343. Otherwise '#' is prepended, so the
            // value must be bare hex, e.g. "FF5500" becomes "#FF5500". Color.parseColor throws
            // IllegalArgumentException on a malformed string.
            if (data.user_info?.nickname_color.isNullOrEmpty()) {
                txtUserNickNameUPLink.setTextColor(Color.parseColor("#434343"))
            } else {
                txtUserNickNameUPLink.setTextColor(Color.parseColor("#" + data.user_info?.nickname_color))
            }

            //发布时间
            txtTimeUPLink.text = TimeUtils.getTimeFormatDetailText(data.create_time)

            //tag
            var tags = arrayListOf<String>()

            // tags starts as an empty list, so a post without tags clears the labels left on a
            // recycled row.
            if (data.tag != null) {
                if (!data.tag.isNullOrEmpty()) {
                    tags = data.tag
                }
            }

            itemUserPostLinkTag.setLabels(tags)

            tagClick(context, itemUserPostLinkTag)

            // Privacy 1 hides the icon and 2 shows it; any other value leaves imgHide as the
            // previous bind set it.
            if (data.privacy == 1) {
                imgHide.visibility = View.GONE
            } else if (data.privacy == 2) {
                imgHide.visibility = View.VISIBLE
            }
            // Counts are capped for display: 1500 shows "999+", 0 shows the placeholder label, and
            // 42 shows "42".
            btnLikeUPLink.txtLikeCount.text =  when {
                data.like > 999 -> {
                    "999+"
                }

                data.like == 0 -> {
                    "点赞"
                }

                else -> {
                    data.like.toString()
                }
            }

            btnCommentUPLink.txtCommentsCount.text = when {
                data.comment_count > 999 -> {
                    "999+"
                }

                // comment_count is compared through toInt() here, while the cap above compares it
                // directly.
                data.comment_count.toInt() == 0 -> {
                    "评论"
                }

                else -> {
                    data.comment_count.toString()
                }
            }

            // Runs last so the hook sees a fully bound row; qualified with the binder's name
            // because this inside apply refers to the binding.
            if (this@LinkUserPostItemBinder::onConvertUserLinkInterface.isInitialized) {
                onConvertUserLinkInterface.onConvert(holder, data)
            }
        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemUserPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        // The event is recorded before the detail screen opens with the post id, the constant 1
        // and the group id.
        dataCollect(3)
        PostDetailActivity.startActivity(context, data.id, 1,data.group_id)
    }


}
