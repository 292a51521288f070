/*
 * Pairs a post's content with the shared invitation fields in one immutable-looking data class
 * that implements InvitationModel. The secondary constructor builds it from an existing
 * InvitationModelImpl, so callers can attach content without repeating fourteen arguments.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostContentBaseModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

/**
 * As a data class, equality, hashCode and copy cover all fifteen primary properties, content
 * included; like is a var, so a changed like alters equality and hash.
 */
data class BaseInvitationModel(
    val content: PostContentBaseModel,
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
     * Copies each field from invitationModel by value at call time, so a later change to like on
     * either object is not seen by the other.
     */
    constructor(
        content: PostContentBaseModel,
        invitationModel: InvitationModelImpl
    ) : this(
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
