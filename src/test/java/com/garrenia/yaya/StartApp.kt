package com.garrenia.yaya

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.garrenia.yaya.ui.MainActivity
import com.pritelix.garrenia.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does (the manifest's Application, then the launcher activity) under
 * Robolectric, with the server stand-in running, and saves what the screen shows to target/screens/.
 * Not part of `mvn test`: run it with `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StartApp {

    /**
     * Maven sets basedir to the module root. Without it, the working directory is used.
     */
    private val screens = File(System.getProperty("basedir", "."), "target/screens")

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the agreement dialog") { activity.findViewById<View>(R.id.confirmBtn) != null }
        shot(activity, "01-agreement.png")

        activity.findViewById<View>(R.id.confirmBtn).performClick()
        // A shorter limit than the default 15 s.
        waitFor("the home screen", 5_000) { activity.findViewById<View>(R.id.confirmBtn) == null }
        // let the first page's requests come back
        idleFor(3_000)
        shot(activity, "02-home.png")
    }

    /** The window as a 1080x2340 screen shows it, at a third of the size (360x780). */
    private fun shot(activity: Activity, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(360, 780, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each axis is scaled on its own, so a decor of another aspect ratio is stretched to
        // 360x780.
        canvas.scale(360f / decor.width, 780f / decor.height)
        decor.draw(canvas)
        screens.mkdirs()
        File(screens, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Prints where each screen was saved.
        println("[start] ${File(screens, name)}")
    }
}
