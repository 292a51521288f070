/*
 * Shows a bitmap loaded by Glide in the ImageView, then resizes the view so that it fills the
 * parent's width and its height keeps the bitmap's aspect ratio at the view's current width.
 */
package com.garrenia.yaya.utils

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.request.target.ImageViewTarget

/**
功能:自定义 Target
 */
class TransformationScale(private val target: ImageView) : ImageViewTarget<Bitmap>(target) {
    override fun setResource(resource: Bitmap?) {
        target.setImageBitmap(resource);
        resource?.let {
            val propotion = 0.1
            val wid = it.width
            val hig = it.height
            // imageView当前的宽和图片实际宽计算比率
            val widthScale = (target.width * propotion).toFloat() / (wid * propotion).toFloat()
            // Example: a view 1080 wide and a 540×300 bitmap give a scale of 108/54 = 2.0 and a
            // height of 600, because the 0.1 factor cancels out.
            val height = hig * widthScale
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height.toInt()
            )
            layoutParams.bottomMargin = 10
            target.layoutParams = layoutParams
        }
    }
}
