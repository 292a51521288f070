/*
 * Requests the class list for a group, sending group_id as the only argument of a
 * ChannelListRequest.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.ChannelListRequest
import com.garrenia.yaya.http.RetrofitClient

internal suspend fun CollegeRepository.fetchClassList(
    group_id: Long
) =
    RetrofitClient.service.getClassList(
        request = ChannelListRequest(
            group_id
        )
    )
