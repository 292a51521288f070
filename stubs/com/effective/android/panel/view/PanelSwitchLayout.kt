// Stand-in for PanelSwitchHelper (com.effective.android.panel) PanelSwitchLayout: not the library, a small replacement.
package com.effective.android.panel.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.effective.android.panel.log.LogTracker
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView

/**
 * Vertical layout of a content container (holding the input field and the panel triggers) over a
 * PanelContainer. Switches between three states: none, keyboard, one panel shown.
 */
class PanelSwitchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var window: Window? = null
    private var editText: EditText? = null
    private var panelContainer: PanelContainer? = null
    private var keyboardListeners: List<OnKeyboardStateListenerBuilder> = emptyList()
    private var focusListeners: List<OnEditFocusChangeListenerBuilder> = emptyList()
    private var clickListeners: List<OnViewClickListenerBuilder> = emptyList()
    private var panelListeners: List<OnPanelChangeListenerBuilder> = emptyList()

    private var state = STATE_NONE
    private var currentPanel: PanelView? = null
    private var keyboardVisible = false
    private var keyboardHeight = 0
    private val reportedSizes = HashMap<PanelView, Pair<Int, Int>>()

    init {
        orientation = VERTICAL
    }

    internal fun bind(
        window: Window,
        keyboard: List<OnKeyboardStateListenerBuilder>,
        focus: List<OnEditFocusChangeListenerBuilder>,
        click: List<OnViewClickListenerBuilder>,
        panel: List<OnPanelChangeListenerBuilder>
    ) {
        this.window = window
        keyboardListeners = keyboard
        focusListeners = focus
        clickListeners = click
        panelListeners = panel
        val container = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is PanelContainer } as PanelContainer?
            ?: throw IllegalStateException("PanelSwitchLayout needs a PanelContainer child")
        panelContainer = container
        editText = (0 until childCount).map { getChildAt(it) }.filter { it !== container }
            .firstNotNullOfOrNull { findEditText(it) }
            ?: throw IllegalStateException("PanelSwitchLayout needs an EditText in its content container")
        val edit = editText!!
        edit.setOnClickListener {
            notifyClickBefore(it)
            toKeyboard(false)
        }
        edit.setOnFocusChangeListener { v, hasFocus ->
            LogTracker.log("PanelSwitchLayout#onFocusChange", "hasFocus : $hasFocus")
            focusListeners.forEach { it.focusChange?.invoke(v, hasFocus) }
        }
        container.panels.forEach { panel ->
            val trigger = findViewById<View>(panel.triggerViewId)
                ?: window.decorView.findViewById(panel.triggerViewId)
            trigger?.setOnClickListener {
                notifyClickBefore(it)
                if (currentPanel === panel) toKeyboard(false) else toPanel(panel)
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (visible != keyboardVisible) {
                keyboardVisible = visible
                if (visible && height > 0) keyboardHeight = height
                LogTracker.log("PanelSwitchLayout#onKeyboardChange", "visible : $visible , height : $height")
                keyboardListeners.forEach { it.keyboardChange?.invoke(visible, height) }
                // the keyboard was closed by the system (back key, IME button)
                if (!visible && state == STATE_KEYBOARD) setState(STATE_NONE)
            }
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    private fun findEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun notifyClickBefore(view: View) {
        LogTracker.log("PanelSwitchLayout#onClickBefore", "view : $view")
        clickListeners.forEach { it.clickBefore?.invoke(view) }
    }

    private val imm: InputMethodManager
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun hidePanels() {
        currentPanel = null
        panelContainer?.let { container ->
            container.panels.forEach { it.visibility = View.GONE }
            container.visibility = View.GONE
        }
    }

    private fun setState(newState: Int) {
        if (state == newState) return
        state = newState
        when (newState) {
            STATE_NONE -> panelListeners.forEach { it.none?.invoke() }
            STATE_KEYBOARD -> panelListeners.forEach { it.keyboard?.invoke() }
        }
    }

    internal fun toPanel(panel: PanelView) {
        val container = panelContainer ?: return
        if (currentPanel === panel) return
        editText?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        container.panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        val height = if (keyboardHeight > 0) keyboardHeight
        else (DEFAULT_PANEL_HEIGHT_DP * resources.displayMetrics.density).toInt()
        container.layoutParams = container.layoutParams.apply { this.height = height }
        container.visibility = View.VISIBLE
        currentPanel = panel
        state = STATE_PANEL
        LogTracker.log("PanelSwitchLayout#toPanel", "panel : $panel")
        panelListeners.forEach { it.panel?.invoke(panel) }
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        val old = reportedSizes[panel] ?: Pair(0, 0)
        if (old.first != w || old.second != height) {
            reportedSizes[panel] = Pair(w, height)
            val portrait = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            panelListeners.forEach { it.panelSizeChange?.invoke(panel, portrait, old.first, old.second, w, height) }
        }
    }

    internal fun toKeyboard(async: Boolean) {
        if (async) {
            post { toKeyboard(false) }
            return
        }
        val edit = editText ?: return
        hidePanels()
        edit.requestFocus()
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        setState(STATE_KEYBOARD)
    }

    internal fun toNone() {
        editText?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        hidePanels()
        setState(STATE_NONE)
    }

    /** Closes the keyboard or panel if one is shown; true when it did. */
    internal fun hookSystemBack(): Boolean {
        if (state == STATE_NONE) return false
        toNone()
        return true
    }

    private companion object {
        const val STATE_NONE = -1
        const val STATE_KEYBOARD = 0
        const val STATE_PANEL = 1
        const val DEFAULT_PANEL_HEIGHT_DP = 280
    }
}
