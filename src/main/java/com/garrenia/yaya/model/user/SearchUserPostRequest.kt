/*
 * Request for one user's posts; start_id defaults to 0 and limit to 20.
 */
package com.garrenia.yaya.model.user

data class SearchUserPostRequest (
        val user_id:Long,
        val start_id:Long=0L,
        val limit:Int=20
)
