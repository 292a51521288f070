package com.garrenia.yaya.utils

import java.math.BigDecimal

object TextStrUtils {

    /**
     * A duck's critical-strike probability (a percentage) as shown to the user: 10 gives "10%",
     * 2.5 gives "2.5%", null gives "0%".
     */
    fun getProbability(probability: Number?): String {
        // Parsed from the string form, so 2.50 becomes 2.5 with no binary error, and 100 prints as
        // "100", not "1E+2".
        val value = BigDecimal(probability?.toString() ?: "0").stripTrailingZeros()
        return value.toPlainString() + "%"
    }
}
