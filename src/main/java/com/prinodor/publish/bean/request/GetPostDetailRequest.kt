/*
 * Carries the single id a post-detail request sends.
 */
package com.prinodor.publish.bean.request

data class GetPostDetailRequest(val id: String)
