/*
 * Wraps profile-related network calls: loading a user's info within a group, reading and replacing
 * the user's tags, sending a nice value for a user, and running a conversation check for a
 * receiver in a group. Each suspend method packs its arguments into a request model where the
 * endpoint takes one, calls RetrofitClient.service inside the inherited request block, and returns
 * the resulting ResponseData.
 */
package com.garrenia.yaya.mvvm.repository

import com.bit.baselib.model.ConversationChcekModel
import com.bit.baselib.model.PersonInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.TagModel
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import com.garrenia.yaya.model.user.ConversationCheckRequest
import com.garrenia.yaya.model.user.NiceRequest
import com.garrenia.yaya.model.user.PersonInfoRequest
import com.garrenia.yaya.model.user.UpdateTagRequest

import java.util.ArrayList

class PersonInfoRepository : BaseRepository() {

    /**
     * 请求个人信息接口
     */
    suspend fun getPersonInfo(userId: Long, groupId: Long): ResponseData<PersonInfoModel> {
        return request { RetrofitClient.service.getPersonInfo(PersonInfoRequest(userId, groupId)) }
    }

    /**
     * 请求默认标签
     */
    suspend fun getDefaultTag(): ResponseData<TagModel> {
        // This is the only call here that sends no request model.
        return request { RetrofitClient.service.getDefaultTag() }
    }

    /**
     * 设置标签
     */
    suspend fun updateUserTag(tag: ArrayList<String>): ResponseData<TagModel> {
        // The whole tag list goes out in one UpdateTagRequest, and the reply is typed as a
        // TagModel, like getDefaultTag's.
        return request { RetrofitClient.service.updateUserTag(UpdateTagRequest(tag)) }
    }

    /**
     * 是否点赞
     */
    suspend fun doNice(userId: Long, nice: Int): ResponseData<Any> {
        // The nice value is forwarded as given, with no range check in this method.
        return request { RetrofitClient.service.doNice(NiceRequest(userId, nice)) }
    }

    /**
     * 私信检测
     */
    suspend fun conversationCheck(receiveId: Long, groupId: Long): ResponseData<ConversationChcekModel> {
        return request { RetrofitClient.service.conversationCheck(ConversationCheckRequest(receiveId,groupId)) }
    }

}
