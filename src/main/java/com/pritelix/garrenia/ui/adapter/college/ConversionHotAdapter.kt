/*
 * Shows the hot conversation list as item_active rows. Each row shows a rank badge, the group
 * avatar, title, member count and a preview of the last message. The action icon depends on
 * whether the group's current_user matches the user_id stored in MMKV. Every view is written on
 * each bind, so a recycled row never keeps values from an earlier item.
 */
package com.pritelix.garrenia.ui.adapter.college

import android.view.View
import android.widget.ImageView
import com.bit.baselib.model.ConversationHot
import com.bit.baselib.model.LastMessage
import com.bit.baselib.model.UserSimpleModel
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ConversionHotAdapter :
    BaseQuickAdapter<ConversationHot, BaseViewHolder>(R.layout.item_active) {

    override fun convert(holder: BaseViewHolder, item: ConversationHot) {


        val imgTitle = holder.getView<ImageView>(R.id.imgTitle)
        val imageAction = holder.getView<ImageView>(R.id.imageAction)
        var isMe = false //当前用户是不是自己
        // The badge is made visible again first, because the else branch hides it and rows are
        // recycled.
        imgTitle.visibility = View.VISIBLE
        // The rank comes from indexOf on the adapter data, which returns the first matching
        // element. Indexes 0, 1 and 2 get the first, second and third badges, and any later index
        // hides the badge.
        when (data.indexOf(item)) {
            0 -> {
                imgTitle.setImageResource(R.mipmap.first_hot_pic)
            }
            1 -> {
                imgTitle.setImageResource(R.mipmap.second_hot_pic)
            }
            2 -> {
                imgTitle.setImageResource(R.mipmap.third_hot_pic)
            }
            else -> {
                imgTitle.visibility = View.GONE
            }
        }
        if (item.current_user != null) {
            // The default of -1 never matches, because the check below also requires user_id > 0.
            var createId = MyMMKV.mmkv.decodeLong("user_id", -1L)
            val currentUser: UserSimpleModel? = item.current_user
            // The match needs both a positive id and equality. For example, a stored id of 42 with
            // current_user.user_id 42 gives the chat icon.
            if (currentUser != null && currentUser.user_id > 0 && createId == currentUser.user_id) {
                isMe = true
            }
        }

        //当前用户是自己 显示聊天图标
        if (isMe) {
            imageAction.setImageResource(R.mipmap.chat_pic)
        } else {
            imageAction.setImageResource(R.mipmap.college_in_pic)
        }

        val imageCollege = holder.getView<ImageView>(R.id.imageCollege)
        // 加载图片
        GlideUtil.load(
            context,
            item.group_avatar,
            imageCollege,
            round = 500,
            errorResId = R.drawable.photo_pic
        )
        holder.setText(R.id.textName, item.group_title)
        holder.setText(R.id.textCount, "(${item.group_user_count})")

        holder.setVisible(R.id.imgSecret, item.group_type == 3)
        // Each preview starts with the localized "recent" prefix.
        val recentText = holder.itemView.resources.getString(R.string.recent)
        val lastMessage: LastMessage? = item.last_message
        // When last_message is null, textLastMessage is cleared so a recycled row does not keep the
        // text from the earlier item.
        if (lastMessage != null) {
            //已撤回
            if (lastMessage.content_status == 2) {
                // A recall (content_status 2) is checked before the content type, so a recalled
                // text message never shows its text.
                holder.setText(
                    R.id.textLastMessage,
                    recentText + holder.itemView.resources.getString(R.string.chat_recall)
                )
            } else if (lastMessage.content_type == 1) {
                //文本
                holder.setText(
                    R.id.textLastMessage,
                    recentText + lastMessage.content.text.text
                )
            }else if (lastMessage.content_type == 2) {
                //图片
                holder.setText(
                    R.id.textLastMessage,
                    recentText + "[图片]"
                )
            } else if (lastMessage.content_type == 3) {
                //语音
                holder.setText(
                    R.id.textLastMessage,
                    recentText + "[语音消息]"
                )
            } else if (lastMessage.content_type == 4) {
                //视频
                holder.setText(
                    R.id.textLastMessage,
                    recentText + "[视频]"
                )
            } else if (lastMessage.content_type == 7) {
                //表情
                holder.setText(
                    R.id.textLastMessage,
                    recentText + "[表情]"
                )
            } else {
                // Any content type other than 1, 2, 3, 4 or 7 gets the generic unknown-message
                // label.
                holder.setText(
                    R.id.textLastMessage,
                    recentText + "未知消息"
                )
            }
        } else {
            holder.setText(R.id.textLastMessage, "")
        }
    }
}
