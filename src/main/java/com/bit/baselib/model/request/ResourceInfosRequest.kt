package com.bit.baselib.model.request

/**
 * @Description   批量获取资源内容
 */

data class ResourceInfosRequest(val h: ArrayList<String>)
