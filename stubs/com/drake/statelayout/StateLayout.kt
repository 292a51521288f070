// Stand-in for StateLayout (com.drake.statelayout) StateLayout: a frame that shows either its content children or StateConfig's empty layout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    fun showEmpty() {
        val layout = StateConfig.emptyLayout
        if (emptyView == null && layout != View.NO_ID && layout != 0) {
            emptyView = LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        show(emptyView ?: return)
    }

    fun showContent() {
        show(null)
    }

    private fun show(stateView: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                stateView != null -> if (child === stateView) View.VISIBLE else View.GONE
                child === emptyView -> View.GONE
                else -> View.VISIBLE
            }
        }
    }
}
