/*
 * Wraps a channel id, a title and an optional description in one request and sends it through the
 * shared Retrofit service.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.ChannelUpdateRequest
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient

suspend fun CollegeRepository.updateChannelCall(channelId: Long ,
                                                title:String,
                                                desc:String?) : ResponseData<ClassModel> {
    // desc may be null, and it is passed into the request as is.
    val request = ChannelUpdateRequest(id = channelId ,
        title = title, desc = desc )
    return RetrofitClient.service.updateChannel(request)
}
