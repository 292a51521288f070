/*
 * Loads images into ImageViews through Glide, using companion functions that keep no state between
 * calls. Every load overload first passes the path through getFormatImagePath and starts a request
 * from the given Context. It then adds only the options that overload takes, such as a
 * placeholder, cross-fade, error image, rounded corners or options from the caller. Each overload
 * ends with into(), which starts the load for that view.
 */
package com.garrenia.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions

class GlideUtil {
    companion object{

        private const val gifType = ".gif"
        private const val subPrefix = "?x-oss-process=image/format,webp"

        /**
         * A null path returns null: each safe-call check yields null, which is not equal to true,
         * so the condition fails and the input is returned unchanged.
         */
        fun getFormatImagePath(imagePath: String?): String?{
            var result: String ?= imagePath
            if(
                imagePath?.endsWith(gifType) == true
                && imagePath?.endsWith(subPrefix) == true
            ){
                result += subPrefix
            }
            return result
        }

        fun  load(context: Context,  imagePath: String?, imageView: ImageView){
            Glide.with(context).load(getFormatImagePath(imagePath)).into(imageView)
        }

        fun  load(context: Context, imagePath: String?, imageView: ImageView, placeholder: Int){
            Glide.with(context).load(getFormatImagePath(imagePath)).placeholder(placeholder).into(imageView)
        }

        /**
         * fade is the cross-fade length in milliseconds; both item binders here call this overload
         * with 500.
         */
        fun  load(context: Context, imagePath: String?, imageView: ImageView, placeholder: Int, fade: Int){
            Glide.with(context)
                .load(getFormatImagePath(imagePath))
                .transition(DrawableTransitionOptions.withCrossFade(fade))
                .placeholder(placeholder)
                .into(imageView)
        }

        /**
         * The named-argument form: placeholder, an error image, corners rounded by [round] px
         * (a large value makes a circle) and a cross-fade of [duration] ms; 0 leaves each out.
         */
        fun load(context: Context, imagePath: String?, imageView: ImageView, placeholder: Drawable? = null,
                 errorResId: Int = 0, round: Int = 0, duration: Int = 0) {
            var request = Glide.with(context).load(getFormatImagePath(imagePath)).placeholder(placeholder)
            if (errorResId != 0) request = request.error(errorResId)
            // CenterCrop runs before RoundedCorners, so with round = 16 the image is first cropped
            // to fill the view and only then are its corners cut at 16 px.
            if (round > 0) request = request.transform(CenterCrop(), RoundedCorners(round))
            if (duration > 0) request = request.transition(DrawableTransitionOptions.withCrossFade(duration))
            request.into(imageView)
        }

        /**
         * apply comes after placeholder, so a placeholder set inside requestOptions takes over
         * from the placeholder argument.
         */
        fun  load(context: Context, imagePath: String?, imageView: ImageView, placeholder: Int, requestOptions: BaseRequestOptions<*>){
            Glide.with(context).load(getFormatImagePath(imagePath)).placeholder(placeholder).apply(requestOptions).into(imageView)
        }
    }
}
