/*
 * Pairs a string id with an integer status code.
 */
package com.garrenia.yaya.model.request

data class EssencePostReq(
    val id: String,
    val status: Int
)
