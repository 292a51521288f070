/*
 * Binds one video post into a list row built from ItemPersonPostListVideoBinding.
 * onCreateViewBinding registers the clickable child views, and convert fills in the title, text,
 * time, like and comment counts, both avatars, and an image taken from the first entry of
 * content.image. Child clicks go to onChildClick. The edit button opens a bubble popup whose
 * delete posts the item on Bus. Like and comment taps are forwarded to onClickUPVideoInterface
 * only once it has been assigned, and a tap on the row itself opens the video detail screen.
 */
package com.garrenia.yaya.ui.adapter.post

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import coil.load
import coil.transform.RoundedCornersTransformation

import com.bit.baselib.model.PostContentImageModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPersonPostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.android.featurekt.bus.Bus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.widget.MineMorePop

class PersonVideoUserPostItemBinder :
    QuickViewBindingItemBinder<VideoPostModel, ItemPersonPostListVideoBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPersonPostListVideoBinding {
        // These ids must be registered before any click, so that taps on these views reach
        // onChildClick instead of onClick.
        addChildClickViewIds(R.id.btnLikeUPVideo)
        addChildClickViewIds(R.id.btnCommentUPVideo)
        addChildClickViewIds(R.id.btnEditUserPost)
        addChildClickViewIds(R.id.imgUserAvatar2)
        return  ItemPersonPostListVideoBinding.inflate(layoutInflater,parent,false)
    }


    override fun convert(holder: BinderVBHolder<ItemPersonPostListVideoBinding>, data: VideoPostModel) {
        holder.viewBinding.apply {
            // The like animation is shown finished only when current_user_info.like is exactly 1;
            // any other value shows the unliked state.
            btnLikeUPVideo.iconLike.progress =
                if (data.current_user_info.like == 1) 1f else 0f
            // A blank title uses INVISIBLE, so the row keeps the title's space, while empty
            // content below is removed with GONE.
            txtPostTittle2.visibility =
                if (data.title.isBlank()) View.INVISIBLE else View.VISIBLE
            txtPostTittle2.text = data.title
            // Only an exactly empty string hides the content, so whitespace-only text still shows.
            txtPostContent.visibility =
                if (data.content.text == "") View.GONE else View.VISIBLE
            txtPostContent.text = data.content.text
            txtTime.text = TimeUtils.getTimeFormatText(data.create_time)

            Glide.with(context).load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgUserAvatar2)

            Glide.with(context).load(data.group_info.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.photo_pic)
                .into(imgCollegeAvatar2)


            // 1000 likes show "999+", 0 shows the plain label text instead of a number, and 42
            // shows "42".
            btnLikeUPVideo.txtLikeCount.text =
                if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()


            // Follows the same rule as the like count: above 999 shows "999+", zero shows the
            // label, and anything else shows the number.
            btnCommentUPVideo.txtCommentsCount.text =
                if (data.comment_count > 999) "999+" else if (data.comment_count.toInt() == 0) "评论" else
                    data.comment_count.toString()

            // A missing user_info shows the quit-college string in place of a nickname.
            if (data.user_info == null) {
                txtUserNickNameUserPost.text =
                    context.resources.getString(R.string.user_quit_college)
            } else {
                txtUserNickNameUserPost.text = data.user_info?.nickname
            }

            btnCollege.text = data.group_info.title
            (data.content.image[0] as PostContentImageModel).let { imgModel ->
                ivVideo.layoutParams = getNewParams(imgModel, ivVideo.layoutParams, 22)
            }
            // The first element of content.image, cast to PostContentImageModel, sizes ivVideo
            // above and supplies the URL here. An empty list throws, and an element of another
            // type fails the cast.
            ivVideo.load((data.content.image[0] as PostContentImageModel).url) {
                crossfade(true)
                // Corners are rounded by 7dp, converted to pixels with dp2px.
                transformations(RoundedCornersTransformation(dp2px(7)))
            }
        }
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        if (view.id == R.id.btnEditUserPost) {
            // A new popup is built on each tap of the edit button, with a small white bubble arrow
            // sized in dp.
            val pop = MineMorePop(context)
            //设置箭头的宽度和高度
            pop.apply {
                setArrowWidth(dp2px(5))
                setArrowHeight(dp2px(6))
                setArrowRadius(dp2px(3))
                //设置气泡的填充颜色
                setBubbleBgColor(Color.WHITE)
            }
            // hideEditBtn is deferred through post instead of being called directly, so it runs
            // later than the builder call below that shows the popup.
            pop.post(Runnable {
                pop.hideEditBtn()
            })
            pop.setOnClickEvent(object : MineMorePop.OnClickEvent {
                override fun delete() {
                    // Delete only publishes this item on Bus under "POST_DELETE". The row is not
                    // removed here.
                    Bus.post(data, "POST_DELETE")
                }

            })
            // Anchored at the tapped view, shifted down 6dp, and destroyed on dismiss, so each tap
            // builds a fresh popup.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(dp2px(6))
                .asCustom(pop)
                .show()
        }
        // Reading a lateinit property before it is assigned throws, so this check makes like and
        // comment taps do nothing until a listener is set.
        if (::onClickUPVideoInterface.isInitialized) {
            when (view.id) {
                R.id.btnCommentUPVideo -> {
                    this.onClickUPVideoInterface.onClickBtnCommentUPVideo(holder, data, position)
                }

                R.id.btnLikeUPVideo -> {
                    this.onClickUPVideoInterface.onClickBtnLikeUPVideo(holder, data, position)
                }
            }
        }

    }

    override fun onClick(
        holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int
    ) {
        // A row tap opens the detail screen with the post id, its group_id and an empty string.
        VideoDetailFragmentActivity.startActivity(context, data.id,data.group_id, "")
    }

    /**
     * Assigned by the owner of the binder. Until then, onChildClick skips forwarding.
     */
    lateinit var onClickUPVideoInterface: OnClickUPVideo


    /**
     * Receives the holder, item and position, so the implementer can update that row after a like
     * or comment action.
     */
    interface OnClickUPVideo {
        fun onClickBtnLikeUPVideo(
            holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )

        fun onClickBtnCommentUPVideo(
            holder: BinderVBHolder<ItemPersonPostListVideoBinding>,
            data: VideoPostModel,
            position: Int
        )


    }

    /**
     * Items match by id. Contents are compared only by content equality, so a change limited to
     * counts, title or like state reports the item as unchanged.
     */
    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {
        override fun areItemsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            return oldItem.content == newItem.content
        }

    }

}
