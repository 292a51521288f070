package com.bit.baselib.base

/**
 *@desc  自定义异常处理
 */
class ApiException(var code: Int, var msg: String) : RuntimeException()
