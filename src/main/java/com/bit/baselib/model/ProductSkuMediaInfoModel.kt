package com.bit.baselib.model

/*
{ "image": {}, "lottie": {}, "type":  },*/
data class ProductSkuMediaInfoModel(
    val image: ProductSkuMediaImageInfoModel?,
    val lottie: ProductSkuMediaLottieInfoModel?,
    val type: Int = 0,
)
