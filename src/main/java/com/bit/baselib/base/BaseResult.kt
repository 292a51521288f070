package com.bit.baselib.base

/**
 * @description: 服务器数据返回包装基类
 */
data class BaseResult<out T>(val code: Int, val msg: String, private val data: T?){
    //code 为 200 或 0 时返回数据，否则抛出 ApiException
    fun getData(): T? {
        // Only codes 200 and 0 count as success; success may still return null data.
        when (code) {
            200,0 -> return data
        }
        // Every other code becomes an ApiException carrying the server code and message, which
        // BaseVM.onError dispatches on.
        throw ApiException(code, msg)
    }
}
