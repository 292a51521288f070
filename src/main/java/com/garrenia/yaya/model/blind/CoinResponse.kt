/*
 * Immutable value pairing a user identifier with a Long yabi amount.
 */
package com.garrenia.yaya.model.blind

data class CoinResponse(
    val user_id: Long,
    val yabi: Long
)
