/*
 * Fills one row of the list of replies to the user by binding a ReplyMessageResponse into the same
 * item_college_at layout the mention list uses. convert handles the post preview first and then
 * the comment text, chosen by comment_type. After that it binds the sender's name, avatar, class
 * badge and animated frame, and it loads the group avatar last. Preview views are reset on each
 * call because holders are reused, and iconUrl is shared between the sender and group avatars.
 */
package com.garrenia.yaya.ui.adapter.message

import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.model.findAtStrings
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollegeAtBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrenia.yaya.model.message.ReplyMessageResponse
import com.garrenia.yaya.ui.view.emojiTextDecorateNotLostContent
import com.garrenia.yaya.utils.setUserImageClassTitle

class ReplyMessageAdapter : BaseQuickAdapter<ReplyMessageResponse, BaseViewHolder>(R.layout.item_college_at) {
    override fun convert(holder: BaseViewHolder, item: ReplyMessageResponse) {
        val mBind = ItemCollegeAtBinding.bind(holder.itemView)

        mBind.txtUserCount.setText("在帖子中回复了你 " + TimeUtils.getTimeFormatText(item.create_time))

        // Recycled rows start from empty base text, no video badge and a visible group icon, and
        // the content_type branches below change only what they need.
        mBind.textBase.text = ""
        mBind.textBase.visibility = View.GONE
        mBind.imageVideo.visibility = View.GONE
        mBind.imgGroupIcon.visibility = View.VISIBLE
        if (item.post_info != null) {
            if (item.post_info?.content != null) {
                when (item.post_info?.content?.content_type) {
                    // Type 1 shows the post text and hides the icon with INVISIBLE, keeping its
                    // space.
                    1 -> {
                        mBind.textBase.text = item.post_info?.content?.base?.text
                        mBind.textBase.visibility = View.VISIBLE
                        mBind.imgGroupIcon.visibility = View.INVISIBLE
                    }

                    2 -> {
                        val items = item.post_info?.content?.rich?.items
                        var image: String? = null
                        if (items != null && items.isNotEmpty()) {
                            // The first rich item with media_type 1 gives the preview URL; with
                            // none, the icon is hidden.
                            for (i in items) {
                                if (1L == i.media_type) {
                                    image = i.image?.url
                                    break
                                }
                            }
                        }
                        if (image == null) {
                            mBind.imgGroupIcon.visibility = View.INVISIBLE
                        } else {
                            GlideUtil.load(context, image, mBind.imgGroupIcon, null, 500)
                        }
                    }

                    // Type 3 uses the bundled link_pic image.
                    3 -> {
                        mBind.imgGroupIcon.setImageDrawable(
                            holder.itemView.getResources()
                                .getDrawable(R.mipmap.link_pic, null)
                        )
                    }

                    4 -> {
                        // Type 4 loads the first video cover if present and always shows the video
                        // badge.
                        if (item.post_info?.content?.video?.image?.isNotEmpty() == true) {
                            GlideUtil.load(
                                context,
                                item.post_info?.content?.video?.image?.get(0)?.url,
                                mBind.imgGroupIcon,
                                null,
                                500
                            )
                        }
                        mBind.imageVideo.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            mBind.imgGroupIcon.visibility = View.INVISIBLE
        }

        // Only a null comment_info shows the deleted-comment notice.
        if (item.comment_info != null) {
            if (item.comment_info?.content != null) {
                // Plain text is set first as the default, so a comment_type other than 2 or 3, or
                // type 3 with null at text, still shows the text body or an empty string.
                mBind.txtLatestPostTitle.text = item.comment_info?.content?.text?.text.orEmpty()
                item.comment_info?.content?.apply {
                    when (comment_type) {
                        1 -> {
                            mBind.txtLatestPostTitle.text = text?.text.orEmpty()
                        }

                        2 -> {
                            // Type 2 shows a fixed image label instead of any text.
                            mBind.txtLatestPostTitle.text = "[图片]"
                        }

                        3 -> {
                            val atText = item.comment_info?.content?.at?.text
                            if (atText != null) {
                                // Placeholders look like [@n], with n an index into ats; "hi [@1]"
                                // yields the match "[@1]".
                                val atStr = findAtStrings(atText, "\\[@\\d+]")
                                val ats = item.comment_info?.content?.at?.ats
                                var insertList = mutableListOf<String>()
                                var decoratedText: String = atText
                                atStr.forEach {
                                    // A match such as [@12] is longer than 3 characters, and
                                    // substring(2, length - 1) strips the [@ and ] to give 12.
                                    if (it.length > 3) {
                                        val num = it.substring(2, it.length - 1).toInt()
                                        // A null or empty ats, or an index at or past its end,
                                        // leaves that placeholder in the text unchanged.
                                        if (ats != null) {
                                            if (ats.isNotEmpty() && num < ats.size) {
                                                ats[num]?.at_user_info.apply {
                                                    // Each placeholder becomes "@", the nickname and a
                                                    // space, and replace swaps every occurrence; with
                                                    // ats[1] nicknamed "ab", "hi [@1]" becomes "hi @ab
                                                    // ". insertList keeps these strings in match order.
                                                    val replaceStr = "@" + this?.nickname + " "
                                                    insertList.add(replaceStr)
                                                    decoratedText = decoratedText.replace(it, replaceStr)
                                                }
                                            }
                                        }
                                    }
                                }
                                mBind.txtLatestPostTitle.emojiTextDecorateNotLostContent(
                                    decoratedText, context, true, insertList
                                )
                            }
                        }
                    }
                }
            }
        } else {
            mBind.txtLatestPostTitle.setText("该评论已删除")
        }

        var title = ""
        var iconUrl = ""
        item.user_info?.let {
            title = it.nickname
            iconUrl = it.avatar
            setUserImageClassTitle(mBind.imageClass, it.class_title_type)
        }
        mBind.txtCollegeTitle.text = title
        GlideUtil.load(
            context, iconUrl,
            holder.getView(R.id.imgCollegeAvatar),
            null,
            R.drawable.avatar,
            500
        )
        // The frame shows only for a non-empty URL; the Lottie composition loads asynchronously
        // and starts playing once the listener receives it.
        if (item.user_info?.avatar_frame_url.isNullOrEmpty()) {
            mBind.avatarFrameLottie.visibility = View.GONE
        } else {
            mBind.avatarFrameLottie.visibility = View.VISIBLE
            LottieCompositionFactory.fromUrl(context, item.user_info?.avatar_frame_url)
                .addListener { composition ->
                    mBind.avatarFrameLottie.setComposition(composition)
                    mBind.avatarFrameLottie.playAnimation()
                }.addFailureListener {
                    // 加载失败时不做处理
                }
        }

        // iconUrl still holds the sender's avatar here, so it is reset to an empty string when the
        // group has no avatar rather than reusing that URL.
        if (item.group_info?.avatar.isNullOrEmpty()) {
            iconUrl = ""
        } else {
            iconUrl = item.group_info?.avatar ?: ""
        }
        GlideUtil.load(
            context, iconUrl,
            holder.getView(R.id.imgCollegeListUserAvatar),
            null,
            R.drawable.photo_pic,
            500
        )
    }

}
