/*
 * Holds one video post in a single flat data class: the video content and title, the post's
 * counts, timestamps, ids and user data, an optional tag list and a privacy value. Unlike
 * VideoInvitationModel, it does not implement InvitationModel.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostContentTypeVideoModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

/**
 * Only code in the same module can call this constructor. Because like is a var in the primary
 * constructor, changing it changes equals and hashCode, so don't update it while the model is a
 * map key or set element.
 */
data class VideoPostModel internal constructor(val favorites: Long,
                                               val comment_count: Long,
                                               val group_info: GroupSimpleModel,
                                               val comment_last_time: Long,
                                               val create_time: Long,
                                               var like: Int,
                                               val current_user_info: PostUserOutputModel,
                                               val content: PostContentTypeVideoModel,
                                               val title: String,
                                               val update_time: Long,
                                               val group_id: Long,
                                               val user_id: Long,
                                               val user_info: UserSimpleModel?,
                                               val id: Long,
                                               val status: Long,
                                               val current_user: UserSimpleModel?,
                                               val tag: ArrayList<String>?,
                                               val privacy: Int) {
}
