/*
 * Binds one top-level comment row of a post's comment list from a PostCommentOutputModel. It sets
 * the author's name, color, badges and avatar frame, then renders the body as an image, as plain
 * text, or as text whose [@n] tokens are swapped for names from the mention list.
 * onCreateViewBinding registers which child views report clicks and long clicks, and convert fills
 * the row each time it is bound. onChildClick, onChildLongClick and onLongClick route those
 * gestures to the OnClickMainComment listener, a lateinit field the caller assigns; until it is
 * set, every gesture handler skips it. The nested Differ lets a list adapter decide which rows to
 * rebind.
 */
package com.garrenia.yaya.comment.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.findAtStrings
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPostMainCommentBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.ui.view.emojiTextDecorateNotLostContent
import com.garrenia.yaya.utils.displayUrlLottie

/**
 * postOwnerID is compared with each comment author's user_id in convert to decide whether the
 * post-owner label shows.
 */
class CommentItemBinder(private val postOwnerID: Long) : QuickViewBindingItemBinder<PostCommentOutputModel, ItemPostMainCommentBinding>() {

    private val tag = "CommentItemBinder"

    /**
     * Assigned by the caller; every gesture handler below checks isInitialized first, so an
     * unassigned listener is never read.
     */
    lateinit var onClickMainCommentInterface: OnClickMainComment

    /**
     * Callbacks receive the bound holder, the row's model and its adapter position; the Boolean
     * from onItemLongClick is returned as the long-click result.
     */
    interface OnClickMainComment {
        fun onItemLongClick(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int,
        ): Boolean

        fun onClickBtnComment(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int,
        )

        fun onClickBtnLike(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int,
        )

        fun onClickBtnName(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int,
        )

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPostMainCommentBinding {
        // Only views registered here are dispatched to onChildClick and onChildLongClick;
        // myCollegeLayout and txtComment are in both lists, so they report taps as well as long
        // presses.
        addChildClickViewIds(
            R.id.btnLike,
            R.id.iconComment,
            R.id.txtComment,
            R.id.myCollegeLayout,
            R.id.txtUserNickName,
            R.id.imgCommentOwnerAvatar
        )
        addChildLongClickViewIds(
            R.id.myCollegeLayout,
            R.id.txtComment,
        )

        val binding = ItemPostMainCommentBinding.inflate(layoutInflater, parent, false)

        return binding

    }

    /**
     * Rows are recycled, so each branch below sets both sides of a choice (text versus image,
     * badge shown versus hidden) instead of relying on what an earlier binding left in the view.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        data: PostCommentOutputModel
    ) {
        with(holder.viewBinding) {


            data.current_user_info?.let {
                // A like value of 1 puts the like animation at its last frame and any other value
                // at its first; with no current_user_info the progress is not changed here.
                iconLike.progress = (if (it.like == 1) 1f else 0f)
            }


            // A comment whose author data is missing gets a fixed string and a fixed text color in
            // place of a nickname.
            if (data.user_info == null) {
                txtUserNickName.text = context.resources.getString(R.string.user_quit_college)
                txtUserNickName.setTextColor(Color.parseColor("#707070"))
            } else {
                data.user_info?.let {
                    txtUserNickName.text = it.nickname

                    // nickname_color is stored without a leading #, which is prepended before
                    // parsing; a null or empty value falls back to the default color.
                    if (!it.nickname_color.isNullOrEmpty()) {
                        txtUserNickName.setTextColor(Color.parseColor("#${it.nickname_color}"))
                    } else {
                        txtUserNickName.setTextColor(Color.parseColor("#707070"))
                    }
                    context.displayUrlLottie(yuanLaoYa, it.title_url)

                    // class_title_type values 1 and 2 each pick a different badge image; any other
                    // value hides the badge.
                    when (it.class_title_type) {
                        1 -> {
                            imageClass.visibility = View.VISIBLE
                            imageClass.setImageResource(com.bit.baselib.R.mipmap.e_pic_max)
                        }

                        2 -> {
                            imageClass.visibility = View.VISIBLE
                            imageClass.setImageResource(com.bit.baselib.R.mipmap.a_pic_max)
                        }

                        else -> {
                            imageClass.visibility = View.GONE

                        }

                    }
                }
            }

            // comment_type chooses how the body renders: 2 is an image, 1 plain text, 3 text with
            // mentions, and anything else shows a not-supported message.
            when (data.content.comment_type) {
                2 -> {
                    txtComment.visibility = View.GONE
                    imgComment.visibility = View.VISIBLE
                    GlideUtil.load(context, data.content.image.url, imgComment)
                }

                1 -> {
                    txtComment.visibility = View.VISIBLE
                    imgComment.visibility = View.GONE
                    txtComment.text = data.content.text.text
                    // A null text is handed to the emoji decorator as an empty string.
                    txtComment.emojiTextDecorateNotLostContent(data.content.text.text ?: "", context)
                }
                3 -> {
                    txtComment.visibility = View.VISIBLE
                    imgComment.visibility = View.GONE
                    val commentContent = data.content.at.text
                    var newCommentContent = commentContent
                    // Matches tokens such as [@3]: a literal [@, one or more digits, then ].
                    val userRegex = "\\[@\\d+]"

                    // 找出所有匹配的字符串
                    val matchingStrings = findAtStrings(commentContent, userRegex)

                    val ats = data.content.at.ats

                    val nameList = mutableListOf<String>()

                    // Each token's digits are an index into ats; for [@12], length 5 passes the
                    // check, substring(2, 4) yields 12, and the token is replaced only when ats
                    // has more than 12 entries, otherwise it stays in the text as written.
                    for (matchString in matchingStrings) {
                        if (matchString.length > 3) {
                            val numberStr = matchString.substring(2, matchString.length - 1)
                            val numberInt = numberStr.toInt()
                            //防止找不到的时候crash
                            if (!ats.isNullOrEmpty() && numberInt < ats.size) {

                                // Without group info the name reads @nickname followed by a space;
                                // with it, @title:nickname followed by a space.
                                val userName = if (ats[numberInt].at_group_info == null) {
                                    "@" + ats[numberInt].at_user_info?.nickname + " "
                                } else {
                                    "@" + ats[numberInt].at_group_info?.title + ":" + ats[numberInt].at_user_info?.nickname + " "
                                }
                                Log.d(tag, "need replace:$matchString,name:${userName} index:$numberInt")

                                // nameList collects every inserted name in match order for the
                                // decorator call below.
                                nameList.add(userName)
                                // replace swaps every occurrence of this token in the running
                                // text, not just the first one.
                                newCommentContent = newCommentContent.replace(matchString, userName)

                            }
                        }
                    }

                    // Unlike the plain-text branch, txtComment.text is not assigned directly here;
                    // the decorator receives the rewritten text together with the inserted names
                    // and isAt set.
                    txtComment.emojiTextDecorateNotLostContent(
                        newCommentContent,
                        context,
                        isAt = true,
                        decorateStr = nameList
                    )
                }
                else -> {
                    txtComment.visibility = View.VISIBLE
                    imgComment.visibility = View.GONE
                    txtComment.text = context.resources.getString(R.string.not_support)
                }
            }
            // The post-owner label shows only when the author exists and their user_id equals
            // postOwnerID.
            if (data.user_info != null && data.user_info!!.user_id == postOwnerID) {
                txtPostOwner.visibility = View.VISIBLE
            } else {
                txtPostOwner.visibility = View.GONE
            }
            txtCommentTime.text = TimeUtils.getTimeFormatText(data.create_time)


            // For example, 1000 likes shows 999+, 0 shows a fixed label in place of a number, and
            // 42 shows 42.
            txtLikeCount.text = if (data.like > 999) "999+" else if (data.like == 0) "赞" else data.like.toString()


            //加载用户头像
            val userAvatarUrl = data.user_info?.avatar

            GlideUtil.load(context, userAvatarUrl, imgCommentOwnerAvatar, errorResId = R.drawable.avatar, round = 500)



            //加载用户装饰
            avatarFrameLottie.setTag(R.id.avatarFrameLottie, data.user_info?.avatar_frame_url)
            // The tag is written before this check even when there is no frame, so a load still
            // pending from an earlier binding of this view finds a different tag and is dropped.
            if (data.user_info?.avatar_frame_url.isNullOrEmpty()) {
                avatarFrameLottie.visibility = View.GONE
            } else {
                avatarFrameLottie.visibility = View.VISIBLE
                // The frame loads asynchronously; if the row is rebound before it finishes, the
                // older composition is skipped unless the view still shows the same frame URL.
                LottieCompositionFactory.fromUrl(
                    context,
                    data.user_info?.avatar_frame_url
                )
                    .addListener { composition -> // Once loaded, the composition is ready to be used.
                        if (avatarFrameLottie.getTag(R.id.avatarFrameLottie) != data.user_info?.avatar_frame_url) return@addListener
                        avatarFrameLottie.setComposition(composition)
                        avatarFrameLottie.playAnimation()
                    }
                    .addFailureListener { throwable -> // In case it fails to load

                    }
            }




            // The listener captures this binding's data, so after recycling it opens the image of
            // the comment currently bound; it is set on every bind, though the image view is
            // visible only for image comments.
            imgComment.setOnClickListener {
                Tracker.onClick(it)
                // The preview gets a one-item list holding this comment's image URL.
                val list = arrayListOf(data.content.image.url).toMutableList()
                ImagePreview
                    .getInstance()
                    // 上下文
                    .setContext(context)

                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(0)

                    // 图片地址列表
                    .setImageList(list)

                    .setEnableDragClose(true)

                    .start()
            }

        }

    }

    /**
     * Items match by id, while contents are judged only by content, so a change limited to like
     * count, time or author data does not count as a content change.
     */
    class Differ : DiffUtil.ItemCallback<PostCommentOutputModel>() {
        override fun areItemsTheSame(oldItem: PostCommentOutputModel, newItem: PostCommentOutputModel): Boolean {
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: PostCommentOutputModel, newItem: PostCommentOutputModel): Boolean {

            return oldItem.content == newItem.content
        }

    }

    /**
     * The comment button, the body text and myCollegeLayout all lead to onClickBtnComment; the
     * nickname and the avatar lead to onClickBtnName. Without a listener, taps do nothing.
     */
    override fun onChildClick(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        view: View, data: PostCommentOutputModel, position: Int
    ) {
        if (::onClickMainCommentInterface.isInitialized) {
            when (view.id) {
                R.id.btnLike -> onClickMainCommentInterface.onClickBtnLike(holder, data, position)
                R.id.iconComment -> onClickMainCommentInterface.onClickBtnComment(holder, data, position)
                R.id.txtComment -> onClickMainCommentInterface.onClickBtnComment(holder, data, position)
                R.id.myCollegeLayout -> onClickMainCommentInterface.onClickBtnComment(holder, data, position)
                R.id.txtUserNickName -> onClickMainCommentInterface.onClickBtnName(holder, data, position)
                R.id.imgCommentOwnerAvatar -> onClickMainCommentInterface.onClickBtnName(holder, data, position)
            }
        }
    }

    override fun onChildLongClick(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        view: View, data: PostCommentOutputModel, position: Int
    ): Boolean {
        // Only myCollegeLayout and txtComment forward to onItemLongClick and return its result.
        if (::onClickMainCommentInterface.isInitialized) {
            when (view.id) {
                R.id.myCollegeLayout -> return onClickMainCommentInterface.onItemLongClick(holder, data, position)
                R.id.txtComment -> return onClickMainCommentInterface.onItemLongClick(holder, data, position)
            }
        }
        // Without a listener or for other views, the return value comes from the base class.
        return super.onChildLongClick(holder, view, data, position)
    }

    /**
     * A long press on the row as a whole goes to onItemLongClick whatever view received it; the
     * base class answers only when no listener is set.
     */
    override fun onLongClick(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        view: View,
        data: PostCommentOutputModel,
        position: Int
    ): Boolean {
        if (::onClickMainCommentInterface.isInitialized) {
            return onClickMainCommentInterface.onItemLongClick(holder, data, position)
        }
        return super.onLongClick(holder, view, data, position)

    }


}
