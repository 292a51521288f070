package com.bit.baselib.model

/**
 * 个人动态的详细数据
 *
 * @property id 动态的 id，如果没获取到填 0
 * @property score 动态的分数
 * @property post_type 动态的类型，1 为普通内容数据类型，3 为回复类型
 * @property post 动态内容数据
 * @property comment 回复内容数据
 */
data class PersonPostDetail(
    val id: Long = 0,
    val score: Float = 0f,
    val post_type: Int = 0,
    val post: PostOutputModel?,
    val comment: PostCommentOutputModel?
)
