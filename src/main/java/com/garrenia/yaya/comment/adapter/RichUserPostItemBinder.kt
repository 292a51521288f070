/*
 * Binds one rich post row in a user's post list. onCreateViewBinding inflates the row and
 * registers the like, comment and edit buttons as child click targets. convert then fills the
 * title, text, counts, author, group, avatars, tags and image grid from a RichPostModel. A tap on
 * the whole row logs a click and opens the post detail screen. Child taps reach onChildClick,
 * which shows the edit/delete popup itself and passes like and comment taps to the optional
 * OnClickUPRich listener; Differ tells DiffUtil how posts are matched and compared.
 */
package com.garrenia.yaya.comment.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import cc.shinichi.library.ImagePreview
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemUserPostListRichBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.widget.MineMorePop
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.ui.activity.publish.PublishRichActivity

import java.io.Serializable

class RichUserPostItemBinder : QuickViewBindingItemBinder<RichPostModel, ItemUserPostListRichBinding>() {
    /**
     * Set by the host when it wants like and comment taps; it may stay unset, which is why
     * onChildClick checks isInitialized before using it.
     */
    lateinit var onClickUPRichInterface: OnClickUPRich

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemUserPostListRichBinding {
        // Only ids registered here are sent to onChildClick, so a new button in the row needs its
        // own addChildClickViewIds call.
        addChildClickViewIds(R.id.btnLikeUPRich)
        addChildClickViewIds(R.id.btnCommentUPRich)
        addChildClickViewIds(R.id.btnEditUserPost)
        val binding = ItemUserPostListRichBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemUserPostListRichBinding>,
        data: RichPostModel
    ) {
        holder.viewBinding.apply {
            // Sets the like animation to its last frame when the current user has liked the post
            // (like == 1) and to its first frame otherwise.
            btnLikeUPRich.iconLike.progress = if (data.current_user_info.like == 1) 1f else 0f
            txtPostTittleUPRich.visibility = if (data.title.isBlank()) GONE else VISIBLE
            txtPostTittleUPRich.text = data.title


            // A blank summary hides the text view instead of leaving an empty line in the row.
            if (data.content.simple.isBlank()) {
                txtPostContentUserPost.visibility = GONE
            } else {
                txtPostContentUserPost.visibility = VISIBLE
                txtPostContentUserPost.text = data.content.simple
            }
            txtTime.text = TimeUtils.getTimeFormatDetailText(data.create_time)
            // A null or empty tag list becomes an empty list, so any labels from a recycled row
            // are cleared.
            itemUserPostRichTag.setLabels(if (data.tag.isNullOrEmpty()) arrayListOf() else data.tag)
            tagClick(context, itemUserPostRichTag)
            if (data.privacy == 1) {
                imgHide.isVisible = false

            } else if (data.privacy == 2) {
                imgHide.isVisible = true

            }
            // Counts above 999 are capped, so 1500 shows "999+"; a count of 0 shows a word label
            // in place of the number; 42 shows "42".
            btnLikeUPRich.txtLikeCount.text =
                if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            btnCommentUPRich.txtCommentsCount.text =
                if (data.comment_count > 999) "999+" else if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()
            val userInfo = data.user_info
            // A missing user_info shows a fixed string resource in the default grey and hides the
            // class badge.
            if (userInfo == null) {
                txtUserNickNameUserPost.text =
                    context.resources.getString(R.string.user_quit_college)
                imageClass.isVisible = false
                txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
            } else {
                txtUserNickNameUserPost.text = userInfo.nickname


                if (userInfo.nickname_color.isNullOrEmpty()) {
                    txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
                } else {
                    // The stored color has no leading '#', so "FF5500" becomes "#FF5500" before it
                    // is parsed.
                    txtUserNickNameUserPost.setTextColor(Color.parseColor("#" + userInfo.nickname_color))
                }
                imageClass.setUserImageClassTitle(userInfo.class_title_type)
            }

            // group_type 3 selects a different group icon; every other value uses the default one.
            if (data.group_info.group_type == 3) {
                btnCollegeUPRich.icon = context.getDrawable(R.mipmap.secret_school4_pic)
            } else {
                btnCollegeUPRich.icon = context.getDrawable(R.drawable.yaya_pic)
            }
            btnCollegeUPRich.text = data.group_info.title

            GlideUtil.load(
                context,
                userInfo?.avatar,
                imgUserAvatarUPRich,
                R.drawable.avatar,
                500
            )

            displayUrlLottie(context, avatarFrameLottie, userInfo?.avatar_frame_url)
            GlideUtil.load(
                context,
                data.group_info.avatar,
                imgCollegeAvatarUPRich,
                R.drawable.photo_pic,
                500
            )
            // Only items with an image go into the grid, and a null items list gives an empty
            // grid.
            multiImgViewUserPost.setImagesData(data.content?.items?.mapNotNull { it.image } ?: arrayListOf())
            // The preview is built from the items that have an image, as the grid is, so index
            // lines up with the grid.
            multiImgViewUserPost.setOnItemImageClickListener { context, imageView, index, list ->
                data.content.items!!.mapNotNull { it.image }.map { it.url.orEmpty() }.toMutableList().let {
                    ImagePreview.instance.setContext(context!!).setIndex(index).setEnableDragClose(true)
                        .setImageList(it).start()
                }
            }
        }
    }

    /**
     * A tap on the row body records click source 3 through dataCollect, then opens the detail
     * screen for this post and its group.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemUserPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        dataCollect(3)
        PostDetailActivity.startActivity(context, data.id, 1, data.group_id)
    }

    override fun onChildClick(holder: BinderVBHolder<ItemUserPostListRichBinding>, view: View, data: RichPostModel, position: Int) {
        // The edit button opens a popup anchored to that button; this id matches no branch in the
        // later when, so it never reaches the listener.
        if (view.id == R.id.btnEditUserPost) {
            MineMorePop(context).apply {

                setArrowWidth(dp2px(5))
                setArrowHeight(dp2px(6))
                setArrowRadius(dp2px(3))
                setBubbleBgColor(Color.WHITE)
                // post defers the call until the popup's view is ready to run it.
                post {
                    //隐藏加精按钮
                    hideMoveGoodHintBtn()
                }
                onClickEvent = object : MineMorePop.OnClickEvent {
                    // Opens the publish screen with this post's id, group title, avatar, id and
                    // tags so that the post can be edited.
                    override fun edit() {
                        Intent(context, PublishRichActivity::class.java).let { intent ->
                            intent.putExtra("post_id", data.id)
                            intent.putExtra("college_title", data.group_info.title)
                            intent.putExtra("college_avatar", data.group_info.avatar)
                            intent.putExtra("college_id", data.group_info.id)
                            intent.putExtra("publish_tag", data.tag as Serializable?)
                            context.startActivity(intent)
                        }

                    }

                    // Delete only broadcasts the model on the "POST_DELETE" key; whatever observes
                    // that key does the removal.
                    override fun delete() {
                        LiveEventBus.get("POST_DELETE", RichPostModel::class.java).post(data)
                    }
                }
            }.apply {


                // The popup sits 6dp below the tapped button and is destroyed when dismissed, so
                // every tap builds a new one.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .atView(view)
                    .offsetY(dp2px(6))
                    .asCustom(this)
                    .show()
            }

        }

        // Without this check, reading an unset lateinit property would throw, so like and comment
        // taps are ignored until a listener is assigned.
        if (this::onClickUPRichInterface.isInitialized) {
            when (view.id) {
                R.id.btnCommentUPRich -> {
                    onClickUPRichInterface.onClickBtnCommentUPRich(
                        holder, data, position
                    )
                }

                R.id.btnLikeUPRich -> {
                    onClickUPRichInterface.onClickBtnLikeUPRich(
                        holder, data, position
                    )
                }
            }
        }
    }

    interface OnClickUPRich {
        fun onClickBtnCommentUPRich(
            holder: BinderVBHolder<ItemUserPostListRichBinding>, data: RichPostModel, position: Int
        )

        fun onClickBtnLikeUPRich(
            holder: BinderVBHolder<ItemUserPostListRichBinding>, data: RichPostModel, position: Int
        )
    }

    /**
     * Posts count as the same item when their ids match. Only content is compared for equality, so
     * a post whose content is equal counts as unchanged even if its other fields differ.
     */
    class Differ : DiffUtil.ItemCallback<RichPostModel>() {
        override fun areItemsTheSame(oldItem: RichPostModel, newItem: RichPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RichPostModel, newItem: RichPostModel): Boolean {
            return oldItem.content == newItem.content
        }
    }
}
