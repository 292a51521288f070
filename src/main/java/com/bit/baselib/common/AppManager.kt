package com.bit.baselib.common

import android.app.Activity
import android.app.Application
import java.util.Stack

/**
 * Keeps the stack of live activities, fed by the application's lifecycle callbacks.
 */
object AppManager {

    /**
     * Activities in creation order; destroyed ones are removed, so only live activities stay held.
     */
    private val activityStack = Stack<Activity>()

    /**
     * Call once: a second call registers the callbacks again and adds every activity twice.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbackAdapter(
            onActivityCreated = { activity, _ -> activityStack.add(activity) },
            onActivityDestroyed = { activity -> activityStack.remove(activity) }
        ))
    }
}
