/*
 * Describes a device; every field has a default, so any may be omitted.
 */
package com.bit.baselib.model

data class Device(
    val app: String = "",
    val device: Int = 0,
    val env: String = "",
    val model: String = "",
    val timestamp: Long = 0,
    val version: Int = 0,
    val brand: Int = 0,
)
