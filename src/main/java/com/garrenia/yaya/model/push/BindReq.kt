/*
 * Wraps one device id as the whole payload of this request.
 */
package com.garrenia.yaya.model.push

data class BindReq(
    val device_id: String
)
