/*
 * Abstract banner adapter whose holders each wrap a full-size, center-cropped ShapeableImageView
 * with corners from the RoundedStyle style; binding each T into the image is left to subclasses.
 */
package com.garrenia.yaya.comment.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.pritelix.garrenia.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

abstract class BannerShapeImageAdapter<T>(mData: List<T>?) : BannerAdapter<T, BannerImageHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder? {
        val shapeableImageView = ShapeableImageView(parent.context)
        shapeableImageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The 0 passes no default overlay, so the shape comes from RoundedStyle alone, and
        // CENTER_CROP fills that clipped shape without letterboxing.
        shapeableImageView.shapeAppearanceModel = ShapeAppearanceModel.builder(parent.context, R.style.RoundedStyle, 0).build()
        shapeableImageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return BannerImageHolder(shapeableImageView)
    }
}
