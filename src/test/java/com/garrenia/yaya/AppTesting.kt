package com.garrenia.yaya

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Runs the main looper until [done] holds (network replies come back on it), at most [timeoutMs]. */
fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling runs what has been posted so far. The sleep gives background threads time to post
        // more.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // done is checked before the deadline, so a reply that arrives on the last pass still
        // counts.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Runs the main looper for [ms] (replies and images that are on their way come in). */
fun idleFor(ms: Long) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The picture picker's answer: one picture of [rgb] in [dir], already cropped and compressed. */
fun pickedPicture(dir: File, name: String = "pick-${System.nanoTime()}.png", rgb: Int = Color.CYAN): LocalMedia {
    val picture = File(dir, name)
    picture.outputStream().use {
        // or Color.BLACK sets full alpha, so a colour given without alpha still paints opaque.
        Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(rgb or Color.BLACK) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    return LocalMedia().apply {
        // Every path field names the same file, so the file is found whichever one the app reads.
        path = picture.path; realPath = picture.path; cutPath = picture.path; compressPath = picture.path
        fileName = picture.name; mimeType = "image/png"; width = 48; height = 48; size = picture.length()
    }
}

/** The text of the last toast shown (ToastUtils puts it in the toast's own view). */
fun lastToastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    // When the shadow has no text, falls back to the first TextView in the toast's view.
    return ShadowToast.getTextOfLatestToast() ?: toast.view?.let { firstText(it) }
}

private fun firstText(view: View): String? {
    if (view is TextView) return view.text?.toString()
    // Depth first: the first TextView in child order wins.
    if (view is ViewGroup) for (i in 0 until view.childCount) firstText(view.getChildAt(i))?.let { return it }
    return null
}
