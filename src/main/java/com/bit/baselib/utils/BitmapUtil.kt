package com.bit.baselib.utils

import android.graphics.Bitmap

/**
 * allocationByteCount counts the whole allocation, which can exceed byteCount for a reused bitmap.
 */
object BitmapUtil {
    /** Bytes the bitmap's pixels take. */
    @JvmStatic
    fun getSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
