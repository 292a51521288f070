package com.bit.baselib.model

/**
 * 获取oss token返回的数据
 * now:当前时间的时间戳
 * expires:过期时间的时间戳
 *
 */
data class STSInfo(
    val sts_type: String = "", //文件类型
    val endpoint: String = "", //endpoint 例如：oss-cn-hangzhou.aliyuncs.com
    val endpoint_accelerate: String = "",
    val bucket: String = "",// OSS 的bucket，
    val host: String = "",//文件最终链接的域名 如 //cdn.example
    val path: String = "",//文件最终链接的路径 如 /test/timeline/3eb6f54de28f8a9073fce1f8b11ff7d5.jpg
    val full_path: String = "",//文件最终的链接 如 //cdn.example/test/timeline/3eb6f54de28f8a9073fce1f8b11ff7d5.jpg
    val access_key_id: String = "",//凭证accessKeyId
    val access_key_secret: String = "",//凭证accessKeySecret
    val security_token: String = "",//凭证SecurityToken
    val expires: Long = 0L, //过期时间的时间戳
    val now: Long = 0L //当前时间的时间戳
)
