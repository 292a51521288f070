package com.garrenia.yaya.base

import android.content.res.Resources

/**
 * dp to px with the system display density, rounded.
 */
fun dp2px(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * All three forms use the system density: 16dp at density 3.0 gives 48px.
 */
fun Int.dp2px(): Int = dp2px(this as Number)

fun Float.dp2px(): Int = dp2px(this as Number)

val Int.dp2px: Int
    get() = dp2px(this as Number)
