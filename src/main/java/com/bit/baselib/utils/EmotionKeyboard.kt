/*
 * A builder-style controller that lets an emoji panel and the soft keyboard take each other's
 * place under one EditText. It is made with with(activity) and configured through chained setters.
 * The setters only store views or install listeners. build sets the window to resize for the
 * keyboard and hides it, and interceptBackPress lets the host close the panel on back. Each swap
 * made while the panel or keyboard is on screen does three steps: it pins the content view's
 * height, changes what is shown, then restores the content's weight 200 ms later. This keeps the
 * content from jumping while the window resizes.
 */
package com.bit.baselib.utils

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.garrenia.common.util.HyperLibUtils

/**
 * Switches between the soft keyboard and an emoji panel for one input: the emotion button shows
 * the panel in the keyboard's place (the content keeps its height while they swap) or brings the
 * keyboard back; touching the input while the panel is up closes the panel.
 */
class EmotionKeyboard private constructor(private val activity: Activity) {

    private val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    private var emotionView: View? = null
    private var contentView: View? = null
    private var editText: EditText? = null

    fun setEmotionView(view: View): EmotionKeyboard {
        emotionView = view
        return this
    }

    fun bindToContent(view: View): EmotionKeyboard {
        contentView = view
        return this
    }

    fun bindToEditText(view: EditText): EmotionKeyboard {
        editText = view
        view.requestFocus()
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && emotionView?.isShown == true) {
                // Reacts only on ACTION_UP while the panel is shown: the keyboard replaces the
                // panel while the content height is pinned.
                lockContentHeight()
                hideEmotionLayout(true)
                view.postDelayed({ unlockContentHeight() }, 200L)
            }
            // Returning false leaves the touch to the EditText, so focus and cursor placement
            // still happen.
            false
        }
        return this
    }

    fun bindToEmotionButton(button: View): EmotionKeyboard {
        button.setOnClickListener {
            // There are three cases. If the panel is up, the keyboard comes back. If the keyboard
            // is up, the panel takes its place. If neither is up, the panel opens alone, with no
            // height lock because nothing is being swapped out.
            if (emotionView?.isShown == true) {
                lockContentHeight()
                hideEmotionLayout(true)
                button.postDelayed({ unlockContentHeight() }, 200L)
            } else if (isSoftInputShown()) {
                lockContentHeight()
                showEmotionLayout()
                button.postDelayed({ unlockContentHeight() }, 200L)
            } else {
                showEmotionLayout()
            }
        }
        return this
    }

    fun build(): EmotionKeyboard {
        // ADJUST_RESIZE shrinks the window for the keyboard, which is why swaps pin the content
        // height. STATE_ALWAYS_HIDDEN keeps the keyboard closed when the screen opens.
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        hideSoftInput()
        return this
    }

    /** Back closes the panel first; true when it did. */
    fun interceptBackPress(): Boolean {
        if (emotionView?.isShown == true) {
            // Passing false closes only the panel, without bringing the keyboard up.
            hideEmotionLayout(false)
            return true
        }
        return false
    }

    private fun showEmotionLayout() {
        hideSoftInput()
        emotionView?.visibility = View.VISIBLE
    }

    private fun hideEmotionLayout(showSoftInput: Boolean) {
        emotionView?.visibility = View.GONE
        if (showSoftInput) showSoftInput()
    }

    private fun lockContentHeight() {
        val view = contentView ?: return
        // The lock works only when the content's params are LinearLayout params; otherwise it is
        // skipped. Pinning the height to its current pixels with zero weight stops it growing or
        // shrinking during the swap.
        val params = view.layoutParams as? LinearLayout.LayoutParams ?: return
        params.height = view.height
        params.weight = 0f
        view.layoutParams = params
    }

    private fun unlockContentHeight() {
        val view = contentView ?: return
        val params = view.layoutParams as? LinearLayout.LayoutParams ?: return
        // Restoring weight 1 lets the content share the remaining space again; the height set by
        // the lock is left as it is.
        params.weight = 1f
        view.layoutParams = params
    }

    private fun showSoftInput() {
        val input = editText ?: return
        input.requestFocus()
        // post runs showSoftInput on a later pass of the message loop, after requestFocus has
        // taken effect.
        input.post { imm.showSoftInput(input, 0) }
    }

    private fun hideSoftInput() {
        // Uses the EditText's window token, else the focused view's token; with neither, it
        // returns without hiding anything.
        imm.hideSoftInputFromWindow((editText ?: activity.currentFocus)?.windowToken ?: return, 0)
    }

    private fun isSoftInputShown(): Boolean = HyperLibUtils.isSoftInputVisible(activity)

    companion object {
        @JvmStatic
        fun with(activity: Activity): EmotionKeyboard = EmotionKeyboard(activity)
    }
}
