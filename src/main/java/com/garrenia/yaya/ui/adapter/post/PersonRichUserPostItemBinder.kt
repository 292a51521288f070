/*
 * Binds one rich post model into a row of a personal post list, filling in the title, plain
 * content, time, like and comment counters, author and group avatars and an image grid. A tap on
 * the row opens the post detail screen. The like, comment and edit buttons are registered as child
 * clicks when the binding is created, so onChildClick receives them. The edit button opens a
 * bubble menu that either starts the rich editor or posts the model on the POST_DELETE bus
 * channel. Like and comment taps reach onClickUPRichInterface only after the host has assigned it,
 * and Differ matches rows by id and content.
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
import com.pritelix.garrenia.databinding.ItemPersonPostListRichBinding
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
import com.garrenia.yaya.widget.MineMorePop
import com.prinodor.publish.ui.publish_rich.edit.EditRichActivity

class PersonRichUserPostItemBinder :
    QuickViewBindingItemBinder<RichPostModel, ItemPersonPostListRichBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPersonPostListRichBinding {
        // 注册子view点击事件
        addChildClickViewIds(R.id.btnLikeUPRich)
        // Only the ids registered here are passed to onChildClick. The edit id is handled there
        // directly, while like and comment go through the host interface.
        addChildClickViewIds(R.id.btnCommentUPRich)
        addChildClickViewIds(R.id.btnEditUserPost)
        return ItemPersonPostListRichBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemPersonPostListRichBinding>,
        data: RichPostModel
    ) {
        // convert runs on every bind, including recycled rows. That is why title and content
        // visibility are set on both branches instead of only hidden when blank.
        val vb = holder.viewBinding

        // 点赞按钮赋值
        vb.btnLikeUPRich.iconLike.progress = if (data.current_user_info.like == 1) 1f else 0f

        // 文章标题
        vb.txtPostTittleUPRich.visibility = when (data.title.isBlank()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        vb.txtPostTittleUPRich.text = data.title
        // post content
        if (data.content.simple.isBlank()) {
            vb.txtPostContentUserPost.visibility = View.GONE
        } else {
            vb.txtPostContentUserPost.visibility = View.VISIBLE
            vb.txtPostContentUserPost.text = data.content.simple
        }
        // 时间
        vb.txtTime.text = TimeUtils.getTimeFormatText(data.create_time)
        // 点赞数量
        vb.btnLikeUPRich.txtLikeCount.text = when (data.like > 999) {
            // Counts above 999 are capped, and zero shows a word label instead of a number. For
            // example, like = 1000 gives "999+", 42 gives "42" and 0 gives 点赞.
            true -> "999+"
            false -> when (data.like == 0) {
                true -> "点赞"
                false -> data.like.toString()
            }
        }
        // 评论数量
        vb.btnCommentUPRich.txtCommentsCount.text = when (data.comment_count > 999) {
            // The same capping is applied to comments, with toInt() used only for the zero test.
            // For example, 1500 gives "999+" and 0 gives 评论.
            true -> "999+"
            false -> when (data.comment_count.toInt() == 0) {
                true -> "评论"
                false -> data.comment_count.toString()
            }
        }
        // UserInfo
        val userInfo = data.user_info
        // The string resource is shown when user_info is null or its nickname is null.
        vb.txtUserNickNameUserPost.text =
            userInfo?.nickname ?: context.resources.getString(R.string.user_quit_college)
        // 学院部分
        vb.btnCollegeUPRich.text = data.group_info.title

        // 头像
        Glide.with(context).load(userInfo?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500)).placeholder(R.drawable.avatar)
            .into(vb.imgUserAvatarUPRich)

        // The group avatar uses its own placeholder and the same 500 ms crossfade as the user
        // avatar.
        Glide.with(context).load(data.group_info.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500)).placeholder(R.drawable.photo_pic)
            .into(vb.imgCollegeAvatarUPRich)

        // 多图
        // images
        val imageList =
            data.content.items?.mapNotNull { it.image }?.toMutableList()
        // If items is null, setImagesData is skipped. Items without an image are dropped by
        // mapNotNull before the grid gets the list.
        if (imageList != null) {
            vb.multiImgViewUserPost.setImagesData(imageList)
        }

        // A new listener is set on each bind and captures this row's data, so the preview opens
        // the images of the post currently shown.
        vb.multiImgViewUserPost.setOnItemImageClickListener(object :
            MultiImageView.OnItemImageClickListener {
            override fun onItemImageClick(
                context: Context?,
                imageView: ImageView?,
                index: Int,
                list: MutableList<String>?,
            ) {
                // Rebuilt from the model rather than taken from the list argument; items with no
                // image are skipped as in the shown list, so positions still match the clicked index.
                // Throws if items is null.
                val mImageList = data.content.items!!.filter { it.image != null }
                    .map { it.image?.url ?: "" }.toMutableList()

                // The clicked index becomes the preview's starting page, and drag-to-close is
                // turned on. The call throws if the grid passes a null context.
                ImagePreview.instance.setContext(context!!).setIndex(index).setEnableDragClose(true)
                    .setImageList(mImageList).start()
            }
        })

    }

    /**
     * A tap anywhere on the row opens PostDetailActivity with the post id and group id. The third
     * argument is always 1 from this binder.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemPersonPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        PostDetailActivity.startActivity(
            context,
            data.id,
            1,
            data.group_id
        )
    }


    /**
     * The host implements this to handle like and comment taps. It receives the holder and
     * position so it can update that row.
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

    /**
     * This is checked with isInitialized before use, so while it is unassigned, like and comment
     * taps do nothing.
     */
    lateinit var onClickUPRichInterface: OnClickUPRich
    override fun onChildClick(
        holder: BinderVBHolder<ItemPersonPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        // The edit menu does not depend on onClickUPRichInterface being set.
        if (view.id == R.id.btnEditUserPost) {
            val pop = MineMorePop(context)
            // The arrow dimensions are given in dp and converted to pixels.
            pop.arrowWidth = dp2px(5)
            pop.arrowHeight = dp2px(6)
            pop.arrowRadius = dp2px(3)
            pop.bubbleBgColor = Color.WHITE

            pop.setOnClickEvent(object : MineMorePop.OnClickEvent {
                /**
                 * 点击编辑按钮
                 */
                override fun edit() {
                    // The editor is started from the popup's context. It receives the post id plus
                    // the group title and avatar as extras.
                    val mContext = pop.context
                    val intent = Intent(pop.context, EditRichActivity::class.java)
                    intent.putExtra("post_id", data.id)
                    intent.putExtra("college_title", data.group_info.title);
                    intent.putExtra("college_avatar", data.group_info.avatar);
                    mContext.startActivity(intent)
                }

                override fun delete() {
                    // No deletion happens here. The whole model is posted on the POST_DELETE
                    // channel for its observers.
                    LiveEventBus.get("POST_DELETE", RichPostModel::class.java).post(data)
                }
            })
            // The popup is destroyed when dismissed and anchored to the tapped edit button,
            // shifted 6 dp down.
            XPopup.Builder(context).isDestroyOnDismiss(true).atView(view)
                .offsetY(dp2px(6))
                .asCustom(pop).show()
        }


        // 点赞、评论
        if (::onClickUPRichInterface.isInitialized) {
            // Any other id, including the edit button, matches no branch here.
            when (view.id) {
                R.id.btnLikeUPRich -> onClickUPRichInterface.onClickBtnLikeUPRich(
                    holder,
                    data,
                    position
                )
                R.id.btnCommentUPRich -> onClickUPRichInterface.onClickBtnCommentUPRich(
                    holder,
                    data,
                    position
                )
            }
        }

    }

    // 对比两个不同的条目，核心是判断两个条目内容是否有改变
    class Differ : DiffUtil.ItemCallback<RichPostModel>() {
        override fun areItemsTheSame(
            oldItem: RichPostModel,
            newItem: RichPostModel
        ): Boolean {
            // Two entries are the same row exactly when their ids are equal.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RichPostModel,
            newItem: RichPostModel
        ): Boolean {
            // Only content is compared, using its equals. A change limited to the title, counts or
            // like state is therefore reported as unchanged content.
            return oldItem.content == newItem.content
        }
    }


}
