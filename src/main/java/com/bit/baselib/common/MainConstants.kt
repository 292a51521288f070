/*
 * Top-level constants, which Java code reaches through the class name MainConstantKt.
 */
@file:JvmName("MainConstantKt")

package com.bit.baselib.common

const val BUSINESS_OK = 0
const val LIMIT_HEIGHT_WIDTH = 16384
const val LIMIT_IMAGE_PIXEL = 16777216
