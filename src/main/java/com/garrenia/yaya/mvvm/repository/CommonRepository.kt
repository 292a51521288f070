/*
 * Sends log records to the server through the shared Retrofit service. A single record is built
 * from its times, post id and source, while a batch is sent as prepared items wrapped in one
 * request.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.LogPostInsertInputModel
import com.bit.baselib.model.LogPostRequest
import com.bit.baselib.model.LogsPostRequest
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import java.util.ArrayList

class CommonRepository: BaseRepository() {
    suspend fun collectLog(start_time: Long, end_time: Long, post_id: Long, from: Int) = request {
        // The arguments go to LogPostRequest in the order start, end, post id, from.
        val request = LogPostRequest(start_time, end_time, post_id, from)
        RetrofitClient.service.collectLog(request)
    }

    suspend fun collectLogs(items: ArrayList<LogPostInsertInputModel>) = request {
        // The whole list goes into one request, so an empty list still makes a call.
        val request = LogsPostRequest(items)
        RetrofitClient.service.collectLogs(request)
    }
}
