// Stand-in for PanelSwitchHelper (com.effective.android.panel): not the library, a small replacement.
package com.effective.android.panel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.effective.android.panel.log.LogTracker
import com.effective.android.panel.view.PanelSwitchLayout

/** Switches the PanelSwitchLayout under a root view between none, keyboard and its panels. */
class PanelSwitchHelper private constructor(private val layout: PanelSwitchLayout) {

    /** Closes an open keyboard or panel; true when the back press was used for that. */
    fun hookSystemBackByPanelSwitcher(): Boolean = layout.hookSystemBack()

    fun toKeyboardState(async: Boolean = false) = layout.toKeyboard(async)

    fun resetState() = layout.toNone()

    class Builder(private val window: Window, private val rootView: View?) {

        constructor(activity: Activity) : this(activity.window, activity.window.decorView)

        private val keyboardListeners = ArrayList<OnKeyboardStateListenerBuilder>()
        private val focusListeners = ArrayList<OnEditFocusChangeListenerBuilder>()
        private val clickListeners = ArrayList<OnViewClickListenerBuilder>()
        private val panelListeners = ArrayList<OnPanelChangeListenerBuilder>()

        fun addKeyboardStateListener(function: OnKeyboardStateListenerBuilder.() -> Unit): Builder {
            keyboardListeners.add(OnKeyboardStateListenerBuilder().apply(function))
            return this
        }

        fun addEditTextFocusChangeListener(function: OnEditFocusChangeListenerBuilder.() -> Unit): Builder {
            focusListeners.add(OnEditFocusChangeListenerBuilder().apply(function))
            return this
        }

        fun addViewClickListener(function: OnViewClickListenerBuilder.() -> Unit): Builder {
            clickListeners.add(OnViewClickListenerBuilder().apply(function))
            return this
        }

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit): Builder {
            panelListeners.add(OnPanelChangeListenerBuilder().apply(function))
            return this
        }

        fun logTrack(enable: Boolean): Builder {
            LogTracker.enable = enable
            return this
        }

        fun build(showKeyboard: Boolean = false): PanelSwitchHelper {
            val layout = rootView?.let { find(it) }
                ?: throw IllegalStateException("PanelSwitchHelper needs a PanelSwitchLayout in the root view")
            layout.bind(window, keyboardListeners, focusListeners, clickListeners, panelListeners)
            if (showKeyboard) layout.toKeyboard(true)
            return PanelSwitchHelper(layout)
        }

        private fun find(view: View): PanelSwitchLayout? {
            if (view is PanelSwitchLayout) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            }
            return null
        }
    }
}
