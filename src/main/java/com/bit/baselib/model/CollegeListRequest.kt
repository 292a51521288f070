package com.bit.baselib.model

/*
* group_id: 组id
* limit: 返回数量
* comment_last_time: 返回早于comment_last_time的数据,不填为拉取最新数据
* end_id: 返回早于endid的数据, 不填为从最大值位置开始拉取
* */
data class CollegeListRequest(
    val group_id : Long,
    val limit : Int,
    val end_id: Long?,
    val comment_last_time: Long?
)
