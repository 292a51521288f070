/*
 * Binds one nested comment row in a post's comment list. convert fills the avatar, name, badges,
 * content, like label, time and reply target from a ChildCommentOutputModel, and hides most views
 * when the comment is marked deleted. onCreateViewBinding registers which child views report taps
 * and long presses. onChildClick, onChildLongClick and onLongClick then pass those events to the
 * OnClickChildComment listener, which callers must assign before taps have any effect. postOwnerID
 * is the only constructor state, and Differ gives DiffUtil its identity and content checks.
 */
package com.garrenia.yaya.ui.adapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import cc.shinichi.library.ImagePreview
import com.bit.baselib.model.ChildCommentOutputModel
import com.bit.baselib.model.findAtStrings
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPostChildCommentBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.garrenia.yaya.ui.view.decorateText
import com.garrenia.yaya.ui.view.emojiTextDecorateNotLostContent
import com.garrenia.yaya.utils.displayUrlTouXian
import androidx.recyclerview.widget.DiffUtil

/**
 * postOwnerID is compared with each bound row's user_info.user_id to decide whether txtPostOwner
 * shows. The handlers below reach the listener only after checking that it has been assigned.
 */
class ChildCommentItemBinder(private val postOwnerID: Long) : QuickViewBindingItemBinder<ChildCommentOutputModel, ItemPostChildCommentBinding>() {

    /**
     * If this is never assigned, every handler below checks isInitialized and either falls back to
     * the base behaviour or ignores the click. Reading it anywhere without that check would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickChildCommentInterface: OnClickChildComment

    /**
     * Each callback receives the holder, the bound model and the adapter position, so the listener
     * can act on that exact row. Only onItemLongClick returns a value, and that value decides
     * whether the long press is consumed.
     */
    interface OnClickChildComment {
        fun onClickBtnUserName(
            holder: BinderVBHolder<ItemPostChildCommentBinding>,
            data: ChildCommentOutputModel,
            position: Int
        )

        fun onClickBtnLike(
            holder: BinderVBHolder<ItemPostChildCommentBinding>,
            data: ChildCommentOutputModel,
            position: Int
        )

        fun onClickBtnComment(
            holder: BinderVBHolder<ItemPostChildCommentBinding>,
            data: ChildCommentOutputModel,
            position: Int
        )

        fun onClickBtnToUserName(
            holder: BinderVBHolder<ItemPostChildCommentBinding>,
            data: ChildCommentOutputModel,
            position: Int
        )

        fun onItemLongClick(
            holder: BinderVBHolder<ItemPostChildCommentBinding>,
            data: ChildCommentOutputModel,
            position: Int
        ): Boolean
    }

    class Differ : DiffUtil.ItemCallback<ChildCommentOutputModel>() {
        override fun areItemsTheSame(
            oldItem: ChildCommentOutputModel,
            newItem: ChildCommentOutputModel
        ): Boolean {
            // Rows count as the same comment when their ids match. A new model with the same id is
            // therefore treated as a change to the row, not as a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChildCommentOutputModel,
            newItem: ChildCommentOutputModel
        ): Boolean {
            // Only content is compared. An update that changes just like, status or user fields
            // reports equal contents, so DiffUtil does not rebind the row for it.
            return oldItem.content == newItem.content
        }
    }

    /**
     * Receives long presses on the ids passed to addChildLongClickViewIds, which here is only
     * childCommentContent. Any other id, or a missing listener, falls through to the base handler.
     */
    override fun onChildLongClick(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        view: View,
        data: ChildCommentOutputModel,
        position: Int
    ): Boolean {


        // With a listener set, its result decides whether the long press on the body is consumed.
        if (this::onClickChildCommentInterface.isInitialized) {
            when (view.id) {
                R.id.childCommentContent -> {
                    return onClickChildCommentInterface.onItemLongClick(holder, data, position)
                }
            }
        }


        return super.onChildLongClick(holder, view, data, position)
    }


    /**
     * A long press on the whole row calls the same onItemLongClick as a long press on the body, so
     * the listener cannot tell the two apart.
     */
    override fun onLongClick(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        view: View,
        data: ChildCommentOutputModel,
        position: Int
    ): Boolean {
        if (this::onClickChildCommentInterface.isInitialized) {
            return onClickChildCommentInterface.onItemLongClick(holder, data, position)
        }
        return super.onLongClick(holder, view, data, position)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPostChildCommentBinding {
        // Registering ids here makes the base adapter deliver taps on these views to onChildClick.
        // The nickname and the avatar are both included, and the content view is registered for
        // taps as well as for long presses.
        addChildClickViewIds(
            R.id.btnLike, R.id.childCommentContent,
            R.id.btnCommentChildComment, R.id.txtUserNickName,
            R.id.txtToUserName,
            R.id.imgChildCommentOwnerAvatar
        )

        addChildLongClickViewIds(
            R.id.childCommentContent
        )

        return ItemPostChildCommentBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        data: ChildCommentOutputModel
    ) {
        val binding = holder.viewBinding

        // The avatar is loaded before the deleted check, so deleted rows still show the author's
        // avatar, with R.drawable.avatar as the placeholder.
        Glide.with(context).load(data.user_info?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .into(binding.imgChildCommentOwnerAvatar)

        // 状态 2：已删除
        if (2L == data.status) {

            // Returning right after hiding these leaves the row showing only the avatar and the
            // deleted label. The like state, the content and the image click listener are not
            // bound for this row.
            binding.txtDelete.visibility = View.VISIBLE

            binding.txtUserNickName.visibility = View.GONE
            binding.txtComment.visibility = View.GONE
            binding.txtCommentTime.visibility = View.GONE
            binding.btnCommentChildComment.visibility = View.GONE
            binding.iconLike.visibility = View.GONE
            binding.txtLikeCount.visibility = View.GONE
            binding.ToUserName.visibility = View.GONE
            binding.imgComment.visibility = View.GONE
            binding.txtPostOwner.visibility = View.GONE
            binding.imageClass.visibility = View.GONE
            binding.yuanLaoYa.visibility = View.GONE

            return
        } else binding.txtDelete.visibility = View.GONE

        // Rows are recycled, so views the deleted branch hid must be shown again here, because
        // this holder may last have shown a deleted comment. ToUserName, imgComment and
        // txtPostOwner get their visibility further down instead.
        binding.txtUserNickName.visibility = View.VISIBLE
        binding.txtComment.visibility = View.VISIBLE
        binding.txtCommentTime.visibility = View.VISIBLE
        binding.btnCommentChildComment.visibility = View.VISIBLE
        binding.iconLike.visibility = View.VISIBLE
        binding.txtLikeCount.visibility = View.VISIBLE

        // set点赞状态， 默认 没点赞
        binding.iconLike.progress = if (
            1 == data.current_user_info.like
        ) 1f else 0f

        // When user_info is null the fallback name string is shown, and txtPostOwner and
        // imageClass are left as they are here.
        if (data.user_info == null) binding.txtUserNickName.text =
            context.resources.getString(R.string.user_quit_college)
        else {

            // Example: with postOwnerID 42, a comment whose user_id is 42 shows the owner badge. A
            // reply to another child comment hides the badge again further down.
            binding.txtPostOwner.visibility = if (data.user_info?.user_id == postOwnerID) View.VISIBLE else View.GONE

            data.user_info?.let {
                // 用户昵称
                binding.txtUserNickName.text = it.nickname

                displayUrlTouXian(context, binding.yuanLaoYa, it.title_url)

                // 班阶颜色
                when (it.class_title_type) {
                    // class_title_type values 1 and 2 each pick a different image from the base
                    // library. Any other value hides imageClass.
                    1 -> {
                        binding.imageClass.visibility = View.VISIBLE
                        binding.imageClass.setImageResource(com.bit.baselib.R.mipmap.e_pic_max)
                    }
                    2 -> {
                        binding.imageClass.visibility = View.VISIBLE
                        binding.imageClass.setImageResource(com.bit.baselib.R.mipmap.a_pic_max)
                    }
                    else -> binding.imageClass.visibility = View.GONE
                }
            }
        }

        // 内容类型：1 文字，2 图片，3 @
        when (data.content.comment_type) {
            1 -> {
                binding.txtComment.visibility = View.VISIBLE
                binding.imgComment.visibility = View.GONE
                // 评论文字
                binding.txtComment.text = data.content.text.text

                // The raw text is set first and then re-rendered by
                // emojiTextDecorateNotLostContent from a non-null copy, so a null text is passed
                // on as an empty string.
                val commentText = data.content.text.text ?: ""

                binding.txtComment.emojiTextDecorateNotLostContent(commentText, context)

            }
            2 -> {
                binding.txtComment.visibility = View.GONE
                binding.imgComment.visibility = View.VISIBLE

                // Only the image url is loaded here, and the click listener set at the end opens
                // that same url in the preview.
                Glide.with(context).load(data.content.image.url).into(binding.imgComment)
            }
            3 -> {
                binding.txtComment.visibility = View.VISIBLE
                binding.imgComment.visibility = View.GONE

                // 原文本内容
                var originText = data.content.at.text
                // 匹配@信息
                val allStrings = originText.findAtStrings("\\[@\\d+]")
                // 被@索引列表
                var atIndex: Int
                // ats is indexed by the number inside each placeholder, so the placeholder with
                // number 0 refers to ats[0].
                val atInfoList = data.content.at.ats
                val realAtInfo = ArrayList<String>()
                // 替换操作
                allStrings.forEach { atSs ->
                    if (atSs.length > 3) {
                        // 截取索引
                        atIndex = atSs.substring(2, atSs.length - 1).toInt()
                        // The length check skips matches too short to hold a digit. Example:
                        // "[@1]" has length 4, and substring(2, 3) gives "1". It is replaced only
                        // when ats has at least 2 entries; otherwise the placeholder stays in the
                        // text unchanged.
                        if (atIndex < atInfoList.size) {
                            // 被@对象title
                            val atTitle = atInfoList[atIndex].at_group_info?.title
                            // 被@对象usernickname
                            val atUserNameNickname = atInfoList[atIndex].at_user_info?.nickname
                            // 被@对象String
                            val atTitleStrings = "@$atTitle:$atUserNameNickname "
                            // Each built string is also recorded so decorateText can find and
                            // style exactly these substrings. replace swaps every occurrence of
                            // that placeholder in one call.
                            realAtInfo.add(atTitleStrings)
                            // 替换@占位
                            originText = originText.replace(atSs, atTitleStrings)
                        }
                    }
                }

                binding.txtComment.decorateText(
                    originText,
                    realAtInfo
                )

            }
            else -> {
                // Unknown content types show the not-supported string instead of keeping a
                // recycled row's old text.
                binding.txtComment.visibility = View.VISIBLE
                binding.imgComment.visibility = View.GONE
                binding.txtComment.text = context.resources.getString(R.string.not_support)
            }
        }

        // 点赞数
        binding.txtLikeCount.text = if (data.like > 999) "999+" else
            if (data.like == 0) "赞" else data.like.toString()
        // 评论时间
        binding.txtCommentTime.text = TimeUtils.getTimeFormatText(data.create_time)

        // The like label above reads "999+" for 1000 likes, the zero label for 0 and "5" for 5.
        // When parent_id differs from main_id, the title and owner badge are hidden and ToUserName
        // shows parent_user_info's nickname, or the fallback name when it is null. Equal ids hide
        // ToUserName.
        if (data.parent_id != data.main_id) {
            // 头衔
            binding.yuanLaoYa.visibility = View.GONE
            // 楼主
            binding.txtPostOwner.visibility = View.GONE
            // 回复对象
            binding.ToUserName.visibility = View.VISIBLE
            // 回复对象名
            binding.txtToUserName.text = if (data.parent_user_info == null) context.resources.getString(
                R.string.user_quit_college
            ) else data.parent_user_info?.nickname

        } else
            binding.ToUserName.visibility = View.GONE

        // A new listener replaces the previous one on every bind, so a recycled view opens the
        // current row's url. The preview gets a one-item list and starts at index 0.
        binding.imgComment.setOnClickListener {
            val listImage = mutableListOf(data.content.image.url)

            ImagePreview
                .instance
                // 上下文
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(0)
                .setEnableDragClose(true)
                // 直接传url List
                .setImageList(listImage)
                .start()
        }

    }

    /**
     * Taps on the ids registered in onCreateViewBinding arrive here. With no listener set they are
     * ignored.
     */
    override fun onChildClick(
        holder: BinderVBHolder<ItemPostChildCommentBinding>,
        view: View,
        data: ChildCommentOutputModel,
        position: Int
    ) {
        if (this::onClickChildCommentInterface.isInitialized) {
            when (view.id) {
                R.id.btnLike -> {
                    onClickChildCommentInterface.onClickBtnLike(holder, data, position)
                }
                R.id.txtUserNickName -> {
                    onClickChildCommentInterface.onClickBtnUserName(holder, data, position)
                }
                // The avatar reuses the nickname callback, so tapping either one triggers the same
                // user action.
                R.id.imgChildCommentOwnerAvatar -> {
                    onClickChildCommentInterface.onClickBtnUserName(holder, data, position)
                }
                R.id.btnCommentChildComment -> {
                    onClickChildCommentInterface.onClickBtnComment(holder, data, position)
                }

                R.id.txtToUserName -> {
                    onClickChildCommentInterface.onClickBtnToUserName(holder, data, position)
                }
                // A tap on the comment body behaves like the reply button and calls
                // onClickBtnComment.
                R.id.childCommentContent -> {
                    onClickChildCommentInterface.onClickBtnComment(holder, data, position)
                }
            }
        }
    }
}
