/*
 * Holds a resource record where only the nullable info lacks a default.
 */
package com.bit.baselib.model

data class ResourceInfoModel (
        val update_time: Long =0,
        val create_time: Long =0,
        val id: Long=0,
        val type: Int=0,
        val info: InfoModel?,
        val status: Int=0
)
