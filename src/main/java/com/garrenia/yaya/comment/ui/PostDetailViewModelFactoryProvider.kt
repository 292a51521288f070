/*
 * Returns the activity's default ViewModel factory as a no-argument function.
 */
package com.garrenia.yaya.comment.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PostDetailViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
