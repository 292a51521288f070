/*
 * Bundles a sort order with offset and limit for paging a user list.
 */
package com.bit.baselib.model

data class UserListRequest(val order:String, val offset:Int, val limit:Int)
