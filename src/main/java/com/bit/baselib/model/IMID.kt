/*
 * Wraps a single Long id, defaulting to zero, as a data value.
 */
package com.bit.baselib.model

data class IMID (
    val id: Long = 0
)
