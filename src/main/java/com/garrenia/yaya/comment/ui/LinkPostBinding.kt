/*
 * Fills a link-post list item. It fetches link info for the post's link and id, and resets the
 * reused views to a text-only state. It then shows one of three things: a fixed not-found text,
 * the raw URL with a link icon, or, for the three recognised link types, a cover with a play icon
 * and a description. Because the function is suspend, it must run in a coroutine, and the holder's
 * views are written only after the link info returns.
 */
package com.garrenia.yaya.comment.ui

import androidx.core.view.isVisible
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.getLinkInfo

internal suspend fun bindLinkPost(
    data: LinkRECPostModel,
    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>,
    fragment: RECHotPostListFragment,
) {
    // 获取链接的信息
    val linkInfo = getLinkInfo(
        data.post.content.link,
        data.post.id
    )

    // Every bind first resets the description, container and play icon, because holders are reused
    // and a previous post's state would otherwise remain.
    val txtLinkDesc = holder.viewBinding.txtLinkDesc
    txtLinkDesc.isVisible = true
    txtLinkDesc.text = null
    val imgLinkContainer = holder.viewBinding.imgLinkContainer
    imgLinkContainer.isVisible = false
    val imgLink = holder.viewBinding.imgLink
    val imgLinkCover = holder.viewBinding.imgLinkCover
    val imgPlay = holder.viewBinding.imgPlay
    imgPlay.isVisible = false

    // When getLinkInfo returns null or the link type is unmatched, the description stays empty
    // and the container stays hidden.
    linkInfo?.run {
        // Status 2 is checked before the link type, so it hides the preview and shows the fixed
        // text whatever the link kind.
        if (status == 2) {
            imgLinkContainer.isVisible = false
            txtLinkDesc.text = "原帖找不到了鸭~"
        } else if (link_type == LinkType.Unknown.linkType) {
            imgLinkContainer.isVisible = true
            imgLink.isVisible = true
            imgLinkCover.isVisible = false
            // 直接显示网址
            txtLinkDesc.text = url
        } else if (link_type == LinkType.DouYin.linkType) {
            imgLinkContainer.isVisible = true
            imgLink.isVisible = false
            imgLinkCover.isVisible = true
            // 显示抖音的封面
            GlideUtil.load(
                fragment.requireContext(),
                douyin?.image?.firstOrNull()?.url,
                imgLinkCover,
                R.color.img_place_holder,
                500
            )
            douyin?.video
            imgPlay.isVisible = true
            // 显示抖音的描述
            txtLinkDesc.text = douyin?.desc
        } else if (link_type == LinkType.BiliBili.linkType) {
            // This branch uses the same layout as DouYin, but its text prefers title and falls
            // back to desc only when title is null.
            imgLinkContainer.isVisible = true
            imgLink.isVisible = false
            imgLinkCover.isVisible = true
            // 显示bilibili的封面
            GlideUtil.load(
                fragment.requireContext(),
                bilibili?.image?.firstOrNull()?.url,
                imgLinkCover,
                R.color.img_place_holder,
                500
            )
            // 获取bilibili的播放地址
            bilibili?.video
            imgPlay.isVisible = true
            // 显示bilibili的描述
            txtLinkDesc.text = bilibili?.title ?: bilibili?.desc
        } else if (link_type == LinkType.Weibo.linkType) {
            // Weibo shows only its title, with no fallback to desc.
            imgLinkContainer.isVisible = true
            imgLink.isVisible = false
            imgLinkCover.isVisible = true
            // 显示微博的封面
            GlideUtil.load(
                fragment.requireContext(),
                weibo?.image?.firstOrNull()?.url,
                imgLinkCover,
                R.color.img_place_holder,
                500
            )
            // 获取微博的播放地址
            weibo?.video
            imgPlay.isVisible = true
            // 显示微博的描述
            txtLinkDesc.text = weibo?.title
        }
    }
}
