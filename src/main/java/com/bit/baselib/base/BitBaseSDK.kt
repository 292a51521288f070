/*
 * Holds one lazily created, lock-guarded instance; init sets up utilities, logging at the lowest
 * level (nothing filtered) and MMKV storage from the Application.
 */
package com.bit.baselib.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.elvishew.xlog.XLog
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

class BitBaseSDK private constructor() {

    companion object {
        val instance: BitBaseSDK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BitBaseSDK()
        }
    }

    fun init(application: Application) {
        Utils.init(application)
        XLog.init(Int.MIN_VALUE)
        MMKV.initialize(application)
    }
}
