/*
 * Combines a link's content with the shared post fields of InvitationModel, so a link post can be
 * used wherever that interface is expected. The secondary constructor builds one from an existing
 * InvitationModelImpl by copying each of its fields and adding the content.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostContentLinkModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

data class LinkInvitationModel(
    val content: PostContentLinkModel,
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
     * Arguments are passed by position, so their order must match the primary constructor. The Int
     * like is copied by value, so later changes to either object's like do not reach the other.
     */
    constructor(content: PostContentLinkModel, invitationModel: InvitationModelImpl) : this(
        content,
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
