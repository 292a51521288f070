/*
 * Wraps one device id, the same shape as BindReq.
 */
package com.garrenia.yaya.model.push

data class UnbindReq(
    val device_id: String
)
