/*
 * Data holder that pairs a color and a key string with a click action whose receiver is a View.
 */
package com.bit.baselib.ktx

import android.view.View

data class ClickSpan(
    var color: Int,
    var key: String,
    var onClickListener: View.() -> Unit
)
