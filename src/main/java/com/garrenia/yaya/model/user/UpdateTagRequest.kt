/*
 * Carries a mutable list of tag strings as the body of a tag update.
 */
package com.garrenia.yaya.model.user

data class UpdateTagRequest(
    val tag:ArrayList<String>
)
