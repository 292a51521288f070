/*
 * Holds the same post fields as BaseInvitationModel, but as a plain class that implements no
 * interface. It is not a data class, so two instances compare equal only when they are the same
 * object.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostContentBaseModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

class BasePostModel(
    val favorites: Long,
    val comment_count: Long,
    val group_info: GroupSimpleModel,
    val comment_last_time: Long,
    val create_time: Long,
    var like: Int,
    val current_user_info: PostUserOutputModel,
    val content: PostContentBaseModel,
    val update_time: Long,
    val group_id: Long,
    val user_id: Long,
    val user_info: UserSimpleModel?,
    val id: Long,
    val status: Long,
    val current_user: UserSimpleModel?
)
