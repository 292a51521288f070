/*
 * Binds a recommended video post into a list row: the like state, community name and logo, title,
 * text, tags, capped like and comment counts, duration and a rounded cover image. A tap on the row
 * runs dataCollect with the binder's type, then goes either to the host callback or straight to
 * VideoDetailActivity, depending on the community's group_type. Taps on the like and comment views
 * are only forwarded to the host through OnClickRECVideo. Differ lets the adapter compare rows by
 * model id and post content.
 */
package com.garrenia.yaya.comment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.bit.baselib.utils.TimeUtils
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListVideoBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.RECPost.VideoRECPostModel
import com.garrenia.yaya.utils.getNewParams

/**
 * type defaults to null and is only used as the argument to dataCollect on every row tap.
 */
class VideoRECPostItemBinder(private val type: Int? = null) :
    QuickViewBindingItemBinder<VideoRECPostModel,ItemRecPostListVideoBinding>() {

    /**
     * The host must assign this before taps can reach it. Both click handlers check isInitialized,
     * so while it is unset, like and comment taps do nothing, as do row taps on group_type 3
     * posts.
     */
    lateinit var onClickRECVideoInterface: OnClickRECVideo

    interface OnClickRECVideo {
        fun onClickItemRECVideo(
            holder: BinderVBHolder<ItemRecPostListVideoBinding>,
            data: VideoRECPostModel,
            position: Int
        )

        fun onClickBtnCommentRECVideo(
            holder: BinderVBHolder<ItemRecPostListVideoBinding>,
            data: VideoRECPostModel,
            position: Int
        )

        fun onClickBtnLikeRECVideo(
            holder: BinderVBHolder<ItemRecPostListVideoBinding>,
            data: VideoRECPostModel,
            position: Int
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecPostListVideoBinding {
        // Only these four ids are registered, so onChildClick is called for these views alone.
        addChildClickViewIds(R.id.iconLikeRECVideo)
        addChildClickViewIds(R.id.txtLikeCountRECVideo)
        addChildClickViewIds(R.id.iconCommentRECVideo)
        addChildClickViewIds(R.id.txtCommentsCountRECVideo)

        return ItemRecPostListVideoBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecPostListVideoBinding>,
        data: VideoRECPostModel
    ) {
        val binding = holder.viewBinding

        //点赞信息
        if (data.post.current_user_info.like == 1) {
            // Only like == 1 counts as liked; any other value resets the progress to 0f, which
            // also clears the state left by a recycled row.
            binding.iconLikeRECVideo.progress = 1f
        } else {
            binding.iconLikeRECVideo.progress = 0f
        }


        val collegeInfo = data.post.group_info
        //社区名称
        binding.txtCollegeTitleRECVideo.setText(collegeInfo.title)
        //社区Logo(URL)
        val logo = collegeInfo.avatar
        GlideUtil.load(context,logo,binding.imgCollegeAvatarRECVideo, R.drawable.photo_pic, 500)


        //动态标题 不为空
        binding.txtPostTittleRECVideo.visibility = if (data.post.title=="") View.GONE else View.VISIBLE
        binding.txtPostTittleRECVideo.setText(data.post.title)

        //动态内容
        binding.txtPostContentRECVideo.visibility = if (data.post.content.text!="") View.VISIBLE else View.GONE
        binding.txtPostContentRECVideo.setText(data.post.content.text)

        //标签信息
        var ylist: ArrayList<String> = arrayListOf()
        // A null or empty tag list falls back to a fresh empty list, so setLabels always runs and
        // clears labels left from a recycled row.
        if (data.post.tag!= null && data.post.tag!!.isNotEmpty()) { ylist = data.post.tag!! }
        binding.itemRecPostVideoTag.setLabels(ylist)
        tagClick(context,binding.itemRecPostVideoTag)

        //点赞数
        binding.txtLikeCountRECVideo.setText(when {
            // For example, 1500 shows "999+", 0 shows the word label, and 42 shows "42".
            data.post.like > 999 -> "999+" // 数字大于999时，显示"999+"
            data.post.like == 0 ->  "点赞"
            else -> data.post.like.toString() // 其他情况直接显示数字
        })

        //评论数
        binding.txtCommentsCountRECVideo.setText(when {
            data.post.comment_count > 999 -> "999+" // 数字大于999时，显示"999+"
            // The count is converted with toInt before the zero check; the cap test above compares
            // the raw value.
            data.post.comment_count.toInt() == 0 -> "评论" // 数字为0时，显示"评论"
            else -> data.post.comment_count.toString() // 其他情况直接显示数字
        })

        // 动态视频信息
        binding.txtTime.text = TimeUtils.secondToTime(data.post.content.video.duration)
        // Both this line and the load below read image[0], so content.image must hold at least one
        // entry or binding throws.
        binding.ivVideo.layoutParams = getNewParams(data.post.content.image[0],binding.ivVideo.layoutParams,15)
        binding.ivVideo.load(GlideUtil.getFormatImagePath(data.post.content.image[0].url)) {
            crossfade(true)
            transformations(RoundedCornersTransformation(dp2px(7).toFloat()))

        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemRecPostListVideoBinding>,
        view: View,
        data: VideoRECPostModel,
        position: Int
    ) {
        dataCollect(type)
        // Only group_type 3 is handed to the host callback. Every other type opens the detail
        // screen with the post id, group id and an empty string. dataCollect has already run
        // either way.
        if (data.post?.group_info?.group_type == 3) {
            if (this::onClickRECVideoInterface.isInitialized) {
                onClickRECVideoInterface.onClickItemRECVideo(holder,data,position)
            }
        } else {
            VideoDetailActivity.startActivity(context, data.post.id, data.post.group_id, "")
        }
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecPostListVideoBinding>,
        view: View,
        data: VideoRECPostModel,
        position: Int
    ) {
        // The icon and the count text of each pair lead to the same callback, so both areas of a
        // pair act alike.
        if (this::onClickRECVideoInterface.isInitialized) {
            when (view.id) {
                R.id.iconLikeRECVideo -> {
                    onClickRECVideoInterface.onClickBtnLikeRECVideo(holder,data,position)
                }
                R.id.txtLikeCountRECVideo -> {
                    onClickRECVideoInterface.onClickBtnLikeRECVideo(holder,data,position)
                }
                R.id.iconCommentRECVideo -> {
                    onClickRECVideoInterface.onClickBtnCommentRECVideo(holder,data,position)
                }
                R.id.txtCommentsCountRECVideo -> {
                    onClickRECVideoInterface.onClickBtnCommentRECVideo(holder,data,position)
                }
            }
        }
    }

    class Differ : DiffUtil.ItemCallback<VideoRECPostModel>() {
        override fun areItemsTheSame(
            oldItem: VideoRECPostModel,
            newItem: VideoRECPostModel
        ): Boolean {
            // Rows are the same item when their model ids match, even if the posts differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VideoRECPostModel,
            newItem: VideoRECPostModel
        ): Boolean {
            // Contents count as equal only when the post objects are equal. A change outside post
            // does not rebind the row.
            return oldItem.post == newItem.post
        }
    }

}
