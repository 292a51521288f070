/*
 * Request body holding a ban duration for one user in one group.
 */
package com.bit.baselib.model

data class BannedPostReq(
    val duration: Long,
    val user_id: Long,
    val group_id: Long,
)
