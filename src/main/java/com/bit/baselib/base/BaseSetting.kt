/*
 * Shared constants: a platform label and two numeric limits.
 */
package com.bit.baselib.base

const val APP_PLATFORM = "Android"
const val NOT_OVER_TEN_THOUSAND = 9999
const val POST_LIMIT_COUNT = 10
