/*
 * Declares the fields that posts and comments share, such as identifiers, timestamps, group and
 * users.
 */
package com.garrenia.yaya.model.post

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.PostUserOutputModel
import com.bit.baselib.model.UserSimpleModel

interface ContentModel {
    val favorites: Long
    val group_info: GroupSimpleModel
    val comment_last_time: Long
    val create_time: Long
    /**
     * like is the only mutable field here, so every implementer must expose it as a var.
     */
    var like: Int
    val current_user_info: PostUserOutputModel
    val update_time: Long
    val group_id: Long
    val user_id: Long
    val user_info: UserSimpleModel?
    val id: Long
    val status: Long
    val current_user: UserSimpleModel?
}
