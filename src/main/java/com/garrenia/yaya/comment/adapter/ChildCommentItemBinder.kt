/*
 * Renders one child comment row in a binder-based list and forwards its taps to an externally
 * supplied OnClickChildComment. onCreateViewBinding inflates the row and registers the clickable
 * child views, convert fills every view from a ChildCommentOutputModel, and the click and
 * long-click overrides route those views to the listener by id. The listener must be assigned
 * before taps are handled; until then taps are ignored and long presses fall back to the base
 * class. postOwnerID marks rows written by the post's owner, and Differ gives DiffUtil its
 * identity and content checks.
 */
package com.garrenia.yaya.comment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.model.ChildCommentOutputModel
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.model.findAtStrings
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPostChildCommentBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.ui.view.emojiTextDecorateNotLostContent
import com.garrenia.yaya.utils.displayUrlLottie

class ChildCommentItemBinder(private val postOwnerID: Long) :
    QuickViewBindingItemBinder<ChildCommentOutputModel, ItemPostChildCommentBinding>() {


    /**
     * Set by the host after construction; every handler checks isInitialized first, so leaving it
     * unset disables the callbacks instead of throwing.
     */
    lateinit var onClickChildCommentInterface: OnClickChildComment

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPostChildCommentBinding {
        // Only these ids reach onChildClick; childCommentContent is also registered for long press
        // so onChildLongClick can hand it to the listener.
        addChildClickViewIds(R.id.btnLike,
            R.id.childCommentContent, R.id.btnCommentChildComment, R.id.txtUserNickName, R.id.txtToUserName, R.id.imgChildCommentOwnerAvatar)
        addChildLongClickViewIds(R.id.childCommentContent)
        return ItemPostChildCommentBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        data: ChildCommentOutputModel
    ) {
        with(holder.viewBinding){

            GlideUtil.load(context, data.user_info?.avatar, imgChildCommentOwnerAvatar, null, R.drawable.avatar, 500)
            // 装扮相关
            if (data.user_info?.avatar_frame_url.isNullOrEmpty()){
                // Without a frame URL the Lottie frame is hidden; otherwise it is loaded
                // asynchronously from the URL and played when the composition arrives, and a
                // failed load is ignored.
                avatarFrameLottie.isVisible = false
            } else {
                avatarFrameLottie.isVisible = true
                LottieCompositionFactory.fromUrl(context, data.user_info?.avatar_frame_url).addListener {
                    avatarFrameLottie.setComposition(it)
                    avatarFrameLottie.playAnimation()
                }.addFailureListener {
                }
            }

            // Status 2 hides every content view and shows only txtDelete; the other branch turns
            // the core views back on, since a recycled row may still carry the hidden state.
            if (2L == data.status) {
                txtDelete.isVisible = true
                txtUserNickName.isVisible = false
                txtComment.isVisible = false
                txtCommentTime.isVisible = false
                btnCommentChildComment.isVisible = false
                iconLike.isVisible = false
                txtLikeCount.isVisible = false
                ToUserName.isVisible = false
                imgComment.isVisible = false
                txtPostOwner.isVisible = false
                imageClass.isVisible = false
                yuanLaoYa.isVisible = false

            } else {
                txtDelete.isVisible = false
                txtUserNickName.isVisible = true
                txtComment.isVisible = true
                txtCommentTime.isVisible = true
                btnCommentChildComment.isVisible = true
                iconLike.isVisible = true
                txtLikeCount.isVisible = true

                if (data.current_user_info != null) {
                    // like == 1 shows the like animation at its final frame, and any other value
                    // shows its first frame.
                    if (data.current_user_info?.like == 1) {
                        iconLike.progress = 1f
                    } else {
                        iconLike.progress = 0f
                    }
                }
                if (data.user_info == null){

                    // A null user_info shows the user_quit_college string in a fixed color instead
                    // of a nickname.
                    txtUserNickName.text = context.resources.getString(R.string.user_quit_college)
                    txtUserNickName.setTextColor(Color.parseColor("#434343"))

                }else{

                    // Marks the commenter as the post owner by comparing against the constructor's
                    // postOwnerID; the reply check further down can still hide this.
                    txtPostOwner.isVisible = data.user_info?.user_id == postOwnerID
                    txtUserNickName.text = data.user_info?.nickname

                if (data.user_info?.nickname_color.isNullOrEmpty()){
                    txtUserNickName.setTextColor(Color.parseColor("#707070"))
                } else {
                    // nickname_color is stored without a leading '#', so one is prepended before
                    // parsing; an empty value falls back to a fixed color.
                    txtUserNickName.setTextColor(Color.parseColor("#" + data.user_info?.nickname_color))
                }
                displayUrlLottie(context, yuanLaoYa, data.user_info?.title_url)
                // class_title_type 1 and 2 each pick a badge from the base library's mipmaps; any
                // other value, including null, hides the badge.
                when(data.user_info?.class_title_type){
                    1 -> {
                        imageClass.isVisible = true
                        imageClass.setImageResource((com.bit.baselib.R.mipmap.e_pic_max))
                    }
                    2 -> {
                        imageClass.isVisible = true
                        imageClass.setImageResource(com.bit.baselib.R.mipmap.a_pic_max)
                    }
                    else -> imageClass.isVisible = false
                }

                }


                // comment_type picks the body: 1 plain text, 2 an image, 3 text with mention
                // markers, and anything else shows the not_support message.
                when (data.content.comment_type) {
                    1 -> {
                        txtComment.isVisible = true
                        imgComment.isVisible = false
                        txtComment.text = data.content.text.text
                        val comment = data.content.text.text ?: ""
                        txtComment.emojiTextDecorateNotLostContent(comment, context)
                    }
                    2 -> {
                        txtComment.isVisible = false
                        imgComment.isVisible = true
                        GlideUtil.load(context, data.content.image.url, imgComment)
                    }
                    3 -> {
                        txtComment.isVisible = true
                        imgComment.isVisible = false

                        var localComment = data.content.at.text
                        val regexString = "\\[@\\d+]"
                        // Mention markers have the form [@N], where N indexes into ats; for
                        // example "hi [@0]" with one entry becomes "hi @title:nickname ", while
                        // [@1] with only one entry stays as written.
                        val matchedStrings = localComment.findAtStrings(regexString)
                        val ats: List<PostCommentAtItemModel>? = data.content.at.ats
                        val targetStrings = mutableListOf<String>()
                        for (s in matchedStrings) {
                            // A match of three characters or fewer cannot hold a digit between
                            // '[@' and ']', so it is skipped before substring(2, length - 1)
                            // extracts N.
                            if (s.isNullOrEmpty() || s.length<=3)
                                continue
                            val number = s.substring(2, s.length - 1).toInt()
                            if (!ats.isNullOrEmpty() && number<ats.size) {
                                val targetStr = "@${ats[number].at_group_info?.title}:${ats[number].at_user_info?.nickname} "
                                targetStrings.add(targetStr)
                                // replace swaps every occurrence of the marker, so a repeated [@0]
                                // is fully replaced on its first match, yet its mention text is
                                // added to targetStrings once per match.
                                localComment = localComment.replace(s, targetStr)
                            }
                        }

                        // The decorator receives the rewritten text together with the exact
                        // mention strings that were inserted into it.
                        txtComment.emojiTextDecorateNotLostContent(localComment, context, true, targetStrings)
                    }
                    else -> {
                        txtComment.isVisible = true
                        imgComment.isVisible = false
                        txtComment.text = context.resources.getString(R.string.not_support)
                    }
                }


                // Counts of 1000 and up cap at "999+", zero shows the 赞 label instead of a number,
                // and for example 42 shows "42".
                txtLikeCount.text = when {
                    data.like > 999 -> "999+"
                    data.like == 0 -> "赞"
                    else -> data.like.toString()
                }

                txtCommentTime.text = TimeUtils.getTimeFormatText(data.create_time)

                // A parent_id different from main_id means this reply answers another child
                // comment: the target user's name is shown, and the post-owner and title views set
                // above are hidden, which is why this check runs after them.
                if (data.parent_id != data.main_id) {
                    yuanLaoYa.isVisible = false
                    txtPostOwner.isVisible = false
                    ToUserName.isVisible = true
                    txtToUserName.text = if (data.parent_user_info==null) context.resources.getString(R.string.user_quit_college) else  data.parent_user_info?.nickname
                } else {
                    ToUserName.isVisible = false
                }

                // The listener is reassigned on every bind so it captures this row's data; the
                // preview opens the single image URL at index 0 with drag-to-close.
                imgComment.setOnClickListener {
                    val urls = arrayListOf(data.content.image.url)
                    ImagePreview.getInstance()
                        .setContext(context!!)
                        .setIndex(0)
                        .setEnableDragClose(true)
                        .setImageList(urls.toMutableList())
                        .start()
                }
            }
        }
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        view: View,
        data: ChildCommentOutputModel,
        position: Int
    ) {
        // Taps on the content and on the reply button both go to onClickBtnComment, and taps on
        // the avatar and the nickname both go to onClickBtnUserName.
        if (this::onClickChildCommentInterface.isInitialized) {
            when (view.id) {
               R.id.btnLike -> onClickChildCommentInterface.onClickBtnLike(holder, data, position)
               R.id.childCommentContent -> onClickChildCommentInterface.onClickBtnComment(holder, data, position)
               R.id.txtToUserName -> onClickChildCommentInterface.onClickBtnToUserName(holder, data, position)
               R.id.imgChildCommentOwnerAvatar, R.id.txtUserNickName -> onClickChildCommentInterface.onClickBtnUserName(holder, data, position)
               R.id.btnCommentChildComment -> onClickChildCommentInterface.onClickBtnComment(holder, data, position)
            }
        }
    }

    override fun onChildLongClick(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        view: View,
        data: ChildCommentOutputModel,
        position: Int
    ): Boolean {
        // The callback's result decides whether the long press on the body is consumed.
        if (this::onClickChildCommentInterface.isInitialized && view.id == R.id.childCommentContent){
            return onClickChildCommentInterface.onItemLongClick(holder, data, position)
        }
        // Any other view, or an unset listener, falls back to the base class's long-press
        // handling.
        return super.onChildLongClick(holder, view, data, position)
    }

    override fun onLongClick(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        view: View,
        data: ChildCommentOutputModel,
        position: Int
    ): Boolean {
        if (this::onClickChildCommentInterface.isInitialized){
            return onClickChildCommentInterface.onItemLongClick(holder, data, position)
        }
        return super.onLongClick(holder, view, data, position)
    }

    // Differ implementation
    class Differ : DiffUtil.ItemCallback<ChildCommentOutputModel>() {
        override fun areItemsTheSame(
            oldItem: ChildCommentOutputModel,
            newItem: ChildCommentOutputModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChildCommentOutputModel,
            newItem: ChildCommentOutputModel
        ): Boolean {
            // Only content is compared, through its equals, so a change limited to like count,
            // status or user info is reported as unchanged and DiffUtil does not rebind the row
            // for it.
            return oldItem.content == newItem.content
        }
    }

    // interface
    interface OnClickChildComment {
        /**
         * Implemented by the host; each method receives the holder, the bound model and its
         * adapter position, and onItemLongClick's result is returned as whether the long press was
         * consumed.
         */
        fun onClickBtnLike(holder: BinderVBHolder<ItemPostChildCommentBinding>, data: ChildCommentOutputModel, position: Int)
        fun onClickBtnToUserName(holder: BinderVBHolder<ItemPostChildCommentBinding>, data: ChildCommentOutputModel, position: Int)
        fun onClickBtnUserName(holder: BinderVBHolder<ItemPostChildCommentBinding>, data: ChildCommentOutputModel, position: Int)
        fun onClickBtnComment(holder: BinderVBHolder<ItemPostChildCommentBinding>, data: ChildCommentOutputModel, position: Int)
        fun onItemLongClick(holder: BinderVBHolder<ItemPostChildCommentBinding>, data: ChildCommentOutputModel, position: Int):Boolean
    }
}
