package com.bit.baselib.model

//鸡蛋信息
data class ProductSpuEggInfoModel(
    val quality: Int = 0
)
