// Stand-in for UltimateBarX (com.zackratos.ultimatebarx) Java API: statusBarOnly(activity).color().fitWindow().light().apply() sets the window's status bar.
package com.zackratos.ultimatebarx.ultimatebarx.java

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

class UltimateBarX private constructor(private val activity: Activity) {
    @ColorInt
    private var color: Int? = null
    private var fitWindow = true
    private var light = false

    fun color(@ColorInt color: Int): UltimateBarX {
        this.color = color
        return this
    }

    /** true: the content stays below the status bar; false: it is drawn behind it. */
    fun fitWindow(fitWindow: Boolean): UltimateBarX {
        this.fitWindow = fitWindow
        return this
    }

    /** true: dark status bar icons for a light bar. */
    fun light(light: Boolean): UltimateBarX {
        this.light = light
        return this
    }

    fun apply() {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        color?.let { window.statusBarColor = it }
        WindowCompat.setDecorFitsSystemWindows(window, fitWindow)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    companion object {
        @JvmStatic
        fun statusBarOnly(activity: Activity): UltimateBarX = UltimateBarX(activity)
    }
}
