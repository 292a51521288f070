package com.garrenia.yaya.model.blind

/**
 * 算命店铺商品表（spu）info title模型
 */
class ProductSpuTitleInfoModel
