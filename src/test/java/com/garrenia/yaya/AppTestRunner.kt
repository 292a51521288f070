package com.garrenia.yaya

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Runs the app as Android does under Robolectric: the manifest's Application, with the manifest's
 * content providers (androidx.startup's, which runs AppInitializer) created before its onCreate;
 * the server stand-in is started first and the app's base URLs point at it; each test starts as a
 * fresh install.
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

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // other tests may have pointed the setting at their own server: the app's clients in this
        // sandbox read it when first touched
        AppServer.get().useForApp()
        // a fresh install each test: Robolectric calls the resetters of its own shadows only, not of
        // those named in robolectric.properties (the MMKV stand-in)
        sandbox.robolectricClassLoader.loadClass("com.tencent.mmkv.ShadowMMKV").getMethod("reset").invoke(null)
        // Robolectric leaves the manifest's providers out unless asked
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
