/*
 * Pairs a target user id with an Int nice value for a request.
 */
package com.garrenia.yaya.model.user

data class NiceRequest(
    val user_id:Long,
    val nice:Int
)
