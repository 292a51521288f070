/*
 * Picks a ViewModel factory, preferring the owner's default factory over the fragment's own.
 */
package com.garrenia.yaya.richlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val ownerProducer: Function0<Any?>, private val fragment: Fragment):
    Function0<ViewModelProvider.Factory>{
    /**
     * A null owner, or one without a default factory, falls back to the fragment's factory.
     */
    override fun invoke() =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
