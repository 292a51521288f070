/*
 * Pairs a string with a string-keyed map of values of any type.
 */
package com.bit.baselib.model

data class DebugDataModel(
    val datastr: String,
    val data: Map<String, Any>,
)
