/*
 * Holds a message's content with one nullable field per content kind; each defaults to null, so
 * kinds left out stay null.
 */
package com.bit.baselib.model

data class MessageContentModel(
    val image: MessageContentImageModel? = null,
    val text: MessageContentTextModel? = null,
    val audio: MessageContentAudioModel? = null,
    val tip_group_welcome: MessageContentWelcomeModel? = null,
    val recall: MessageContentRecallModel? = null,
    val video: CommonVideoModel? = null
)
