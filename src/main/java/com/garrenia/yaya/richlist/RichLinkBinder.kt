/*
 * Fills the link preview area of a rich-list item from the post's link. It reads the link URL and
 * post id from the item, then fetches link info through the suspending getLinkInfo. It next resets
 * the preview views to a plain-link default and adjusts them by status and link type. A status of
 * 2 hides the image area and shows a fixed message. Douyin, BiliBili and Weibo links show a cover
 * loaded through GlideUtil, a play icon and text from their own data.
 */
package com.garrenia.yaya.richlist

import android.view.View
import com.bit.baselib.model.HomeRichListItemModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRichBinding
import com.garrenia.yaya.model.post.getLinkInfo
import com.garrenia.yaya.model.post.LinkType

class RichLinkBinder(
    private val data: HomeRichListItemModel,
    private val binding: ItemRichBinding,
    private val fragment: RichListFragment
) {
    /**
     * Suspends while getLinkInfo runs, so it must be called from a coroutine; with an empty URL no
     * view is touched and earlier values stay.
     */
    suspend fun bind() {
        val url =
            data.post?.content?.link?.link

        if (!url.isNullOrEmpty()) {
            // A missing post id also ends bind here, before any view has changed.
            val postId = data.post?.id ?: return
            val linkInfo = getLinkInfo(url, postId)
            // These defaults show the plain link icon and hide the cover and play icon, with empty
            // text; they remain as set when getLinkInfo returns null.
            binding.txtLinkDesc.visibility = View.VISIBLE
            binding.imgLinkContainer.visibility = View.VISIBLE
            binding.txtLinkDesc.text = ""
            binding.imgLink.visibility = View.VISIBLE
            binding.imgLinkCover.visibility = View.GONE
            binding.imgPlay.visibility = View.GONE
            linkInfo?.apply {
                // Status 2 is checked before link type, so the image area is hidden whatever the
                // type.
                if (this.status == 2) {
                    binding.imgLinkContainer.visibility = View.GONE
                    binding.txtLinkDesc.text = "原帖找不到了鸭~"
                } else {
                    // Link types other than the four handled here leave the default visibility and
                    // an empty description.
                    when (this.link_type) {
                        // Shows the URL held by the link info rather than the raw link from the
                        // post.
                        LinkType.Unknown.linkType -> {
                            binding.imgLinkContainer.visibility = View.VISIBLE
                            binding.imgLink.visibility = View.VISIBLE
                            binding.imgLinkCover.visibility = View.GONE
                            binding.txtLinkDesc.text = this.url
                        }

                        LinkType.DouYin.linkType -> {
                            binding.imgLinkContainer.visibility = View.VISIBLE
                            binding.imgLink.visibility = View.GONE
                            binding.imgLinkCover.visibility = View.VISIBLE
                            // Only the first image becomes the cover; with an empty or null list
                            // the load receives null.
                            val image = this.douyin?.image?.getOrNull(0)?.url
                            GlideUtil.load(
                                fragment.requireContext(),
                                image,
                                binding.imgLinkCover,
                                R.color.img_place_holder,
                                500
                            )
                            val videoUrl = this.douyin?.video
                            binding.imgPlay.visibility = View.VISIBLE
                            binding.txtLinkDesc.text = this.douyin?.desc
                        }

                        LinkType.BiliBili.linkType -> {
                            binding.imgLinkContainer.visibility = View.VISIBLE
                            binding.imgLink.visibility = View.GONE
                            binding.imgLinkCover.visibility = View.VISIBLE
                            val image = this.bilibili?.image?.getOrNull(0)?.url
                            GlideUtil.load(
                                fragment.requireContext(),
                                image,
                                binding.imgLinkCover,
                                R.color.img_place_holder,
                                500
                            )
                            val videoUrl = this.bilibili?.video
                            binding.imgPlay.visibility = View.VISIBLE
                            // The title wins whenever it is non-null, even if empty; the
                            // description is used only when the title is null.
                            binding.txtLinkDesc.text = this.bilibili?.title ?: this.bilibili?.desc
                        }

                        LinkType.Weibo.linkType -> {
                            binding.imgLinkContainer.visibility = View.VISIBLE
                            binding.imgLink.visibility = View.GONE
                            binding.imgLinkCover.visibility = View.VISIBLE
                            val image = this.weibo?.image?.getOrNull(0)?.url
                            GlideUtil.load(
                                fragment.requireContext(),
                                image,
                                binding.imgLinkCover,
                                R.color.img_place_holder,
                                500
                            )
                            val videoUrl = this.weibo?.video
                            binding.imgPlay.visibility = View.VISIBLE
                            // Unlike BiliBili, only the title is shown here, with no fallback to a
                            // description.
                            binding.txtLinkDesc.text = this.weibo?.title
                        }
                    }
                }
            }
        }
    }
}
