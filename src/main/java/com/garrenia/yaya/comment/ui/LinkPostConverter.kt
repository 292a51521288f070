/*
 * Fills one link-post list item's views from the link info that the post's content link yields for
 * the post id. convert first resets every view to a default (description shown and blank, link
 * icon shown, cover and play icon hidden), so nothing set for an earlier item stays visible. It
 * then picks a layout from the link info's status and link type. The choices are a fixed not-found
 * message, the raw URL beside the link icon, or a cover image loaded through GlideUtil with a play
 * icon and the matching platform's text. When getLinkInfo gives null, the reset defaults stay as
 * they are.
 */
package com.garrenia.yaya.comment.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRecPostListLinkBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.model.post.LinkInfo
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.model.post.RECPost.LinkRECPostModel
import com.garrenia.yaya.model.post.getLinkInfo

class LinkPostConverter(private val data: LinkRECPostModel, private val holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecPostListLinkBinding>, private val listFragment: RECRecPostListFragment) {
    suspend fun convert() {
        val link = data.post.content.link
        val linkIndex = data.post.id
        val linkInfo: LinkInfo? = link.getLinkInfo(linkIndex)
        val binding =
            holder.viewBinding
        // requireContext in the branches below throws if the fragment is not attached when convert
        // runs.
        val context: Fragment = listFragment
        // Every branch below changes only what differs from these defaults; a null linkInfo shows
        // exactly this state.
        binding.txtLinkDesc.visibility = View.VISIBLE
        binding.txtLinkDesc.text = ""
        binding.imgLinkContainer.visibility = View.VISIBLE
        binding.imgLink.visibility = View.VISIBLE
        binding.imgLinkCover.visibility = View.GONE
        binding.imgPlay.visibility = View.GONE
        if (linkInfo != null) {
            // status 2: the linked post no longer exists
            if (linkInfo.status == 2) {
                binding.imgLinkContainer.visibility = View.GONE
                binding.txtLinkDesc.setText("原帖找不到了鸭~")
                // Returning here keeps any cover, play icon or platform text from being applied to
                // a missing post.
                return
            }
            // Types are compared by their getLinkType values. A type matching none of these four
            // branches keeps the defaults: a blank description beside the link icon.
            if (linkInfo.link_type == LinkType.Unknown.getLinkType()) {
                binding.imgLinkContainer.visibility = View.VISIBLE
                binding.imgLink.visibility = View.VISIBLE
                binding.imgLinkCover.visibility = View.GONE
                binding.txtLinkDesc.text = linkInfo.url
            } else if (linkInfo.link_type == LinkType.DouYin.getLinkType()) {
                binding.imgLinkContainer.visibility = View.VISIBLE
                binding.imgLink.visibility = View.GONE
                binding.imgLinkCover.visibility = View.VISIBLE
                // The first image's url, or null when the image list is null or empty, is handed
                // to GlideUtil for the cover view.
                GlideUtil.load(
                    context.requireContext(),
                    linkInfo.douyin?.image?.getOrNull(0)?.url,
                    binding.imgLinkCover,
                    R.color.img_place_holder,
                    500
                )
                linkInfo.douyin?.video
                binding.imgPlay.visibility = View.VISIBLE
                binding.txtLinkDesc.text =
                    linkInfo.douyin?.desc
            } else if (linkInfo.link_type == LinkType.BiliBili.getLinkType()) {
                binding.imgLinkContainer.visibility = View.VISIBLE
                binding.imgLink.visibility = View.GONE
                binding.imgLinkCover.visibility = View.VISIBLE
                GlideUtil.load(
                    context.requireContext(),
                    linkInfo.bilibili?.image?.getOrNull(0)?.url,
                    binding.imgLinkCover,
                    R.color.img_place_holder,
                    500
                )
                linkInfo.bilibili?.video
                binding.imgPlay.visibility = View.VISIBLE
                // The title wins whenever it is non-null, even if empty. desc is used only for a
                // null title.
                binding.txtLinkDesc.text =
                    if (linkInfo.bilibili?.title != null) linkInfo.bilibili?.title else linkInfo.bilibili?.desc
            } else if (linkInfo.link_type == LinkType.Weibo.getLinkType()) {
                binding.imgLinkContainer.visibility = View.VISIBLE
                binding.imgLink.visibility = View.GONE
                binding.imgLinkCover.visibility = View.VISIBLE
                GlideUtil.load(
                    context.requireContext(),
                    linkInfo.weibo?.image?.getOrNull(0)?.url,
                    binding.imgLinkCover,
                    R.color.img_place_holder,
                    500
                )
                linkInfo.weibo?.video
                binding.imgPlay.visibility = View.VISIBLE
                // Only the Weibo title is shown; a null title leaves the description empty.
                binding.txtLinkDesc.text =
                    linkInfo.weibo?.title
            }
        }
    }
}
