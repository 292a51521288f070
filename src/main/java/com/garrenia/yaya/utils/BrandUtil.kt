package com.garrenia.yaya.utils

import android.os.Build

/**
 * Phone brand checks on Build.BRAND / Build.MANUFACTURER (the push channel the device header names).
 */
object BrandUtil {

    /**
     * Matches either field, ignoring case. A null BRAND or MANUFACTURER counts as empty and
     * matches no name.
     */
    private fun isBrand(vararg names: String): Boolean {
        val brand = Build.BRAND.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        return names.any { brand.equals(it, true) || manufacturer.equals(it, true) }
    }

    fun isBrandXiaoMi(): Boolean = isBrand("xiaomi", "redmi")

    fun isBrandHuawei(): Boolean = isBrand("huawei", "honor")

    fun isBrandVivo(): Boolean = isBrand("vivo")

    fun isBrandOppo(): Boolean = isBrand("oppo", "realme", "oneplus")
}
