/*
 * Passes a caller-built GroupListReq unchanged to the service's group list call.
 */
package com.garrenia.yaya.college.vm

import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.college.GroupListReq

suspend fun CollegeRepository.getGroupList(groupListReq: GroupListReq) = RetrofitClient.service.getGroupList(
    groupListReq
)
