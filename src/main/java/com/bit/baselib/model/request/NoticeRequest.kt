/*
 * Bundles a string id with group notice content into one request object.
 */
package com.bit.baselib.model.request

import com.bit.baselib.model.GroupNoticeContentModel

data class NoticeRequest(val id: String, val content: GroupNoticeContentModel) {
}
