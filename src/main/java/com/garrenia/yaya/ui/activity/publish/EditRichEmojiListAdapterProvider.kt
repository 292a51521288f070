/*
 * Creates a fresh EmojiListAdapter each time it is invoked, with no caching.
 */
package com.garrenia.yaya.ui.activity.publish

import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter

private object EditRichEmojiListAdapterProvider : () -> EmojiListAdapter {
    override fun invoke(): EmojiListAdapter {
        return EmojiListAdapter()
    }
}
