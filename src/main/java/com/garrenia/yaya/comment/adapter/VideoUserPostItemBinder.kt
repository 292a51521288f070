/*
 * Binds one video post into a RecyclerView row and routes the row's taps. Inflation registers the
 * like, comment and edit buttons as child-click views, and convert fills the row's text, avatars,
 * avatar-frame animation, tags, privacy marker, counters, group badge and rounded cover image. A
 * tap on the edit button opens a popup whose delete action broadcasts the post. Like and comment
 * taps go to onClickUPVideoInterface, but only once it has been assigned. A tap anywhere else on
 * the row opens the detail screen, and Differ lets DiffUtil match posts by id.
 */
package com.garrenia.yaya.comment.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.model.CommonImageModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemUserPostListVideoBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.post.VideoPostModel
import com.garrenia.yaya.utils.getNewParams
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop

class VideoUserPostItemBinder : QuickViewBindingItemBinder<VideoPostModel, ItemUserPostListVideoBinding>() {
    class Differ : DiffUtil.ItemCallback<VideoPostModel>() {
        override fun areItemsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            // Identity is the post id alone, so an edited post with the same id is treated as the
            // same item and only goes through areContentsTheSame.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: VideoPostModel, newItem: VideoPostModel): Boolean {
            // Compares content, like, comment_count, title and privacy, so a change to any of them
            // is reported as a content change by this callback.
            return oldItem.content == newItem.content &&
                oldItem.like == newItem.like &&
                oldItem.comment_count == newItem.comment_count &&
                oldItem.title == newItem.title &&
                oldItem.privacy == newItem.privacy
        }
    }

    /**
     * 点赞和评论按钮的点击回调接口
     */
    lateinit var onClickUPVideoInterface: OnClickUPVideo

    /**
     *
     * 作用: ItemViewStyle 在ViewBinding中使用  onCreateViewBinding() 加载并生存ViewBinding对象
     *
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUserPostListVideoBinding {
        // Taps on these ids are delivered to onChildClick instead of onClick, which only receives
        // taps on the rest of the row.
        addChildClickViewIds(R.id.btnLikeUPVideo)
        addChildClickViewIds(R.id.btnCommentUPVideo)
        addChildClickViewIds(R.id.btnEditUserPost)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ItemUserPostListVideoBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    /**
     * 作用：ItemViewStyle 在ViewBinding中使用  convert() 初始化控件
     * @param data 数据类
     */
    @SuppressLint("ResourceAsColor", "UseCompatLoadingForColorStateLists")
    override fun convert(holder: BinderVBHolder<ItemUserPostListVideoBinding>, data: VideoPostModel) {
        val binding = holder.viewBinding
        // The like icon shows its end frame only when the current user's like flag is exactly 1;
        // any other value resets it to the start frame.
        binding.btnLikeUPVideo.iconLike.setProgress(if (data.current_user_info.like == 1) 1f else 0f)
        // A blank title is made INVISIBLE and keeps its space, while content below is made GONE
        // only when it is exactly the empty string, so whitespace-only content stays visible.
        binding.txtPostTittle2.visibility = if (data.title.isBlank()) View.INVISIBLE else View.VISIBLE
        binding.txtPostTittle2.text = data.title
        binding.txtPostContent.visibility = if (data.content.text == "") View.GONE else View.VISIBLE
        binding.txtPostContent.text = data.content.text
        binding.txtTime.text = TimeUtils.getTimeFormatDetailText(data.create_time)
        // When user_info is present, the class-title badge is handed to setUserImageClassTitle;
        // when the author is missing, the badge is hidden.
        if (data.user_info != null) {
            setUserImageClassTitle(binding.imageClass, data.user_info!!.class_title_type)
        } else {
            binding.imageClass.visibility = View.GONE
        }
        GlideUtil.load(
            context,
            data.user_info?.avatar,
            binding.imgUserAvatar2,
            R.drawable.avatar,
            500
        )
        // Without a frame URL the Lottie view is hidden; otherwise the animation is fetched and
        // started once loaded unless the row was rebound to another URL, and a failed load leaves
        // the view visible but empty.
        binding.avatarFrameLottie.setTag(R.id.avatarFrameLottie, data.user_info?.avatar_frame_url)
        if (data.user_info?.avatar_frame_url.isNullOrEmpty()) {
            binding.avatarFrameLottie.visibility = View.GONE
        } else {
            binding.avatarFrameLottie.visibility = View.VISIBLE
            LottieCompositionFactory.fromUrl(context, data.user_info?.avatar_frame_url).addListener { composition ->
                if (binding.avatarFrameLottie.getTag(R.id.avatarFrameLottie) != data.user_info?.avatar_frame_url) return@addListener
                binding.avatarFrameLottie.setComposition(composition)
                binding.avatarFrameLottie.playAnimation()
            }.addFailureListener {
            }
        }
        GlideUtil.load(
            context,
            data.group_info.avatar,
            binding.imgCollegeAvatar2,
            R.drawable.photo_pic,
            500
        )
        //标签
        var list = arrayListOf<String>()
        // A null or empty tag list leaves the fresh empty list, so setLabels still clears labels
        // left from a previously bound post; a non-empty list is passed as the model's own
        // instance.
        if (data.tag != null) {
            if (data.tag!!.isNotEmpty()) {
                list = data.tag!!
            }
        }
        binding.itemUserPostVideoTag.setLabels(list)
        tagClick(context, binding.itemUserPostVideoTag)
        //隐藏
        when (data.privacy) {
            1 -> {
                binding.imgHide.visibility = View.GONE
            }

            2 -> {
                binding.imgHide.visibility = View.VISIBLE
            }
        }
        //设置点赞
        binding.btnLikeUPVideo.txtLikeCount.text = if (data.like > 999) {
            "999+"
        } else if (data.like == 0) {
            "点赞"
        } else {
            "${data.like}"
        }

        // Counts above 999 collapse to "999+" and zero shows the label text instead of a number,
        // e.g. 1000 gives "999+", 0 gives "评论", 42 gives "42"; the like counter above follows the
        // same rule.
        binding.btnCommentUPVideo.txtCommentsCount.text = if (data.comment_count > 999) {
            "999+"
        } else if (data.comment_count.toInt() == 0) {
            "评论"
        } else {
            "${data.comment_count}"
        }
        // A null user_info shows the quit-college placeholder string in the default grey.
        if (data.user_info == null) {
            binding.txtUserNickNameUserPost.text = context.resources.getString(R.string.user_quit_college)
            binding.txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
        } else {
            binding.txtUserNickNameUserPost.text = data.user_info?.nickname
            // nickname_color is stored without the leading '#', so it is prefixed before parsing;
            // Color.parseColor throws IllegalArgumentException for a malformed value.
            if (!data.user_info?.nickname_color.isNullOrEmpty()) {
                binding.txtUserNickNameUserPost.setTextColor(
                    Color.parseColor("#${data.user_info?.nickname_color}")
                )
            } else {
                binding.txtUserNickNameUserPost.setTextColor(Color.parseColor("#434343"))
            }
        }
        // Group type 3 gets its own badge icon; every other type uses the default one.
        if (data.group_info.group_type == 3) {
            binding.btnCollege.setIcon(context.getDrawable(R.mipmap.secret_school4_pic))
        } else {
            binding.btnCollege.setIcon(context.getDrawable(R.drawable.yaya_pic))
        }
        binding.btnCollege.text = data.group_info.title
        // The cover is sized and loaded from the first image only, so content.image must hold at
        // least one entry and that entry must be a CommonImageModel, otherwise indexing or the
        // cast throws.
        binding.ivVideo.layoutParams = getNewParams(
            data.content.image[0] as CommonImageModel,
            binding.ivVideo.layoutParams,
            22
        )
        // The image is loaded with a crossfade, and its corner radius is 7dp converted to pixels.
        binding.ivVideo.load((data.content.image[0] as CommonImageModel).url) {
            crossfade(true)
            transformations(RoundedCornersTransformation(dp2px(7).toFloat()))
        }
    }

    /**
     * 作用：ItemViewStyle 在ViewBinding中使用  onChildClick() 设置Item中控件的点击事件
     * @param view 点击事件的id
     * @param data 数据类
     * @param position Item在RecyclerView 中的位置
     */
    override fun onChildClick(
        holder: BinderVBHolder<ItemUserPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int,
    ) {
        // A new popup is built on every tap, and hiding its extra buttons is posted to the popup
        // view's queue rather than done immediately.
        if (view.id == R.id.btnEditUserPost) {
            val pop1 = MineMorePop(context)
            pop1.setArrowWidth(dp2px(5).toInt())
            pop1.setArrowHeight(dp2px(6).toInt())
            pop1.setArrowRadius(dp2px(3).toInt())
            pop1.setBubbleBgColor(Color.WHITE)
            pop1.post {
                pop1.hideEditMoveGoodHintBtn()
            }
            pop1.onClickEvent = object : MineMorePop.OnClickEvent {
                override fun delete() {
                    // Delete does not remove the row here; it posts the model on the "POST_DELETE"
                    // channel, and whoever observes that channel decides what happens.
                    LiveEventBus.get("POST_DELETE", VideoPostModel::class.java).post(data)
                }
            }
            // The popup is anchored to the tapped button, shifted down by 6dp, and destroyed on
            // dismiss, so each tap starts from a fresh instance.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(dp2px(6).toInt())
                .asCustom(pop1)
                .show()
        }
        // Edit taps also reach this point but match no branch below. If the callback was never
        // assigned, like and comment taps are dropped instead of throwing
        // UninitializedPropertyAccessException.
        if (!::onClickUPVideoInterface.isInitialized) return
        when (view.id) {
            R.id.btnLikeUPVideo -> onClickUPVideoInterface.onClickBtnLikeUPVideo(holder, data, position)
            R.id.btnCommentUPVideo -> onClickUPVideoInterface.onClickBtnCommentUPVideo(holder, data, position)
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemUserPostListVideoBinding>,
        view: View,
        data: VideoPostModel,
        position: Int,
    ) {
        dataCollect(3)
        // Opens the detail screen with the post id and group id of this row.
        VideoDetailActivity.startActivity(context, data.id, data.group_id, "")
    }

    /**
     * 作用: 点赞和评论按钮的点击回调
     * @OnClickUPVideo 点赞和评论按钮的点击回调接口
     */
    interface OnClickUPVideo {
        /**
         * The holder and position are passed along so the implementer can update this row, e.g.
         * flip the like icon and counter, without searching the adapter.
         */
        fun onClickBtnLikeUPVideo(
            holder: BinderVBHolder<ItemUserPostListVideoBinding>,
            data: VideoPostModel, position: Int,
        )

        /**
         * Receives the same holder, model and position as the like callback, for a tap on the
         * comment button.
         */
        fun onClickBtnCommentUPVideo(
            holder: BinderVBHolder<ItemUserPostListVideoBinding>,
            data: VideoPostModel,
            position: Int,
        )
    }


}
