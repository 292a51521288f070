package com.garrenia.yaya.model.message

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.UserSimpleModel

// 回复我的消息 (api/chat/tip/comment/list)
data class ReplyMessageResponse(
    val id: Long = 0,
    val comment_id: Long = 0, //回复的评论id
    val comment_info: PostCommentSimpleModel?, //回复的评论信息
    val create_time: Long = 0,
    val group_id: Long = 0, //内容归属的群id
    val group_info: GroupSimpleModel?,
    val post_id: Long = 0,
    val post_info: PostSimpleModel?,
    val status: Int = 0,
    val update_time: Long = 0,
    val user_id: Long = 0, //回复人的id
    val user_info: UserSimpleModel? //回复人的信息
)
