package com.garrenia.yaya.college.vm

import com.bit.baselib.model.ListInChannelRequest
import com.garrenia.yaya.http.RetrofitClient

// 拉取频道下帖子列表
internal suspend fun CollegeRepository.fetchListInChannel(
    group_id: Long,
    limit: Int,
    index: Int,
    end_post_id: Long?,
    comment_last_time: Long?,
    order_type: Int?
) = RetrofitClient.service.getListInChannel(
    requestBody = ListInChannelRequest(
        group_id,
        limit,
        index,
        end_post_id,
        comment_last_time,
        order_type
    )
)
