/*
 * Holds two route path strings: the home route and its device subroute.
 */
package com.bit.baselib.common

object MainConstant {
    const val ROUTER_DEVICE = "/main/home/device"
    const val ROUTER_MAIN = "/main/home"
}
