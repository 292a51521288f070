package com.bit.baselib.model

/**
 * 版本升级信息
 */
data class VersionInfo(
    val b_a: Int = 0,//app的bundle包版本号
    val b_a_f: Int = 0,//app的bundle包要求强制更新的最低版本号
    val b_i: Int = 0,//app的bundle包 热更新包 版本号
    val b_i_f: Int = 0,//app的bundle包热更新包 要求强制更新时的最低版本号
    val c_a: Int = 0,//app的chunk包版本号
    val c_a_f: Int = 0,//app的chunk包要求强制更新的最低版本号
    val c_i: Int = 0,//app的chunk包热更新包版本号
    val c_i_f: Int = 0,//app的chunk包热更新包 要求强制更新时的最低版本号
) {
    companion object {
        /**
         * Update-source constants; kept apart from the update-kind constants below.
         */
        const val TYPE_UPDATE_OFFICIAL = 1 //前往官网更新
        const val TYPE_UPDATE_MARKET = 2 //前往应用市场更新

        /**
         * TYPE_SOFT_UPDATE shares the value 2 with TYPE_UPDATE_MARKET, so the two groups must be
         * read from separate fields.
         */
        const val TYPE_SOFT_UPDATE = 2 // 普通更新
        const val TYPE_FORCE_UPDATE = 3//强制更新的类型
    }
}
