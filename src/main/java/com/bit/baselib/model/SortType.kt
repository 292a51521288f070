/*
 * Two sort orders, each carrying an integer code in type.
 */
package com.bit.baselib.model

enum class SortType(val type: Int) {
    SORT_REPLY(1),

    SORT_PUBLISH(2)
}
