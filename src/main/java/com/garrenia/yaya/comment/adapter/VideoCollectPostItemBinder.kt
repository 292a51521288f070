/*
 * Renders a video post into a row of a collected-post list and routes taps on that row.
 * onCreateViewBinding registers the like and comment buttons as child-click targets and inflates
 * the row, and convert fills every view from the VideoPostModel each time a row is bound. Taps on
 * those two buttons go through onChildClick to onClickUPVideoInterface, which the host must assign
 * first or the taps are dropped. A tap on the row itself opens VideoDetailActivity, and Differ
 * lets a DiffUtil-driven list match rows by id.
 */
package com.garrenia.yaya.comment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollectPostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.utils.setUserImageClassTitle


class VideoCollectPostItemBinder : QuickViewBindingItemBinder<VideoPostModel, ItemCollectPostListVideoBinding>() {

    /**
     * The host assigns this listener; while it is unassigned, like and comment taps do nothing
     * because onChildClick checks isInitialized before using it.
     */
    lateinit var onClickUPVideoInterface:OnClickUPVideo

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollectPostListVideoBinding {
        // Registering these two ids sends taps on the buttons to onChildClick, while taps
        // elsewhere on the row go to onClick.
        addChildClickViewIds(R.id.btnLikeUPVideo)
        addChildClickViewIds(R.id.btnCommentUPVideo)

        val viewBinding =
            ItemCollectPostListVideoBinding.inflate(layoutInflater, parent, false)
        return viewBinding
    }

    override fun convert(
        holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
        data: VideoPostModel
    ) {

        holder.viewBinding.apply {

            // The like animation is set to its end frame only when like equals 1; any other value
            // resets it to 0, so a recycled row never keeps the previous post's liked state.
            btnLikeUPVideo.iconLike.progress = if(data.current_user_info.like == 1)  1F else 0F
            // INVISIBLE rather than GONE keeps the title's space in the layout when the title is
            // blank.
            txtPostTittle2.visibility = if (data.title.isBlank()) View.INVISIBLE else View.VISIBLE
            txtPostTittle2.text = data.title

            txtPostContent.visibility = if (data.content.text == "") View.GONE else View.VISIBLE
            txtPostContent.text = data.content.text
            txtTime.text = TimeUtils.getTimeFormatDetailText(data.create_time)

            // When the author is missing, the class badge is hidden.
            if (data.user_info != null){
                imageClass.setUserImageClassTitle(data.user_info!!.class_title_type)
            }else{
                imageClass.visibility = View.GONE
            }

            val imgUser = data.user_info?.avatar
            //头像
            GlideUtil.load(context, imgUser, imgUserAvatar2, R.drawable.avatar, 500)
            displayUrlLottie(context, avatarFrameLottie, data.user_info?.avatar_frame_url)

            if(data.group_info.group_type == 3){
                btnCollege.icon = context.getDrawable(R.mipmap.secret_school4_pic)
            }else{
                btnCollege.icon = context.getDrawable(R.drawable.yaya_pic)
            }
            btnCollege.text = data.group_info.title

            val imgCollege = data.group_info.avatar
            //学校头像
            GlideUtil.load(context, imgCollege, imgCollegeAvatar2, R.drawable.photo_pic, 500)
            // Falls back to an empty list when tag is null or empty, so setLabels always gets a
            // list and a recycled row loses its old labels.
            var list = ArrayList<String>()
            if(data.tag!=null)
                if(data.tag!!.isNotEmpty())
                    list = data.tag!!
            itemCollectPostVideoTag.setLabels(list)
            tagClick(context, itemCollectPostVideoTag)

            // Counts above 999 show 999+, and zero shows a text label instead of a number; for
            // example, 1200 gives 999+ and 42 gives 42.
            btnLikeUPVideo.txtLikeCount.text = when {
                data.like > 999 -> {
                    "999+"
                }
                data.like == 0 -> {
                    "点赞"
                }
                else -> {
                    data.like.toString()
                }
            }

            // Follows the same rule as the like count, applied to comment_count.
            btnCommentUPVideo.txtCommentsCount.text = when {
                data.comment_count > 999 -> {
                    "999+"
                }
                data.comment_count.toInt() == 0 -> {
                    "评论"
                }
                else -> {
                    data.comment_count.toString()
                }
            }

            // Without user_info, the name line shows a fixed string resource in the default colour
            // #434343.
            if (data.user_info == null){
                txtUserNickNameUserPost.text = context.resources.getString(R.string.user_quit_college)
                txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
            }else{
                txtUserNickNameUserPost.text = data.user_info!!.nickname

                // nickname_color arrives without the leading #, which is prepended before parsing;
                // for example, ff0000 becomes #ff0000.
                if (data.user_info?.nickname_color?.isNotEmpty() == true){
                    txtUserNickNameUserPost.setTextColor(Color.parseColor("#" + data.user_info?.nickname_color))

                }else{
                    txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
                }
            }

            // The thumbnail is sized from the first image entry, so content.image must hold at
            // least one element.
            ivVideo.layoutParams = getNewParams(
                data.content.image[0],
                ivVideo.layoutParams,
                22
            )
            val url = data.content.image[0].url
            // Coil loads the same first image with a crossfade and corners of 7 dp, which dp2px
            // converts to pixels.
            ivVideo.load(url) {
                crossfade(true)
                transformations(RoundedCornersTransformation(dp2px(7).toFloat()))
            }
        }

    }

    /**
     * Callbacks for the two child buttons; each receives the holder, the bound model and its
     * adapter position.
     */
    interface OnClickUPVideo{
        fun onClickBtnCommentUPVideo(holder: BinderVBHolder<ItemCollectPostListVideoBinding>,data:VideoPostModel,position: Int)
        fun onClickBtnLikeUPVideo(holder: BinderVBHolder<ItemCollectPostListVideoBinding>,data:VideoPostModel,position: Int)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        if (this::onClickUPVideoInterface.isInitialized) {
            val interfaces = onClickUPVideoInterface
            // Only the two registered ids are handled; any other view id is ignored.
            when (view.id) {
                R.id.btnCommentUPVideo -> {
                    interfaces.onClickBtnCommentUPVideo(holder,data,position)
                }

                R.id.btnLikeUPVideo -> {
                    interfaces.onClickBtnLikeUPVideo(holder, data, position)
                }
            }
        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollectPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ){
        dataCollect(5)
        // Opens the detail screen for this post's id and group id, passing an empty string as the
        // last argument.
        VideoDetailActivity.startActivity(
            context,
            data.id,
            data.group_id,
            ""
        )
    }

    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {
        override fun areItemsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            // Two rows count as the same post when their ids match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            // Contents are compared only by the content field, so a change in the like or comment
            // count alone is not treated as a change.
            return oldItem.content == newItem.content
        }
    }

}
