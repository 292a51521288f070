/*
 * Supplies a new EmojiListAdapter on every call, as a no-argument function.
 */
package com.garrenia.yaya.ui.activity.post

import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter

internal object EmojiListAdapterProvider : () -> EmojiListAdapter {
    override fun invoke() = EmojiListAdapter()
}
