/*
 * Binds rich recommended-post rows for a multi-type list. onCreateViewBinding inflates each row
 * and registers the like and comment views as child-click targets. convert fills the group header,
 * title, body, tags, counts and image grid from data.post, and also sets up image previews. Row
 * taps call dataCollect(type), then pass to onClickRECRichInterface when group_type is 3, or open
 * PostDetailActivity otherwise. Like and comment taps go to that same interface, which the host
 * must assign; until it is assigned, each forwarded click is dropped.
 */
package com.garrenia.yaya.comment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.RECPost.RichRECPostModel

class RichRECPostItemBinder (private val type :Int? =null): QuickViewBindingItemBinder<RichRECPostModel, ItemRecPostListRichBinding>() {
    /**
     * Rows match when their ids are equal, and are rebound when post compares unequal, so a change
     * inside post refreshes a row that keeps its id.
     */
    class Differ : DiffUtil.ItemCallback<RichRECPostModel>() {
        override fun areItemsTheSame(oldItem: RichRECPostModel, newItem: RichRECPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RichRECPostModel, newItem: RichRECPostModel): Boolean {
            return oldItem.post == newItem.post
        }
    }
    interface OnClickRECRich{
        fun onClickBtnLikeRECRich(holder: BinderVBHolder<ItemRecPostListRichBinding>, data: RichRECPostModel, position: Int)
        fun onClickBtnCommentRECRich(holder: BinderVBHolder<ItemRecPostListRichBinding>, data: RichRECPostModel, position: Int)
        fun onClickItemRECRich(holder: BinderVBHolder<ItemRecPostListRichBinding>, data: RichRECPostModel, position: Int)

    }
     /**
      * While this is unassigned, every callback below is skipped by the isInitialized checks, so
      * nothing throws.
      */
     lateinit var onClickRECRichInterface : OnClickRECRich
    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemRecPostListRichBinding {
        // These four ids send their taps to onChildClick rather than onClick.
        addChildClickViewIds(R.id.iconLikeRECRich)
        addChildClickViewIds(R.id.txtLikeCount)
        addChildClickViewIds(R.id.iconComment)
        addChildClickViewIds(R.id.txtCommentsCount)
        return ItemRecPostListRichBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRecPostListRichBinding>, data:  RichRECPostModel) {
        val binding = holder.viewBinding
        // The like icon shows its end state (1.0) only when like is exactly 1; any other value
        // shows the start state.
        binding.iconLikeRECRich.progress=if (data.post.current_user_info.like == 1) 1.0f else 0.0f
        //专栏信息
        val groupInfo = data.post.group_info
        binding.txtCollegeTitle.text=groupInfo  .title
        GlideUtil.load(context ,  groupInfo.avatar,binding.imgCollegeAvatar ,R.drawable.photo_pic, 500)
//帖子标题和正文
        binding.txtPostTittle.visibility = if (data.post.title == "") View.GONE else View.VISIBLE
        binding.txtPostTittle.text = data.post.title
         if (data.post.content.simple.isBlank()){
             binding.txtPostContent.visibility=View.GONE
         }else{
             binding.txtPostContent.visibility=View.VISIBLE
             binding.txtPostContent .text = data.post.content.simple
         }
        // A null or empty tag list becomes a new empty list, so setLabels always receives a
        // non-null value.
        var tag: ArrayList<String> = ArrayList()
        if (data.post.tag != null && data.post.tag.isNotEmpty()) {
            tag = data.post.tag
        }
        binding.itemRecPostRichTag.setLabels(tag)
        tagClick(context,binding.itemRecPostRichTag )

        //点赞评论
        binding.txtLikeCount.text=  (if(data.post.like>999) "999+"else
            (if (data.post.like ==0) "点赞"else data.post.like.toString()))

        // Both counts use the same rule. Above 999 shows "999+", zero shows the placeholder word,
        // and anything else shows the number. For example, 1000 gives "999+" and 42 gives "42".
        binding.txtCommentsCount.text=
            (if(data.post.comment_count>999L) "999+"
            else(if (data.post.comment_count.toInt() ==0) "评论"else
                data.post.comment_count.toString()
                ))
        //图片九宫格
        val list = binding.multiImgViewRECPost
        // The image grid is refilled on every bind; a null list or items without an image leave
        // those entries out.
        list.setImagesData(data.post.content.items.orEmpty().mapNotNull { imgModel -> imgModel.image })
        // Each branch sets both the top and bottom padding, so a recycled row never keeps the
        // padding from the other case. The 6 dp top padding applies only when both the title and
        // the body are hidden.
        if (binding.txtPostContent.visibility == View.GONE&&
            binding.txtPostTittle.visibility==View.GONE)
        {
            list.setPadding(
                list.paddingLeft,dp2px( 6),
                list.paddingRight, 0
            );
        } else  {
            list.setPadding(
                list.paddingLeft, 0,
                list.paddingRight, 0
            );
        }

        //设置图片点击监听
        list.setOnItemImageClickListener(object : MultiImageView.OnItemImageClickListener{
            override fun onItemImageClick(context: Context?, imageView: ImageView?, index: Int, lists: List<String>?) {
                // The preview list is rebuilt from items instead of lists. Each image maps to its
                // url, and a missing url becomes an empty string. This gives the same count and
                // order as the grid, so index points to the tapped picture.
                ImagePreview
                    .getInstance()
                    .setContext(context!!)
                    .setIndex(index)
                    .setEnableDragClose(true)
                    .setImageList(data.post.content.items!!.mapNotNull { it.image }.map { it.url ?: "" }.toMutableList())
                    .start()
            }
        })
    }

    override fun onClick(
        holder: BinderVBHolder<ItemRecPostListRichBinding>,
        view: View,
        data: RichRECPostModel,
        position: Int,
    ) {
        // Runs first on every row tap, before either branch.
        dataCollect(type)

        val recommendationId=data.id
        val groupId=data.post.group_id
        // This is true only when group_info is non-null and group_type equals 3. A null group_info
        // falls through to the detail screen.
        val isRichText=
            if( data.post.group_info?.let {
                    it.group_type==3
                } == true){
                true
            } else{
                false
            }
        if (isRichText){
            if (::onClickRECRichInterface.isInitialized) {
                onClickRECRichInterface.onClickItemRECRich(holder, data, position)
            }
        }else{
            // Passes the recommendation id, the fixed value 1, the group id and the list position.
            PostDetailActivity.startActivity(context, recommendationId, 1, groupId, position = position)

        }



    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecPostListRichBinding>,
        view: View,
        data: RichRECPostModel,
        position: Int,
    ) {
        // The icon and the count text of each action share one callback, so either like view or
        // either comment view acts the same. Any other id is ignored.
        when(view.id){
            R.id.iconLikeRECRich->if (::onClickRECRichInterface.isInitialized) onClickRECRichInterface.onClickBtnLikeRECRich(holder, data, position)
            R.id.txtLikeCount->if (::onClickRECRichInterface.isInitialized) onClickRECRichInterface.onClickBtnLikeRECRich(holder, data, position)
            R.id.iconComment->if (::onClickRECRichInterface.isInitialized) onClickRECRichInterface.onClickBtnCommentRECRich(holder, data, position)
            R.id.txtCommentsCount->if (::onClickRECRichInterface.isInitialized) onClickRECRichInterface.onClickBtnCommentRECRich(holder, data, position)
            else->{}
        }
    }

}
