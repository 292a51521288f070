/*
 * Pairs a device id with an integer device type code.
 */
package com.garrenia.yaya.model.push

data class SaveDevReq(
    val device_id: String,
    val device_type: Int
)
