/*
 * Shows college search results as rows of item_college_search, and LoadMoreModule lets the list
 * take more pages. Each row shows the college title, a one-line preview of its latest post, the
 * user count with the nickname, and a rounded avatar. imgSecret is shown only when group_type is
 * 3.
 */
package com.pritelix.garrenia.ui.adapter.college

import com.bit.baselib.model.CollegeSearchModel
import com.bit.baselib.model.PostContentModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollegeSearchAdapter : BaseQuickAdapter<CollegeSearchModel, BaseViewHolder>(R.layout.item_college_search),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CollegeSearchModel) {
        val content: PostContentModel? = item.latest_post?.content
        holder.setText(R.id.txtCollegeTitle, item.title)
        // "无" stays when the item has no latest post. It also stays when the title is empty and
        // the content type matches neither branch below.
        var latestTitle = "无"
        if (content != null) {
            // A non-empty post title always wins over the body preview.
            if (content.title != "") {
                latestTitle = content.title
            } else {
                // For type 1, an empty base.text becomes "[图片]". For example, title "" with
                // base.text "" shows "最新：[图片]".
                if (content.content_type == 1) {
                    latestTitle =
                        if (content.base.text == "") "[图片]" else content.base.text
                }
                // Rich content uses its simple text and falls back to "[图片]" when that text is
                // empty.
                if (content.content_type == PostContentModel.TYPE_RICH) {
                    latestTitle =
                        if (content.rich.simple != "") content.rich.simple else "[图片]"
                }
            }
        }

        holder.setText(R.id.txtLatestPostTitle, "最新：$latestTitle")
        holder.setVisible(R.id.imgSecret, item.group_type == 3)
        holder.setText(R.id.txtUserCount, "${item.user_count} ${item.nickname}")
        // round = 500 is far larger than the avatar, so it is drawn fully rounded. photo_pic is
        // shown if loading fails.
        GlideUtil.load(
            context,
            item.avatar,
            holder.getView(R.id.imgCollegeAvatar),
            round = 500,
            errorResId = R.drawable.photo_pic
        )

    }
}
