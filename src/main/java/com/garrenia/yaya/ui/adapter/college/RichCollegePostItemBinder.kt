/*
 * Binds a rich post to one row: convert fills title, summary, counts, author label, badges, avatar
 * and an image grid from a RichPostModel. Taps on the like button, comment button, avatar or
 * nickname go through onChildClick to an optional lateinit listener. A tap elsewhere on the row
 * opens the post detail screen, and a tap on a grid image opens a full-screen preview at that
 * index. Differ gives DiffUtil its identity and content tests.
 */
package com.garrenia.yaya.ui.adapter.college

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollegePostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import cc.shinichi.library.ImagePreview
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.utils.displayUrlTouXian
import com.garrenia.yaya.utils.setUserImageClassTitle

class RichCollegePostItemBinder :
    QuickViewBindingItemBinder<RichPostModel, ItemCollegePostListRichBinding>() {

    /**
     * The name callback receives taps on both the nickname and the avatar.
     */
    interface OnClickCDRich {
        fun onClickBtnCommentCDRich(
            holder: BinderVBHolder<ItemCollegePostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

        fun onClickBtnLikeCDRich(
            holder: BinderVBHolder<ItemCollegePostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

        fun onClickBtnNameCDRich(
            holder: BinderVBHolder<ItemCollegePostListRichBinding>,
            data: RichPostModel,
            position: Int
        )
    }

    /**
     * Until this is assigned, child clicks are ignored, because onChildClick checks isInitialized.
     */
    lateinit var onClickCDRichInterface: OnClickCDRich

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollegePostListRichBinding {
        // Registering these ids sends taps on them to onChildClick instead of onClick.
        addChildClickViewIds(R.id.btnLikeCDRich)
        addChildClickViewIds(R.id.btnCommentCDRich)
        addChildClickViewIds(R.id.imgPostOwnerAvatarCDRich)
        addChildClickViewIds(R.id.txtUserNickNameCDRich)
        return ItemCollegePostListRichBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun convert(
        holder: BinderVBHolder<ItemCollegePostListRichBinding>,
        data: RichPostModel
    ) {
        holder.viewBinding.apply {

            // The like icon is fully on (1f) only when the current user's like flag is exactly 1.
            iconLikeCDRich.progress = if (data.current_user_info.like == 1) 1f else 0f

            // A blank title, including whitespace only, is made INVISIBLE rather than GONE, so it
            // still takes up its space in the layout.
            txtPostTittleCDRich.visibility = if (data.title.isBlank()) View.INVISIBLE else View.VISIBLE
            txtPostTittleCDRich.text = data.title

            // A blank summary removes the content view from the layout; otherwise the view is
            // shown and filled.
            if (data.content.simple.isBlank()) {
                txtPostContentCDRich.visibility = View.GONE
            } else {
                txtPostContentCDRich.visibility = View.VISIBLE
                txtPostContentCDRich.text = data.content.simple
            }

            txtUpdateTimeCDRich.text = TimeUtils.getTimeFormatText(data.create_time)

            // For example, 1500 gives 999+, 0 gives a text label instead of a number, and 7 gives
            // 7; the comment count below follows the same rule.
            txtLikeCountCDRich.text =
                if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()

            btnCommentCDRich.txtCommentsCount.text =
                if (data.comment_count > 999) "999+"
                else if (data.comment_count.toInt() == 0) "评论"
                else data.comment_count.toString()

            // With no author, the row shows the quit-college string and sets no title badge.
            if (data.user_info == null) {
                txtUserNickNameCDRich.text = context.resources.getString(R.string.user_quit_college)
            } else {
                txtUserNickNameCDRich.text = data.user_info.nickname
                displayUrlTouXian(context, yuanLaoYa, data.user_info.title_url)
            }

            data.user_info?.apply {
                imageClass.setUserImageClassTitle(class_title_type)
            }

            // The avatar fades in over 500 ms, with the avatar drawable shown as the placeholder.
            Glide.with(context)
                .load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgPostOwnerAvatarCDRich)


            // The grid is refilled on every bind; a null list or items without an image leave
            // those entries out.
            multiImgViewCDRich.setImagesData(data.content.items.orEmpty().mapNotNull { it.image })

            // A new listener is set on each bind, so it captures this row's current data rather
            // than a recycled row's data.
            multiImgViewCDRich.setOnItemImageClickListener(object :
                MultiImageView.OnItemImageClickListener {
                override fun onItemImageClick(
                    context: Context?,
                    imageView: ImageView?,
                    index: Int,
                    list: MutableList<String>?
                ) {
                    // The preview list is rebuilt from the bound items that have an image, so the
                    // tapped index lines up with the grid order.
                    val imageList = data.content.items!!.mapNotNull { it.image }.map { it.url ?: "" }.toMutableList()
                    // The preview opens at the tapped index, and it can be closed by dragging.
                    ImagePreview.instance
                        .setContext(context!!)
                        .setIndex(index)
                        .setEnableDragClose(true)
                        .setImageList(imageList)
                        .start()
                }

            })

        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollegePostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        // Opens the detail screen with the post id and group id; the literal 3 is passed through
        // as given.
        PostDetailActivity.startActivity(context, data.id, 3, data.group_id)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollegePostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {

        // Both the nickname and the avatar go to the name callback.
        if(::onClickCDRichInterface.isInitialized){
            when(view.id){
                R.id.btnLikeCDRich -> onClickCDRichInterface.onClickBtnLikeCDRich(holder, data, position)
                R.id.btnCommentCDRich -> onClickCDRichInterface.onClickBtnCommentCDRich(holder, data, position)
                R.id.txtUserNickNameCDRich -> onClickCDRichInterface.onClickBtnNameCDRich(holder, data, position)
                R.id.imgPostOwnerAvatarCDRich -> onClickCDRichInterface.onClickBtnNameCDRich(holder, data, position)
            }

        }

    }

    /**
     * Items match by id, but contents are compared only by content, so a change in title, like
     * count, comment count or user info alone is reported as unchanged.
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
