package com.pritelix.garrenia.base

import com.bit.baselib.model.ResponseData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    /**
     * Runs the service call on the IO dispatcher. A failure (network, parsing) comes back as a
     * ResponseData with code -1 and the error's message instead of being thrown.
     */
    suspend fun <T> request(call: suspend () -> ResponseData<T>): ResponseData<T> {
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // A null message falls back to fixed text, so the result's message is never null.
                ResponseData(-1, e.message ?: "网络请求失败", null)
            }
        }
    }
}
