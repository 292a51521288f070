/*
 * Sends a college's type through the shared Retrofit service, and the response payload is untyped.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.UpdateCollegeTypeRequest
import com.garrenia.yaya.http.RetrofitClient

// 设置群聊基本参数
suspend fun CollegeRepository.updateCollegeTypeCall(collegeId:Long,collegeType:Int) : ResponseData<Any> {
    // The college type is sent under the group_type field.
    val request = UpdateCollegeTypeRequest(id = collegeId , group_type = collegeType)
    return RetrofitClient.service.postUpdateCollegeType(request)
}
