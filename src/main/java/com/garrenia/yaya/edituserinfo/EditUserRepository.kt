/*
 * Builds requests for the avatar frame and chat bubble endpoints of RetrofitClient.service, each
 * inside the request block inherited from BaseRepository. The two list calls send an empty JSON
 * object, and the two update calls send a model with an item id and a status.
 */
package com.garrenia.yaya.edituserinfo

import com.bit.baselib.model.UpdateAvatarFrameRequest
import com.bit.baselib.model.UpdateChatBubbleRequest
import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EditUserRepository : BaseRepository() {
    suspend fun getAvatarFrameList() = request {
        // trimIndent removes the indentation and the blank first and last lines, leaving only the
        // two braces as the JSON body.
        val body = """
                {
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getAvatarFrameList(body)
    }

    suspend fun updateAvatarFrame(
        avatarFrameId: Long,
        status: Int
    ) = request {
        // The arguments are positional, so their order must match the UpdateAvatarFrameRequest
        // constructor.
        val model = UpdateAvatarFrameRequest(
            avatarFrameId,
            status
        )
        RetrofitClient.service.updateAvatarFrame(
            model
        )
    }

    suspend fun getChatBubbleList() = request {
        val body = """
                {
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.service.getChatBubbleList(body)
    }

    suspend fun updateChatBubble(
        chatBubbleId: Long,
        status: Int
    ) = request {
        val model = UpdateChatBubbleRequest(
            chatBubbleId,
            status
        )
        RetrofitClient.service.updateChatBubble(
            model
        )
    }

}
