/*
 * Custom emoji record where only url can be reassigned; others default to zero or empty.
 */
package com.bit.baselib.model

data class InsertCustomEmojiModel(
  val size: Long = 0,
  val width: Int = 0,
  val resource_id: Long = 0,
  val type: String = "",
  val hash_normal: String = "",
  var url: String = "",
  val height: Int = 0
)
