/*
 * Request body naming the post to fetch, by string id.
 */
package com.garrenia.yaya.model.publish

data class GetPostDetailRequest(val id: String)
