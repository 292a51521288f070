/*
 * Supplies a new ChatAdapter each time it is invoked, so it can serve as a lazy initializer.
 */
package com.garrenia.yaya.ui.activity.chat

import com.garrenia.yaya.ui.adapter.chat.ChatAdapter

/** 聊天适配器延迟创建 */
internal object ChatAdapterProvider : Function0<ChatAdapter> {
    override fun invoke(): ChatAdapter = ChatAdapter()
}
