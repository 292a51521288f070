/*
 * Describes one banner entry: its image, per-platform paths, media type, numeric type code and id.
 */
package com.bit.baselib.model

data class BannerItemOutputModel (
    val image: BannerImageModel,
    val media_type: Long = 0,
    val path_android: String = "",
    val path_ios: String = "",
    val type: Int = 0,
    val id: Long = 0
) {
    /**
     * Named values for type; the constructor still accepts any other Int.
     */
    companion object {
        const val TYPE_POST = 1
        const val TYPE_GROUP = 2
        const val TYPE_MARKET = 3
    }
}
