/*
 * Represents a video post as an InvitationModel by pairing video content and a title with the
 * shared post fields: counts, timestamps, ids and user data. The primary constructor is internal,
 * so code outside the module builds this model through the secondary constructor, which takes the
 * shared fields from an existing InvitationModelImpl.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostContentTypeVideoModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

data class VideoInvitationModel internal constructor(
    val content: PostContentTypeVideoModel,
    val title: String,
    override val favorites: Long,
    override val comment_count: Long,
    override val group_info: GroupSimpleModel,
    override val comment_last_time: Long,
    override val create_time: Long,
    override var like: Int,
    override val current_user_info: PostUserOutputModel,
    override val update_time: Long,
    override val group_id: Long,
    override val user_id: Long,
    override val user_info: UserSimpleModel?,
    override val id: Long,
    override val status: Long,
    override val current_user: UserSimpleModel?
) : InvitationModel {

    /**
     * Passes each shared field of invitationModel through in the primary constructor's order.
     * Because like is an Int, changing this model's like afterwards leaves invitationModel
     * untouched.
     */
    constructor(
        content: PostContentTypeVideoModel,
        title: String,
        invitationModel: InvitationModelImpl
    ):this(
        content,
        title,
        invitationModel.favorites,
        invitationModel.comment_count,
        invitationModel.group_info,
        invitationModel.comment_last_time,
        invitationModel.create_time,
        invitationModel.like,
        invitationModel.current_user_info,
        invitationModel.update_time,
        invitationModel.group_id,
        invitationModel.user_id,
        invitationModel.user_info,
        invitationModel.id,
        invitationModel.status,
        invitationModel.current_user
        )
}
