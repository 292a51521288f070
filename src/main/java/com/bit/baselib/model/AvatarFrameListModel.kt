/*
 * Data for one avatar frame entry, with empty or zero defaults.
 */
package com.bit.baselib.model

data class AvatarFrameListModel(
    val name: String = "",
    val id: Long = 0,
    val type: Int = 0,
    val url: String = "",
    val status: Int = 0
)
