/*
 * Immutable group summary; every field defaults to zero or empty, so callers can supply any
 * subset.
 */
package com.bit.baselib.model

data class GroupSimpleModel(
    val owner: Long = 0,
    val code: String = "",
    val level: Int = 0,
    val parent_id: Long = 0,
    val group_join: Int = 0,
    val nickname: String = "",
    val id: Long = 0,
    val group_type: Int = 0,
    val avatar: String = "",
    val title: String = "",
    val desc: String = ""
) {
    /**
     * Named type codes; only 1 and 3 are defined here.
     */
    companion object {
        const val TYPE_PUBLIC = 1
        const val TYPE_PRIVATE = 3
    }
}
