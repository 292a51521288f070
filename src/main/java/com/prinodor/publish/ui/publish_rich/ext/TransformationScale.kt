/*
 * Glide target that shows a loaded bitmap in the ImageView and then resizes the view to span its
 * parent's width, with a height that keeps the image's aspect ratio. The view's layout params are
 * replaced with RelativeLayout ones.
 */
package com.prinodor.publish.ui.publish_rich.ext

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.request.target.ImageViewTarget

class TransformationScale(private val target: ImageView) : ImageViewTarget<Bitmap>(target) {

    override fun setResource(resource: Bitmap?) {
        target.setImageBitmap(resource)
        // A null resource clears the image and leaves the layout untouched.
        resource?.run {
            val imaageWidth = width
            val imageHeight = height
            // scale the image height to the view width, keeping the aspect ratio
            val ivHeight = (imageHeight * ((target.width * 0.1).toFloat() / (imaageWidth * 0.1).toFloat())).toInt()
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ivHeight)
            // The margin is 10 raw pixels, not dp.
            layoutParams.bottomMargin = 10
            target.layoutParams = layoutParams
        }
    }
}
