/*
 * Returns the produced owner's ViewModelStore, and throws ClassCastException if the owner isn't a
 * ViewModelStoreOwner.
 */
package com.garrenia.yaya.comment.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SecondViewModelStoreProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
