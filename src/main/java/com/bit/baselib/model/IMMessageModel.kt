/*
 * Immutable IM message record; data and mid have no defaults and may be null.
 */
package com.bit.baselib.model

data class IMMessageModel(

  val id: Long = 0,
  val user_id: Long = 0,
  val protocol: Int = 0,
  val data: IMMessageDataModel?,
  val mid: String?

)
