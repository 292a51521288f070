/*
 * Exposes the chat custom-emoji endpoints and an STS credential request as suspend calls. Each
 * method wraps its arguments in a request object, calls the matching endpoint on
 * RetrofitClient.service inside the inherited request block, and returns the ResponseData that
 * block yields. Only getALiSTS builds its JSON body by hand.
 */
package com.garrenia.yaya.model.chat

import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CustomEmojiRepository: BaseRepository() {

    /**
     * 获取自定义表情列表
     */
    suspend fun  getCustomEmojiList(offset:Int,limit:Int): ResponseData<ResponseList<CustomEmojiModel>> {
        return request {
            // offset and limit are passed through unchanged, so paging is up to the caller.
            RetrofitClient.service.getCustomEmojiList(CustomEmojiListRequest(offset,limit))
        }
    }

    /**
     * 添加自定义表情
     */
    suspend fun insertCustomEmoji(size:Long,width:Int,resource_id:Long,type:String,hash:String,url:String,height:Int): ResponseData<InsertCustomEmojiModel> {
        return request {
            // Arguments are positional, so this order must match the InSertCustomEmojiRequest
            // constructor.
            RetrofitClient.service.insertCustomEmoji(InSertCustomEmojiRequest(size,width,resource_id,type,hash,url,height))
        }
    }

    /**
     * 移除自定义表情
     */
    suspend fun  removeCustomEmoji(resource_id:ArrayList<Long>): ResponseData<Any> {
        return request {
            // The whole list goes in one request, so several emojis can be removed in a single
            // call.
            RetrofitClient.service.removeCustomEmoji(RemoveCustomEmojiRequest(resource_id))
        }
    }

    /**
     * 获取表情包信息
     */
    suspend fun getResourceInfo(hash:String): ResponseData<ResourceInfoModel> {
        return request {
            RetrofitClient.service.getResourceInfo(ResourceInfoRequest(hash))
        }
    }

    /**
     * 获取阿里云sts
     */
    suspend fun getALiSTS(sts_type:String): ResponseData<STSInfo> {
        return request {
            // Produces a body such as {"sts_type":"x"} with no other fields.
            val json = JSONObject().put("sts_type", sts_type).toString()
            val requestBody: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitClient.service.getALiSTS(requestBody)
        }
    }
}
