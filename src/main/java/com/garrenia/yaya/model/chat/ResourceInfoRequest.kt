/*
 * Wraps one required String field named h, with no default value.
 */
package com.garrenia.yaya.model.chat

data class ResourceInfoRequest(
        val h : String
)
