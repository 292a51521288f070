/*
 * Immutable image description; every field defaults to zero or an empty string.
 */
package com.bit.baselib.model

data class Image(
  val height: Int = 0,
  val size: Int = 0,
  val type: String = "",
  val url: String = "",
  val width: Int = 0
)
