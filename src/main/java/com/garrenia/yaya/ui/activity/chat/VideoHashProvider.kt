/*
 * Returns the compressed-video hash that compressVideo stores in the message's video content.
 */
package com.garrenia.yaya.ui.activity.chat

import com.bit.baselib.model.IMMessageModel

class VideoHashProvider(private val model: IMMessageModel) : () -> String? {
    override fun invoke(): String? = model.data!!.content?.video!!.hash_compress
}
