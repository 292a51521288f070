/*
 * Carries CollegeDetail items alongside offset, limit and total counts.
 */
package com.bit.baselib.model

/**
 * Every field has a default, so a no-argument call gives zeros and an empty list.
 */
data class CollegeList(
    val offset : Long = 0L,
    val limit : Long =0L,
    val total : Long =0L,
    val items : List<CollegeDetail> = ArrayList()
)
