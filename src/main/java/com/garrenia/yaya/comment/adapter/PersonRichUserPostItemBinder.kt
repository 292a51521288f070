/*
 * Binds a RichPostModel to one row of a personal post list through view binding. convert fills in
 * the like state, title, text, tags, counts, author, group, avatar-frame animation and image grid,
 * and it runs again each time a row is reused. onCreateViewBinding registers the like, comment and
 * edit buttons as child click targets, so taps on them go to onChildClick, while taps on the rest
 * of the row go to onClick and open the post detail screen. Like and comment taps reach
 * onClickUPRichInterface only once it has been assigned, and the edit button opens a popup
 * offering edit and delete. Differ matches rows by post id and reports content changes for a
 * DiffUtil-based list.
 */
package com.garrenia.yaya.comment.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.airbnb.lottie.LottieCompositionFactory
import com.android.featurekt.bus.Bus
import com.bit.baselib.model.CommonImageModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPersonPostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.ui.activity.publish.PublishRichActivity
import com.garrenia.yaya.widget.MineMorePop

class PersonRichUserPostItemBinder :
    QuickViewBindingItemBinder<RichPostModel, ItemPersonPostListRichBinding>() {

    /**
     * Assigned by the host screen. Until it is set, like and comment taps are ignored, because
     * onChildClick checks isInitialized before using it.
     */
    lateinit var onClickUPRichInterface: OnClickUPRich

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPersonPostListRichBinding {
        // Ids registered here receive taps through onChildClick instead of onClick.
        addChildClickViewIds(R.id.btnLikeUPRich)
        addChildClickViewIds(R.id.btnCommentUPRich)
        addChildClickViewIds(R.id.btnEditUserPost)
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemPersonPostListRichBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemPersonPostListRichBinding>,
        data: RichPostModel
    ) {
        val viewBinding = holder.viewBinding

        // Progress 1f shows the last frame of the like animation and 0f the first. Only a like
        // value of exactly 1 counts as liked, so any other value shows the unliked state.
        viewBinding.btnLikeUPRich.iconLike.progress =
            if (data.current_user_info.like == 1) 1f else 0f

        // Both branches set visibility because a recycled row may still carry the previous post's
        // state.
        if (data.title.isBlank()) {
            viewBinding.txtPostTittleUPRich.visibility = View.GONE
        } else {
            viewBinding.txtPostTittleUPRich.visibility = View.VISIBLE
        }
        viewBinding.txtPostTittleUPRich.text = data.title

        if (data.content.simple.isBlank()) {
            viewBinding.txtPostContentUserPost.visibility = View.GONE
        } else {
            viewBinding.txtPostContentUserPost.visibility = View.VISIBLE
            viewBinding.txtPostContentUserPost.text = data.content.simple
        }

        // A null or empty tag list becomes an empty ArrayList, so setLabels clears any labels left
        // over from a reused row.
        viewBinding.itemPersonPostRichTag.setLabels(
            data.tag.let {
                if (it.isNullOrEmpty()) ArrayList<String>() else it
            }
        )

        tagClick(context, viewBinding.itemPersonPostRichTag)

        viewBinding.txtTime.text = TimeUtils.getTimeFormatDetailText(data.create_time)
        // The count is capped for display. For example, 1500 shows "999+", 0 shows a fixed word
        // label instead of a number, and 42 shows "42".
        viewBinding.btnLikeUPRich.txtLikeCount.text = when {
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
        viewBinding.btnCommentUPRich.txtCommentsCount.text = when {
            data.comment_count > 999 -> {
                "999+"
            }
            // The comment count follows the same rule as likes: above 999 it shows "999+", at zero
            // it shows a fixed word label, and otherwise it shows the number.
            data.comment_count.toInt() == 0 -> {
                "评论"
            }
            else -> {
                data.comment_count.toString()
            }
        }
        // A null author falls back to a string resource for the name, while the avatar load below
        // passes null through the safe call.
        if (data.user_info == null) {
            viewBinding.txtUserNickNameUserPost.text =
                this.context.resources.getString(R.string.user_quit_college)
        } else {
            viewBinding.txtUserNickNameUserPost.text = data.user_info.nickname
        }
        viewBinding.btnCollegeUPRich.text = data.group_info.title

        // The placeholder drawable shows until the avatar loads, and the loaded image then fades
        // in over 500 ms.
        Glide.with(context)
            .load(data.user_info?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .into(viewBinding.imgUserAvatarUPRich)

        // Without a frame URL the Lottie view is hidden; otherwise the loaded composition plays
        // once it arrives unless the row was rebound to another URL, and a failed load leaves the
        // view visible but empty.
        viewBinding.avatarFrameLottie.setTag(R.id.avatarFrameLottie, data.user_info?.avatar_frame_url)
        if (data.user_info?.avatar_frame_url.isNullOrEmpty()) {
            viewBinding.avatarFrameLottie.visibility = View.GONE
        } else {
            viewBinding.avatarFrameLottie.visibility = View.VISIBLE
            LottieCompositionFactory
                .fromUrl(
                    context,
                    data.user_info?.avatar_frame_url
                )
                .addListener { composition ->
                    if (viewBinding.avatarFrameLottie.getTag(R.id.avatarFrameLottie) != data.user_info?.avatar_frame_url) return@addListener
                    viewBinding.avatarFrameLottie.setComposition(composition)
                    viewBinding.avatarFrameLottie.playAnimation()
                }
                .addFailureListener { }
        }

        Glide.with(context)
            .load(data.group_info.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(viewBinding.imgCollegeAvatarUPRich)

        // Only items with a non-null image are collected, in their original order, so positions in
        // the grid follow that filtered order.
        val urls = ArrayList<CommonImageModel>()
        data.content?.items?.forEach {
            it.image?.let { image ->
                urls.add(image)
            }
        }
        viewBinding.multiImgViewUserPost.setImagesData(urls)
        viewBinding.multiImgViewUserPost.onItemImageClickListener =
            object : MultiImageView.OnItemImageClickListener {
                override fun onItemImageClick(
                    context: Context?,
                    imageView: ImageView?,
                    index: Int,
                    urlList: MutableList<String>?
                ) {
                    // Only items with an image are shown, so the preview list must match that order
                    ImagePreview
                        .instance
                        .setContext(context!!)
                        .setIndex(index)
                        .setEnableDragClose(true)
                        .setImageList(data.content!!.items!!.mapNotNull { it.image }.map {
                            // A null url becomes an empty string rather than being dropped, so the
                            // preview list keeps the same length and the tapped index still points
                            // at the same image.
                            it.url ?: ""
                        }.toMutableList())
                        .start()
                }
            }
    }

    /**
     * A tap anywhere on the row outside the registered child buttons calls dataCollect and then
     * opens the detail screen with the post id, the constant 1 and the group id.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemPersonPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        dataCollect()
        PostDetailActivity.startActivity(
            context, data.id, 1,
            data.group_id
        )
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemPersonPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        // Each tap on the edit button builds a new popup with its arrow and bubble styling set in
        // dp, converted with dp2px.
        if (view.id == R.id.btnEditUserPost) {
            val pop = MineMorePop(context)
            pop.setArrowWidth(dp2px(5))
            pop.setArrowHeight(dp2px(6))
            pop.setArrowRadius(dp2px(3))
            pop.setBubbleBgColor(Color.WHITE)
            // The call is deferred with post, so it runs on a later pass of the main thread's
            // message queue instead of immediately.
            pop.post {
                pop.hideMoveGoodHintBtn()
            }
            pop.onClickEvent = object : MineMorePop.OnClickEvent {
                override fun edit() {
                    with(pop.context) {
                        val intent =
                            Intent(pop.context, PublishRichActivity::class.java).apply {
                                // The extras carry the post id, the group title, avatar and id,
                                // and the tag list under fixed string keys.
                                putExtra("post_id", data.id)
                                putExtra("college_title", data.group_info.title)
                                putExtra("college_avatar", data.group_info.avatar)
                                putExtra("college_id", data.group_info.id)
                                putExtra("publish_tag", data.tag)
                            }
                        this.startActivity(intent)
                    }
                }

                override fun delete() {
                    // Delete does not change the list directly. It only posts a "POST_DELETE"
                    // event carrying this post on Bus.
                    Bus.post("POST_DELETE", data)
                }
            }
            // isDestroyOnDismiss releases the popup when it closes, which is why a fresh
            // MineMorePop is built on every tap. The popup is anchored to the tapped button and
            // shifted down by 6 dp.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(dp2px(6))
                .asCustom(pop)
                .show()
        }
        // The edit button also reaches this check, but it matches neither branch, so nothing more
        // happens for it.
        if (::onClickUPRichInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeUPRich -> {
                    onClickUPRichInterface.onClickBtnLikeUPRich(holder, data, position)
                }
                R.id.btnCommentUPRich -> {
                    onClickUPRichInterface.onClickBtnCommentUPRich(holder, data, position)
                }
            }
        }
    }

    /**
     * Callbacks for the like and comment buttons receive the holder, the post and its adapter
     * position, so the host can update that row.
     */
    interface OnClickUPRich {
        fun onClickBtnLikeUPRich(
            holder: BinderVBHolder<ItemPersonPostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

        fun onClickBtnCommentUPRich(
            holder: BinderVBHolder<ItemPersonPostListRichBinding>,
            data: RichPostModel,
            position: Int
        )
    }

    class Differ : DiffUtil.ItemCallback<RichPostModel>() {
        override fun areItemsTheSame(
            oldItem: RichPostModel,
            newItem: RichPostModel
        ): Boolean {
            // Two rows are the same item only when their post ids are equal, so a post whose
            // fields change keeps its row and is checked by areContentsTheSame.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RichPostModel,
            newItem: RichPostModel
        ): Boolean {
            // Content, title, like count, like state and comment count are compared, so a change
            // to any of them is reported as a content change for the same id.
            return oldItem.content == newItem.content &&
                oldItem.title == newItem.title &&
                oldItem.like == newItem.like &&
                oldItem.current_user_info.like == newItem.current_user_info.like &&
                oldItem.comment_count == newItem.comment_count
        }
    }
}
