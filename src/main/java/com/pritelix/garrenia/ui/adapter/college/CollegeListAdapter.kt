package com.pritelix.garrenia.ui.adapter.college

import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PostContentModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView

class CollegeListAdapter : BaseQuickAdapter<CollegeDetail, BaseViewHolder>(R.layout.item_college_list) {

    override fun convert(holder: BaseViewHolder, item: CollegeDetail) {
        val latestPost = item.latest_post
        val latestPostContent = latestPost?.content

        holder.setText(R.id.txtCollegeTitle, item.title)

        // 显示校园室主
        val ownerTv = holder.getView<RTextView>(R.id.ownerTv)

        // The preview keeps 无 when there is no latest post. A non-empty title always wins.
        // Otherwise content_type 1 uses the base text, and rich posts use rich.simple, falling
        // back to [图片] when empty. Any other type with an empty title keeps 无.
        var content = "无"
        if (latestPostContent != null) {
            if (latestPostContent.title != "") {
                content = latestPostContent.title
            } else {
                if (latestPostContent.content_type == 1) {
                    content = if (latestPostContent.base.text == "") {
                        "[图片]"
                    } else {
                        latestPostContent.base.text
                    }
                }

                if (latestPostContent.content_type == PostContentModel.TYPE_RICH) {
                    content = if (latestPostContent.rich.simple != "") {
                        latestPostContent.rich.simple
                    } else {
                        "[图片]"
                    }
                }
            }
        }
        // For example, a post titled "Hi" shows "最新：Hi".
        holder.setText(R.id.txtLatestPostTitle, "最新：$content")
        // For example, a user_count of 12 with nickname "X" gives "12 X".
        holder.setText(R.id.txtUserCount, item.user_count.toString() + " " + item.nickname)

        // A missing user or a user_id of 0 counts as not joined. The avatar is hidden and the
        // button gets the join background, theme colour and join text.
        if (item.user == null || item.user?.user_id?.toInt() == 0) {
            holder.setVisible(R.id.imgCollegeListUserAvatar, false)
            val btnJoin = holder.getView<Button>(R.id.btnJoin)
            btnJoin.background = ResourcesCompat.getDrawable(btnJoin.context.resources, R.drawable.shape_join_btn_college_list, null)
            btnJoin.setTextColor(ContextCompat.getColor(btnJoin.context, R.color.theme_color))
            btnJoin.text = btnJoin.resources.getText(R.string.join_btn)
        }

        // This condition is the exact complement of the one above, so exactly one style applies. A
        // user whose user_id is null falls here, because null != 0 is true.
        if (item.user != null && item.user?.user_id?.toInt() != 0) {
            holder.setVisible(R.id.imgCollegeListUserAvatar, true)

            GlideUtil.load(context, item.user?.avatar, holder.getView(R.id.imgCollegeListUserAvatar), null, R.drawable.avatar, 500)

            val btnJoin = holder.getView<Button>(R.id.btnJoin)
            btnJoin.background = ResourcesCompat.getDrawable(btnJoin.context.resources, R.drawable.shape_join_btn_college_list_joined, null)
            btnJoin.setTextColor(ContextCompat.getColor(btnJoin.context, R.color.aux_text_color))
            btnJoin.text = btnJoin.resources.getText(R.string.joined)
        }

        // 判断是否为群主，如果是群主则显示 "室主"
        if (item.user?.user_id == item.owner) {
            ownerTv.visibility = View.VISIBLE
        } else {
            ownerTv.visibility = View.GONE
        }

        // The secret icon is visible only for group_type 3.
        holder.setVisible(R.id.imgSecret, item.group_type == 3)
        GlideUtil.load(context, item.avatar, holder.getView(R.id.imgCollegeAvatar), null, R.drawable.photo_pic, 500)
    }
}
