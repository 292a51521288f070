/*
 * Holds user and college ids, names and avatar with a CollegeDetailActivity; none is nullable.
 */
package com.garrenia.yaya.model.college

import com.garrenia.yaya.college.CollegeDetailActivity

data class MaJiaInfo(
    val userID: Long,
    val collegeID: Long,
    val username: String,
    val userAvatar: String,
    val collegeName: String,
    val activity: CollegeDetailActivity
)
