/*
 * Request body wrapping a single text value.
 */
package com.garrenia.yaya.model.request

data class Text(
    val text: String
)
