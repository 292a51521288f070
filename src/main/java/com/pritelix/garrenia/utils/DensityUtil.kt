/*
 * Converts dp to pixels and reads the screen width from display metrics.
 */
package com.pritelix.garrenia.utils

import android.content.Context
import android.content.res.Resources

/** Screen size and dp conversion. */
object DensityUtil {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
}
