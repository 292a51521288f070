// Stand-in for RWidgetHelper (com.ruffian.library.widget) RView: a plain View (the app sets none of its helper styling in code).
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Unlike the library, its corner and state-background XML attributes are ignored here.
 */
open class RView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
