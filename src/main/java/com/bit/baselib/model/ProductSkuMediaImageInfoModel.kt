package com.bit.baselib.model

/*"image": {
    "type": "png"
    "size": "3749"
    "url": ""
}*/
data class ProductSkuMediaImageInfoModel(
    val url: String?,
    val type: String = "",
    val size: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
)
