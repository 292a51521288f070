/*
 * Request body that holds a list of Long ids.
 */
package com.garrenia.yaya.model

data class ConversationMoreDetailRequest(val ids: List<Long>)
