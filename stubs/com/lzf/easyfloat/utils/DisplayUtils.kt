// Stand-in for EasyFloat (com.lzf.easyfloat) DisplayUtils: the dp-to-px conversion the app calls.
package com.lzf.easyfloat.utils

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, value: Float): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()
}
