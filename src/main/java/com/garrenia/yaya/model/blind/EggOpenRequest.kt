/*
 * Wraps the single sku_id value that identifies what to open.
 */
package com.garrenia.yaya.model.blind

data class EggOpenRequest(
    val sku_id: Long
)
