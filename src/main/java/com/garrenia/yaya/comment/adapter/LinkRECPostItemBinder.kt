/*
 * Binds a link-type recommended-post row (LinkRECPostModel) for a BaseBinderAdapter list. convert
 * hides the optional link views, fills in the post text, liked state, group title and avatar, tags
 * and counts. It then calls onConvertRECLinkInterface, when that is set, so outside code can
 * finish the row. onClick reports the tap and either hands group_type 3 posts to
 * onClickRECLinkInterface or opens PostDetailActivity. onChildClick sends like and comment taps to
 * that same listener, and Differ matches rows by id and compares their posts.
 */
package com.garrenia.yaya.comment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel

class LinkRECPostItemBinder (private val type: Int? = null): QuickViewBindingItemBinder<LinkRECPostModel, ItemRecPostListLinkBinding>(){

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecPostListLinkBinding {

        addChildClickViewIds(R.id.iconLikeRECLink)
        addChildClickViewIds(R.id.txtLikeCountRECLink)
        addChildClickViewIds(R.id.iconCommentRECLink)
        addChildClickViewIds(R.id.txtCommentsCountRECLink)

        return ItemRecPostListLinkBinding.inflate(layoutInflater, parent, false)
    }


    override fun convert(
        holder: BinderVBHolder<ItemRecPostListLinkBinding>,
        data: LinkRECPostModel
    ) {
        val viewBinding = holder.viewBinding

        // These views are hidden on every bind so a recycled row starts plain; onConvert runs at
        // the end of convert and can show them again.
        viewBinding.txtLinkDesc.visibility = View.GONE
        viewBinding.imgLinkContainer.visibility = View.GONE

        viewBinding.imgPlay.visibility = View.GONE
        // Only an exactly empty text hides the text view; any other value, whitespace included,
        // keeps it visible.
        viewBinding.txtPostTextRECLink.visibility = if(data.post.content.text != "") View.VISIBLE else View.GONE
        viewBinding.txtPostTextRECLink.text = data.post.content.text
        viewBinding.iconLikeRECLink.progress = if(data.post.current_user_info.like == 1) 1f else 0f
        val groupInfo = data.post.group_info
        viewBinding.txtCollegeTitleRECLink.text = groupInfo.title
        val groupAvatarUrl = groupInfo.avatar
        GlideUtil.load(
            context,
            groupAvatarUrl,
            viewBinding.imgCollegeAvatarRECLink,
            R.drawable.photo_pic,
            500)

        // A null or empty tag list becomes a new empty list, so a recycled row's old labels are
        // replaced rather than kept.
        val postTags = if(data.post!!.tag != null && data.post!!.tag!!.isNotEmpty()){
            data.post!!.tag
        }else{
            arrayListOf<String>()
        }
        viewBinding.itemRecPostLinkTag.labels = postTags
        // The label click listener is set again on each bind, using the binder's current context.
        tagClick(context, viewBinding.itemRecPostLinkTag)

        // For example, 1500 likes show "999+", 0 shows "点赞" and 42 shows "42"; comment_count below
        // follows the same thresholds with "评论".
        viewBinding.txtLikeCountRECLink.text = if(data.post.like > 999){
            "999+"
        }else if(data.post.like == 0){
            "点赞"
        }else{
            data.post.like.toString()
        }

        viewBinding.txtCommentsCountRECLink.text =  if(data.post.comment_count > 999){
            "999+"
        }else if(data.post.comment_count.toInt() == 0){
            "评论"
        }else{
            data.post.comment_count.toString()
        }

        // This optional hook runs after all default binding, so whatever it sets wins over the
        // values above.
        if(this::onConvertRECLinkInterface.isInitialized){
            onConvertRECLinkInterface.onConvert(holder, data)
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemRecPostListLinkBinding>,
        view: View,
        data: LinkRECPostModel,
        position: Int
    ) {

        // perform data collection
        dataCollect(type)

        // A missing post or group info yields -1, which falls through to PostDetailActivity like
        // any type other than 3.
        val postType = data.post?.group_info?.group_type ?: -1
        val pid = data.id
        val type = data.post.group_id
        // For group_type 3 the tap goes only to onClickItemRECLink; if that listener was never
        // assigned, nothing follows the analytics report.
        if(postType == 3){
            if(this::onClickRECLinkInterface.isInitialized){
                onClickRECLinkInterface.onClickItemRECLink(holder, data, position)
            }
        }else{
            // The local type read here is the post's group_id; it shadows the constructor type,
            // which was used only by dataCollect above.
            PostDetailActivity.startActivity(context, pid, 1, type, null, null, position)
        }
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecPostListLinkBinding>,
        view: View,
        data: LinkRECPostModel,
        position: Int
    ) {
        // Like and comment taps do nothing until onClickRECLinkInterface is assigned.
        if(!this::onClickRECLinkInterface.isInitialized){
            return
        }

        when(view.id) {
            R.id.iconLikeRECLink,
            R.id.txtLikeCountRECLink -> onClickRECLinkInterface.onClickBtnLikeRECLink(holder, data, position)
            R.id.iconCommentRECLink,
            R.id.txtCommentsCountRECLink -> onClickRECLinkInterface.onClickBtnCommentRECLink(holder, data, position)
        }
    }

    /**
     * 点击监听
     */
    lateinit var onClickRECLinkInterface :OnClickRECLink
    interface OnClickRECLink{
        // 主帖Item点击监听
        fun onClickItemRECLink (holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel, position: Int)
        // 主帖点赞按钮点击监听
        fun onClickBtnLikeRECLink (holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel, position: Int)
        // 主帖评论按钮点击监听
        fun onClickBtnCommentRECLink (holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel, position: Int)
    }
    /**
     * 绑定数据回调
     */
    lateinit var onConvertRECLinkInterface : OnConvertRECLink
    /**
     * Lets a caller add to each bound row after convert has finished its own work.
     */
    interface OnConvertRECLink{
        fun onConvert(holder: BinderVBHolder<ItemRecPostListLinkBinding>, data: LinkRECPostModel)
    }

    /**
     * ITEM差分回调器
     */
    internal class Differ : DiffUtil.ItemCallback<LinkRECPostModel> (){
        override fun areItemsTheSame(
            oldItem: LinkRECPostModel,
            newItem: LinkRECPostModel
        ): Boolean {
            return  oldItem.id == newItem.id
        }
        // 通过equals()判断帖子内容是否相同
        override fun areContentsTheSame(oldItem: LinkRECPostModel, newItem: LinkRECPostModel): Boolean {
            // Contents compare only post, so fields outside post do not by themselves trigger a
            // rebind.
            return  oldItem.post == newItem.post
        }
    }
}
