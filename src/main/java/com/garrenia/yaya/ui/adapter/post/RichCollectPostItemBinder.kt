/*
 * Binds one rich post into a row built from ItemCollectPostListRichBinding. convert fills in the
 * title, summary text, time, counts, user and group avatars, the user's class badge and a grid of
 * the post's images. Tapping a grid image opens a full-screen preview at that index. Like and
 * comment taps are forwarded to onClickUPRichInterface once it has been assigned, and tapping the
 * row opens PostDetailActivity for this post.
 */
package com.garrenia.yaya.ui.adapter.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import cc.shinichi.library.ImagePreview

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollectPostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.utils.setUserImageClassTitle

class RichCollectPostItemBinder :
    QuickViewBindingItemBinder<RichPostModel, ItemCollectPostListRichBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollectPostListRichBinding {
        // Registering these ids routes taps on the two buttons to onChildClick rather than
        // onClick.
        addChildClickViewIds(R.id.btnLikeUPRich)
        addChildClickViewIds(R.id.btnCommentUPRich)
        return  ItemCollectPostListRichBinding.inflate(layoutInflater,parent,false)
    }

    override fun convert(holder: BinderVBHolder<ItemCollectPostListRichBinding>, data: RichPostModel) {
        holder.viewBinding.apply {
            // The like animation is shown finished only when current_user_info.like equals 1.
            btnLikeUPRich.iconLike.progress = if (data.current_user_info.like == 1) 1f else 0f
            // Here a blank title is removed with GONE, so the row collapses.
            txtPostTittleUPRich.visibility =
                if (data.title.isBlank()) View.GONE else View.VISIBLE
            txtPostTittleUPRich.text = data.title
            // isBlank also hides whitespace-only summaries. The text is written only when the view
            // is shown.
            if (data.content.simple.isBlank()){
                txtPostContentUserPost.visibility = View.GONE
            }else{
                txtPostContentUserPost.visibility = View.VISIBLE
                txtPostContentUserPost.text = data.content.simple
            }
            txtTime.text = TimeUtils.getTimeFormatText(data.create_time)

            btnLikeUPRich.apply {
                // 1500 shows "999+", 0 shows the label text, and 7 shows "7".
                txtLikeCount.text =
                    if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            }

            btnCommentUPRich.apply {
                // The count is checked as an Int for zero, with the same 999+ cap as likes.
                txtCommentsCount.text =
                    if (data.comment_count > 999) "999+" else if (data.comment_count.toInt() == 0) "评论" else
                        data.comment_count.toString()
            }
            // With no user_info, the quit-college string replaces the nickname and the class badge
            // is hidden. Otherwise, the badge is set from class_title_type.
            if (data.user_info == null) {
                txtUserNickNameUserPost.text =
                    context.resources.getString(R.string.user_quit_college)
                imageClass.isVisible = false
            } else {
                txtUserNickNameUserPost.text = data.user_info?.nickname
                imageClass.setUserImageClassTitle(data.user_info?.class_title_type)
            }

            // A null user_info gives a null avatar model, and the placeholder is shown while
            // loading.
            Glide.with(context).load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgUserAvatarUPRich)
            btnCollegeUPRich.text = data.group_info.title

            Glide.with(context).load(data.group_info.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.photo_pic)
                .into(imgCollegeAvatarUPRich)
            // The grid is refilled on every bind; a null list or items without an image leave
            // those entries out.
            multiImgViewUserPost.apply {
                setImagesData(data.content.items.orEmpty().mapNotNull { it.image })
                // The listener is replaced on every bind, so it always reads the data of the post
                // currently bound to this row.
                setOnItemImageClickListener(object : MultiImageView.OnItemImageClickListener {
                    override fun onItemImageClick(
                        context: Context?,
                        imageView: ImageView?,
                        index: Int,
                        list: MutableList<String>?
                    ) {
                        // The preview list is rebuilt from the post's items rather than the
                        // clicked list; items without an image are left out as in the grid, which
                        // keeps indexes matching the grid.
                        ImagePreview
                            .instance
                            .setContext(context!!)
                            .setIndex(index)
                            .setEnableDragClose(true) //是否启用上拉/下拉关闭
                            .setImageList(
                                data.content.items!!.mapNotNull { it.image }.map {
                                    // An image whose url is null becomes an empty string rather
                                    // than being dropped, so positions still line up with the
                                    // tapped index.
                                    it.url ?: ""
                                }.toMutableList()
                            )
                            .start() //启动

                    }

                })

            }


        }
    }


    /**
     * A row tap opens the detail screen with categoryId fixed at 1 and the post's group id.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemCollectPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        PostDetailActivity.startActivity(
            context,
            data.id,
            categoryId = 1,
            groupId = data.group_id
        )
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollectPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        // Guards against reading the lateinit listener before assignment, which would throw.
        // Without a listener, these taps are ignored.
        if (::onClickUPRichInterface.isInitialized){
            when (view.id) {
                R.id.btnCommentUPRich ->{
                    this.onClickUPRichInterface.onClickBtnCommentUPRich(holder, data, position)
                }
                R.id.btnLikeUPRich -> {
                    this.onClickUPRichInterface.onClickBtnLikeUPRich(holder, data, position)
                }

            }
        }




    }
    /**
     * Must be set by the binder's owner before like and comment taps have any effect.
     */
    lateinit var onClickUPRichInterface: OnClickUPRich


    /**
     * The implementer gets the holder and position as well as the item, so it can refresh that
     * row.
     */
    interface OnClickUPRich {
        fun onClickBtnLikeUPRich(
            holder: BinderVBHolder<ItemCollectPostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

        fun onClickBtnCommentUPRich(
            holder: BinderVBHolder<ItemCollectPostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

    }
    /**
     * Rows match by id and count as unchanged whenever content is equal, even if the counts, title
     * or like state differ.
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
