/*
 * Holds a limit plus nullable niced_user_id and update_time values.
 */
package com.bit.baselib.model

data class NiceMeRequest(

    val limit: Int,
    val niced_user_id: Long?,
    val update_time: Long?,

    )
