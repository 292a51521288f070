package com.bit.baselib.model.request

/**
 * @Description   获取资源内容
 */

data class ResourceInfoRequest(val h: String) {
}
