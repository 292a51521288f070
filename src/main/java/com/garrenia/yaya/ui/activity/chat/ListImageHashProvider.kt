/*
 * Returns a message's compressed-image hash when invoked; it throws if data, content or image is
 * null.
 */
package com.garrenia.yaya.ui.activity.chat

import com.bit.baselib.model.IMMessageModel

internal class ListImageHashProvider(private val model: IMMessageModel) : Function0<String?> {
    override fun invoke(): String? {
        return model.data!!.content?.image!!.hash_compress
    }
}
