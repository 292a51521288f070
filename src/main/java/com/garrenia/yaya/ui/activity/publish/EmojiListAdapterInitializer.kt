/*
 * Supplies a new EmojiListAdapter each time it is invoked.
 */
package com.garrenia.yaya.ui.activity.publish

import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter

internal object EmojiListAdapterInitializer : () -> EmojiListAdapter {
  override fun invoke(): EmojiListAdapter = EmojiListAdapter()
}
