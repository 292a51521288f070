/*
 * Pairs a user_id with a target id, both Long, as a remove-post request body.
 */
package com.garrenia.yaya.model.request

data class UserRemovePostReq(
        val user_id:Long,
        val id:Long
)
