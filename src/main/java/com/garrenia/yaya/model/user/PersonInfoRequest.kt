/*
 * Identifies a user within a group, by Long ids, for a person info request.
 */
package com.garrenia.yaya.model.user

data class PersonInfoRequest(
        val user_id:Long,
        val group_id:Long
)
