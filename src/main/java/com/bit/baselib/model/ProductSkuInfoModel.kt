package com.bit.baselib.model

/*"data":
    {
        "count": 总量, //常量用于计算存货和下架
        "duck": {...}, //用户可通过该参数预览鸭子物品内容，若无该物品，则返回 null,see ProductSkuDuckInfoModel
        "fund_type": ,//0:Duck,1:Egg
        "price": ,//价钱
        "remaining": ,//剩余
        "title":  {...}, //see ProductSkuTitleInfoModel
    },*/
data class ProductSkuInfoModel(
    val price: Long = 0L,//价钱
    val fund_type: Int = 0,//0:Duck,1:Egg
    val count: Int = 0,//总库存
    val end_time: Long = 0L,//结束时间
    val duration: Long = 0L,//时长
    val limit: Int = 0,//限购
    var remaining: Int = 0,//当前剩余库存
    val order_desc: String?,//订单描述
    val coupon_code: ProductSkuCouponCodeInfoModel?,//兑换码物品详情，若无该物品，则返回 null
    val egg: ProductSkuEggInfoModel?,//蛋物品详情，若无该物品，则返回 null
    val duck: ProductSkuDuckInfoModel?,//鸭子物品详情，若无该物品，则返回 null
    val title: ProductSkuTitleInfoModel?,//称号物品详情，若无该物品，则返回 null
    val coupon_code_raffle_ticket: ProductSkuCouponCodeRaffleTicketInfoModel?,//物品详情，若无该物品，则返回 null
    val avatar_frame: ProductSkuAvatarFrameInfoModel?,//头像框物品详情，若无该物品，则返回 null
    val chat_bubble: ProductSkuChatBubbleInfoModel?,//聊天气泡物品详情，若无该物品，则返回 null
)
