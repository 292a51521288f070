// Stand-in for StatusBar (com.drake.statusbar): the Activity extensions the app calls, setting the window's bar colour and flags.
package com.drake.statusbar

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Paints the status bar with [color]. */
fun Activity.statusBarColor(@ColorInt color: Int) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/** [darkMode] true: dark status bar icons and text (for a light bar). */
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkMode
}

/** Shows ([enabled] true) or hides the navigation bar; a hidden one comes back transiently on a swipe. */
fun Activity.setNavigationBar(enabled: Boolean = true) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (enabled) {
        controller.show(WindowInsetsCompat.Type.navigationBars())
    } else {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    }
}
