/*
 * Binds conversation rows for a college message list, and picks one of three layouts from
 * conversation_type. Type 0 hides the avatars, frame, class icon and description and leaves only
 * the unread badge. Type 1 shows another user's nickname, avatar, Lottie avatar frame and class
 * title icon, plus the group title if there is one. Any other type shows the group's title and
 * avatar, with a muted badge and close icon when notification is neither 0 nor 1. Every branch
 * then fills in the latest-message preview from the same rules.
 */
package com.pritelix.garrenia.ui.adapter.college

import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bit.baselib.model.ConversationDetailModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.setUserImageClassTitle
import android.view.View

class CollegeConversionAdapter :
    BaseQuickAdapter<ConversationDetailModel, BaseViewHolder>(R.layout.item_college_message) {

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position. Fields a branch leaves unset keep only what that position showed
     * before.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: ConversationDetailModel) {
        val itemImage = holder.getView<ImageView>(R.id.imgCollegeAvatar)
        val itemUserImage = holder.getView<ImageView>(R.id.imgUserAvatar)
        val avatarFrameLottie = holder.getView<LottieAnimationView>(R.id.avatarFrameLottie)
        val itemText = holder.getView<TextView>(R.id.txtCollegeDesc)
        val classIcon = holder.getView<ImageView>(R.id.imageClass)

        val txtUnread = holder.getView<TextView>(R.id.textUnread)
        // This branch sets neither title, time nor badge text, so those views keep their layout
        // defaults or earlier values for this position.
        if (item.conversation_type == 0) {
            holder.getView<ImageView>(R.id.notification_close_img).visibility = View.GONE
            val txtUnread = holder.getView<TextView>(R.id.textUnread)
            txtUnread.setTextSize(COMPLEX_UNIT_SP, 12f)
            // The badge is shown for any count other than zero, and negative counts also show it.
            txtUnread.visibility = if (item.unread_count != 0) View.VISIBLE else View.GONE
            txtUnread.background = context.getDrawable(R.drawable.shaper_f53763_9)

            itemImage.visibility = View.GONE
            classIcon.visibility = View.GONE
            itemUserImage.visibility = View.GONE
            avatarFrameLottie.visibility = View.GONE
            itemText.visibility = View.GONE
        } else if (item.conversation_type == 1) {
            holder.setVisible(R.id.secret_school_img, item.group_info?.group_type == 3)
            holder.setText(R.id.txtCollegeTitle, item.user_info_2?.nickname)
            // The time is written only when it is positive. A zero or negative time leaves the
            // view's previous text.
            if (item.last_message_time > 0) {
                holder.setText(R.id.txtCollegeTime, TimeUtils.getTimeFormatDetailText(item.last_message_time))
            }
            txtUnread.visibility = if (item.unread_count != 0) View.VISIBLE else View.GONE

            item.user_info_2?.let {
                classIcon.setUserImageClassTitle(it.class_title_type)
            }
            // Counts above 99 are capped. For example, 150 shows "99+" at 8sp, and 42 shows "42"
            // at 12sp.
            if (item.unread_count > 99) {
                txtUnread.text = "99+"
                txtUnread.setTextSize(COMPLEX_UNIT_SP, 8f)
            } else {
                txtUnread.setTextSize(COMPLEX_UNIT_SP, 12f)
                txtUnread.text = item.unread_count.toString()
            }
            holder.getView<ImageView>(R.id.notification_close_img).visibility = View.GONE
            txtUnread.background = context.getDrawable(R.drawable.shaper_f53763_9)

            GlideUtil.load(context, item.user_info_2?.avatar, itemUserImage, null, R.drawable.avatar, 500)

            displayUrlLottie(context, avatarFrameLottie, item.user_info_2?.avatar_frame_url)

            // For example, a group titled "A" gives "（A）" with full-width parentheses. With no
            // group the description is cleared and hidden.
            if (item.group_info != null) {
                itemText.text = "（" + item.group_info?.title + "）"
                itemText.visibility = View.VISIBLE
            } else {
                itemText.text = ""
                itemText.visibility = View.GONE
            }

            itemImage.visibility = View.GONE
            itemUserImage.visibility = View.VISIBLE

        } else {

            avatarFrameLottie.visibility = View.GONE
            holder.setVisible(R.id.secret_school_img, item.group_info?.group_type == 3)

            item.group_info?.let {
                holder.setText(R.id.txtCollegeTitle, it.title)
            }
            if (item.last_message_time > 0) {
                holder.setText(R.id.txtCollegeTime, TimeUtils.getTimeFormatDetailText(item.last_message_time))
            }
            val txtUnread = holder.getView<TextView>(R.id.textUnread)
            txtUnread.visibility = if (item.unread_count != 0) View.VISIBLE else View.GONE
            // Notification values 0 and 1 hide the close icon and use the f53763 badge. Any other
            // value shows the icon and switches to the dcdcdc badge.
            holder.getView<ImageView>(R.id.notification_close_img).visibility = if (item.notification != 1 && item.notification != 0) View.VISIBLE else View.GONE
            if (item.notification == 1 || item.notification == 0) {
                txtUnread.background = context.getDrawable(R.drawable.shaper_f53763_9)
            } else {
                txtUnread.background = context.getDrawable(R.drawable.shaper_dcdcdc_9)
            }
            if (item.unread_count > 99) {
                txtUnread.text = "99+"
                txtUnread.setTextSize(COMPLEX_UNIT_SP, 8f)
            } else {
                txtUnread.text = item.unread_count.toString()
                txtUnread.setTextSize(COMPLEX_UNIT_SP, 12f)
            }

            GlideUtil.load(context, item.group_info?.avatar, itemImage, null, R.drawable.photo_pic, 500)

            itemText.visibility = View.GONE
            itemImage.visibility = View.VISIBLE
            itemUserImage.visibility = View.GONE

            classIcon.visibility = View.GONE
        }

        // 设置最新消息
        if (item.last_message != null) {
            // Only content_status 1 gives a content preview, and every other status shows the
            // recalled-message text.
            if (item.last_message?.content_status == 1) {
                // Type 1 shows the message text itself. Types 7, 3, 2 and 4 map to fixed labels,
                // and any other type shows 未知消息.
                when (item.last_message?.content_type) {
                    // 普通消息
                    1 -> holder.setText(R.id.txtLatestPostTitle, item.last_message!!.content.text?.text)
                    7 -> holder.setText(R.id.txtLatestPostTitle, "[表情]")
                    3 -> holder.setText(R.id.txtLatestPostTitle, "[语音消息]")
                    2 -> holder.setText(R.id.txtLatestPostTitle, "[图片]")
                    4 -> holder.setText(R.id.txtLatestPostTitle, "[视频]")

                    else -> holder.setText(R.id.txtLatestPostTitle, "未知消息")
                }
            } else {
                holder.setText(R.id.txtLatestPostTitle, "此消息已撤回")
            }
        } else {
            // With no last message the preview is cleared, so an earlier value cannot remain.
            holder.setText(R.id.txtLatestPostTitle, "")
        }
    }
}
