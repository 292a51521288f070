/*
 * Carries an order string, a limit and optional start and end ids that default to null.
 */
package com.garrenia.yaya.model.chat

data class OrderListRequest(
        val order : String,
        val limit : Int,
        val start_id : Long? = null,
        val end_id : Long? = null
)
