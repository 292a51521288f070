// Stand-in for PanelSwitchHelper (com.effective.android.panel) PanelDialog: not the library, a small replacement.
package com.effective.android.panel.window

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/** A full-window dialog showing getDialogLayout(); its rootView holds a PanelSwitchLayout. */
abstract class PanelDialog(activity: Activity) : Dialog(activity) {

    val rootView: View

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        rootView = LayoutInflater.from(context).inflate(getDialogLayout(), null, false)
        setContentView(rootView)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    abstract fun getDialogLayout(): Int
}
