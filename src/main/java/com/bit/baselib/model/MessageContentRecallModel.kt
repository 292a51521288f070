package com.bit.baselib.model

/**
 * 	"recall": {
 * 		"id" : 112
 *    }
 */
data class MessageContentRecallModel(
    val id: Long = 0
)
