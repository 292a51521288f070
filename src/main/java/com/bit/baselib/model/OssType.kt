/*
 * Lists upload categories, each paired with a string key.
 */
package com.bit.baselib.model

enum class OssType(val ossType: String) {
    OssAvatar(ossType = "OssAvatar"),
    OssGroup(ossType = "OssGroup"),
    OssPostImage(ossType = "OssPostImage"),
    OssPostVideo(ossType = "OssPostVideo"),
    /**
     * This entry's key is OssChatImage, not its own name, so name and ossType differ only here.
     */
    OssPostChat(ossType = "OssChatImage"),
    OssChatAudio(ossType = "OssChatAudio"),
    OssChatEmoji(ossType = "OssChatEmoji"),
    OssChatVideo(ossType = "OssChatVideo")
}
