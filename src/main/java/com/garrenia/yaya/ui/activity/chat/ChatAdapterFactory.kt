/*
 * Supplies a new PrivateChatAdapter instance each time it is invoked.
 */
package com.garrenia.yaya.ui.activity.chat

import com.garrenia.yaya.ui.adapter.chat.PrivateChatAdapter

object ChatAdapterFactory : () -> PrivateChatAdapter {
    override fun invoke(): PrivateChatAdapter = PrivateChatAdapter()
}
