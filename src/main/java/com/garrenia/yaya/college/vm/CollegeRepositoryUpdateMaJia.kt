/*
 * Packs a per-group nickname and avatar setting into one request and posts it through the shared
 * Retrofit service, which returns the join response model.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.ResponseData
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.chat.UpdateMaJiaRequest

suspend fun CollegeRepository.updateMaJiaCall(group_id: Long ,
                                              nickname:String ,
                                              avatar:String? ,
                                              avatarInfo: CommonImageModel? ,
                                              is_default:Int) : ResponseData<JoinCollegeResponse> {

    // The parameter names match the request's snake_case fields, except avatarInfo, which maps to
    // avatar_info, and is_default is passed as an Int rather than a Boolean.
    val request = UpdateMaJiaRequest(group_id = group_id , nickname = nickname , avatar = avatar , avatar_info = avatarInfo , is_default = is_default)
    return RetrofitClient.service.updateMaJia(request)
}
