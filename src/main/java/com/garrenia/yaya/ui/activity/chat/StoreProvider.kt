/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading it on every invoke
 * call.
 */
package com.garrenia.yaya.ui.activity.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class StoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
