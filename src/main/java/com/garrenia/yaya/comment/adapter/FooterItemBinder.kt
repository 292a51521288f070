/*
 * Binds the footer row under a comment's replies from a LoadMoreBean, comparing how many replies
 * are loaded with the total to choose the label and the fold or unfold icon. onCreateViewBinding
 * loads both icons into fields before inflating, so convert relies on it having run first. A tap
 * on the footer passes the position and model to the OnLoadMore listener, if one has been
 * assigned.
 */
package com.garrenia.yaya.comment.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemPostCommentFooterBinding
import com.pritelix.garrenia.utils.DensityUtil
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.model.comment.LoadMoreBean

@Suppress("DEPRECATION")
class FooterItemBinder : QuickViewBindingItemBinder<LoadMoreBean, ItemPostCommentFooterBinding>() {
    /**
     * Assigned by the caller; onClick checks isInitialized, so taps before assignment are ignored.
     */
    lateinit var onLoadMoreInterface: OnLoadMore

    /**
     * Loaded in onCreateViewBinding, and loaded again each time a holder is created.
     */
    private lateinit var foldIcon: Drawable

    private lateinit var unfoldIcon: Drawable


    interface OnLoadMore {
        fun onLoadMore(
            position: Int,
            data: LoadMoreBean
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPostCommentFooterBinding {
        foldIcon = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.fold_icon,
            null
        )!!

        unfoldIcon = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.unfold_icon,
            null
        )!!
        return ItemPostCommentFooterBinding.inflate(layoutInflater, parent, false)

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(
        holder: BinderVBHolder<ItemPostCommentFooterBinding>,
        data: LoadMoreBean
    ) {

        with(holder.viewBinding) {

            // With no replies, the count text and the button are hidden and the divider spans the
            // full width; otherwise the divider is narrowed to 27 dp.
            if (data.childCommentsCount == 0) {
                txtChildCommentsCount.visibility = View.GONE
                btnExpand.visibility = View.GONE
                dividingLine.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                txtChildCommentsCount.visibility = View.VISIBLE
                btnExpand.visibility = View.VISIBLE
                @Suppress("DEPRECATION")
                dividingLine.layoutParams.width = DensityUtil.dip2px(context, 27)


                var text = ""

                // Three states, for a total of 5: with 2 loaded, the more-replies label and the
                // unfold icon; with 5 or more, the collapse label and the fold icon; with 0, the
                // total count and the unfold icon. The zero check runs last.
                if (data.loadCount < data.childCommentsCount && data.loadCount != 0) {
                    btnExpand.setImageDrawable(unfoldIcon)
                    text = "更多回复"
                }

                if (data.loadCount >= data.childCommentsCount) {
                    btnExpand.setImageDrawable(foldIcon)
                    text = "收起"
                }
                if (data.loadCount == 0) {
                    text = "共${data.childCommentsCount}条回复"
                    btnExpand.setImageDrawable(unfoldIcon)

                }
                txtChildCommentsCount.text = text
            }
        }

    }



    /**
     * The whole footer is the click target, so any tap on it requests more replies for this
     * position.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemPostCommentFooterBinding>,
        view: View,
        data: LoadMoreBean,
        position: Int
    ) {
        if (::onLoadMoreInterface.isInitialized) {
            onLoadMoreInterface.onLoadMore(position, data)
        }
    }



}
