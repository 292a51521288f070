/*
 * Binds one video post to a row of a multi-type RecyclerView list. It fills the row with the like
 * state, title, text, time, author details, tags, counters and a rounded cover image. Taps on the
 * like button, comment button, avatar and nickname are registered when each row's binding is
 * created. They are sent to the OnClickCDVideo listener, which must be assigned first. A tap on
 * the row itself opens the video detail screen, and the nested Differ lets list updates match
 * posts by id.
 */
package com.garrenia.yaya.college.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.bit.baselib.model.CommonImageModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollegePostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.utils.setUserImageClassTitle

class VideoCollegePostItemBinder :
    QuickViewBindingItemBinder<VideoPostModel, ItemCollegePostListVideoBinding>() {

    /**
     * Registering these child ids makes the base adapter send taps on those views to onChildClick
     * instead of onClick.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup,
            viewType: Int
    ): ItemCollegePostListVideoBinding {
        addChildClickViewIds(R.id.btnLikeCDVideo)
        addChildClickViewIds(R.id.btnCommentCDVideo)
        addChildClickViewIds(R.id.imgPostOwnerAvatarVideo)
        addChildClickViewIds(R.id.txtUserNickName)
        return ItemCollegePostListVideoBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
        data: VideoPostModel
    ) {
        var viewBinding = holder.viewBinding
        // A like value of 1 shows the like animation at its last frame; any other value shows its
        // first frame.
        if (data.current_user_info.like == 1)
            viewBinding.btnLikeCDVideo.iconLike.progress = 1f
        else
            viewBinding.btnLikeCDVideo.iconLike.progress = 0f

        // A blank title is made INVISIBLE so it keeps its space, while the content text is hidden
        // with GONE and collapses. The content is hidden only when its text is exactly empty, so
        // whitespace-only text stays visible.
        viewBinding.txtPostTittle.visibility = if (data.title.isBlank()) View.INVISIBLE else View.VISIBLE
        viewBinding.txtPostTittle.text = data.title
        viewBinding.txtPostContent.visibility =
            if (data.content.text == "") View.GONE else View.VISIBLE
        viewBinding.txtPostContent.text = data.content.text
        viewBinding.txtUpdateTime.text = TimeUtils.getTimeFormatDetailText(data.create_time)
        //用户勋章
        data.user_info?.let {
            viewBinding.imageClass.setUserImageClassTitle(it.class_title_type)
        }

        GlideUtil.load(
            context,
            data.user_info?.avatar,
            viewBinding.imgPostOwnerAvatarVideo,
            null,
            R.drawable.avatar,
            500
        )

        context.displayUrlLottie(
            viewBinding.avatarFrameLottie,
            data.user_info?.avatar_frame_url
        )
        // Missing or empty tags are passed on as an empty list, so setLabels never receives null.
        viewBinding.itemCollegePostVideoTag.apply {
            setLabels(
                if (data.tag != null && data.tag!!.isNotEmpty()) {
                    data.tag
                } else {
                    arrayListOf()
                }
            )
            tagClick(this@VideoCollegePostItemBinder.context, this)
        }
        // Counts above 999 are capped. For example, 1000 shows as "999+", 0 shows the placeholder
        // label text, and 42 shows as "42".
        viewBinding.btnLikeCDVideo.txtLikeCount.text =
            if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
        viewBinding.btnCommentCDVideo.txtCommentsCount.text =
            if (data.comment_count > 999) "999+" else if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()
        // Without user_info the row shows the quit-college string in the default grey, and no
        // title animation is loaded.
        if (data.user_info == null) {
            viewBinding.txtUserNickName.text = context.resources.getString(R.string.user_quit_college)
            viewBinding.txtUserNickName.setTextColor(Color.parseColor("#434343"))
        } else {
            viewBinding.txtUserNickName.text = data.user_info.nickname
            // The stored colour lacks the leading '#', so it is added here. For example, "FF6600"
            // becomes "#FF6600"; an empty or null value falls back to the default grey.
            if (data.user_info.nickname_color.isNullOrEmpty()) {
                viewBinding.txtUserNickName.setTextColor(Color.parseColor("#434343"))
            } else {
                viewBinding.txtUserNickName.setTextColor(Color.parseColor("#" + data.user_info.nickname_color))
            }
            context.displayUrlLottie(
                viewBinding.yuanLaoYa,
                data.user_info.title_url
            )
        }
        // The layout params are recomputed from the first content image before the load starts, so
        // the view already has its final size when the picture arrives.
        viewBinding.ivVideo.layoutParams = getNewParams(data.content.image[0], viewBinding.ivVideo.layoutParams,15)
        viewBinding.ivVideo.load((data.content.image[0] as CommonImageModel).url){
            crossfade(true)
            transformations(RoundedCornersTransformation(dp2px(7).toFloat()))
        }

    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {

        // If no listener has been assigned, child taps are ignored rather than reading the
        // lateinit field and throwing.
        if (this::onClickCDVideoInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeCDVideo -> {
                    onClickCDVideoInterface.onClickBtnLikeCDVideo(holder, data, position)
                }
                R.id.btnCommentCDVideo -> {
                    onClickCDVideoInterface.onClickBtnCommentCDVideo(holder, data, position)
                }
                // Tapping the avatar and tapping the nickname both go to the same name callback.
                R.id.imgPostOwnerAvatarVideo -> {
                    onClickCDVideoInterface.onClickBtnNameCDVideo(holder, data, position)
                }
                R.id.txtUserNickName -> {
                    onClickCDVideoInterface.onClickBtnNameCDVideo(holder, data, position)
                }

            }
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        // dataCollect runs before navigation, so it is called on every row tap.
        dataCollect()

        VideoDetailActivity.startActivity(context, data.id, data.group_id, "")
    }


    /**
     * Matches posts by id, then compares them by their content object's equals, so the adapter can
     * decide whether to rebind a row.
     */
    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {

        override fun areItemsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.content == newItem.content
        }
    }

    /**
     * Must be set by the screen that owns the adapter; until then onChildClick does nothing.
     */
    lateinit var onClickCDVideoInterface: OnClickCDVideo

    /**
     * Each callback receives the row's holder, its post and its adapter position, so the receiver
     * can update that row in place.
     */
    interface OnClickCDVideo {
        fun onClickBtnLikeCDVideo(
            holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )

        fun onClickBtnCommentCDVideo(
            holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )

        fun onClickBtnNameCDVideo(
            holder: BinderVBHolder<ItemCollegePostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )
    }
}
