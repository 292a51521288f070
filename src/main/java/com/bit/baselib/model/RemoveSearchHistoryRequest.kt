/*
 * Carries a nullable group id with no default, so callers must pass it.
 */
package com.bit.baselib.model

data class RemoveSearchHistoryRequest(
    val group_id: Long?
)
