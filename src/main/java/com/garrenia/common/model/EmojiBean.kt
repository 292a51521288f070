/*
 * Holds an emoji's name together with an integer resource value.
 */
package com.garrenia.common.model

data class EmojiBean(val emojiName: String, val emojiRes: Int)
