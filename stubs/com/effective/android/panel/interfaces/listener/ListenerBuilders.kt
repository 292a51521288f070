// Stand-in for PanelSwitchHelper (com.effective.android.panel) listener DSL builders: not the library, a small replacement.
package com.effective.android.panel.interfaces.listener

import android.view.View
import com.effective.android.panel.view.panel.IPanelView

class OnKeyboardStateListenerBuilder {
    internal var keyboardChange: ((Boolean, Int) -> Unit)? = null

    fun onKeyboardChange(onKeyboardChange: (visible: Boolean, height: Int) -> Unit) {
        keyboardChange = onKeyboardChange
    }
}

class OnEditFocusChangeListenerBuilder {
    internal var focusChange: ((View, Boolean) -> Unit)? = null

    fun onFocusChange(onFocusChange: (view: View, hasFocus: Boolean) -> Unit) {
        focusChange = onFocusChange
    }
}

class OnViewClickListenerBuilder {
    internal var clickBefore: ((View?) -> Unit)? = null

    fun onClickBefore(onClickBefore: (view: View?) -> Unit) {
        clickBefore = onClickBefore
    }
}

class OnPanelChangeListenerBuilder {
    internal var keyboard: (() -> Unit)? = null
    internal var none: (() -> Unit)? = null
    internal var panel: ((IPanelView?) -> Unit)? = null
    internal var panelSizeChange: ((IPanelView?, Boolean, Int, Int, Int, Int) -> Unit)? = null

    fun onKeyboard(onKeyboard: () -> Unit) {
        keyboard = onKeyboard
    }

    fun onNone(onNone: () -> Unit) {
        none = onNone
    }

    fun onPanel(onPanel: (view: IPanelView?) -> Unit) {
        panel = onPanel
    }

    fun onPanelSizeChange(
        onPanelSizeChange: (panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) -> Unit
    ) {
        panelSizeChange = onPanelSizeChange
    }
}
