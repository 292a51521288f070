// Stand-in for StateLayout (com.drake.statelayout) StateConfig: the global layouts every StateLayout uses.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    /** Views in the state layouts that retry; kept for the layouts (the app registers no retry action). */
    var retryIds: IntArray? = null
        private set

    @JvmName("emptyLayoutOf")
    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
