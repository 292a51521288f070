/*
 * Describes one @-mention notice, pairing the raw ids with optional embedded details for the
 * group, post, comment and the user who did the mentioning.
 */
package com.garrenia.yaya.model.message

import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.UserSimpleModel

/**
 * Each *_info field is nullable while its matching id field is not, so a missing detail object
 * still leaves that id available.
 */
data class AtMessageResponse(val at_group_id: Long, //群组id
                             val at_type: Int, //类型 0 帖子 1 评论故事
                             val at_user_id: Long, //被@的用户id
                             val comment_id: Long, //评论id
                             val comment_info: PostCommentSimpleModel?, //评论信息
                             val create_time: Long, //创建时间
                             val group_id: Long, //内容归属的群id
                             val group_info: GroupSimpleModel?, //群组信息
                             val id: Long, //id
                             val post_id: Long, //帖子id
                             val post_info: PostSimpleModel?, //帖子信息
                             val status: Int, //状态
                             val update_time: Long, //更新时间
                             val user_id: Long, //  @人的人的id
                             val user_info: UserSimpleModel?) //  @人的人的信息
