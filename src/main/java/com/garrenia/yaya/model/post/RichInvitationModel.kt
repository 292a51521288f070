/*
 * Holds a post's rich content alongside the invitation fields required by InvitationModel, so it
 * can stand wherever that interface is expected; the secondary constructor builds one from an
 * existing InvitationModelImpl.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostContentRichModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

/**
 * Every property except content overrides InvitationModel; like is the only var, so it alone can
 * change after construction.
 */
data class RichInvitationModel(
    val content: PostContentRichModel,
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
     * Copies all fourteen interface fields from invitationModel in primary-constructor order;
     * object fields such as group_info are shared references, not copies.
     */
    constructor (content: PostContentRichModel, invitationModel: InvitationModelImpl) : this(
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
