package com.bit.baselib.model

/*"duck": {
            "media_main":
            { "image": {}, "lottie": {}, "type":  },
            "media_new":
            { "image": {}, "lottie": {}, "type":  },
            "media_avatar":
            {"image": {...}, "lottie": null, "type":  },
            "frame": ""
}*/
data class ProductSkuDuckInfoModel(
    val media_avatar: ProductSkuMediaInfoModel?,
    val media_main: ProductSkuMediaInfoModel?,
    val media_new: ProductSkuMediaInfoModel?,
    val frame: String = "",
)
