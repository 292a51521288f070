/*
 * Supplies the ViewModel factory. It uses the produced owner's default factory when that owner has
 * one, otherwise the fragment's own default factory. The owner is produced again on each call.
 */
package com.garrenia.yaya.comment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
