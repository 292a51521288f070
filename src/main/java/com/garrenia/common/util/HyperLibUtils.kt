package com.garrenia.common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.regex.Pattern

/**
 * Helpers of the rich text editor: html split at its <img> tags, an image's src, dp to px and the
 * soft keyboard.
 */
object HyperLibUtils {

    /**
     * Lazy match, case-sensitive, single line only. A tag with a newline, or written as <IMG, is
     * not found. Either quote kind may close the src value.
     */
    private val IMG_TAG = Pattern.compile("<img.*?src=[\"'](.*?)[\"'].*?>")

    /** [html] cut into text pieces and whole <img ...> tags, in order. */
    fun cutStringByImgTag(html: String): MutableList<String> {
        // Empty html gives an empty list. Tags next to each other add no empty text between them.
        val list = ArrayList<String>()
        val matcher = IMG_TAG.matcher(html)
        var last = 0
        while (matcher.find()) {
            if (matcher.start() > last) list.add(html.substring(last, matcher.start()))
            list.add(html.substring(matcher.start(), matcher.end()))
            last = matcher.end()
        }
        // Keeps the text after the last tag. With no tag at all, the whole html is the one piece.
        if (last != html.length) list.add(html.substring(last))
        return list
    }

    /** The src of the first <img> tag in [content]; "" when there is none. */
    fun getImgSrc(content: String): String {
        val matcher = IMG_TAG.matcher(content)
        // An empty src="" also returns "", the same as when there is no tag.
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel for positive values: 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun isSoftInputVisible(activity: Activity): Boolean {
        val decor = activity.window?.decorView ?: return false
        // False when the window has no insets yet, for example a decor view that is not attached.
        return ViewCompat.getRootWindowInsets(decor)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    fun hideSoftInput(activity: Activity) {
        // Falls back to the decor view so the token lookup still works when nothing has focus.
        val view: View = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openSoftInput(activity: Activity) {
        val view: View = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // The view needs focus, or showSoftInput has no target and shows nothing.
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
