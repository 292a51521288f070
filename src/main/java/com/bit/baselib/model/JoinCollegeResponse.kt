/*
 * Immutable record pairing a user's id, nickname and avatar with group_id, status and timestamps;
 * each field defaults to zero or empty.
 */
package com.bit.baselib.model

data class JoinCollegeResponse(
  val user_is_default_info: Int = 0,
  val user_avatar: String = "",
  val update_time: Long = 0,
  val create_time: Long = 0,
  val group_id: Long = 0,
  val user_id: Long = 0,
  val user_nickname: String = "",
  val id: Long = 0,
  val status: Long = 0
)
