package com.bit.baselib.model

//鸭子信息
data class ProductSpuDuckInfoModel(
    val earn: Int = 0,
    val working: Int = 0,
    val quality: Int = 0
)
