/*
 * Callback for emoji clicks that passes an integer type and an optional name.
 */
package com.garrenia.yaya.listener

interface EmojiClickListener {
    fun click(type: Int, name: String?)
}
