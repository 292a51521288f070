/*
 * Wraps the activity's default ViewModel factory in a no-argument function, reading the property
 * again on each invoke call.
 */
package com.garrenia.yaya.ui.activity.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
