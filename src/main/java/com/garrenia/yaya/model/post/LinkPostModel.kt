/*
 * Holds one link post as a plain data class with no behavior of its own: counters, timestamps,
 * group and author data, the link content, optional tags and a privacy value.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostContentLinkModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

data class LinkPostModel(
    val favorites: Long,
    val comment_count: Long,
    val group_info: GroupSimpleModel,
    val comment_last_time: Long,
    val create_time: Long,
    var like: Int,
    val current_user_info: PostUserOutputModel,
    val content: PostContentLinkModel,
    val update_time: Long,
    val group_id: Long,
    val user_id: Long,
    val user_info: UserSimpleModel?,
    val id: Long,
    val status: Long,
    val current_user: UserSimpleModel?,
    val tag: ArrayList<String>?,
    val privacy: Int
)
