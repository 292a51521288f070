/*
 * Adapts Android's Application.ActivityLifecycleCallbacks to optional lambdas, so a caller
 * supplies only the lifecycle events it needs, usually as named arguments. Each override passes
 * its arguments unchanged to the matching constructor lambda. A lambda left null makes that
 * callback do nothing. The adapter keeps no state of its own and imposes no order beyond the order
 * in which the framework delivers events.
 */
package com.bit.baselib.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every parameter defaults to null, so an empty constructor call gives an adapter that ignores all
 * events.
 */
class ActivityLifecycleCallbackAdapter(
    private var onActivityCreated: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null,
    private var onActivityStarted: ((activity: Activity) -> Unit)? = null,
    private var onActivityResumed: ((activity: Activity) -> Unit)? = null,
    private var onActivitySaveInstanceState: ((activity: Activity, outState: Bundle) -> Unit)? = null,
    private var onActivityPaused: ((activity: Activity) -> Unit)? = null,
    private var onActivityStopped: ((activity: Activity) -> Unit)? = null,
    private var onActivityDestroyed: ((activity: Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }
}
