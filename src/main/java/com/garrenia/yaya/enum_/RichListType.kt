package com.garrenia.yaya.enum_

/**
 * The list modes a rich list can be loaded in. The order matters only if code relies on ordinal.
 */
enum class RichListType {

    //推荐
    RECOMMEND,

    //热门
    HOT,

    //最新
    NEWEST,

    //搜索
    SEARCH,

}
