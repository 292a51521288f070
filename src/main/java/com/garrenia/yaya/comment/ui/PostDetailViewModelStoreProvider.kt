/*
 * Returns the activity's ViewModelStore as a no-argument function.
 */
package com.garrenia.yaya.comment.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PostDetailViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
