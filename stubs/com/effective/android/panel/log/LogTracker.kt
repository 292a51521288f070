// Stand-in for PanelSwitchHelper (com.effective.android.panel) LogTracker: not the library, a small replacement.
package com.effective.android.panel.log

import android.util.Log

object LogTracker {
    var enable = false

    fun log(tag: String, msg: String) {
        if (enable) Log.d(tag, msg)
    }
}
