// Stand-in for XPopup ConfirmPopupView: title, content, cancel and confirm buttons; built in code, or from a bound layout with views tv_title, tv_content, tv_cancel, tv_confirm.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

open class ConfirmPopupView(context: Context, private val bindLayoutId: Int) : CenterPopupView(context) {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null
    var isHideCancel = false

    fun setTitleContent(title: CharSequence?, content: CharSequence?) = apply { this.title = title; this.content = content }
    fun setCancelText(text: CharSequence?) = apply { cancelText = text }
    fun setConfirmText(text: CharSequence?) = apply { confirmText = text }
    fun setListener(confirm: OnConfirmListener?, cancel: OnCancelListener?) = apply { confirmListener = confirm; cancelListener = cancel }

    override fun getImplLayoutId(): Int = bindLayoutId

    override fun createImplView(container: FrameLayout): View {
        // With no bound layout the views are built in code and found by tag, unlike the library,
        // which inflates its own built-in confirm layout.
        if (bindLayoutId != 0) return super.createImplView(container)
        val dp = resources.displayMetrics.density
        fun text(name: String, size: Float, color: Int) = TextView(context).apply {
            tag = name
            textSize = size
            setTextColor(color)
            gravity = Gravity.CENTER
            setPadding((16 * dp).toInt(), (12 * dp).toInt(), (16 * dp).toInt(), (12 * dp).toInt())
        }
        val buttons = LinearLayout(context).apply {
            addView(text("tv_cancel", 16f, Color.GRAY), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(text("tv_confirm", 16f, Color.parseColor("#BD98F5")), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 12 * dp }
            layoutParams = FrameLayout.LayoutParams((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(text("tv_title", 18f, Color.BLACK).apply { setTypeface(typeface, Typeface.BOLD) })
            addView(text("tv_content", 14f, Color.DKGRAY))
            addView(buttons)
        }
    }

    private fun find(name: String): TextView? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return (if (id != 0) popupImplView.findViewById<View>(id) else null) as? TextView
            ?: popupImplView.findViewWithTag<View>(name) as? TextView
    }

    override fun onCreate() {
        super.onCreate()
        find("tv_title")?.apply { text = title; visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE }
        find("tv_content")?.apply { text = content; visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE }
        find("tv_cancel")?.apply {
            if (!cancelText.isNullOrEmpty()) text = cancelText
            visibility = if (isHideCancel) View.GONE else View.VISIBLE
            setOnClickListener { cancelListener?.onCancel(); dismiss() }
        }
        find("tv_confirm")?.apply {
            if (!confirmText.isNullOrEmpty()) text = confirmText
            // Confirm always dismisses here, unlike the library, which dismisses after onConfirm
            // only when its autoDismiss option is on; this PopupInfo has no such option.
            setOnClickListener { confirmListener?.onConfirm(); dismiss() }
        }
    }
}
