/*
 * Request body carrying the sts_type value sent to api/sts/info.
 */
package com.prinodor.publish.bean.request

data class OssRequest(val sts_type: String)
