package com.bit.baselib.widget

import android.content.Context
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.bit.baselib.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Centred loading popup: a spinning icon over a message (the layout's own text when none is given).
 */
class LoadingPopKt(context: Context, private var message: String? = null) : CenterPopupView(context) {

    /**
     * The popup inflates this layout, so it must contain the progress and tv_loading ids, or the
     * lookups below return null.
     */
    override fun getImplLayoutId(): Int = R.layout.loading_pop

    /**
     * The animation starts here and not in the constructor because the views are looked up only
     * once the popup is created. Both lookups use safe calls, so a layout without either id is
     * skipped instead of crashing.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.progress)?.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.loading_animation)
        )
        message?.let { updateText(it) }
    }

    /**
     * The text is stored as well as shown, so a value set before the view exists is applied again
     * in onCreate.
     */
    fun updateText(message: String) {
        this.message = message
        findViewById<TextView>(R.id.tv_loading)?.text = message
    }
}
