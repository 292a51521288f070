/*
 * Provides a base for banner adapters whose pages are rounded images. Each holder wraps a
 * ShapeableImageView that fills the page, takes its corner shape from the RoundedStyle style and
 * is center-cropped. Subclasses still bind each item's data to that image.
 */
package com.garrenia.yaya.ui.adapter.post

import android.view.ViewGroup
import android.widget.ImageView
import com.pritelix.garrenia.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

abstract class BannerShapeImageAdapter<T>(mData: List<T>) :
    BannerAdapter<T, BannerImageHolder>(mData) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val shapeableImageView = ShapeableImageView(parent.context)
        shapeableImageView.apply {
            // Match-parent on both axes lets each image fill the whole banner page.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The shape comes from the style resource, with 0 passed as the default style
            // attribute.
            shapeAppearanceModel = ShapeAppearanceModel
                .builder(context, R.style.RoundedStyle, 0)
                .build()
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        return BannerImageHolder(shapeableImageView)
    }
}
