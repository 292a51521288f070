/*
 * Glide listener that, once an image loads, stretches the image to the view's width. It then
 * resizes the view's height to keep the image's aspect ratio.
 */
package com.garrenia.yaya.ui.activity.publish

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlin.math.roundToInt

internal class ImageHeightFitListener(
  private val imageView: ImageView
) : RequestListener<Drawable> {
  override fun onResourceReady(
    resource: Drawable,
    model: Any,
    target: Target<Drawable>,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {
    resource.let { drawable ->
      imageView.scaleType = ImageView.ScaleType.FIT_XY // 调整拉伸模式
      val layoutParams = imageView.layoutParams
      // The ratio is content width over image width. For example, a 1080-wide view with 20 padding
      // on each side showing a 520 by 300 image gives a ratio of 2 and a height of 600 plus the
      // vertical padding.
      val ratio = (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat() / drawable.intrinsicWidth
      val newHeight = (drawable.intrinsicHeight * ratio).roundToInt()
      layoutParams.height = newHeight + imageView.paddingTop + imageView.paddingBottom
      imageView.layoutParams = layoutParams
    }
    // Returning false lets Glide still set the drawable on the target.
    return false
  }

  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Drawable>,
    isFirstResource: Boolean
  ): Boolean = false
}
