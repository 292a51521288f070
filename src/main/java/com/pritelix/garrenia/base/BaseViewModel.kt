package com.pritelix.garrenia.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.garrenia.utils.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /** The failure of the last launched block (screens stop their refresh on it). */
    val error_2 = SingleLiveEvent<Exception>()

    /**
     * Runs block on the main thread in viewModelScope; an exception it throws is logged and ends
     * the block.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearing viewModelScope is not reported as an
            // error.
            throw e
        } catch (e: Exception) {
            Log.e("BaseViewModel", "launchUI failed", e)
            // Set through value, which is allowed because viewModelScope runs this catch on the
            // main thread.
            error_2.value = e
        }
    }
}
