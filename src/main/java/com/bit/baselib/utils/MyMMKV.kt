package com.bit.baselib.utils

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: the default MMKV instance (MMKV.initialize must have run first).
 */
class MyMMKV {
    companion object {
        /**
         * Renamed getter so it doesn't clash with getMmkv() on the JVM.
         */
        @get:JvmName("mmkvInstance")
        val mmkv: MMKV
            get() = MMKV.defaultMMKV()

        // accessor for Java (static) and Kotlin callers
        @JvmStatic
        fun getMmkv(): MMKV = mmkv
    }
}
