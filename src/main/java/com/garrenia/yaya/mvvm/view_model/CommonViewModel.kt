/*
 * Sends log entries in two ways. collectLog hands one post's start time, end time and source to
 * CommonRepository and discards the result. The collectLogs and newcollectLogs pairs wrap a list
 * in LogsPostRequest, call RetrofitClient.service directly and post the reply to a
 * SingleLiveEvent. Each event shares its name with a no-argument function returning it as
 * LiveData, so callers observe through that getter and trigger through the overload taking items.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.LogsPostRequest
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.mvvm.repository.CommonRepository

import java.util.ArrayList

class CommonViewModel : BaseVM() {

    val repository = CommonRepository()

    fun collectLog(
        start_time: Long,
        end_time: Long,
        post_id: Long,
        from: Int
    ) {
        // The repository's result is not kept, so no LiveData reports this call.
        launch {
            repository.collectLog(start_time, end_time, post_id, from)
        }
    }


    private val collectLogs = SingleLiveEvent<Any>()
    fun collectLogs(): LiveData<Any> {
        return collectLogs
    }

    fun collectLogs(items: java.util.ArrayList<LogPostInsertInputModel>,
                    error: suspend (Exception) -> Unit) {
        // This is the only call here that hands a caller-supplied error callback to BaseVM's
        // launch.
        launch (error){
            val data = RetrofitClient.service.collectLogs(LogsPostRequest(items))
            collectLogs.value = data
        }
    }

 private val newcollectLogs = SingleLiveEvent<Any>()
    fun newcollectLogs(): LiveData<Any> {
        return newcollectLogs
    }

    fun newcollectLogs(items: ArrayList<LogPostInsertInputModel>) {
        launch{
            toast("<<<<<<<<<<11"+items)
            val data = RetrofitClient.service.collectLogs(LogsPostRequest(items))
            newcollectLogs.value = data
        }
    }

}
