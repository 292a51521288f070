/*
 * Reads the ViewModel store from the owner the producer returns, calling the producer on every
 * invoke.
 */
package com.garrenia.yaya.richlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore


}
