package com.garrenia.yaya

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runs the app as Android does under Robolectric (the manifest's Application and its providers),
 * with the server stand-in started first and the app's base URLs pointed at it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        AppServer.get()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend")
            .doNotAcquireClass(AppServer::class.java)
            .build()
}
