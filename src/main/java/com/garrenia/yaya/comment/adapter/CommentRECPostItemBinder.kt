/*
 * Binds a comment-type recommended-post row (CommentRECPostModel) for a BaseBinderAdapter list.
 * onCreateViewBinding registers the like and comment views for child clicks and inflates the
 * layout. convert fills in the liked state, group title, comment text, counts and group avatar.
 * onChildClick hands like and comment taps to onClickRECCommentInterface, which must be assigned
 * first or those taps do nothing. onClick reports the tap with the constructor's type, then opens
 * either the video or the post detail screen, and Differ lets DiffUtil match rows by id and
 * compare their comments.
 */
package com.garrenia.yaya.comment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.bit.baselib.model.PostContentModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListCommentBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.RECPost.CommentRECPostModel

/**
 * type is the click-source value that onClick sends to analytics; leaving it null turns that
 * report off, because dataCollect returns at once on null.
 */
class CommentRECPostItemBinder (private val type: Int? = null) : QuickViewBindingItemBinder<CommentRECPostModel, ItemRecPostListCommentBinding>(){

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecPostListCommentBinding {

        // onChildClick dispatches only on these four ids, so a new tappable view must be added
        // both here and in its when.
        addChildClickViewIds(R.id.iconLikeRECComment)
        addChildClickViewIds(R.id.txtLikeCountRECComment)
        addChildClickViewIds(R.id.iconCommentRECComment)
        addChildClickViewIds(R.id.txtCommentsCountRECComment)

        return ItemRecPostListCommentBinding.inflate(layoutInflater, parent, false)
    }


    override fun convert(
        holder: BinderVBHolder<ItemRecPostListCommentBinding>,
        data: CommentRECPostModel
    ) {
        val viewBinding = holder.viewBinding

        // Progress 1f shows the liked state and 0f the unliked one; a null comment or user info
        // counts as not liked.
        viewBinding.iconLikeRECComment.progress = if(data.comment?.current_user_info?.like == 1) 1f else 0f

        viewBinding.txtCollegeTitleRECComment.text = data.comment.group_info.title
        viewBinding.txtRECCommentContent.apply {
            data.comment?.let {
                // Only comment_type 1 shows the comment's text; types 2, 3 and any other value,
                // null included, show the not_support string. When comment is null the block is
                // skipped and the text is not set.
                when(it.content?.comment_type){
                    1 -> text = it.content?.text?.text
                    2 -> text = this@CommentRECPostItemBinder.context.resources.getString(R.string.not_support)
                    3 -> text = this@CommentRECPostItemBinder.context.resources.getString(R.string.not_support)
                    else -> text = this@CommentRECPostItemBinder.context.resources.getString(R.string.not_support)
                }
            }
        }
        // Elvis binds tighter than >, so this reads (like ?: 0) > 999. For example, 1500 gives
        // "999+", 0 gives "点赞" and 42 gives "42", while a null like reaches the last branch and
        // shows "0".
        viewBinding.txtLikeCountRECComment.text = if(data.comment?.like?:0 > 999){
            "999+"
        }else if(data.comment?.like == 0){
            "点赞"
        }else{
            (data.comment?.like ?: 0).toString()
        }
        // Here the zero check also uses ?: 0, so a null count_by_main_id shows "评论" rather than
        // "0".
        viewBinding.txtCommentsCountRECComment.text = if(data.comment?.count_by_main_id?:0 > 999){
            "999+"
        }else if(data.comment?.count_by_main_id?:0== 0){
            "评论"
        }else{
            (data.comment?.count_by_main_id ?: 0).toString()
        }

        // This is the Int-placeholder overload with a 500 ms cross-fade; the view is fetched by id
        // from the holder.
        GlideUtil.load(
            context,
            data.comment?.group_info?.avatar,
            holder.getView<ImageView>(R.id.imgCollegeAvatarRECComment),
            R.drawable.photo_pic,
            500)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecPostListCommentBinding>,
        view: View,
        data: CommentRECPostModel,
        position: Int
    ) {
        // Until the listener is assigned, taps on the like and comment views are ignored.
        if(!this::onClickRECCommentInterface.isInitialized){
            return
        }
        when(view.id) {
            R.id.iconLikeRECComment,
            R.id.txtLikeCountRECComment -> onClickRECCommentInterface.onClickBtnLikeRECComment(holder, data, position)
            R.id.iconCommentRECComment,
            R.id.txtCommentsCountRECComment -> onClickRECCommentInterface.onClickBtnCommentRECComment(holder, data, position)
        }
    }


    override fun onClick(
        holder: BinderVBHolder<ItemRecPostListCommentBinding>,
        view: View,
        data: CommentRECPostModel,
        position: Int
    ) {

        // perform data collection
        dataCollect(type)

        // The local type declared next shadows the constructor property, so the dataCollect call
        // above is the only place that reads the constructor's value.
        val commentId = data.comment.post_id
        val type = data.comment.group_id
        // Video posts open VideoDetailActivity with the post's own id and group plus the source
        // "comment"; every other row opens PostDetailActivity keyed by the comment's post_id and
        // group_id.
        if(data.post.content.content_type == PostContentModel.TYPE_VIDEO){
            VideoDetailActivity.startActivity(context, data.post.id, data.post.group_id, "comment")
            return
        }
        PostDetailActivity.startActivity(context, commentId, 2, type, null, null, position)
    }

    /**
     * 点击监听
     */
    lateinit var onClickRECCommentInterface :OnClickRECComment
    interface OnClickRECComment{
        // 主评论Item点击监听
        fun onClickItemRECComment (holder: BinderVBHolder<ItemRecPostListCommentBinding>, data: CommentRECPostModel, position: Int)
        // 主评论点赞按钮点击监听
        fun onClickBtnLikeRECComment (holder: BinderVBHolder<ItemRecPostListCommentBinding>, data: CommentRECPostModel, position: Int)
        // 主评论评论按钮点击监听
        fun onClickBtnCommentRECComment (holder: BinderVBHolder<ItemRecPostListCommentBinding>, data: CommentRECPostModel, position: Int)
    }

    /**
     * ITEM差分回调器
     */
    internal class Differ : DiffUtil.ItemCallback<CommentRECPostModel> (){
        override fun areItemsTheSame(
            oldItem: CommentRECPostModel,
            newItem: CommentRECPostModel
        ): Boolean {
            return  oldItem.id == newItem.id
        }
        // 通过equals()判断评论内容是否相同
        override fun areContentsTheSame(oldItem: CommentRECPostModel, newItem: CommentRECPostModel): Boolean {
            // Contents compare only the comment, so a change limited to other fields of the model,
            // such as post, does not rebind the row.
            return  oldItem.comment == newItem.comment
        }
    }
}
