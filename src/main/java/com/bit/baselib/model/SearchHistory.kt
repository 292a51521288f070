/*
 * Holds the search strings as a mutable list, which may be null.
 */
package com.bit.baselib.model

data class SearchHistory(
    var searches : ArrayList<String>?
)
