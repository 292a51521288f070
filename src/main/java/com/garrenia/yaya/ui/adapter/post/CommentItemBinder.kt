/*
 * Binds one main comment of a post into a list row and forwards taps on it to a listener.
 * onCreateViewBinding inflates the row and registers which child views report clicks and long
 * clicks. convert fills in the like state, the author, the content by comment type, the owner
 * badge, the time, the like count and the avatar. onChildClick, onLongClick and onChildLongClick
 * route those views to OnClickMainComment, a lateinit listener the host must assign; until it is
 * assigned, child clicks are ignored and long clicks fall back to the base class. Differ lets a
 * diffing adapter match comments by id and compare them by content.
 */
package com.garrenia.yaya.ui.adapter.post

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.findAtStrings
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPostMainCommentBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.ui.view.decorateText
import com.garrenia.yaya.ui.view.emojiTextDecorateNotLostContent
import com.garrenia.yaya.utils.displayUrlTouXian

/**
 * Description: <ItemBeanClass, ItemBinding>
 */
class CommentItemBinder(private val postOwnerID:Long) :
    QuickViewBindingItemBinder<PostCommentOutputModel, ItemPostMainCommentBinding>() {

    /**
     * Log tag used only when an at-mention placeholder is replaced.
     */
    private val tag: String = "CommentItemBinder"

    /**
     * Read only after an isInitialized check, so leaving it unset disables the callbacks instead
     * of throwing.
     */
    lateinit var onClickMainCommentInterface: OnClickMainComment

    /**
     * Each callback gets the row holder, the bound comment and its adapter position; the Boolean
     * from onItemLongClick becomes the long-click result.
     */
    interface OnClickMainComment {
        fun onClickBtnName(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int
        )

        fun onClickBtnComment(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int
        )

        fun onClickBtnLike(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int
        )

        fun onItemLongClick(
            holder: BinderVBHolder<ItemPostMainCommentBinding>,
            data: PostCommentOutputModel,
            position: Int
        ): Boolean
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPostMainCommentBinding {
        // Only clicks on these ids reach onChildClick: avatar and nickname map to onClickBtnName,
        // like to onClickBtnLike, and the comment icon, text and layout to onClickBtnComment.
        addChildClickViewIds(
            R.id.btnLike,
            R.id.iconComment,
            R.id.txtComment,
            R.id.myCollegeLayout,
            R.id.txtUserNickName,
            R.id.imgCommentOwnerAvatar
        )
        // Only these two ids reach onChildLongClick; both end in onItemLongClick.
        addChildLongClickViewIds(
            R.id.myCollegeLayout,
            R.id.txtComment
        )
        return ItemPostMainCommentBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        data: PostCommentOutputModel
    ) {
        // A current_user_info.like of exactly 1 shows the like icon fully played (progress 1); any
        // other value shows it at progress 0.
        holder.viewBinding.apply {
            //点赞状态
            iconLike.progress = if (data.current_user_info.like == 1) {
                1f
            } else {
                0f
            }
            //用户名
            if (data.user_info == null) {
                // A null user_info means the author is gone, so a fixed resource string replaces
                // the nickname.
                txtUserNickName.text = context.resources.getString(R.string.user_quit_college)
            } else {
                data.user_info?.let {
                    txtUserNickName.text = it.nickname
                    displayUrlTouXian(context, yuanLaoYa, it.title_url)

                    // Types 1 and 2 each show their own image; any other value hides the view,
                    // which also clears a badge left over from a recycled row.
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

            //评论内容
            when (data.content.comment_type) {
                // Type 1 is plain text; a null text is passed to the emoji decorator as an empty
                // string.
                1 -> {
                    txtComment.visibility = View.VISIBLE
                    imgComment.visibility = View.GONE
                    //评论
                    txtComment.text = data.content.text.text

                    val txt = data.content.text.text ?: ""
                    emojiTextDecorateNotLostContent(
                        txtComment,
                        txt,
                        context
                    )
                }
                // Type 2 is an image comment: the text view is hidden and Glide loads the image
                // URL.
                2 -> {
                    // 图片评论
                    txtComment.visibility = View.GONE
                    imgComment.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(data.content.image.url)
                        .into(imgComment)
                }
                // Type 3 is a text with mentions. For example, "hi [@0]" with one entry in ats
                // becomes "hi @" + group title + ":" + nickname + " ", and that inserted string is
                // also collected in styleList.
                3 -> {
                    // 将 [@n] 占位替换为 @圈子:昵称
                    txtComment.visibility = View.VISIBLE
                    imgComment.visibility = View.GONE
                    var text = data.content.at.text

                    val list = findAtStrings(text, "\\[@\\d+]")

                    val ats = data.content.at.ats

                    val styleList: MutableList<String> = ArrayList()

                    list.forEach {
                        // "[@" and "]" take three characters, so at least one digit must remain;
                        // substring(2, length - 1) keeps only the digits, e.g. "[@12]" gives "12".
                        if (it.length > 3) {
                            val s = it.substring(2, it.length - 1)

                            val index = s.toInt()
                            // An index past the end of ats leaves the placeholder in the text
                            // unchanged.
                            if (index < ats.size) {
                                val s1 = "@" + ats[index].at_group_info?.title + ":" + ats[index].at_user_info?.nickname + " "

                                Log.d(tag, "need replace:$it,name:$s1 index:$index")

                                styleList.add(s1)

                                // String.replace swaps every occurrence of this placeholder, so a
                                // repeated "[@0]" is replaced in one pass.
                                text = text.replace(it, s1)
                            }
                        }
                    }

                    // Passes the final text together with a copy of the inserted mention strings.
                    txtComment.decorateText(text, ArrayList(styleList))
                }
                else -> {
                    // Any comment_type other than 1, 2 or 3 shows the not_support string.
                    txtComment.visibility = View.VISIBLE
                    imgComment.visibility = View.GONE
                    txtComment.text =
                        context.resources.getString(R.string.not_support)
                }
            }


            // The badge shows only when the author's user_id equals postOwnerID; a null user_info
            // gives null, which never equals the Long, so the badge is hidden.
            txtPostOwner.visibility = if (data.user_info?.user_id == postOwnerID) {
                View.VISIBLE
            } else {
                View.GONE
            }

            //评论时间
            txtCommentTime.text = TimeUtils.getTimeFormatText(data.create_time)
            //点赞数量
            txtLikeCount.text = if (data.like > 999) {
                "999+"
            } else if (data.like == 0) {
                "赞"
            } else {
                data.like.toString()
            }
            // Loads the author avatar with a 500 ms cross-fade and shows the default avatar
            // drawable while it loads.
            Glide.with(context)
                .load(data.user_info?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgCommentOwnerAvatar)

            // Set on every bind, so the listener always previews the URL of the comment currently
            // bound: a one-image list opened at index 0 with drag-to-close.
            imgComment.setOnClickListener {
                Tracker.onClick(it)
                val imageList = arrayListOf(data.content.image.url).toMutableList()
                ImagePreview.instance
                    .setContext(context)
                    .setIndex(0)
                    .setEnableDragClose(true)
                    .setImageList(imageList)
                    .start()
            }
        }
    }

    /**
     * View ids outside the when block, and every click made while the listener is unset, are
     * dropped without calling the base class.
     */
    override fun onChildClick(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        view: View,
        data: PostCommentOutputModel,
        position: Int
    ) {
        if (this::onClickMainCommentInterface.isInitialized) {
            when (view.id) {
                R.id.myCollegeLayout -> {
                    onClickMainCommentInterface.onClickBtnComment(holder, data, position)
                }
                R.id.iconComment -> {
                    onClickMainCommentInterface.onClickBtnComment(holder, data, position)
                }
                R.id.txtComment -> {
                    onClickMainCommentInterface.onClickBtnComment(holder, data, position)
                }

                R.id.btnLike -> {
                    onClickMainCommentInterface.onClickBtnLike(holder, data, position)
                }

                R.id.imgCommentOwnerAvatar -> {
                    onClickMainCommentInterface.onClickBtnName(holder, data, position)
                }
                R.id.txtUserNickName -> {
                    onClickMainCommentInterface.onClickBtnName(holder, data, position)
                }
            }
        }
    }


    /**
     * Handles a long press on the whole row; a listener, when assigned, decides the result.
     */
    override fun onLongClick(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        view: View,
        data: PostCommentOutputModel,
        position: Int
    ): Boolean {
        if (this::onClickMainCommentInterface.isInitialized) {
            return onClickMainCommentInterface.onItemLongClick(holder, data, position)
        }
        return super.onLongClick(holder, view, data, position)
    }

    override fun onChildLongClick(
        holder: BinderVBHolder<ItemPostMainCommentBinding>,
        view: View,
        data: PostCommentOutputModel,
        position: Int
    ): Boolean {
        if (this::onClickMainCommentInterface.isInitialized) {
            when (view.id) {
                R.id.myCollegeLayout -> {
                    return onClickMainCommentInterface.onItemLongClick(holder, data, position)
                }
                R.id.txtComment -> {
                    return onClickMainCommentInterface.onItemLongClick(holder, data, position)
                }
            }
        }
        // Without a listener or for other views the return value comes from the base
        // class.
        return super.onChildLongClick(holder, view, data, position)
    }

    /**
     * Diff callback for comment lists: rows are the same item when their ids match.
     */
    class Differ : DiffUtil.ItemCallback<PostCommentOutputModel>() {
        override fun areItemsTheSame(
            oldItem: PostCommentOutputModel,
            newItem: PostCommentOutputModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PostCommentOutputModel,
            newItem: PostCommentOutputModel
        ): Boolean {
            // Only content is compared, so a change in other fields, such as the like count, does
            // not count as changed content.
            return oldItem.content == newItem.content
        }

    }
}
