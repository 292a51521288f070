// Stand-in for XPopup BasePopupView: a full-window overlay added to the activity's content view, holding the popup's own layout; back and outside touch dismiss it as configured.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    var popupInfo: PopupInfo = PopupInfo()

    /** The frame around the popup's own layout. */
    lateinit var popupContentView: FrameLayout
        protected set

    /** The root of [getImplLayoutId]'s layout. */
    lateinit var popupImplView: View
        protected set

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private var created = false
    private var showing = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss()
        }
    }

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /** Dim colour behind the popup. */
    protected open fun shadowColor(): Int = 0x7F000000

    /** Layout params of [popupContentView] inside this overlay. */
    protected open fun contentLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    /** Inflates the popup's own layout into [container]. */
    protected open fun createImplView(container: FrameLayout): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), container, false)

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun moveTo(event: Lifecycle.Event) {
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) lifecycleRegistry.handleLifecycleEvent(event)
    }

    private fun create(host: Activity?) {
        created = true
        setBackgroundColor(shadowColor())
        popupContentView = object : FrameLayout(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                val max = popupInfo.maxHeight
                if (max <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val size = MeasureSpec.getSize(heightMeasureSpec)
                val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) max else minOf(max, size)
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
            }
        }
        popupImplView = createImplView(popupContentView)
        popupContentView.addView(popupImplView)
        addView(popupContentView, contentLayoutParams())
        (host as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (showing) dismiss()
                if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
        })
        onCreate()
        moveTo(Lifecycle.Event.ON_CREATE)
    }

    // as the library does its showing on the main thread, a call from another thread is posted there
    open fun show(): BasePopupView {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show() }
            return this
        }
        if (showing) return this
        val host = activity()
        if (!created) create(host)
        val root = host?.findViewById<ViewGroup>(android.R.id.content) ?: return this
        (parent as? ViewGroup)?.removeView(this)
        // Every popup goes into the activity's content view whatever isViewMode says, unlike the
        // library, whose popups sit in their own dialog window unless view mode is set.
        root.addView(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        showing = true
        bringToFront()
        if (host is ComponentActivity) {
            backCallback.remove()
            host.onBackPressedDispatcher.addCallback(backCallback)
        }
        moveTo(Lifecycle.Event.ON_START)
        moveTo(Lifecycle.Event.ON_RESUME)
        // onShow runs at once with no show animation, unlike the library, which calls it after its
        // show animation ends.
        onShow()
        popupInfo.xPopupCallback?.onShow(this)
        return this
    }

    open fun dismiss() {
        if (!showing) return
        // The popup is removed at once, unlike the library, which plays its dismiss animation
        // before removing it and calling onDismiss.
        showing = false
        backCallback.remove()
        (parent as? ViewGroup)?.removeView(this)
        moveTo(Lifecycle.Event.ON_PAUSE)
        moveTo(Lifecycle.Event.ON_STOP)
        onDismiss()
        popupInfo.xPopupCallback?.onDismiss(this)
        if (popupInfo.isDestroyOnDismiss) moveTo(Lifecycle.Event.ON_DESTROY)
    }

    // touches that reach the overlay itself: outside the popup's frame they dismiss it (if allowed); none pass through
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && created) {
            val frame = Rect()
            popupContentView.getHitRect(frame)
            if (!frame.contains(event.x.toInt(), event.y.toInt()) && popupInfo.isDismissOnTouchOutside) dismiss()
        }
        return true
    }
}
