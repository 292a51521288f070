/*
 * Records one application linking a user and a group; only apply_status is var, so it alone can
 * change after construction.
 */
package com.bit.baselib.model

data class CollegeApply(
    val agree_desc: String = "",
    val apply_desc: String = "",
    val apply_id: Long = 0,
    var apply_status: Int = 0,
    val create_time: Long = 0,
    val group_id: Long = 0,
    val group_info: GroupSimpleModel,
    val status: Int = 0,
    val update_time: Long = 0,
    val user_id: Long = 0,
    val user_info: UserSimpleModel
)
