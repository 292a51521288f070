/*
 * Carries text content with its parent id and college id, all as plain strings.
 */
package com.garrenia.yaya.model.busevent

data class Event2(val content: String, val parentId: String, val collegeId: String)
