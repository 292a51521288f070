/*
 * Exposes the activity's ViewModelStore as a no-argument function, read each time it is invoked.
 */
package com.garrenia.yaya.ui.activity.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
