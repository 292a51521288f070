/*
 * Binds a link post model into a row of the collected-post list and routes the row's taps. The
 * base binder inflates the row, then calls convert on every bind; convert fills in the text,
 * counts, avatars and like state, and then passes the holder to the optional OnConvertUserLink
 * hook. Taps on the like and comment buttons go to the optional OnClickUPLink listener, and a tap
 * on the row itself opens the post detail screen. Differ lets a list decide which items changed,
 * by comparing id and content.
 */
package com.garrenia.yaya.ui.adapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollectPostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.utils.setUserImageClassTitle

class LinkCollectPostItemBinder :
    QuickViewBindingItemBinder<LinkPostModel, ItemCollectPostListLinkBinding>() {

    /**
     * Optional listener; if it is never assigned, like and comment taps are ignored, because
     * onChildClick checks isInitialized first.
     */
    lateinit var onClickUPLinkInterface: OnClickUPLink
    /**
     * Optional hook that convert calls last, so any value it sets overrides the default binding.
     */
    lateinit var onConvertUserLinkInterface : OnConvertUserLink

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollectPostListLinkBinding {
        // The base binder only sends taps on registered ids to onChildClick, so a new clickable
        // child needs its id added the same way.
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
        // Without this check, reading an unassigned lateinit listener would throw
        // UninitializedPropertyAccessException.
        if (this::onClickUPLinkInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeUPLink -> {
                    //点赞
                    onClickUPLinkInterface.onClickBtnLikeUPLink(holder, data, position)
                }
                R.id.btnCommentUPLink -> {
                    //评论
                    onClickUPLinkInterface.onClickBtnCommentUPLink(holder, data, position)
                }
            }
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
        data: LinkPostModel
    ) {
        // Rows are recycled, so the link description, image container and play icon are hidden
        // again on every bind. Counts are capped for display: a like count of 1500 shows "999+", 0
        // shows a text label instead of a number, and 42 shows "42". The comment count follows the
        // same rule.
        with(holder.viewBinding) {
            //背景布局
            txtLinkDescUP.visibility = View.GONE
            imgLinkContainer.visibility = View.GONE
            imgPlay.visibility = View.GONE

            // An empty string hides the text view, but the text is still assigned, so a recycled
            // row never keeps the previous post's content.
            txtPostContentUPLink.visibility = if (data.content.text != "") View.VISIBLE else View.GONE
            (txtPostContentUPLink.setText(
                data.content.text
            ))

            //是否喜欢
            btnLikeUPLink.iconLike.progress = if (data.current_user_info.like == 1) 1.0F else 0.0F

            //学院信息
            with(data.group_info){
                btnCollegeUPLink.text = this.title

                Glide.with(context)
                    .load(this.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.photo_pic)
                    .into(imgCollegeAvatarUPLink)
            }

            // With no author info the class badge is hidden; otherwise setUserImageClassTitle
            // handles it from class_title_type. The avatar and nickname below use safe calls, so a
            // null user_info gives a null load model and a null nickname instead of a crash.
            if (data.user_info != null) {
                setUserImageClassTitle(
                    imageClass,
                    data.user_info!!.class_title_type
                )
            } else {
                imageClass.visibility = View.GONE
            }

            //用户头像
            Glide.with(context)
                .load((data.user_info)?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgUserAvatarUPLink)

            //用户昵称
            txtUserNickNameUPLink.text = (data.user_info)?.nickname

            //发布时间
            txtTimeUPLink.text = TimeUtils.getTimeFormatText(data.create_time)

            //点赞数
            btnLikeUPLink.txtLikeCount.text = if (data.like > 999) "999+" else if(data.like == 0) "点赞" else data.like.toString()

            //评论数
            btnCommentUPLink.txtCommentsCount.text = if (data.comment_count > 999) "999+" else if(data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()
        }

        // Runs after all default binding, so the hook sees, and can replace, every value set
        // above.
        if (this::onConvertUserLinkInterface.isInitialized){
            onConvertUserLinkInterface.onConvert(holder,data)
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollectPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        // A tap outside the registered child buttons opens the detail screen for this post's id
        // and group_id.
        PostDetailActivity.startActivity(
            context, data.id, 1, data.group_id
        )
    }

    /**
     * Implemented by the host screen; each method receives the tapped row's holder, its model and
     * its adapter position.
     */
    interface OnClickUPLink {

        fun onClickBtnLikeUPLink(
            holder: BinderVBHolder<ItemCollectPostListLinkBinding>, data: LinkPostModel, position: Int
        )

        fun onClickBtnCommentUPLink(
            holder: BinderVBHolder<ItemCollectPostListLinkBinding>, data: LinkPostModel, position: Int
        )
    }

    interface OnConvertUserLink {
        fun onConvert(holder: BinderVBHolder<ItemCollectPostListLinkBinding>, data: LinkPostModel)
    }

    /**
     * Items match by id. Contents compare only the content field, so this differ treats a change
     * limited to like state, like count or comment count as unchanged.
     */
    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {
        override fun areItemsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            return oldItem.content == newItem.content
        }
    }
}
