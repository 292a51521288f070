/*
 * Reports true when the Activity reference is null, finishing, or (API 17 and up) destroyed.
 */
package com.garrenia.common.util

import android.app.Activity
import android.os.Build

fun Activity?.isDestroy(): Boolean {
    return if (this == null || this.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.isDestroyed) {
        true
    } else {
        false
    }
}
