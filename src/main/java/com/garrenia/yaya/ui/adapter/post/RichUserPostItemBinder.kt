/*
 * Binds one rich post (RichPostModel) into a list row: like state, title, summary text, time, like
 * and comment counts, author name, badge and avatar, group name and icon, and an image grid that
 * opens a full-screen preview when tapped. The list library routes a tap on the whole row to
 * onClick, which opens the post detail screen. It routes taps on the child views registered in
 * onCreateViewBinding to onChildClick. There the edit button opens an edit/delete popup, and the
 * like and comment buttons are handed to onClickUPRichInterface. Differ gives DiffUtil its
 * identity and content checks for these rows.
 */
package com.garrenia.yaya.ui.adapter.post

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemUserPostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop
import com.prinodor.publish.ui.publish_rich.edit.EditRichActivity

/**
 * Item binder for rich posts; the caller must assign onClickUPRichInterface before like and
 * comment taps can reach any handler.
 */
class RichUserPostItemBinder :
    QuickViewBindingItemBinder<RichPostModel, ItemUserPostListRichBinding>() {

    /**
     * 点赞、评论点击回调
     */
    lateinit var onClickUPRichInterface: OnClickUPRich

    /**
     * 实现点击点赞和评论
     */
    interface OnClickUPRich {
        /**
         * Called from onChildClick when the like button is tapped; holder and position are passed
         * through so the implementer can update that row.
         */
        fun onClickBtnLikeUPRich(
            holder: BinderVBHolder<ItemUserPostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

        fun onClickBtnCommentUPRich(
            holder: BinderVBHolder<ItemUserPostListRichBinding>,
            data: RichPostModel,
            position: Int

        )
    }

    /**
     * Registering the three button ids makes the library send their taps to onChildClick instead
     * of onClick; the binding is inflated with attachToRoot false because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUserPostListRichBinding {
        addChildClickViewIds(R.id.btnLikeUPRich)
        addChildClickViewIds(R.id.btnCommentUPRich)
        addChildClickViewIds(R.id.btnEditUserPost)

        return ItemUserPostListRichBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemUserPostListRichBinding>,
        data: RichPostModel
    ) {
        holder.viewBinding.apply {

            // 设置是否已为贴点过赞
            btnLikeUPRich.iconLike.progress = if (data.current_user_info.like == 1) {
                // Progress 1f shows the finished liked animation state; any like value other than
                // 1, including 0, shows 0f, the not-liked state.
                1f
            } else {
                0f
            }

            // A blank title (empty or only whitespace) is GONE, so it leaves no gap above the
            // content.
            txtPostTittleUPRich.visibility = if (data.title.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            txtPostTittleUPRich.text = data.title

            // 设置贴点内容
            if (data.content.simple.isBlank()) {
                // When hidden, the old text stays in the recycled view but cannot be seen.
                txtPostContentUserPost.visibility = View.GONE
            } else {
                txtPostContentUserPost.visibility = View.VISIBLE
                txtPostContentUserPost.text = data.content.simple
            }

            // 设置发布时间、点赞和评论数量
            txtTime.text = TimeUtils.getTimeFormatText(data.create_time)
            // Counts are capped for display: 1500 gives "999+", 0 gives the button label instead
            // of a number, and 42 gives "42".
            btnLikeUPRich.txtLikeCount.text = if (data.like > 999) {
                "999+"
            } else if (data.like == 0) {
                "点赞"
            } else {
                data.like.toString()
            }
            // Same capping rule as the like count, with the zero check done on the Int value.
            btnCommentUPRich.txtCommentsCount.text =
                if (data.comment_count > 999) "999+" else if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()

            //判断用户是否存在
            if (data.user_info == null) {
                // With no author, the name falls back to a string resource and the class badge is
                // hidden; the avatar load below still runs with a null model.
                txtUserNickNameUserPost.text = context.resources.getString(R.string.user_quit_college)
                imageClass.visibility = View.GONE
            } else {
                //设置用户昵称
                txtUserNickNameUserPost.text = data.user_info.nickname
                setUserImageClassTitle(imageClass, data.user_info.class_title_type)

            }
            // The group title and icon are always set, so group_info must be present for every
            // post.
            btnCollegeUPRich.text = data.group_info.title

            //设置用户头像
            Glide.with(context)
                .load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgUserAvatarUPRich)
            //设置学院图标
            Glide.with(context)
                .load(data.group_info.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.photo_pic)
                .into(imgCollegeAvatarUPRich)
            // Visibility is set in both branches, so a recycled row never keeps a grid from an
            // earlier post.
            multiImgViewUserPost.apply {
                val items = data.content.items
                // When items is null, setImagesData is skipped and the image view is hidden, so a
                // recycled view shows nothing. Items without an image are left out.
                if (items != null) {
                    visibility = View.VISIBLE
                    setImagesData(items.mapNotNull { it.image })
                } else {
                    visibility = View.GONE
                }
                // 点击图片查看大图
                onItemImageClickListener =
                    object : MultiImageView.OnItemImageClickListener {
                        override fun onItemImageClick(
                            context: Context?,
                            imageView: ImageView?,
                            index: Int,
                            list: MutableList<String>?
                        ) {
                            // The preview list is rebuilt from the model rather than taken from
                            // the callback's list. Items without an image are left out as in the
                            // grid, which keeps the indices aligned with index.
                            val pics: MutableList<String> =
                                data.content.items!!.mapNotNull { it.image }.map { it.url ?: "" }.toMutableList()
                            // Opens the full-screen viewer at the tapped index over the rebuilt
                            // URL list, and lets the user drag to close it; an image with a null
                            // url becomes an empty string so positions do not shift.
                            ImagePreview
                                .getInstance()
                                .setContext(context!!)
                                .setIndex(index)
                                .setEnableDragClose(true)
                                .setImageList(pics)
                                .start()
                        }
                    }
            }
        }

    }

    /**
     * A tap on the row outside the registered buttons opens the post detail with the post id, a
     * fixed 1 and the group id.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemUserPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        val postId = data.id
        val collegeId = data.group_id
        // 去贴点详情界面
        PostDetailActivity.startActivity(context, postId, 1, collegeId)
    }

    /**
     * The edit button shows a popup menu, and the like and comment buttons are forwarded to the
     * callback interface.
     */
    override fun onChildClick(
        holder: BinderVBHolder<ItemUserPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        if (view.id == R.id.btnEditUserPost) {
            // The arrow sizes are given in dp and converted to pixels so they look the same on
            // every screen density.
            val pop = MineMorePop(context)
            pop.setArrowWidth(dp2px(5))
            pop.setArrowHeight(dp2px(6))
            pop.setArrowRadius(dp2px(3))
            pop.setBubbleBgColor(Color.WHITE)
            pop.setOnClickEvent(object : MineMorePop.OnClickEvent {
                // Opens the rich editor for this post; EditRichActivity must read the same three
                // extra keys.
                override fun edit() {
                    val activity = pop.context
                    val intent = Intent(pop.context, EditRichActivity::class.java)
                    intent.putExtra("post_id", data.id)
                    intent.putExtra("college_title", data.group_info.title)
                    intent.putExtra("college_avatar", data.group_info.avatar)
                    activity.startActivity(intent)
                }

                // Deletion is only announced on the POST_DELETE bus channel with the whole model;
                // this binder does not remove the row itself.
                override fun delete() {
                    LiveEventBus.get("POST_DELETE", RichPostModel::class.java).post(data)
                }
            })
            // The popup is anchored to the tapped edit button, shifted 6dp down, and destroyed on
            // dismiss so a new one is built for each tap.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(dp2px(6))
                .asCustom(pop).show()
        }
        // 点击事件监听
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
     * Rows are the same post when ids match, and unchanged when content is equal; other fields,
     * such as the counts, are not compared.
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
