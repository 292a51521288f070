package com.bit.baselib.model

//lottie数据
data class ProductSkuMediaLottieInfoModel(
    val url: String?,
    val size: Long = 0L,
    val width: Int = 0,
    val height: Int = 0
)
