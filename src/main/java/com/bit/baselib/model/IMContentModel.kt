/*
 * Holds one IM message body with nullable text, image and audio parts.
 */
package com.bit.baselib.model

data class IMContentModel(
    val text: MessageContentTextModel?,
    val image: MessageContentImageModel?,
    val audio: MessageContentAudioModel?
) {
}
