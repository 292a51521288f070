/*
 * Draws the footer under a comment that reports its replies, and passes taps on it to
 * onLoadMoreInterface. onCreateViewBinding loads the fold and unfold icons that convert uses, so a
 * binding must be created before any item is converted. convert chooses the label, the icon and
 * the divider width from childCommentsCount and loadCount. onClick forwards the position and item
 * only after the listener has been assigned.
 */
package com.garrenia.yaya.ui.adapter.post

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

/**
 * Description: <LoadMoreBean, ItemPostCommentFooterBinding>
 */
class FooterItemBinder() :
        QuickViewBindingItemBinder<LoadMoreBean, ItemPostCommentFooterBinding>() {

    interface OnLoadMore {
        fun onLoadMore(
            position: Int, data: LoadMoreBean
        )
    }

    /**
     * Loaded again each time a binding is created; the !! makes a missing drawable throw at
     * inflation.
     */
    private lateinit var unfoldIcon: Drawable
    private lateinit var foldIcon: Drawable
    lateinit var onLoadMoreInterface: OnLoadMore

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPostCommentFooterBinding {
        foldIcon =
            ResourcesCompat.getDrawable(context.resources, R.drawable.fold_icon, null)!!
        unfoldIcon =
            ResourcesCompat.getDrawable(context.resources, R.drawable.unfold_icon, null)!!
        return ItemPostCommentFooterBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemPostCommentFooterBinding>,
        data: LoadMoreBean
    ) {

        holder.viewBinding.apply {

            // With no replies both the count and the expand button are hidden, and the divider
            // spans the full width.
            if (data.childCommentsCount == 0) {
                //无回复，隐藏展开入口，分割线铺满

                txtChildCommentsCount.visibility = View.GONE
                btnExpand.visibility = View.GONE

                dividingLine.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                txtChildCommentsCount.visibility = View.VISIBLE
                btnExpand.visibility = View.VISIBLE

                // With replies, the divider shrinks to 27 dp beside the expand controls.
                dividingLine.layoutParams.width = DensityUtil.dip2px(context, 27)

                var str = ""

                // With 5 replies: loadCount 0 gives the total-count label and the unfold icon; 2
                // gives the more-replies label and the unfold icon; 5 or more gives the collapse
                // label and the fold icon.
                if (data.loadCount < data.childCommentsCount && data.loadCount != 0) {
                    btnExpand.setImageDrawable(unfoldIcon)
                    str = "更多回复"
                }

                if (data.loadCount >= data.childCommentsCount) {
                    btnExpand.setImageDrawable(foldIcon)
                    str = "收起"
                }

                // Checked last, so the initial state wins over the earlier branches.
                if (data.loadCount == 0) {
                    //初始状态
                    str = "共${data.childCommentsCount}条回复"
                    btnExpand.setImageDrawable(unfoldIcon)
                }

                txtChildCommentsCount.text = str
            }
        }
    }

    /**
     * Whole-footer tap; ignored while onLoadMoreInterface is unset.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemPostCommentFooterBinding>,
        view: View, data: LoadMoreBean, position: Int
    ) {
        if (this::onLoadMoreInterface.isInitialized) {
            onLoadMoreInterface.onLoadMore(position, data)
        }

    }
}
