/*
 * Binds a rich post model to a collected-post list row through view binding, filling in the title,
 * content, time, tags, like and comment counts, author, avatar frame, group and image grid. A tap
 * on the whole row opens the post detail screen. Taps on the like and comment buttons go to an
 * OnClickUPRich listener that the owner must assign, and they are dropped while it is unassigned.
 * onCreateViewBinding registers both button ids for child clicks, and Differ lets a diffing list
 * match rows by post id.
 */
package com.garrenia.yaya.comment.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.airbnb.lottie.LottieCompositionFactory
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollectPostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.utils.setUserImageClassTitle

class RichCollectPostItemBinder: QuickViewBindingItemBinder<RichPostModel, ItemCollectPostListRichBinding>() {

    /**
     * Callback for the two row buttons; it receives the holder and position so the caller can
     * update that row in place.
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
     * Left unassigned until the owner sets it; onChildClick checks isInitialized, so taps before
     * then do nothing.
     */
    lateinit var onClickUPRichInterface: OnClickUPRich


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollectPostListRichBinding {
        // Registering these ids is what routes taps on the two buttons to onChildClick instead of
        // onClick; it runs again for every created view.
        addChildClickViewIds(R.id.btnLikeUPRich)
        addChildClickViewIds(R.id.btnCommentUPRich)
        val itemCollectPostListRichBinding = ItemCollectPostListRichBinding.inflate(layoutInflater, parent, false)
        return itemCollectPostListRichBinding
    }


    override fun convert(
        holder: BinderVBHolder<ItemCollectPostListRichBinding>,
        data: RichPostModel
    ) {
        val binding = holder.viewBinding


        //设置点赞Lottie动画
        var isLike = data.current_user_info.like
        // Progress 1f shows the liked end frame of the animation and 0f the start frame; any like
        // value other than 1 counts as not liked.
        binding.btnLikeUPRich.iconLike.progress = if (isLike == 1) 1f else 0f


        //设置标题Tittle
        binding.txtPostTittleUPRich.visibility = if (data.title.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.txtPostTittleUPRich.text = data.title

        //设置内容content
        if (data.content.simple.isBlank()) {
            binding.txtPostContentUserPost.visibility = View.GONE
        } else {
            binding.txtPostContentUserPost.visibility = View.VISIBLE
            binding.txtPostContentUserPost.text = data.content.simple
        }


        //设置时间和tag
        binding.txtTime.text = TimeUtils.getTimeFormatDetailText(data.create_time)
        // A null or empty tag list becomes a fresh empty list, so labels always gets a non-null
        // value.
        binding.itemCollectPostRichTag.labels = if (data.tag.isNullOrEmpty()) {
            arrayListOf()
        } else {
            data.tag
        }
        tagClick(context, binding.itemCollectPostRichTag)


        //点赞数和评论数
        binding.btnLikeUPRich.txtLikeCount.text = if (data.like > 999) {
            "999+"
        } else if (data.like == 0) {
            "点赞"
        } else {
            data.like.toString()
        }

        // Comments follow the same rule as likes; the zero check converts comment_count with toInt
        // first.
        binding.btnCommentUPRich.txtCommentsCount.text = if (data.comment_count > 999) {
            "999+"
        } else if (data.comment_count.toInt() == 0) {
            "评论"
        } else data.comment_count.toString()

        //设置用户信息
        if (data.user_info == null) {
            binding.txtUserNickNameUserPost.text = context.resources.getString(R.string.user_quit_college)
            binding.imageClass.visibility = View.GONE
            binding.txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
        } else {
            binding.txtUserNickNameUserPost.text = data.user_info?.nickname
            val nicknameColor = data.user_info.nickname_color
            // nickname_color is stored without '#', so "FF5500" becomes "#FF5500";
            // Color.parseColor throws if the result is not a valid color.
            if (nicknameColor.isNullOrEmpty()) {
                binding.txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
            } else {
                binding.txtUserNickNameUserPost.setTextColor(Color.parseColor("#${nicknameColor}"))
            }
            binding.imageClass.setUserImageClassTitle(data.user_info.class_title_type)
        }


        // 设置头像挂饰
        val avatarFrameUrl = data.user_info?.avatar_frame_url
        // The frame view is hidden when there is no URL, so a reused row does not keep the frame
        // of another user; a frame that loads after the row was rebound to another URL is skipped.
        binding.avatarFrameLottie.setTag(R.id.avatarFrameLottie, avatarFrameUrl)
        if (avatarFrameUrl.isNullOrEmpty()) {
            binding.avatarFrameLottie.visibility = View.GONE
        } else {
            binding.avatarFrameLottie.visibility = View.VISIBLE
            // The loaded frame plays only if the tag still matches the URL captured here; failures
            // are silently ignored.
            LottieCompositionFactory.fromUrl(context, avatarFrameUrl)
                .addListener { composition ->
                    if (binding.avatarFrameLottie.getTag(R.id.avatarFrameLottie) != avatarFrameUrl) return@addListener
                    binding.avatarFrameLottie.setComposition(composition)
                    binding.avatarFrameLottie.playAnimation()
                }
                .addFailureListener {
                    // 加载失败时忽略
                }
        }

        //设置用户头像
        GlideUtil.load(context,data.user_info?.avatar,binding.imgUserAvatarUPRich,null,R.drawable.avatar,500)


        //设置学校或者私密圈的信息
        if (data.group_info.group_type == 3) {
            binding.btnCollegeUPRich.icon = context.getDrawable(R.mipmap.secret_school4_pic)
        } else {
            binding.btnCollegeUPRich.icon = context.getDrawable(R.drawable.yaya_pic)
        }
        binding.btnCollegeUPRich.text = data.group_info.title
        GlideUtil.load(context,data.group_info?.avatar,binding.imgCollegeAvatarUPRich,null,R.drawable.photo_pic,500)


        binding.multiImgViewUserPost.apply {
             // Only content items that carry an image reach the grid, so text-only items are
             // skipped; null content or items yields an empty grid.
             setImagesData(data.content?.items?.mapNotNull { item -> item.image } ?: arrayListOf())
            setOnItemImageClickListener(object : MultiImageView.OnItemImageClickListener {
                override fun onItemImageClick(
                    context: Context?,
                    imageView: ImageView?,
                    index: Int,
                    list: List<String>?
                ) {
                    // The preview list holds one entry per image item, in the same order as the
                    // grid.
                    val imageList = data.content.items!!.mapNotNull { it.image }.map { it.url ?: "" }.toMutableList()
                    // The grid's index is used directly as the starting image, which lines up
                    // because both lists filter the items in the same way.
                    ImagePreview.getInstance()
                        // 上下文
                        .setContext(context!!)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(index)
                        // 设置是否可以上下左右拖动退出
                        .setEnableDragClose(true)
                        // 设置数据源list
                        .setImageList(imageList)
                        // 开启预览
                        .start()
                }
            }
            )
        }
    }


    /**
     * A tap on the row outside the registered buttons opens the detail screen for this post and
     * its group.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemCollectPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        dataCollect(5)
        val post_id = data.id
        val college_id = data.group_id
        PostDetailActivity.startActivity(context, post_id, 1, college_id)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollectPostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {
        if (this::onClickUPRichInterface.isInitialized){
            // Any other view id is ignored.
            when (view.id) {
                R.id.btnLikeUPRich->{
                    onClickUPRichInterface.onClickBtnLikeUPRich(holder, data, position)
                }
                R.id.btnCommentUPRich->{
                    onClickUPRichInterface.onClickBtnCommentUPRich(holder, data, position)
                }

            }
        }
    }





    /**
     * Rows are matched by post id, but their contents are compared only by content. A change in
     * like count, title or author info alone therefore reports the same contents, and the diff
     * does not rebind the row.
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
