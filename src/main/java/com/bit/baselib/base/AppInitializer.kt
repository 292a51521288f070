/*
 * App Startup initializer that runs BitBaseSDK.instance.init with the Application context and
 * returns that shared instance.
 */
package com.bit.baselib.base

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class AppInitializer : Initializer<BitBaseSDK> {
    override fun create(context: Context): BitBaseSDK {
        BitBaseSDK.instance.init(context as Application)
        return BitBaseSDK.instance
    }

    /**
     * No other initializers need to run first.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
