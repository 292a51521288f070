/*
 * Carries a device id string that is empty when none is supplied.
 */
package com.bit.baselib.model

data class PushResponse (
    val device_id: String = ""
)
