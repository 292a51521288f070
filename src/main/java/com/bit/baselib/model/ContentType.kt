/*
 * Maps each content kind to a fixed integer code, 1 or 2.
 */
package com.bit.baselib.model

enum class ContentType(val type: Int) {
    CONTENT_PUBLICH(1),
    CONTENT_PRIVACY(2)
}
