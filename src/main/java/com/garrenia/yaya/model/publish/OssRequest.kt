/*
 * Holds a single sts_type string, stored as given with no checks.
 */
package com.garrenia.yaya.model.publish

data class OssRequest(
    val sts_type: String
)
