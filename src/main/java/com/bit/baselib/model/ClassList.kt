/*
 * Holds one page of ClassModel items, with its offset, limit and total count.
 */
package com.bit.baselib.model

import java.util.ArrayList

data class ClassList(

    val offset: Long = 0,
    val limit: Long = 0,
    val total: Long = 0,
    val items: ArrayList<ClassModel> = ArrayList()

)
