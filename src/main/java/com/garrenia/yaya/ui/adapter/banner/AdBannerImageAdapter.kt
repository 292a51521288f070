/*
 * Base for image banners: each page holder wraps a fresh ImageView that fills its parent, while
 * subclasses bind each item T to that image.
 */
package com.garrenia.yaya.ui.adapter.banner

import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

abstract class AdBannerImageAdapter<T>(
    mData: List<T>
) : BannerAdapter<T, BannerImageHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val iv = ImageView(parent.context)
        iv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image to the page.
        iv.scaleType = ImageView.ScaleType.FIT_XY
        return BannerImageHolder(iv)
    }

}
