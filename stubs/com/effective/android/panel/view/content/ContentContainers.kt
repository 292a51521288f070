// Stand-in for PanelSwitchHelper (com.effective.android.panel) content containers: not the library, a small replacement.
package com.effective.android.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout

/** The content part of a PanelSwitchLayout (the input field and trigger buttons live here). */
class LinearContentContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

/** The content part of a PanelSwitchLayout (the input field and trigger buttons live here). */
class RelativeContentContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
