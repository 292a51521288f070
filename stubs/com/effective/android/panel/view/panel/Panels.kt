// Stand-in for PanelSwitchHelper (com.effective.android.panel) panel views: not the library, a small replacement.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

interface IPanelView {
    /** Id of the view whose click shows this panel (app:panel_trigger). */
    val triggerViewId: Int
}

/**
 * One panel: inflates app:panel_layout into itself; a click on the view app:panel_trigger shows it.
 */
class PanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPanelView {

    override var triggerViewId: Int = View.NO_ID
        private set

    init {
        var layoutId = 0
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "panel_layout" -> layoutId = attrs.getAttributeResourceValue(i, 0)
                    "panel_trigger" -> triggerViewId = attrs.getAttributeResourceValue(i, View.NO_ID)
                }
            }
        }
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true)
    }
}

/** Holds the PanelViews; hidden until one of them is shown. */
class PanelContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val panels: List<PanelView>
        get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<PanelView>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        panels.forEach { it.visibility = View.GONE }
        visibility = View.GONE
    }
}
