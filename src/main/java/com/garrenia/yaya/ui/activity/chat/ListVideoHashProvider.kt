/*
 * Returns a message's compressed-video hash when invoked; it throws if data, content or video is
 * null.
 */
package com.garrenia.yaya.ui.activity.chat

import com.bit.baselib.model.IMMessageModel

internal class ListVideoHashProvider(private val model: IMMessageModel) : Function0<String?> {
    override fun invoke(): String? {
        return model.data!!.content?.video!!.hash_compress
    }
}
