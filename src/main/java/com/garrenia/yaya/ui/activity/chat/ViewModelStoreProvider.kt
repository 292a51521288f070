/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it from the activity
 * each call.
 */
package com.garrenia.yaya.ui.activity.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
