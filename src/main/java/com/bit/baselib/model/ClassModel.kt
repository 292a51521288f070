/*
 * Describes one class entry in a group, where every field has a default, and only title and
 * isSelect can be changed in place.
 */
package com.bit.baselib.model

data class ClassModel(
    val channel_privacy: Int = 0,
    val update_time: Long = 0,
    val create_time: Long = 0,
    val group_id: Long = 0,
    val index: Int = 0,
    val id: Long = 0,
    var title: String = "",
    val channel_type: Int = 0,
    val desc: String = "",
    val status: Int = 0,
    var isSelect: Boolean = false
)
