/*
 * Holds one post's counters, timestamps, ids and linked group and user records as a data class
 * that implements InvitationModel.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

/**
 * Only like is a var, so it alone can change after construction; user_info and current_user may be
 * null.
 */
data class InvitationModelImpl(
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
    override val current_user: UserSimpleModel?,
) : InvitationModel
