/*
 * Pairs a count with a nullable list of banner entries; count is not derived from the list size.
 */
package com.bit.baselib.model

import java.util.ArrayList

data class BannerModel(
    val count: Int,
    val items: ArrayList<BannerItemOutputModel>?
)
