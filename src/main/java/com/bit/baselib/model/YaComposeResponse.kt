/*
 * Carries two Long item ids, each 0 when not supplied.
 */
package com.bit.baselib.model

data class YaComposeResponse(

    val item_id_1: Long = 0,
    val item_id_2: Long = 0
)
