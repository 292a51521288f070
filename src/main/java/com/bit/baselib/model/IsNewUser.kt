/*
 * Wraps a single is_new flag, which defaults to false.
 */
package com.bit.baselib.model

data class IsNewUser(
  val is_new: Boolean = false
)
